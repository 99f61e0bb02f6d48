/*
 * SMS-code login screen. onCreate binds a title bar, a click handler and a RegisterViewMode at
 * step 1, then shows the policy dialog. Requests go out through RequestTool over the application
 * socket, and replies come back as JSON in onMessage, dispatched by type. A "passengerloginbymsg"
 * reply saves the passenger and opens the main screen. A "sendMsg" reply is republished on
 * EventBus code 200, where sendCode's one-shot subscription starts a 60-second countdown driven by
 * a Handler. Register and password-login replies are forwarded to the LoginDialog, and
 * forgot-password replies are republished on code 300.
 */
package com.jalrivex.jiujiucar.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.UserLoginBinding;
import com.jalrivex.jiujiucar.dialog.LoginDialog;
import com.jalrivex.jiujiucar.dialog.PolicyDialog;
import com.jalrivex.jiujiucar.event.EventBus;
import com.jalrivex.jiujiucar.model.RegisterViewMode;
import com.jalrivex.jiujiucar.model.UserInfo;
import com.jalrivex.jiujiucar.model.request.LoginMode;
import com.jalrivex.jiujiucar.model.request.RequestTool;
import com.jalrivex.jiujiucar.model.request.SendMsgRequest;
import com.jalrivex.jiujiucar.model.response.Base;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.model.response.ResponseBase;
import com.jalrivex.jiujiucar.network.DesUtil;
import com.jalrivex.jiujiucar.network.KeyStorage;
import com.jalrivex.jiujiucar.utils.LocationUtils;

import rx.Subscriber;
import rx.Subscription;

