/*
 * Voucher screen that takes its list either from an intent extra "data" or, when that is missing,
 * from an ApiClient fetch by the stored passenger's phone. With the intent flag "isChoose" it
 * becomes a picker: the title bar gets a confirm action, and confirming posts the selected voucher
 * on EventBus and closes. registerDownloadReceiver must run in onCreate before onResume, because
 * it creates the adapter, the dialog and the passenger that onResume and the fetch use. A confirm
 * with nothing selected still posts an event: a new voucher with chose set to false.
 */
package com.jalrivex.jiujiucar.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.widget.Toast;

import com.example.xrecyclerview.XRecyclerView;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.AcrossCityVoucherAdapter;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.AcrossCityVouchersBinding;
import com.jalrivex.jiujiucar.dialog.WebLoadingDialog;
import com.jalrivex.jiujiucar.event.EventBus;
import com.jalrivex.jiujiucar.network.ApiClient;
import com.jalrivex.jiujiucar.model.request.CityCancleOrder;
import com.jalrivex.jiujiucar.model.response.AcrossCityVoucherResopnse;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;

import rx.Subscriber;

import java.util.ArrayList;

/**
 * 优惠券列表
 */

public class AcrossCityVouchersActivity extends BaseActivity {


    /**
     * Log tag for the fetch callbacks.
     */
    private static final String logTag = "AcrossCityVouchersActiv";
    AcrossCityVouchersBinding binding;
    private WebLoadingDialog loadingDialog;

    private AcrossCityVoucherAdapter adapter;
    private Passengerinfo passenger;

    /**
     * Comes from the intent flag "isChoose" and defaults to false. It is set once during setup and
     * decides whether items can be selected and whether the confirm action exists.
     */
    private boolean chooseMode;
    /**
     * Starts as the intent extra "voucher" so the adapter can pre-select it. On confirm it is
     * replaced by whatever the adapter holds as selected.
     */
    private AcrossCityVoucherResopnse.AcrossCityVoucherinfoBean selectedVoucher;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_acrosscity_vouchers);
        // Must run before the first onResume, which uses the adapter and the loading dialog
        // created here.
        registerDownloadReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume. A supplied list is shown with no network call. Without one,
        // each resume fetches again.
        ArrayList list = (ArrayList) getIntent().getSerializableExtra("data");
        if(list != null) {
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
        } else {
            notifyActivityClass();
            // Shown after the request is started. Either onCompleted or onError cancels it.
            loadingDialog.show();
        }
    }

    private void notifyActivityClass() {
        CityCancleOrder param=new CityCancleOrder();
        param.setType("getCity2VoucherByP_phone");
        // passenger was loaded during setup, and its phone is read directly, so a stored passenger
        // is required.
        param.setPhone(passenger.getPhone());


        ApiClient.getInstance(this);
        ApiClient.fetchAcrossCityVoucher(param, new Subscriber<AcrossCityVoucherResopnse>() {
            @Override
            public void onCompleted() {
                Log.e(logTag, "onCompleted: " );
                loadingDialog.cancel();
            }

            @Override
            public void onError(Throwable e) {
                Log.e(logTag, "Throwable: "+e.toString() );
                loadingDialog.cancel();
                binding.recyclerView.refreshComplete();
            }

            @Override
            public void onNext(AcrossCityVoucherResopnse response) {
                Log.e(logTag, "onNext: "+response.toString() );
                binding.recyclerView.refreshComplete();

                // Only status 1 replaces the items with the returned vouchers. Any other status
                // keeps the current items, and the response message is shown as a toast in both
                // cases.
                if (response.getStatus() == 1){
                    adapter.clear();

                    adapter.addAll(response.getVoucherinfo());

                }

                adapter.notifyDataSetChanged();
                Toast.makeText(AcrossCityVouchersActivity.this,response.getMsg(),Toast.LENGTH_LONG).show();
            }
        });

    }

    private void registerDownloadReceiver() {
        // Same stored-passenger key the order list screen reads.
        passenger = (Passengerinfo) application.loadSerializable("shencheuser_info");
        chooseMode = getIntent().getBooleanExtra("isChoose",false);
        selectedVoucher = (AcrossCityVoucherResopnse.AcrossCityVoucherinfoBean) getIntent().getSerializableExtra("voucher");

        loadingDialog = new WebLoadingDialog(this);
        adapter = new AcrossCityVoucherAdapter(this);
        if(selectedVoucher != null)
            adapter.setSelectedVoucher(selectedVoucher);
        // Selection is enabled only in choose mode. Otherwise the list is display-only.
        adapter.setSelectable(chooseMode);
        TitleBarViewModel viewModel = new TitleBarViewModel(this);

        // Outside choose mode no close listener is set, and no "完成" subtitle is shown.
        if(chooseMode){
            viewModel.setSubtitle("完成");
            viewModel.setCloseListener(new TitleBarViewModel.CloseListener() {
                @Override
                public void onConfirm() {
                    if(chooseMode) {
                        selectedVoucher = adapter.getSelectedVoucher();
                        if(selectedVoucher != null){
                            EventBus.getInstance().post(selectedVoucher);
                        }else {
                            // Posting a fresh voucher with chose false gives subscribers an event
                            // even when nothing is selected, so they can clear a previous choice.
                            selectedVoucher=new AcrossCityVoucherResopnse.AcrossCityVoucherinfoBean();
                            selectedVoucher.setChose(false);
                            EventBus.getInstance().post(selectedVoucher);
                        }
                    }
                    finish();
                }

                @Override
                public void onClose() {
                    finish();
                }
            });
        }
        viewModel.setTitle("优惠券");
        binding.setViewModel(viewModel);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                // Vouchers are not paged, so load-more only calls refreshComplete().
                binding.recyclerView.refreshComplete();
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh re-runs the full fetch, which clears and reloads the list on
                // status 1. It does not show the loading dialog.
                notifyActivityClass();
            }
        });
    }

    @Override
    public void onMessage(String msg) {
        // Adds nothing beyond the base handling. Pushed messages are not used on this screen.
        super.onMessage(msg);
    }
}
