/*
 * Wraps the notification screen and several other layouts that reuse its field names, with
 * layoutType telling which constructor or factory built the object. inflate() builds from XML. It
 * inflates fragment_notification, looks up each required child in a fixed order and stores them as
 * type 3 with a RelativeLayout root. getRoot() switches on the type and mostly delegates to
 * getConstraintRoot(), but type 2 returns imgBack and type 3 the RelativeLayout. Fields typed
 * Object hold either views or nested bindings, depending on the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalroza.futuremall.R;
import androidx.viewbinding.ViewBinding;

public final class NotificationBinding implements ViewBinding {
    /** Selects which of the layouts sharing this class was bound. */
    public final int layoutType;
    public final ViewGroup rootView;
    public final View imgBack;
    /**
     * Object because the constructors store a LinearLayout or other View, a TextView, a
     * ConstraintLayout or a ViewBinding here.
     */
    public final Object loadingLayout;
    public final Object refreshLayout;
    public final Object emptyLayout;
    /**
     * Type 0 stores a NotificationBinding here, so one binding can nest another of the same class.
     */
    public final Object recyclerView;
    public final Object notiTitleTextView;
    public final View progressBar;

    /**
     * Takes any type number with a ViewGroup root; inflate() calls it with type 3 and a
     * RelativeLayout.
     */
    public NotificationBinding(ViewGroup rootView2, ImageView imgBack2, View layoutLoading2, View listRefresh2, View noNotificationLy2, View notiRecyclerView2, TextView notiTitleTextView2, View progressBar2, int layoutType2) {
        this.layoutType = layoutType2;
        this.rootView = rootView2;
        this.imgBack = imgBack2;
        this.loadingLayout = layoutLoading2;
        this.refreshLayout = listRefresh2;
        this.emptyLayout = noNotificationLy2;
        this.recyclerView = notiRecyclerView2;
        this.notiTitleTextView = notiTitleTextView2;
        this.progressBar = progressBar2;
    }

    /**
     * Every branch casts rootView the same way, so this returns normally only when the root is a
     * ConstraintLayout, which the type 0, 1 and 2 constructors require.
     */
    public final ConstraintLayout getConstraintRoot() {
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 4:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Types 0, 1 and 4 and any unlisted value go through getConstraintRoot(); type 2 returns
     * imgBack, the View that constructor takes first, instead of rootView.
     */
    @Override
    public final View getRoot() {
        switch (layoutType) {
            case 0:
                return getConstraintRoot();
            case 1:
                return getConstraintRoot();
            case 2:
                return imgBack;
            case 3:
                return (RelativeLayout) rootView;
            case 4:
                return getConstraintRoot();
            default:
                return getConstraintRoot();
        }
    }

    /**
     * Type 1: imgBack holds a ConstraintLayout, and notiTitleTextView and progressBar hold
     * TextViews.
     */
    public NotificationBinding(ConstraintLayout rootView2, TextView layoutLoading2, ImageView listRefresh2, ImageView noNotificationLy2, LinearLayout notiRecyclerView2, ConstraintLayout imgBack2, TextView notiTitleTextView2, TextView progressBar2) {
        this.layoutType = 1;
        this.rootView = rootView2;
        this.loadingLayout = layoutLoading2;
        this.refreshLayout = listRefresh2;
        this.emptyLayout = noNotificationLy2;
        this.recyclerView = notiRecyclerView2;
        this.imgBack = imgBack2;
        this.notiTitleTextView = notiTitleTextView2;
        this.progressBar = progressBar2;
    }

    /**
     * Type 0: refreshLayout holds a bottom navigation bar and progressBar a fragment container,
     * while emptyLayout, recyclerView and notiTitleTextView hold nested bindings.
     */
    public NotificationBinding(ConstraintLayout rootView2, BottomNavigationView listRefresh2, ViewBinding noNotificationLy2, NotificationBinding notiRecyclerView2, ViewBinding notiTitleTextView2, ConstraintLayout imgBack2, FragmentContainerView progressBar2, ConstraintLayout layoutLoading2) {
        this.layoutType = 0;
        this.rootView = rootView2;
        this.refreshLayout = listRefresh2;
        this.emptyLayout = noNotificationLy2;
        this.recyclerView = notiRecyclerView2;
        this.notiTitleTextView = notiTitleTextView2;
        this.imgBack = imgBack2;
        this.progressBar = progressBar2;
        this.loadingLayout = layoutLoading2;
    }

    /**
     * Type 2: four Object fields hold nested bindings, notiTitleTextView a TableLayout, and the
     * View passed first is what getRoot() returns.
     */
    public NotificationBinding(View imgBack2, ViewBinding layoutLoading2, ViewBinding listRefresh2, ViewBinding noNotificationLy2, ViewBinding notiRecyclerView2, TableLayout notiTitleTextView2, ConstraintLayout rootView2, LinearLayout progressBar2) {
        this.layoutType = 2;
        this.imgBack = imgBack2;
        this.loadingLayout = layoutLoading2;
        this.refreshLayout = listRefresh2;
        this.emptyLayout = noNotificationLy2;
        this.recyclerView = notiRecyclerView2;
        this.notiTitleTextView = notiTitleTextView2;
        this.rootView = rootView2;
        this.progressBar = progressBar2;
    }

    /**
     * Inflates with attachToRoot false, so the caller must add getRoot() to a hierarchy itself.
     * Before each lookup, i is set to the id being sought, so a null result falls through the
     * nesting to the throw with that id. For example, if imgBack and layoutLoading are found but
     * listRefresh is not, i holds R.id.listRefresh. All seven children must exist, and the root is
     * cast to RelativeLayout only after they are all found.
     */
    public static NotificationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_notification, parent, false);
        int i = R.id.imgBack;
        ImageButton imgBack2 = (ImageButton) ViewBindings.findChildViewById(root, R.id.imgBack);
        if (imgBack2 != null) {
            i = R.id.layoutLoading;
            LinearLayout layoutLoading2 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutLoading);
            if (layoutLoading2 != null) {
                i = R.id.listRefresh;
                SwipeRefreshLayout listRefresh2 = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.listRefresh);
                if (listRefresh2 != null) {
                    i = R.id.noNotificationLy;
                    LinearLayout noNotificationLy2 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.noNotificationLy);
                    if (noNotificationLy2 != null) {
                        i = R.id.notiRecyclerView;
                        RecyclerView notiRecyclerView2 = (RecyclerView) ViewBindings.findChildViewById(root, R.id.notiRecyclerView);
                        if (notiRecyclerView2 != null) {
                            i = R.id.notiTitleTextView;
                            TextView notiTitleTextView2 = (TextView) ViewBindings.findChildViewById(root, R.id.notiTitleTextView);
                            if (notiTitleTextView2 != null) {
                                i = R.id.progressBar;
                                ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progressBar);
                                if (progressBar2 != null) {
                                    return new NotificationBinding((RelativeLayout) root, imgBack2, layoutLoading2, listRefresh2, noNotificationLy2, notiRecyclerView2, notiTitleTextView2, progressBar2, 3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id in i into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
