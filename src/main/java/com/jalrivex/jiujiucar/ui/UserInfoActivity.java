/*
 * Profile editing screen for the passenger saved under "shencheuser_info". onCreate loads that
 * object, binds it with a click handler, and wires the sex and age dialogs so that dismissing them
 * writes the picked value into it. The title bar's save action sends an edit-profile request over
 * the application socket; onMessage handles the "passengerEditProfile" reply, saving the edited
 * object and closing on status 1. For the avatar, pickAvatar asks for storage permissions, fixes a
 * timestamped crop path and launches the picker, and onActivityResult uploads that file through
 * ApiClient.
 */
package com.jalrivex.jiujiucar.ui;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.UserInfoActivityBinding;
import com.jalrivex.jiujiucar.dialog.AgeDialog;
import com.jalrivex.jiujiucar.dialog.CommonDialog;
import com.jalrivex.jiujiucar.dialog.SexDialog;
import com.jalrivex.jiujiucar.dialog.WebLoadingDialog;
import com.jalrivex.jiujiucar.model.request.EditUserInfoRequest;
import com.jalrivex.jiujiucar.model.request.RequestTool;
import com.jalrivex.jiujiucar.model.request.SetImageRequest;
import com.jalrivex.jiujiucar.model.response.Base;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.model.response.ResponseBase;
import com.jalrivex.jiujiucar.network.ApiClient;
import com.jalrivex.jiujiucar.network.DesUtil;
import com.jalrivex.jiujiucar.network.KeyStorage;
import com.jalrivex.jiujiucar.utils.FileUtils;
import com.jalrivex.jiujiucar.utils.ToastUtils;

import rx.Subscriber;
import rx.functions.Action1;

import java.io.File;

public class UserInfoActivity extends BaseActivity {
    private SexDialog sexDialog ;
    private AgeDialog ageDialog;
    private WebLoadingDialog loadingDialog;

