/*
 * Handles two register-screen clicks by mode. Mode 0 opens the date picker; any other mode hands
 * the current profile photo Uri to AndroidUtils.editPhoto.
 */
package app.registration;

import android.net.Uri;
import android.view.View;

import com.jalroza.centrailized.ui.registration.RegisterFragment;

import facebook.unity.AndroidUtils;

public final class RegisterPhotoClickListener implements View.OnClickListener {
    public final RegisterFragment fragment;
    public final int mode;
    private final static int SHOW_DATE_PICKER_CLICK=0;
    public RegisterPhotoClickListener(RegisterFragment fragment,int mode){
        this.fragment=fragment;
        this.mode=mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case SHOW_DATE_PICKER_CLICK:
                fragment.showDatePicker();
                break;
            default:
                // pencil on the profile photo
                if (fragment.getProfileUri2() != null) {
                    Uri pUri=fragment.getProfileUri2();
                    AndroidUtils.editPhoto(pUri, fragment.u1(),fragment);
                }
                break;
        }
    }
}
