/*
 * Drives the member profile screen. It reads the user id, points label, login kind and language
 * flags from shared preferences, starts Retrofit loads for account and wishlist data, and attaches
 * numbered handler objects to each row. A new profile image comes back through onActivityResult,
 * which stores a Uri in imageUri and calls uploadProfileImage to send it with the user id, name
 * and config id 42 as a multipart request. Every load and upload result is a Resource LiveData
 * observed on viewLifecycleOwner, so these methods may run only while the view exists. The upload
 * flag lives in memory and is written back to preferences on pause.
 */
package com.jalroza.centrailized.ui.profile

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalroza.centrailized.model.response.MessageResponse
import com.jalroza.centrailized.model.response.MyAccountResponse
import com.jalroza.centrailized.model.response.WishListCountSettingVO
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.profile.petList.PetIDActivity
import com.jalroza.futuremall.R
import app.timestamp.ApiCallHelper
import network.NetworkUtils
import databinding.FragmentProfileMypetBinding
import app.ui.handlers.ProfileActionClickListener
import app.ui.handlers.ProfileDataObserver
import app.ui.handlers.ProfileMenuClickListener
import app.ui.handlers.ProfileMenuListener
import app.ui.handlers.ProfileResourceObserver
import app.ui.handlers.ProfileStatusObserver
import app.ui.handlers.ProfileUpdateObserver
import com.github.dhaval2404.imagepicker.ImagePicker
import listener.PetSelectionListener
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import permissions.PermissionUtils
import retrofit2.Call
import utils.ActivityHelper
import utils.FileUtils
import util.LanguagePrefs
import utils.LoadingDialog
import util.SharedPrefs
import app.util.ToastUtils
import app.order2.AccountViewModel
import app.order2.LoadingStateViewModel
import app.order2.MemberViewModel
import app.order2.PetViewModel
import java.io.File
import kotlin.properties.Delegates

class ProfileFragment : Fragment(), PetSelectionListener {
    /**
     * Activity-scoped view models, so other fragments of the same activity share these instances
     * and any petId or isEditing stored on them.
     */
    val petViewModel: PetViewModel by activityViewModels()
    /**
     * Created on first access, which needs the fragment attached to an activity.
     */
    val loadingDialog by lazy {
        LoadingDialog(requireActivity())
    }
    val accountViewModel: AccountViewModel by activityViewModels()
    val wishListViewModel: MemberViewModel by activityViewModels()
    val loadingViewModel: LoadingStateViewModel by activityViewModels()

    lateinit var binding: FragmentProfileMypetBinding
    lateinit var activityHelper: ActivityHelper
    lateinit var sharedPreference: SharedPrefs
    lateinit var langSharedPref: LanguagePrefs

    @JvmField var pendingText = ""
    @JvmField var userId: Int = 0
    /**
     * Delegates.notNull throws IllegalStateException if read before onCreateView assigns it.
     */
    var isFacebookLogin: Boolean by Delegates.notNull()
    var isUnicode: Boolean by Delegates.notNull()
    var isZawgyi: Boolean by Delegates.notNull()
    var isEnglish: Boolean by Delegates.notNull()
    /**
     * Part built by the last uploadProfileImage call; null when no image Uri is set, and the
     * request then goes out with no file part.
     */
    var logoPart: MultipartBody.Part? = null
    /**
     * Assigned before every read in uploadProfileImage: the edit button copies nameEditText into
     * it, and an image upload clears it to "".
     */
    lateinit var name: String
    /**
     * While false, onCreateView restores the upload flag and starts the account, wishlist-count
     * and wishlist loads.
     */
    @JvmField var dataLoaded = false
    @JvmField var uploadedProfile = false
    @JvmField var savedUploadImg = ""
    /**
     * Label read from preferences in onCreateView, where the default "Points" is written first if
     * the key is missing.
     */
    @JvmField var points = "Points"
    var displayText = ""
    @JvmField var imageUri: Uri? = null
    @JvmField var MemberLevel = "Normal"

