package com.jalroza.centrailized.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.handlers.ClickHandler3;

import com.jalroza.futuremall.R;

/**
 * The user manual guide (ProfileActivity's userManualGuideFragment), which the first commit names
 * but does not have: a page of guide text with a back arrow (ClickHandler3 kind 1 finishes the
 * activity).
 */
public final class UserManualGuideFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_manual_guide, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.ivBackUserGuide).setOnClickListener(new ClickHandler3(this, 1));
    }
}
