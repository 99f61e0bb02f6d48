/*
 * Shows a bottom sheet that pays a cross-city order by Alipay or WeChat, with an optional voucher.
 * init inflates the bound layout and restores the saved pay method, setOrder supplies the order,
 * and show() subscribes to the shared EventBus. PayActions.pay sends the request through
 * ApiClient. For Alipay, startPay runs the SDK on a worker thread and hands the result to the
 * main-thread handler, which posts a ResultEvent. For WeChat, the pay info goes out as a DataEvent
 * under PAY_INFO_CODE, and this dialog's own subscription passes it to AlertUtils. onDismiss drops
 * the subscriptions, so the dialog reacts to the bus only while it is shown.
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
import com.jalrivex.jiujiucar.databinding.AcrossCityPayBinding;
import com.jalrivex.jiujiucar.event.DataEvent;
import com.jalrivex.jiujiucar.event.EventBus;
import com.jalrivex.jiujiucar.event.EventCodes;
import com.jalrivex.jiujiucar.event.ResultEvent;
import com.jalrivex.jiujiucar.model.request.AcrossCityPayRequest;
import com.jalrivex.jiujiucar.model.response.AcrossCityVoucherResopnse;
import com.jalrivex.jiujiucar.model.response.CityCarOrder;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.model.response.PayInfoResponse;
import com.jalrivex.jiujiucar.network.ApiClient;
import com.jalrivex.jiujiucar.network.KeyStorage;
import com.jalrivex.jiujiucar.ui.AcrossCityVouchersActivity;
import com.jalrivex.jiujiucar.utils.AlertUtils;
import com.jalrivex.jiujiucar.utils.MoneyUtils;
import com.jalrivex.jiujiucar.utils.PayResult;
import com.jalrivex.jiujiucar.weidget.CustomRadioGroup;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 跨城支付
 */
public class AcrossCityPayDialog extends AlertDialog implements DialogInterface.OnDismissListener {

    /**
     * The what value that marks a message carrying the Alipay result map, so handleMessage ignores
     * any other message.
     */
    private static final int MSG_PAY_RESULT = 1;
    private static final String LOG_TAG = "支付结果";
    /**
     * 0 means Alipay and 1 means WeChat. It is seeded from preferences in init, changed by the
     * radio group, and read by pay() and its response handling.
     */
    private int payWay;
    /**
     * Copied from the order in setOrder and reset to zero by onDismiss.
     */
    private double orderMoney;
    /**
     * The balance of the chosen voucher, or 0 when none is chosen. getPayLabel subtracts it from
     * the fare and getVoucherHint caps it.
     */
    private double voucherAmount;

    private Activity activity;
    private BaseApplication application;
    private SharedPreferences preferences;
    private AcrossCityPayBinding binding;

    private CityCarOrder order;
    /**
     * The last voucher bean received from the bus. It may be the unchosen placeholder posted by
     * clearVoucher, which is why readers also check isChose().
     */
    private AcrossCityVoucherResopnse.AcrossCityVoucherinfoBean selectedVoucher;
    private PayResultCallback callback;

    /**
     * Public so that callers can see them. They are replaced on every show() and unsubscribed in
     * onDismiss.
     */
    public Subscription paySubscription;
    public Subscription payInfoSubscription;
    public Subscription voucherSubscription;

