/*
 * Compile stand-in for com.jalroza.centrailized.ui.profile.about_app.AboutActivity, the About screen (job 13 of the profile area, not joined yet), which the profile tab
 * opens on a tap. The first-commit class waits in src/pending/java. Delete this file when that
 * class is brought into src/main/java.
 */
package com.jalroza.centrailized.ui.profile.about_app;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {
}
