/*
 * Turns each status of the phone-login Resource into changes on LoginActivity. LOADING swaps the
 * login button for layoutLogoutBtn, SUCCESS writes the tokens and user profile into the activity's
 * sharedPreference and opens the next screen, and ERROR shows a Snackbar pinned to the top. The
 * observer keeps no state of its own: it reads and writes the host's binding, password, flow flags
 * and preferences. The screen that follows SUCCESS depends on two response fields, passwordReset
 * and cityId, and on the gotoReset flag an earlier login may have left in the preferences.
 */
package callbacks

import android.content.Intent
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import app.util.ToastUtils

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.jalroza.centrailized.MainActivity
import com.jalroza.centrailized.model.response.UserTokenResponse
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.login.LoginActivity
import com.jalroza.centrailized.ui.login.SelectUserAddressActivity
import com.jalroza.centrailized.ui.login.forgot.ForgotPasswordActivity
import com.jalroza.futuremall.R

import java.util.Locale

/**
 * The phone login's result on LoginActivity (`LoginResultObserver(activity, 11)`). The first commit
 * names this class but does not have it; its body is the same as case 11 of the lambda group
 * `app.observers2.ResourceDispatcher` (still in src/pending/java), from which it is taken.
 */
@Suppress("UNCHECKED_CAST")
class LoginResultObserver(private val host: Any, private val kind: Int) : Observer<Any?> {

