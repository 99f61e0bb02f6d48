/*
 * String helpers: joining a list, stripping a character and parsing the rest as an int, and
 * checking integer input in the 1–100 range. The range rules exist twice. isValidPercent checks a
 * finished string. The TextWatcher from createRangeWatcher corrects an EditText as the user types,
 * using lastValid to restore the last two-digit value when a third character makes the text
 * invalid.
 */
package com.jalrivex.jiujiucar.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    public static String join(List<String> al, String delim) {
        // An empty list gives "" and skips the trimming below, which would otherwise cut into
        // nothing.
        if (al.size() == 0)
            return "";
        StringBuilder result = new StringBuilder();
        for (String str : al) {
            result.append(str).append(delim);
        }
        // Each item is followed by a delimiter, so the final one is cut off: ["a","b"] with ","
        // builds "a,b," and ends as "a,b".
        result.setLength(result.length() - delim.length());
        return result.toString();
    }


    /**
     * 忽略分隔符
     */
    public static int parseIntIgnoringColons(String intStr) {
        // "12:30" becomes "1230" and parses to 1230; anything else non-numeric throws
        // NumberFormatException.
        return Integer.parseInt(removeChar(intStr, ':'));
    }

    public static String removeChar(String str, char c) {
        StringBuffer sb = new StringBuffer("");
        for(int i=0; i<str.length(); i++)
            if(str.charAt(i)!=c){
                sb.append(str.charAt(i));
            }

        return sb.toString();
    }


    /**
     * 获取TextWather实现输入只在1-100之间的整数
     */
    public static TextWatcher createRangeWatcher(final Context context, final EditText editText) {
        return new TextWatcher() {

            // It holds the last two-digit value from 10 to 99, and is empty until one is seen.
            private String lastValid = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                if (TextUtils.isEmpty(text)) return;
                // The pattern accepts 0 to 100, including "0". afterTextChanged then clears a
                // zero.
                final Pattern pattern = Pattern.compile("^(100|[1-9]\\d|\\d)$");
                Matcher matcher = pattern.matcher(text);
                if (!matcher.find()) {
                    //非法输入
                    if (!"".equals(text)) {
                        // Only texts of three or more characters are rolled back. Typing "1", "5",
                        // "7" saves "15" and then restores it on "157". A two-character invalid
                        // text such as "05" only triggers the toast.
                        if (text.length() > 2) {
                            // setText re-enters this watcher with the restored text, which matches
                            // the pattern, so the correction does not loop.
                            editText.setText(lastValid);
                            editText.setSelection(lastValid.length());
                        }
                        Toast.makeText(context, "请输入范围在1-100之间的整数", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                String text = s.toString();
                // Only a two-character text of 10 or more is recorded, so lastValid never holds a
                // one-digit value or 100.
                if (text.length() != 2) return;
                int num = Integer.parseInt(text);
                if (num < 10) return;
                lastValid = text;
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (TextUtils.isEmpty(text.toString())) return;
                int nowNum = Integer.parseInt(s.toString());
                // A zero value, such as "0" or "00", is cleared. The re-entrant call then returns
                // early on the empty text.
                if (nowNum <= 0) {
                    editText.setText("");
                    Toast.makeText(context, "请输入范围在1-100之间的整数", Toast.LENGTH_LONG).show();
                }
            }
        };
    }


    /**
     * 校验输入的整数是否在当前的范围之内
     */
    public static boolean isValidPercent(String rate) {
        final Pattern pattern = Pattern.compile("^([1-9][0-9]{0,1}|100)$");
        Matcher matcher = pattern.matcher(rate);
        // Empty input counts as valid. "0", "05" and "101" are rejected, while "1", "99" and "100"
        // pass.
        return matcher.find() || "".equals(rate);
    }
}
