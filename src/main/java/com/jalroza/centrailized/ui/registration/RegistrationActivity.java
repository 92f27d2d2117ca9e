/*
 * Shows the registration screen: on creation the activity turns on edge-to-edge drawing, then
 * inflates the registration layout as its content, with no further setup.
 */
package com.jalroza.centrailized.ui.registration;

import androidx.activity.EdgeToEdge;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalroza.futuremall.R;

public final class RegistrationActivity extends AppCompatActivity  {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_registration);

    }
}
