/*
 * Runs one profile-screen action per click, picked by the index fixed at construction, always
 * against the same ProfileFragment. Most branches pass the fragment a title and a number through
 * openProfileActivity. The others switch the fragment's edit and info layouts, start UCrop on the
 * fragment's chosen image, show a toast in the user's language to Facebook users, or log the user
 * out and go back to LoginActivity. Any index outside 0–8 falls to the default branch, so the
 * indexes given to the constructor must match the branches below.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.login.LoginManager;
import com.yalantis.ucrop.UCrop;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.profile.ProfileFragment;
import com.jalroza.futuremall.R;

import app.util.ToastUtils;


/** Click handler for the profile screen; {@code index} selects which action runs. */
public final class ProfileActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and never changes, so each clickable control needs its own
     * listener instance.
     */
    public final int index;
    /**
     * Every branch reads this fragment's binding, preferences and fields, or calls its helpers.
     */
    public final ProfileFragment fragment;

    public ProfileActionClickListener(ProfileFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            // Leaves edit mode by hiding the edit layout and showing the info layout. This undoes
            // case 1 of ProfileMenuClickListener.
            case 0: {
                ProfileFragment fragment = this.fragment;
                fragment.binding.editLayout.setVisibility(View.GONE);
                fragment.binding.infoLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                ProfileFragment fragment = this.fragment;
                Uri uri = fragment.imageUri;
                // If no image has been chosen, the click does nothing. Otherwise UCrop writes its
                // output to crop.png in the app cache directory. The fragment is passed to start,
                // so the result goes back to that fragment.
                if (uri != null) {
                    UCrop.of(uri, Uri.fromFile(new java.io.File(fragment.requireContext().getCacheDir(), "crop.png"))).start(fragment.requireContext(), fragment);
                }
                return;
            }
            case 2: {
                ProfileFragment fragment = this.fragment;
                // Uses a literal key instead of a string resource as the title. The default branch
                // passes the same number 7777 with a different title.
                fragment.openProfileActivity("coupon_code", 7777);
                return;
            }
            case 3: {
                ProfileFragment fragment = this.fragment;
                String title = fragment.getString(R.string.opr_phone_number);
                fragment.openProfileActivity(title, 1111);
                return;
            }
            case 4: {
                ProfileFragment fragment = this.fragment;
                String title = fragment.getString(R.string.faqs);
                fragment.openProfileActivity(title, 3212);
                return;
            }
            case 5: {
                ProfileFragment fragment = this.fragment;
                // Only accounts that did not log in with Facebook can open the password screen.
                if (!fragment.isFacebookLogin()) {
                    String title = fragment.getString(R.string.opr_password);
                    fragment.openProfileActivity(title, 3333);
                } else {
                    // Facebook accounts cannot change the password; tell the user in the chosen language
                    Context context;
                    String message;
                    // The language checks run in order: English, then Unicode, then Zawgyi. If
                    // none of them match, the branch returns and shows no toast.
                    if (fragment.isEnglish()) {
                        context = fragment.requireContext();
                        message = "Unable to change password with facebook login.";
                    } else if (fragment.isUnicode()) {
                        context = fragment.requireContext();
                        // This message goes with the Unicode check. The one below goes with the
                        // Zawgyi check, and each string must stay with its own check.
                        message = "Facebook \u1016\u103c\u1004\u103a\u1037 \u101d\u1004\u103a\u1011\u102c\u1038\u101c\u103b\u103e\u1004\u103a \u1005\u1000\u102c\u1038\u101d\u103e\u1000\u103a \u1015\u103c\u1031\u102c\u1004\u103a\u1038\u101c\u1032\u1001\u103d\u1004\u103a\u1037\u1019\u101b\u103e\u102d\u1015\u102b";
                    } else {
                        if (!fragment.isZawgyi()) {
                            return;
                        }
                        context = fragment.requireContext();
                        message = "Facebook \u103b\u1016\u1004\u1039\u1037 \u101d\u1004\u1039\u1011\u102c\u1038\u101c\u103d\u103a\u1004\u1039 \u1005\u1000\u102c\u1038\u101d\u103d\u1000\u1039 \u1031\u103b\u1015\u102c\u1004\u1039\u1038\u101c\u1032\u1001\u103c\u1004\u1039\u1037\u1019\u101b\u103d\u102d\u1015\u102b";
                    }
                    ToastUtils.showToast(context, message);
                }
                return;
            }
            case 6: {
                // Log out: clear stored data, keep the points value and go back to login
                ProfileFragment fragment = this.fragment;
                fragment.sharedPreference.clear();
                // FirebaseMessaging.getInstance needs a default FirebaseApp. If none is
                // registered, one is set up here with fixed options so the unsubscribe calls below
                // have an app.
                if (FirebaseApp.getApps(fragment.requireContext()).isEmpty()) FirebaseApp.initializeApp(fragment.requireContext(), new FirebaseOptions.Builder().setApplicationId("1:0:android:0").setProjectId("local").setApiKey("local").build());
                // The topic name is the user id as text, so userId 42 gives the topic "42".
                FirebaseMessaging.getInstance().unsubscribeFromTopic(String.valueOf(fragment.userId));
                if (fragment.isFacebookLogin()) {
                    // Also ends the Facebook SDK session, so that login state is not kept after
                    // the user logs out.
                    LoginManager.getInstance().logOut();
                }
                FirebaseMessaging.getInstance().unsubscribeFromTopic(String.valueOf(fragment.userId));
                fragment.sharedPreference.clear();
                // Points comes from the fragment field, not from preferences, so wiping
                // preferences first does not lose it. It is the one value this branch writes back
                // after clearing.
                fragment.sharedPreference.putString("Points", fragment.points);
                Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
                // Sends LoginActivity the extra main=profile to say where the user came from.
                intent.putExtra("main", "profile");
                fragment.startActivity(intent);
                Activity activity = fragment.getActivity();
                // getActivity returns null once the fragment is detached. Finishing the activity
                // takes the profile screen out of the back stack.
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
            case 8: {
                ProfileFragment fragment = this.fragment;
                String title = fragment.getString(R.string.wish_list);
                fragment.openProfileActivity(title, 888);
                return;
            }
            default: {
                // Any index above 8 or below 0 ends up here.
                ProfileFragment fragment = this.fragment;
                String title = fragment.getString(R.string.member_point_operation);
                fragment.openProfileActivity(title, 7777);
                return;
            }
        }
    }
}
