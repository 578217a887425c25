package com.app.razabooks.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.razabooks.R;

/**
 * Shows the shop page named by the "address" extra; links and redirects open on this screen.
 */
public class Webview extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        WebView webView = findViewById(R.id.webView);
        // The shop's cart and checkout pages need JavaScript.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links and redirects load in this WebView instead of handing
        // them to a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("address"));
    }
}
