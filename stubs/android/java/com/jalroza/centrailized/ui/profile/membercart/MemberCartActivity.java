/*
 * Compile stand-in for com.jalroza.centrailized.ui.profile.membercart.MemberCartActivity, the member card (member points, a later issue), which the profile tab
 * opens on a tap. The first-commit class waits in src/pending/java. Delete this file when that
 * class is brought into src/main/java.
 */
package com.jalroza.centrailized.ui.profile.membercart;

import androidx.appcompat.app.AppCompatActivity;

public class MemberCartActivity extends AppCompatActivity {
}
