/*
 * Lists the passenger's past invoices page by page and lets each one be cancelled or reissued. All
 * calls go through ApiClient with RxJava Subscribers, and a successful cancel or reissue reloads
 * the list from page 0. The page field is shared by the pull and load-more listeners and the reply
 * handler in loadHistory, which replaces the adapter's items on page 0 and appends them on later
 * pages. onCreate only sets things up and shows the loading dialog. The first fetch is made by
 * onResume, which Android calls after onCreate.
 */
package com.jalrivex.jiujiucar.ui;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.example.xrecyclerview.XRecyclerView;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.InvoiceHistoryAdapter;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.InvoiceHistoryBinding;
import com.jalrivex.jiujiucar.dialog.CommonDialog;
import com.jalrivex.jiujiucar.dialog.WebLoadingDialog;
import com.jalrivex.jiujiucar.model.request.CancleInvoiceRequest;
import com.jalrivex.jiujiucar.model.request.InvoiceHistoryListRequest;
import com.jalrivex.jiujiucar.model.response.InvoiceHistoryResponse;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.model.response.ResultBaseResponse;
import com.jalrivex.jiujiucar.network.ApiClient;
import com.jalrivex.jiujiucar.utils.ToastUtils;

import rx.Subscriber;

public class InvoiceHistoryActivity extends BaseActivity {

    private static final String TAG = "InvoiceHistoryActivity";

    InvoiceHistoryBinding binding;

    private InvoiceHistoryAdapter adapter;

