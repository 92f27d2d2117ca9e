/*
 * Handles the Resource result of a date-of-birth save for a ProfileFragment. Loading shows the
 * fragment's dialog, while success and error dismiss it and then show a toast built from the
 * server message or the error text. The date to display is captured at construction and written to
 * the date view only on success.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.ProfileFragment;

import databinding.FragmentProfileMypetBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util.ToastUtils;
import utils.LoadingDialog;

/**
 * Observes the result of saving the date of birth and shows the returned message.
 */
public final class ProfileMessageObserver implements Observer {
    public final ProfileFragment fragment;
    public final Context context;
    /**
     * Captured when the save is requested and shown exactly as given, joined with dashes and
     * without zero padding.
     */
    public final int day;
    public final int month;
    public final int year;

    /**
     * Takes the date as year, month, day; the context is the one the toast is shown in.
     */
    public ProfileMessageObserver(ProfileFragment fragment, int year, int month, int day, Context context) {
        this.fragment = fragment;
        this.year = year;
        this.month = month;
        this.day = day;
        this.context = context;
    }

    @Override
    public final void onChanged(final Object obj) {
        ProfileFragment profileFragment = this.fragment;
        int year = this.year;
        int month = this.month;
        int day = this.day;
        Context context = this.context;
        Resource res = (Resource) obj;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        // Both checks throw if the fragment or the context passed to the constructor was null.
        Intrinsics.checkNotNullParameter(context, "$requireContext");
        String message;
        // Status ordinal: 0 = success, 1 = error, 2 = loading
        switch (res.getStatus().ordinal()) {
            case 0: {
                LoadingDialog loadingDialog = profileFragment.getLoadingDialog();
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                loadingDialog.dismiss();
                FragmentProfileMypetBinding binding = profileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Shown unpadded: year 1990, month 3, day 7 gives 1990-3-7, unlike the padded form
                // ProfileDataObserver writes.
                binding.tvDateOfBirth.setText(year + "-" + month + "-" + day);
                MessageResponse server = (MessageResponse) res.getData();
                // A missing response or message becomes the text null in the toast.
                message = String.valueOf(server != null ? server.getMessage() : null);
                break;
            }
            case 1: {
                LoadingDialog loadingDialog = profileFragment.getLoadingDialog();
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                loadingDialog.dismiss();
                message = String.valueOf(res.getErrorMsg());
                break;
            }
            case 2: {
                LoadingDialog loadingDialog = profileFragment.getLoadingDialog();
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                // Loading returns early, so no toast is shown and the dialog stays up until a
                // later success or error.
                loadingDialog.show();
                return;
            }
            default:
                return;
        }
        // Reached only from success and error, and both of them assign the message first.
        ToastUtils.showToast(context, message);
    }
}
