/*
 * Opens the address from the "site" extra in an embedded WebView with JavaScript on, keeping
 * navigation inside it. A missing address or a failed page load swaps the WebView for the empty
 * view. Back steps through the WebView's history before leaving the activity.
 */
package app.android.senikmarket;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.android.senikmarket.databinding.WebviewBinding;

/**
 * Shows the page named by the "site" extra in a WebView; links open inside it. The empty view
 * shows when there is no address or the page fails to load.
 */
public class Webview extends AppCompatActivity {

    WebviewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String site = getIntent().getStringExtra("site");
        // Returning here skips all WebView setup, so nothing is loaded and only the empty view
        // shows.
        if (UIGenerator.isNullOrEmpty(site)) {
            binding.webView1.setVisibility(View.GONE);
            binding.tvEmptyView.setVisibility(View.VISIBLE);
            return;
        }
        binding.tvEmptyView.setVisibility(View.GONE);
        binding.webView1.getSettings().setJavaScriptEnabled(true);
        binding.webView1.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of images, scripts or other sub-resources are ignored; only a failed
                // page itself hides the WebView.
                if (request.isForMainFrame()) {
                    binding.webView1.setVisibility(View.GONE);
                    binding.tvEmptyView.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.webView1.loadUrl(site);
    }

    @Override
    public void onBackPressed() {
        // Also reached when no address was given; the unloaded WebView has no history then, so
        // Back closes the activity.
        if (binding.webView1.canGoBack())
            binding.webView1.goBack();
        else
            super.onBackPressed();
    }
}
