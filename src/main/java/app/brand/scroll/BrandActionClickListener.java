/*
 * One click listener serves three controls on the brand detail screen, and the index given at
 * construction picks the behaviour. Index 0 opens the cart for a signed-in user and the login
 * screen otherwise. Index 1 opens a conversation when the com.facebook.orca package is installed,
 * or that package's store page when it is not, and falls back to viewing messengerUrl if anything
 * in that path throws. Any other index toggles the brand description between a 5-line clamp and
 * 100 lines. Every value it reads or writes lives on the fragment.
 */
package app.brand.scroll;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.BrandDetailBinding;

import com.jalroza.centrailized.ui.brand.BrandDetailViewFragment;
import com.jalroza.centrailized.ui.cart.CartActivity;
import com.jalroza.centrailized.ui.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BrandActionClickListener implements View.OnClickListener {

    /**
     * Chosen once at construction: 0 is the cart control, 1 the messenger control, and any other
     * value the description toggle.
     */
    public final int index;
    public final BrandDetailViewFragment fragment;

    public BrandActionClickListener(BrandDetailViewFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Either sign-in flag is enough to open the cart, with extra callFor set to
                // "cart". With neither flag set, the login screen opens with extra main set to
                // "brand".
                if (((BrandDetailViewFragment) this.fragment).isLoggedIn() || ((BrandDetailViewFragment) this.fragment).isFacebookLogin()) {
                    ((BrandDetailViewFragment) this.fragment).startActivity(new Intent(((BrandDetailViewFragment) this.fragment).requireContext(), CartActivity.class).putExtra("callFor", "cart"));
                    return;
                } else {
                    ((BrandDetailViewFragment) this.fragment).startActivity(new Intent(((BrandDetailViewFragment) this.fragment).requireContext(), LoginActivity.class).putExtra("main", "brand"));
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                try {
                    // The outer catch wraps the whole lookup and launch. An exception from
                    // requireContext, the package lookup or either startActivity call drops to the
                    // browser fallback below, for example when nothing can handle the market:
                    // link.
                    PackageManager packageManager = ((BrandDetailViewFragment) this.fragment).requireContext().getPackageManager();
                    Intrinsics.checkNotNullExpressionValue(packageManager, "requireContext().packageManager");
                    boolean installed = false;
                    // getPackageInfo throws NameNotFoundException for an absent package, so
                    // installed becomes true only when the lookup returns normally.
                    try {
                        packageManager.getPackageInfo("com.facebook.orca", 0);
                        installed = true;
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                    if (installed) {
                        ((BrandDetailViewFragment) this.fragment).openMessenger(((BrandDetailViewFragment) this.fragment).messengerId);
                    } else {
                        ((BrandDetailViewFragment) this.fragment).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.facebook.orca")));
                    }
                } catch (Exception e) {
                    // The fallback trims surrounding whitespace from messengerUrl before parsing
                    // it. A failure in this launch is not caught here.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(kotlin.text.StringsKt.trim((CharSequence) ((BrandDetailViewFragment) this.fragment).messengerUrl).toString()));
                    ((BrandDetailViewFragment) this.fragment).startActivity(intent);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // True means the description is clamped. This click hides the link (8 is
                // View.GONE), clears the flag and lifts the limit to 100 lines.
                if (((BrandDetailViewFragment) this.fragment).highlightsCollapsed) {
                    BrandDetailBinding brandDetailBinding = ((BrandDetailViewFragment) this.fragment).binding;
                    // A null binding ends the click with an exception. At this check nothing has
                    // changed yet; the second check below runs after the link is hidden and the
                    // flag cleared.
                    if (brandDetailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view2 = brandDetailBinding.tvViewAllHighLights;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.tvViewAllHighLights");
                    view2.setVisibility(8);
                    ((BrandDetailViewFragment) this.fragment).highlightsCollapsed = false;
                    BrandDetailBinding brandDetailBinding2 = ((BrandDetailViewFragment) this.fragment).binding;
                    if (brandDetailBinding2 != null) {
                        brandDetailBinding2.tvBrandDescription.setMaxLines(100);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ((BrandDetailViewFragment) this.fragment).highlightsCollapsed = true;
                    // Collapsing sets the flag before touching any view, restores the link text
                    // and clamps the description to 5 lines. This branch does not change the
                    // link's visibility.
                    BrandDetailBinding brandDetailBinding3 = ((BrandDetailViewFragment) this.fragment).binding;
                    if (brandDetailBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView2 = brandDetailBinding3.tvViewAllHighLights;
                    textView2.setText("ViewMore...");
                    BrandDetailBinding brandDetailBinding4 = ((BrandDetailViewFragment) this.fragment).binding;
                    if (brandDetailBinding4 != null) {
                        brandDetailBinding4.tvBrandDescription.setMaxLines(5);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
        }
    }
}
