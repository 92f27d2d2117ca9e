/*
 * Hosts one full-screen WebView, built in code rather than from a layout, that loads the 2C2P link
 * passed in the intent.
 */
package com.jalroza.centrailized.ui.cart.tctp;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The 2C2P payment page (CartStateObserver kind 2): shows the page at the extra tctpLink.
 */
public class WebViewTcTpActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // String.valueOf turns a missing extra into the text "null", so loadUrl never receives a
        // null reference.
        webView.loadUrl(String.valueOf(getIntent().getStringExtra("tctpLink")));
    }
}
