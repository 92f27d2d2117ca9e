/*
 * Runs a registration form that collects a name, phone number, password and confirmation, plus an
 * optional date of birth and profile photo, and sends them as one multipart request. A text
 * watcher on each field sets or clears its TextInputLayout error, then calls updateRegisterButton.
 * That method copies the field text into properties and enables Register only when no error is
 * shown, every field is filled, the box is checked and the phone passes isValidPhone. Photos
 * arrive through onActivityResult into profileUri, and the request result flows through LiveData
 * into handleRegister. The binding must be built in onCreateView before onViewCreated or onStart
 * touch it.
 */
package com.jalroza.centrailized.ui.registration

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.api.ResourceCallback
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jalroza.centrailized.model.response.UserMessageResponse
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.network.Resource.Status
import com.jalroza.futuremall.R
import com.yalantis.ucrop.UCrop
import network.NetworkUtils
import databinding.RegisterBinding
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import kotlin.properties.ObservableProperty
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import utils.FileUtils
import util.LanguagePrefs
import utils.PermissionUtils
import util.SharedPrefs
import utils.Snakbar
import utils.getFileUri
import utils.isValidPhone
import utils.saveBitmap
import utils.setSafeClickListener
import utils.showMessage
import utils.showNoNetworkMessage
import app.order2.FlagViewModel

class RegisterFragment : Fragment() {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RegisterBinding
    /**
     * The three language flags stay false until onViewCreated reads them. With none set, the terms
     * text uses agree_zg, the date title uses dob_uni, handleRegister uses the _uni strings, and
     * the field watchers set no error text at all.
     */
    private var isUnicode = false
    private var isZawgyi = false
    private var isEnglish = false
    private lateinit var langSharedPref: LanguagePrefs
    private lateinit var permissionHelper: PermissionUtils
    /**
     * Backs the saved date of birth and the user id stored after a successful registration.
     */
    private lateinit var dateHelper: SharedPrefs
    /**
     * Rebuilt on every Register click; null when no photo has been chosen.
     */
    private var imagePart: MultipartBody.Part? = null


    /**
     * Scoped to the host activity; only its repository's authApi is used here.
     */
    private val viewModel: FlagViewModel by activityViewModels()

    /**
     * These four values are snapshots refreshed by updateRegisterButton after each edit, so the
     * password and confirmation watchers compare against the other field's text as it was at that
     * field's last change.
     */
    private var name = ""
    private var phoneNo = ""
    private var password = ""
    private var confirmPassword = ""
    /**
     * Because ObservableProperty has no override here, this behaves as a plain nullable property.
     * It keeps the chosen photo on the fragment instance across view rebuilds.
     */
    private var profileUri: Uri? by object : ObservableProperty<Uri?>(null) {}
    /**
     * Holds the "d/M/yyyy" text from onDateSelected; stays empty until a date is picked, and a
     * blank value is left out of the request.
     */
    private var dateOfBirth = ""

    /**
     * Called after every field edit and checkbox change. For example, name "Ann", a phone that
     * passes isValidPhone, both passwords "abcdef", the box checked and no layout showing an error
     * gives an enabled button. Clearing any one field disables it again.
     */
    private fun updateRegisterButton(button: Button) {
        name = binding.nameEditText.text.toString()
        phoneNo = binding.phoneNumberEditText.text.toString()
        password = binding.passwordEditText.text.toString()
        confirmPassword = binding.confirmPasswordEditText.text.toString()

        // Relies on TextInputLayout turning its error on when error text is set and off when
        // isErrorEnabled is set false. An error therefore stays until a watcher clears it
        // explicitly.
        val noErrorsRemaining =
            !binding.nameTIL.isErrorEnabled && !binding.phoneNumberTIL.isErrorEnabled &&
                    !binding.passwordTIL.isErrorEnabled && !binding.confirmPasswordTIL.isErrorEnabled
        val allFieldsFilled =
            name.isNotEmpty() && phoneNo.isNotEmpty() && password.isNotEmpty() &&
                    confirmPassword.isNotEmpty()
        val agreed = binding.agreeCheckBox.isChecked
        button.isEnabled = noErrorsRemaining && allFieldsFilled && agreed
        // A number that isValidPhone rejects shows no error, but it also keeps Register disabled.
        if (!phoneNo.isValidPhone()) button.isEnabled = false

    }