    /**
     * Only kind 11 is handled; any other kind ignores every value.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            11 -> {
                // host must be a LoginActivity and value a Resource, or these casts throw
                // ClassCastException.
                val fragment = host as LoginActivity
                val raw = value as Resource<*>
                when (raw.status) {
                    // The two views are swapped while the request runs; SUCCESS and ERROR both
                    // swap them back.
                    Resource.Status.LOADING -> {
                        fragment.binding.loginButton.visibility = View.GONE
                        fragment.binding.layoutLogoutBtn.visibility = View.VISIBLE
                    }
                    Resource.Status.SUCCESS -> {
                        ToastUtils.hideSoftKeyboard(fragment)
                        fragment.binding.loginButton.visibility = View.VISIBLE
                        fragment.binding.layoutLogoutBtn.visibility = View.GONE
                        // A SUCCESS with null data throws here, before any preference is written.
                        val response = raw.data!! as UserTokenResponse
                        fragment.sharedPreference.putString("token", response.token.accessToken)
                        fragment.sharedPreference.putString("refresh_token", response.token.refreshToken)
                        fragment.sharedPreference.putInt("token_expDate", response.token.tokenExpired)
                        fragment.sharedPreference.putBoolean("is_login_successful", true)
                        fragment.sharedPreference.putString("name", response.user.name)
                        fragment.sharedPreference.putInt(
                            fragment.getString(R.string.key_user_id),
                            response.user.id,
                        )
                        fragment.sharedPreference.putString(
                            fragment.getString(R.string.key_email),
                            response.user.email,
                        )
                        fragment.sharedPreference.putString(
                            fragment.getString(R.string.key_phNum),
                            response.user.phoneNo,
                        )
                        fragment.sharedPreference.putInt("notificationCount", 0)
                        // The password comes from the activity, not from the response, and the
                        // identifier stored next is the response's phone number, whatever the user
                        // typed.
                        fragment.sharedPreference.putPassword(
                            fragment.getString(R.string.key_password),
                            fragment.password,
                        )
                        fragment.sharedPreference.putString(
                            fragment.getString(R.string.key_emailOrPhoneNo),
                            response.user.phoneNo,
                        )
                        val passwordReset = response.user.passwordReset
                        fragment.sharedPreference.putBoolean("Password_Reset", passwordReset)
                        // There are four routes. Reset with a nonzero cityId opens
                        // ForgotPasswordActivity and finishes. Reset with cityId 0 opens
                        // SelectUserAddressActivity. No reset with a nonzero cityId completes the
                        // login. No reset with cityId 0 also opens address selection.
                        if (passwordReset) {
                            if (response.user.cityId != 0) {
                                // This true value is read back at the next successful login
                                // without reset, which then opens MainActivity even outside the
                                // main or profile flow.
                                fragment.sharedPreference.putBoolean("gotoReset", true)
                                val intent = Intent(
                                    fragment,
                                    ForgotPasswordActivity::class.java,
                                )
                                intent.putExtra("callFrom", "login")
                                intent.putExtra("destination", "reset")
                                intent.putExtra("city", response.user.cityId)
                                fragment.startActivity(intent)
                                fragment.finish()
                            } else {
                                fragment.sharedPreference.putBoolean("gotoReset", false)
                                val intent = Intent(
                                    fragment,
                                    SelectUserAddressActivity::class.java,
                                )
                                intent.putExtra("callFrom", "Login")
                                intent.putExtra("destination", "default")
                                // LoginActivity is not finished here, so it stays below the
                                // address screen.
                                fragment.startActivity(intent)
                            }
                        } else {
                            val user = response.user
                            if (user.cityId != 0) {
                                // Only this route sets key_is_login.
                                fragment.sharedPreference.putBoolean(
                                    fragment.getString(R.string.key_is_login),
                                    true,
                                )
                                // FirebaseMessaging needs an initialized FirebaseApp; when none
                                // exists yet, one is built from these fixed options before the
                                // topic calls.
                                if (FirebaseApp.getApps(fragment).isEmpty()) FirebaseApp.initializeApp(fragment, FirebaseOptions.Builder().setApplicationId("1:0:android:0").setProjectId("local").setApiKey("local").build())
                                // The topic is the user id as a string, so id 42 gives topic "42".
                                // It is left and then joined again.
                                FirebaseMessaging.getInstance().unsubscribeFromTopic(user.id.toString())
                                FirebaseMessaging.getInstance().subscribeToTopic(user.id.toString())
                                val resetReq = fragment.sharedPreference.prefs
                                    .getBoolean("gotoReset", false)
                                // When none of the three holds, the activity only finishes,
                                // without opening MainActivity.
                                if (fragment.isMainFlow || fragment.isProfile || resetReq) {
                                    // The flag is cleared so that a later login does not take this
                                    // route because of it.
                                    fragment.sharedPreference.putBoolean("gotoReset", false)
                                    val intent = Intent(fragment, MainActivity::class.java)
                                    intent.putExtra("isMain", fragment.isMainFlow)
                                    intent.putExtra("des", fragment.mainSource)
                                    fragment.startActivity(intent)
                                }
                                fragment.finish()
                            } else {
                                val intent = Intent(
                                    fragment,
                                    SelectUserAddressActivity::class.java,
                                )
                                intent.putExtra("callFrom", "Login")
                                intent.putExtra("destination", "default")
                                fragment.startActivity(intent)
                            }
                        }
                    }
                    Resource.Status.ERROR -> {
                        fragment.binding.loginButton.visibility = View.VISIBLE
                        fragment.binding.layoutLogoutBtn.visibility = View.GONE
                        // With a null errorMsg, msg is null and its toString is "null", so there
                        // is no match and display stays null. For example, "Something Went Wrong!"
                        // lowercases to "something went wrong!", matches, and is replaced.
                        val msg = raw.errorMsg?.lowercase(Locale.ROOT)
                        val display = if (msg.toString().contains("something went wrong")) {
                            "Please log in with linked account"
                        } else {
                            raw.errorMsg
                        }
                        val view = fragment.binding.parentLoginView
                        var statusBarHeight = 0
                        // getIdentifier returns 0 when the platform has no such dimen, which
                        // leaves the top margin at 0.
                        val resourceId = fragment.resources.getIdentifier(
                            "status_bar_height",
                            "dimen",
                            "android",
                        )
                        if (resourceId > 0) {
                            statusBarHeight =
                                fragment.resources.getDimensionPixelSize(resourceId)
                        }
                        val snackbar = Snackbar.make(
                            view,
                            display.toString(),
                            Snackbar.LENGTH_LONG,
                        )
                        val colorStateList = ColorStateList.valueOf(
                            ContextCompat.getColor(view.context, R.color.disablePink),
                        )
                        snackbar.view.setBackgroundTintList(colorStateList)
                        val snackView = snackbar.view
                        snackView.setPadding(5, 5, 5, 5)
                        // This lets long server messages show on up to 10 lines.
                        val tv = snackView.findViewById<View>(R.id.snackbar_text) as TextView
                        tv.maxLines = 10
                        // The Snackbar view's layout params must be FrameLayout.LayoutParams, or
                        // this cast throws.
                        val params = snackView.layoutParams as FrameLayout.LayoutParams
                        // TOP gravity plus a top margin equal to the status bar height puts the
                        // Snackbar just below the status bar instead of at the bottom.
                        params.gravity = Gravity.TOP
                        params.setMargins(0, statusBarHeight, 0, 0)
                        snackView.layoutParams = params
                        snackbar.show()
                    }
                    else -> {}
                }
            }
        }
    }
}
