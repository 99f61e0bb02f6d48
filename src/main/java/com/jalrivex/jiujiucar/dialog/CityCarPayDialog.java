/*
 * Shows a bottom-anchored payment sheet for a city car order, where the user picks Alipay or
 * WeChat Pay and submits the choice to the server through ApiClient.pay. The chosen method starts
 * from a value saved in SharedPreferences and stays in payWay as the radio group changes. setOrder
 * must run before submitPay, which returns early without an order. Depending on the response, the
 * dialog runs the Alipay SDK on a worker thread and returns its result through a handler, or posts
 * a code-100 DataEvent that its own subscription turns into a WeChat payment. Outcomes travel as
 * ResultEvent on the app EventBus; show() subscribes to them and onDismiss releases the
 * subscriptions.
 */
package com.jalrivex.jiujiucar.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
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
import com.jalrivex.jiujiucar.databinding.LayoutCityPayBinding;
import com.jalrivex.jiujiucar.event.DataEvent;
import com.jalrivex.jiujiucar.event.EventBus;
import com.jalrivex.jiujiucar.event.ResultEvent;
import com.jalrivex.jiujiucar.model.request.PayRequest;
import com.jalrivex.jiujiucar.model.response.CityOrderInfo;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.model.response.PayInfoResponse;
import com.jalrivex.jiujiucar.network.ApiClient;
import com.jalrivex.jiujiucar.network.KeyStorage;
import com.jalrivex.jiujiucar.utils.AlertUtils;
import com.jalrivex.jiujiucar.utils.MoneyUtils;
import com.jalrivex.jiujiucar.utils.PayResult;
import com.jalrivex.jiujiucar.weidget.CustomRadioGroup;

import rx.Subscriber;
import rx.Subscription;

import java.math.BigDecimal;
import java.util.Map;

/**
 * The dialog is its own dismiss listener, so onDismiss can release the EventBus subscriptions
 * however the dialog closes.
 */
public class CityCarPayDialog extends AlertDialog implements DialogInterface.OnDismissListener {
    private LayoutCityPayBinding binding;
    private SharedPreferences preferences;
    /**
     * 0 selects Alipay and 1 WeChat Pay; submitPay and the code-100 DataEvent both carry this
     * value.
     */
    private int payWay;

    /**
     * Order total copied in setOrder; getPayButtonText subtracts a fee from it, and onDismiss
     * resets it to 0.
     */
    private double money;

    private BaseApplication application;

    private static final int PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PAY_FLAG:
                    // msg.obj is the Map returned by PayTask.payV2, which PayResult wraps to
                    // expose the status fields.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();