    private WebLoadingDialog loadingDialog;
    private Passengerinfo passenger;
    /**
     * Zero-based page of the latest history request, read by the reply handler to choose between
     * replace and append.
     */
    private int page = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_history);
        notifyActivityClass();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts again from the first page, so coming back after paging replaces the list
        // rather than appending to it.
        page = 0;
        loadHistory(page);
    }

    /**
     * Asks before reissuing: only a confirm goes on to reissueInvoice, while cancel just dismisses
     * the dialog.
     */
    private void confirmReissue(final String invoiceId) {
        CommonDialog dialog = new CommonDialog(this, R.style.dialog, "是否重发此发票?",
                true, true, false,
                new CommonDialog.OnDialogButtonListener() {
                    @Override
                    public void onButtonClick(Dialog dialog, boolean ok) {
                        if (ok) {
                            dialog.show();
                            reissueInvoice(invoiceId);
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
        dialog.show();
        dialog.setSize(0.78, 0.30);
    }

    private void notifyActivityClass() {
        passenger = (Passengerinfo) application.loadSerializable("shencheuser_info");
        loadingDialog = new WebLoadingDialog(this);
        adapter = new InvoiceHistoryAdapter(this);
        // The primary row action cancels at once with no confirmation, while the secondary one
        // goes through confirmReissue first.
        adapter.setListener(new InvoiceHistoryAdapter.InvoiceHistoryListener() {

            @Override
            public void onPrimaryAction(String invId) {
                loadingDialog.show();
                cancelInvoice(invId);
            }

            @Override
            public void onSecondaryAction(String invId) {
                confirmReissue(invId);
            }
        });


        TitleBarViewModel model = new TitleBarViewModel(this);
        // Both title bar callbacks simply close the screen.
        model.setCloseListener(new TitleBarViewModel.CloseListener() {
            @Override
            public void onConfirm() {
                InvoiceHistoryActivity.this.finish();
            }

            @Override
            public void onClose() {
                InvoiceHistoryActivity.this.finish();
            }
        });
        model.setTitle("开票历史");
        binding.setViewModel(model);


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh restarts at page 0 and load-more moves to the next page, so loadHistory
        // replaces or appends the rows accordingly.
        binding.recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 0;
                loadHistory(page);
            }

            @Override
            public void onLoadMore() {
                page++;
                loadHistory(page);
            }
        });

        // Shown here but closed by the reply to the first loadHistory call, which is made from
        // onResume.
        loadingDialog.show();
    }


    private void cancelInvoice(String invoiceId) {
        CancleInvoiceRequest request = new CancleInvoiceRequest();
        request.setType("cancelInvoice");
        request.setInvoiceId(invoiceId);

        ApiClient.getInstance(this);
        // The loading dialog was shown by the row listener before this call, and it is closed on
        // the reply or on error.
        ApiClient.cancelInvoice(request, new Subscriber<ResultBaseResponse>() {

            @Override
            public void onNext(ResultBaseResponse response) {

                loadingDialog.dismiss();
                Log.e(TAG, "onNext: " + response.toString());
                if (response.getResult() == 0) {
                    // The reply replaces the list only while the page field is 0.
                    page = 0;
                    loadHistory(page);
                }
                // The server's message is shown whether or not the cancel succeeded.
                ToastUtils.showToast(InvoiceHistoryActivity.this, response.getMessage());
            }

            @Override
            public void onCompleted() {
                Log.e(TAG, "onCompleted: ");
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e(TAG, "Throwable: " + throwable.toString());
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onMessage(String message) {
        super.onMessage(message);

    }

    /**
     * The parameter is what the request carries, but the reply handler reads the field, so callers
     * set the field to the same value first.
     */
    private void loadHistory(int page) {
        InvoiceHistoryListRequest request = new InvoiceHistoryListRequest();
        request.setType("getInvoiceList");
        request.setPassengerid(passenger.getPassengerid());
        request.setPage(page);

        ApiClient.getInstance(this);
        ApiClient.fetchInvoiceHistory(request, new Subscriber<InvoiceHistoryResponse>() {

            @Override
            public void onNext(InvoiceHistoryResponse response) {

                loadingDialog.dismiss();
                Log.e(TAG, "onNext: " + response.toString());
                if (response.getResult() == 0) {

                    // Null data on a successful result changes nothing, though the dialog and the
                    // refresh indicator are still closed.
                    if (response.getData() != null) {
                        // Example: after two load-mores the field is 2. An empty reply then ends
                        // load-more and keeps the rows, while a reply with five rows appends them
                        // after the current ones.
                        if (InvoiceHistoryActivity.this.page == 0) {
                            adapter.setItems(response.getData());
                            adapter.notifyDataSetChanged();

                        } else if (InvoiceHistoryActivity.this.page > 0) {
                            if (response.getData().size() == 0) {
                                binding.recyclerView.loadMoreComplete();
                            } else {
                                adapter.addAll(response.getData());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A non-zero result shows the server's message and leaves the rows as they
                    // are.
                    ToastUtils.showToast(InvoiceHistoryActivity.this, response.getMessage());
                }
                // Runs on every reply, so the pull indicator stops whatever the outcome; onError
                // does the same.
                binding.recyclerView.refreshComplete();
            }

            @Override
            public void onCompleted() {
                Log.e(TAG, "onCompleted: ");

            }

            @Override
            public void onError(Throwable throwable) {
                Log.e(TAG, "Throwable: " + throwable.toString());
                loadingDialog.dismiss();
                binding.recyclerView.refreshComplete();
                ToastUtils.showToast(InvoiceHistoryActivity.this, "请求失败，请稍后重试");
            }
        });
    }

    /**
     * Uses the same request class as cancelInvoice with type "reInvoice", sent through
     * invoiceAction. On success the history is reloaded from page 0.
     */
    private void reissueInvoice(String invoiceId) {

        // Unlike the cancel path, where the row listener shows the dialog, this method shows it
        // itself.
        loadingDialog.show();
        CancleInvoiceRequest request = new CancleInvoiceRequest();
        request.setType("reInvoice");
        request.setInvoiceId(invoiceId);

        ApiClient.getInstance(this);
        ApiClient.invoiceAction(request, new Subscriber<ResultBaseResponse>() {

            @Override
            public void onNext(ResultBaseResponse response) {

                loadingDialog.dismiss();
                Log.e(TAG, "onNext: " + response.toString());
                // Success reloads from page 0 so the whole list is fetched again, and the server's
                // message is shown either way.
                if (response.getResult() == 0) {
                    page = 0;
                    loadHistory(page);
                }
                ToastUtils.showToast(InvoiceHistoryActivity.this, response.getMessage());
            }

            @Override
            public void onCompleted() {
                Log.e(TAG, "onCompleted: ");
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e(TAG, "Throwable: " + throwable.toString());
                loadingDialog.dismiss();
                // Failure shows a fixed retry message instead of a server message.
                ToastUtils.showToast(InvoiceHistoryActivity.this, "请求失败，请稍后重试");
            }
        });
    }

}
