/*
 * Shows the web page given by the "data" extra, with the optional "title" extra in the title bar.
 * notifyActivityClass configures the WebView and attaches CustomWebViewClient, which shows the
 * loading dialog when a page starts and hides it when the page finishes. Both the title-bar close
 * and the back key step back through the WebView history, and they leave the screen only when
 * there is no earlier page. URLs containing "tel:" are not loaded; they become a dial request once
 * the call permission is granted.
 */
package com.jalrivex.jiujiucar.ui;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.tbruyelle.rxpermissions.RxPermissions;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.base.TitleBarViewModel;
import com.jalrivex.jiujiucar.databinding.WebViewBinding;
import com.jalrivex.jiujiucar.dialog.WebLoadingDialog;

import rx.functions.Action1;

public class WebviewActivity extends BaseActivity {

    WebViewBinding binding;
    private TitleBarViewModel baseViewModel;
    private WebLoadingDialog loadingDialog;


    private void notifyActivityClass() {
        baseViewModel = new TitleBarViewModel(this);
        baseViewModel.setCloseListener(new TitleBarViewModel.CloseListener() {
            @Override
            public void onClose() {
                if (binding.webView.canGoBack()) {

                    binding.webView.goBack();
                    baseViewModel.setVisible(true);
                } else {
                    finish();
                }
            }

            @Override
            public void onConfirm() {

            }
        });
        binding.setViewModel(baseViewModel);
        // Without a "data" extra no page is loaded. Without "title" the title is never set.
        String targetUrl = getIntent().getStringExtra("data");
        String title = getIntent().getStringExtra("title");
        if (title != null)
            baseViewModel.setTitle(title);
        binding.webView.requestFocusFromTouch();
        // JavaScript is enabled and may open windows. The wide viewport with overview mode fits
        // the page width to the screen, and LOAD_NO_CACHE skips the cache and loads each page from
        // the network.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setNeedInitialFocus(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
        binding.webView.setWebViewClient(new CustomWebViewClient());
        binding.webView.setWebChromeClient(new CustomWebChromeClient());
        // This is created before loadUrl below, because onPageStarted shows this dialog as soon as
        // loading begins.
        loadingDialog = new WebLoadingDialog(this);
        if (targetUrl != null)
            binding.webView.loadUrl(targetUrl);
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            baseViewModel.setVisible(true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        notifyActivityClass();
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    private class CustomWebChromeClient extends WebChromeClient {

    }


    private class CustomWebViewClient extends WebViewClient {


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loadingDialog.hide();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loadingDialog.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            // The check matches "tel:" anywhere in the URL, not only as the scheme. Returning true
            // below stops the WebView from loading the URL, whether or not the permission is later
            // granted.
            if (url.contains("tel:")) {
                // Ask for the call permission before dialing the number
                RxPermissions request = new RxPermissions(WebviewActivity.this);
                request.request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Action1<Boolean>()

                        {
                            @Override
                            public void call(Boolean granted) {

                                if (granted) {
                                    // The permission result arrives asynchronously, after this
                                    // method has already returned. ACTION_VIEW on the tel URI
                                    // hands the number to an app that can dial it.
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(WebviewActivity.this, "缺少权限", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                return true;
            }
            // Every other URL takes the default handling, so the WebView loads it itself.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
