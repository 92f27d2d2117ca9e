package com.jalroza.centrailized.ui.cart;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalroza.futuremall.R;

/**
 * The cart screen's host (callFor=cart from the cart icons, cartBuyNow from the product page's
 * buy-now): nav_cart starts at CartFragment, which reads the extras from this activity's intent.
 */
public class CartActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
    }
}
