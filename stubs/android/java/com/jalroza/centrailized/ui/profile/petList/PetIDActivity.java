/*
 * Compile stand-in for com.jalroza.centrailized.ui.profile.petList.PetIDActivity, the pet ID card (pets, a later issue), which the profile tab
 * opens on a tap. The first-commit class waits in src/pending/java. Delete this file when that
 * class is brought into src/main/java.
 */
package com.jalroza.centrailized.ui.profile.petList;

import androidx.appcompat.app.AppCompatActivity;

public class PetIDActivity extends AppCompatActivity {
}
