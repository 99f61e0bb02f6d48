/*
 * Fills the voucher list from one of two sources: a list passed in the intent extra "data", or a
 * passengervoucher message handled by onMessage after requestPassengerVoucher. notifyActivityClass
 * runs in onCreate, before onResume uses the adapter and the loading dialog it creates. The
 * adapter holds the current selection. An incoming "voucher" extra seeds it, and the confirm
 * handler reads it back. Pull-to-refresh asks for the list again, and the next passengervoucher
 * message ends the refresh and hides the dialog.
 */
package com.jalrivex.jiujiucar.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;

import com.example.xrecyclerview.XRecyclerView;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.VoucherAdapter;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.VouchersBinding;
import com.jalrivex.jiujiucar.dialog.WebLoadingDialog;
import com.jalrivex.jiujiucar.event.EventBus;
import com.jalrivex.jiujiucar.model.response.Base;
import com.jalrivex.jiujiucar.model.response.VoucherResopnse;
import com.jalrivex.jiujiucar.network.DesUtil;

import java.util.ArrayList;

/**
 * Lists the passenger's vouchers. In choose mode the title-bar confirm posts the chosen voucher on
 * EventBus and closes the screen.
 */
public class VouchersActivity extends BaseActivity {

    VouchersBinding binding;
    private boolean chooseMode;//是否是选择模式
    private VoucherAdapter adapter;//适配器
    private WebLoadingDialog loadingDialog;//加载数据的对话框
    private VoucherResopnse.VoucherinfoBean selectedVoucher;//当前已经被选中的优惠券

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vouchers);
        notifyActivityClass();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume. Without a "data" extra the list is requested again each time
        // the screen comes back to the front, while a passed list is shown with no request.
        ArrayList<VoucherResopnse.VoucherinfoBean> vouchers = (ArrayList<VoucherResopnse.VoucherinfoBean>) getIntent().getSerializableExtra("data");
        if (vouchers != null) {
            adapter.clear();
            adapter.addAll(vouchers);
            adapter.notifyDataSetChanged();
        } else {
            requestPassengerVoucher();
            loadingDialog.show();
        }
    }

    private void notifyActivityClass() {
        // Both extras are optional. Without "isChoose" items are not selectable and the title bar
        // gets neither the confirm text nor the close listener.
        chooseMode = getIntent().getBooleanExtra("isChoose", false);
        selectedVoucher = (VoucherResopnse.VoucherinfoBean) getIntent().getSerializableExtra("voucher");
        loadingDialog = new WebLoadingDialog(this);
        adapter = new VoucherAdapter(this);
        if (selectedVoucher != null) {
            adapter.setSelectedVoucher(selectedVoucher);
        }
        adapter.setSelectable(chooseMode);

        TitleBarViewModel baseViewModel = new TitleBarViewModel(this);
        if (chooseMode) {
            baseViewModel.setSubtitle("完成");//如果是选择模式
            baseViewModel.setCloseListener(new TitleBarViewModel.CloseListener() {
                @Override
                public void onClose() {
                    finish();
                }

                @Override
                public void onConfirm() {
                    if (chooseMode) {
                        selectedVoucher = adapter.getSelectedVoucher();
                        // With nothing chosen, a new bean with chose set to false is posted
                        // instead. Each confirm therefore posts exactly one event, and a listener
                        // can tell "no voucher" apart from a chosen one.
                        if (selectedVoucher != null)
                            EventBus.getInstance().post(selectedVoucher);
                        else {
                            selectedVoucher = new VoucherResopnse.VoucherinfoBean();
                            selectedVoucher.setChose(false);

                            EventBus.getInstance().post(selectedVoucher);//没有优惠券
                        }
                    }

                    finish();
                }
            });
        }
        baseViewModel.setTitle("优惠券");
        binding.setViewModel(baseViewModel);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);


        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                requestPassengerVoucher();
            }

            @Override
            public void onLoadMore() {

                // No further page is requested here. The callback only calls refreshComplete(), the
                // same call onMessage makes on a voucher reply.
                binding.recyclerView.refreshComplete();
            }
        });
    }


    @Override
    protected void onDestroy() {
        // The dialog was created with this activity in notifyActivityClass, so it is dismissed
        // here while the activity is being destroyed.
        loadingDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onMessage(String message) {
        super.onMessage(message);
        // Only text that starts with "{" and ends with "}" is parsed, and other messages go only
        // to super.onMessage. Any parse or decrypt exception is swallowed, which leaves the list
        // as it was.
        if (message.startsWith("{") && message.endsWith("}")) { //是Json数据
            try {
                Base response = new Gson().fromJson(message, Base.class);
                if (response == null) return;
                if ("passengervoucher".equals(response.getType())) {
                    // Both the dialog and the refresh indicator are reset on every
                    // passengervoucher message, even one without info, so neither stays on screen
                    // after a reply.
                    loadingDialog.hide();
                    binding.recyclerView.refreshComplete();
                    if (response.getInfo() != null) {
                        // DesUtil decrypts the info field into a VoucherResopnse. A null result
                        // skips the clear below and keeps the current list.
                        VoucherResopnse resopnse = (VoucherResopnse) DesUtil.decryptObject(response.getInfo(), VoucherResopnse.class);
                        if (resopnse != null) {
                            // The items already shown are cleared first. A non-empty list then
                            // replaces them, so a missing or empty list leaves the screen empty.
                            adapter.clear();
                            if (resopnse.getVoucherinfo() != null && resopnse.getVoucherinfo().size() > 0) {
                                adapter.addAll(resopnse.getVoucherinfo());
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
            }
        }
    }
}