public class UserLoginActivity extends BaseActivity
{
    private UserLoginBinding binding;
    /**
     * Created on the main thread, so countdown ticks run on the UI thread and can update the bound
     * model.
     */
    private Handler countdownHandler = new Handler();
    //发送验证码后倒计时
private int countdownSeconds = 60;
    /**
     * Kept so a restarted countdown or onDestroy can remove the pending tick.
     */
    private Runnable countdownRunnable;
    private RegisterViewMode registerViewModel;
    private PolicyDialog policyDialog;
    private LoginDialog loginDialog;
    //短信验证类型
    private int sendCodeType = 1;
    private Subscription forgetSubscription;
    /**
     * One-shot subscription to EventBus code 200. It is dropped on its first event, on an empty
     * phone number, on a new sendCode call and in onDestroy.
     */
    private Subscription sendCodeSubscription;
    private Passengerinfo passengerInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_login);
        registerDownloadReceiver();
    }

    @Override
    protected void onDestroy() {
        // Removing the pending tick stops the countdown from reposting itself after the screen is
        // gone.
        if (countdownRunnable != null) {
            countdownHandler.removeCallbacks(countdownRunnable);
        }
        if (sendCodeSubscription != null && !sendCodeSubscription.isUnsubscribed()) {
            sendCodeSubscription.unsubscribe();
        }
        super.onDestroy();
    }
    /**
     * Setup run once from onCreate: title bar, presenter, a fresh view model at step 1, and the
     * policy dialog.
     */
    private void registerDownloadReceiver() {
        TitleBarViewModel titleBarViewModel = new TitleBarViewModel(this);
        titleBarViewModel.setTitle("登录");

        titleBarViewModel.setCloseListener(new TitleBarViewModel.CloseListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onClose() {
                finish();
            }
        });
        binding.setTitleModel(titleBarViewModel);
        binding.setPresenter(new LoginClickHandler());
        registerViewModel = new RegisterViewMode();
        registerViewModel.setStep(1);
        binding.setRegisterModel(registerViewModel);
        policyDialog = new PolicyDialog(this);
        policyDialog.setListener(new PolicyDialog.PolicyListener() {
            @Override
            public void onAgree() {
                policyDialog.dismiss();
            }

            @Override
            public void onReject() {
                // Rejecting unchecks the agreement box, so login() refuses until the user checks
                // it again.
                binding.checkBox.setChecked(false);
                policyDialog.dismiss();
            }
        });
        // The policy dialog is shown every time this screen is created.
        policyDialog.show();;
    }
    /**
     * Builds and sends the login-by-SMS-code request from the bound phone, password and code, plus
     * the stored location, the key and device identifiers.
     */
    private void registerHomeKeyWatcher() {
        LoginMode base = new LoginMode();
        base.setEnews("passengerloginbymsg");
        base.setPhone(registerViewModel.getPhone());
        base.setPassword(registerViewModel.getPassword());
        // Location falls back to an empty string when nothing is stored under "locataion" or when
        // formatting it yields empty text.
        if(application.loadSerializable("locataion")==null){
            base.setLocation("");
        }
        else {
            if (TextUtils.isEmpty(LocationUtils.formatLocation(String.valueOf(application.loadSerializable("locataion"))))) {
                base.setLocation("");
            } else {
                base.setLocation(LocationUtils.formatLocation(String.valueOf(application.loadSerializable("locataion"))));
            }
        }
        base.setRnd(KeyStorage.getKey(this));
        // Both udid and mac are filled from the same MAC address lookup.
        base.setUdid(RequestTool.getMacAddress(this));
        base.setMac(RequestTool.getMacAddress(this));
        base.setImei(RequestTool.getIMEI(this));
        // The SMS code the user typed goes in the msg field.
        base.setMsg(registerViewModel.getRegistercode());
        RequestTool.request(this, base, LoginMode.class, application.socketClient, application.socketClient.writeHandler);
    }
    /**
     * Returns the passenger last decoded from a login or register reply, or null before any such
     * reply.
     */
    public Passengerinfo notifyActivityClass(){
        return passengerInfo;
    }
    @Override
    public void onMessage(String data) {
        // Non-JSON socket messages are ignored. Any exception below is caught and dropped, so a
        // reply that fails to parse or decrypt leaves the screen unchanged.
        if(data.startsWith("{")&&data.endsWith("}")) {
            try {
                Base base = new Gson().fromJson(data, Base.class);
                if(base == null)
                    return;
                if (base!=null) {
                    // Every reply type's info is decrypted into a ResponseBase for status and
                    // message. Types that carry a passenger decrypt the same info again into
                    // Passengerinfo.
                    ResponseBase response = (ResponseBase) DesUtil.decryptObject(base.getInfo(), ResponseBase.class);
                    if ("passengerloginbymsg".equals(base.getType())) {
                        Log.e("登录111","登录");
                        passengerInfo = (Passengerinfo) DesUtil.decryptObject(base.getInfo(), Passengerinfo.class);
                        Toast.makeText(this, response.getMsg(), Toast.LENGTH_LONG).show();
                        // Reply status 1 always opens the main screen. The passenger is saved only
                        // when its own status is also 1.
                        if (response.getStatus() == 1) {
                            if (passengerInfo != null && passengerInfo.getStatus() == 1) {
                                application.writeSerializable(this.passengerInfo, "shencheuser_info");
                                // UserInfo.isRegisterLogin skips resetting the form. Passing the
                                // passenger here compiles only because Passengerinfo is a
                                // ResponseBase subtype.
                                if(!UserInfo.isRegisterLogin)
                                    handleLoginResult(passengerInfo);
                            }
                            startActivity(new Intent(this, MainActivity.class));
                            finish();
                        }
                }else if("sendMsg".equals(base.getType())) {
                        if (response.getStatus() == 1){
                            // Code 200 pairs with the observeWithCode(200) subscription made in
                            // sendCode, which starts the countdown.
                            EventBus.getInstance().postWithCode(200, response);
                        }
                        Toast.makeText(this, response.getMsg(), Toast.LENGTH_LONG).show();
                }else if("passengerregister".equals(base.getType()) || "passengerlogin".equals(base.getType())) {
                        // Answers to the login dialog: a registered passenger logs in with the
                        // phone and password just registered; a logged-in one is saved.
                        passengerInfo = (Passengerinfo) DesUtil.decryptObject(base.getInfo(), Passengerinfo.class);
                        if (response.getStatus() != 1) {
                            // On failure, the dialog gets the decoded passenger for its error
                            // handling, and this screen stays open.
                            loginDialog.onPassengerError(passengerInfo);
                        } else if ("passengerregister".equals(base.getType())) {
                            loginDialog.handleResponse(response);
                            // After a successful registration, the dialog logs in with the phone
                            // and password held in UserInfo. That login's reply comes back here as
                            // "passengerlogin".
                            loginDialog.loginWithPhone(UserInfo.phone, UserInfo.pwd);
                        } else {
                            application.writeSerializable(this.passengerInfo, "shencheuser_info");
                            loginDialog.handleResponse(response);
                            startActivity(new Intent(this, MainActivity.class));
                            finish();
                        }
                }else if("passengerforgetpwd".equals(base.getType())) {
                        // Code 300 pairs with observeWithCode(300) in LoginDialog.resetPassword.
                        EventBus.getInstance().postWithCode(300, response);
                }
                }
            } catch (Exception e) {
            }
        }
    }
    /**
     * Restarts the code countdown. It drops any pending tick, zeroes both timers, marks the code
     * as sent and resets the count to 60. Type 2 shows the count in registertime and type 3 in
     * forgettime; any other type counts down without updating either timer.
     */
    private void startCountdown(int type) {
        if (countdownRunnable != null) {
            countdownHandler.removeCallbacks(countdownRunnable);
        }
        registerViewModel.setRegistertime(0);
        registerViewModel.setForgettime(0);
        registerViewModel.setSendCode(true);
        countdownSeconds = 60;
        if (registerViewModel != null) {
            countdownRunnable = new Runnable() {
                @Override
                public void run() {
                    // Each tick lowers the count by one and, until it reaches 0, reposts itself
                    // a second later: 60, then 59 after 1 s, then 58 after 2 s.
                    countdownSeconds--;
                    if (type == 2) {
                        registerViewModel.setRegistertime(countdownSeconds);
                    } else if (type == 3) {
                        registerViewModel.setForgettime(countdownSeconds);
                    }
                    if (countdownSeconds > 0) {
                        countdownHandler.postDelayed(countdownRunnable, 1000);
                    }
                }
            };
            // The first tick comes one second after the code is confirmed, showing 59.
            countdownHandler.postDelayed(countdownRunnable, 1000);
        }
    }
    /**
     * Hides the progress indicator. On status 1 it also returns the form to step 1, clears every
     * entered field and the sent flag, and saves the key through KeyStorage.
     */
    public void handleLoginResult(ResponseBase event) {
        registerViewModel.setShowProgress(false);
        if (event.getStatus() == 1) {
            registerViewModel.setStep(1);
            registerViewModel.setPassword(null);
            registerViewModel.setPhone(null);
            registerViewModel.setSendCode(false);
            registerViewModel.setRegistercode(null);
            registerViewModel.setForgetcode(null);
            KeyStorage.saveKey(this);
        }
    }

    /**
     * Hides the progress indicator; the passenger argument is not used.
     */
    public void hideProgress(Passengerinfo info) {
        registerViewModel.setShowProgress(false);
    }
    /**
     * Bound as the layout's presenter; each method runs from a view in activity_user_login.
     */
    public class LoginClickHandler {
        public void resetStep() {
            if (registerViewModel != null) {
                registerViewModel.setStep(1);
            }
        }
        public void onPlaceholderClick() {
        }
        public  void login() {
            // Phone and code must both be present, then the agreement box must be checked, before
            // the request is sent.
            if (TextUtils.isEmpty(registerViewModel.getPhone()) || TextUtils.isEmpty(registerViewModel.getRegistercode())) {
                Toast.makeText(UserLoginActivity.this, "手机号码和验证码不能为空!", Toast.LENGTH_LONG).show();
            }  else{
                if (!binding.checkBox.isChecked()) {
                    Toast.makeText(UserLoginActivity.this, "请您阅读并同意用户协议与隐私政策!", Toast.LENGTH_LONG).show();
                    return;
                }
                registerHomeKeyWatcher();
            }
        }
        public void openPrivacyPolicy() {
            // Opens the web page screen with the same "title" and "data" extras that the splash
            // screen uses for ad pages.
            Intent intent = new Intent(UserLoginActivity.this, WebviewActivity.class);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("data", "http://api.rideservice.example/web/privacypolicy.html");
            startActivity(intent);
        }
        public void openAgreement() {
            Intent intent = new Intent(UserLoginActivity.this, WebviewActivity.class);
            intent.putExtra("title", "用户协议");
            intent.putExtra("data", "http://api.rideservice.example/web/agreement.html");
            startActivity(intent);
        }
        public void register() {
            // A new dialog is made on each tap and kept in the field, so onMessage can route
            // register and login replies to it.
            loginDialog = new LoginDialog(UserLoginActivity.this);
            loginDialog.show();
            loginDialog.new DialogActions().goToStepTwo();
        }
        public void onReservedClick() {
        }

        /**
         * Subscribes before sending so the code-200 event, republished from the "sendMsg" reply,
         * is not missed. The countdown then reads sendCodeType, which this call sets to its own
         * type after sending the request.
         */
        public void sendCode(int type) {
            if (sendCodeSubscription != null && !sendCodeSubscription.isUnsubscribed()) {
                sendCodeSubscription.unsubscribe();
            }
            sendCodeSubscription = EventBus.getInstance().observeWithCode(200, ResponseBase.class).subscribe(new Subscriber<ResponseBase>() {
                @Override
                public void onNext(ResponseBase base) {
                    // Unsubscribing on the first event makes the subscription one-shot, so later
                    // code-200 events from other sends do not restart this countdown.
                    sendCodeSubscription.unsubscribe();
                    if (base.getStatus() == 1) {
                        startCountdown(sendCodeType);
                    } else {
                        Toast.makeText(UserLoginActivity.this, base.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    sendCodeSubscription.unsubscribe();
                }

                @Override
                public void onCompleted() {

                }
            });
           SendMsgRequest request = new SendMsgRequest();
            request.setEnews("sendMsg");
            // Only type 2 sets msgtype 2; other types leave the request's default.
            if (type == 2) {
                request.setMsgtype(2);
            }
            request.setRnd(KeyStorage.getKey(UserLoginActivity.this));
            // An empty phone shows a toast, drops the subscription and returns, so no request goes
            // out and sendCodeType keeps its previous value.
            if(registerViewModel.getPhone() == null ||"".equals(registerViewModel.getPhone())){
                Toast.makeText(UserLoginActivity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                sendCodeSubscription.unsubscribe();
                return;
            }
            request.setPhone(registerViewModel.getPhone());
            RequestTool.request(UserLoginActivity.this, request, SendMsgRequest.class, UserLoginActivity.this.application.socketClient, UserLoginActivity.this.application.socketClient.writeHandler);
            sendCodeType = type;
        }
    }
}
