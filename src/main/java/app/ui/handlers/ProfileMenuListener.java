/*
 * Routes clicks on the profile screen's menu rows. Each listener is built with the profile
 * fragment and a fixed type, and the click switches on that type. It asks the fragment to check
 * storage permission, opens a profile activity with a label and a request number, starts the
 * language chooser, or opens the about screen. Most rows go through the fragment's
 * openProfileActivity with a label taken from a string resource, so that label follows the app's
 * current language.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalroza.centrailized.language.ChooseLanguageActivity;
import com.jalroza.centrailized.ui.profile.ProfileFragment;
import com.jalroza.centrailized.ui.profile.about_app.AboutActivity;
import com.jalroza.futuremall.R;

import java.util.Objects;

public final class ProfileMenuListener implements View.OnClickListener {

    private final ProfileFragment fragment;
    private final int type;

    public ProfileMenuListener(ProfileFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ProfileFragment aboutFragment = this.fragment;
                aboutFragment.checkStoragePermission();
                break;
            case 1:
                // Unlike the other openProfileActivity rows, this one passes a fixed string
                // instead of a string resource, so the first argument is the same in every
                // language.
                this.fragment.openProfileActivity("MemberPoint_History", 7777);
                break;
            case 2:
                ProfileFragment aboutFragment1 = this.fragment;
                String fa_userGuide = this.fragment.getString(R.string.user_manual_guide);
                aboutFragment1.openProfileActivity(fa_userGuide, 3211);
                break;
            case 3:
                ProfileFragment aboutFragment2 = this.fragment;

                String orAddress = this.fragment.getString(R.string.opr_address);
                aboutFragment2.openProfileActivity(orAddress, 2222);
                break;
            case 4:
                ProfileFragment aboutFragment3 = this.fragment;
                String ourRule = this.fragment.getString(R.string.opr_rule);
                aboutFragment3.openProfileActivity(ourRule, 4444);
                break;
            case 5:
                ProfileFragment aboutFragment4 = this.fragment;

                ChooseLanguageActivity.Companion companion = ChooseLanguageActivity.Companion;
                Context requireContext = aboutFragment4.requireContext();
                // The companion is only checked for null here; the intent itself is built directly
                // from the activity class.
                Objects.requireNonNull(companion);
                Intent i2 = new Intent(requireContext, ChooseLanguageActivity.class);

                // The callAfterLogin extra is set to true on this intent, and no other row in this
                // listener sets it.
                i2.putExtra("callAfterLogin", true);
                aboutFragment4.startActivity(i2);
                break;
            case 6:
                ProfileFragment aboutFragment5 = this.fragment;
                String wishList = this.fragment.getString(R.string.wish_list);
                aboutFragment5.openProfileActivity(wishList, 888);
                break;
            // Every type other than 0 to 6 lands here, so an unknown type opens the about screen
            // rather than doing nothing.
            default:
                ProfileFragment myOrders = this.fragment;
                Intent i3 = new Intent(myOrders.requireContext(), AboutActivity.class);
                // The version text is read from the profile's about row at click time, so the
                // Version extra carries whatever that view shows at that moment.
                i3.putExtra("Version", myOrders.binding.tvAboutVersion.getText().toString());
                myOrders.startActivity(i3);
                break;
        }
    }
}
