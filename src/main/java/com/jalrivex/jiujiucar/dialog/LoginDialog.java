/*
 * Shows a passenger dialog for logging in, registering and resetting a password, all sent over the
 * application's socket client. Login and registration encrypt a LoginMode with DesUtil, wrap it in
 * a Base JSON string and post it as message 1110 to the socket write handler. Verification codes
 * and password resets go through RequestTool.request, and their replies are caught by one-shot
 * EventBus subscriptions on codes 200 and 300. Other replies arrive when outside code calls
 * handleResponse or onPassengerError. The view model's step and timer fields drive the bound
 * layout, and show() must run before the layout's actions work, because it attaches the
 * DialogActions callback.
 */
package com.jalrivex.jiujiucar.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.gson.Gson;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.BaseApplication;
import com.jalrivex.jiujiucar.databinding.DialogLoginBinding;
import com.jalrivex.jiujiucar.event.EventBus;
import com.jalrivex.jiujiucar.model.RegisterViewMode;
import com.jalrivex.jiujiucar.model.UserInfo;
import com.jalrivex.jiujiucar.model.request.LoginMode;
import com.jalrivex.jiujiucar.model.request.RequestTool;
import com.jalrivex.jiujiucar.model.request.ResetPasswordRequest;
import com.jalrivex.jiujiucar.model.request.SendMsgRequest;
import com.jalrivex.jiujiucar.model.response.Base;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.model.response.ResponseBase;
import com.jalrivex.jiujiucar.network.DesUtil;
import com.jalrivex.jiujiucar.network.KeyStorage;
import com.jalrivex.jiujiucar.ui.BaseActivity;
import com.jalrivex.jiujiucar.ui.WebviewActivity;
import com.jalrivex.jiujiucar.utils.LocationUtils;
import com.jalrivex.jiujiucar.utils.ScreenUtils;

import rx.Subscriber;
import rx.Subscription;

/**
 * Every constructor funnels into init, so all fields below are ready before show() is called.
 */
public class LoginDialog extends AlertDialog {
    private DialogLoginBinding binding;
    private Activity activity;
    private RegisterViewMode viewModel;
    private BaseApplication application;
    /**
     * Holds the live listener for the code-200 send-code reply; it is replaced on each send and
     * unsubscribes itself after one reply.
     */
    private Subscription sendCodeSubscription;
    private Runnable countdownRunnable;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the dialog; the countdown ticks run there.
     */
    private Handler handler = new Handler();
    private Subscription resetSubscription;
    /**
     * Seconds left on the verification-code timer; startCountdown resets it to 60 and each tick
     * subtracts one.
     */
    private int countdown = 60;
    private Passengerinfo passengerInfo;
    /**
     * Type of the last code request that had a phone number; it starts at 1 and is read when the
     * code-200 reply arrives.
     */
    private int codeType = 1;

    public LoginDialog(@NonNull Activity context) {
        super(context);
        init(context);
    }

    public LoginDialog(@NonNull Activity context, @StyleRes int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public LoginDialog(@NonNull Activity context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);

    }

