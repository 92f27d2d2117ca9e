/*
 * Hosts the member benefits layout, which the AppCompatActivity constructor sets as content view
 * during onCreate; onCreate adds nothing further.
 */
package com.jalroza.centrailized.ui.member_point;

import android.os.Bundle;

import com.jalroza.futuremall.R;

public final class MemberBenefitsActivity extends androidx.appcompat.app.AppCompatActivity {
    public MemberBenefitsActivity() {
        super(R.layout.activity_member_benefits);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
