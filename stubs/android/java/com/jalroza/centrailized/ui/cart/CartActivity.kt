/*
 * Compile stand-in for com.jalroza.centrailized.ui.cart.CartActivity, which HomeFragment opens on a tap (the
 * home tab's click actions are a later issue). The class is missing from the first commit.
 * Delete this file when that class is brought into src/main/java.
 */
package com.jalroza.centrailized.ui.cart

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class CartActivity : AppCompatActivity() {}