    /**
     * Request code passed to the image picker and matched in onActivityResult.
     */
    private static final int REQUEST_PICK_IMAGE = 100;
    private Passengerinfo passengerInfo;
    /**
     * Directory prefix for avatar crops; pickAvatar appends a timestamped file name to it, and
     * uploads read the result.
     */
    private String imagePath = Environment.getExternalStorageDirectory() + File.separator + "com.jalrivex.jiujiucar" + File.separator;
    UserInfoActivityBinding binding;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks return other result codes and are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK_IMAGE:
                    // Uploads the crop path chosen in pickAvatar, not anything carried in the
                    // result Intent.
                    uploadAvatar(imagePath);
                    break;
            }
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_userinfo);
        registerDownloadReceiver();
    }
    /**
     * Does nothing when the file is missing or no passenger is loaded. Otherwise it sends a
     * multipart upload tagged with the passenger id, member type "1" and the stored key.
     * Exceptions while building the request are printed, not rethrown.
     */
    private void uploadAvatar(String image) {
        File file = new File(image);
        if (file.exists()) {
            try {
                if (passengerInfo == null) {
                    return;
                }
                SetImageRequest param = new SetImageRequest();
                param.setEnews("uploadimg");
                param.setMemberid(passengerInfo.getPassengerid());
                param.setMembertype("1");
                param.setRnd(KeyStorage.getKey(UserInfoActivity.this));
                ApiClient.getInstance(UserInfoActivity.this);
                ApiClient.uploadPhoto(param, FileUtils.createFilePart(file), new Subscriber<ResponseBase>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Both outcomes dismiss the dialog that onStart showed, so loadingDialog
                        // must already exist; registerDownloadReceiver creates it during onCreate.
                        loadingDialog.dismiss();
                        Toast.makeText(UserInfoActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseBase info) {
                        loadingDialog.dismiss();
                        // Status 1 means success. The local crop path becomes the head image URL
                        // and is saved, so later reads of "shencheuser_info" see the new avatar.
                        // Any other status shows the server's message.
                        if (info.getStatus()==1){
                            passengerInfo.setHeadimgurl("");
                            passengerInfo.setHeadimgurl(imagePath);
                            application.writeSerializable(passengerInfo,"shencheuser_info");
                        }else {
                            Toast.makeText(UserInfoActivity.this, info.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        loadingDialog.showWithMessage("修改中...");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
   //修改用户信息
private void notifyActivityClass(){
    // Sends the current in-memory age, nickname and sex, which the dialogs may have changed. With
    // no passenger loaded, the request goes out with none of these fields set. The reply arrives
    // later in onMessage.
    EditUserInfoRequest base = new EditUserInfoRequest();
    if(passengerInfo!=null){
        base.setPassengerid(passengerInfo.getPassengerid());
        base.setEnews("passengerEditProfile");
        base.setRnd(KeyStorage.getKey(this));
        base.setAge(passengerInfo.getAge());
        base.setNickname(passengerInfo.getNickname());
        base.setSex(passengerInfo.getSex());
    }
    // Hidden in onMessage as soon as any JSON reply is parsed.
    loadingDialog.show();
    Log.e("data", base.toString());
    RequestTool.request(this, base, EditUserInfoRequest.class, application.socketClient, application.socketClient.writeHandler);
}

    /**
     * Screen setup run once from onCreate after the binding exists: it loads the passenger, builds
     * the loading dialog, the click handler, the title bar and both picker dialogs.
     */
    private void registerDownloadReceiver() {
        this.passengerInfo = (Passengerinfo) application.loadSerializable("shencheuser_info");
        getPackageManager();

        loadingDialog = new WebLoadingDialog(this);
        binding.setHandler(new UserInfoClickHandler());
        // Without a saved passenger, no passenger is bound, so the profile fields are left without
        // data.
        if(passengerInfo!=null){
            binding.setPassenger(passengerInfo);
        }
        TitleBarViewModel titleBarViewModel = new TitleBarViewModel(this);
        titleBarViewModel.setTitle("用户信息");
        titleBarViewModel.setSubtitle("保存");
        // onConfirm fires for the subtitle action and sends the edit request; onClose leaves
        // without saving.
        titleBarViewModel.setCloseListener(new TitleBarViewModel.CloseListener() {
            @Override
            public void onConfirm() {
                notifyActivityClass();
            }

            @Override
            public void onClose() {
                finish();
            }

        });
        binding.setPresenter(titleBarViewModel);
        sexDialog = new SexDialog(this);
        sexDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Only gender 0 and 1 map to the two sex labels; any other value leaves the sex
                // unchanged.
                int gender = sexDialog.getGender();
                switch (gender) {
                    case 0:
                        passengerInfo.setSex("男生");
                        break;
                    case 1:
                        passengerInfo.setSex("女生");
                        break;
                }
            }
        });
        ageDialog = new AgeDialog(this);
        ageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Copies the dialog's age on every dismiss, whether or not the user changed it.
                passengerInfo.setAge(ageDialog.getAge());
            }
        });

    }
    /**
     * Bound to the layout as its handler; each method is triggered from a view in
     * activity_userinfo.
     */
    public class UserInfoClickHandler {
        public void showAccountDialog(){
            // Shows the account phone number; confirming copies that number to the clipboard and
            // shows a toast.
            CommonDialog commonDialog = new CommonDialog(UserInfoActivity.this, R.style.dialog, "当前账号信息："+passengerInfo.getPhone(), true,
                    new CommonDialog.OnDialogButtonListener() {
                        @Override
                        public void onButtonClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                cmb.setPrimaryClip(ClipData.newPlainText("label", passengerInfo.getPhone()));
                                ToastUtils.showToast(UserInfoActivity.this,"已复制信息，请进行粘贴!");
                            }
                        }
                    });
            commonDialog.show();
            commonDialog.setSize(0.78,0.28);
        }

        public void pickAvatar(){

            // RxPermissions emits true only when every requested permission is granted, so a
            // single denial shows the "missing permission" toast.
            new RxPermissions(UserInfoActivity.this)
                    .request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean grant) {
                            if (grant) {
                                File storageDir = new File(Environment.getExternalStorageDirectory() + File.separator + "com.jalrivex.jiujiucar");
                                if (!storageDir.exists()) {
                                    // mkdir creates only this last directory level under external
                                    // storage.
                                    storageDir.mkdir();
                                }
                                // Builds the crop path, for example the prefix followed by
                                // "12345.jpg" when the clock reads 12345 ms.
                                imagePath += System.currentTimeMillis() + ".jpg";
                                // The cropped image is written to imagePath, which
                                // onActivityResult then uploads.
                                com.imnjh.imagepicker.ImagePicker.from(UserInfoActivity.this)
                                        .maxCount(3)
                                        .cropFilePath(imagePath)
                                        .rowCount(2)
                                        .pickText(R.string.finish)
                                        .showCamera(true)
                                        .forResult(REQUEST_PICK_IMAGE);
                            } else {
                                Toast.makeText(UserInfoActivity.this, "缺少权限", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
        public void showSexDialog(){
            sexDialog.show();
        }
        public void showAgeDialog(){
            ageDialog.show();
        }
    }
    @Override
    public void onMessage(String data) {
        super.onMessage(data);
        // A cheap check for JSON object text before parsing; any other socket message is ignored
        // here.
        if(data.startsWith("{")&&data.endsWith("}")) {
            try {
                Base base = new Gson().fromJson(data, Base.class);
                if(base == null)
                    return;
                // Hides the loading dialog for every parsed reply, whatever its type.
                loadingDialog.hide();
                if ("passengerEditProfile".equals(base.getType()) && base.getInfo() !=null) {
                    // The reply's info field is decrypted into a ResponseBase that carries status
                    // and message.
                    ResponseBase response = (ResponseBase) DesUtil.decryptObject(base.getInfo(), ResponseBase.class);
                    if(response != null){
                        Toast.makeText(this, response.getMsg(), Toast.LENGTH_SHORT).show();
                        // Only on success is the edited passenger persisted and the screen closed.
                        // Exceptions anywhere in parsing are caught and dropped, so a bad reply
                        // leaves the screen open.
                        if(response.getStatus() == 1){
                            application.writeSerializable(passengerInfo,"shencheuser_info");
                            finish();
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
