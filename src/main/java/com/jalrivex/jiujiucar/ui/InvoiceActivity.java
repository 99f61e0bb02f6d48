/*
 * Lets the passenger pick trips from a list and add up their invoice amounts before asking for an
 * invoice. The list is fetched over HTTP through ApiClient with an RxJava Subscriber. Each change
 * of the checked rows in the adapter rebuilds the running total and the list of order ids kept in
 * this activity. onCreate builds the passenger, dialog, adapter and listener that onResume then
 * needs, and every resume clears the selection and fetches the list again. Submitting hands the
 * total and a comma-joined id string to InvoiceMakeActivity.
 */
package com.jalrivex.jiujiucar.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.InvoiceRouterAdapter;
import com.jalrivex.jiujiucar.databinding.InvoiceActivityBinding;
import com.jalrivex.jiujiucar.dialog.WebLoadingDialog;
import com.jalrivex.jiujiucar.model.request.RequestBase;
import com.jalrivex.jiujiucar.model.response.InvoiceListResponse;
import com.jalrivex.jiujiucar.model.response.InvoiceRoute;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.network.ApiClient;
import com.jalrivex.jiujiucar.utils.MoneyUtils;
import com.jalrivex.jiujiucar.utils.StringUtils;
import com.jalrivex.jiujiucar.utils.ToastUtils;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

public class InvoiceActivity extends BaseActivity {

    private static final String TAG = "InvoiceActivity";

    InvoiceActivityBinding binding;

    private InvoiceRouterAdapter adapter;
    private WebLoadingDialog loadingDialog;
    private Passengerinfo passenger;

    /**
     * Type_orderid values of the checked rows, in list order; rebuilt from scratch on each
     * selection change.
     */
    List<String> orderIds = new ArrayList<>();
    /**
     * Sum of the checked rows' invoice money, rounded by MoneyUtils after each recount.
     */
    private double totalAmount = 0f;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice);

        registerDownloadReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resetting here keeps the shown total and the id list in step with the freshly loaded,
        // unchecked rows.
        totalAmount = 0f;
        binding.moneyText.setText("" + totalAmount);
        orderIds.clear();
        notifyActivityClass();
    }

    private void notifyActivityClass() {
        loadingDialog.show();

        RequestBase requestBase = new RequestBase();
        requestBase.setEnews("OrderList");
        requestBase.setPassengerid(passenger.getPassengerid());

        ApiClient.getInstance(this);
        ApiClient.fetchInvoiceList(requestBase, new Subscriber<InvoiceListResponse>() {

            @Override
            public void onNext(InvoiceListResponse response) {

                Log.e(TAG, "onNext: " + response.toString());
                // Only result 0 replaces the rows, and every row is then unchecked so no earlier
                // selection survives; any other result leaves the list as it was.
                if (response.getResult() == 0) {

                    adapter.setItems(response.getData());
                    adapter.setAllChecked(false);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCompleted() {
                Log.e(TAG, "onCompleted: ");
                // The dialog is closed on completion or on error, not in onNext.
                loadingDialog.cancel();
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e(TAG, "Throwable: " + throwable.toString());
                loadingDialog.cancel();
            }
        });
    }

    /**
     * Sets up the stored passenger, the loading dialog, the adapter, the click handler and the
     * list. Pull-to-refresh and load-more are turned off, so all rows come from one request.
     */
    private void registerDownloadReceiver() {
        passenger = (Passengerinfo) application.loadSerializable("shencheuser_info");
        loadingDialog = new WebLoadingDialog(this);

        adapter = new InvoiceRouterAdapter(getApplicationContext());
        binding.setHandler(new ClickHandler());

        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerList.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerList.setPullRefreshEnabled(false);
        binding.recyclerList.setLoadingMoreEnabled(false);
        binding.recyclerList.setAdapter(adapter);

        adapter.setListener(new InvoiceRouterAdapter.SelectionListener() {
            @Override
            public void onSelectionChanged(List<InvoiceRoute> ids) {
                totalAmount = 0f;
                orderIds.clear();
                // Walks checkedMap by position and reads the same position in ids, so both must
                // share one order. Example: rows with 12.5 and 30.25 checked give 42.75 and two
                // ids joined as "first,second".
                for (int i = 0; i < adapter.checkedMap.size(); i++) {
                    if (adapter.checkedMap.get(i)) {
                        totalAmount += ids.get(i).getInvoicemoney();
                        orderIds.add(ids.get(i).getType_orderid());
                    }
                }
                Log.e(TAG, "makeInVoice: " + StringUtils.join(orderIds, ","));

                totalAmount = MoneyUtils.round(totalAmount);
                binding.moneyText.setText(totalAmount + "");
            }
        });
    }

    @Override
    public void onMessage(String message) {
        super.onMessage(message);

    }

    public class ClickHandler {
        public void selectAll() {
            if (binding.checkBox.isChecked()) {
                adapter.selectAll(true);
            } else {
                adapter.selectAll(false);
            }

        }

        public void goBack() {
            finish();
        }

        public void openHistory() {
            Intent intent = new Intent(InvoiceActivity.this, InvoiceHistoryActivity.class);
            startActivity(intent);
        }

        public void submitInvoice() {
            // Totals at or below 0 or above 2000 are refused with a toast. A total of exactly 2000
            // passes, while an empty selection gives 0 and is refused.
            if (totalAmount <= 0f || totalAmount > 2000f) {
               ToastUtils.showToast(InvoiceActivity.this, "开票金额不得小于0元，大于2000元");
            } else {
                Intent intent = new Intent(InvoiceActivity.this, InvoiceMakeActivity.class);
                // The money extra is a double, and orderids is one comma-separated string.
                intent.putExtra("money", totalAmount);
                intent.putExtra("orderids", StringUtils.join(orderIds, ","));
                startActivity(intent);
            }
        }
    }
}
