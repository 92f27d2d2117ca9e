/*
 * Compile stand-in for com.jalroza.centrailized.ui.recommend.RecommendActivity, which HomeFragment opens on a tap (the
 * home tab's click actions are a later issue). The first-commit RecommendActivity waits in src/pending/java.
 * Delete this file when that class is brought into src/main/java.
 */
package com.jalroza.centrailized.ui.recommend

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class RecommendActivity : AppCompatActivity() {}
