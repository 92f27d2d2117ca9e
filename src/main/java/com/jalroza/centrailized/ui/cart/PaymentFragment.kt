/*
 * Runs the payment step of a checkout, for either the cart order or the reward order, depending on
 * the "callFrom" argument. The argument decides which activity-scoped view model receives what the
 * user enters here. The screen shows the chosen gateway's name, logo, total and status, checks the
 * payer's phone number, and collects receipt images from the gallery or camera. Those images are
 * stored in the view model as a file path list plus one encoded attachment. The private extensions
 * near the end map the pay button's calls onto this app's view models, and the pay button places
 * the order only when both a phone number and an attachment exist.
 */
package com.jalroza.centrailized.ui.cart

import app.delivery.ApprovalImageAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.jalroza.centrailized.model.request.OrderReq
import com.jalroza.futuremall.R
import app.ui.binding.PaymentFragmentBinding as FragmentPaymentBinding
import com.github.dhaval2404.imagepicker.ImagePicker
import permissions.PermissionUtils
import utils.FileUtils
import util.LanguagePrefs
import utils.LoadingDialog
import util.SharedPrefs
import app.util.ToastUtils
import app.order2.CheckoutViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cart.callbacks.PaymentButtonListener
import app.cart.callbacks.PaymentClickListener
import app.cart.callbacks.PaymentStatusObserver
import app.repository.BuyerRepository
import com.jalroza.centrailized.model.response.PaymentServiceDetail
import com.jalroza.centrailized.network.Resource
import retrofit2.Response
import app.order2.RewardViewModel as RedeemOrderViewModel

/**
 * The fragment is also the image grid's listener, so taps in ApprovalImageAdapter come back to
 * onImageRemoved and onImagePreview. Those callbacks keep approvalImages, encodedImages and the
 * view model's attachment in step.
 */
@SuppressLint("ResourceType")
class PaymentFragment : Fragment(),ApprovalImageAdapter.ApprovalImageListener {
    /**
     * The three language flags are read from LanguagePrefs in onCreateView. They are tested in the
     * order English, Unicode, Zawgyi, and if none is set, the header, phone label and phone error
     * text are left as the layout has them.
     */
    private var isUnicode: Boolean = false
    private var isZawgyi: Boolean = false
    @JvmField var isEnglish: Boolean = false
    private lateinit var langSharedPref: LanguagePrefs
    private lateinit var uploadImageListAdapter: ApprovalImageAdapter

    /**
     * Holds "cart" or "rewardCart". Every branch that writes to a view model compares against
     * exactly these two strings, so any other value leaves both view models untouched.
     */
    lateinit var callFrom: String
    private var selectedImageUri: Uri? = null
    lateinit var binding: FragmentPaymentBinding
    private var isKbz = false
    lateinit var resourceHelper: LoadingDialog

    val cartViewModel: CheckoutViewModel by activityViewModels()
    val rewardViewModel: RedeemOrderViewModel by activityViewModels()
    val paymentHelper: SharedPrefs by lazy { SharedPrefs(requireContext()) }

    @JvmField var phoneNumber = ""
    @JvmField var placeholder = ""

    /**
     * Holds the grid's entries as content URI strings, plus the placeholder entry with an empty
     * image and type "hide". onImagePreview later parses these strings back with toUri.
     */
    var approvalImages = ArrayList<OrderReq.PaymentInfo.ApprovalImage>()
    /**
     * Holds the same images as file paths resolved through FileUtils, without the placeholder.
     * This list is what setApprovalImages passes to the active view model.
     */
    var encodedImages = ArrayList<OrderReq.PaymentInfo.ApprovalImage>()

