/*
 * Shows the signed-in passenger's inter-city orders in a pull-to-refresh list that pages on
 * demand. Requests go out over the application's socket client through RequestTool, and replies
 * arrive later as strings in onMessage rather than as return values. The page field links the two:
 * it is set before each request and read again when a reply comes in, so page 0 replaces the
 * adapter's items and a higher page appends to them. The title bar, adapter and listeners are
 * wired once in onCreate, and every onResume asks again for page 0.
 */
package com.jalrivex.jiujiucar.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.google.gson.Gson;

import com.example.xrecyclerview.XRecyclerView;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.CityOrderAdapter;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.CityOrderListBinding;
import com.jalrivex.jiujiucar.dialog.WebLoadingDialog;
import com.jalrivex.jiujiucar.model.request.CityOrderList;
import com.jalrivex.jiujiucar.model.request.RequestTool;
import com.jalrivex.jiujiucar.model.response.Base;
import com.jalrivex.jiujiucar.model.response.CityOrderInfo;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.network.DesUtil;

import java.util.ArrayList;
import java.util.List;

public class InterCityOrderListActivity extends BaseActivity {

    private static final String TAG = "InterCityOrderListActiv";

    CityOrderListBinding binding;
    private CityOrderAdapter adapter;
    private List<CityOrderInfo.CityOrder> orders = new ArrayList<>();
    /**
     * Zero-based page of the latest request; onMessage reads it to choose between replacing and
     * appending the adapter's items.
     */
    private int page = 0;
    private WebLoadingDialog loadingDialog;

    public class EmptyHolder {
    }

    private void notifyActivityClass() {
        loadingDialog = new WebLoadingDialog(this);
        TitleBarViewModel model = new TitleBarViewModel(this);
        model.setTitle("订单列表");
        binding.setViewModel(model);

        adapter = new CityOrderAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh restarts at page 0, while load-more asks for the next page, for example
        // 0, then 1, then 2, with each later reply appended.
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 0;
                loadOrders(page);
            }

            @Override
            public void onLoadMore() {
                page++;
                loadOrders(page);
            }
        });

        // The dialog stays up until the first matching reply arrives in onMessage.
        loadingDialog.show();
        page = 0;
        loadOrders(page);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_city_order_list);
        notifyActivityClass();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This also runs right after onCreate, so the first display sends two page-0 requests. The
        // page field is reset here so the reply replaces the list.
        page = 0;
        loadOrders(page);
    }

    @Override
    public void onMessage(String message) {
        // Only text framed as a JSON object is parsed; any other socket message is ignored.
        if (!message.startsWith("{") || !message.endsWith("}")) {
            return;
        }
        try {
            Base base = new Gson().fromJson(message, Base.class);
            if (base == null) return;
            // Replies are matched by the type string that loadOrders sends as its enews value, so
            // other socket traffic passes through untouched.
            if ("citygetpassengerorderlist".equals(base.getType()) && base.getInfo() != null) {
                loadingDialog.dismiss();
                // The info payload is decrypted once into text for the log and again into a
                // CityOrderInfo for the list.
                String json = DesUtil.decryptWithPrefix(base.getInfo());
                Log.e(TAG, "接口名：" + base.getType() + "返回信息：" + json);
                CityOrderInfo list = (CityOrderInfo) DesUtil.decryptObject(base.getInfo(), CityOrderInfo.class);

                // The refresh indicator is stopped before the status check, so it stops even when
                // the reply reports no data.
                binding.recyclerView.refreshComplete();

                if (list.getStatus() == 1 && list != null && list.getOrderlist() != null) {
                    if (page == 0) {
                        adapter.setItems(list.getOrderlist());
                        adapter.notifyDataSetChanged();
                    } else if (page > 0) {
                        // An empty later page ends the load-more spinner and leaves the current
                        // items in place.
                        if (list.getOrderlist().size() == 0) {
                            binding.recyclerView.loadMoreComplete();
                        } else {
                            adapter.addAll(list.getOrderlist());
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * The page sent is the argument, not the field, and callers set the field first so the reply
     * is handled as the same page. The passenger comes from the object stored under
     * shencheuser_info.
     */
    private void loadOrders(int page) {
        final Passengerinfo info = (Passengerinfo) application.loadSerializable("shencheuser_info");
        CityOrderList cityOrderList = new CityOrderList();
        cityOrderList.setEnews("citygetpassengerorderlist");
        cityOrderList.setPhone(info.getPhone());
        cityOrderList.setPassengerid(info.getPassengerid());
        cityOrderList.setOrderid(0);
        cityOrderList.setPage(page);
        cityOrderList.setType(0);
        RequestTool.request(this, cityOrderList, CityOrderList.class, application.socketClient, application.socketClient.writeHandler);
    }
}