                        Log.e(PAY_RESULT_TAG, "handleMessage: 111111111111111111111");
                        // A successful result posts ResultEvent(true); paymentSubscription picks
                        // it up after 500 ms and calls the finish listener.
                        EventBus.getInstance().post(new ResultEvent(true, "支付成功"));
                        dismiss();
                    } else {
                        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                        // A failed result only posts ResultEvent(false) and leaves the dialog
                        // open, so the user can submit again.
                        EventBus.getInstance().post(new ResultEvent(false, "支付失败"));
                        Log.e(PAY_RESULT_TAG, "handleMessage: 2222");

                    }
                    break;

                default:
                    break;
            }
        }
    };


    /**
     * Exposed to the layout as payCallback in initView, giving it the submit action and the text
     * builders for the price labels.
     */
    public class PayViewHandler {

        public void submitPay() {
            // Passenger info comes from the application's serialized store; without it, or without
            // an order, no request is sent.
            Passengerinfo passengerinfo = (Passengerinfo) application.loadSerializable("shencheuser_info");
            if (passengerinfo == null || order == null) {
                return;
            }

            PayRequest request = new PayRequest();
            // A payWay other than 0 or 1 leaves enews unset.
            switch (payWay) {
                case 0: // 支付宝支付
                    request.setEnews("alipay");
                    break;

                case 1: // 微信支付
                    request.setEnews("wxpay");
                    break;
            }
            request.setOrderid(order.getOrderid());
            request.setRnd(KeyStorage.getKey(activity));
            // Called before the static pay call; its return value is not used.
            ApiClient.getInstance(activity);
            ApiClient.pay(request, new Subscriber<PayInfoResponse>() {
                @Override
                public void onCompleted() {
                    Log.e("支付", "onCompleted:1111111111111" );
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("支付", "onCompleted:2222" );
                    // Network or parsing errors become a failed ResultEvent, which
                    // paymentSubscription shows as a toast.
                    EventBus.getInstance().post(new ResultEvent(false, "支付失败"));
                }

                @Override
                public void onNext(PayInfoResponse response) {
                    Log.e(PAY_RESULT_TAG, "888888" );

                    // Status 1 hands responseData to the chosen channel: the Alipay order string
                    // goes to startAlipay, while for WeChat a code-100 DataEvent is posted, which
                    // payInfoSubscription in this dialog forwards to AlertUtils.handleWechatPay.
                    if (response.getStatus() == 1) {
                        // 需要继续处理
                        if (payWay == 0) { // 支付宝支付
                            startAlipay(response.getResponseData()); // 发起支付宝支付
                        } else { // 微信支付
                            DataEvent data = new DataEvent();
                            data.setCode(payWay);
                            data.setData(response.getResponseData());
                            EventBus.getInstance().postWithCode(100, data);
                        }
                    } else if (response.getStatus() == 2) {
                        // Status 2 needs no further client payment step: success is posted with
                        // code 101, then both the dialog and its host activity close.
                        Toast.makeText(activity, "支付完成", Toast.LENGTH_SHORT).show();
                        Log.e("支付", "onNext: 支付支付支付支付" );

                        ResultEvent event = new ResultEvent(true,"支付成功");
                        EventBus.getInstance().postWithCode(101,event);
                        dismiss();
                        activity.finish();
                    }
                    else if (response.getStatus() == 0) {
                        // A status-0 message containing "order does not exist" closes the dialog
                        // without a toast; any other status-0 message is shown to the user.
                        if (response.getMsg().contains("订单不存在")) {
                            dismiss();
                        } else {
                            Toast.makeText(activity, response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Any other status only shows the server message.
                        Toast.makeText(activity, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        /**
         * BigDecimal.valueOf uses each double's canonical string form, so the subtraction avoids
         * binary rounding noise before MoneyUtils.round. For example, money 30.0 and fee 12.5 give
         * 17.5, so the text reads "支付17.5元"; a fee of 30 or more gives "确认支付".
         */
        public String getPayButtonText(double fee) {
            BigDecimal b1 = BigDecimal.valueOf(money);
            BigDecimal b2 = BigDecimal.valueOf(fee);
            fee = b1.subtract(b2).doubleValue();
            fee = MoneyUtils.round(fee);
            return fee <= 0 ? "确认支付" : "支付" + fee + "元";
        }

        /**
         * The spans run from index 2, after the two-character "车费" prefix, up to just before the
         * final "元", so only the number is enlarged 1.5x and turned yellow. For fee 12.5, the text
         * "车费12.5元" has length 8, and the span [2,7) covers "12.5".
         */
        public SpannableString getFeeText(double fee) {
            String feeText = "车费" + fee + "元";
            SpannableString spannableString = new SpannableString(feeText);
            spannableString.setSpan(new RelativeSizeSpan(1.5f), 2,
                    spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.yellow)),
                    2, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

    }

    /**
     * Creates the binding, so it must run before setOrder. It checks the radio button that matches
     * the saved pay way, and the listener then keeps payWay in step with the user's choice. The
     * preference is only read here, never written.
     */
    private void initView(Activity activity) {
        this.activity = activity;
        application = (BaseApplication) activity.getApplication();
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.activity),
                R.layout.layout_city_pay, null,
                false);
        binding.setPayCallback(new PayViewHandler());
        setView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setOnDismissListener(this);
        preferences = activity.getSharedPreferences("shenche",
                Context.MODE_PRIVATE);
        // The default of 1 preselects WeChat Pay when nothing has been saved.
        payWay = preferences.getInt("shenchepay_way", 1);
        switch (payWay) {
            case 0: // zhifubao
                binding.payGroup.check(R.id.zhifubao);
                break;

            case 1: // weixin
                binding.payGroup.check(R.id.weixin);
                break;
        }

        getWindow().setWindowAnimations(R.style.DownInOutWindowAnim);
        // Maps the two radio ids back to payWay; any other id leaves payWay unchanged.
        binding.payGroup.setOnCheckedChangeListener(new CustomRadioGroup.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup radioGroup, int resId) {
                switch (resId) {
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

    private Activity activity;

    /**
     * 创建圆形Drawable
     *
     * @param context 上下文
     */
    private static Drawable createOvalDrawable(Context context) {
        ShapeDrawable shape = new ShapeDrawable(new OvalShape());
        shape.getPaint().setColor(
                context.getResources().getColor(
                        android.R.color.transparent));
        return shape;
    }

    private CityOrderInfo.CityOrder order;

    /**
     * A null order is ignored and the previous order is kept. binding must already exist, and the
     * copied money is what getPayButtonText subtracts from.
     */
    public void setOrder(CityOrderInfo.CityOrder order) {
        if (order == null) {
            return;
        }
        this.order = order;
        this.money = this.order.getMoney();
        binding.setOrder(order);
    }

    /**
     * Only this constructor calls initView; the protected constructors only call super.
     */
    public CityCarPayDialog(Activity activity) {
        super(activity);
        initView(activity);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // show() subscribes again each time it is called, so both subscriptions are released here
        // to keep them from piling up across repeated shows.
        if (paymentSubscription != null && !paymentSubscription.isUnsubscribed()) {
            paymentSubscription.unsubscribe();
        }
        if (payInfoSubscription != null && !payInfoSubscription.isUnsubscribed()) {
            payInfoSubscription.unsubscribe();
        }
        // Clears the total so a later show without setOrder doesn't reuse the old amount.
        money = 0;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void show() {
        // Subscribes after super.show; each call creates fresh subscriptions, which onDismiss
        // releases.
        super.show();
        subscribeEvents();

        Log.e("dialogshow", "dialogshow");
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wl = getWindow().getAttributes();

        // Full display width, bottom gravity and a transparent window background make the layout
        // appear as a bottom sheet.
        wl.width = display.getWidth();
        wl.gravity = Gravity.BOTTOM;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setAttributes(wl);
    }

    public Subscription payInfoSubscription;
    public Subscription paymentSubscription;

    private void subscribeEvents() {
        paymentSubscription = EventBus.getInstance().observe(ResultEvent.class)
                .subscribe(new rx.functions.Action1<ResultEvent>() {
                    @Override
                    public void call(ResultEvent resultEvent) {
                        // Waits 500 ms on a handler for the current thread, then shows a toast. On
                        // success it dismisses the dialog and calls payFinishListener, which
                        // requires setPayFinishListener beforehand. For either outcome it re-posts
                        // the event with code 101.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, resultEvent.getMessage(), 0).show();
                                if (resultEvent.isSuccess()) { // 支付成功
                                    dismiss();
                                    Log.e(PAY_RESULT_TAG, "999999");
                                    payFinishListener.onPayFinished();
                                }
                                EventBus.getInstance().postWithCode(101,resultEvent);
                            }
                        }, 500);


                    }
                });
        // Code-100 DataEvents come from submitPay's WeChat branch. Code 0 calls handleAlipay with
        // an empty string, and code 1 passes the data to handleWechatPay only when it is present.
        payInfoSubscription = EventBus.getInstance().observeWithCode(100, DataEvent.class)
                .subscribe(new Subscriber<DataEvent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(DataEvent dataEvent) {
                        if (dataEvent != null) {
                            AlertUtils alertUtils = new AlertUtils(activity);
                            switch (dataEvent.getCode()) {
                                case 0: // 支付宝
                                    alertUtils.handleAlipay("");
                                    break;

                                case 1: // 微信
                                    if (dataEvent != null && dataEvent.getData() != null) {
                                        alertUtils.handleWechatPay(dataEvent.getData());
                                    }
                                    break;
                            }
                        }
                    }
                });
    }

    protected CityCarPayDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    private static final String PAY_RESULT_TAG = "支付结果";

    /**
     * payV2 runs on a new thread, and its result map returns to handler under PAY_FLAG, where the
     * success or failure event is posted.
     */
    private void startAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    protected CityCarPayDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Called only after a successful ResultEvent reaches paymentSubscription.
     */
    private PayFinishListener payFinishListener;

    public PayFinishListener getPayFinishListener() {
        return payFinishListener;
    }

    public void setPayFinishListener(PayFinishListener payFinishListener) {
        this.payFinishListener = payFinishListener;
    }

    public interface PayFinishListener {
        void onPayFinished();
    }
}