    public interface PayResultCallback{
        void onPaySuccess();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_PAY_RESULT) { // 支付宝支付结果回调
                // msg.obj is the map returned by PayTask.payV2 in startPay.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.parse();

                String resultStatus = payResult.getResultStatus();

                // TextUtils.equals accepts null, so a missing status falls into the failure branch
                // instead of throwing. Only this exact status string counts as success.
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                    Log.e(LOG_TAG, "handleMessage: 111111111111111111111" );
                    // The ResultEvent is posted before dismiss(). The dialog's own ResultEvent
                    // subscription therefore receives it and schedules its delayed handling before
                    // onDismiss unsubscribes it.
                    EventBus.getInstance().post(new ResultEvent(true, "支付成功"));
                    AcrossCityPayDialog.this.dismiss();
                } else {
                    Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                    EventBus.getInstance().post(new ResultEvent(false, "支付失败"));
                    Log.e(LOG_TAG, "handleMessage: 2222" );
                }
            }
        }
    };

    public AcrossCityPayDialog(Activity activity) {
        super(activity);
        init(activity);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (paySubscription != null && !paySubscription.isUnsubscribed()){
            paySubscription.unsubscribe();
        }

        if (payInfoSubscription != null && !payInfoSubscription.isUnsubscribed()){
            payInfoSubscription.unsubscribe();
        }

        if (voucherSubscription != null && !voucherSubscription.isUnsubscribed()){
            voucherSubscription.unsubscribe();
        }

        orderMoney = 0.0;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void show() {
        super.show();
        subscribeEvents();
        Log.e("dialogshow","dialogshow");
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width =  display.getWidth();
        params.gravity = Gravity.BOTTOM;

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setAttributes(params);
    }

    /**
     * Called from show(), so each showing creates fresh subscriptions. onDismiss releases the pay,
     * pay-info and voucher ones.
     */
    private void subscribeEvents() {
        // Receives every ResultEvent posted on the bus, including the one from this dialog's
        // Alipay handler.
        paySubscription = EventBus.getInstance()
                .observe(ResultEvent.class)
                        .subscribe(new Action1<ResultEvent>() {
                            @Override
                            public void call(ResultEvent result) {
                                // The handler belongs to the looper of the thread that delivers
                                // the event. It waits 500 ms before it toasts and acts.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(activity, result.getMessage(), Toast.LENGTH_SHORT).show();
                                        if(result.isSuccess()){
                                            AcrossCityPayDialog.this.dismiss();
                                            Log.e(LOG_TAG, "999999" );
                                            callback.onPaySuccess();
                                        }
                                        // The result is forwarded as a CodeEvent under
                                        // PAY_RESULT_CODE for observeWithCode listeners. A
                                        // CodeEvent is not a ResultEvent, so this subscription
                                        // does not receive its own re-post and no loop forms.
                                        EventBus.getInstance().postWithCode(EventCodes.PAY_RESULT_CODE, result);
                                    }
                                }, 500);
                            }
                        });

        // Carries the DataEvents that pay() posts for WeChat. Code 0 calls handleAlipay with an
        // empty string, code 1 passes the data to handleWechatPay, and any other code is ignored.
        payInfoSubscription = EventBus.getInstance()
                .observeWithCode(EventCodes.PAY_INFO_CODE, DataEvent.class)
                        .subscribe(new Subscriber<DataEvent>() {
                            @Override
                            public void onNext(DataEvent dataEvent) {
                                if (dataEvent != null){
                                    AlertUtils alertUtils = new AlertUtils(activity);
                                    int type = dataEvent.getCode();
                                    switch(type){
                                        case 0:
                                            alertUtils.handleAlipay("");
                                            break;
                                        case 1:
                                            if (dataEvent != null && dataEvent.getData() != null){
                                                alertUtils.handleWechatPay(dataEvent.getData());
                                            }
                                            break;
                                    }
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });

        // Voucher beans arrive from any poster, including clearVoucher. A null or unchosen bean
        // sets the amount to 0. Otherwise the balance string is parsed, and a balance that is not
        // a number makes parseDouble throw inside this callback.
        voucherSubscription = EventBus.getInstance()
                .observe(AcrossCityVoucherResopnse.AcrossCityVoucherinfoBean.class)
                .subscribe(new Action1<AcrossCityVoucherResopnse.AcrossCityVoucherinfoBean>() {
                    @Override
                    public void call(AcrossCityVoucherResopnse.AcrossCityVoucherinfoBean bean) {
                        selectedVoucher = bean;
                        if (bean == null || !bean.isChose()) {
                            voucherAmount = 0;
                        }else {
                            voucherAmount = Double.parseDouble(selectedVoucher.getBalance());
                        }

                        if (order !=null){
                            // Stores the amount on the same order object that setOrder handed to
                            // the binding.
                            order.setMvoucher(voucherAmount);
                            Log.d("选择的优惠券",""+voucherAmount);
                        }
                    }
                });
    }

    /**
     * Does not call init, so binding, activity and the pay-method state stay unset.
     */
    protected AcrossCityPayDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * Also skips init, the same as the themed constructor.
     */
    protected AcrossCityPayDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
     * goes back to the handler as a MSG_PAY_RESULT message.
     */
    private void startPay(final String payInfo){

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Must run before the dialog is shown. It wires PayActions into the layout and registers this
     * dialog as its own dismiss listener.
     */
    private void init(Activity activity){
        this.activity = activity;
        application = (BaseApplication) activity.getApplication();
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_acrosscity_pay, null, false);
        binding.setHandler(new PayActions());
        setView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setOnDismissListener(this);

        preferences = activity.getSharedPreferences("shenche", Context.MODE_PRIVATE);
        // Defaults to 1 (WeChat) when nothing is stored. Any value other than 0 or 1 checks no
        // button, and pay() then sets no payment type.
        int way = preferences.getInt("shenchepay_way", 1);

        payWay = way;
        switch (way){
            case 0:
                binding.payGroup.check(R.id.zhifubao);
                break;
            case 1:
                binding.payGroup.check(R.id.weixin);
                break;
        }
        getWindow().setWindowAnimations(R.style.DownInOutWindowAnim);

        // A selection change updates only payWay. Nothing here writes the choice back to
        // preferences.
        binding.payGroup.setOnCheckedChangeListener(new CustomRadioGroup.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                switch (checkedId){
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

    private static Drawable makeOvalDrawable(Context context) {
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.getPaint().setColor(context.getResources().getColor(android.R.color.transparent));
        return shapeDrawable;
    }

    /**
     * A null order is ignored, so the previous order and amount stay in place.
     */
    public void setOrder(CityCarOrder order) {
        if (order != null){
            this.order = order;
            orderMoney = order.getMoney();
            binding.setOrder(order);
        }
    }

    public PayResultCallback getCallback() {
        return callback;
    }

    public void setCallback(PayResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Set as the binding's handler, so the layout can call these methods.
     */
    public class PayActions{

        /**
         * Greys out and disables payText, then posts an unchosen bean. The voucher subscription
         * turns that bean into a voucherAmount of 0 and a selectedVoucher that fails isChose().
         */
        public void clearVoucher(){
            binding.payText.setTextColor(Color.parseColor("#E8E8E8"));
            binding.payText.setEnabled(false);
            AcrossCityVoucherResopnse.AcrossCityVoucherinfoBean bean = new AcrossCityVoucherResopnse.AcrossCityVoucherinfoBean();
            bean.setChose(false);
            EventBus.getInstance().post(bean);
        }

        /**
         * Does nothing unless an order is set and passenger info has been saved under the loaded
         * key. The passenger info is only checked for presence.
         */
        public void pay(){
            Passengerinfo info = (Passengerinfo)application.loadSerializable("shencheuser_info");
            if (order != null && info != null){
                AcrossCityPayRequest request = new AcrossCityPayRequest();
                switch (payWay){
                    case 0:
                        request.setEnews("alipay");
                        break;
                    case 1:
                        request.setEnews("wxpay");
                        break;
                }
                request.setOrderid(order.getOrderid());

                // A voucheruserid of 0 is sent when no voucher is chosen.
                if (selectedVoucher != null && selectedVoucher.isChose()){
                    request.setVoucheruserid(selectedVoucher.getId());
                }else {
                    request.setVoucheruserid(0);
                }

                request.setRnd(KeyStorage.getKey(activity));
                ApiClient.getInstance(activity);


                ApiClient.payCityApp(request, new Subscriber<PayInfoResponse>() {
                    @Override
                    public void onNext(PayInfoResponse response) {
                        Log.e(LOG_TAG, "888888" );
                        // Status 1 returns gateway pay info. Status 2 means the order needs no
                        // further payment, so the callback runs and the dialog closes. Status 0
                        // closes the dialog when the message reports the order as missing and
                        // otherwise shows the message. Any other status shows the message.
                        if (response.getStatus() == 1){
                            // The WeChat path only works while payInfoSubscription is live,
                            // because the pay info reaches AlertUtils through the bus.
                            if (payWay == 0){ // 支付宝支付
                                startPay(response.getResponseData());
                            }else { // 微信支付
                                DataEvent data = new DataEvent();
                                data.setCode(payWay);
                                data.setData(response.getResponseData());
                                EventBus.getInstance().postWithCode(EventCodes.PAY_INFO_CODE, data);
                            }
                        }else if(response.getStatus() == 2){//支付完成
                            Toast.makeText(activity,"支付完成",Toast.LENGTH_SHORT).show();
                            callback.onPaySuccess();
                            Log.e("支付", "onNext: 支付支付支付支付" );
                            dismiss();
                        }else if(response.getStatus() == 0){//订单不存在时关闭，否则提示
                            if (response.getMsg().contains("订单不存在")){
                                dismiss();
                            }else {
                                Toast.makeText(activity,response.getMsg(),Toast.LENGTH_SHORT).show();
                            }

                        }else {
                            Toast.makeText(activity,response.getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        Log.e("支付", "onCompleted:完成" );
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("支付", "onCompleted:异常" );
                        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }

        /**
         * Caps the shown deduction at money minus discountmoney. For example, with money 50 and
         * discount 10, a voucher of 60 shows 40 and a voucher of 20 shows 20. A chosen voucher
         * also turns payText orange and enables it, and this path reads the order.
         */
        public String getVoucherHint(double money){
            String hint = "代金券";

            if (selectedVoucher != null && selectedVoucher.isChose()){
                binding.payText.setTextColor(Color.parseColor("#FF772E"));
                binding.payText.setEnabled(true);
                if (voucherAmount >= order.getMoney() - order.getDiscountmoney()) {
                    hint += "可抵扣" + MoneyUtils.round(order.getMoney() - order.getDiscountmoney()) + "元";
                }else {
                    hint += "可抵扣" + MoneyUtils.round(voucherAmount) + "元";
                }
            }

            return hint;
        }

        /**
         * The span covers index 2 to length-1, which is the number between the two-character
         * prefix and the final 元. For example, feeCost 35.5 gives "车费35.5元", and only "35.5" is
         * enlarged 1.5 times and coloured yellow.
         */
        public SpannableString getFeeSpan(double feeCost){
            String fee = "车费" + feeCost + "元";
            SpannableString feeSpan = new SpannableString(fee);
            feeSpan.setSpan(new RelativeSizeSpan(1.5f)
                    , 2, feeSpan.length() - 1
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            feeSpan.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.yellow))
                    , 2, feeSpan.length() - 1
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return feeSpan;
        }

        /**
         * Opens the voucher list in choose mode and passes the current selection when there is
         * one.
         */
        public void openVouchers(){
            Intent intent = new Intent(activity, AcrossCityVouchersActivity.class);
            intent.putExtra("isChoose", true);
            if (selectedVoucher != null){
                intent.putExtra("voucher", selectedVoucher);
            }
            activity.startActivity(intent);
        }

        /**
         * BigDecimal.valueOf takes each double's decimal string, so the subtraction avoids binary
         * error. For example, 30.1 − 10 gives 20.1, and the label reads "支付20.1元". With a voucher
         * of 40 the result is −9.9, which is at or below zero, so the label reads "确认支付".
         */
        public String getPayLabel(double amount) {
            String label = "";
            Log.d("选择的优惠券","==================");
            double bigDecimal =  MoneyUtils.round(BigDecimal.valueOf(amount).subtract(BigDecimal.valueOf(voucherAmount)).doubleValue());

            if (bigDecimal<=0){
                label =  "确认支付";
            }else {
                label = "支付" + bigDecimal + "元";
            }
            return label;
        }
    }
}
