/*
 * Shows a QR image, loaded with Glide from the "Url" fragment argument, on a screen with a back
 * arrow and a save-slip control. onCreateView checks that each required child view exists and
 * wraps them in an ItemRowBinding. onViewCreated loads the image and attaches the two click
 * listeners.
 */
package com.jalroza.centrailized.ui.cart;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.futuremall.R;

import app.timestamp.DispatchingClickListener;
import app.callbacks2.ClickRouter;
import app.ui.binding.ItemRowBinding;

public final class View_Kbz_QrFragment extends Fragment {
    public static final int defaultIndex = 0;
    /**
     * Set only in onCreateView, which onViewCreated relies on.
     */
    public ItemRowBinding binding;

    public View_Kbz_QrFragment() {
        super();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_qr_code, container, false);
        // id tracks the view being checked, so a failed lookup reports that view's resource name
        // in the exception below.
        int id = R.id.imgArrowBack;
        ImageView imgArrowBack = (ImageView) ViewBindings.findChildViewById(view, R.id.imgArrowBack);
        if (imgArrowBack != null) {
            id = R.id.imgSaveSlip;
            LinearLayout imgSaveSlip = (LinearLayout) ViewBindings.findChildViewById(view, R.id.imgSaveSlip);
            if (imgSaveSlip != null) {
                id = R.id.sellerPaymentQrcode;
                ImageView sellerPaymentQrcode = (ImageView) ViewBindings.findChildViewById(view, R.id.sellerPaymentQrcode);
                if (sellerPaymentQrcode != null) {
                    id = R.id.txtNoteKbzPay;
                    TextView txtNoteKbzPay = (TextView) ViewBindings.findChildViewById(view, R.id.txtNoteKbzPay);
                    if (txtNoteKbzPay != null) {
                        // The binding is built from the four views above, and onViewCreated
                        // reaches them through the binding's footerView, bodyView and headerView
                        // fields.
                        binding = new ItemRowBinding((ConstraintLayout) view, imgArrowBack, imgSaveSlip,
                                sellerPaymentQrcode, txtNoteKbzPay, 3);
                        ConstraintLayout root = binding.asConstraintLayout();
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without arguments. A bundle without
        // "Url" gives the empty default.
        String url = requireArguments().getString("Url", "");
        // Glide.with(View) ties the load to the lifecycle of the screen holding that view, so the
        // request is dropped when the screen goes away.
        RequestBuilder<Drawable> request = Glide.with(binding.getRoot()).load(url);
        request.into((ImageView) binding.footerView);
        ((ImageView) binding.bodyView).setOnClickListener(new DispatchingClickListener(this, 10));
        ((LinearLayout) binding.headerView).setOnClickListener(new ClickRouter(this, 7));
    }
}