    // Storage is asked for through this fragment, so the picker opens once both are granted.
    private val storagePermissionRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // An empty result map, such as from a cancelled request, counts as refused, so the picker
        // stays closed.
        if (it.isNotEmpty() && it.values.all { granted -> granted }) openImagePicker()
    }

    companion object {

        const val UNSET_VALUE = 0

    }

    /**
     * Results are told apart by request code: 2404 adds an image to the grid, 1000 sets the single
     * receipt image from a URI, and 2000 sets it from a camera thumbnail. All three need
     * RESULT_OK. Only 2404 updates the approval image lists.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2404) {
            if (resultCode == Activity.RESULT_OK) {
                //displaying image selected form gallery
                val bitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver, data?.data)
                selectedImageUri = data?.data
                // The new image is appended after any existing entries, including the placeholder,
                // so the grid keeps its add cell.
                approvalImages.add(OrderReq.PaymentInfo.ApprovalImage(selectedImageUri?.toString(), "jpg"))

                encodedImages.add(
                    OrderReq.PaymentInfo.ApprovalImage(
                        FileUtils.getFilePath(
                            requireContext(),
                            selectedImageUri!!
                        ), "jpg"))

                // the adapter works on a snapshot of the selected images
                uploadImageListAdapter = ApprovalImageAdapter(
                    approvalImages.toList() as MutableList<OrderReq.PaymentInfo.ApprovalImage>, this)
                binding.uploadRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
                binding.uploadRecycler.adapter = uploadImageListAdapter

                // landmark, or bankAccountNote for rewards, holds the encoding of the most recent
                // image only. The pay button checks this field to decide whether an attachment
                // exists.
                if (callFrom == "cart") {
                    val encodedImage = ToastUtils.encodeBitmap(bitmap)
                    cartViewModel.landmark = encodedImage
                    cartViewModel.setApprovalImages(encodedImages)
                } else if (callFrom == "rewardCart") {
                    val encodedImage = ToastUtils.encodeBitmap(bitmap)
                    rewardViewModel.bankAccountNote = encodedImage
                    rewardViewModel.setApprovalImages(encodedImages)
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            if (data?.data != null) {
                selectedImageUri = data.data
                Log.d("TAFSDADFAF", "onError: ")

                binding.ivPaymentReceipt.setImageURI(selectedImageUri)

                if (callFrom == "cart") {
                    val encodedImage =
                        FileUtils.getFilePath(requireContext(), selectedImageUri!!)
                    cartViewModel.landmark = encodedImage
                } else if (callFrom == "rewardCart") {
                    val encodedImage =
                        FileUtils.getFilePath(requireContext(), selectedImageUri!!)
                    rewardViewModel.bankAccountNote = encodedImage
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 2000) {
            Log.d("TAFSDADFAF", "onError: ca")
            // The image comes from the "data" extra of the capture result. This is the thumbnail
            // bitmap that ACTION_IMAGE_CAPTURE returns when no output URI is given, which is how
            // onRequestPermissionsResult launches it.
            val extras = data!!.extras
            val bitmap = extras!!["data"] as Bitmap
            binding.ivPaymentReceipt.setImageBitmap(bitmap)
            if (callFrom == "cart") {
                val encodedImage = ToastUtils.encodeBitmap(bitmap)
                cartViewModel.landmark = encodedImage
            } else if (callFrom == "rewardCart") {
                val encodedImage = ToastUtils.encodeBitmap(bitmap)
                rewardViewModel.bankAccountNote = encodedImage
            }
        }
    }

    /**
     * Below Android 13, any missing storage permission is requested through
     * storagePermissionRequest, whose callback opens the picker once everything is granted. When
     * nothing is missing, PermissionUtils is asked a second time before the picker opens. On
     * Android 13 and later the picker opens straight away.
     */
    private fun checkStoragePermission() {
        // storage permissions are only requested below Android 13
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val permissionsList = arrayListOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            // Only the permissions not yet granted are requested, so a user who granted one
            // earlier is asked for the other alone.
            val missing = permissionsList.filter { requireContext().checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
            if (missing.isNotEmpty()) { storagePermissionRequest.launch(missing.toTypedArray()); return }
            if (!PermissionUtils.hasPermissions(requireActivity(), permissionsList, 2404)) {
                return
            }
        }
        openImagePicker()
    }

    /**
     * Steps run in order: inflate the binding, read the language flags and callFrom, derive the
     * method name, then wire the listeners that depend on them. A missing "callFrom" argument
     * throws at the `!!` before any view model is touched.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = FragmentPaymentBinding.inflate(inflater, container, false)
        resourceHelper = LoadingDialog(requireActivity())

        langSharedPref = LanguagePrefs(requireContext())
        binding.parentLayout.setOnClickListener {
            ToastUtils.hideSoftKeyboard(requireActivity())
        }

        isUnicode = langSharedPref.sharedPreferences.getBoolean("unicode", false)
        isZawgyi = langSharedPref.sharedPreferences.getBoolean("zawgyi", false)
        isEnglish = langSharedPref.sharedPreferences.getBoolean("english", false)
        callFrom = arguments?.getString("callFrom")!!

        // The display name comes from whichever view model callFrom selects. For example, a
        // gateway named "Bank (Manual)" becomes "Bank " once the marker is removed, and isKbz is
        // then false because the lowercase name lacks "kbz".
        var methodName = ""
        when (callFrom) {
            "cart" -> {
                methodName = cartViewModel.paymentGateway.name
            }

            "rewardCart" -> {
                methodName = rewardViewModel.paymentGateway.name
            }
        }
        if (methodName.contains("(Manual)")) {
            methodName = methodName.replace("(Manual)", "")
        }
        isKbz = methodName.lowercase().contains("kbz")
        // The demo receipt image and its title appear only when isKbz is true. Tapping the demo
        // image is then the way into the image picker.
        binding.ivPaymentReceiptDemo.visibility = if (isKbz) View.VISIBLE else View.GONE
        binding.tempTitleSlip.visibility = if (isKbz) View.VISIBLE else View.GONE

        if (isEnglish) {
            binding.phoneLabelText.text = "Your $methodName phone number"
            binding.headerText.text = "Pay With $methodName"

        } else if (isUnicode) {
            binding.phoneLabelText.text = "လူကြီးမင်း၏ $methodName ဖုန်းနံပါတ်"
            binding.headerText.text =
                "$methodName \u1016\u103c\u1004\u1037\u103a\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u100a\u103a"

        } else if (isZawgyi) {
            binding.phoneLabelText.text = "လူႀကီးမင္း၏ $methodName ဖုန္းနံပါတ္"
            binding.headerText.text =
                "$methodName \u103b\u1016\u1004\u1037\u1039\u1031\u1004\u103c\u1031\u1015\u1038\u1031\u1001\u103a\u1019\u100a\u1039"
        }

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        // Unlike the toolbar back button, the system back press also clears both attachment
        // fields, so the next visit starts without an attachment. The callback is bound to this
        // fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
            cartViewModel.landmark = ""
            rewardViewModel.bankAccountNote = ""
        }

        // Multi-image mode: the single receipt view is hidden and the three-column grid is shown.
        binding.ivPaymentReceipt.visibility = View.GONE
        binding.rlIvMulti.visibility = View.VISIBLE

        // placeholder entry that shows the "add image" cell
        if (approvalImages.isEmpty()) {
            // The empty image string marks this entry. onImagePreview drops it when building file
            // paths and treats a list of only such entries as holding no images.
            approvalImages.add(OrderReq.PaymentInfo.ApprovalImage("" , "hide"))
        }
        uploadImageListAdapter = ApprovalImageAdapter(
            approvalImages.toList() as MutableList<OrderReq.PaymentInfo.ApprovalImage>, this)
        binding.uploadRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.uploadRecycler.adapter = uploadImageListAdapter

        binding.ivPaymentReceipt.setOnClickListener {
            // When isKbz is true, a tap on the receipt view does nothing.
            if (isKbz) {

            } else {
                checkStoragePermission()
            }
        }

        // An id of 0 skips the gateway status lookup, so neither the status text nor the
        // availability check runs.
        var id = 0
        when (callFrom) {
            "cart" -> {
                id = cartViewModel.paymentGateway.id
            }

            "rewardCart" -> {
                id = rewardViewModel.paymentGateway.id
            }
        }
        if (id != 0) {
            cartViewModel.repository.getPaymentStatus(id)
                .observe(viewLifecycleOwner) {
                    // A disabled gateway sends the user back with a toast naming the method. The
                    // gateway's message is written to inquiryText in either case.
                    if (!it.data?.enabled!!) {
                        findNavController().popBackStack()
                        Toast.makeText(
                            requireContext(),
                            "${methodName} is Temporary Unavailable... Please, Select other method to pay!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    binding.inquiryText.text = it.data?.message
                }
        }

        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
                // phoneNumber is set only for input that passes isValidPhone, starts with "9" or
                // "09", and is 8 to 15 characters long. For example, "0912345678" (10 characters)
                // is kept, while "812345" is cleared and gets the localized error. Empty text
                // changes nothing.
                if (s.isNotEmpty() && ToastUtils.isValidPhone(s.toString())) {
                    if ((s.startsWith("9") || s.startsWith("09")) && (s.length >= 8 && s.length <= 15)) {
                        binding.phoneLayout.isErrorEnabled = false
                        phoneNumber = s.toString()
                    } else {
                        phoneNumber = ""
                        if (isEnglish) {
                            binding.phoneInput.error = getString(R.string.phone_check_eng)
                        } else if (isUnicode) {
                            binding.phoneInput.error = getString(R.string.phone_check_uni)
                        } else if (isZawgyi) {
                            binding.phoneInput.error = getString(R.string.phone_check_zg)
                        }
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        when (callFrom) {
            "cart" -> {
                binding.accountTypeText.text = cartViewModel.paymentGateway.name

                Glide.with(requireContext()).load(cartViewModel.newPaymentService.url)
                    .into(binding.brandImage)

                // The amount is shown as a whole number followed by "Ks".
                binding.totalText.text = "${cartViewModel.cartNetAmount.toLong()} Ks"
            }

            "rewardCart" -> {
                binding.accountTypeText.text = rewardViewModel.paymentGateway.name

                Glide.with(requireContext()).load(rewardViewModel.cardPaymentService.url)
                    .into(binding.brandImage)

                // Without a payment option, itemCount is added to orderAmount. For example,
                // itemCount 2 and orderAmount 5000 display "5002 Ks".
                val amount = if (rewardViewModel.hasPaymentOption) rewardViewModel.orderAmount else rewardViewModel.itemCount + rewardViewModel.orderAmount
                binding.totalText.text = "${amount.toLong()} Ks"
            }
        }
        // This listener only shows the progress overlay. getPaymentStatus replaces it with
        // PaymentClickListener once the gateway detail arrives.
        binding.qrCodeLayout.setOnClickListener {
            binding.checkoutProgress.visibility = View.VISIBLE
            binding.checkoutProgress.isActivated = true
            binding.parentLayout.setBackgroundResource(R.drawable.untransparent_view)
        }

        binding.ivPaymentReceiptDemo.setOnClickListener {
            checkStoragePermission()
        }

        binding.payButton.setOnClickListener {
            ToastUtils.hideSoftKeyboard(requireActivity())
            // The check reads the raw field text, not phoneNumber. Any non-empty input passes
            // here, even input the watcher rejected.
            if (binding.phoneInput.text.toString().isEmpty()) {
                val snackbar = Snackbar.make(
                    requireView(),
                    this.getString(R.string.please_enter_your_payment_phone_number),
                    Snackbar.LENGTH_SHORT
                )
                snackbar.show()
                return@setOnClickListener
            }
            if (callFrom == "cart") {
                if (binding.phoneInput.text.toString().isNotEmpty()) {
                    // With no attachment, a top-anchored snackbar is shown and the click ends
                    // before anything is placed. The isOsSlip assignment happens only in the
                    // non-empty case, and its setter discards the value.
                    cartViewModel.isOsSlip = if (cartViewModel.landmark.isEmpty()) {
                        val snackbar = Snackbar.make(
                            binding.payButton,
                            getString(R.string.or_support_att_is_mandatory),
                            3000
                        )
                        val view = snackbar.view
                        val params2 = view.layoutParams as FrameLayout.LayoutParams
                        params2.gravity = Gravity.TOP
                        view.layoutParams = params2
                        snackbar.show()
                        return@setOnClickListener
                    } else "external"
                    // The order is sent through the PaymentButtonListener chain. The writes that
                    // follow go to fresh DueInfo objects or no-op setters, except the cart clear
                    // below.
                    cartViewModel.placeOrder()
                    cartViewModel.newCheckoutInfo.duedateFee = "0"
                    cartViewModel.newCheckoutInfo.duetitle = ""
                    cartViewModel.newCheckoutInfo.dueTitleId = 0
                    cartViewModel.newCheckoutInfo.duedate = 0L
                    cartViewModel.latitude = null
                    cartViewModel.longitude = null

                    val bundle = Bundle()

                    bundle.putString("fromWhere", "buyGift")

                    cartViewModel.isReward = false
                    // cartItemArrayList resolves to cartProducts, so this empties the real product
                    // list after the order is placed.
                    cartViewModel.cartItemArrayList.clear()
                }
            } else if (callFrom == "rewardCart") {
                if (binding.phoneInput.text.toString().isNotEmpty()) {
                    // For rewards, the landmark extension reads bankAccountNote, which is the same
                    // field that onActivityResult writes for "rewardCart".
                    rewardViewModel.isOsSlip = if (rewardViewModel.landmark.isEmpty()) {
                        val snackbar = Snackbar.make(
                            binding.payButton,
                            getString(R.string.or_support_att_is_mandatory),
                            3000
                        )
                        val view = snackbar.view
                        val params2 = view.layoutParams as FrameLayout.LayoutParams
                        params2.gravity = Gravity.TOP
                        view.layoutParams = params2
                        snackbar.show()
                        return@setOnClickListener
                    } else "external"
                    // checkCartSummary returns a new LiveData already holding Unit. This observer
                    // therefore runs as soon as it is attached, within this click.
                    rewardViewModel.checkCartSummary.observe(viewLifecycleOwner) {
                        if (rewardViewModel.redeemInfo.duePayment) {
                            rewardViewModel.dueDatePayment().observe(viewLifecycleOwner) {
                                rewardViewModel.paymentObject.status = false
                                rewardViewModel.redeemInfo.reference =
                                    it.body()?.data.toString().replace("\"", "")
                                findNavController().navigate(R.id.actionCheckoutFragment)
                            }
                        } else {
                            rewardViewModel.isReward = true
                            rewardViewModel.placeOrder()
                            rewardViewModel.redeemInfo.duedateFee = 0
                            rewardViewModel.redeemInfo.duetitle = ""
                            rewardViewModel.redeemInfo.dueTitleId = 0
                            rewardViewModel.redeemInfo.duedate = 0L
                            rewardViewModel.redeemInfo.reference = ""
                            rewardViewModel.redeemInfo.customer = null
                            rewardViewModel.latitude = null
                            rewardViewModel.longitude = null
                            rewardViewModel.getAllRewards()
                        }
                    }
                }
            }
        }
        return binding.root
    }

    /*
     * The pay button's block was written for another checkout. These join its names to this app's
     * chain: PaymentButtonListener posts the order (createOrder, or submitRedeemOrder for a reward)
     * and its observer shows the completion dialog, which opens the order. The due-date, location
     * and reward-list names have no counterpart here: nothing reads what is written to them.
     */
    private fun ViewModel.placeOrder() = PaymentButtonListener(this@PaymentFragment, 1).onClick(binding.payButton)
    private var ViewModel.isOsSlip: String
        get() = "external"
        set(value) {}
    private var ViewModel.latitude: Double?
        get() = null
        set(value) {}
    private var ViewModel.longitude: Double?
        get() = null
        set(value) {}
    /**
     * Because isReward is computed from callFrom, assigning it in the pay button has no effect on
     * what it returns.
     */
    private var ViewModel.isReward: Boolean
        get() = callFrom == "rewardCart"
        set(value) {}
    /**
     * Fields are typed loosely enough for the cart code to assign "0" to duedateFee while the
     * reward code assigns 0.
     */
    private class DueInfo(var duedateFee: Any = 0, var duetitle: String = "", var dueTitleId: Int = 0, var duedate: Long = 0L,
        var reference: String = "", var customer: Any? = null, var duePayment: Boolean = false, var status: Boolean = false)
    /**
     * Each read builds a new DueInfo with default values, so a value written through one access is
     * gone by the next.
     */
    private val CheckoutViewModel.newCheckoutInfo get() = DueInfo()
    private val CheckoutViewModel.cartItemArrayList get() = cartProducts
    private val RedeemOrderViewModel.redeemInfo get() = DueInfo()
    private val RedeemOrderViewModel.paymentObject get() = DueInfo()
    /**
     * The reward view model has no landmark of its own, so the name maps to bankAccountNote. This
     * keeps the mandatory-attachment check pointed at the field that the image results fill.
     */
    private val RedeemOrderViewModel.landmark: String get() = bankAccountNote
    private val RedeemOrderViewModel.checkCartSummary: LiveData<Unit> get() = MutableLiveData(Unit)
    private fun RedeemOrderViewModel.dueDatePayment() = MutableLiveData<Response<Resource<String>>>()
    private fun RedeemOrderViewModel.getAllRewards() {}

    /**
     * The gateway's state, passed on once it has come; the same answer carries the merchant's
     * account and QR code (PaymentStatusObserver 0), which, once shown, opens View_Kbz_QrFragment.
     */
    private fun BuyerRepository.getPaymentStatus(id: Int): LiveData<Resource<PaymentServiceDetail>> {
        val detail = getPaymentServiceDetail(id)
        // PaymentStatusObserver is attached straight to the source, so it sees every emission,
        // including ones without data, for as long as the view lives.
        detail.observe(viewLifecycleOwner, PaymentStatusObserver(this@PaymentFragment, 0))
        // The mediator only passes on emissions whose data is non-null. Its source callbacks run
        // only while the caller in onCreateView observes it.
        return MediatorLiveData<Resource<PaymentServiceDetail>>().apply {
            addSource(detail) {
                // On every emission, the QR layout's progress-only click listener from
                // onCreateView is swapped for PaymentClickListener.
                binding.qrCodeLayout.setOnClickListener(PaymentClickListener(this@PaymentFragment, 1))
                if (it.data != null) value = it
            }
        }
    }

    /**
     * Only request code 100 is acted on. When the first two results are granted, the camera opens
     * with request code 2000, whose result onActivityResult shows as the receipt. Otherwise a long
     * snackbar offers to open this app's system settings page, built from a "package" URI. An
     * empty result array returns early, before grantResults is indexed.
     */
    override fun onRequestPermissionsResult(requestCode: Int,permissions: Array<String?>,grantResults: IntArray,) {
        // Check if the grantResults array is empty
        if (grantResults.isEmpty()) {
            // Handle the case where no grant results are received
            return
        }

        return when (requestCode) {
            100 -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), 2000)
                } else {
                    val snackbar = Snackbar.make(requireView(),getString(R.string.permission_is_required),Snackbar.LENGTH_LONG)
                    snackbar.setAction(getString(R.string.app_setting)) { view: View? ->
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.fromParts("package", requireActivity().packageName, null)
                        startActivity(intent)
                    }
                    snackbar.show()
                }
            }
            else -> return
        }
    }

    /**
     * The picker is limited to the gallery, PNG and JPEG files, a crop step, and results no larger
     * than 1080 by 1080. Its result is delivered to this fragment's onActivityResult.
     */
    private fun openImagePicker() {
        val imagePicker = ImagePicker.with(this@PaymentFragment)
        imagePicker.crop()
        imagePicker.galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
        imagePicker.galleryOnly()
        imagePicker.maxResultSize(1080, 1080)
        imagePicker.start()
    }

    override fun onImageRemoved(index: Int) {
        // Only index -17 starts the storage check and picker. Every other index is ignored.
        if (index == -17) {
            checkStoragePermission()
        }
    }

    /**
     * Removes the tapped entry, then rebuilds encodedImages from the remaining non-placeholder
     * URIs and passes them to the active view model. For example, removing A from [placeholder, A,
     * B] leaves the file path of B alone. Removing B as well leaves only the placeholder, which
     * clears the attachment field, so the pay button asks for an attachment again.
     */
    override fun onImagePreview(image: OrderReq.PaymentInfo.ApprovalImage) {
        approvalImages.remove(image)

        val filteredApprovalImagesToEncode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            approvalImages.filter { it.approvalImage != "" }
        } else {
            emptyList<OrderReq.PaymentInfo.ApprovalImage>()
        }

        encodedImages.clear()

        for (img in filteredApprovalImagesToEncode) {
            encodedImages.add(OrderReq.PaymentInfo.ApprovalImage(FileUtils.getFilePath(requireContext(),
                    img.approvalImage?.toUri()!!), "jpg"))
        }

        val noImagesLeft = approvalImages.all { it.approvalImage == "" }
        if (callFrom == "cart") {
            cartViewModel.setApprovalImages(encodedImages)
            if (noImagesLeft) cartViewModel.landmark = ""
        } else if (callFrom == "rewardCart") {
            rewardViewModel.setApprovalImages(encodedImages)
            if (noImagesLeft) rewardViewModel.bankAccountNote = ""
        }

        // A new adapter over a copy of the trimmed list is how the grid reflects the removal,
        // matching the way additions are shown in onActivityResult.
        uploadImageListAdapter = ApprovalImageAdapter(
            approvalImages.toList() as MutableList<OrderReq.PaymentInfo.ApprovalImage>, this)
        binding.uploadRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.uploadRecycler.adapter = uploadImageListAdapter

    }

}
