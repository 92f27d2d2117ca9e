/*
 * Shows shop locations in an embedded web page. onCreateView looks up each required child and
 * builds the binding only when all five exist. onViewCreated points the WebView at the backend.url
 * system property, falling back to a fixed default, and wires the back image.
 */
package com.jalroza.centrailized.ui.profile;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.UpdateDialogBinding;
import app.ui.handlers.ClickHandler;

import com.jalroza.futuremall.R;

import java.util.ArrayList;

public final class ShopLocationsFragment extends Fragment {

    public static final int DEFAULT_VALUE;
    /**
     * Assigned only on the success path of onCreateView; onViewCreated dereferences it.
     */
    public UpdateDialogBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    public ShopLocationsFragment(){
        super();
        new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_locations, container, false);
        // missingId tracks the view currently being looked up, so a failure reports that view. For
        // example, a missing webViewShop leaves missingId at R.id.webViewShop.
        int missingId = R.id.ivBackShopLocation;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if(imageView != null) {
            missingId = R.id.rvShopLocation;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if(recyclerView != null) {
                missingId = R.id.tvLocationLbl;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
                if(textView != null) {
                    missingId = R.id.tvShopLbl;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if(textView2 != null) {
                        missingId = R.id.webViewShop;
                        WebView webView = (WebView) ViewBindings.findChildViewById(view, missingId);
                        if(webView != null) {
                            // Built only after all five views have been found.
                            this.binding = new UpdateDialogBinding((ConstraintLayout) view, imageView, recyclerView, textView, textView2, webView);
                            ConstraintLayout root = binding.getRoot();
                            return root;
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        // The NullPointerException names the missing view by its resource name.
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }


    /**
     * A plain WebViewClient keeps page navigation inside the WebView rather than handing links to
     * another app. JavaScript is switched on through the view's settings.
     */
    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((WebView) binding.webView).setWebViewClient(new WebViewClient());
        ((WebView) binding.webView).loadUrl(System.getProperty("backend.url", "http://shop-locations.example/"));
        ((ImageView) binding.backButton).setOnClickListener(new ClickHandler(this, 2));
        ((WebView) binding.webView).getSettings().setJavaScriptEnabled(true);
    }


}
