/*
 * Shows a full-width, bottom-anchored payment sheet for one trip and carries a payment from fee
 * display to result. A caller passes the trip's RouterInfo, which fixes the total fare. The user
 * picks Alipay or WeChat and can add a voucher, which reaches the dialog as an event-bus bean and
 * is turned into a DiscountStrategy. submitPay sends the request. An Alipay order then runs on a
 * worker thread and reports back through payHandler, while WeChat data goes out on the bus under
 * code 100 to this dialog's own subscription. Each show creates the bus subscriptions, and each
 * dismiss releases them and clears voucher state.
 */
package com.jalrivex.jiujiucar.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.BaseApplication;
import com.jalrivex.jiujiucar.databinding.PayBinding;
import com.jalrivex.jiujiucar.event.DataEvent;
import com.jalrivex.jiujiucar.event.EventBus;
import com.jalrivex.jiujiucar.event.ResultEvent;
import com.jalrivex.jiujiucar.network.ApiClient;
import com.jalrivex.jiujiucar.network.KeyStorage;
import com.jalrivex.jiujiucar.model.request.PayRequest;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.model.response.PayInfoResponse;
import com.jalrivex.jiujiucar.model.response.RouterInfo;
import com.jalrivex.jiujiucar.model.response.VoucherResopnse;
import com.jalrivex.jiujiucar.ui.MoneyDetailActivity;
import com.jalrivex.jiujiucar.ui.VouchersActivity;
import com.jalrivex.jiujiucar.utils.AlertUtils;
import com.jalrivex.jiujiucar.utils.DiscountStrategy;
import com.jalrivex.jiujiucar.utils.MoneyUtils;
import com.jalrivex.jiujiucar.utils.PayResult;
import com.jalrivex.jiujiucar.weidget.CustomRadioGroup;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Can only be closed by code calling dismiss(), because init turns off back-key and outside-touch
 * cancelling.
 */
public class PayDialog extends AlertDialog implements DialogInterface.OnDismissListener {

