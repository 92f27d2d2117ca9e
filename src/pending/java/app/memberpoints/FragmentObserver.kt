/*
 * Routes LiveData emissions to one of six screen handlers: the type given at construction picks an
 * extension function, and target is cast to the screen that function extends. Each Resource
 * handler reads the status ordinal and moves its screen between loading, error and success
 * layouts; on success it writes session values to shared preferences, rebuilds a list adapter or
 * navigates. The handlers change fields of the target screen and its view models, so they rely on
 * LiveData calling onChanged on the main thread. A type whose screen does not match target fails
 * with ClassCastException on the first emission.
 */
package app.memberpoints

import android.view.View

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.memberpoints2.LevelAdapter
import app.recommend.RecommendProductAdapter
import app.runtime.CartCountUpdater
import app.search.MainCategoryAdapter
import app.util.ToastUtils

import com.google.firebase.messaging.FirebaseMessaging
import com.jalroza.centrailized.model.response.Product
import com.jalroza.centrailized.model.response.SearchCategoryData
import com.jalroza.centrailized.model.response.SearchItem
import com.jalroza.centrailized.model.response.UserMessageResponse
import com.jalroza.centrailized.model.response.UserTokenResponse
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.profile.memberpoints.MemberLevelsFragment
import com.jalroza.centrailized.ui.recommend.RecommendActivity
import com.jalroza.centrailized.ui.registration.OtpFragment
import com.jalroza.centrailized.ui.registration.RegisterFragment
import com.jalroza.centrailized.ui.search.CategoryItemListFragment
import com.jalroza.centrailized.ui.search.SearchWithCategoryFragment
import com.jalroza.futuremall.R

/**
 * Types 0 to 4 name fixed screens, and any other value, negative or large, falls to
 * SearchWithCategoryFragment. Both properties are read-only, so one instance serves one screen for
 * its whole life.
 */
class FragmentObserver(val target: Any, val type: Int) : Observer<Any?> {

    /**
     * Both casts run on every emission. A value of the wrong shape, such as a Resource sent to
     * type 0, which expects a Boolean, or a null value, throws before any handler runs.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> (target as MemberLevelsFragment).onChanged(value as Boolean)
            1 -> (target as RecommendActivity).onChanged(value as Resource<*>)
            2 -> (target as OtpFragment).onChanged(value as Resource<*>)
            3 -> (target as RegisterFragment).onChanged(value as Resource<*>)
            4 -> (target as CategoryItemListFragment).onChanged(value as Resource<*>)
            else -> (target as SearchWithCategoryFragment).onChanged(value as Resource<*>)
        }
    }

    /**
     * Acts only on a true emission while shouldRefresh is set, and clears the flag first so later
     * true emissions do nothing until the screen sets it again. The level comes from preference
     * MemberLevelConfigId. A stored 0 falls back to memberViewModel.idPassedForEdit, then to the
     * first title's id, and stays 0 when the list is empty. Example: stored 0, idPassedForEdit 0
     * and title ids [4, 7] select 4.
     */
    private fun MemberLevelsFragment.onChanged(isActive: Boolean) {
        if (isActive && shouldRefresh) {
            shouldRefresh = false
            selectedLevelId = sharedPreference.preferences.getInt("MemberLevelConfigId", 0)
            if (selectedLevelId == 0) {
                selectedLevelId = if (memberViewModel.idPassedForEdit != 0) memberViewModel.idPassedForEdit
                else if (!listTitle.isNullOrEmpty()) listTitle[0].id
                else 0
            }
            // The first title with the chosen id builds a horizontal adapter that is told its
            // index, binds that level's detail, and the return skips the rest; selecting 7 in [4,
            // 7] passes index 1. With no match nothing is rebound, although shouldRefresh is
            // already false.
            for (i in listTitle.indices) {
                if (selectedLevelId == listTitle[i].id) {
                    mMemberLevelTitleAdapter = LevelAdapter(listTitle, this, i)
                    binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.adapter = mMemberLevelTitleAdapter
                    bindLevelDetail(listTitle[i])
                    return
                }
            }
        }
    }

