/*
 * Routes several unrelated callbacks through one object built from a host and an integer kind. As
 * a LiveData observer, onChanged casts the host to the screen that the kind selects and applies
 * each emitted value to that screen's views, adapters, view models and preferences. Most emitted
 * values are Resources in a LOADING, SUCCESS or ERROR state. apply runs the host string as SQL on
 * a database. onRefresh reloads a notification list from its first page. onCommitContent passes
 * keyboard-committed content to the host view, and onComplete turns a downloaded weights file into
 * a model before resolving a rule file for each waiting task handler.
 */
package app.observers2

import android.content.ClipData
import android.content.Intent
import android.content.res.ColorStateList
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputContentInfo
import android.widget.FrameLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.arch.core.util.Function
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.brand.scroll.BrandListAdapter2
import app.common.ToastUtils
import app.landing.NewItemAdapter
import app.recommend.RecommendProductAdapter
import app.search.ProductAdapter
import app.timestamp.TimeAgoFormatter
import facebook.unity.AndroidUtils

import com.bumptech.glide.Glide
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.MTensor
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.ml.Utils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.jalroza.centrailized.MainActivity
import com.jalroza.centrailized.language.ChooseLanguageActivity
import com.jalroza.centrailized.model.response.BankResponse
import com.jalroza.centrailized.model.response.BrandItem
import com.jalroza.centrailized.model.response.BrandSearchAlphabetResponseVO
import com.jalroza.centrailized.model.response.MPResponse
import com.jalroza.centrailized.model.response.MemberLevel
import com.jalroza.centrailized.model.response.NewItems
import com.jalroza.centrailized.model.response.Product
import com.jalroza.centrailized.model.response.ProductListByBrand
import com.jalroza.centrailized.model.response.ProductSuggestionResponse
import com.jalroza.centrailized.model.response.RecommendedBuyerProducts
import com.jalroza.centrailized.model.response.SearchItem
import com.jalroza.centrailized.model.response.UserTokenResponse
import com.jalroza.centrailized.model.response.VoucherResponse
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.brand.BrandChaSearchFragment
import com.jalroza.centrailized.ui.brand.BrandDetailViewFragment
import com.jalroza.centrailized.ui.brand.ViewAllBrandFragment
import com.jalroza.centrailized.ui.cart.DeliveryDateFragment
import com.jalroza.centrailized.ui.login.LoginActivity
import com.jalroza.centrailized.ui.login.SelectUserAddressActivity
import com.jalroza.centrailized.ui.login.forgot.ForgotPasswordActivity
import com.jalroza.centrailized.ui.member_point.BenefitsFragment
import com.jalroza.centrailized.ui.member_point.MemberPointFragment
import com.jalroza.centrailized.ui.newpuppy.NewPuppyFragment
import com.jalroza.centrailized.ui.notification.NotificationActivity
import com.jalroza.centrailized.ui.notification.NotificationFragment
import com.jalroza.centrailized.ui.orderdetail.A4VoucherFragment
import com.jalroza.centrailized.ui.orderdetail.OrderDetailFragment
import com.jalroza.centrailized.ui.orderdetail.PayAgainWithBankPaymentFragment
import com.jalroza.centrailized.ui.productdetailphase2.QandAListFragment
import com.jalroza.centrailized.ui.profile.memberpoints.MemberLevelsFragment
import com.jalroza.centrailized.ui.recommend.RecommendActivity
import com.jalroza.centrailized.ui.search.CategoryItemListFragment
import com.jalroza.centrailized.ui.search.IntroSearchFragment
import com.jalroza.futuremall.R

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Locale

import org.json.JSONObject

/**
 * Shared observer and callback object for [host]; in [onChanged] the [kind] selects
 * which screen the observed value is applied to.
 */