    private static final int MSG_PAY = 1;
    private PayBinding binding;
    private Activity activity;
    private RouterInfo routerInfo;
    /**
     * 0 selects Alipay and 1 selects WeChat; submitPay and the radio listener use the same
     * mapping.
     */
    private int payWay;
    public DiscountStrategy voucherCalculator;//代金券
    /**
     * Sum of the trip fare and the four extra fees, set in setRouterInfo and zeroed on dismiss.
     */
    private double totalMoney;//总费用
    /**
     * Discount from the chosen voucher; it stays 0 when no voucher is chosen.
     */
    private double voucherMoney;//代金券金额
    private BaseApplication app;
    private SharedPreferences preferences;
    private VoucherResopnse.VoucherinfoBean chosenVoucher;

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_PAY) {
                //获取返回数据对象
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                //解析调支付宝返回结果
                payResult.parse();

                // Only this exact status string counts as success. Any other status, including
                // null, is treated as a failure, since TextUtils.equals compares null safely.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    //支付成功
                    Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                    // This event also reaches the ResultEvent subscription from subscribeEvents
                    // while that subscription is still active.
                    EventBus.getInstance().post(new ResultEvent(true, "支付成功"));
                    dismiss();
                } else {
                    Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                    EventBus.getInstance().post(new ResultEvent(false, "支付失败"));
                }
            }
        }
    };


    public Subscription payResultSubscription;
    public Subscription payInfoSubscription;
    public Subscription voucherSubscription;


    public PayDialog(Activity activity) {
        super(activity);
        init(activity);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Each subscription is recreated on every show, so all three must be released here to keep
        // them from outliving the dialog.
        if (payResultSubscription != null && !payResultSubscription.isUnsubscribed()) {
            payResultSubscription.unsubscribe();
        }
        if (payInfoSubscription != null && !payInfoSubscription.isUnsubscribed()) {
            payInfoSubscription.unsubscribe();
        }
        if (voucherSubscription != null && !voucherSubscription.isUnsubscribed()) {
            voucherSubscription.unsubscribe();
        }
        // Clearing voucher state means the next show starts with no voucher. totalMoney is also
        // zeroed, so setRouterInfo must run again before reuse to restore the total.
        chosenVoucher = null;
        voucherCalculator = null;
        voucherMoney = 0;
        totalMoney = 0;
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void show() {
        super.show();

        // Runs on every show so the subscriptions cleared in onDismiss exist again while the sheet
        // is visible.
        subscribeEvents();

        Log.e("dialogshow","dialogshow");
        //设置窗口宽度为充满全屏

        Display d = getWindow().getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();
        // Stretches the window to the display width and pins it to the bottom. The transparent
        // background lets the layout's own shape show.
        p.width = d.getWidth();
        p.gravity= Gravity.BOTTOM;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        getWindow().setAttributes(p);
    }

    private void subscribeEvents(){

        /*订阅支付结果*/
        payResultSubscription = EventBus.getInstance().observe(ResultEvent.class)
                .subscribe(new Action1<ResultEvent>() {
                    @Override
                    public void call(final ResultEvent res) {
                        // Waits 500 ms before the toast, dismissing only on success. The event is
                        // then reposted under code 101 whether it succeeded or failed.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, res.getMessage(), Toast.LENGTH_SHORT).show();
                                if (res.isSuccess()){
                                    dismiss();
                                }
                                EventBus.getInstance().postWithCode(101,res);
                            }
                        },500);

                    }
                });

        /*微信支付时，订阅服务端返回的数据*/
        payInfoSubscription = EventBus.getInstance()
                .observeWithCode(100, DataEvent.class)
                .subscribe(new Subscriber<DataEvent>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(DataEvent event) {
                        if (event == null) return;
                        AlertUtils alertUtils = new AlertUtils(activity);
                        // Within this class, the only post under code 100 is the WeChat branch of
                        // submitPay, which sets the code to payWay, i.e. 1.
                        switch (event.getCode()) {
                            case 0://支付宝
                                alertUtils.handleAlipay("");
                                break;
                            case 1:
                                if (event != null && event.getData() != null) {
                                    alertUtils.handleWechatPay(event.getData());
                                }
                                break;
                        }
                    }
                });

        voucherSubscription = EventBus.getInstance().observe(VoucherResopnse.VoucherinfoBean.class)
                .subscribe(new Action1<VoucherResopnse.VoucherinfoBean>() {
                    @Override
                    public void call(VoucherResopnse.VoucherinfoBean bean) {
                        // Kept even when the bean is null or unchosen, so an unchosen bean from
                        // clearVoucher replaces the earlier choice.
                        chosenVoucher = bean;

                        if (bean != null && bean.isChose()) {//选择的是代金券

                            // Precondition: routerInfo must already be set, because it is read
                            // here before the null check further down. Example: thank 5, highway
                            // 0, park 2, other 0 give others = 7, and the fare goes in separately.
                            double others = routerInfo.getThankmoney() +
                                    routerInfo.getPassloadmoney() +
                                    routerInfo.getParkmoney() +
                                    routerInfo.getOthermoney();
                            voucherCalculator = calculateVoucher(chosenVoucher, routerInfo.getMoney(), others);
                            Log.d("测试","clllllllllllllllllllllllllllllllllllllllll");
                            voucherMoney = Double.valueOf(voucherCalculator.getBenefitMoney());
                        } else {
                            voucherMoney = 0.00;
                        }

                        if (routerInfo != null) {
                            // Stores the discount, or 0 when no voucher is chosen, on the
                            // RouterInfo bound to the layout.
                            routerInfo.setVoucher(voucherMoney);
                        }
                    }
                });
    }

    protected PayDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected PayDialog(@NonNull Context context, boolean cancelable,
                        @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void startAlipay(final String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the user finishes, so it runs on a new thread and its result
                // map travels to payHandler as a MSG_PAY message.
                PayTask alipay = new PayTask(activity);
                //调用支付宝支付接口
                Map<String, String> result = alipay.payV2(orderInfo, true);
                //获取支付宝结果
                Message msg = new Message();
                msg.what = MSG_PAY;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        //开子线程进行支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public DiscountStrategy getVoucherCalculator() {
        return voucherCalculator;
    }

    public void setVoucherCalculator(DiscountStrategy voucherCalculator) {
        this.voucherCalculator = voucherCalculator;
    }

    /**
     * Inflates layout_pay and binds PayActions as its presenter. The saved pay way is read back
     * with WeChat (1) as the default, and any stored value other than 0 or 1 leaves both radios
     * unchecked.
     */
    private void init(Activity activity){
        this.activity = activity;
        app = (BaseApplication) activity.getApplication();
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_pay, null, false);
        binding.setPresenter(new PayActions());
        setView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setOnDismissListener(this);

        preferences = activity.getSharedPreferences("shenche", Context.MODE_PRIVATE);
        payWay = preferences.getInt("shenchepay_way", 1);//支付方式，微信或支付宝，默认是微信支付
        if (payWay == 0) {
            binding.payWayGroup.check(R.id.zhifubao);//支付宝
        } else if (payWay == 1) {
            binding.payWayGroup.check(R.id.weixin);//微信
        }

        getWindow().setWindowAnimations(R.style.DownInOutWindowAnim);

        // Added after the initial check, and keeps payWay in step with later user choices.
        binding.payWayGroup.setOnCheckedChangeListener(new CustomRadioGroup.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.zhifubao:
                        payWay = 0;
                        break;
                    case R.id.weixin:
                        payWay = 1;
                        break;
                }
            }
        });
    }


    private static Drawable createTransparentDrawable(Context context) {
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(context.getResources().getColor(android.R.color.transparent));
        return drawable;
    }

    //计算代金券
    public DiscountStrategy calculateVoucher(VoucherResopnse.VoucherinfoBean bean, double routingMoney, double others) {
        voucherCalculator = new DiscountStrategy();
        voucherCalculator.setStrategyCode(bean.getUsedtype());
        voucherCalculator.normalizeStrategyCode();
        voucherCalculator.setMoney(routingMoney);//行程费
        voucherCalculator.setOthers(others);//其它费
        voucherCalculator.setFavorable(Double.parseDouble(bean.getMoney()));
        voucherCalculator.recalculate();
        return voucherCalculator;
    }

    public void setRouterInfo(RouterInfo info) {

        // A null argument is ignored, keeping the previous trip and total.
        if (info == null) {
            return;
        }
        routerInfo = info;
        /*总金额计算公式：行程费 + 感谢费 + 高速费 + 停车费 + 其他费*/
        totalMoney = routerInfo.getMoney()
                + routerInfo.getThankmoney()
                + routerInfo.getPassloadmoney()
                + routerInfo.getParkmoney()
                + routerInfo.getOthermoney();

        binding.setInfo(info);
    }

    public class PayActions {

        /**
         * Example: 37.0 gives "车费37.0元", length 7. The spans cover indexes 2 to 6, which enlarges
         * and colours just the number.
         */
        public SpannableString buildFeeText(double fee) {
            SpannableString ss = new SpannableString("车费" + fee + "元");
            /*字体大小*/
            ss.setSpan(new RelativeSizeSpan(1.5f), 2, ss.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            /*字体颜色*/
            ss.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.yellow)), 2, ss.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }

        //支付按钮
        public void submitPay(){
            // Quietly does nothing when the trip or the stored passenger info is missing.
            Passengerinfo info = (Passengerinfo) app.loadSerializable("shencheuser_info");

            if (routerInfo == null || info == null){
                return;
            }

            PayRequest request = new PayRequest();

            switch (payWay) {
                case 0:
                    request.setEnews("alipay");//支付宝
                    break;
                case 1:
                    request.setEnews("wxpay");//微信支付
                    break;
            }

            if (chosenVoucher != null && chosenVoucher.isChose()){
                request.setVoucherid(chosenVoucher.getVoucherid());
            }else {
                // 0 is sent when no voucher is chosen.
                request.setVoucherid(0);
            }
            request.setOrderid(routerInfo.getOrderid());
            request.setPassengerid(info.getPassengerid());
            request.setRnd(KeyStorage.getKey(activity));

            ApiClient.getInstance(activity);
            ApiClient.payTaxi(request, new Subscriber<PayInfoResponse>() {
                @Override
                public void onError(Throwable e) {
                    Log.e("支付", "onError");
                    // The posted failure event is shown by the ResultEvent subscription after its
                    // delay.
                    EventBus.getInstance().post(new ResultEvent(false, "支付失败"));


                }

                @Override
                public void onCompleted() {
                    Log.e("支付", "支付onCompleted");
                }

                @Override
                public void onNext(PayInfoResponse response) {
                    // Status 1 means a third-party payment must start, and status 2 means the
                    // order is already paid. Status 0 containing the not-found text closes the
                    // sheet silently, and anything else just shows the server message.
                    if (response.getStatus() == 1) {
                        if (payWay == 0) {//支付宝
                            startAlipay(response.getResponseData());//支付宝支付
                        } else {//调起微信支付
                            DataEvent event = new DataEvent();
                            event.setCode(payWay);
                            event.setData(response.getResponseData());
                            EventBus.getInstance().postWithCode(100, event);//微信
                        }
                    } else if (response.getStatus() == 2) {

                        Toast.makeText(activity, "支付完成", Toast.LENGTH_SHORT).show();
                        ResultEvent resultEvent = new ResultEvent(true, "支付成功");
                        EventBus.getInstance().postWithCode(101, resultEvent);

                        if (voucherCalculator != null) {
                            voucherCalculator = null;
                            // After payment, the voucher entry is greyed out and disabled so the
                            // settled discount cannot be changed.
                            binding.voucherText.setTextColor(Color.parseColor("#E8E8E8"));
                            binding.voucherText.setEnabled(false);
                        }

                        dismiss();
                    } else if (response.getStatus() == 0) {
                        String temp = "订单不存在";
                        if (response.getMsg().contains(temp)) {
                            dismiss();
                        } else {
                            Toast.makeText(activity, response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(activity, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        /**
         * Also colours and enables the voucher entry when a voucher is chosen. The totalMoney
         * argument is not read.
         */
        public String getVoucherText(double totalMoney) {/*代金券相关*/
            String voucherStr = "";
            if (chosenVoucher != null && chosenVoucher.isChose()) {
                binding.voucherText.setTextColor(Color.parseColor("#FF772E"));
                binding.voucherText.setEnabled(true);
                voucherStr = "代金券可抵扣" + MoneyUtils.round(voucherMoney) + "元";
            } else {
                voucherStr = "代金券";
            }
            return voucherStr;
        }

        //打开代金券列表
        public void openVouchers() {
            Intent intent = new Intent(activity, VouchersActivity.class);
            intent.putExtra("isChoose", true);
            // The current voucher is passed so the list can start from it. The choice reaches this
            // dialog only through a VoucherinfoBean posted on the bus.
            if (chosenVoucher != null) {
                intent.putExtra("voucher", chosenVoucher);
            }
            activity.startActivity(intent);

        }

        /**
         * Entries are joined with no separator. Example: fare 30 and thank 5 give
         * "(行程费:30.0感谢费:5.0)", and all-zero fees give "".
         */
        public String buildFeeDetail(RouterInfo info) {
            String fee = "";
            if (info.getMoney() > 0) {
                fee += "行程费" + ":" + info.getMoney();
            }

            if (info.getThankmoney() > 0) {
                fee += "感谢费" + ":" + info.getThankmoney();
            }

            if (info.getPassloadmoney() > 0) {
                fee += "高速费" + ":" + info.getPassloadmoney();
            }

            if (info.getParkmoney() > 0) {
                fee += "停车费" + ":" + info.getParkmoney();
            }

            if (info.getOthermoney() > 0) {
                fee += "其它费" + ":" + info.getOthermoney();
            }
            return fee.equals("") ? fee : "(" + fee + ")";

        }

        //打开明细
        public void openMoneyDetail() {
            if (routerInfo != null) {
                Intent intent = new Intent(activity, MoneyDetailActivity.class);
                intent.putExtra("data", routerInfo);
                activity.startActivity(intent);
            }
        }

        /**
         * Reads the dialog's own totalMoney rather than the argument. Without a calculator,
         * BigDecimal subtraction avoids double rounding noise; for example, 37 minus 0 gives
         * "支付37.0元". A result of 0 or less shows "确认支付" instead of an amount.
         */
        public String getPayButtonText(double totalMoney) {
            double realMoney;

            if (voucherCalculator == null) {
                binding.voucherText.setTextColor(Color.parseColor("#E8E8E8"));
                realMoney = MoneyUtils.round(BigDecimal.valueOf(PayDialog.this.totalMoney).subtract(BigDecimal.valueOf(voucherMoney)).doubleValue());
            } else {
                realMoney = MoneyUtils.round(voucherCalculator.getLastMoney());
            }
            return realMoney <= 0d ? "确认支付" : "支付" + realMoney + "元";
        }


        public void clearVoucher() {
            voucherMoney = 0;
            voucherCalculator = null;
            binding.voucherText.setTextColor(Color.parseColor("#E8E8E8"));
            binding.voucherText.setEnabled(false);
            // The unchosen bean passes through the voucher subscription, which resets
            // chosenVoucher and the trip's stored discount.
            VoucherResopnse.VoucherinfoBean bean = new VoucherResopnse.VoucherinfoBean();
            bean.setChose(false);
            EventBus.getInstance().post(bean);
        }
    }
}
