/*
 * Runs one profile-menu action per click, picked by the index fixed at construction, always
 * against the same ProfileFragment. The branches ask the fragment to check storage permission,
 * enter edit mode, open profile activities by title and number, warn Facebook users that their
 * email cannot be changed, show a date-of-birth dialog, log out, or open MemberCartActivity with
 * the member level. In the date dialog, the OK button is handed to PaymentDialogClickListener with
 * index 3 and the close icon to DialogActionListener with index 4. Any index outside 0–7 falls to
 * the default branch, which opens the member cart.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import app.cart.callbacks.PaymentDialogClickListener;
import app.home.DialogActionListener;
import com.facebook.login.LoginManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.profile.ProfileFragment;
import com.jalroza.centrailized.ui.profile.membercart.MemberCartActivity;
import com.jalroza.futuremall.R;

import app.util.ToastUtils;

import databinding.FragmentProfileMypetBinding;

/** Click handler for the profile menu; {@code index} selects which action runs. */
public final class ProfileMenuClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and never changes, so each menu entry needs its own listener
     * instance.
     */
    public final int index;
    /**
     * Every branch works through this fragment's binding, preferences, fields and helpers.
     */
    public final ProfileFragment fragment;

    public ProfileMenuClickListener(ProfileFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                ProfileFragment fragment = this.fragment;
                fragment.checkStoragePermission();
                return;
            }
            case 1: {
                // Switch to edit mode with the current value filled in
                ProfileFragment fragment = this.fragment;
                // Fills the field with fragment.pendingText before showing it, so editing starts
                // from that value. Case 0 of ProfileActionClickListener switches the layouts back.
                fragment.binding.editText.setText(fragment.pendingText);
                fragment.binding.editLayout.setVisibility(View.VISIBLE);
                fragment.binding.infoLayout.setVisibility(View.GONE);
                // Gives the field focus so the user can start typing at once.
                fragment.binding.editText.requestFocus();
                return;
            }
            case 2: {
                ProfileFragment fragment = this.fragment;
                fragment.openProfileActivity("exchange_reward", 7777);
                return;
            }
            case 3: {
                ProfileFragment fragment = this.fragment;
                String title = fragment.getString(R.string.shop_locations);
                fragment.openProfileActivity(title, 3213);
                return;
            }
            case 4: {
                ProfileFragment fragment = this.fragment;
                // Only Facebook logins get a response here. For any other account this click
                // returns without doing anything.
                if (fragment.isFacebookLogin()) {
                    // Facebook accounts cannot change the email; tell the user in the chosen language
                    Context context;
                    String message;
                    // Checks English, then Unicode, then Zawgyi. If none match, the branch returns
                    // with no toast.
                    if (fragment.isEnglish()) {
                        context = fragment.requireContext();
                        message = "Unable to change email when login with facebook.";
                    } else if (fragment.isUnicode()) {
                        context = fragment.requireContext();
                        message = "Facebook \u1016\u103c\u1004\u103a\u1037 \u101d\u1004\u103a\u1011\u102c\u1038\u101c\u103b\u103e\u1004\u103a \u1021\u102e\u1038\u1019\u1031\u1038\u101c\u103a \u1015\u103c\u1031\u102c\u1004\u103a\u1038\u101c\u1032\u1001\u103d\u1004\u103a\u1037\u1019\u101b\u103e\u102d\u1015\u102b";
                    } else {
                        if (!fragment.isZawgyi()) {
                            return;
                        }
                        context = fragment.requireContext();
                        message = "Facebook \u103b\u1016\u1004\u1039\u1037 \u101d\u1004\u1039\u1011\u102c\u1038\u101c\u103d\u103a\u1004\u1039 \u1021\u102e\u1038\u1031\u1019\u1038\u101c\u1039 \u1031\u103b\u1015\u102c\u1004\u1039\u1038\u101c\u1032\u1001\u103c\u1004\u1039\u1037\u1019\u101b\u103d\u102d\u1015\u102b";
                    }
                    ToastUtils.showToast(context, message);
                }
                return;
            }
            case 5: {
                // Date of birth picker dialog
                ProfileFragment fragment = this.fragment;
                // The context is read once with requireContext and passed to the OK handler. The
                // builder itself uses getContext.
                Context context = fragment.requireContext();
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
                // The view is inflated with no parent, and setView then places it inside the
                // dialog.
                View dialogView = fragment.getLayoutInflater().inflate(R.layout.layout_choose_date, null);
                builder.setView(dialogView);
                TextView titleView = (TextView) dialogView.findViewById(R.id.tvTitle);
                DatePicker datePicker = (DatePicker) dialogView.findViewById(R.id.datePicker);
                Button okButton = (Button) dialogView.findViewById(R.id.btnOk);
                // The latest date that can be picked, in epoch milliseconds. Later dates are
                // blocked in the picker.
                datePicker.setMaxDate(1546267827000L);
                // Picks the title by language: English first, then Zawgyi, otherwise Unicode. So
                // when no language matches, the title is the Unicode one, whereas the toasts above
                // show nothing in that case.
                titleView.setText(fragment.getString(fragment.isEnglish() ? R.string.dob_eng : fragment.isZawgyi() ? R.string.dob_zg : R.string.dob_uni));
                ImageView closeButton = (ImageView) dialogView.findViewById(R.id.imgClose);
                // Stops the picker's child fields from taking focus, so the date is set with the
                // picker controls rather than typed.
                datePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                // Both button listeners take this dialog, so it must be created before they are
                // attached.
                AlertDialog dialog = builder.create();
                dialog.show();
                // PaymentDialogClickListener gets the picker, the fragment, the dialog and the
                // context, with index 3 picking its branch.
                okButton.setOnClickListener(new PaymentDialogClickListener(datePicker, fragment, dialog, context, 3));
                closeButton.setOnClickListener(new DialogActionListener(dialog, 4));
                return;
            }
            case 6: {
                // Log out: clear stored data, keep the points value and go back to login
                ProfileFragment fragment = this.fragment;
                // Same logout steps as case 6 of ProfileActionClickListener, but with a single
                // unsubscribe call.
                fragment.sharedPreference.clear();
                // If no default FirebaseApp is registered, one is set up here so
                // FirebaseMessaging.getInstance has an app to use.
                if (FirebaseApp.getApps(fragment.requireContext()).isEmpty()) FirebaseApp.initializeApp(fragment.requireContext(), new FirebaseOptions.Builder().setApplicationId("1:0:android:0").setProjectId("local").setApiKey("local").build());
                FirebaseMessaging.getInstance().unsubscribeFromTopic(String.valueOf(fragment.userId));
                if (fragment.isFacebookLogin()) {
                    LoginManager.getInstance().logOut();
                }
                fragment.sharedPreference.clear();
                // Writes Points back from fragment.points after the last clear, so it is the value
                // kept after logout.
                fragment.sharedPreference.putString("Points", fragment.points);
                Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
                intent.putExtra("main", "profile");
                fragment.startActivity(intent);
                Activity activity = fragment.getActivity();
                // Finishing the activity, when the fragment is still attached, keeps Back from
                // returning to the logged-out profile.
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 7: {
                ProfileFragment fragment = this.fragment;
                String title = fragment.getString(R.string.user_manual_guide);
                fragment.openProfileActivity(title, 3211);
                return;
            }
            default: {
                ProfileFragment fragment = this.fragment;
                Intent intent = new Intent(fragment.requireContext(), MemberCartActivity.class);
                // Passes fragment.MemberLevel under the key memberLevel. Every index above 7 or
                // below 0 reaches this branch.
                intent.putExtra("memberLevel", fragment.MemberLevel);
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
