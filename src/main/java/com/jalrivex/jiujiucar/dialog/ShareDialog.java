/*
 * Presents a bottom sheet of share targets that sends a web link built from a ShareMode to QQ,
 * Sina Weibo, WeChat or WeChat Moments through the Umeng share SDK. Every constructor inflates the
 * main layout and a WeChat item through data binding, wiring clicks to ShareActions and the item's
 * enabled flags to ShareState. Nothing is shared until setShareMode has been called. When a share
 * ends in success, error or cancellation, the shared listener closes the dialog, and show
 * stretches the window to full width at the bottom.
 */
package com.jalrivex.jiujiucar.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.databinding.ShareDialogBinding;
import com.jalrivex.jiujiucar.databinding.ShareItemWxBinding;
import com.jalrivex.jiujiucar.model.ShareMode;

public class ShareDialog extends AlertDialog{

    private  Activity activity;
    private  String shareType;
    private ShareDialogBinding binding;
    private  ShareMode shareMode;
    /**
     * One listener serves all four platforms: onStart does nothing, success dismisses quietly, and
     * failure or cancel shows a short toast before dismissing.
     */
    private UMShareListener shareListener=new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA shareMedia) {

        }

        @Override
        public void onResult(SHARE_MEDIA shareMedia) {
            dismiss();

        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {

            Toast.makeText(activity," 分享失败",Toast.LENGTH_SHORT).show();
           dismiss();

        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia) {

            Toast.makeText(activity,"分享取消",Toast.LENGTH_SHORT).show();

            dismiss();

        }
    };

    public ShareMode getShareMode() {
        return shareMode;
    }

    public void setShareMode(ShareMode shareMode) {
        this.shareMode = shareMode;
    }

    /**
     * Leaves shareType null, which gives the WeChat shares the general description.
     */
    public  ShareDialog(Activity activity){
        super(activity);
        initView(activity);
    }
    /**
     * A type of "order" switches the WeChat and Moments descriptions to the order text; QQ and
     * Sina ignore it.
     */
    public  ShareDialog(Activity activity,String type){
        super(activity);
        shareType = type;
        initView(activity);
    }
    protected ShareDialog(@NonNull Activity context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView(context);
    }
    protected ShareDialog(@NonNull Activity context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Activity context){
        // Runs from every constructor, so activity is set before any share, and the view goes in
        // through setView before the dialog is first shown.
        this.activity =context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_share,null,false);
        ShareItemWxBinding shareItemWxBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.share_item_wx,null,false);
        shareItemWxBinding.setHandler(new ShareActions());
        // Only the WeChat flag is computed, from whether its app is installed; the QQ and Moments
        // flags on this item start false.
        shareItemWxBinding.setCallback(new ShareState(false, UMShareAPI.get(this.activity).isInstall(this.activity, SHARE_MEDIA.WEIXIN),false));
        binding.linearLayout.addView(shareItemWxBinding.getRoot());
        // A second ShareActions instance serves the main layout; both read the dialog's shareMode
        // and shareType, so they behave alike.
        binding.setListener(new ShareActions());
        setView(binding.getRoot());
        // Outside taps close the sheet, and the window animation style set below applies when it
        // shows and hides.
        setCanceledOnTouchOutside(true);
        Window window=this.getWindow();
        window.setWindowAnimations(R.style.DownInOutWindowAnim);

    }
    /**
     * Click handlers bound from the layouts; each share method builds a UMWeb link card from
     * shareMode and does nothing while shareMode is null.
     */
    public class ShareActions{

        private boolean selected;

        public void dismissDialog(){

            dismiss();
        }

        public void shareToQq(){
            if(shareMode!=null){
                UMImage image;
                // The launcher icon stands in as the thumbnail when the mode has no image.
                if(shareMode.getImage()!=null){
                    image=new UMImage(activity,shareMode.getImage());
                }else{
                    image=new UMImage(activity,R.drawable.ic_launcher);
                }
                 UMWeb web = new UMWeb(shareMode.getUrl());
                web.setTitle(shareMode.getText());
                web.setThumb(image);
                // QQ and Sina always carry the general description and also send the mode text
                // alongside the link.
                web.setDescription("“示例出行”为您提供合法合规、安全舒适、便捷实惠的出行服务，早晚高峰均不加价。");
                new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withMedia(web)
                        .withText(shareMode.getText()).setCallback(shareListener).share();

            }


        }

        public void shareToSina(){

            if(shareMode!=null){

                UMImage image;
                if(shareMode.getImage()!=null){
                    image=new UMImage(activity,shareMode.getImage());
                }else{
                    image=new UMImage(activity,R.drawable.ic_launcher);
                }
                UMWeb web = new UMWeb(shareMode.getUrl());
                web.setTitle(shareMode.getText());
                web.setThumb(image);
                web.setDescription("“示例出行”为您提供合法合规、安全舒适、便捷实惠的出行服务，早晚高峰均不加价。");
                new ShareAction(activity).setPlatform(SHARE_MEDIA.SINA).withMedia(web)
                        .withText(shareMode.getText()).setCallback(shareListener).share();
            }

        }

        public  void shareToWeixin(){

            if(shareMode!=null){

                UMImage image;
                if(shareMode.getImage()!=null){
                    image=new UMImage(activity,shareMode.getImage());
                }else{
                    image=new UMImage(activity,R.drawable.ic_launcher);
                }

                UMWeb web = new UMWeb(shareMode.getUrl());
                web.setTitle(shareMode.getText());
                web.setThumb(image);
                // Only the exact type "order" gets the order description; the WeChat shares send
                // the link without extra text.
                if(shareType!=null && shareType.equals("order")){
                    web.setDescription("订单分享");
                }else {
                    web.setDescription("“示例出行”为您提供合法合规、安全舒适、便捷实惠的出行服务，早晚高峰均不加价。");
                }
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                        .setCallback(shareListener).share();
            }

        }

        public void shareToWeixinCircle(){

            if(shareMode!=null){
                UMImage image;
                if(shareMode.getImage()!=null){
                    image=new UMImage(activity,shareMode.getImage());
                }else{
                    image=new UMImage(activity,R.drawable.ic_launcher);
                }
                UMWeb web = new UMWeb(shareMode.getUrl());
                web.setTitle(shareMode.getText());
                web.setThumb(image);
                if(shareType!=null && shareType.equals("order")){
                    web.setDescription("订单分享");
                }else {
                    web.setDescription("“示例出行”为您提供合法合规、安全舒适、便捷实惠的出行服务，早晚高峰均不加价。");
                }
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                        .setCallback(shareListener).share();
            }


        }

    }

    /**
     * Observable enabled flags bound into the WeChat item; the setters do not notify, so changes
     * after binding do not reach the views.
     */
    public class ShareState extends BaseObservable{

        private boolean qqEnabled;

        private boolean weixinEnabled;

        private boolean circleEnabled;


        public ShareState(boolean qqEnabled,boolean weixinEnabled,boolean circleEnabled){

            this.qqEnabled=qqEnabled;
            this.weixinEnabled=weixinEnabled;
            this.circleEnabled=circleEnabled;

        }
        @Bindable
        public boolean getCircleEnabled() {
            return circleEnabled;
        }

        @Bindable
        public boolean getQqEnabled() {
            return qqEnabled;
        }
        @Bindable
        public boolean getWeixinEnabled() {
            return weixinEnabled;
        }




        public void setCircleEnabled(boolean circleEnabled) {
            this.circleEnabled = circleEnabled;
        }

        public void setQqEnabled(boolean qqEnabled) {
            this.qqEnabled = qqEnabled;
        }

        public void setWeixinEnabled(boolean weixinEnabled) {
            this.weixinEnabled = weixinEnabled;
        }

    }


    @Override
    public void show() {
        // super.show runs first so the window attributes exist; then they span the display width,
        // pin the sheet to the bottom and clear the window background so the layout's own
        // background shows.
        super.show();
        /**
         * 设置宽度全屏，要设置在show的后面
         */
        Window dialogWindow = getWindow();
        WindowManager m = dialogWindow.getWindowManager();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高

        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        p.gravity = Gravity.BOTTOM;
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(p);

    }
    private static Drawable createCircleDrawable(Context context) {

        ShapeDrawable oval = new ShapeDrawable(new OvalShape());
        oval.getPaint().setColor(context.getResources().getColor(android.R.color.transparent));
        return oval;

    }





}