    /**
     * ApiCallHelper wraps the call in a callback that owns a LiveData. Loading is posted before
     * enqueue, and the observer attached afterwards receives the latest value when it attaches.
     */
    fun loadWishListCount() {
        val call: Call<WishListCountSettingVO> = accountViewModel.repository.authApi.getWishListCountSetting(42)
        val callback = ApiCallHelper.createCallback(call, "call")
        val liveData = callback.liveData
        liveData.postValue(Resource.Companion.loading()); call.enqueue(callback)
        callback.liveData.observe(viewLifecycleOwner, ProfileStatusObserver(this, 1))
    }

    fun loadAccountInfo() {
        // userId must already be read from preferences, as onCreateView does before calling
        // fetchAccount.
        val call: Call<MyAccountResponse> = accountViewModel.repository.authApi.getMyAccount(userId, 42)
        val callback = ApiCallHelper.createCallback(call, "call")
        val liveData = callback.liveData
        liveData.postValue(Resource.Companion.loading()); call.enqueue(callback)
        callback.liveData.observe(viewLifecycleOwner, ProfileDataObserver(this, 0))
    }

    fun checkStoragePermission() {
        // From API 33 the legacy storage permissions are not checked at all. Below that, the
        // picker opens only when PermissionUtils reports both granted for request code 2404;
        // otherwise this method does nothing further.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || PermissionUtils.hasPermissions(
                requireActivity(),
                arrayListOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ),
                2404
            )
        ) {
            openImagePicker()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The image branches (69, 1000, 2000, 2404) fall through to the upload at the end. The
        // 1111, 2222 and 3333 branches and unknown codes return without uploading.
        when (requestCode) {
            69 -> {
                // cropped image
                uploadedProfile = true
                sharedPreference.putBoolean("IsUploadProfile", true)
                if (resultCode != Activity.RESULT_OK) return
                // Reads the crop output Uri from the result extras; a missing extra throws here.
                val outputUri = data!!.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")!!
                this.imageUri = ToastUtils.fileToUri(File(outputUri.path), requireContext())
            }
            1000 -> {
                uploadedProfile = true
                sharedPreference.putBoolean("IsUploadProfile", true)
                if (resultCode != Activity.RESULT_OK) return
                val uri = data!!.data
                // Decodes the picked image, then rotateBitmap corrects its EXIF orientation before
                // it is saved to a new Uri.
                val bitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver, uri)
                imageUri = ToastUtils.saveBitmapToUri(rotateBitmap(bitmap, uri!!), requireContext())
            }
            1111 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val emailOrPhone = data?.getStringExtra(getString(R.string.key_emailOrPhoneNo)) ?: ""
                    binding.changePhoneNumberTextView.text = emailOrPhone
                    sharedPreference.putString(getString(R.string.key_emailOrPhoneNo), emailOrPhone)
                }
                return
            }
            2000 -> {
                uploadedProfile = true
                sharedPreference.putBoolean("IsUploadProfile", true)
                if (resultCode != Activity.RESULT_OK) return
                val uri = data?.data!!
                // Uses the small bitmap returned under the "data" extra, together with the
                // result's data Uri, which this branch also requires to be non-null.
                val bitmap = data!!.extras!!.get("data") as Bitmap
                imageUri = ToastUtils.saveBitmapToUri(rotateBitmap(bitmap, uri), requireContext())
            }
            2222 -> {
                if (resultCode == Activity.RESULT_OK) {
                    loadAccountInfo()
                    // Expects the text as "A , B , C", which maps to address A, town B, city C;
                    // fewer than three parts throws. loadAccountInfo only enqueues, so this reads
                    // the text shown before the reload.
                    val address = binding.changeAddressTextView.text.toString().split(" , ")
                    sharedPreference.putString(
                        getString(R.string.key_user_address),
                        address[0]
                    )
                    sharedPreference.putString(
                        getString(R.string.key_city_name), address[2]
                    )
                    sharedPreference.putString(
                        getString(R.string.key_town_name), address[1]
                    )
                }
                return
            }
            2404 -> {
                // picked image
                if (resultCode != Activity.RESULT_OK) return
                sharedPreference.putBoolean("IsUploadProfile", true)
                uploadedProfile = true
                val pictureUri: Uri = data?.data!!
                sharedPreference.putString("savedUploadImg", pictureUri.toString())
                if (pictureUri.toString().isEmpty()) return
                MediaStore.Images.Media.getBitmap(context?.contentResolver, pictureUri)
                imageUri = pictureUri
            }
            3333 -> {
                if (resultCode == Activity.RESULT_OK) {
                    sharedPreference.putPassword(
                        getString(R.string.key_password),
                        data?.getStringExtra(getString(R.string.key_password)) ?: ""
                    )
                }
                return
            }
            else -> return
        }
        // Uploads only when tempLayout is hidden. The true argument clears the name, so only the
        // image is changed.
        if (binding.tempLayout.isVisible.not()) {
            uploadProfileImage(true)
        }
    }

    /**
     * Returns a copy turned clockwise by the EXIF angle: 90, 180 and 270 are honoured, and any
     * other tag, including flips, gives 0. For ORIENTATION_ROTATE_90 a 4000x3000 decode comes back
     * as 3000x4000. The passed bitmap is used only in the fallback branch.
     */
    fun rotateBitmap(bitmap: Bitmap, imageUri: Uri): Bitmap {
        var rotate = 0
        // Shows the loading layout; nothing in this method hides it again.
        binding.layoutLoading.visibility = View.VISIBLE
        return try {
            val exif =
                ExifInterface(imageUri.path.toString())
            val orientation: Int = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
            }
            val bitmapChange = BitmapFactory.decodeFile(imageUri.path)
            val matrix = Matrix().also {
                it.postRotate(rotate.toFloat())
            }
            Bitmap.createBitmap(
                bitmapChange,
                0,
                0,
                bitmapChange.width,
                bitmapChange.height,
                matrix,
                true
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // the uri has no readable path, so save the bitmap and read the orientation from that file
            val tvUri = ToastUtils.saveBitmapToUri(bitmap, requireContext())
            val file = FileUtils.getFile(requireContext(), tvUri)
            val exif =
                ExifInterface(file.absolutePath.toString())
            val orientation: Int = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
            }
            val bitmapChange = BitmapFactory.decodeFile(file.absolutePath)
            val matrix = Matrix().also {
                it.postRotate(rotate.toFloat())
            }
            Bitmap.createBitmap(
                bitmapChange,
                0,
                0,
                bitmapChange.width,
                bitmapChange.height,
                matrix,
                true
            )
        }
    }

    override fun onPetSelected(petId: String) {
        // Stores the id on the shared view model and also passes it to PetIDActivity as the
        // "PetID" extra.
        petViewModel.petId = petId
        val intent = Intent(requireContext(), PetIDActivity::class.java)
        intent.putExtra("PetID", petId)
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_profile_mypet, container, false)
        // Inflates the layout and binds it; binding stays valid only for this view's lifetime.
        binding = FragmentProfileMypetBinding.bind(view)
        activityHelper = ActivityHelper(requireActivity())
        // The member row and its label are shown only while the shared account view model is in
        // editing mode.
        binding.memberLayout.visibility = if (accountViewModel.isEditing) View.VISIBLE else View.GONE
        binding.tvMemberLevelLbl.visibility = if (accountViewModel.isEditing) View.VISIBLE else View.GONE
        binding.linePetRule.visibility = View.GONE
        binding.petRuleLy.visibility = View.GONE
        // Must be created before the Points default, the userId read and the loads below, since
        // all of them use it.
        sharedPreference = SharedPrefs(requireContext())
        // Back leaves the app for the home screen instead of popping this fragment. It is
        // registered with the view lifecycle owner, so it leaves the activity's dispatcher once
        // this view is gone.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        points =
            if (sharedPreference.prefs.getString("Points", null) == null) {
                sharedPreference.putString(
                    "Points",
                    "Points"
                )
                "Points"
            } else {
                sharedPreference.prefs.getString("Points", null).toString()
            }
        langSharedPref = LanguagePrefs(requireContext())
        // Read before the loads at the dataLoaded check; loadAccountInfo sends this id, and 0
        // means no id was stored.
        userId = sharedPreference.prefs.getInt(getString(R.string.key_user_id), 0)
        binding.dateContainer.visibility = View.GONE
        binding.ivAbout.setImageResource(R.drawable.app_icon_shuya)
        binding.tvHelp.visibility = View.GONE
        binding.faqLy.visibility = View.GONE

        // Status observer 0 reacts to the activity-wide loading state, while status observer 1 is
        // attached per wishlist-count call.
        loadingViewModel.state.observe(
            viewLifecycleOwner,
            ProfileStatusObserver(this, 0)
        )
        if (!dataLoaded) {
            // Restores the flag that onPause saved, before any image result can change it.
            uploadedProfile = sharedPreference.prefs.getBoolean("IsUploadProfile", false)
            loadWishListCount()
            fetchAccount()
            observePoints()
        }
        isFacebookLogin = sharedPreference.prefs.getBoolean(getString(R.string.key_is_facebook_register), false)

        this.isUnicode = langSharedPref.prefs.getBoolean("unicode", false)
        this.isZawgyi = langSharedPref.prefs.getBoolean("zawgyi", false)
        this.isEnglish = langSharedPref.prefs.getBoolean("english", false)
        try {
            // Shows "V" plus versionName; if the package lookup fails, the label keeps its layout
            // text.
            binding.tvAboutVersion.text =
                "V" + requireActivity().packageManager.getPackageInfo(
                    requireContext().packageName,
                    0
                ).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        binding.txtTitleProf.setTextColor(ContextCompat.getColor(requireContext(), R.color.disablePink))
        // Converts 24 dp to pixels and truncates; at density 2.0 this gives 48 px, applied to each
        // menu icon below.
        val size =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24F, resources.displayMetrics)
                .toInt()
        binding.ivContactProfile.layoutParams.height = size
        binding.ivContactProfile.layoutParams.width = size
        binding.ivContactProfile.setImageResource(R.drawable.ic_contact_profile_shuya)
        binding.ivAddressProfile.layoutParams.height = size
        binding.ivAddressProfile.layoutParams.width = size
        binding.ivAddressProfile.setImageResource(R.drawable.ic_address_profile_shuya)
        binding.ivRuleProfile.layoutParams.height = size
        binding.ivRuleProfile.layoutParams.width = size
        binding.ivRuleProfile.setImageResource(R.drawable.ic_rule_profile_shuya)
        binding.ivLanguage.layoutParams.height = size
        binding.ivLanguage.layoutParams.width = size
        // Removing the tint lets the drawable's own colours show.
        binding.ivLanguage.imageTintList = null
        binding.ivLanguage.setImageResource(R.drawable.ic_language_profile_shuya)
        binding.ivWishList.setImageResource(R.drawable.ic_wishlist_profile_shuya)

        if (isFacebookLogin) {
            binding.layoutEmail.visibility = View.VISIBLE
        }

        when {
            isUnicode -> binding.tvChooseLanguage.text = "Myanmar ( Unicode )"
            isZawgyi -> binding.tvChooseLanguage.text = "Myanmar ( Zawgyi )"
            isEnglish -> binding.tvChooseLanguage.text = "English"
            else -> binding.tvChooseLanguage.text = "Myanmar ( Unicode )"
        }
        // Each handler gets the fragment and an index. The index alone does not identify a row: 5
        // appears here with three different handler classes.
        binding.changeDobTextView.setOnClickListener(ProfileMenuClickListener(this, 5))
        binding.layoutChangeLanguage.setOnClickListener(ProfileMenuListener(this, 5))
        binding.petRuleLy.setOnClickListener(ProfileActionClickListener(this, 7))
        binding.petCard.setOnClickListener(ProfileMenuClickListener(this, 7))
        binding.layoutWishList.setOnClickListener(ProfileMenuListener(this, 6))
        binding.txtWish.setOnClickListener(ProfileActionClickListener(this, 8))
        binding.layoutToAcceptPoint.setOnClickListener(ProfileMenuClickListener(this, 8))
        binding.layoutAbout.setOnClickListener(ProfileMenuListener(this, 7))
        binding.memberLayout.setOnClickListener(ProfileActionClickListener(this, 9))
        binding.includePf.layoutScratchAndWin.setOnClickListener(ProfileActionClickListener(this, 2))
        binding.includePf.layoutMyCouponList.setOnClickListener(ProfileMenuClickListener(this, 2))
        binding.pointHistoryTextView.setOnClickListener(ProfileMenuListener(this, 1))
        binding.changePhoneNumberTextView.setOnClickListener(ProfileActionClickListener(this, 3))
        binding.rlShopLocation.setOnClickListener(ProfileMenuClickListener(this, 3))
        binding.rlUserManualGuide.setOnClickListener(ProfileMenuListener(this, 2))
        binding.rlFAQ.setOnClickListener(ProfileActionClickListener(this, 4))
        binding.EmailTextView.setOnClickListener(ProfileMenuClickListener(this, 4))
        binding.changeAddressTextView.setOnClickListener(ProfileMenuListener(this, 3))
        binding.changePasswordTextView.setOnClickListener(ProfileActionClickListener(this, 5))
        binding.ruleTextView.setOnClickListener(ProfileMenuListener(this, 4))
        binding.layoutLogout.setOnClickListener(ProfileActionClickListener(this, 6))
        binding.logoutTextView.setOnClickListener(ProfileMenuClickListener(this, 6))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looked up from the host activity; when the activity has no such view, nothing changes.
        val bottomNavBar = activity?.findViewById<BottomNavigationView>(R.id.bottomNavBar)
        if (bottomNavBar != null) {
            bottomNavBar.visibility = View.VISIBLE
        }
        binding.nameEditText.addTextChangedListener(TextWatcherImpl())
        binding.changeLogoName.setOnClickListener(ProfileActionClickListener(this, 0))
        binding.changeImage.setOnClickListener(ProfileMenuClickListener(this, 0))
        binding.profileImage.setOnClickListener(ProfileMenuListener(this, 0))
        binding.profileImage.setOnClickListener(ProfileActionClickListener(this, 1))
        binding.cancelButton.setOnClickListener(ProfileMenuClickListener(this, 1))
        // Copies the typed name first, then uploads with false so the name is sent. imageUri is
        // never reset in this class, so a previously chosen image is attached again.
        ToastUtils.setSafeClickListener(binding.editButton) {
            name = binding.nameEditText.text.toString()
            uploadProfileImage(false)
            ToastUtils.hideSoftKeyboard(requireActivity())
        }
    }

    fun checkWishList(pro_id: Int) {
        // Each call adds another observer on the returned LiveData for the life of the view.
        wishListViewModel.fetchMemberInfo(pro_id).observe(viewLifecycleOwner, ProfileDataObserver(this, 1))
    }

    fun openImagePicker() {
        // Gallery only, limited to png/jpg/jpeg, cropped, and limited to 1080x1080.
        val picker = ImagePicker.with(this)
        picker.crop()
        picker.galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
        picker.galleryOnly()
        picker.maxResultSize(1080, 1080)
        picker.start()
    }

    fun observePoints() {
        // Attaches resource observer 0 to the LiveData from fetchWishlist.
        accountViewModel.fetchWishlist().observe(viewLifecycleOwner, ProfileResourceObserver(this, 0))
    }

    override fun onPause() {
        super.onPause()

        // Persists the in-memory flag so onCreateView can restore it the next time the view is
        // built.
        sharedPreference.putBoolean("IsUploadProfile", uploadedProfile)
    }

    override fun onStop() {
        super.onStop()
        Log.i("TASDFSAFDAS", "onStop: ")
    }

    /**
     * Opens ProfileActivity with the title under the account_operation key. Its result returns to
     * onActivityResult under requestCode, where 1111, 2222 and 3333 have branches.
     */
    fun openProfileActivity(title: String, requestCode: Int) {
        val activity = Intent(context, ProfileActivity::class.java)
        activity.putExtra(getString(R.string.account_operation), title)
        startActivityForResult(activity, requestCode)
    }

    fun fetchAccount() {
        // Without a network, only a toast is shown and no request starts.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            loadAccountInfo()
        } else {
            ToastUtils.showNoInternet(requireContext())
        }
    }

    /**
     * Builds a multipart request: an optional "LogoFile" part from imageUri plus UserId, Name and
     * ApplicationConfigId "42" as form text. Passing true clears the name first. For example,
     * userId 15 with typed name "abc" sends UserId "15" and Name "abc".
     */
    fun uploadProfileImage(isUploadImage: Boolean) {
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            Log.i("TASDFAFA", "prepareFile: $imageUri")
            val part: MultipartBody.Part?
            if (imageUri != null) {
                // Resolves the Uri to a File once; both branches below take the part's file name
                // and bytes from this file.
                val fileEncode: File = FileUtils.getFile(requireContext(), imageUri!!)
                part = try {
                    // The content resolver's MIME type becomes the part's media type; a null type
                    // throws and goes to the catch branch.
                    val type = requireActivity().contentResolver.getType(imageUri!!)!!
                    MultipartBody.Part.createFormData(
                        "LogoFile",
                        fileEncode.name,
                        fileEncode.asRequestBody(type.toMediaType())
                    )
                } catch (e: Exception) {
                    // Re-saves the decoded bitmap to a new Uri so a MIME type can be read from it.
                    // imageUri changes, but the part body still comes from fileEncode.
                    val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(
                        context?.contentResolver,
                        imageUri
                    )
                    imageUri = ToastUtils.saveBitmapToUri(bitmap, requireContext())
                    Log.i("TASDFAFA", "prepareFile1: $imageUri")
                    val type = requireActivity().contentResolver.getType(imageUri!!)!!
                    MultipartBody.Part.createFormData(
                        "LogoFile",
                        fileEncode.name,
                        fileEncode.asRequestBody(type.toMediaType())
                    )
                }
            } else {
                part = null
            }
            logoPart = part

            if (isUploadImage) {
                name = ""
            }

            val userIdText = userId.toString()
            val fields = HashMap<String, RequestBody>()
            fields["UserId"] = userIdText.toRequestBody(MultipartBody.FORM)
            fields["Name"] = name.toRequestBody(MultipartBody.FORM)
            fields["ApplicationConfigId"] = "42".toRequestBody(MultipartBody.FORM)
            // A null logoPart sends the form fields alone.
            val call: Call<MessageResponse> = accountViewModel.repository.authApi.changeNameAndLogo(logoPart, fields)
            val callback = ApiCallHelper.createCallback(call, "call")
            val liveData = callback.liveData
            liveData.postValue(Resource.Companion.loading()); call.enqueue(callback)
            // The update observer receives the flag, so it can tell an image upload from a name
            // change.
            callback.liveData.observe(
                viewLifecycleOwner,
                ProfileUpdateObserver(
                    this, isUploadImage
                )
            )
        } else {
            ToastUtils.showNoInternet(requireContext())
        }
    }

    /**
     * Declared without inner, so it holds no reference to the fragment.
     */
    class TextWatcherImpl : TextWatcher {

        /**
         * Set to false when a timer starts; no code in this class sets it back to true.
         */
        private var timerFinished = true
        private var timer: CountDownTimer? = null
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * Each edit cancels any pending timer and starts a fresh 3000 ms countdown ticking every
         * 500 ms. Because timerFinished stays false after the first start, every later edit
         * restarts the countdown.
         */
        override fun afterTextChanged(s: Editable?) {
            if (timerFinished.not()) {
                timer?.cancel()
                timer = null
            }
            if (timer == null) {
                timerFinished = false
                timer = object : CountDownTimer(3000, 500) {
                    override fun onTick(p: Long) {
                    }

                    override fun onFinish() {
                    }

                }
                timer?.start()
            }
        }
    }
}
