/*
 * Wraps one inflated notification row. inflate creates the layout and hands its root to bind. bind
 * looks up six child views in a fixed order and passes them, together with the root, to the
 * constructor. The lookups nest, so the first missing view ends the search, and id still holds
 * that view's id when the NullPointerException message is built. Several fields are aliases of one
 * view: layoutGroup and rootLayout both hold the root, nameText and contentText the description
 * view, and costText and seeMoreText the txtSeeMoreLess view. Setting text or visibility through
 * one name therefore shows through the other.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalroza.futuremall.R;

/**
 * Binding of recycler_item_notifications, one notification row. The first commit builds this row
 * into the merged DeliServiceItemBinding (which belongs to layout_deli_service_item); this one
 * takes the same constructor arguments and names each view as NotificationAdapter reads it:
 * the description is nameText and contentText, the "See More..." label costText and seeMoreText,
 * the root layoutGroup and rootLayout.
 */
public final class NotificationItemBinding implements ViewBinding {
    public final RelativeLayout layoutGroup;
    public final ConstraintLayout clContainer;
    public final TextView nameText;
    public final TextView contentText;
    public final RelativeLayout rootLayout;
    public final ImageView imageView;
    public final TextView phoneText;
    public final TextView titleText;
    public final TextView costText;
    public final TextView seeMoreText;

    /**
     * Every argument is stored as given, with no null check. Each aliased pair takes one argument,
     * but rootView and rootLayout are separate parameters, so a direct caller can pass different
     * views for them; getRoot then follows rootView.
     */
    public NotificationItemBinding(RelativeLayout rootView, ConstraintLayout clContainer, TextView notificationDespTextView, RelativeLayout rootLayout, ImageView notificationProductImageView, TextView notificationTimeTextView, TextView notificationTitleTextView, TextView txtSeeMoreLess) {
        this.layoutGroup = rootView;
        this.clContainer = clContainer;
        this.nameText = notificationDespTextView;
        this.contentText = notificationDespTextView;
        this.rootLayout = rootLayout;
        this.imageView = notificationProductImageView;
        this.phoneText = notificationTimeTextView;
        this.titleText = notificationTitleTextView;
        this.costText = txtSeeMoreLess;
        this.seeMoreText = txtSeeMoreLess;
    }

    @Override
    public View getRoot() {
        return layoutGroup;
    }

    public static NotificationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView keeps the inflated row as
        // the returned root instead of the parent. parent must be non-null whenever attachToParent
        // is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.recycler_item_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NotificationItemBinding bind(View rootView) {
        // id is reassigned before each lookup so the throw at the end names the view that failed.
        // For example, with clContainer and the description present but
        // notificationProductImageView absent, the message ends with that view's resource name.
        int id = R.id.clContainer;
        ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
        if (clContainer != null) {
            id = R.id.notificationDespTextView;
            TextView notificationDespTextView = ViewBindings.findChildViewById(rootView, id);
            if (notificationDespTextView != null) {
                id = R.id.notificationProductImageView;
                ImageView notificationProductImageView = ViewBindings.findChildViewById(rootView, id);
                if (notificationProductImageView != null) {
                    id = R.id.notificationTimeTextView;
                    TextView notificationTimeTextView = ViewBindings.findChildViewById(rootView, id);
                    if (notificationTimeTextView != null) {
                        id = R.id.notificationTitleTextView;
                        TextView notificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
                        if (notificationTitleTextView != null) {
                            id = R.id.txtSeeMoreLess;
                            TextView txtSeeMoreLess = ViewBindings.findChildViewById(rootView, id);
                            if (txtSeeMoreLess != null) {
                                // The cast throws ClassCastException if the layout's root is not a
                                // RelativeLayout; the same root fills both layoutGroup and
                                // rootLayout.
                                return new NotificationItemBinding((RelativeLayout) rootView, clContainer, notificationDespTextView, (RelativeLayout) rootView, notificationProductImageView, notificationTimeTextView, notificationTitleTextView, txtSeeMoreLess);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
