/*
 * Watches a Resource stream for the change-address screen and reacts to its status ordinal, with
 * the mode given at construction choosing between two reactions. In both modes, ordinal 0
 * dismisses the fragment's loading dialog and navigates up one destination. Mode 0 shows the error
 * message in a snackbar on ordinal 1 and does nothing on other ordinals. Any other mode dismisses
 * the dialog on ordinal 1 and shows it on ordinal 2, so only that mode opens the dialog.
 */
package app.ui.handlers;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.ChangeAddressFragment;

import app.callbacks.NavigationHelper;
import utils.LoadingDialog;
import app.util.ToastUtils;

public final class ChangeAddressLoadingObserver implements Observer {
    public final ChangeAddressFragment fragment;
    /**
     * 0 selects the first reaction in onChanged, and any other value selects the second.
     */
    public final int mode;

    public ChangeAddressLoadingObserver(ChangeAddressFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object t) {
        switch (mode) {
            case 0: {
                // Only success and error are handled here; the loading state is ignored
                Resource resource = (Resource) t;
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        NestedScrollView root = fragment.binding.scrollView;
                        // String.valueOf turns a null error message into the text "null" instead
                        // of throwing.
                        ToastUtils.showSnackbar(root, String.valueOf(resource.getErrorMsg()), fragment.requireContext());
                    }
                } else {
                    LoadingDialog loadingDialog = fragment.loadingDialog;
                    loadingDialog.dismiss();
                    NavigationHelper.findNavController(fragment).navigateUp();
                }
                return;
            }
            default: {
                Resource resource = (Resource) t;
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    // Ordinals other than 0, 1 and 2 fall through and leave the dialog as it is.
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            LoadingDialog loadingDialog = fragment.loadingDialog;
                            loadingDialog.show();
                        }
                    } else {
                        LoadingDialog loadingDialog = fragment.loadingDialog;
                        // In this mode ordinal 1 only closes the dialog and shows no message.
                        loadingDialog.dismiss();
                    }
                } else {
                    LoadingDialog loadingDialog = fragment.loadingDialog;
                    loadingDialog.dismiss();
                    NavigationHelper.findNavController(fragment).navigateUp();
                }
                return;
            }
        }
    }
}
