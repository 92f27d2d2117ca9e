/*
 * Two observers in one class, chosen by mode, both acting on MainActivity. Mode 0 takes a Resource
 * and, for a status of ordinal 0 carrying a UserToken, saves its access token, refresh token and
 * expiry into the activity's sharedPref. Any other mode takes a Boolean and, when it is true,
 * returns to the home tab by checking the first bottom-navigation item, calling n with
 * homeFragment on navGraph and handing navGraph to navController.k. Each required activity field
 * that is null ends the call in throw null.
 */
package app.callbacks2;

import androidx.lifecycle.f0_2;
import androidx.navigation.NavController;
import androidx.navigation.k_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.response.UserToken;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.futuremall.R;

import app.ui.binding.NotificationBinding;

import app.prefs.SharedPrefs;

public final class ResultObserver implements f0_2, BottomNavigationView.b_2 {
    /**
     * 0 selects token saving; any other value selects the home reset.
     */
    public final int mode;
    public final MainActivity activity;

    @Override
    public final void f(Object obj) {
        MainActivity mainActivity;
        switch (this.mode) {
            case 0:
                mainActivity = this.activity;
                Resource it = (Resource) obj;
                we.g_2<Object>[] ps = MainActivity.delegatedProperties;
                g3.b_2.i(mainActivity, "this$0");
                UserToken userToken;
                // Both a status of ordinal 0 and non-null UserToken data are needed; otherwise
                // nothing is written.
                if (it.getStatus().ordinal() == 0 && (userToken = (UserToken) it.getData()) != null) {
                    SharedPrefs sharedPrefs = mainActivity.sharedPref;
                    if (sharedPrefs != null) {
                        // Writes go in the order access token, refresh token, expiry date,
                        // re-reading sharedPref before each; a null sharedPref before the first
                        // write stops the branch before anything is saved.
                        sharedPrefs.putString("token", userToken.getAccessToken());
                        SharedPrefs sharedPrefs2 = mainActivity.sharedPref;
                        if (sharedPrefs2 != null) {
                            sharedPrefs2.putString("refresh_token", userToken.getRefreshToken());
                            SharedPrefs sharedPrefs3 = mainActivity.sharedPref;
                            if (sharedPrefs3 != null) {
                                sharedPrefs3.putDate("token_expDate", userToken.getTokenExpired());
                                return;
                            } else {
                                g3.b_2.q("sharedPref");
                                throw null;
                            }
                        } else {
                            g3.b_2.q("sharedPref");
                            throw null;
                        }
                    } else {
                        g3.b_2.q("sharedPref");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                mainActivity = this.activity;
                Boolean it2 = (Boolean) obj;
                we.g_2<Object>[] ps2 = MainActivity.delegatedProperties;
                g3.b_2.i(mainActivity, "this$0");
                g3.b_2.g(it2, "it");
                // A false value does nothing.
                if (it2.booleanValue()) {
                    // selectedMenuId becomes menuHome while menu item 0 is checked, so the first
                    // bottom-navigation entry has to be the home item for the two to match.
                    mainActivity.selectedMenuId = R.id.menuHome;
                    NotificationBinding recyclerView = mainActivity.binding;
                    if (recyclerView != null) {
                        ((BottomNavigationView) recyclerView.bottomNavigation).getMenu().getItem(0).setChecked(true);
                        // binding, navGraph and navController must all be set before a true value
                        // arrives, since any one missing ends in throw null after g3.b_2.q.
                        k_2 c = mainActivity.navGraph;
                        if (c != null) {
                            c.n(R.id.homeFragment);
                            NavController navController = mainActivity.navController;
                            if (navController != null) {
                                k_2 navGraph = mainActivity.navGraph;
                                if (navGraph != null) {
                                    navController.k(navGraph, null);
                                    return;
                                } else {
                                    g3.b_2.q("navGraph");
                                    throw null;
                                }
                            } else {
                                g3.b_2.q("navController");
                                throw null;
                            }
                        } else {
                            g3.b_2.q("navGraph");
                            throw null;
                        }
                    } else {
                        g3.b_2.q("binding");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * The activity comes first and mode second.
     */
    public ResultObserver(MainActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }
}
