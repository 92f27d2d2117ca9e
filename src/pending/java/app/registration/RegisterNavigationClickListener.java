/*
 * Handles two register-screen clicks by mode. Mode 0 opens the fragment's date picker; any other
 * mode sets isLoaded on the fragment's FlagViewModel and requests navigation to the rule page.
 */
package app.registration;

import android.view.View;

import com.jalroza.centrailized.ui.registration.RegisterFragment;
import com.jalroza.futuremall.R;

import app.order2.FlagViewModel;

public final class RegisterNavigationClickListener implements View.OnClickListener {
    public final RegisterFragment fragment;
    public final int mode;

    private static final int SHOW_DATE_PICKER=0;

    public RegisterNavigationClickListener(RegisterFragment fragment,int mode){
        this.fragment=fragment;
        this.mode=mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode){
            case SHOW_DATE_PICKER:
                fragment.showDatePicker();
                break;
            default:
                // open the rules page
                ((FlagViewModel) fragment.viewModel.getValue()).isLoaded = true;
                a4.e_2.y(fragment).f(R.id.action_registerFragment_to_ruleFragment, null);
                break;
        }

    }
}
