/*
 * Reacts to values emitted to an Observer for the main activity, with the constructor's type
 * choosing the path: 0 handles a Resource of ApplicationSetting, and any other value handles a
 * nullable Boolean. On success it copies setting flags and the point names into the activity's
 * sharedPref. It then compares the server's Android version with the installed one and, if the
 * server's is higher, builds a non-cancelable update dialog, registers the download-complete
 * receiver and wires the two buttons. The loading and error states only write fallback point
 * names. The Boolean path records on the activity whether a dialog is shown and, on false, shows
 * the update dialog helper unless its dialog is already showing.
 */
package app.callbacks2

import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.ui.binding.LayoutAppDownloaderBinding
import com.google.android.material.button.MaterialButton
import com.jalroza.centrailized.MainActivity
import com.jalroza.centrailized.model.response.ApplicationSetting
import com.jalroza.centrailized.network.Resource
import com.jalroza.futuremall.R
import ye.o_2
import java.util.Locale

/**
 * Holds no state of its own; every read and write goes through the activity's fields, so one
 * activity can back several observers that differ only in type.
 */
class MainActivityObserver(val activity: MainActivity, val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                // Type 0 requires a Resource; any other non-null value makes this cast throw
                // ClassCastException.
                val it = t as Resource<*>
                with(activity) {
                    when (it.status) {
                        Resource.Status.LOADING -> {
                            // While loading, the default name is written under "Points" so readers
                            // find a value before the settings arrive.
                            sharedPref.putString("Points", "Points")
                        }

                        Resource.Status.SUCCESS -> {
                            Log.d("TASDFASFDAS", "onCreate: ${it.data}")
                            sharedPref.putBoolean(
                                "ShowWishListCount",
                                (it.data as ApplicationSetting?)?.isShowWishListCount ?: false
                            )

                            // Falls back to "Points" when either the data or its pointType is
                            // null.
                            var pointType = (it.data as ApplicationSetting?)?.pointType ?: "Points"
                            val check =
                                o_2.O0(pointType).toString().lowercase(Locale.ROOT)
                            // When the string form of o_2.O0(pointType), lowercased, equals "s",
                            // the unit key gets o_2.N0(pointType); otherwise it gets the raw
                            // pointType.
                            if (check == "s") {
                                pointType = o_2.N0(pointType)
                            }
                            sharedPref.putString(
                                "one_point_unit",
                                pointType
                            )

                            // The raw pointType is stored here unchanged, so "Points" and
                            // "one_point_unit" can hold different strings.
                            sharedPref.putString(
                                "Points",
                                (it.data as ApplicationSetting?)?.pointType ?: "Points"
                            )

                            sharedPref.putBoolean(
                                "mP", (it.data as ApplicationSetting?)?.isMemberpoint ?: false
                            )
                            sharedPref.putBoolean(
                                "ShowSoldCount",
                                (it.data as ApplicationSetting?)?.isShowSoldListCount ?: false
                            )

                            // Null data or a null androidVersion leaves this null, and the whole
                            // version check is then skipped.
                            var newVerName =
                                ((it.data as ApplicationSetting?)?.androidVersion)
                            // An empty server version is replaced with the installed one, so the
                            // two compare equal and no dialog is shown; the else branch re-reads
                            // the same value.
                            if (newVerName == "") {
                                newVerName = activity.appVersion
                            } else {
                                newVerName =
                                    (it.data as ApplicationSetting?)?.androidVersion
                            }
                            if (newVerName != null) {
                                // Collapse the version into a comparable number, e.g. 1.2.3 -> 12.3
                                newVerName =
                                    if ((newVerName.split(".")).size == 2) {
                                        // Two parts are joined with no dot, e.g. "1.5" becomes
                                        // "15".
                                        newVerName.split(".")[0] + newVerName.split(".")[1]
                                    } else if ((newVerName.split(".")).size == 3) {
                                        newVerName.split(".")[0] + newVerName.split(".")[1] + "." + newVerName.split(
                                            "."
                                        )[2]
                                    } else {
                                        newVerName.split(".")[0]
                                    }

                                // The installed version goes through the same collapsing, so both
                                // sides follow one rule.
                                var curVerName = activity.appVersion
                                curVerName =
                                    if ((curVerName.split(".")).size == 2) {
                                        curVerName.split(".")[0] + curVerName.split(".")[1]
                                    } else if ((curVerName.split(".")).size == 3) {
                                        curVerName.split(".")[0] + curVerName.split(".")[1] + "." + curVerName.split(
                                            "."
                                        )[2]
                                    } else {
                                        curVerName.split(".")[0]
                                    }

                                if (newVerName.toDouble() > curVerName.toDouble()) {
                                    (it.data as ApplicationSetting?)?.let {
                                        val newVersion = it.androidVersion
                                        // A null link becomes an empty string; it is passed to
                                        // openPlayStore from the Play Store button.
                                        val apkLink = it.apkLink ?: ""
                                        val updateDialog = Dialog(activity)
                                        updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                        // Not cancelable, so back or outside taps do not dismiss
                                        // it; only the buttons' handlers can act.
                                        updateDialog.setCancelable(false)
                                        val view: View = layoutInflater.inflate(
                                            R.layout.layout_app_downloader,
                                            null,
                                            false
                                        )
                                        // Remember which view is being looked up so a missing one can be reported
                                        var missingId = R.id.btnGotoPlayStore
                                        // Each result is cast to a nullable type; a null skips
                                        // every nested block below and ends at the throw.
                                        val btnGotoPlayStore =
                                            androidx.activity.o_2.g(view, R.id.btnGotoPlayStore) as MaterialButton?
                                        if (btnGotoPlayStore != null) {
                                            missingId = R.id.btnUpdateFromLink
                                            val btnUpdateFromLink =
                                                androidx.activity.o_2.g(view, R.id.btnUpdateFromLink) as MaterialButton?
                                            if (btnUpdateFromLink != null) {
                                                missingId = R.id.tv_new_version
                                                val tvNewVersion =
                                                    androidx.activity.o_2.g(view, R.id.tv_new_version) as TextView?
                                                if (tvNewVersion != null) {
                                                    missingId = R.id.tv_or
                                                    val tvOr = androidx.activity.o_2.g(view, R.id.tv_or) as TextView?
                                                    if (tvOr != null) {
                                                        missingId = R.id.tv_sub_note
                                                        val tvSubNote =
                                                            androidx.activity.o_2.g(view, R.id.tv_sub_note) as TextView?
                                                        if (tvSubNote != null) {
                                                            // Stored on the activity's updateDialogBinding field
                                                            // rather than in a local, so activity code outside
                                                            // this method can reach the views.
                                                            updateDialogBinding = LayoutAppDownloaderBinding(
                                                                view as ConstraintLayout,
                                                                btnGotoPlayStore,
                                                                btnUpdateFromLink,
                                                                tvNewVersion,
                                                                tvOr,
                                                                tvSubNote
                                                            )

                                                            // The content view is set before window is read,
                                                            // which is where the transparent background is
                                                            // applied.
                                                            updateDialog.setContentView(updateDialogBinding.root)
                                                            updateDialog.window!!.setBackgroundDrawableResource(R.color.transparent)
                                                            // Shows the server's raw version string, not the
                                                            // collapsed number used in the comparison.
                                                            updateDialogBinding.tvNewVersion.text =
                                                                "Sample Shop Application version $newVersion is out now"
                                                            // Assigned before the click listeners are attached,
                                                            // so it is already set when either button is tapped.
                                                            downloadManager =
                                                                getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                                                            // The flag is set to true just before the receiver
                                                            // is registered, so the flag and the registration
                                                            // change together.
                                                            isReceiverRegistered = true
                                                            // Registers on every success that finds a newer
                                                            // version, so a second such emission registers the
                                                            // receiver again.
                                                            registerReceiver(
                                                                downloadReceiver,
                                                                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                                                            )
                                                            // Calls the activity's downloadApk without passing
                                                            // anything, so it relies on the activity's own
                                                            // fields.
                                                            updateDialogBinding.btnUpdateFromLink.setOnClickListener {
                                                                downloadApk()
                                                            }
                                                            updateDialogBinding.btnGotoPlayStore.setOnClickListener {
                                                                openPlayStore(
                                                                    apkLink,
                                                                    activity,
                                                                    updateDialog
                                                                )
                                                            }
                                                            updateDialog.show()
                                                            // Leaves onChanged after showing the dialog, so the
                                                            // throw below runs only when a view was null.
                                                            return
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // missingId is reassigned just before each check, so it
                                        // names the first view that came back null.
                                        throw NullPointerException(
                                            "Missing required view with ID: " + view.resources.getResourceName(missingId)
                                        )
                                    }

                                }
                            }

                        }

                        Resource.Status.ERROR -> {
                            Log.d("TASDFASFDAS", "onCreate: ${it.errorMsg}")
                            // getString returns null when the key is absent, and null.toString()
                            // is "null", so this holds when no unit is stored and also when the
                            // stored text is "null"; a unit saved by an earlier success is kept.
                            if (sharedPref.preferences.getString(
                                    "one_point_unit",
                                    null
                                ).toString() == "null"
                            ) {
                                // Same check as on success, applied to the literal "Points"
                                // because no settings arrived.
                                var pointType = o_2.O0("Points")
                                    .toString().lowercase(Locale.ROOT)
                                pointType = if (pointType == "s") {
                                    o_2.N0("Points")
                                } else {
                                    "Points"
                                }
                                sharedPref.putString("one_point_unit", pointType)
                            }
                        }
                    }
                }

            }

            else -> {
                // Any type other than 0 expects a Boolean; null matches neither branch and does
                // nothing.
                val it = t as Boolean?
                if (it == true) {
                    activity.isDialogShown = true
                    // The same true is passed on to the view model's dialogShown through l.
                    activity.settingsViewModel.dialogShown.l(true)
                } else if (it == false) {
                    activity.isDialogShown = false
                    // A null dialog counts as not showing, so show is called then too; this stops
                    // a second dialog from stacking on a visible one.
                    if (activity.updateDialogHelper.dialog?.isShowing != true) {
                        activity.updateDialogHelper.show(activity)
                    }
                }
            }
        }
    }
}
