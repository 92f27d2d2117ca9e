/*
 * Compile stand-in for com.jalroza.centrailized.ui.productdetail.ProductDetailActivity, which HomeFragment opens on a tap (the
 * home tab's click actions are a later issue). The first-commit ProductDetailActivity.kt waits in src/pending/java.
 * Delete this file when that class is brought into src/main/java.
 */
package com.jalroza.centrailized.ui.productdetail

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class ProductDetailActivity : AppCompatActivity() {
    companion object IntentFactory {
        fun createIntent(context: Context): Intent = Intent(context, ProductDetailActivity::class.java)
    }
}
