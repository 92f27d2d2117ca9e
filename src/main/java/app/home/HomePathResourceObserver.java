/*
 * Hides home-screen sections that do not belong to a given product path once a Resource arrives
 * with status ordinal 0; other statuses are ignored. "buyone" and "promo" hide the new and
 * all-products sections. "pop" hides new and all-products, plus buy-one and promotion when their
 * flags are set. "new" hides all-products plus the flagged ones, and any other path hides new plus
 * the flagged ones. Every path except "pop" also hides the popular section.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.Observer;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomePathResourceObserver implements Observer {
    public final String path;
    /**
     * When true, layoutBuyOne is hidden for the pop, new and fallback paths; showPromo does the
     * same for layoutPromotion.
     */
    public final boolean showNew;
    public final HomeFragment fragment;
    public final boolean showPromo;

    public HomePathResourceObserver(String path, boolean showNew, HomeFragment fragment, boolean showPromo) {
        this.path = path;
        this.showNew = showNew;
        this.fragment = fragment;
        this.showPromo = showPromo;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        if (resource.getStatus().ordinal() == 0) {
            // Hide the sections that do not belong to the loaded path
            String str = path;
            if (!Intrinsics.areEqual(str, "buyone") && !Intrinsics.areEqual(str, "promo")) {
                if (Intrinsics.areEqual(str, "pop")) {
                    // binding is read directly here without the lateinit guard, so a null binding
                    // surfaces as a NullPointerException.
                    fragment.binding.layoutNew.setVisibility(View.GONE);
                    if (showNew) {
                        fragment.binding.layoutBuyOne.setVisibility(View.GONE);
                    }
                    if (showPromo) {
                        fragment.binding.layoutPromotion.setVisibility(View.GONE);
                    }
                    fragment.binding.rlAllProductsContainer.setVisibility(View.GONE);
                    // The early return skips the final step, so layoutPopular is left showing for
                    // the pop path.
                    return;
                } else if (Intrinsics.areEqual(str, "new")) {
                    if (showNew) {
                        fragment.binding.layoutBuyOne.setVisibility(View.GONE);
                    }
                    if (showPromo) {
                        fragment.binding.layoutPromotion.setVisibility(View.GONE);
                    }
                    fragment.binding.rlAllProductsContainer.setVisibility(View.GONE);
                } else {
                    if (showNew) {
                        fragment.binding.layoutBuyOne.setVisibility(View.GONE);
                    }
                    if (showPromo) {
                        fragment.binding.layoutPromotion.setVisibility(View.GONE);
                    }
                    fragment.binding.layoutNew.setVisibility(View.GONE);
                }
            } else {
                fragment.binding.layoutNew.setVisibility(View.GONE);
                fragment.binding.rlAllProductsContainer.setVisibility(View.GONE);
            }
            fragment.binding.layoutPopular.setVisibility(View.GONE);
        }
    }
}
