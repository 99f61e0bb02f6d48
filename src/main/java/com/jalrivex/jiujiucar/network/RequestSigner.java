/*
 * Signs request parameters. The map is cleaned by MapCleaner and sorted into a TreeMap by
 * StringAscComparator. The entries are then joined as key followed by value with no separators.
 * The text "sign_origin0", the current Unix time in seconds and a key from ToolUtils are appended,
 * and the whole string is hashed by HashUtils. sign2 does the same for Object values, which are
 * appended through their string form.
 */
package com.jalrivex.jiujiucar.network;

import com.jalrivex.jiujiucar.utils.HashUtils;
import com.jalrivex.jiujiucar.utils.MapCleaner;
import com.jalrivex.jiujiucar.utils.ToolUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求签名类。<br>
 * 根据请求参数，生成签名。
 */
public class RequestSigner {

    /**
     * Read once, when the class is loaded.
     */
    private static final String SIGN_KEY = ToolUtils.getkey();

    /**
     * 计算请求参数的签名值。
     *
     * @param parameters
     *            请求参数。
     * @return 经过签名算法计算后的签名值，参数为空时返回 null。
     */
    public static String sign(Map<String, String> parameters) {
        String sign = null;
        Map<String, String> sortedParams = sortParams(parameters);
        if (sortedParams != null && !sortedParams.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (Iterator<String> iter = sortedParams.keySet().iterator(); iter.hasNext();) {
                String k = iter.next();
                builder.append(k).append(sortedParams.get(k));
            }
            // For parameters {a=1, b=2} the hashed text is "a1b2sign_origin0sign_time" plus the
            // seconds, then "sign_key" plus SIGN_KEY. The same parameters therefore sign
            // differently in different seconds.
            builder.append("sign_origin").append(0).append("sign_time").append(System.currentTimeMillis()/1000)
                    .append("sign_key").append(SIGN_KEY);
            sign = HashUtils.hash(builder.toString());
        }
        return sign;
    }

    public static String sign2(Map<String, Object> parameters) {
        String sign = null;
        Map<String, Object> sortedParams = sortParams2(parameters);
        if (sortedParams != null && !sortedParams.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (Iterator<String> iter = sortedParams.keySet().iterator(); iter.hasNext();) {
                String k = iter.next();
                // StringBuilder appends a null value as the text "null".
                builder.append(k).append(sortedParams.get(k));
            }
            builder.append("sign_origin").append(0).append("sign_time").append(System.currentTimeMillis()/1000)
                    .append("sign_key").append(SIGN_KEY);
            sign = HashUtils.hash(builder.toString());
        }
        return sign;
    }

    /**
     * 使用 StringAscComparator 对请求参数进行排序。<br>
     * 
     * @param parameters
     *            请求参数。
     * @return 排序后的请求参数，参数为空时返回 null。
     */
    public static Map<String, String> sortParams(Map<String, String> parameters) {
        if (parameters == null || parameters.isEmpty()) {
            return null;
        }
        // Keys that the comparator treats as equal collapse into one entry, and the last value put
        // wins.
        Map<String, String> sortedParams = new TreeMap<String, String>(new StringAscComparator());
        // The caller's own map goes to MapCleaner.clean before it is copied, so any change clean
        // makes is visible to the caller.
        MapCleaner.clean(parameters);
        sortedParams.putAll(parameters);
        return sortedParams;
    }

    public static Map<String, Object> sortParams2(Map<String, Object> parameters) {
        if (parameters == null || parameters.isEmpty()) {
            return null;
        }
        Map<String, Object> sortedParams = new TreeMap<String, Object>(new StringAscComparator());
        MapCleaner.clean(parameters);
        sortedParams.putAll(parameters);
        return sortedParams;
    }

}