    // Status ordinals: 0 = success, 1 = error, 2 = loading
    private fun RecommendActivity.onChanged(resource: Resource<*>) {
        // Only success and error have branches, so a loading emission shows nothing. Success
        // refreshes the cart badge, resets itemCount and builds a fresh adapter over
        // recommendProducts instead of notifying the old one.
        when (resource.status.ordinal) {
            0 -> {
                CartCountUpdater.updateCartCount(this, cartViewModel, binding.tvCartCount)
                itemCount = 0
                val adapter = RecommendProductAdapter(recommendProducts, this)
                binding.listA.setHasFixedSize(true)
                binding.listA.adapter = adapter
                // Names longer than 15 characters keep their first 15 and gain five dots, so a
                // 20-character name becomes 15 characters plus ".....". A name of exactly 15
                // characters is kept whole.
                name = if (name.length > 15) name.take(15) + "....." else name
                ToastUtils.showMessage(binding.root, "Added to cart", this)
            }

            1 -> {
                ToastUtils.showError(this, "Something was wrong")
            }
        }
    }

    /**
     * Success stores the token pair, the user id and one contact value, resets the notification
     * counter, subscribes to the user's topic and navigates to the address screen. The dialog is
     * dismissed first on both success and error, before anything else can throw.
     */
    private fun OtpFragment.onChanged(resource: Resource<*>) {
        when (resource.status.ordinal) {
            0 -> {
                loadingDialog.dismiss()
                // data!! throws if a success arrives without a body, before any preference is
                // written.
                val response = resource.data!! as UserTokenResponse
                sharedPreference.putString("token", response.token.accessToken)
                sharedPreference.putString("refresh_token", response.token.refreshToken)
                sharedPreference.putInt(getString(R.string.key_user_id), response.user.id)
                val emailOrPhoneKey = getString(R.string.key_emailOrPhoneNo)
                val email = response.user.email
                val phoneNo = response.user.phoneNo
                // Email wins whenever it is non-empty. The phone number is used only when email is
                // null or empty, and phoneNo!! then throws if the phone is null too. Example:
                // email "" and phone "0912" store "0912".
                val emailOrPhoneNo = if (email.isNullOrEmpty()) {
                    phoneNo!!
                } else if (phoneNo.isNullOrEmpty()) {
                    email
                } else {
                    email
                }
                sharedPreference.putString(emailOrPhoneKey, emailOrPhoneNo)
                sharedPreference.putInt("notificationCount", 0)
                // The topic is the user id in decimal, so user 42 subscribes to topic "42".
                FirebaseMessaging.getInstance().subscribeToTopic(response.user.id.toString())
                findNavController().navigate(R.id.action_otpFragment_to_addAndChangeAddressFragment, null)
            }

            1 -> {
                loadingDialog.dismiss()
                binding.errorText.visibility = View.VISIBLE
            }

            2 -> {
                loadingDialog.show()
            }
        }
    }

    /**
     * Success writes name, user id, phone, the typed password, the token pair with its expiry and
     * a zero notification count, clears Password_Reset and navigates to the address screen. Error
     * shows errorMsg through toString(), which prints "null" when no message came back.
     */
    private fun RegisterFragment.onChanged(resource: Resource<*>) {
        when (resource.status.ordinal) {
            0 -> {
                loadingDialog.dismiss()
                val response = resource.data!! as UserMessageResponse
                sharedPreference.putString("name", response.user.name)
                sharedPreference.putBoolean("Password_Reset", false)
                sharedPreference.putInt(getString(R.string.key_user_id), response.user.id)
                sharedPreference.putString(getString(R.string.key_phNum), response.user.phoneNo)
                sharedPreference.putString(getString(R.string.key_password), password)
                sharedPreference.putString("token", response.userToken.accessToken)
                sharedPreference.putString("refresh_token", response.userToken.refreshToken)
                sharedPreference.putInt("token_expDate", response.userToken.tokenExpired)
                sharedPreference.putInt("notificationCount", 0)
                findNavController().navigate(R.id.action_registerFragment_to_addAndChangeAddressFragment, null)
            }

            1 -> {
                loadingDialog.dismiss()
                ToastUtils.showMessage(binding.root, resource.errorMsg.toString(), requireContext())
            }

            2 -> loadingDialog.show()
        }
    }

