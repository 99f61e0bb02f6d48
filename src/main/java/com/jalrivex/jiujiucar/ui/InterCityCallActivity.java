/*
 * An Android screen that shows one intercity ride order and keeps it in step with the server over
 * the app's socket client. onCreate builds the data binding, sets up the title bar, the pay dialog
 * and the cancel/confirm button states from the InterCityModel passed in the "data" extra. It then
 * starts a self-reposting timer that sends "citypassengerinit" every 5 s. onResume and several
 * server events send a "citypassengerstatus" query. Every reply comes into onMessage, where the
 * decrypted payload is dispatched by its type string and updates the shared order, driverInfo and
 * model fields plus the two buttons. ClickHandler is bound to the layout and issues the cancel,
 * pay and call actions.
 */
package com.jalrivex.jiujiucar.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.CallIntercityBinding;
import com.jalrivex.jiujiucar.dialog.CityCarPayDialog;
import com.jalrivex.jiujiucar.model.InterCityModel;
import com.jalrivex.jiujiucar.model.request.CityOrderCancle;
import com.jalrivex.jiujiucar.model.request.RequestBase;
import com.jalrivex.jiujiucar.model.request.RequestTool;
import com.jalrivex.jiujiucar.model.response.Base;
import com.jalrivex.jiujiucar.model.response.CityCallCarResponse;
import com.jalrivex.jiujiucar.model.response.CityChangeOrderResponse;
import com.jalrivex.jiujiucar.model.response.CityDriverInfo;
import com.jalrivex.jiujiucar.model.response.CityLineCancelResponse;
import com.jalrivex.jiujiucar.model.response.CityOrderInfo;
import com.jalrivex.jiujiucar.model.response.CityOrderResponse;
import com.jalrivex.jiujiucar.model.response.CityStartEndRouterResponse;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.model.response.ResponseBase;
import com.jalrivex.jiujiucar.network.DesUtil;
import com.jalrivex.jiujiucar.network.KeyStorage;
import com.jalrivex.jiujiucar.utils.AlertUtils;
import com.jalrivex.jiujiucar.utils.SoundPlayer;
import com.jalrivex.jiujiucar.wxapi.WXPayEntryActivity;

import rx.Subscriber;

