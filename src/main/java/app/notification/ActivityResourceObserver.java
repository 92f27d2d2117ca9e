/*
 * Reacts to the request made for one tapped notification by driving the state of the hosting
 * NotificationActivity: its loadingDialog, its binding for the error snackbar, its pendingResult
 * string and its language flags. The fields are final, so an observer only ever serves the tag and
 * NotificationResponse it was built with. When data arrives, the notification's redirectAction
 * chooses the screen to launch and the extras it carries. The activity's loadingDialog and binding
 * must be set before any state arrives, because a missing one throws.
 */
package app.notification;

import android.content.Intent;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.NotificationResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.notification.NotificationActivity;
import com.jalroza.futuremall.R;

import app.ui.binding.NotificationBinding;

import utils.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the result of a request started for one notification. Status ordinal 0 uses the data and
 * opens a screen, 1 shows the error in a snackbar, 2 only calls loadingDialog.show(), and any other
 * ordinal is ignored.
 */
public final class ActivityResourceObserver implements Observer {
    public final NotificationActivity activity;
    public final int tag;
    public final NotificationResponse item;

    /**
     * tag is only used as the number appended to the server message in pendingResult.
     */
    public ActivityResourceObserver(NotificationActivity notificationActivity, int tag, NotificationResponse notificationResponse) {
        this.activity = notificationActivity;
        this.tag = tag;
        this.item = notificationResponse;
    }