    /**
     * Success appends the page's products to itemList, so results build up across calls, while
     * products holds only the latest page. The adapter is then told that the whole data set
     * changed.
     */
    private fun CategoryItemListFragment.onChanged(resource: Resource<*>) {
        when (resource.status.ordinal) {
            0 -> {
                binding.progressBar.visibility = View.GONE
                var list = ArrayList<Product>()
                @Suppress("UNCHECKED_CAST")
                list = (resource.data as SearchItem?)?.productList as ArrayList<Product>
                itemList.addAll(list)
                products = list
                searchAdapter.notifyDataSetChanged()
            }

            1 -> {
                binding.progressBar.visibility = View.GONE
                context?.let { ToastUtils.showError(it, "Server Error") }
            }

            2 -> binding.progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * Success always stops the shimmer and reveals categoryDataLy. Only a non-empty category list
     * rebuilds the sidebar; a null or empty list keeps whatever was bound before.
     */
    private fun SearchWithCategoryFragment.onChanged(resource: Resource<*>) {
        when (resource.status.ordinal) {
            0 -> {
                binding.categoryPageHolder.stopShimmer()
                binding.categoryPageHolder.visibility = View.GONE
                binding.categoryDataLy.visibility = View.VISIBLE
                if (!(resource.data as Collection<*>?).isNullOrEmpty()) {
                    binding.layoutCategorySearch.visibility = View.VISIBLE
                    binding.loadingLayout.visibility = View.GONE
                    @Suppress("UNCHECKED_CAST")
                    categoryViewModel.categories = resource.data as List<SearchCategoryData>
                    selectedName = if (selectedName == "") categoryViewModel.categories[0].name else selectedName
                    // View-all shows only when the first category has a non-zero
                    // productCategoryId. That id is the default selection until the loop below
                    // finds the stored category.
                    binding.viewAllBtn.visibility =
                        if (categoryViewModel.categories[0].productCategoryId != 0) View.VISIBLE else View.GONE
                    categoryViewModel.selectedProductCategoryId = categoryViewModel.categories[0].productCategoryId

                    @Suppress("UNCHECKED_CAST")
                    val list = resource.data as ArrayList<SearchCategoryData>
                    mainCategoryAdapter = MainCategoryAdapter(
                        list,
                        this,
                        categoryViewModel.selectedCategoryId
                    )
                    binding.rvMainCategory.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    binding.rvMainCategory.adapter = mainCategoryAdapter
                    // The first category whose id equals selectedCategoryId overrides the name and
                    // the product-category id and is shown; ids [1, 2, 3] with selection 2 show
                    // index 1. With no match, showCategory is not called and the first category's
                    // id stays selected.
                    for (i in categoryViewModel.categories.indices) {
                        if (categoryViewModel.categories[i].id == categoryViewModel.selectedCategoryId) {
                            selectedName = categoryViewModel.categories[i].name
                            categoryViewModel.selectedProductCategoryId = categoryViewModel.categories[i].productCategoryId
                            showCategory(categoryViewModel.categories[i])
                            return
                        }
                    }
                }
            }

            // Error hides the loading and toolbar layouts and reveals the data layout, which still
            // shows what an earlier success bound.
            1 -> {
                binding.loadingLayout.visibility = View.GONE
                binding.layoutToolbarCategory.visibility = View.GONE
                binding.categoryPageHolder.stopShimmer()
                binding.categoryPageHolder.visibility = View.GONE
                binding.categoryDataLy.visibility = View.VISIBLE
            }

            2 -> {
                binding.loadingLayout.visibility = View.VISIBLE
                binding.categoryPageHolder.startShimmer()
                binding.categoryPageHolder.visibility = View.VISIBLE
                binding.categoryDataLy.visibility = View.GONE
            }
        }
    }

}
