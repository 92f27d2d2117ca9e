package com.jalroza.centrailized;

import androidx.appcompat.app.AppCompatActivity;

/**
 * PLACEHOLDER for the login branch only, so that the login screens that open MainActivity compile
 * while MainActivity.kt is brought in by the shell branch. Drop this file when merging that branch.
 */
public class MainActivity extends AppCompatActivity {
}
