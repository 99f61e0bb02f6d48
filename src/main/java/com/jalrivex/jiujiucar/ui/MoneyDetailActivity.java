/*
 * Shows the fare breakdown of one trip, taken from the RouterInfo in the "data" intent extra.
 * MoneyDisplayHelper is bound into the layout and builds the total, the duration line and money
 * strings from that same routerInfo.
 */
package com.jalrivex.jiujiucar.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.BaseDataBinding;
import com.jalrivex.jiujiucar.model.response.RouterInfo;
import com.jalrivex.jiujiucar.utils.TimeUtils;

import java.text.DecimalFormat;

public class MoneyDetailActivity extends BaseActivity {
    BaseDataBinding binding;
    RouterInfo routerInfo;

    private void notifyActivityClass() {
        routerInfo = (RouterInfo) getIntent().getSerializableExtra("data");
        TitleBarViewModel viewModel = new TitleBarViewModel(this);
        viewModel.setTitle("查看明细");
        binding.setBaseViewModel(viewModel);
        binding.setMoneyHelper(new MoneyDisplayHelper());
        binding.setRouterInfo(routerInfo);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before notifyActivityClass, which fills it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_money_detail);
        notifyActivityClass();
    }

    public class MoneyDisplayHelper {
        public SpannableString buildAmountText() {
            if (routerInfo == null) {
                return null;
            }
            // The parentheses add the five amounts before "元" is appended, so the total is
            // computed first and the unit follows it.
            SpannableString sContent = new SpannableString((routerInfo.getMoney()
                    + routerInfo.getThankmoney()
                    + routerInfo.getPassloadmoney()
                    + routerInfo.getParkmoney()
                    + routerInfo.getOthermoney())
                    + "元");
            // Both spans end one character short, so the larger size and black colour cover the
            // amount but not the trailing "元".
            sContent.setSpan(new RelativeSizeSpan(1.5f),
                    0, sContent.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sContent.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)),
                    0, sContent.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return sContent;
        }

        public String buildDurationText() {
            if (routerInfo == null) {
                return "";
            }
            // Element 1 is shown as minutes, and the billed time subtracts getStart_minutes from
            // it. For 30 and 10 the text reads "时长：30.0分钟 （计费时长20.0分钟）" followed by the time fee.
            double[] timeTemp = TimeUtils.timeDiffAsDoubles(routerInfo.getEnd_time() * 1000L, routerInfo.getStart_time() * 1000L);
            DecimalFormat df = new DecimalFormat("#.0");
            return "时长：" + df.format(timeTemp[1]) + "分钟 （计费时长" + df.format(timeTemp[1] - routerInfo.getStart_minutes()) + "分钟）" + routerInfo.getTimemoney() + "元";
        }

        public String formatMoney(double money) {
            // "#.00" always gives two decimals with no leading zero, so 3 gives "3.00" and 0.5
            // gives ".50".
            DecimalFormat df = new DecimalFormat("#.00");
            return df.format(money);
        }
    }
}
