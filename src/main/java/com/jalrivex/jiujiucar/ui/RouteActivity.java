/*
 * Lists the passenger's trips page by page in an XRecyclerView. Each page is requested over the
 * shared socket using the number held in page. Replies arrive in onMessage, where page 0 replaces
 * the list and later pages are appended. Pull-to-refresh resets page to 0, and load-more
 * increments it before requesting.
 */
package com.jalrivex.jiujiucar.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;

import com.example.xrecyclerview.XRecyclerView;
import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.adapter.RouterAdapter;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.ActivityRouteBinding;
import com.jalrivex.jiujiucar.dialog.WebLoadingDialog;
import com.jalrivex.jiujiucar.network.DesUtil;
import com.jalrivex.jiujiucar.network.KeyStorage;
import com.jalrivex.jiujiucar.model.request.RequestTool;
import com.jalrivex.jiujiucar.model.request.RouterListRequest;
import com.jalrivex.jiujiucar.model.response.Base;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.model.response.RouterListResponse;

public class RouteActivity extends BaseActivity {
  ActivityRouteBinding binding;
  private RouterAdapter adapter;
  /**
   * Page of the latest request; onMessage reads it to decide whether a reply replaces or extends
   * the list.
   */
  private int page = 0;
  private WebLoadingDialog loadingDialog;

  /**
   * Sets up the title, adapter and loading callbacks, then shows the loading dialog and asks for
   * page 0. onResume also requests page 0, so opening the screen sends two first-page requests.
   */
  private void notifyActivityClass() {
    loadingDialog = new WebLoadingDialog(this);
    TitleBarViewModel viewModel = new TitleBarViewModel(this);
    viewModel.setTitle("我的行程");
    binding.setViewModel(viewModel);
    adapter = new RouterAdapter(this);
    binding.list.setLayoutManager(new LinearLayoutManager(this));
    binding.list.setItemAnimator(new DefaultItemAnimator());
    binding.list.setAdapter(adapter);
    binding.list.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override public void onRefresh() {
        page=0;
        loadPage(page);
      }
      @Override public void onLoadMore() {
        page++;
        loadPage(page);
      }
    });

    loadingDialog.show();
    page = 0;
    loadPage(page);
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_route);
    notifyActivityClass();
  }

  @Override protected void onResume() {
    super.onResume();
    page = 0;
    loadPage(page);
  }

  /**
   * The parameter shadows the field; nothing is sent when no "shencheuser_info" is stored.
   */
  private void loadPage(int page) {
    Passengerinfo shencheuser_info = (Passengerinfo) application.loadSerializable("shencheuser_info");
    if (shencheuser_info != null) {
      RouterListRequest routerListRequest = new RouterListRequest();
      routerListRequest.setPassengerid(shencheuser_info.getPassengerid());
      routerListRequest.setEnews("passengerorderlist");
      routerListRequest.setPage(page);
      routerListRequest.setRnd(KeyStorage.getKey(this));
      RequestTool.request(this, routerListRequest, RouterListRequest.class,
          application.socketClient, application.socketClient.writeHandler);
    }
  }

  @Override public void onMessage(String message) {
    if (message.startsWith("{") && message.endsWith("}")){
      Base base = new Gson().fromJson(message, Base.class);
      // Any reply carrying info dismisses the loading dialog and ends the refresh animation, even
      // if decryption yields no list.
      if (base!=null & base.getInfo()!=null){
        try {
          loadingDialog.dismiss();
          final RouterListResponse response = (RouterListResponse) DesUtil.decryptObject(base.getInfo(), RouterListResponse.class);
          binding.list.refreshComplete();
          if (response != null && response.getOrderlist() != null) {
            // The decision uses the field's value when the reply arrives, not the page the request
            // asked for.
            if (RouteActivity.this.page == 0) {
              adapter.setItems(response.getOrderlist());
              adapter.notifyDataSetChanged();
            } else {
              if (RouteActivity.this.page > 0) {
                // An empty later page ends the load-more spinner, and the page counter is not
                // rolled back.
                if (response.getOrderlist().size() == 0) {
                  binding.list.loadMoreComplete();
                } else {
                  adapter.addAll(response.getOrderlist());
                }
                adapter.notifyDataSetChanged();
              }
            }
          }
        }catch (Exception e){
          e.printStackTrace();
        }

      }
    }
  }
}
