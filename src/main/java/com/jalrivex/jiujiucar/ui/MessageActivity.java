/*
 * Shows the passenger's message list. Requests go out through the application's socket client by
 * way of RequestTool. The reply comes back later as a JSON string in onMessage. A reply of type
 * "passengerMsg" carries encrypted info, which DesUtil turns into a MessageResponse that fills the
 * adapter. Pull to refresh sends the request again, and load more just ends its spinner.
 */
package com.jalrivex.jiujiucar.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;

import com.example.xrecyclerview.XRecyclerView;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.MessageAdapter;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.MessageBinding;
import com.jalrivex.jiujiucar.dialog.WebLoadingDialog;
import com.jalrivex.jiujiucar.model.request.MessageRequset;
import com.jalrivex.jiujiucar.model.request.RequestTool;
import com.jalrivex.jiujiucar.model.response.Base;
import com.jalrivex.jiujiucar.model.response.MessageResponse;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.network.DesUtil;
import com.jalrivex.jiujiucar.network.KeyStorage;

public class MessageActivity extends BaseActivity {
    MessageBinding binding;
    private MessageAdapter adapter;
    private WebLoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (MessageBinding) DataBindingUtil.setContentView(this, R.layout.activity_message);
        registerDownloadReceiver();
    }

    /**
     * Uses the adapter, so it may run only after registerDownloadReceiver has created it. The
     * passenger id is set only when stored passenger info exists.
     */
    private void notifyActivityClass() {
        MessageRequset messageRequset = new MessageRequset();
        Passengerinfo info = (Passengerinfo) application.loadSerializable("shencheuser_info");
        if (info != null) {
            messageRequset.setPassengerid(info.getPassengerid());
            adapter.setPassenger(info);
        }
        messageRequset.setRnd(KeyStorage.getKey(this));
        messageRequset.setEnews("passengerMsg");
        RequestTool.request(this, messageRequset, MessageRequset.class, application.socketClient, application.socketClient.writeHandler);
    }

    private void registerDownloadReceiver() {
        loadingDialog = new WebLoadingDialog(this);
        TitleBarViewModel titleBar = new TitleBarViewModel(this);
        titleBar.setTitle("消息");
        binding.setViewModel(titleBar);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                notifyActivityClass();
            }

            @Override
            public void onLoadMore() {
                // There is no paging, so load more stops at once.
                binding.recyclerView.refreshComplete();
            }
        });
        // The dialog stays until a "passengerMsg" reply is handled in onMessage.
        loadingDialog.show();
        notifyActivityClass();
    }

    @Override
    public void onMessage(String message) {
        super.onMessage(message);
        // Only text that begins with "{" and ends with "}" is parsed. Other socket messages are
        // ignored here.
        if (message.startsWith("{") && message.endsWith("}")) {
            try {
                Gson parser = new Gson();
                Base base = parser.fromJson(message, Base.class);
                if (base == null) {
                    return;
                }
                if ("passengerMsg".equals(base.getType())) {
                    loadingDialog.dismiss();
                    binding.recyclerView.refreshComplete();
                    // The dialog and the refresh spinner end even when info is null. A null
                    // decrypt result keeps the current list.
                    if (base.getInfo() != null) {
                        MessageResponse response = (MessageResponse) DesUtil.decryptObject(base.getInfo(), MessageResponse.class);
                        if (response != null && response.getMsglist() != null) {
                            adapter.setItems(response.getMsglist());
                        }
                    }
                    adapter.notifyDataSetChanged();
                }


            } catch (Exception ignored) {

            }
        }
    }
}