@Suppress("UNCHECKED_CAST")
class ResourceDispatcher(private val host: Any, private val kind: Int) :
    InputConnectionCompat.OnCommitContentListener,
    Function<Any?, Any?>,
    FileDownloadTask.Callback,
    Observer<Any?>,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * The outer when picks a branch by kind, and the inner when picks by status; any status a
     * branch does not list falls into its empty else. Kinds 7 to 14 and 16 to 23 have their own
     * branches, and any other value, such as 15, reaches the final else. The first cast of host
     * and value in a branch throws ClassCastException if the object was built with a host of
     * another type or observes values of another type.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // Kind 7 fills the alphabet index and the brand list of the brand search screen.
            7 -> {
                val fragment = host as BrandChaSearchFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.SUCCESS -> {
                        fragment.hideLoading()
                        (raw.data as BrandSearchAlphabetResponseVO?)?.let { fragment.alphabetAdapter.submit(it) }
                        (raw.data as BrandSearchAlphabetResponseVO?)?.brands?.let {
                            // brandList is appended to rather than replaced, so each successful
                            // emission adds to earlier brands, while the adapter is handed only
                            // this batch.
                            fragment.brandList.addAll(it)
                            fragment.brandListAdapter.submit(it)
                        }
                        fragment.openBrands(fragment.brandList)
                    }
                    Resource.Status.ERROR -> fragment.hideLoading()
                    Resource.Status.LOADING -> fragment.showLoading()
                    else -> {}
                }
            }
            // Kind 8 appends a page of products for one brand to the list already shown.
            8 -> {
                val fragment = host as BrandDetailViewFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.SUCCESS -> {
                        fragment.binding.root.visibility = View.VISIBLE
                        fragment.loadingDialog.dismiss()
                        fragment.binding.progressBar.visibility = View.GONE
                        // The safe-call chain turns null data, a null products list and an empty
                        // list into the same outcome, which is showing the out-of-result text.
                        if (!(raw.data as ProductListByBrand?)?.products.isNullOrEmpty()) {
                            fragment.binding.tvOutOfResult.visibility = View.GONE
                            // For this cast to succeed, the products list must be an ArrayList of
                            // BrandItem.
                            fragment.brandItems = (raw.data as ProductListByBrand?)?.products as ArrayList<BrandItem>
                            // productItems keeps every page loaded so far. Submitting a toList
                            // copy hands the differ a new list instance, so it compares against
                            // the previous submission instead of receiving the same mutated object
                            // again.
                            fragment.productItems.addAll(fragment.brandItems)
                            Log.i("TAFDSFASFADS", "getDataPaging: ${fragment.productItems.size}")
                            fragment.brandAdapter.differ.submitList(
                                fragment.productItems.toList(),
                            )
                        } else {
                            fragment.binding.tvOutOfResult.visibility = View.VISIBLE
                        }
                    }
                    Resource.Status.ERROR -> {
                        fragment.loadingDialog.dismiss()
                        ToastUtils.showSnackbar(
                            fragment.binding.root,
                            raw.errorMsg.toString(),
                            fragment.requireContext(),
                        )
                    }
                    else -> {}
                }
            }
            // Kind 9 shows every brand in a three-column grid, with the root hidden while loading.
            9 -> {
                val fragment = host as ViewAllBrandFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.LOADING -> {
                        fragment.loadingDialog.show()
                        fragment.binding.root.visibility = View.GONE
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.loadingDialog.dismiss()
                        fragment.binding.root.visibility = View.VISIBLE
                        // The non-null assertion means a SUCCESS without data throws here.
                        val list = raw.data!! as ArrayList<*>
                        fragment.allBrands = list
                        // With at least one brand the label reads the count, so 12 brands give
                        // "Total 12 brands". An empty list does not change the label text.
                        if (list.size >= 1) {
                            fragment.binding.tvTotalBrandCount.text =
                                "Total ${list.size} brands"
                        } else {
                            fragment.binding.tvTotalBrandCount.visibility = View.VISIBLE
                        }
                        // A new adapter and grid layout manager are installed on every success, so
                        // the grid shows only this response.
                        fragment.brandAdapter = BrandListAdapter2(
                            list,
                            fragment,
                            "allBrands",
                        )
                        fragment.binding.recyclerView.layoutManager =
                            GridLayoutManager(fragment.requireContext(), 3)
                        fragment.binding.recyclerView.adapter = fragment.brandAdapter
                        // brandList and allBrands end up referring to the same data object.
                        fragment.brandList = raw.data as MutableList<*>
                    }
                    Resource.Status.ERROR -> {
                        fragment.loadingDialog.dismiss()
                        ToastUtils.showSnackbar(
                            fragment.binding.root,
                            raw.errorMsg.toString(),
                            fragment.requireContext(),
                        )
                    }
                    else -> {}
                }
            }
            // Kind 10 pops the navigation back stack once the delivery date is saved. An error
            // shows a toast and leaves the user on the screen.
            10 -> {
                val fragment = host as DeliveryDateFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.SUCCESS -> {
                        fragment.loadingDialog.dismiss()
                        fragment.findNavController().popBackStack()
                    }
                    Resource.Status.ERROR -> {
                        fragment.loadingDialog.dismiss()
                        ToastUtils.showToast(fragment.requireContext(), raw.errorMsg.toString())
                    }
                    else -> {}
                }
            }
            // Kind 11 handles the login result: it stores the session and chooses the next screen.
            11 -> {
                val fragment = host as LoginActivity
                val raw = value as Resource<*>
                when (raw.status) {
                    // While loading, the login button is replaced by the progress layout. Both
                    // SUCCESS and ERROR swap them back.
                    Resource.Status.LOADING -> {
                        fragment.binding.loginButton.visibility = View.GONE
                        fragment.binding.layoutLogoutBtn.visibility = View.VISIBLE
                    }
                    Resource.Status.SUCCESS -> {
                        // hideSoftInput needs a view, so a fresh View on the activity is used when
                        // nothing has focus.
                        AndroidUtils.hideSoftInput(
                            fragment,
                            fragment.currentFocus ?: View(fragment),
                        )
                        fragment.binding.loginButton.visibility = View.VISIBLE
                        fragment.binding.layoutLogoutBtn.visibility = View.GONE
                        val response = raw.data!! as UserTokenResponse
                        // The tokens and the user profile are written before any navigation, so
                        // the next activity can read them from the same preference store.
                        fragment.sharedPreference.putString("token", response.token.accessToken)
                        fragment.sharedPreference.putString("refresh_token", response.token.refreshToken)
                        fragment.sharedPreference.putInt("token_expDate", response.token.tokenExpired)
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
                        // Every successful login resets the stored notification count to zero.
                        fragment.sharedPreference.putInt("notificationCount", 0)
                        // The password comes from the activity's own field, not from the server
                        // response.
                        fragment.sharedPreference.putPassword(
                            fragment.getString(R.string.key_password),
                            fragment.password,
                        )
                        // The email-or-phone key is filled with the phone number from the
                        // response, whatever the user typed.
                        fragment.sharedPreference.putString(
                            fragment.getString(R.string.key_emailOrPhoneNo),
                            response.user.phoneNo,
                        )
                        val passwordReset = response.user.passwordReset
                        fragment.sharedPreference.putBoolean("Password_Reset", passwordReset)
                        // There are four outcomes. Reset required with a city opens the reset
                        // screen and finishes. Reset required without a city opens address
                        // selection and keeps this activity. No reset with a city completes login.
                        // No reset without a city opens address selection.
                        if (passwordReset) {
                            if (response.user.cityId != 0) {
                                // The gotoReset flag set here is read on a later login in the
                                // branch below, where it forces MainActivity to open.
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
                                fragment.startActivity(intent)
                            }
                        } else {
                            val user = response.user
                            if (user.cityId != 0) {
                                fragment.sharedPreference.putBoolean(
                                    fragment.getString(R.string.key_is_login),
                                    true,
                                )
                                FirebaseMessaging.getInstance().l(user.id.toString())
                                FirebaseMessaging.getInstance().i(user.id.toString())
                                // The pending-reset flag is read before it is cleared, so it
                                // affects only the first normal login after a reset.
                                val resetReq = fragment.sharedPreference.prefs
                                    .getBoolean("gotoReset", false)
                                // MainActivity opens only when the login started from the main
                                // flow or the profile, or follows a reset. Otherwise the activity
                                // simply finishes and control returns to the screen that launched
                                // it.
                                if (fragment.isMainFlow || fragment.isProfile || resetReq) {
                                    fragment.sharedPreference.putBoolean("gotoReset", false)
                                    val intent = Intent(fragment, MainActivity::class.java)
                                    intent.putExtra("isMain", fragment.isMainFlow)
                                    intent.putExtra("des", fragment.mainSource)
                                    fragment.startActivity(intent)
                                }
                                // This activity finishes in both cases, so back navigation does
                                // not return to the login form.
                                fragment.finish()
                            } else {
                                // With cityId 0 the user must pick an address first, and the login
                                // activity stays on the stack beneath.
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
                    // On error the server message is shown in a custom snackbar pinned to the top
                    // of the screen.
                    Resource.Status.ERROR -> {
                        fragment.binding.loginButton.visibility = View.VISIBLE
                        fragment.binding.layoutLogoutBtn.visibility = View.GONE
                        // Lowercasing with Locale.ROOT makes the match case-insensitive. For
                        // example, "Something Went Wrong" is replaced by the linked-account hint,
                        // and any other message is shown as sent.
                        val msg = raw.errorMsg?.lowercase(Locale.ROOT)
                        val display = if (msg.toString().contains("something went wrong")) {
                            "Please log in with linked account"
                        } else {
                            raw.errorMsg
                        }
                        val view = fragment.binding.parentLoginView
                        var statusBarHeight = 0
                        // The status bar height is looked up by name from the platform resources.
                        // An id of 0 means it was not found, and the top margin then stays 0.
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
                        // The padding values are in pixels, not dp.
                        snackView.setPadding(5, 5, 5, 5)
                        val tv = snackView.findViewById<View>(R.id.snackbar_text) as TextView
                        // Raising maxLines to 10 keeps long server messages from being cut to the
                        // snackbar's default line count.
                        tv.maxLines = 10
                        // Casting to FrameLayout.LayoutParams lets the gravity be set. TOP plus a
                        // top margin of the status bar height places the snackbar just below the
                        // status bar instead of at the bottom.
                        val params = snackView.layoutParams as FrameLayout.LayoutParams
                        params.gravity = Gravity.TOP
                        params.setMargins(0, statusBarHeight, 0, 0)
                        snackView.layoutParams = params
                        snackbar.show()
                    }
                    else -> {}
                }
            }
            // Kind 12 handles only SUCCESS. It stores the levels and shows the first one in the
            // header.
            12 -> {
                val fragment = host as BenefitsFragment
                val raw = value as Resource<*>
                if (raw.status == Resource.Status.SUCCESS) {
                    fragment.getViewModel().memberLevels = raw.data!! as List<MemberLevel>
                    // The first level is assumed to exist. Its minPoint and maxPoint form the
                    // range text, so 0 and 999 show "0 - 999".
                    val level = (raw.data as List<MemberLevel>)[0]
                    fragment.memberId = level.id
                    fragment.binding.titleText.text = level.name
                    fragment.binding.shimmerLevelRange.text =
                        "${level.minPoint} - ${level.maxPoint}"
                    Glide.with(fragment.requireContext())
                        .load(level.url)
                        .error(R.drawable.loading_animation)
                        .into(fragment.binding.imageThumb)
                    // The index 0 passed here matches the level used for the header above.
                    fragment.showMemberLevel(raw.data as List<MemberLevel>, 0)
                }
            }
            // Kind 13 stores the member levels and then requests rewards, because the rewards are
            // shown against those levels.
            13 -> {
                val fragment = host as MemberPointFragment
                val raw = value as Resource<*>
                if (raw.status == Resource.Status.SUCCESS) {
                    fragment.getViewModel().memberLevels = raw.data!! as List<MemberLevel>
                    val userId = fragment.userId
                    // Each successful emission calls getRewards again and adds an observer bound
                    // to viewLifecycleOwner. That observer is removed when the fragment's view is
                    // destroyed.
                    fragment.getViewModel().getRewards(userId)
                        .observe(fragment.viewLifecycleOwner) { apiRes ->
                            fragment.loadRewards(apiRes)
                        }
                }
            }
            // Kind 14 fills the new-items list in a vertical layout.
            14 -> {
                val fragment = host as NewPuppyFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.SUCCESS -> {
                        fragment.binding.progressBar.visibility = View.GONE
                        fragment.binding.rlNewPuppy.visibility = View.VISIBLE
                        // The non-null assertion requires data on SUCCESS. An empty collection
                        // hides the whole section instead of showing an empty list.
                        if ((raw.data!! as Collection<*>).isNotEmpty()) {
                            fragment.newPuppyItemAdapter = NewItemAdapter(
                                raw.data as ArrayList<NewItems>,
                                fragment,
                                fragment,
                            )
                            fragment.binding.recyclerView.layoutManager =
                                LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
                            fragment.binding.recyclerView.setHasFixedSize(true)
                            fragment.binding.recyclerView.adapter = fragment.newPuppyItemAdapter
                        } else {
                            fragment.binding.rlNewPuppy.visibility = View.GONE
                        }
                    }
                    Resource.Status.ERROR -> {
                        fragment.binding.progressBar.visibility = View.GONE
                    }
                    else -> {}
                }
            }
            // Kind 16 observes a Boolean instead of a Resource. true reloads the fragment's
            // current page, and false does nothing.
            16 -> {
                val fragment = host as NotificationFragment
                val refresh = value as Boolean
                if (refresh) {
                    fragment.loadNotifications(fragment.page)
                }
            }
            // Kind 17 builds the printable voucher: QR image, shop images, item table, parties and
            // totals.
            17 -> {
                val fragment = host as A4VoucherFragment
                val raw = value as Resource<*>
                if (raw.status == Resource.Status.SUCCESS) {
                    val voucherData = raw.data!! as VoucherResponse
                    fragment.binding.includeVoucherImages.qrImage.setImageBitmap(
                        ToastUtils.generateQrBitmap(voucherData.qrCode),
                    )
                    // The same shopUrl is loaded into both the header shop image and the voucher
                    // image. Failures show the loading animation drawable.
                    Glide.with(fragment.requireContext())
                        .load(voucherData.shopUrl)
                        .error(R.drawable.loading_animation)
                        .placeholder(R.drawable.ic_camera)
                        .into(fragment.binding.includeVoucherHeader.shopImage)
                    Glide.with(fragment.requireContext())
                        .load(voucherData.shopUrl)
                        .error(R.drawable.loading_animation)
                        .placeholder(R.drawable.ic_camera)
                        .into(fragment.binding.includeVoucherImages.voucherImage)
                    val itemList = voucherData.itemList
                    // The header row has six cells with weights 0.3, 2.4, 0.8, 0.5, 0.8 and 1.2.
                    // These add up to exactly the weightSum of 6, so the cells split the 900 pixel
                    // width in those proportions.
                    val newRow = TableRow(fragment.requireContext())
                    val lp = TableRow.LayoutParams(900, TableRow.LayoutParams.WRAP_CONTENT)
                    newRow.setBackgroundColor(
                        ContextCompat.getColor(fragment.requireContext(), R.color.colorWhite),
                    )
                    newRow.layoutParams = lp
                    newRow.gravity = Gravity.CENTER
                    newRow.weightSum = 6f
                    val tvTemp = fragment.newTextView()
                    tvTemp.layoutParams = fragment.weightParams(0.3f)
                    tvTemp.text = "\u1005\u1025\u103a"
                    newRow.addView(tvTemp)
                    val tvTemp1 = fragment.newTextView()
                    tvTemp1.layoutParams = fragment.weightParams(2.4f)
                    tvTemp1.text = "\u1015\u1005\u1039\u1005\u100a\u103a\u1038 \u1021\u1019\u100a\u103a"
                    newRow.addView(tvTemp1)
                    val tvTemp2 = fragment.newTextView()
                    tvTemp2.layoutParams = fragment.weightParams(0.8f)
                    tvTemp2.text = "\u1021\u101b\u1031\u102c\u1004\u103a"
                    newRow.addView(tvTemp2)
                    val tvTemp3 = fragment.newTextView()
                    tvTemp3.layoutParams = fragment.weightParams(0.5f)
                    tvTemp3.text = "\u1006\u102d\u102f\u1012\u103a"
                    newRow.addView(tvTemp3)
                    val tvTemp4 = fragment.newTextView()
                    tvTemp4.layoutParams = fragment.weightParams(0.8f)
                    tvTemp4.text = "\u1021\u101b\u1031\u1021\u1010\u103d\u1000\u103a"
                    newRow.addView(tvTemp4)
                    val tvTemp5 = fragment.newTextView()
                    tvTemp5.layoutParams = fragment.weightParams(1.2f)
                    tvTemp5.text = "\u1000\u103b\u101e\u1004\u103a\u1037\u1004\u103d\u1031"
                    newRow.addView(tvTemp5)
                    fragment.binding.tableItems.addView(newRow, lp)
                    // Each item gets a row with the same six weights. The first cell is a 1-based
                    // index, the fourth is always "-", and the rest are name, sku, quantity and
                    // formatted price.
                    val count = itemList.size
                    var i = 0
                    while (i < count) {
                        val rowItem = TableRow(fragment.requireContext())
                        val lpItem = TableRow.LayoutParams(900, TableRow.LayoutParams.WRAP_CONTENT)
                        rowItem.setBackgroundColor(
                            ContextCompat.getColor(fragment.requireContext(), R.color.colorWhite),
                        )
                        rowItem.layoutParams = lpItem
                        rowItem.gravity = Gravity.CENTER
                        val c1 = fragment.newTextView()
                        // itemParams receives the item as well as the weight, so the cell layout
                        // can depend on the item.
                        c1.layoutParams = fragment.itemParams(0.3f, itemList[i])
                        c1.text = (i + 1).toString()
                        rowItem.addView(c1, c1.layoutParams)
                        val c2 = fragment.newTextView()
                        c2.layoutParams = fragment.itemParams(2.4f, itemList[i])
                        c2.text = itemList[i].name
                        rowItem.addView(c2, c2.layoutParams)
                        val c3 = fragment.newTextView()
                        c3.layoutParams = fragment.itemParams(0.8f, itemList[i])
                        c3.text = itemList[i].sku
                        rowItem.addView(c3, c3.layoutParams)
                        val c4 = fragment.newTextView()
                        c4.layoutParams = fragment.itemParams(0.5f, itemList[i])
                        c4.text = "-"
                        rowItem.addView(c4, c4.layoutParams)
                        val c5 = fragment.newTextView()
                        c5.layoutParams = fragment.itemParams(0.8f, itemList[i])
                        c5.text = itemList[i].qty.toString()
                        rowItem.addView(c5, c5.layoutParams)
                        val c6 = fragment.newTextView()
                        c6.layoutParams = fragment.itemParams(1.2f, itemList[i])
                        c6.text = ToastUtils.formatPrice(itemList[i].price)
                        rowItem.addView(c6, c6.layoutParams)
                        // Rows are added after the header row in item order.
                        fragment.binding.tableItems.addView(rowItem, lpItem)
                        i++
                    }
                    fragment.binding.includeVoucherInfo.shopName.text = voucherData.shopName
                    fragment.binding.includeVoucherInfo.address.text = voucherData.address
                    fragment.binding.includeVoucherInfo.phone.text = voucherData.phoneNo
                    // The bold span covers only the voucher number, not the "Slip No: " prefix.
                    fragment.binding.includeVoucherImages.slipNo.text =
                        SpannableStringBuilder()
                            .append("Slip No: ")
                            .bold { append(voucherData.voucherNo) }
                    val months = fragment.binding.includeVoucherImages.tvVoucherDate.resources
                        .getStringArray(R.array.months)
                    // Splitting on "-", "T" and ":" turns a yyyy-MM-ddTHH:mm:ss string into year,
                    // month, day, hour, minute and second. The text is day, then the first three
                    // letters of months[month - 1], then year, so month "07" reads entry 6.
                    val list = voucherData.orderDate.split("-", "T", ":")
                    fragment.binding.includeVoucherImages.tvVoucherDate.text =
                        SpannableStringBuilder()
                            .append("Date: ")
                            .bold {
                                append("${list[2]} ${months[list[1].toInt() - 1].substring(0, 3)} ${list[0]}")
                            }
                    // INVISIBLE rather than GONE keeps the remark's space in the layout when there
                    // is no remark.
                    if (voucherData.buyerRemark.isNullOrEmpty()) {
                        fragment.binding.includeVoucherHeader.remarkText.visibility = View.INVISIBLE
                    } else {
                        fragment.binding.includeVoucherHeader.remarkText.text = voucherData.buyerRemark
                        fragment.binding.includeVoucherHeader.remarkText.visibility = View.VISIBLE
                    }
                    // Each amount is passed through the same price formatter used for the item
                    // rows.
                    fragment.binding.amounts.netAmount.text =
                        ToastUtils.formatPrice(voucherData.netAmount)
                    fragment.binding.amounts.deliveryAmount.text =
                        ToastUtils.formatPrice(voucherData.deliveryAmount)
                    fragment.binding.amounts.discount.text =
                        ToastUtils.formatPrice(voucherData.discount)
                    fragment.binding.amounts.commercialTax.text =
                        ToastUtils.formatPrice(voucherData.commercialTax)
                    fragment.binding.amounts.totalAmount.text =
                        ToastUtils.formatPrice(voucherData.totalAmount)
                    // The buyer fields are copied as sent, with no formatting.
                    fragment.binding.includeVoucherInfo.buyerName.text = voucherData.buyerName
                    fragment.binding.includeVoucherInfo.buyerPhone.text = voucherData.buyerPhoneNo
                    fragment.binding.includeVoucherInfo.buyerAddress.text = voucherData.buyerAddress
                }
            }
            // Kind 18 reloads the order detail once the update request succeeds, so the screen
            // shows the new state.
            18 -> {
                val fragment = host as OrderDetailFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.LOADING -> {
                        fragment.loadingDialog.show()
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.loadingDialog.dismiss()
                        fragment.getOrderDetail()
                    }
                    Resource.Status.ERROR -> {
                        fragment.loadingDialog.dismiss()
                    }
                    else -> {}
                }
            }
            // Kind 19 loads the banks for paying again. It stores them and preselects the first.
            19 -> {
                val fragment = host as PayAgainWithBankPaymentFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.LOADING -> {
                        fragment.loadingDialog.show()
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.loadingDialog.dismiss()
                        fragment.binding.root.visibility = View.VISIBLE
                        // The list goes into the view model before selection, so showBanks and
                        // selectBank see the same data.
                        fragment.getBankViewModel().bankList = raw.data!! as List<BankResponse>
                        // The first bank is selected, and its id kept, only when the list is
                        // non-empty. showBanks runs either way.
                        if ((raw.data as List<BankResponse>).isNotEmpty()) {
                            fragment.selectBank((raw.data as List<BankResponse>)[0])
                            fragment.selectedBankId = (raw.data as List<BankResponse>)[0].id
                        }
                        fragment.showBanks()
                    }
                    Resource.Status.ERROR -> {
                        fragment.loadingDialog.dismiss()
                    }
                    else -> {}
                }
            }
            // Kind 20 follows posting a question. On success it confirms, refreshes the list,
            // hides the keyboard and clears the input.
            20 -> {
                val fragment = host as QandAListFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.LOADING -> {
                        fragment.loadingDialog.show()
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.loadingDialog.dismiss()
                        ToastUtils.showToast(fragment.requireContext(), "Success")
                        fragment.observeQandAList()
                        AndroidUtils.hideKeyboardFromFragment(fragment)
                        fragment.binding.input.text.clear()
                    }
                    Resource.Status.ERROR -> {
                        fragment.loadingDialog.dismiss()
                        ToastUtils.showSnackbar(
                            fragment.binding.root,
                            raw.errorMsg.toString(),
                            fragment.requireContext(),
                        )
                    }
                    else -> {}
                }
            }
            // Kind 21 shows the member's point summary and next-level requirement.
            21 -> {
                val fragment = host as MemberLevelsFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.LOADING -> {
                        fragment.binding.layoutLoading.visibility = View.VISIBLE
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.binding.layoutData.visibility = View.VISIBLE
                        // The response is stored in the view model first and then read back from
                        // there for display.
                        fragment.getMemberViewModel().info = raw.data!! as MPResponse
                        val info = fragment.getMemberViewModel().info
                        fragment.binding.layoutMemberLevelDetail.tvExchangeNote.text =
                            fragment.getString(R.string.exchange_mp_note, info.unit)
                        fragment.binding.layoutMemberLevelDetail.tvAvailableCoins.text =
                            fragment.getString(R.string.available_coins, info.unit)
                        fragment.binding.layoutMemberLevelDetail.tvPoints.text =
                            info.totalPoint.toString()
                        fragment.binding.layoutMemberLevelDetail.tvNextLevelReq.visibility = View.VISIBLE
                        // The needed points arrive as a string. "0" shows the nextLevel text, and
                        // for example "150" shows "150" followed by the unit and "need to reach
                        // next level".
                        fragment.binding.layoutMemberLevelDetail.tvNextLevelReq.text =
                            if (fragment.getMemberViewModel().info.neededPointsforNextLevel == "0")
                                info.nextLevel
                            else
                                "${info.neededPointsforNextLevel} ${info.unit} need to reach next level"
                        // The format has no explicit locale or time zone, so the device defaults
                        // apply. parse throws on text that does not match instead of returning
                        // null.
                        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        val pointsExpired = info.pointsExpired
                        val date = sdf.parse(pointsExpired)!!
                        val ms = date.time
                        TimeAgoFormatter(pointsExpired, fragment.requireContext()).format(ms, true)
                        // The second requirement label is filled only when the points expiry time
                        // is later than now.
                        if (ms > Calendar.getInstance().timeInMillis) {
                            fragment.binding.layoutMemberLevelDetail.tvNextLevelReq2.text =
                                if (fragment.getMemberViewModel().info.neededPointsforNextLevel == "0")
                                    info.nextLevel
                                else
                                    "${info.neededPointsforNextLevel} ${info.unit} need to reach next level"
                        }
                        // A non-zero configLevelId becomes the selected level, and the stored
                        // MemberLevelConfigId is reset to 0.
                        fragment.getMemberViewModel().configLevelId = (raw.data as MPResponse).configLevelId
                        if (fragment.getMemberViewModel().configLevelId != 0) {
                            fragment.selectedLevelId = fragment.getMemberViewModel().configLevelId
                            fragment.sharedPreference.putInt("MemberLevelConfigId", 0)
                        }
                    }
                    // On error the data layout is hidden and a fixed no-result message is shown
                    // instead of the server text.
                    Resource.Status.ERROR -> {
                        fragment.binding.layoutData.visibility = View.GONE
                        ToastUtils.showSnackbar(fragment.binding.root, "No Result found!.", fragment.requireContext())
                    }
                    else -> {}
                }
            }
            // Kind 22 shows recommended products below a title that is hidden when the list is
            // empty.
            22 -> {
                val fragment = host as RecommendActivity
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.LOADING -> {
                        fragment.binding.layoutLoading.visibility = View.VISIBLE
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.binding.dataLy.visibility = View.VISIBLE
                        fragment.binding.layoutLoading.visibility = View.GONE
                        // Null data is replaced by a default RecommendedBuyerProducts, so the code
                        // below always has a list to read.
                        var products = raw.data as RecommendedBuyerProducts?
                        if (products == null) products = RecommendedBuyerProducts()
                        fragment.products = products.products
                        fragment.binding.titleProduct.visibility =
                            if (products.products.size == 0) View.GONE else View.VISIBLE
                        // recommendProducts keeps products from earlier successes. The new adapter
                        // wraps that whole accumulated list, not only this response.
                        fragment.recommendProducts.addAll(products.products)
                        val adapter = RecommendProductAdapter(fragment.recommendProducts, fragment)
                        fragment.binding.rvRecommend.setHasFixedSize(true)
                        fragment.binding.rvRecommend.adapter = adapter
                    }
                    Resource.Status.ERROR -> {
                        fragment.binding.dataLy.visibility = View.GONE
                        fragment.binding.layoutLoading.visibility = View.GONE
                    }
                    else -> {}
                }
            }
            // Kind 23 shows one category's products, with a cover image, a count line and a
            // no-result state.
            23 -> {
                val fragment = host as CategoryItemListFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.LOADING -> {
                        fragment.binding.loadingLayout.visibility = View.VISIBLE
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.binding.loadingLayout.visibility = View.GONE
                        fragment.binding.ivSearchBackground.visibility = View.GONE
                        // The cover and category name are set only while categoryCoverUrl is
                        // empty, so later responses keep them. A null bgUrl leaves it empty, and
                        // the next success tries again.
                        if (fragment.categoryCoverUrl.isEmpty()) {
                            val searchItem = raw.data as SearchItem?
                            fragment.categoryCoverUrl = searchItem?.bgUrl ?: ""
                            Glide.with(fragment.binding.root)
                                .load(fragment.categoryCoverUrl)
                                .error(R.drawable.category_cover_error_img)
                                .into(fragment.binding.ivCover)
                            fragment.binding.tvCategoryName.text =
                                (raw.data as SearchItem?)?.categorySteps ?: ""
                        }
                        val searchItem = raw.data as SearchItem?
                        if (searchItem != null && searchItem.count == 0) {
                            fragment.binding.tvSearchInfo.visibility = View.VISIBLE
                            fragment.binding.tvSearchInfo.text = fragment.getString(
                                if (fragment.isEnglish) R.string.noResultFound_eng
                                else if (fragment.isUnicode) R.string.noResultFound_uni
                                else if (fragment.isZawgyi) R.string.noResultFound_zg
                                else R.string.noResultFound_uni
                            )
                            fragment.binding.ivSearchBackground.visibility = View.VISIBLE
                            fragment.binding.spinnerLayout.visibility = View.GONE
                        } else {
                            // Null data gives a count of 0. The label then reads "0 Product",
                            // because only counts above 1 use the plural, so 1 gives "1 Product"
                            // and 5 gives "5 Products".
                            fragment.productCount = (raw.data as SearchItem?)?.count ?: 0
                            fragment.binding.tvSearchInfo.visibility = View.VISIBLE
                            fragment.binding.tvSearchInfo.text =
                                StringBuilder().append(fragment.productCount)
                                    .append(if (fragment.productCount > 1) " Products" else " Product")
                                    .toString()
                            fragment.binding.ivSearchBackground.visibility = View.GONE
                        }
                        // results stays an empty list unless the response carries at least one
                        // product.
                        var results = ArrayList<Product>()
                        val productList = (raw.data as SearchItem?)?.productList
                        if (!productList.isNullOrEmpty()) {
                            results = productList as ArrayList<Product>
                        }
                        // itemList is cleared, so it holds only this response.
                        fragment.itemList.clear()
                        if (results.size > 0) fragment.itemList.addAll(results)
                        fragment.products = results
                        // This return leaves onChanged entirely. With no products the previous
                        // adapter stays attached and the list view keeps its current visibility.
                        if (fragment.itemList.isEmpty()) return
                        fragment.searchAdapter = ProductAdapter(
                            fragment.itemList,
                            fragment,
                            fragment,
                            fragment.showSoldCount,
                            fragment.showWishListCount,
                            fragment,
                        )
                        // The fragment's own layout manager is reused instead of being created
                        // here.
                        fragment.binding.rvProductList.layoutManager = fragment.manager
                        fragment.binding.rvProductList.setHasFixedSize(true)
                        fragment.binding.rvProductList.adapter = fragment.searchAdapter
                        fragment.binding.rvProductList.visibility = View.VISIBLE
                    }
                    Resource.Status.ERROR -> {
                        fragment.binding.ivSearchBackground.visibility = View.VISIBLE
                        fragment.binding.loadingLayout.visibility = View.GONE
                        fragment.binding.spinnerLayout.visibility = View.GONE
                    }
                    else -> {}
                }
            }
            // Every other kind updates the search suggestions.
            else -> {
                // The suggestion list is replaced, not appended to, on each success.
                val fragment = host as IntroSearchFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.LOADING -> {
                        fragment.binding.loadingLayout.visibility = View.VISIBLE
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.binding.loadingLayout.visibility = View.GONE
                        // The data must be an array of suggestions. A SUCCESS without data throws
                        // at the non-null assertion.
                        val items = raw.data!! as Array<ProductSuggestionResponse>
                        fragment.autoSuggestList.clear()
                        fragment.autoSuggestList.addAll(items)
                        // The adapter is nullable, so the refresh is skipped until the fragment
                        // has created it, while the backing list is still updated.
                        fragment.autoSuggestAdapter?.notifyDataSetChanged()
                    }
                    Resource.Status.ERROR -> {
                        fragment.binding.loadingLayout.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Used as an androidx Function, this runs the host, which must be a String, as one SQL
     * statement on the database passed in. It returns null because there is no result to pass on.
     */
    override fun apply(input: Any?): Any? {
        (input as SupportSQLiteDatabase).execSQL(host as String)
        return null
    }

    /**
     * Swipe-to-refresh for the notification list: it plays a short sound and reloads from the
     * first page.
     */
    override fun onRefresh() {
        val fragment = host as NotificationActivity
        val player = MediaPlayer.create(fragment, R.raw.flick)
        // Releasing the player in its completion listener frees it once the sound ends, since no
        // reference is kept.
        player.setOnCompletionListener { it.release() }
        player.start()
        // The list is cleared and page reset to 1 before loading, so the first page does not mix
        // with pages loaded earlier.
        fragment.itemList.clear()
        fragment.page = 1
        fragment.loadPage(1)
    }

    /**
     * Receives content such as images committed by the keyboard and passes it to the host view,
     * which must be a View. It returns true only when the view consumes all of it.
     */
    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?,
    ): Boolean {
        val view = host as View
        var extras = opts
        // Read permission is requested only on API 25 and above, and only when the flags include
        // the grant bit. If the request fails, the content is rejected by returning false.
        if (Build.VERSION.SDK_INT >= 25 &&
            (flags and GRANT_READ_URI_PERMISSION) != 0
        ) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            // The platform InputContentInfo goes into a copy of opts, or a new Bundle, so the
            // caller's bundle is not modified.
            val info = inputContentInfo.unwrap() as InputContentInfo
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        // The content URI and its description are wrapped in a ClipData marked as coming from an
        // input method, with the link URI and extras attached.
        val item = ClipData.Item(inputContentInfo.contentUri)
        val clip = ClipData(inputContentInfo.description, item)
        val builder = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
        builder.setLinkUri(inputContentInfo.linkUri)
        builder.setExtras(extras)
        // performReceiveContent returns whatever the view did not consume, so null means
        // everything was accepted.
        val result = ViewCompat.performReceiveContent(view, builder.build())
        return result == null
    }

    companion object {
        /**
         * Bit tested in the commit flags to decide whether read permission must be requested.
         */
        private const val GRANT_READ_URI_PERMISSION = 1
    }

    /**
     * The host must be the list of task handlers waiting for this model file. All of them share
     * the one model built here.
     */
    override fun onComplete(file: File) {
        val slaves = host as List<ModelManager.TaskHandler>

        // Weights file: 4-byte little-endian header length, a JSON header of tensor shapes,
        // then the little-endian float data of each tensor in sorted key order.
        var weights: HashMap<String, MTensor>? = null
        // Parsing is skipped when CrashShieldHandler has flagged Utils as crashing. weights then
        // stays null, and no handler is served.
        if (!CrashShieldHandler.isObjectCrashing(Utils::class.java)) {
            try {
                val inputStream: InputStream = FileInputStream(file)
                // available on this file stream is used as the file length, and the whole file is
                // read into memory at once.
                val length = inputStream.available()
                val dataInputStream = DataInputStream(inputStream)
                val allData = ByteArray(length)
                try {
                    dataInputStream.readFully(allData)
                } finally {
                    dataInputStream.close()
                }
                // The first 4 bytes give the header length. For example, 20 means the JSON runs
                // from byte 4 to 23 and tensor data starts at offset 24.
                if (length >= 4) {
                    val headerBuffer = ByteBuffer.wrap(allData, 0, 4)
                    headerBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    val jsonLength = headerBuffer.int
                    var offset = jsonLength + 4
                    if (length >= offset) {
                        val header = JSONObject(String(allData, 4, jsonLength, Charsets.UTF_8))
                        val names = header.names()
                        val keys = arrayOfNulls<String>(names.length())
                        for (i in keys.indices) {
                            keys[i] = names.getString(i)
                        }
                        // Sorting the key names fixes the order in which tensor data is read,
                        // matching how the file lays it out.
                        if (keys.size > 1) {
                            Arrays.sort(keys)
                        }
                        val parsed = HashMap<String, MTensor>()
                        var complete = true
                        for (key in keys) {
                            if (key == null) {
                                continue
                            }
                            val shapeArray = header.getJSONArray(key)
                            val shape = IntArray(shapeArray.length())
                            var count = 1
                            // The element count is the product of the shape dimensions. Shape [2,
                            // 3] gives 6 floats, or 24 bytes, taken from the current offset.
                            for (i in shape.indices) {
                                shape[i] = shapeArray.getInt(i)
                                count *= shape[i]
                            }
                            val byteCount = count * 4
                            val next = offset + byteCount
                            // A tensor that would run past the end of the file stops the loop and
                            // marks the result incomplete, so no weights are kept at all.
                            if (next > length) {
                                complete = false
                                break
                            }
                            val dataBuffer = ByteBuffer.wrap(allData, offset, byteCount)
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                            val tensor = MTensor(shape)
                            // The little-endian floats are copied into the tensor's own data
                            // array, and the offset then moves past them.
                            dataBuffer.asFloatBuffer().get(tensor.data, 0, count)
                            parsed[key] = tensor
                            offset = next
                        }
                        if (complete) {
                            weights = parsed
                        }
                    }
                }
            } catch (e: Exception) {
            } catch (e: Throwable) {
                // Plain Exceptions are caught above and leave weights null. Other Throwables are
                // reported to CrashShieldHandler against Utils.
                CrashShieldHandler.handleThrowable(e, Utils::class.java)
            }
        }

        // Rename weight keys through the model's key mapping.
        var mappedWeights: HashMap<String, MTensor>? = null
        // Weight names are renamed through Model.mapping. Names without a mapping entry keep their
        // own key.
        if (weights != null) {
            val mapping: Map<String, String>? =
                if (!CrashShieldHandler.isObjectCrashing(Model::class.java)) {
                    try {
                        Model.mapping
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, Model::class.java)
                        null
                    }
                } else {
                    null
                }
            val renamed = HashMap<String, MTensor>()
            var complete = true
            for ((weightKey, tensor) in weights) {
                var key = weightKey
                if (mapping!!.containsKey(weightKey)) {
                    val mappedKey = mapping[weightKey]
                    // A key that is present in the mapping but maps to null ends the renaming and
                    // discards all renamed weights.
                    if (mappedKey == null) {
                        complete = false
                        break
                    }
                    key = mappedKey
                }
                renamed[key] = tensor
            }
            if (complete) {
                mappedWeights = renamed
            }
        }

        // Building the model from the renamed weights may throw. Any Exception leaves model null,
        // and then no handler is called.
        var model: Model? = null
        if (mappedWeights != null) {
            try {
                model = Model(mappedWeights)
            } catch (e: Exception) {
            }
        }
        if (model != null) {
            for (slave in slaves) {
                // Each handler's rule file is named from its use case and version id plus "_rule",
                // and is stored in the ML directory.
                val ruleFileName = slave.useCase + "_" + slave.versionId + "_rule"
                val ruleUri = slave.ruleUri
                // The callback attaches the shared model and the rule file to the handler and then
                // runs its onPostExecute, if one is set.
                val onRuleDownloaded = object : FileDownloadTask.Callback {
                    override fun onComplete(file: File) {
                        slave.model = model
                        slave.ruleFile = file
                        slave.onPostExecute?.run()
                    }
                }
                val ruleFile = File(Utils.getMlDir(), ruleFileName)
                // A download starts only when the handler has a rule URI and the file is not on
                // disk yet. Otherwise the callback runs at once with the local path.
                if (ruleUri != null && !ruleFile.exists()) {
                    FileDownloadTask(ruleUri, ruleFile, onRuleDownloaded).execute()
                    // continue skips the immediate callback, because the download task calls
                    // onRuleDownloaded itself when it finishes.
                    continue
                }
                onRuleDownloaded.onComplete(ruleFile)
            }
        }
    }

    // onSuccess (ChooseLanguageActivity's update check, kind 6) moved to app.listeners.ChooseLanguageClickListener.
}