    @Override
    public void show() {
        // The callback is attached only after super.show(), so layout actions bound to it have no
        // target until the dialog is first shown.
        super.show();
        binding.setCallback(new DialogActions());
        // Width is the screen width minus ScreenUtils.dp2px(activity, 60). For example, a
        // 1080-wide screen with dp2px returning 180 gives a 900-wide dialog.
        double width = ScreenUtils.getScreenSize(activity)[0] - ScreenUtils.dp2px(activity, 60.0F);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) width;
        getWindow().setAttributes(lp);
    }

    private void submitRegister() {
        // Checks phone, then password, then code; the first empty or null one shows its own prompt
        // and nothing is sent.
        if (viewModel.getPhone() != null && !"".equals(viewModel.getPhone())) {
            if (viewModel.getPassword() != null && !"".equals(viewModel.getPassword())) {
                if (viewModel.getRegistercode() != null && !"".equals(viewModel.getRegistercode())) {
                    LoginMode loginMode = new LoginMode();
                    loginMode.setEnews("passengerregister");
                    loginMode.setPhone(viewModel.getPhone());
                    loginMode.setPassword(viewModel.getPassword());
                    loginMode.setCode(viewModel.getRegistercode());
                    // The phone and password go into the static UserInfo fields, and the
                    // register-login flag is set before sending, so they stay set even if
                    // encryption then fails.
                    UserInfo.phone = viewModel.getPhone();
                    UserInfo.pwd = viewModel.getPassword();
                    UserInfo.isRegisterLogin = true;
                    loginMode.setRnd(KeyStorage.getKey(activity));
                    loginMode.setUdid(RequestTool.getMacAddress(activity));
                    try {
                        String info = DesUtil.encryptObject(loginMode, LoginMode.class);

                        Base base = new Base();
                        base.setInfo(info);
                        base.setType("passengerregister");

                        Gson jsonParser = new Gson();
                        String content = jsonParser.toJson(base);

                        Message message = Message.obtain();
                        message.what = 1110;
                        message.obj = content;
                        // Message 1110 with the JSON string is handed to the socket client's write
                        // handler; the reply does not return here.
                        application.socketClient.writeHandler.sendMessage(message);
                        // The spinner is turned on only after the message is queued;
                        // handleResponse or onPassengerError turns it off.
                        viewModel.setShowProgress(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(activity, "请输入验证码", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "请输入密码", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "请输入手机号码", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sends the phone and password from the view model as they are, with no empty-field check,
     * unlike submitRegister.
     */
    private void login() {
        LoginMode loginMode = new LoginMode();
        loginMode.setEnews("passengerlogin");
        loginMode.setPhone(viewModel.getPhone());
        loginMode.setPassword(viewModel.getPassword());
        String longitude;
        // Uses the stored "locataion" object's formatted text, or an empty string when formatting
        // gives nothing. This assumes loadSerializable returns a non-null object, since toString
        // is called on it directly.
        if (TextUtils.isEmpty(LocationUtils.formatLocation(application.loadSerializable("locataion").toString()))) {
            longitude = "";
        } else {
            longitude = LocationUtils.formatLocation(application.loadSerializable("locataion").toString());
        }
        loginMode.setLocation(longitude);
        loginMode.setRnd(KeyStorage.getKey(activity));
        loginMode.setUdid(RequestTool.getMacAddress(activity));
        try {
            String info = DesUtil.encryptObject(loginMode, LoginMode.class);

            Base base = new Base();
            base.setInfo(info);
            base.setType("passengerlogin");

            Gson jsonParser = new Gson();
            String content = jsonParser.toJson(base);

            Message message = Message.obtain();
            message.what = 1110;
            message.obj = content;
            application.socketClient.writeHandler.sendMessage(message);
            viewModel.setShowProgress(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only one tick chain runs at a time: any pending runnable is removed before a new one is
     * posted.
     */
    private void startCountdown(int type) {
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        // Both timers are cleared, so starting one kind of countdown also cancels the display of
        // the other.
        viewModel.setRegistertime(0);
        viewModel.setForgettime(0);
        countdown = 60;
        if (viewModel != null) {
            countdownRunnable = new Runnable() {
                @Override
                public void run() {
                    // The first tick, one second after start, shows 59; the chain keeps reposting
                    // until countdown reaches 0, which is 60 ticks. Type 2 updates the register
                    // timer, type 3 the forget timer, and any other type only counts down.
                    countdown--;
                    if (type == 2) {
                        viewModel.setRegistertime(countdown);
                    } else if (type == 3) {
                        viewModel.setForgettime(countdown);
                    }
                    if (countdown > 0) {
                        handler.postDelayed(countdownRunnable, 1000);
                    }
                }
            };
            handler.postDelayed(countdownRunnable, 1000);
        }
    }

    /**
     * Same request as login(), but with the given credentials, and it does not show the progress
     * indicator.
     */
    public void loginWithPhone(String mobile, String pwd) {
        LoginMode loginMode = new LoginMode();
        loginMode.setEnews("passengerlogin");
        loginMode.setPhone(mobile);
        loginMode.setPassword(pwd);
        String longitude;
        if (TextUtils.isEmpty(LocationUtils.formatLocation(application.loadSerializable("locataion").toString()))) {
            longitude = "";
        } else {
            longitude = LocationUtils.formatLocation(application.loadSerializable("locataion").toString());
        }
        loginMode.setLocation(longitude);
        loginMode.setRnd(KeyStorage.getKey(activity));
        loginMode.setUdid(RequestTool.getMacAddress(activity));
        try {
            String info = DesUtil.encryptObject(loginMode, LoginMode.class);

            Base base = new Base();
            base.setInfo(info);
            base.setType("passengerlogin");

            Gson jsonParser = new Gson();
            String content = jsonParser.toJson(base);

            Message message = Message.obtain();
            message.what = 1110;
            message.obj = content;
            application.socketClient.writeHandler.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The activity must be a BaseActivity, or the cast throws; its application supplies the socket
     * client and stored location.
     */
    private void init(Activity activity) {
        application = (BaseApplication) ((BaseActivity) activity).getApplication();
        this.activity = activity;
        // The layout is inflated with no parent and set as the dialog's content view, starting at
        // step 1.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_login, null, false);
        viewModel = new RegisterViewMode();
        viewModel.setStep(1);
        binding.setViewModel(viewModel);
        setView(binding.getRoot());

    }

    public Passengerinfo getPassengerInfo() {
        return passengerInfo;
    }

    /**
     * Status 1 clears every input, returns to step 1, dismisses the dialog and saves the key. The
     * reply's message is shown as a toast whatever the status.
     */
    public void handleResponse(ResponseBase responseBase) {
        viewModel.setShowProgress(false);
        if (responseBase.getStatus() == 1) {
            viewModel.setStep(1);
            viewModel.setPassword(null);
            viewModel.setPhone(null);
            viewModel.setSendCode(false);
            viewModel.setRegistercode(null);
            viewModel.setForgetcode(null);
            dismiss();
            KeyStorage.saveKey(getContext());
        }
        Toast.makeText(activity, responseBase.getMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Only stops the spinner and shows the error message; inputs and step stay as they were.
     */
    public void onPassengerError(Passengerinfo passengerinfo) {
        viewModel.setShowProgress(false);

        Toast.makeText(activity, passengerinfo.getMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Handler object the layout calls into. The step methods only change the view model's step
     * value, which the layout reacts to.
     */
    public class DialogActions {
        public void closeDialog() {
            LoginDialog.this.dismiss();
        }

        public void goToStepTwo() {
            if (viewModel != null) {
                viewModel.setStep(2);
            }
        }

        public void goToStepThree() {
            if (viewModel != null) {
                viewModel.setStep(3);
            }
        }
        public void backToStepOne(){
            if (viewModel != null) {
                viewModel.setStep(1);
            }
        }

        public void loginClick() {
            login();
        }

        public void registerClick() {
            // Registration proceeds only when the agreement checkbox is ticked.
            if (binding.agreementCheck.isChecked()) {
                submitRegister();
            } else {
                Toast.makeText(activity, "请同意注册协议", Toast.LENGTH_SHORT).show();
            }
        }

        public void openAgreement() {
            Intent intent = new Intent(activity, WebviewActivity.class);
            intent.putExtra("title", "注册协议");
            intent.putExtra("data", "http://api.carservice.example/web/agreement.html");
            activity.startActivity(intent);
        }

        /**
         * Subscribes to code 200 before sending, so the reply cannot arrive with no listener
         * attached. Any earlier listener is dropped first, so only the latest request drives the
         * countdown.
         */
        public void sendVerifyCode(int type) {
            if (sendCodeSubscription != null && !sendCodeSubscription.isUnsubscribed()) {
                sendCodeSubscription.unsubscribe();
            }
            sendCodeSubscription = EventBus.getInstance().observeWithCode(200, ResponseBase.class)
                    .subscribe(new Subscriber<ResponseBase>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            sendCodeSubscription.unsubscribe();
                        }

                        @Override
                        public void onNext(ResponseBase response) {
                            // Unsubscribing first makes the listener one-shot. A successful reply
                            // starts the countdown for codeType, which was set when the request
                            // went out.
                            sendCodeSubscription.unsubscribe();
                            if (response.getStatus() == 1) {
                                startCountdown(codeType);
                            } else {
                                Toast.makeText(activity, response.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }

                    });
            SendMsgRequest sendMsgRequest = new SendMsgRequest();
            sendMsgRequest.setEnews("sendMsg");

            // Type 2 maps to msgtype 0 and type 3 to msgtype 1; any other type leaves msgtype
            // unset.
            if (type == 2) {
                sendMsgRequest.setMsgtype(0);
            } else if (type == 3) {
                sendMsgRequest.setMsgtype(1);
            }

            sendMsgRequest.setRnd(KeyStorage.getKey(activity));
            if (viewModel.getPhone() != null && !"".equals(viewModel.getPhone())) {
                sendMsgRequest.setPhone(viewModel.getPhone());

                RequestTool.request(activity, sendMsgRequest, SendMsgRequest.class, application.socketClient, application.socketClient.writeHandler);
                // codeType is updated only when a request is really sent, so an empty phone number
                // leaves the previous type in place.
                codeType = type;
            } else {
                // With no phone number nothing is sent, so the fresh listener is removed to avoid
                // it catching an unrelated code-200 reply.
                sendCodeSubscription.unsubscribe();
                Toast.makeText(activity, "请输入手机号码", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * 重置密码
         */
        public void resetPassword() {
            // Listens on code 300 before validating and sending; an earlier pending reset listener
            // is replaced.
            if (resetSubscription != null && !resetSubscription.isUnsubscribed()) {
                resetSubscription.unsubscribe();
            }
            resetSubscription = EventBus.getInstance().observeWithCode(300, ResponseBase.class)
                    .subscribe(new Subscriber<ResponseBase>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            resetSubscription.unsubscribe();
                        }

                        @Override
                        public void onNext(ResponseBase response) {
                            // Any reply clears the password, stops the spinner, returns to step 1
                            // and shows the message; the dialog closes only on status 1.
                            resetSubscription.unsubscribe();
                            viewModel.setShowProgress(false);
                            viewModel.setPassword(null);
                            viewModel.setStep(1);
                            Toast.makeText(activity, response.getMsg(), Toast.LENGTH_SHORT).show();
                            if (response.getStatus() == 1) {
                                LoginDialog.this.dismiss();
                            }

                        }
                    });
            // Checks phone, new password, then forget code in that order; each failure drops the
            // listener and shows its prompt.
            if (viewModel.getPhone() != null && !"".equals(viewModel.getPhone())) {
                if (viewModel.getPassword() != null && !"".equals(viewModel.getPassword())) {
                    if (viewModel.getForgetcode() !=null && !"".equals(viewModel.getForgetcode())){
                        ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest();
                        resetPasswordRequest.setPhone(viewModel.getPhone());
                        resetPasswordRequest.setEnews("passengerforgetpwd");
                        resetPasswordRequest.setPassword(viewModel.getPassword());
                        resetPasswordRequest.setPhonecode(viewModel.getForgetcode());
                        resetPasswordRequest.setRnd(KeyStorage.getKey(activity));
                        RequestTool.request(activity, resetPasswordRequest, ResetPasswordRequest.class, application.socketClient, application.socketClient.writeHandler);
                        // The spinner starts after the request is handed off; the code-300
                        // listener above turns it off.
                        viewModel.setShowProgress(true);
                    }else {
                        resetSubscription.unsubscribe();
                        Toast.makeText(activity,"请输入验证码",Toast.LENGTH_SHORT).show();
                    }

                } else {
                    resetSubscription.unsubscribe();
                    Toast.makeText(activity, "请输入新密码", Toast.LENGTH_SHORT).show();
                }
            } else {
                resetSubscription.unsubscribe();
                Toast.makeText(activity, "请输入手机号码", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
