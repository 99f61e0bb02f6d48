/*
 * Screen that lists the stored passenger's cross-city orders page by page through ApiClient and
 * shows them with an adapter. The pageIndex field is shared by the scroll listener, onResume and
 * the fetch callbacks. Refresh and onResume reset it to 0 so the next result replaces the list,
 * load-more increments it so the result is appended, and a failed fetch steps it back. onMessage
 * handles a pushed JSON message of type citygetpassengerorderlist by decrypting it, logging it and
 * ending the refresh indicator.
 */
package com.jalrivex.jiujiucar.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;

import com.example.xrecyclerview.XRecyclerView;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.AcrossCityOrderListAdapter;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.CityOrderListBinding;
import com.jalrivex.jiujiucar.dialog.WebLoadingDialog;
import com.jalrivex.jiujiucar.network.ApiClient;
import com.jalrivex.jiujiucar.network.DesUtil;
import com.jalrivex.jiujiucar.model.request.AcrossCityOrderListRequest;
import com.jalrivex.jiujiucar.model.response.AcrossCityOrderListResponse;
import com.jalrivex.jiujiucar.model.response.Base;
import com.jalrivex.jiujiucar.model.response.CityCarOrder;
import com.jalrivex.jiujiucar.model.response.CityOrderInfo;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 跨城订单列表
 */

public class AcrossCityOrderListActivity extends BaseActivity {
    private static final String logTag = "InterCityOrderListActiv";
    CityOrderListBinding binding;
    private WebLoadingDialog loadingDialog;

    private AcrossCityOrderListAdapter adapter;
    /**
     * Reassigned in onNext to the page that just arrived, so after a load-more it holds only that
     * page, not the whole list.
     */
    private List<CityCarOrder> orders = new ArrayList<>();
    /**
     * Zero-based page of the most recent request. onNext decides whether to replace or append by
     * reading it at the time the response arrives.
     */
    private int pageIndex=0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_city_order_list);
        notifyActivityClass();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first. Resetting to 0 before loading
        // sends the result down the replace branch of onNext instead of appending duplicates.
        pageIndex=0;
        loadOrders(0);
    }

    private void notifyActivityClass() {

        loadingDialog = new WebLoadingDialog(this);
        TitleBarViewModel viewModel = new TitleBarViewModel(this);
        viewModel.setTitle("订单列表");
        binding.setViewModel(viewModel);

        adapter = new AcrossCityOrderListAdapter(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh and scroll-to-end both go through loadOrders. They differ only in how
        // they move pageIndex first.
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request is sent. If it fails, onError decrements it, so
                // for example page 2 goes to 3 and back to 2, and the next load-more asks for page
                // 3 again.
                pageIndex++;
                loadOrders(pageIndex);
            }

            @Override
            public void onRefresh() {
                pageIndex=0;
                loadOrders(pageIndex);
            }
        });

        // The loading dialog is shown only for this first load. onNext, onError or a matching
        // onMessage dismisses it.
        loadingDialog.show();
        pageIndex=0;
        loadOrders(0);

    }

    @Override
    public void onMessage(String str) {
        // Only strings that start with "{" and end with "}" are parsed. Any exception from parsing
        // or decryption is caught and ignored, so a bad message leaves the screen as it was.
        if (str.startsWith("{") && str.endsWith("}")) {
            try {
                Base  info = new Gson().fromJson(str, Base.class);
                if (info == null) {
                    return;
                }
                if ("citygetpassengerorderlist".equals(info.getType())) {
                    if (info.getInfo() != null) {
                        loadingDialog.dismiss();
                        // The decrypted text is used only for the log line. The object below is
                        // decrypted again from the raw info field.
                        String _info = DesUtil.decryptWithPrefix(info.getInfo());
                        Log.e(logTag, "接口名：" + info.getType() + "返回信息：" + _info);
                        CityOrderInfo info1 = (CityOrderInfo) DesUtil.decryptObject(info.getInfo(), CityOrderInfo.class);

                        binding.recyclerView.refreshComplete();
                    }
                }

            } catch (Exception e) {

            }

        }
    }
    public class EmptyPlaceholder {

    }

    private void loadOrders(int page) {
        // Reads the passenger saved under "shencheuser_info". Its phone is read directly, so a
        // passenger must already have been stored before this screen loads.
        Passengerinfo passengerinfo = (Passengerinfo) application.loadSerializable("shencheuser_info");
        AcrossCityOrderListRequest listReq=new AcrossCityOrderListRequest();
        listReq.setType("getCity2PassengerHistoryOrder");
        listReq.setP_phone(passengerinfo.getPhone());
        listReq.setPage(page);

        // getInstance is called with this activity before the static fetch call, and its return
        // value is not kept.
        ApiClient.getInstance(this);
        ApiClient.fetchAcrossCityOrders(listReq, new Subscriber<AcrossCityOrderListResponse>() {
            @Override
            public void onCompleted() {
                Log.e(logTag, "onCompleted: " );
            }

            @Override
            public void onError(Throwable e) {
                Log.e(logTag, "Throwable: "+e.toString() );
                loadingDialog.dismiss();
                // Rolls back the increment from onLoadMore so a failed page is retried. It never
                // goes below 0, so a failed first load stays on page 0.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                binding.recyclerView.refreshComplete();
            }

            @Override
            public void onNext(AcrossCityOrderListResponse response) {
                loadingDialog.dismiss();
                Log.e(logTag, "onNext: "+ response.toString());
                // Status 1 is success. Any other status shows a toast, and refreshComplete() is called
                // in both cases.
                if (response.getStatus() == 1){
                    // If the list comes back null, the adapter is left unchanged, but the refresh
                    // indicator below is still stopped.
                    orders = response.getOrderlist();
                    if (orders != null) {
                        // Branches on the shared pageIndex as it stands now, not on the page
                        // argument this request was built with.
                        if (pageIndex == 0) {
                            adapter.setItems(orders);
                            adapter.notifyDataSetChanged();
                        } else if (pageIndex > 0) {
                            // When a later page comes back empty, loadMoreComplete() is called
                            // instead of appending.
                            if (orders.size() == 0) {
                                binding.recyclerView.loadMoreComplete();
                            } else {
                                adapter.addAll(orders);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                }else {
                    Toast.makeText(AcrossCityOrderListActivity.this,"获取失败",Toast.LENGTH_LONG).show();
                }

                binding.recyclerView.refreshComplete();
            }
        });
    }

}
