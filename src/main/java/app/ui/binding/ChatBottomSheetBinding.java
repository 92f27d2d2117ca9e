/*
 * Keeps the contact sheet's views, found by the caller, in public final fields; getRoot returns
 * the LinearLayout root as a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_chat_bottom_sheet (the product page's "contact the shop" sheet: phone
 * numbers, Messenger, Facebook page, website, cancel). The product page looks the views up and
 * passes them in.
 */
public final class ChatBottomSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    public final TextView tvCancelChatBS;
    public final TextView tvContactNumber;
    public final TextView tvContactNumber1;
    public final TextView tvFacebook;
    public final TextView tvMessanger;
    public final TextView tvWebsite;
    /**
     * The four View fields are kept as plain View, so without a cast only View methods, such as
     * visibility changes, apply.
     */
    public final View view1;
    public final View viewFb;
    public final View viewMes;
    public final View viewPh;

    public ChatBottomSheetBinding(@NonNull LinearLayout rootView, TextView tvCancelChatBS, TextView tvContactNumber,
            TextView tvContactNumber1, TextView tvFacebook, TextView tvMessanger, TextView tvWebsite, View view1, View viewFb,
            View viewMes, View viewPh) {
        this.rootView = rootView;
        this.tvCancelChatBS = tvCancelChatBS;
        this.tvContactNumber = tvContactNumber;
        this.tvContactNumber1 = tvContactNumber1;
        this.tvFacebook = tvFacebook;
        this.tvMessanger = tvMessanger;
        this.tvWebsite = tvWebsite;
        this.view1 = view1;
        this.viewFb = viewFb;
        this.viewMes = viewMes;
        this.viewPh = viewPh;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
