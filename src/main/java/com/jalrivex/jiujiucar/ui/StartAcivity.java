/*
 * Splash screen that picks the next screen: the guide on first run, the main screen when a saved
 * passenger exists, otherwise login. onCreate loads the saved passenger and asks ApiClient for an
 * ad. With no usable ad, notifyActivityClass routes after 200 ms. With an ad, its image becomes
 * the root background and a one-second Timer counts down the ad's duration, posting each tick to
 * countdownHandler for the label and routing when the count reaches zero. Tapping the logo opens
 * the ad page and stops the countdown, and a later onResume routes away.
 */
package com.jalrivex.jiujiucar.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.tbruyelle.rxpermissions.RxPermissions;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.databinding.ActivityStartBinding;
import com.jalrivex.jiujiucar.model.request.AdMode;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.network.ApiClient;
import com.orhanobut.hawk.Hawk;

import rx.Subscriber;

import java.util.Timer;
import java.util.TimerTask;

public class StartAcivity extends BaseActivity {
    Passengerinfo passengerInfo;
    ActivityStartBinding binding;
    private String adUrl;
    /**
     * Replaced by the ad's duration before the timer starts; it is decremented on the Timer thread
     * and read on the UI thread.
     */
    int remainingSeconds = 3;
    /**
     * Set once an ad is shown, so onResume knows the countdown may have been interrupted.
     */
    private boolean adLoaded = false;
    Timer timer = new Timer();
    /**
     * Runs on the Timer's background thread, so the label update goes through countdownHandler.
     * The decrement comes before the check: with a duration of 3, the first run at delay 0 shows
     * "2s", then "1s" a second later, then routes a second after that.
     */
    TimerTask countdownTask = new TimerTask() {
        @Override
        public void run() {
            if (--remainingSeconds == 0) {
                // The flag defaults to true when nothing is stored, so the guide is chosen until
                // something stores false under "is_first".
                if (Hawk.get("is_first", true)) {
                    startActivity(new Intent(StartAcivity.this, GuideActivity.class));
                } else if (passengerInfo != null) {
                    Intent intent = new Intent(StartAcivity.this, MainActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(StartAcivity.this, UserLoginActivity.class);
                    startActivity(intent);
                }
                // Cancelling the timer keeps further ticks from firing after the activity
                // finishes.
                timer.cancel();
                finish();
            } else {
                countdownHandler.sendEmptyMessage(0);
            }
        }
    };
    /**
     * Created during field initialisation on the main thread, so handleMessage runs on the UI
     * thread. The message carries nothing; it reads the current remainingSeconds.
     */
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            binding.titleText.setText(remainingSeconds + "s");
        }
    };


    /**
     * Same three-way routing as the countdown, but run once on the main thread after 200 ms, and
     * each branch finishes this activity.
     */
    public void notifyActivityClass() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Hawk.get("is_first", true)) {
                    startActivity(new Intent(StartAcivity.this, GuideActivity.class));
                    finish();
                } else if (passengerInfo != null) {
                    Log.e("33333333333", "111111111"+passengerInfo);
                    Intent intent = new Intent(StartAcivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {

                    Log.e("33333333333", "22222"+passengerInfo);
                    Intent intent = new Intent(StartAcivity.this, UserLoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }, 200);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this precedes
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // When this activity is not the root of its task, it closes at once instead of showing the
        // splash and routing again.
        if (!isTaskRoot())
        {
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start);
        // The same key that UserInfoActivity and UserLoginActivity write; null means no passenger
        // has been saved.
        passengerInfo = (Passengerinfo) application.loadSerializable("shencheuser_info");
        new RxPermissions(StartAcivity.this);
        ApiClient.fetchAd(new Subscriber<AdMode>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                notifyActivityClass();
            }

            @Override
            public void onNext(AdMode adMode) {
                // A null ad or any status other than 1 counts as "no ad" and falls back to the 200
                // ms route.
                if(adMode == null || adMode.getStatus() != 1){
                    notifyActivityClass();
                }else{
                    adUrl = adMode.getGourl();
                    adLoaded = true;
                    binding.titleText.setVisibility(View.VISIBLE);
                    // The duration must be set before scheduling, because the first tick runs
                    // immediately and decrements it.
                    remainingSeconds = adMode.getDuration();
                    timer.schedule(countdownTask, 0, 1000);
                    com.bumptech.glide.Glide.with(StartAcivity.this)
                            .load(adMode.getAdimgurl())
                            .into(new com.bumptech.glide.request.target.ViewTarget<View, GlideDrawable>(binding.rootLayout) {
                                @Override
                                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                    this.view.setBackground(resource.getCurrent());
                                }
                            });
                }
            }

        });
        binding.logoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // adUrl is set only when an ad was shown, so taps before or without an ad do
                // nothing.
                if(!TextUtils.isEmpty(adUrl)){
                    // Stops the countdown so the app does not route away while the ad page is
                    // open. When the user comes back, onResume sees adLoaded and routes.
                    timer.cancel();
                    Intent intent = new Intent();
                    intent.putExtra("data", adUrl);
                    intent.putExtra("title", "广告详情");
                    intent.setClass(StartAcivity.this, WebviewActivity.class);
                    startActivity(intent);

                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Any resume after an ad was shown, such as returning from the ad page, stops the
        // countdown and routes after 200 ms.
        if(adLoaded){
            timer.cancel();
            notifyActivityClass();
        }
        super.onResume();
    }

}
