/*
 * Inflates the city row layout and keeps typed references to its root and its one required text
 * view, so callers do not have to look them up again. inflate is the only construction path shown.
 * It inflates the view without attaching it and looks up the text view. It then either returns a
 * binding tagged as variant 0 or throws with the missing view's resource name. getRoot and
 * getRootLayout both switch on the variant to cast the shared root field to the type that layout
 * declares.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.futuremall.R;

public final class CityItemBinding implements ViewBinding {
    // Selects which layout this binding was built from.
    public final int variant;
    public final ViewGroup rootLayout;

    public final View tvAddressName;

    /**
     * Both branches cast to LinearLayout, so the result does not depend on the variant; a root of
     * any other type throws ClassCastException here.
     */
    public final LinearLayout getRootLayout() {
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootLayout;
            default:
                return (LinearLayout) this.rootLayout;
        }
    }

    @Override
    public final View getRoot() {
        // Variants 0 and 1 delegate to getRootLayout; any other value casts the same root field to
        // CardView instead.
        switch (this.variant) {
            case 0:
                return getRootLayout();
            case 1:
                return getRootLayout();
            default:
                return (CardView) this.rootLayout;
        }
    }

    public CityItemBinding(ViewGroup rootView, View tvAddressName, int variant) {
        this.variant = variant;
        this.rootLayout = rootView;
        this.tvAddressName = tvAddressName;
    }

    public static CityItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with false lets the inflater apply the parent's layout params without
        // adding the view to that parent.
        View rootView = inflater.inflate(R.layout.row_city_item_view, parent, false);
        int id = R.id.tvAddressName;
        TextView tvAddressName = (TextView) ViewBindings.findChildViewById(rootView, id);
        // A missing view is reported here at inflate time, not later as a null dereference.
        if (tvAddressName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new CityItemBinding((LinearLayout) rootView, tvAddressName, 0);
    }
}