    /**
     * Only non-OK results or unknown request codes return early, leaving any earlier photo in
     * place. Request code 1000 is the gallery pick and 2000 is the camera capture; both are
     * started below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val selectedUri: Uri? = when (requestCode) {
            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The crop result carries its output Uri as an extra; the Uri's file path is
                    // turned back into a Uri through getFileUri.
                    val outputUri = data!!.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
                    val path = outputUri.path!!
                    val file = File(path)
                    file.getFileUri(requireContext())
                } else return
            }

            1000 -> if (resultCode == Activity.RESULT_OK) {
                data!!.data
            } else return

            2000 -> if (resultCode == Activity.RESULT_OK) {
                // A capture intent started without an output location returns a small Bitmap under
                // the "data" extra; it is written out by saveBitmap so it can be uploaded like a
                // file.
                val file = data!!.extras!!.get("data") as Bitmap
                file.saveBitmap(requireContext())
            } else return

            else -> return
        }
        // Assigned even when null, but only a non-null Uri is loaded into the image view.
        profileUri = selectedUri
        if (selectedUri != null) {
            Glide.with(this).load(selectedUri).centerCrop().into(binding.profileImage)
        }
    }
    /**
     * Resolves each view by id by hand and builds RegisterBinding from them. The root must be a
     * NestedScrollView, or the cast below throws. The helpers created at the end need the fragment
     * to be attached, because they call requireActivity and requireContext.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_register_mypet, container, false)
        // Every view of the layout is required; the first missing one is reported by its resource name
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
        val agreeCheckBox = ViewBindings.findChildViewById<CheckBox>(view, R.id.agreeCheckBoxRegister)
            ?: missingView(R.id.agreeCheckBoxRegister)
        val confirmPasswordEditText = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.confirmPasswordEditText)
            ?: missingView(R.id.confirmPasswordEditText)
        val confirmPasswordTIL = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.confirmPasswordTIL)
            ?: missingView(R.id.confirmPasswordTIL)
        val dateContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.dateContainer)
            ?: missingView(R.id.dateContainer)
        val dobEditText = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.dobEditText)
            ?: missingView(R.id.dobEditText)
        val dobTIL = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.dobTIL)
            ?: missingView(R.id.dobTIL)
        val editImage = ViewBindings.findChildViewById<ImageView>(view, R.id.editImage)
            ?: missingView(R.id.editImage)
        val imgArrowBack = ViewBindings.findChildViewById<ImageView>(view, R.id.imgArrowBack)
            ?: missingView(R.id.imgArrowBack)
        val ivDobDate = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_dob_date)
            ?: missingView(R.id.iv_dob_date)
        // Looked up only to check that it exists; it is not passed into the binding.
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.layoutTermPrivacy)
            ?: missingView(R.id.layoutTermPrivacy)
        val nameEditText = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.nameEditText)
            ?: missingView(R.id.nameEditText)
        val nameTIL = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.nameTIL)
            ?: missingView(R.id.nameTIL)
        val passwordEditText = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.passwordEditText)
            ?: missingView(R.id.passwordEditText)
        val passwordTIL = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.passwordTIL)
            ?: missingView(R.id.passwordTIL)
        val phoneNumberEditText = ViewBindings.findChildViewById<TextInputEditText>(view, R.id.phoneNumberEditText)
            ?: missingView(R.id.phoneNumberEditText)
        val phoneNumberTIL = ViewBindings.findChildViewById<TextInputLayout>(view, R.id.phoneNumberTIL)
            ?: missingView(R.id.phoneNumberTIL)
        val profileImage = ViewBindings.findChildViewById<CircleImageView>(view, R.id.profileImage)
            ?: missingView(R.id.profileImage)
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.profileLayout)
            ?: missingView(R.id.profileLayout)
        val registerButton = ViewBindings.findChildViewById<Button>(view, R.id.registerButton)
            ?: missingView(R.id.registerButton)
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.signLy)
            ?: missingView(R.id.signLy)
        ViewBindings.findChildViewById<TextView>(view, R.id.tvAccept)
            ?: missingView(R.id.tvAccept)
        val tvTermPrivacyRegister = ViewBindings.findChildViewById<TextView>(view, R.id.tvTermPrivacyRegister)
            ?: missingView(R.id.tvTermPrivacyRegister)
        ViewBindings.findChildViewById<TextView>(view, R.id.txtRegis)
            ?: missingView(R.id.txtRegis)
        // Arguments are positional, so they must follow the constructor's parameter order. Many
        // share a type, so a swap would still compile but bind the wrong view.
        binding = RegisterBinding(
            view as NestedScrollView, agreeCheckBox,
            confirmPasswordEditText, confirmPasswordTIL, dateContainer, dobEditText, dobTIL,
            editImage, imgArrowBack, ivDobDate, nameEditText, nameTIL,
            passwordEditText, passwordTIL, phoneNumberEditText, phoneNumberTIL, profileImage,
            registerButton, tvTermPrivacyRegister
        )
        permissionHelper = PermissionUtils(requireActivity())
        dateHelper = SharedPrefs(requireContext())
        langSharedPref = LanguagePrefs(requireContext())
        return binding.root
    }
    /**
     * Reloads the photo whenever the fragment becomes visible again, because the rebuilt image
     * view starts empty while profileUri still holds the choice.
     */
    override fun onStart() {
        super.onStart()
        val uri = profileUri
        if (uri != null) {
            Glide.with(this).load(uri).centerCrop().into(binding.profileImage)
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hidden from the start, so its chooser listener only takes effect if the container is
        // shown again.
        binding.dateContainer.visibility =  View.GONE
        // Finishes the whole host activity instead of popping the navigation stack.
        binding.imgArrowBack.setOnClickListener { requireActivity().finish() }
        binding.dateContainer.setOnClickListener { chooseFile() }
        binding.ivDobDate.setOnClickListener { showDatePicker() }
        binding.dobTIL.setOnClickListener { showDatePicker() }
        // If several flags are true, the when blocks check English first, then Unicode, then
        // Zawgyi.
        isUnicode = langSharedPref.preferences.getBoolean("unicode", false)
        isZawgyi = langSharedPref.preferences.getBoolean("zawgyi", false)
        isEnglish = langSharedPref.preferences.getBoolean("english", false)
        // Each agreement string is formatted with one argument and then parsed as HTML, so its
        // markup is shown as styled text.
        val agreedToTermsAndConditions: String = when {
            isEnglish -> getString(R.string.agree_eng, "Sample Plaza")
            isUnicode -> getString(R.string.agree_uni, "Sample Plaza")
            else -> getString(R.string.agree_zg, "Sample Plaza")
        }
        val agreedToTerms = when {
            // FROM_HTML_MODE_LEGACY exists from API 24; older devices use the single-argument
            // form.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                Html.fromHtml(agreedToTermsAndConditions, Html.FROM_HTML_MODE_LEGACY)
            }

            else -> {
                Html.fromHtml(agreedToTermsAndConditions)
            }
        }
        binding.tvTermPrivacyRegister.text = agreedToTerms
        binding.nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty name sets a localized error; with no language flag set, no error is
                // shown. Any text clears the error.
                if (s.isEmpty()) {
                    when {
                        isEnglish -> binding.nameTIL.error = getString(R.string.name_check_eng)
                        isUnicode -> binding.nameTIL.error = getString(R.string.name_check_uni)
                        isZawgyi -> binding.nameTIL.error = getString(R.string.name_check_zg)
                    }
                } else {
                    binding.nameTIL.isErrorEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable) {
                updateRegisterButton(binding.registerButton)
            }
        })
        binding.phoneNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Acts only on text that isValidPhone accepts. It then also requires a "09" prefix
                // and a length of 9 to 15: "0912345678" clears the error, while "0812345678" sets
                // it. Empty or rejected text leaves the earlier error state unchanged.
                if (s.isNotEmpty() && s.toString().isValidPhone()) {
                    if (s.startsWith("09") && s.length >= 9 && s.length <= 15) {
                        binding.phoneNumberTIL.isErrorEnabled = false
                    } else {
                        when {
                            isEnglish -> binding.phoneNumberTIL.error =
                                getString(R.string.phone_check_eng)

                            isUnicode -> binding.phoneNumberTIL.error =
                                getString(R.string.phone_check_uni)

                            isZawgyi -> binding.phoneNumberTIL.error =
                                getString(R.string.phone_check_zg)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                updateRegisterButton(binding.registerButton)
            }
        })
        binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty password sets the "enter password" error in the current language.
                if (s.toString().isEmpty()) {
                    when {
                        isEnglish -> binding.passwordTIL.error =
                            getString(R.string.enter_pw_eng)

                        isUnicode -> binding.passwordTIL.error =
                            getString(R.string.enter_pw_uni)

                        isZawgyi -> binding.passwordTIL.error =
                            getString(R.string.enter_pw_zg)
                    }
                } else {
                    // Means at least 6 characters: "abcde" gets the length error, "abcdef" passes
                    // on to the match check.
                    if (s.toString().length > 5) {
                        // The match is checked only once a confirmation exists. A mismatch marks
                        // the confirmation field, not the password field, and clears the
                        // password's own error.
                        if (confirmPassword.isNotEmpty()) {
                            if (confirmPassword == s.toString()) {
                                binding.passwordTIL.isErrorEnabled = false
                                binding.confirmPasswordTIL.isErrorEnabled = false
                            } else {
                                when {
                                    isEnglish -> binding.confirmPasswordTIL.error =
                                        getString(R.string.confirm_password_eng)

                                    isUnicode -> binding.confirmPasswordTIL.error =
                                        getString(R.string.confirm_password_uni)

                                    isZawgyi -> binding.confirmPasswordTIL.error =
                                        getString(R.string.confirm_password_zg)
                                }
                                binding.passwordTIL.isErrorEnabled = false
                            }
                        } else {
                            binding.passwordTIL.isErrorEnabled = false
                        }
                    } else {
                        when {
                            isEnglish -> binding.passwordTIL.error =
                                getString(R.string.password_constrain1_eng)

                            isUnicode -> binding.passwordTIL.error =
                                getString(R.string.password_constrain1_uni)

                            isZawgyi -> binding.passwordTIL.error =
                                getString(R.string.password_constrain1_zg)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                updateRegisterButton(binding.registerButton)
            }
        })
        binding.confirmPasswordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Compares against the password snapshot taken after the password field's last
                // edit. Two empty fields count as matching, but allFieldsFilled still keeps
                // Register disabled.
                if (password == s.toString()) {
                    binding.confirmPasswordTIL.isErrorEnabled = false
                } else {
                    when {
                        isEnglish -> binding.confirmPasswordTIL.error =
                            getString(R.string.confirm_password_eng)

                        isUnicode -> binding.confirmPasswordTIL.error =
                            getString(R.string.confirm_password_uni)

                        isZawgyi -> binding.confirmPasswordTIL.error =
                            getString(R.string.confirm_password_zg)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                updateRegisterButton(binding.registerButton)
            }
        })
        // Ticking or unticking the box only re-evaluates the button; it does not validate any
        // field.
        binding.agreeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            updateRegisterButton(binding.registerButton)
        }
        // The terms text opens the agreement screen through the navigation graph.
        binding.tvTermPrivacyRegister.setOnClickListener {
            findNavController().navigate(
                R.id.action_registerFragment_to_agreeFragment
            )
        }
        binding.editImage.setOnClickListener { chooseFile() }
        binding.profileImage.setOnClickListener { chooseFile() }
        // Does nothing but show the no-network message when offline. Otherwise it sends the field
        // snapshots that updateRegisterButton last stored.
        binding.registerButton.setSafeClickListener {
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                // The language is sent as "1" for English and "2" for every other choice.
                val language = if (isEnglish) "1" else "2"
                imagePart = if (profileUri != null) {
                    // The content type comes from the ContentResolver; the !! throws if it reports
                    // no MIME type for profileUri. The file goes under the form name "File".
                    val file = FileUtils.getFile(requireContext(), profileUri)
                    val contentResolver = requireActivity().contentResolver
                    val requestFile = file.asRequestBody(
                        contentResolver.getType(profileUri!!)!!.toMediaTypeOrNull()
                    )
                    MultipartBody.Part.createFormData(
                        "File",
                        file.name, requestFile
                    )
                } else null
                // Text parts of the multipart registration request
                val fields = HashMap<String, RequestBody>()
                // Each text value is sent as a part of type multipart/form-data.
                fields["Name"] = name.toRequestBody(MultipartBody.FORM)
                // The date of birth is sent only if a date was picked.
                if (!dateOfBirth.isBlank()) {
                    fields["DateOfBirth"] = dateOfBirth.toRequestBody(MultipartBody.FORM)
                }
                // The phone number is sent in the field named EmailOrPhoneNo.
                fields["EmailOrPhoneNo"] = phoneNo.toRequestBody(MultipartBody.FORM)
                fields["Password"] = password.toRequestBody(MultipartBody.FORM)
                fields["OccupationId"] = "1".toRequestBody(MultipartBody.FORM)
                fields["Language"] = language.toRequestBody(MultipartBody.FORM)
                fields["ApplicationConfigId"] = "42".toRequestBody(MultipartBody.FORM)
                // Loading is set before the call is enqueued and the observer is attached after.
                // LiveData delivers its latest value on observe, so a fast reply is not missed.
                // Each click adds a new observer tied to the view's lifecycle.
                val call = viewModel.repository.authApi.registerV2(imagePart, fields)
                val callback = ResourceCallback<UserMessageResponse>()
                callback.liveData.value = Resource.Companion.loading()
                call.enqueue(callback)
                callback.liveData.observe(viewLifecycleOwner) { handleRegister(it) }
            } else {
                requireContext().showNoNetworkMessage()
            }
        }
    }
    /**
     * Builds a custom date dialog. The maximum date stops later days from being chosen, and
     * blocking descendant focus keeps the picker's fields from taking keyboard input.
     */
    private fun showDatePicker() {
        // Create and show the date picker dialog
        val paletteDialog = AlertDialog.Builder(activity)
        val view = layoutInflater.inflate(R.layout.layout_choose_date, null)
        paletteDialog.setView(view)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)!!
        val datePicker = view.findViewById<DatePicker>(R.id.datePicker)!!
        val btnOk = view.findViewById<Button>(R.id.btnOk)!!

        // Latest selectable date of birth
        datePicker.maxDate = 1546267827000L

        // Zawgyi is checked before the else, so Unicode and the no-flag case both use dob_uni.
        tvTitle.text = when {
            isEnglish -> getString(R.string.dob_eng)
            isZawgyi -> getString(R.string.dob_zg)
            else -> getString(R.string.dob_uni)
        }

        val imgClose = view.findViewById<ImageView>(R.id.imgClose)!!
        datePicker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        val dialog = paletteDialog.create()
        dialog.show()

        btnOk.setOnClickListener {
            // Get the selected date
            val year = datePicker.year
            val month = datePicker.month
            val day = datePicker.dayOfMonth

            // DatePicker months start at 0, so 3 February 2000 (month 1) becomes "3/2/2000", with
            // no zero padding.
            val selectedDate = "$day/${month + 1}/$year" // Adjusting month index

            onDateSelected(selectedDate)

            dialog.dismiss()
        }
        imgClose.setOnClickListener {
            dialog.dismiss()
        }
    }
    /**
     * Keeps the date in three places: the property sent on Register, the visible field and
     * SharedPrefs.
     */
    private fun onDateSelected(date: String) {
        dateOfBirth = date
        binding.dobEditText.setText(date)
        dateHelper.saveDOB(date)
    }
     /**
      * The list holds a camera option, a gallery option and cancel. The tapped index maps 0 to
      * camera permissions, 1 to gallery and 2 to dismiss. The title is a fixed English string.
      */
     fun chooseFile() {
        val options = emptyArray<String>().toMutableList()
        when {
            isEnglish -> {
                options.add(requireContext().getString(R.string.take_photo_eng))
                options.add(requireContext().getString(R.string.choose_file_eng))
            }

            isUnicode -> {
                options.add(requireContext().getString(R.string.take_photo_uni))
                options.add(requireContext().getString(R.string.choose_file_uni))
            }

            isZawgyi -> {
                options.add(requireContext().getString(R.string.take_photo_zg))
                options.add(requireContext().getString(R.string.choose_file_zg))
            }
        }

        // Cancel uses a single string resource with no language variant.
        options.add(requireContext().getString(R.string.cancel))
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle("Select an option")
        builder.setItems(
            options.toTypedArray()
        ) { dialog: DialogInterface, which: Int ->
            when (which) {
                0 -> requestCameraAndStoragePermissions()
                1 -> openGallery()
                2 -> dialog.dismiss()
            }
        }
        builder.show()
    }
    /**
     * The pick comes back to onActivityResult under request code 1000 as a content Uri.
     */
    private fun openGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(intent, 1000)
    }
    /**
     * The capture comes back to onActivityResult under request code 2000 as a thumbnail Bitmap.
     */
    private fun openCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(cameraIntent, 2000)
    }
    /**
     * Opens the camera only if every checked permission is granted. Otherwise a Snackbar offers an
     * action that runs this same check again.
     */
    private fun requestCameraAndStoragePermissions() {
        val managePermissions =
            permissionHelper.Builder()
                .permissionOf(
                    getPermissions()
                )
                .check()

        when {
            managePermissions.all { it.isAllGranted() } -> {
                openCamera()
            }

            else -> {
                val snackbar = Snackbar.make(
                    requireView(),
                    requireContext().getString(R.string.permission_is_required),
                    Snackbar.LENGTH_SHORT
                )
                snackbar.setAction(
                    requireContext().getString(R.string.app_setting)
                ) {
                    requestCameraAndStoragePermissions()
                }
                snackbar.show()
            }
        }
    }
    private fun getPermissions(): Array<String> {
        // READ_MEDIA_IMAGES exists from API 33; earlier releases pair the camera with
        // WRITE_EXTERNAL_STORAGE instead.
        return if (Build.VERSION.SDK_INT < 33) {
            arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES
            )
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // An empty result array, as the platform gives when the request is interrupted, is
        // ignored.
        if (grantResults.isEmpty()) {
            return
        }
        when (requestCode) {
            2000 -> {
                // Expects at least two results, in the same order as getPermissions: the camera
                // first, then storage or media.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    openCamera()
                } else {
                    val snackbar = Snackbar.make(
                        requireView(),
                        requireContext().getString(R.string.permission_is_required),
                        Snackbar.LENGTH_LONG
                    )
                    snackbar.setAction(
                        requireContext().getString(R.string.app_setting)
                    ) { requestCameraAndStoragePermissions() }
                    snackbar.show()
                }
            }
        }
    }

    /**
     * The success path needs both data and Message to be non-null, or the !! throws. Known server
     * messages are swapped for localized text, and any other message is shown as received. The
     * follow-up runs in the callback passed to showMessage.
     */
    private fun handleRegister(resource: Resource<UserMessageResponse?>) {
        return when (resource.status) {
            Status.SUCCESS -> {
                val message = resource.data!!.Message!!
                // The user id is stored for every successful response, including "User Already
                // Exists".
                dateHelper.putInt(getString(R.string.key_user_id), resource.data!!.user.id)
                when {
                    isEnglish -> {
                        // For example, "Register Successfully" shows register_success_eng, while
                        // an unknown message such as "Pending" is shown unchanged and leads to no
                        // navigation.
                        val alertMessage = when (message) {
                            "Registration Successful" -> getString(R.string.register_success_eng)
                            "User Already Exists" -> getString(R.string.user_exist_eng)
                            "Register Successfully" -> getString(R.string.register_success_eng)
                            else -> message
                        }
                        requireActivity().showMessage(alertMessage) {
                            if (message == "Registration Successful") {
                                Snakbar("Registration Successful").show(requireActivity())
                                // The phone number is passed to login under the key "phoneNo".
                                val arg = bundleOf("phoneNo" to phoneNo)
                                findNavController().navigate(
                                    R.id.action_registerFragment_to_loginFragment, arg
                                )
                            } else if (message == "Register Successfully") {
                                Snakbar("Register Successfully").show(requireActivity())
                                val arg = bundleOf("phoneNo" to phoneNo)
                                findNavController().navigate(
                                    R.id.action_registerFragment_to_loginFragment, arg
                                )
                            } else if (message == "User Already Exists") {
                                Snakbar("User Already Exists").show(requireActivity())
                                // An existing user closes the whole activity instead of going to
                                // login.
                                requireActivity().finish()
                            }
                        }

                    }

                    isZawgyi -> {
                        // This branch uses the same _eng resources as the English branch.
                        val alertMessage = when (message) {
                            "Registration Successful" -> getString(R.string.register_success_eng)
                            "User Already Exists" -> getString(R.string.user_exist_eng)
                            "Register Successfully" -> getString(R.string.register_success_eng)
                            else -> message
                        }
                        requireActivity().showMessage(alertMessage) {
                            if (message == "Registration Successful") {
                                Snakbar("Registration Successful").show(requireActivity())
                                val arg = bundleOf("phoneNo" to phoneNo)
                                findNavController().navigate(
                                    R.id.action_registerFragment_to_loginFragment, arg
                                )
                            } else if (message == "Register Successfully") {
                                Snakbar("Register Successfully").show(requireActivity())
                                val arg = bundleOf("phoneNo" to phoneNo)
                                findNavController().navigate(
                                    R.id.action_registerFragment_to_loginFragment, arg
                                )
                            } else if (message == "User Already Exists") {
                                Snakbar("User Already Exists").show(requireActivity())
                                requireActivity().finish()
                            }
                        }
                    }

                    else -> {
                        // Covers the Unicode setting and the case where no language flag is set.
                        val alertMessage = when (message) {
                            "Registration Successful" -> getString(R.string.register_success_uni)
                            "User Already Exists" -> getString(R.string.user_exist_uni)
                            "Register Successfully" -> getString(R.string.register_success_uni)
                            else -> message
                        }
                        requireActivity().showMessage(alertMessage) {
                            if (message == "Registration Successful") {
                                Snakbar("Registration Successful").show(requireActivity())
                                val arg = bundleOf("phoneNo" to phoneNo)
                                findNavController().navigate(
                                    R.id.action_registerFragment_to_loginFragment, arg
                                )
                            } else if (message == "Register Successfully") {
                                Snakbar("Register Successfully").show(requireActivity())
                                val arg = bundleOf("phoneNo" to phoneNo)
                                findNavController().navigate(
                                    R.id.action_registerFragment_to_loginFragment, arg
                                )
                            } else if (message == "User Already Exists") {
                                Snakbar("User Already Exists").show(requireActivity())
                                requireActivity().finish()
                            }
                        }

                    }
                }
            }

            // The first value, set before the call is enqueued, lands here and changes nothing on
            // screen.
            Status.LOADING -> {

            }

            Status.ERROR -> {
                // Shows the callback's error text with showMessage; no field or button state
                // changes.
                requireActivity().showMessage(resource.errorMsg)
            }
        }
    }
}