    // Called with each new state of the resource
    @Override
    public final void onChanged(Object obj) {
        NotificationActivity notificationActivity = this.activity;
        int tag = this.tag;
        NotificationResponse notificationResponse = this.item;
        Resource resource = (Resource) obj;
        // These checks throw if the observer was built with a null activity or item, before any
        // status is handled.
        Intrinsics.checkNotNullParameter(notificationActivity, "this$0");
        Intrinsics.checkNotNullParameter(notificationResponse, "$item");
        // Branching is by enum ordinal, so reordering the status enum's constants would send
        // states to different branches.
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                LoadingDialog loadingDialog = notificationActivity.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.show();
                    return;
                } else {
                    // The helper throws UninitializedPropertyAccessException naming loadingDialog,
                    // so the statement after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
            }
            // The error path dismisses the dialog first, so a dialog opened by the loading state
            // is closed before the snackbar appears.
            LoadingDialog loadingDialog2 = notificationActivity.loadingDialog;
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
                NotificationBinding binding = notificationActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A duration of -1 is Snackbar.LENGTH_SHORT; String.valueOf turns a null error
                // message into the text "null" instead of failing.
                Snackbar.make((RelativeLayout) binding.rootView, String.valueOf(resource.getErrorMsg()), -1).show();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        }
        LoadingDialog loadingDialog3 = notificationActivity.loadingDialog;
        if (loadingDialog3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog3.dismiss();
        // Null data skips navigation entirely, although loadingDialog.dismiss() has already run.
        MessageResponse messageResponse = (MessageResponse) resource.getData();
        if (messageResponse != null) {
            // Joins the server message and the position, for example "Success" and 12 give
            // "Success/12", the form onResume reads (the first commit joined them the other way).
            notificationActivity.pendingResult = messageResponse.getMessage() + "/" + tag;
            // Every branch of the switch and the else assigns intent, so it is always set before
            // the extras and startActivity below.
            Intent intent;
            // Title for the "Name" extra in the selected language; left out when no language is set
            String name = null;
            String redirectAction = notificationResponse.getRedirectAction();
            // redirectAction is checked first because a switch on a null String throws
            // NullPointerException.
            if (redirectAction != null) {
                // The switch compares whole strings with equals, so matching is exact and
                // case-sensitive; "new arrival product" would fall to the default branch.
                switch (redirectAction) {
                    case "New arrival product":
                        // The target screens are other issues' and not built yet: named by class.
                        intent = new Intent().setClassName(notificationActivity, "com.jalroza.centrailized.ui.search.SearchActivity");
                        intent.putExtra("searchType", 4);
                        intent.putExtra("categoryID", 0);
                        intent.putExtra("from", "home");
                        // The first enabled flag wins, in the order English, Unicode, Zawgyi; with
                        // englishEnabled false and unicodeEnabled true the Unicode string is used,
                        // and with all three false name stays null.
                        name = notificationActivity.englishEnabled ? notificationActivity.getResources().getString(R.string.newItem_eng).toString() : notificationActivity.unicodeEnabled ? notificationActivity.getResources().getString(R.string.newItem_uni).toString() : notificationActivity.zawgyiEnabled ? notificationActivity.getResources().getString(R.string.newItem_zg).toString() : null;
                        break;
                    // Both labels fall through to one branch and open the same search with
                    // searchType 5.
                    case "Promotion Products":
                    case "Discount product":
                        intent = new Intent().setClassName(notificationActivity, "com.jalroza.centrailized.ui.search.SearchActivity");
                        intent.putExtra("searchType", 5);
                        intent.putExtra("categoryID", 0);
                        intent.putExtra("from", "home");
                        name = notificationActivity.englishEnabled ? notificationActivity.getResources().getString(R.string.promotionItems_eng).toString() : notificationActivity.unicodeEnabled ? notificationActivity.getResources().getString(R.string.promotionItems_uni).toString() : notificationActivity.zawgyiEnabled ? notificationActivity.getResources().getString(R.string.promotionItems_zg).toString() : null;
                        break;
                    case "Buy 1 Get 1 Products":
                        intent = new Intent().setClassName(notificationActivity, "com.jalroza.centrailized.ui.search.SearchActivity");
                        intent.putExtra("searchType", 9);
                        intent.putExtra("categoryID", 0);
                        name = notificationActivity.englishEnabled ? notificationActivity.getResources().getString(R.string.buy_one_get_one_eng).toString() : notificationActivity.unicodeEnabled ? notificationActivity.getResources().getString(R.string.buy_one_get_one_eng).toString() : notificationActivity.zawgyiEnabled ? notificationActivity.getResources().getString(R.string.buy_one_get_one_zg).toString() : null;
                        break;
                    case "Best selling product":
                        intent = new Intent().setClassName(notificationActivity, "com.jalroza.centrailized.ui.search.SearchActivity");
                        intent.putExtra("searchType", 7);
                        intent.putExtra("categoryID", 0);
                        intent.putExtra("from", "home");
                        name = notificationActivity.englishEnabled ? notificationActivity.getResources().getString(R.string.popularItems_eng).toString() : notificationActivity.unicodeEnabled ? notificationActivity.getResources().getString(R.string.popularItems_uni).toString() : notificationActivity.zawgyiEnabled ? notificationActivity.getResources().getString(R.string.popularItems_zg).toString() : null;
                        break;
                    case "Product Detail":
                        intent = new Intent().setClassName(notificationActivity, "com.jalroza.centrailized.ui.productdetail.ProductDetailActivity");
                        intent.putExtra("from", "productDetail");
                        String referenceAttribute = notificationResponse.getReferenceAttribute();
                        // A null referenceAttribute throws here, and Integer.parseInt throws
                        // NumberFormatException for text that is not a decimal int: "123" gives
                        // productID 123, but "abc" ends the handler before startActivity, after
                        // pendingResult is already written.
                        Intrinsics.checkNotNull(referenceAttribute);
                        intent.putExtra("productID", Integer.parseInt(referenceAttribute));
                        break;
                    case "GetOrderDetail":
                        intent = new Intent().setClassName(notificationActivity, "com.jalroza.centrailized.ui.orderdetail.OrderDetailActivity");
                        String referenceAttribute2 = notificationResponse.getReferenceAttribute();
                        // The same null and number rules apply to orderID.
                        Intrinsics.checkNotNull(referenceAttribute2);
                        intent.putExtra("orderID", Integer.parseInt(referenceAttribute2));
                        break;
                    // Any unmatched redirectAction gets the same search as "Buy 1 Get 1 Products":
                    // searchType 9 with categoryID 0.
                    default:
                        intent = new Intent().setClassName(notificationActivity, "com.jalroza.centrailized.ui.search.SearchActivity");
                        intent.putExtra("searchType", 9);
                        intent.putExtra("categoryID", 0);
                        name = notificationActivity.englishEnabled ? notificationActivity.getResources().getString(R.string.buy_one_get_one_eng).toString() : notificationActivity.unicodeEnabled ? notificationActivity.getResources().getString(R.string.buy_one_get_one_eng).toString() : notificationActivity.zawgyiEnabled ? notificationActivity.getResources().getString(R.string.buy_one_get_one_zg).toString() : null;
                        break;
                }
            } else {
                // A null redirectAction takes the same fallback as an unmatched one.
                intent = new Intent().setClassName(notificationActivity, "com.jalroza.centrailized.ui.search.SearchActivity");
                intent.putExtra("searchType", 9);
                intent.putExtra("categoryID", 0);
                name = notificationActivity.englishEnabled ? notificationActivity.getResources().getString(R.string.buy_one_get_one_eng).toString() : notificationActivity.unicodeEnabled ? notificationActivity.getResources().getString(R.string.buy_one_get_one_eng).toString() : notificationActivity.zawgyiEnabled ? notificationActivity.getResources().getString(R.string.buy_one_get_one_zg).toString() : null;
            }
            // Product Detail and GetOrderDetail never set name, so their intents never carry a
            // "Name" extra.
            if (name != null) {
                intent.putExtra("Name", name);
            }
            // setClassName only names the component; if that class can't be resolved,
            // startActivity throws ActivityNotFoundException.
            notificationActivity.startActivity(intent);
        }
    }
}
