package com.jalroza.centrailized.ui.profile.exchangeCoupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.order2.MemberViewModel;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.ClickHandler2;

import com.jalroza.futuremall.R;

/**
 * The coupon code's success screen, which the first commit navigates to
 * (action_couponMemberPointFragment_to_successCouponCodeFragment) and whose back arrow (ClickHandler
 * 5) and button (ClickHandler2 4) it handles, but does not have: it shows the points the code gave
 * (MemberViewModel.redeemedPoints, shared with the coupon screen through the activity).
 */
public final class SuccessCouponCodeFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_success_coupon_code, container, false);
        MemberViewModel viewModel = new ViewModelProvider(requireActivity()).get(MemberViewModel.class);
        ((TextView) view.findViewById(R.id.tv_success_points)).setText("You got " + viewModel.redeemedPoints + " " + viewModel.keyword + ".");
        view.findViewById(R.id.img_back).setOnClickListener(new ClickHandler(this, 5));
        view.findViewById(R.id.btnDone).setOnClickListener(new ClickHandler2(this, 4));
        return view;
    }
}
