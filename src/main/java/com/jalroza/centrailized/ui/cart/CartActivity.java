package com.jalroza.centrailized.ui.cart;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.order2.RewardViewModel;

import com.jalroza.futuremall.R;

/**
 * The cart screen's host (callFor=cart from the cart icons, cartBuyNow from the product page's
 * buy-now): nav_cart starts at CartFragment, which reads the extras from this activity's intent.
 * callFor=rewardCart (the reward page's confirm) starts at RewardCartFragment instead, with the
 * reward's productID, skuID, unPair and ExpDate in the activity's RewardViewModel.
 */
public class CartActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        Intent intent = getIntent();
        if (savedInstanceState == null && "rewardCart".equals(intent.getStringExtra("callFor"))) {
            RewardViewModel reward = new ViewModelProvider(this).get(RewardViewModel.class);
            reward.selectedOption = intent.getIntExtra("productID", 0);
            reward.retryCount = intent.getIntExtra("skuID", 0);
            reward.unpairedValues = intent.getStringExtra("unPair") == null ? "" : intent.getStringExtra("unPair");
            reward.promoCode = intent.getStringExtra("ExpDate") == null ? "" : intent.getStringExtra("ExpDate");
            NavController controller = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.cart_nav_host)).getNavController();
            NavGraph graph = controller.getNavInflater().inflate(R.navigation.nav_cart);
            graph.setStartDestination(R.id.rewardCartFragment);
            controller.setGraph(graph, null);
        }
    }
}