public class InterCityCallActivity extends BaseActivity {
    private static final String logTag = "InterCityCallActivity";
    CallIntercityBinding binding;
    /**
     * Holds the latest "citycallcar" reply; only its status is read, and status 1 triggers a fresh
     * status query.
     */
    CityCallCarResponse callCarResponse;
    CityDriverInfo driverInfo;
    /**
     * Starts as an empty CityOrder built during setup, gets the order id and money from the model,
     * and is then replaced wholesale by each successful status reply; showPayDialog and the
     * "citychauffeurpay" branch read whichever object is current.
     */
    CityOrderInfo.CityOrder order;
    CityCarPayDialog payDialog;
    AlertUtils helper;
    WXPayEntryActivity wxPayActivity;
    /**
     * A Handler created with no arguments binds to the looper of the thread that constructs the
     * activity, so refreshRunnable runs on that thread.
     */
    Handler handler2 = new Handler();
    private AlertDialog cancelDialog;
    /**
     * Loaded from application storage under "shencheuser_info"; status requests use its passenger
     * id and cancel requests use its phone, so it must be loaded in onCreate before onResume sends
     * the first query.
     */
    private Passengerinfo passenger;
    /**
     * Stays null when the activity is started without a "data" extra; the status branch then skips
     * every model update.
     */
    private InterCityModel model;
    /**
     * Reposts itself each time it runs, so after the first run at 1 s it fires at 6 s, 11 s and so
     * on until onDestroy removes it.
     */
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            notifyActivityClass();
            handler2.postDelayed(this, 5000);
        }
    };

    /**
     * Sends a "citypassengerstatus" request carrying the passenger id and the stored rnd key; the
     * reply is handled by the matching branch in onMessage, which refreshes order, driver and
     * button state. Called on resume, after a successful call-car reply, after an order change and
     * after a driver accepts.
     */
    private void registerDownloadReceiver() {
        RequestBase req = new RequestBase();
        req.setEnews("citypassengerstatus");
        req.setPassengerid(this.passenger.getPassengerid());
        req.setRnd(KeyStorage.getKey(this));

        RequestTool.request(this, req, RequestBase.class,
                application.socketClient,
                application.socketClient.writeHandler);
    }

    /**
     * Builds the pay dialog, the placeholder order, the passenger, the title bar and the initial
     * button states; binding must already exist, so onCreate calls this only after setContentView.
     */
    private void registerHomeKeyWatcher() {
        payDialog = new CityCarPayDialog(this);
        // After payment completes, both buttons are greyed and disabled, so the order can no
        // longer be cancelled or paid again from this screen.
        payDialog.setPayFinishListener(new CityCarPayDialog.PayFinishListener() {
            @Override
            public void onPayFinished() {
                Log.e("支付", "citypay:56568898989 ");
                binding.cancelButton.setEnabled(false);
                binding.cancelButton.setBackgroundColor(getResources().getColor(R.color.gray));
                binding.confirmButton.setEnabled(false);
                binding.confirmButton.setBackgroundColor(getResources().getColor(R.color.gray));
            }
        });

        // Gives showPayDialog a non-null order before the first status reply arrives.
        order = new CityOrderInfo.CityOrder();

        passenger = (Passengerinfo) application.loadSerializable("shencheuser_info");
        TitleBarViewModel viewModel = new TitleBarViewModel(this);
        viewModel.setTitle(getResources().getString(R.string.intercity));
        viewModel.setSubtitle("订单列表");
        // onConfirm opens the order list screen; onClose reports RESULT_OK to the caller and
        // closes this screen.
        viewModel.setCloseListener(new TitleBarViewModel.CloseListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(InterCityCallActivity.this, InterCityOrderListActivity.class);
                startActivity(intent);
            }

            @Override
            public void onClose() {
                setResult(RESULT_OK);
                finish();
            }
        });

        binding.setViewModel(viewModel);
        binding.setHandler(new ClickHandler());
        // Cancel starts disabled; without a "data" extra it stays so until a status reply or a
        // driver-accept event enables it.
        binding.cancelButton.setEnabled(false);
        binding.cancelButton.setBackgroundResource(R.color.gray);
        if (getIntent().getSerializableExtra("data") != null) {
            model = (InterCityModel) getIntent().getSerializableExtra("data");

            order.setOrderid(model.getOrderid());
            order.setMoney(model.getMoney());
            // Cancel is enabled only for pay type 0 with status at least 2 (the non-zero test is
            // implied by that bound). Example: pay type 0, status 2 gives enabled; status 1 or pay
            // type 1 gives disabled. The status branch in onMessage applies the same rule, so both
            // places must change together.
            if (model.getPaytype() == 0 && model.getOrderStatus() != 0 && model.getOrderStatus() >= 2) {
                binding.cancelButton.setEnabled(true);
                binding.cancelButton.setBackgroundColor(getResources().getColor(R.color.green));
            } else {
                binding.cancelButton.setEnabled(false);
                binding.cancelButton.setBackgroundColor(getResources().getColor(R.color.gray));
            }
            // Confirm is enabled only for pay type 0 with status below 3. Example: status 2
            // enables both buttons; status 3 enables cancel but disables confirm.
            if (model.getOrderStatus() < 3 && model.getPaytype() == 0) {
                binding.confirmButton.setEnabled(true);
                binding.confirmButton.setBackgroundColor(getResources().getColor(R.color.green));
            } else {
                binding.confirmButton.setEnabled(false);
                binding.confirmButton.setBackgroundColor(getResources().getColor(R.color.gray));
            }
        }
        // The model may be null here when no extra was given.
        binding.setIntercityModel(model);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be created before setup runs, because setup writes into its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_call_intercity);
        registerHomeKeyWatcher();

        // The first refresh is delayed 1 s; the runnable then keeps its own 5 s cycle.
        handler2.postDelayed(refreshRunnable, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callback stops the self-reposting loop; otherwise it would keep referencing
        // this activity and sending requests after it is destroyed.
        handler2.removeCallbacks(refreshRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground re-queries the order status so the screen reflects changes
        // made while it was hidden.
        registerDownloadReceiver();
    }

    /**
     * Asks for CALL_PHONE through RxPermissions. If it is granted, a dialog titled with the number
     * is shown, and its positive button starts an ACTION_CALL intent with a tel: URI. A refusal
     * shows a short toast, and errors or completion from the permission stream are ignored.
     */
    private void callPhone(final String phone) {
        new RxPermissions(this).request(Manifest.permission.CALL_PHONE)
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(
                                    InterCityCallActivity.this);
                            TextView tv = new TextView(InterCityCallActivity.this);
                            tv.setPadding(80, 30, 10, 10);
                            tv.setTextSize(18.0f);
                            tv.setTextColor(getResources().getColor(R.color.text));
                            tv.setText("是否立即拨打电话：" + phone);
                            builder.setCustomTitle(tv);
                            builder.setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(Intent.ACTION_CALL,
                                                    Uri.parse("tel:" + phone));
                                            startActivity(intent);
                                            dialog.dismiss();
                                        }
                                    });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        } else {
                            Toast.makeText(InterCityCallActivity.this, "缺少必要权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Reloads the passenger on every tick and sends nothing if none is stored; otherwise sends
     * "citypassengerinit" with the passenger's phone and the rnd key.
     */
    private void notifyActivityClass() {
        Passengerinfo passenger = (Passengerinfo) application.loadSerializable("shencheuser_info");
        if (passenger != null) {
            CityOrderCancle cityOrderCancle = new CityOrderCancle();
            cityOrderCancle.setEnews("citypassengerinit");
            cityOrderCancle.setPhone(passenger.getPhone());
            cityOrderCancle.setRnd(KeyStorage.getKey(this));
            RequestTool.request(this, cityOrderCancle, CityOrderCancle.class,
                    application.socketClient,
                    application.socketClient.writeHandler);
        }
    }

    /**
     * Only messages that start with "{" and end with "}" are parsed. The outer JSON is read into
     * Base, and its info field is decrypted into the reply class that matches the type. Any
     * exception from parsing, decryption or a null field is swallowed, leaving the screen's state
     * unchanged.
     */
    @Override
    public void onMessage(String message) {
        super.onMessage(message);
        if (message.startsWith("{") && message.endsWith("}")) {
            try {
                Gson parser = new Gson();
                Base base = parser.fromJson(message, Base.class);
                if (base == null) {
                    return;
                }
                if (base.getInfo() != null) {

                    // This decrypted text is used only for the log line; each branch decrypts info
                    // again into its own response class.
                    String decryptedJson = DesUtil.decryptWithPrefix(base.getInfo());
                    Log.e(logTag, "接口名：" + base.getType() + "----->返回信息：" + decryptedJson);
                    if ("citycallcar".equals(base.getType())) { // 同城/跨城叫车信息
                        callCarResponse = (CityCallCarResponse) DesUtil.decryptObject(base.getInfo(), CityCallCarResponse.class);
                        if (callCarResponse.getStatus() == 1) {
                            registerDownloadReceiver();

                        }
                    } else if ("citypassengercancelorder".equals(base.getType())) { // 同城/跨城乘客取消接口
                        CityChangeOrderResponse response = (CityChangeOrderResponse) DesUtil.decryptObject(base.getInfo(), CityChangeOrderResponse.class);
                        if (response.getStatus() == 1) {
                            // A null changeorder, or any value other than "1", is treated as a
                            // finished cancellation: toast, close, and reset the model's money,
                            // car type and city car type. finish() does not return from the
                            // method, so those resets still run. A value of "1" means the order
                            // was changed, so the status is queried again.
                            if (response.getChangeorder() == null || !response.getChangeorder().equals("1")) {
                                Toast.makeText(this, "取消叫车成功", Toast.LENGTH_LONG).show();
                                finish();
                                model.setMoney(0.00);
                                model.setCarType(0);
                                model.setCityCarType(null);
                            } else {
                                registerDownloadReceiver();

                            }
                        }
                    } else if ("citylinedispatchcancelorder".equals(base.getType())) { // 同城/跨城调度取消订单
                        CityLineCancelResponse response = (CityLineCancelResponse) DesUtil.decryptObject(base.getInfo(), CityLineCancelResponse.class);
                        if (response.getStatus() == 1) {
                            // A dispatch reply closes the screen only when its type is "cancel",
                            // showing the server's message first.
                            if ("cancel".equals(response.getType())) {
                                Toast.makeText(this, response.getMsg(), Toast.LENGTH_LONG).show();
                                finish();
                            }
                        }
                    } else if ("citychauffeuroperorder".equals(base.getType())) { // 同城/跨城接单信息
                        ResponseBase response = (ResponseBase) DesUtil.decryptObject(base.getInfo(), ResponseBase.class);
                        // A driver accepted the order: play the accept sound, stopping the player
                        // once it completes, enable cancel, and query status so driver details
                        // arrive.
                        if (response.getStatus() == 1) {
                            Toast.makeText(this, "接单", Toast.LENGTH_LONG).show();
                            SoundPlayer.playWithCallback(this, R.raw.jiedan, new SoundPlayer.CompletionCallback() {
                                @Override
                                public void onComplete() {
                                    SoundPlayer.stop();
                                }
                            });
                            binding.cancelButton.setEnabled(true);
                            binding.cancelButton.setBackgroundColor(getResources().getColor(R.color.green));
                            registerDownloadReceiver();
                        }
                    } else if ("citychauffeurpay".equals(base.getType())) { // 同城/跨城代收
                        ResponseBase response = (ResponseBase) DesUtil.decryptObject(base.getInfo(), ResponseBase.class);
                        if (response.getStatus() == 1) {
                            Toast.makeText(this, "代收成功", Toast.LENGTH_LONG).show();
                            // The screen closes only when the last status reply's order status is 4. In every
                            // success case the pay dialog is dismissed and cancel is disabled.
                            if (order != null && order.getStatus() == 4) {
                                finish();
                            }
                            if (payDialog != null) {
                                if (payDialog.isShowing()) {
                                    payDialog.cancel();
                                }
                            }
                            binding.cancelButton.setEnabled(false);
                            binding.cancelButton.setBackgroundColor(getResources().getColor(R.color.gray));
                        }
                    } else if ("citychauffeurdepart".equals(base.getType())) { //出发，到达
                        CityStartEndRouterResponse response = (CityStartEndRouterResponse) DesUtil.decryptObject(base.getInfo(), CityStartEndRouterResponse.class);
                        // A "start" event disables confirm and plays the trip-start sound. An
                        // "end" event plays the arrival sound and closes the screen. Any other
                        // type does nothing, and a null type throws into the catch below.
                        if (response.getType().equals("start")) {
                            binding.confirmButton.setBackgroundColor(getResources().getColor(R.color.gray));
                            binding.confirmButton.setEnabled(false);
                            SoundPlayer.playWithCallback(this, R.raw.xingchengkaishi, new SoundPlayer.CompletionCallback() {
                                @Override
                                public void onComplete() {
                                    SoundPlayer.stop();
                                }
                            });

                        } else if (response.getType().equals("end")) {

                            SoundPlayer.playWithCallback(this, R.raw.mudidi, new SoundPlayer.CompletionCallback() {
                                @Override
                                public void onComplete() {
                                    SoundPlayer.stop();
                                }
                            });
                            finish();
                        }
                    } else if ("citypassengerstatus".equals(base.getType())) { // 同城/跨城实时监听订单状态
                        CityOrderResponse response = (CityOrderResponse) DesUtil.decryptObject(base.getInfo(), CityOrderResponse.class);
                        if (response.getStatus() == 1) {
                            driverInfo = response.getDriverinfo();
                            // Replacing order here is what later pay-dialog calls and the
                            // collection branch see.
                            order = response.getOrderinfo();

                            // Copies addresses, money and departure time into the bound model so
                            // the view shows the server's values.
                            if (model != null) {
                                model.setStartPosition(order.getStart_address());
                                model.setEndPosition(order.getEnd_address());
                                model.setMoney(response.getOrderinfo().getMoney());
                                model.setStarttime(response.getOrderinfo().getDeparttime());
                            }

                            // 更新订单信息
                            binding.setOrder(order);
                            // 更新按钮状态
                            if (order.getPaytype() == 0 && order.getStatus() != 0 && order.getStatus() >= 2) {
                                binding.cancelButton.setEnabled(true);
                                binding.cancelButton.setBackgroundColor(getResources().getColor(R.color.green));
                            } else {
                                binding.cancelButton.setEnabled(false);
                                binding.cancelButton.setBackgroundColor(getResources().getColor(R.color.gray));
                            }
                            if (order.getStatus() < 3 && order.getPaytype() == 0) {
                                binding.confirmButton.setEnabled(true);
                                binding.confirmButton.setBackgroundColor(getResources().getColor(R.color.green));
                            } else {
                                binding.confirmButton.setEnabled(false);
                                binding.confirmButton.setBackgroundColor(getResources().getColor(R.color.gray));
                            }

                            // 更新司机信息
                            if (model != null && driverInfo != null && driverInfo.getCarid() != 0) {
                                model.setShowDriverInfo(true);
                                model.setDriverName(driverInfo.getFullname());
                                model.setDriverPhone(driverInfo.getPhone());
                                model.setDriverplate(driverInfo.getPlate_number());
                                model.setDriverUrl(driverInfo.getHeadimgurl());
                                model.setCarid(driverInfo.getCarid()+"");
                                model.setEvaluate(driverInfo.getEvaluate());
                                model.setCertiticate(driverInfo.getCertificateNo());
                                model.setCarinfo(driverInfo.getVehicleColour() + "·" + driverInfo.getBrand());
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Instance passed to the layout through setHandler; its methods reach the activity's fields
     * and socket client through the outer class.
     */
    public class ClickHandler {

        @SuppressWarnings("unused")
        public void cancelOrder() {
            // Sends "citypassengercancelorder" with the passenger's phone; the outcome arrives in
            // onMessage's cancel branch, which either closes the screen or re-queries status.
            CityOrderCancle cityOrderCancle = new CityOrderCancle();
            cityOrderCancle.setEnews("citypassengercancelorder");
            cityOrderCancle.setPhone(passenger.getPhone());
            RequestTool.request(InterCityCallActivity.this, cityOrderCancle, CityOrderCancle.class,
                    application.socketClient,
                    application.socketClient.writeHandler);
        }

        @SuppressWarnings("unused")
        public void showCancelConfirm() {
            // The negative button carries the confirm label and sends the cancel; the positive
            // button carries the cancel label and only dismisses. cancelDialog is reassigned on
            // every call, so the listeners always dismiss the dialog just created.
            AlertDialog.Builder builder = new AlertDialog.Builder(InterCityCallActivity.this);
            builder.setTitle("");
            builder.setMessage("是否取消订单?");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    cancelOrder();
                    cancelDialog.dismiss();
                }
            });
            builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancelDialog.dismiss();
                }
            });
            cancelDialog = builder.create();
            cancelDialog.show();
        }

        /**
         * Hands the pay dialog the current order, which is either the placeholder or the latest
         * status reply, before showing it; completion comes back through the listener set during
         * setup.
         */
        public void showPayDialog() {
            payDialog.setOrder(order);
            payDialog.show();
        }

        @SuppressWarnings("unused")
        public void dialPhone(String phone) {
            callPhone(phone);
        }

        public String formatText(String text) {
            String content = "";
            return content;
        }
    }


}
