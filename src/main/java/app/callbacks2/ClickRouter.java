package app.callbacks2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.callbacks.NavigationHelper;

import com.jalroza.centrailized.ui.brand.ViewAllBrandFragment;
import com.jalroza.centrailized.ui.login.OtpFragment;
import com.jalroza.centrailized.ui.member_point.BenefitsFragment;
import com.jalroza.centrailized.ui.member_point.MemberBenefitsActivity;
import com.jalroza.centrailized.ui.member_point.MemberPointFragment;
import com.jalroza.centrailized.ui.profile.ChangePasswordFragment;
import com.jalroza.centrailized.ui.profile.FAQFragment;
import com.jalroza.futuremall.R;

/**
 * The joined cases of the first-commit lambda group app.callbacks2.ClickRouter, which waits whole
 * in src/pending/java (its other kinds belong to screens not joined yet):
 * 3, the letter-search icon of ViewAllBrandFragment, which opens the A-Z brand browser;
 * 9, the OTP screen's back arrow, which goes back to the registration form;
 * 28, the back arrow of ChangePasswordFragment, which finishes the activity;
 * 10, the back arrow of BenefitsFragment, which finishes the activity;
 * 12, the "view more" of MemberPointFragment, which opens MemberBenefitsActivity;
 * 11, the reward QR's OK button (GetRewardFragment), which finishes the activity;
 * any other kind (FAQFragment passes 29), the back arrow of FAQFragment, which finishes the activity.
 */
public final class ClickRouter implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: { ViewAllBrandFragment self = (ViewAllBrandFragment) target;
                int idleState = ViewAllBrandFragment.IDLE_STATE;
                // Navigation goes through an action id, so the current destination must be the one
                // that defines that action.
                NavigationHelper.findNavController(self).navigate(R.id.action_fragmentViewAllBrands_to_fragmentBrandChaSearch, null);
                return;
            }
            case 11: { com.jalroza.centrailized.ui.member_point.GetRewardFragment self = (com.jalroza.centrailized.ui.member_point.GetRewardFragment) target;
                int defaultIndex = com.jalroza.centrailized.ui.member_point.GetRewardFragment.DEFAULT_INDEX;
                self.requireActivity().finish();
                return;
            }
            case 10: { BenefitsFragment self = (BenefitsFragment) target;
                int defaultIndex = BenefitsFragment.DEFAULT_INDEX;
                self.requireActivity().finish();
                return;
            }
            case 12: { MemberPointFragment self = (MemberPointFragment) target;
                int startPage = MemberPointFragment.START_PAGE;
                // The Intent uses requireContext, which throws if the fragment is not attached
                // when clicked.
                self.startActivity(new Intent(self.requireContext(), MemberBenefitsActivity.class));
                return;
            }
            case 9: { OtpFragment self = (OtpFragment) target;
                int defaultCode = OtpFragment.defaultCode;
                NavigationHelper.findNavController(self).navigateUp();
                return;
            }
            case 28: { ChangePasswordFragment self = (ChangePasswordFragment) target;
                int defaultValue = ChangePasswordFragment.DEFAULT_VALUE;
                // getActivity returns null when the fragment is not attached; the click is then
                // ignored. The requireActivity calls in other cases throw in that state.
                Activity activity = self.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
            // Every kind outside 0 to 28 lands here and casts target to FAQFragment.
            default: { FAQFragment self = (FAQFragment) target;
                int defaultSelectedTitle = FAQFragment.DEFAULT_SELECTED_TITLE;
                self.requireActivity().finish();
                return;
            }
        }
    }
}
