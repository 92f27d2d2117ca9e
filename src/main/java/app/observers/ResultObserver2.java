package app.observers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.UserTokenMessageResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.login.forgot.ForgotPasswordFragment;

import org.json.JSONObject;

import app.util.ToastUtils;

/**
 * The first commit's central result dispatcher, which it names but does not have: kind selects
 * the screen the callback belongs to. Written with the kinds joined so far:
 * 8, the Graph "me" answer after a Facebook login (LoginActivity.fetchFacebookProfile), which
 * sends the Facebook id, email, first name and picture to the backend;
 * 10, the forgotten-password answer on ForgotPasswordFragment, which is shown to the user.
 */
public final class ResultObserver2 implements Observer, GraphRequest.GraphJSONObjectCallback {
    public final int kind;

    public final Object target;

    public ResultObserver2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompleted(JSONObject object, GraphResponse response) {
        LoginActivity activity = (LoginActivity) target;
        if (object == null) {
            activity.binding.progressBar.setVisibility(View.GONE);
            ToastUtils.showToast(activity, String.valueOf(response.getError()));
            return;
        }
        String id = object.optString("id");
        String profileImage = "https://graph.facebook.com/" + id + "/picture?type=large";
        LoginActivity.loginWithFacebookData(activity, id, object.optString("email"), object.optString("first_name"), profileImage);
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 10: {
                Resource resource = (Resource) obj;
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) target;
                switch (resource.getStatus()) {
                    case LOADING:
                        fragment.loadingDialog.show();
                        break;
                    case ERROR:
                        fragment.loadingDialog.dismiss();
                        Snackbar.make(fragment.binding.getRoot(), String.valueOf(resource.getErrorMsg()), Snackbar.LENGTH_LONG).show();
                        break;
                    case SUCCESS:
                        fragment.loadingDialog.dismiss();
                        UserTokenMessageResponse answer = (UserTokenMessageResponse) resource.getData();
                        ToastUtils.showToast(fragment.requireContext(), answer.getMessage());
                        fragment.requireActivity().finish();
                        break;
                }
                break;
            }
        }
    }
}
