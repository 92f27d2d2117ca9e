package com.jalroza.centrailized;

import androidx.appcompat.app.AppCompatActivity;

/**
 * PLACEHOLDER for branch "start" only: the real MainActivity (MainActivity.kt) is brought in by the
 * shell helper. This file lets the start screens, which open MainActivity, compile on their own.
 * Delete it when merging the shell branch.
 */
public class MainActivity extends AppCompatActivity {
}
