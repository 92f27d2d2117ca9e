package app.callbacks;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.NotificationResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.notification.NotificationFragment;

/**
 * Written for the notifications tab, the one caller: the answer of Order/SeenNotification for the
 * tapped notification (kind 1). Like the screen's twin in NotificationActivity
 * (app.notification.ActivityResourceObserver): while loading the dialog shows; on success the
 * message and the position are left in pendingSeenIds ("Success/<position>", which onResume
 * applies) and the notification's redirect opens; an error is shown in a snackbar.
 */
public final class WishListCallback implements Observer<Resource<MessageResponse>> {
    public final NotificationFragment fragment;
    public final NotificationResponse item;
    public final int position;
    public final int kind;

    public WishListCallback(NotificationFragment fragment, NotificationResponse item, int position, int kind) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Resource<MessageResponse> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                fragment.loadingDialog.show();
                return;
            case ERROR:
                fragment.loadingDialog.dismiss();
                Snackbar.make(fragment.binding.getRoot(), String.valueOf(resource.getErrorMsg()), Snackbar.LENGTH_SHORT).show();
                return;
            default:
                fragment.loadingDialog.dismiss();
                MessageResponse message = resource.getData();
                if (message != null) {
                    NotificationFragment.pendingSeenIds = message.getMessage() + "/" + position;
                    fragment.handleRedirect(item);
                }
        }
    }
}
