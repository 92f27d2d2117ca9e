/*
 * Shows a pay-again screen for an order held in the activity-scoped OrderViewModel. Text is
 * written in English, Unicode or Zawgyi according to flags read from LanguagePrefs. The method
 * name, logo, total and payment-info id come from the coupon, return-URL and refund fields when
 * isCodAllowed is true, and from gatewayInfo and orderDetail otherwise. Clicks go to listener
 * objects that receive this fragment and an integer code and read state back through the public
 * viewModel property. Receipt images arrive through onActivityResult and end up as strings in
 * orderViewModel.remarks; gallery picking first passes the permission check in
 * checkPermissionsAndPick.
 */
package com.jalroza.centrailized.ui.orderdetail

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.delivery.ApprovalImageAdapter
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.jalroza.centrailized.model.request.OrderReq.PaymentInfo
import com.jalroza.centrailized.model.request.PayAgainRequestData
import com.jalroza.futuremall.R
import app.ui.binding.PaymentFragmentBinding
import app.brand.scroll.ClickDispatcher
import app.brand.scroll.DispatchClickListener
import permissions.PermissionUtils
import app.timestamp.DispatchingClickListener
import app.orderdetail.PayAgainNavigationListener
import app.orderdetail.PayAgainSubmitListener
import app.orderdetail.PaymentDetailObserver
import com.github.dhaval2404.imagepicker.ImagePicker
import utils.FileUtils
import util.LanguagePrefs
import utils.LoadingDialog
import app.util.ToastUtils
import app.order2.OrderViewModel

/**
 * Implements ApprovalImageListener so that the ApprovalImageAdapter built in onImagePreview can
 * call back into onImagePreview and onImageRemoved.
 */
class PayAgainFragment : Fragment(),
    
    ApprovalImageAdapter.ApprovalImageListener {

    /**
     * PICK_CAB_IMAGE and CAPTURE_CAB_IMAGE are matched in onActivityResult, and CAM_PERM_REQ_CODE
     * and PERMISSION_REQUEST_CODE are matched in onRequestPermissionsResult.
     */
    companion object {
        const val PICK_CAB_IMAGE = 1000
        const val CAPTURE_CAB_IMAGE = 2000
        const val CAM_PERM_REQ_CODE = 100
        private const val PERMISSION_REQUEST_CODE = 2404
        const val DEFAULT_VALUE = 0
    }

    //Payment
    lateinit var binding: PaymentFragmentBinding
    /**
     * Scoped to the host activity through activityViewModels, so the remarks and approvalImages
     * written here are seen by every fragment of that activity that uses the same model.
     */
    private val orderViewModel: OrderViewModel by activityViewModels()

    private lateinit var langSharePref: LanguagePrefs
    /**
     * Set once in onViewCreated. Every localized branch tests English first, then Unicode, then
     * Zawgyi, so if none of the flags is true those texts keep their layout defaults.
     */
    var isUnicode = false
    var isZawgyi = false
    var isEnglish = false

    private var selectedImageUri: Uri? = null

    private val payAgainRequestData = PayAgainRequestData()

    lateinit var loadingHelper: LoadingDialog
    @JvmField var lastValue :String = ""

    private lateinit var uploadImageListAdapter: ApprovalImageAdapter
    /**
     * approvalImages backs the adapter's items, and selectedImages holds the file-path copies
     * built from them for the view model.
     */
    private var approvalImages: ArrayList<PaymentInfo.ApprovalImage> = arrayListOf()
    private var selectedImages : ArrayList<PaymentInfo.ApprovalImage> = arrayListOf()

    /**
     * True when the trimmed method name contains "kbz" in any letter case, so "KBZPay (Manual)"
     * gives true.
     */
    var isKbzPayment  = false
    /** Read by the first-commit listeners (PayAgainSubmitListener, PaymentDetailObserver, ...). */
    val viewModel get() = orderViewModel
    /**
     * Exposed as a plain Java field so that other classes can read and set it directly.
     */
    @JvmField var shouldRefresh = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching to the container; the container is only used to resolve the
        // root's layout parameters.
        binding = PaymentFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        loadingHelper = LoadingDialog(requireActivity())

        langSharePref = LanguagePrefs(requireContext())

        isUnicode = langSharePref.sharedPreferences.getBoolean(
            "unicode", false
        )
        isZawgyi = langSharePref.sharedPreferences.getBoolean(
            "zawgyi", false
        )
        isEnglish = langSharePref.sharedPreferences.getBoolean(
            "english", false
        )

        // Example: the gateway name "Wave (Manual)" becomes "Wave ". Only the bracketed word is
        // removed, so the space before it stays in the header text.
        var paymentMethod : String = if (orderViewModel.isCodAllowed){
            orderViewModel.couponCode
        }else{
            orderViewModel.gatewayInfo.name
        }
        if (paymentMethod.contains("(Manual)")){
            paymentMethod = paymentMethod.replace("(Manual)", "")
        }
        isKbzPayment = paymentMethod.lowercase().contains("kbz")

        if (isEnglish){

            binding.phoneLabelText.setText("Your $paymentMethod phone number")
            binding.headerText.setText("Pay With ${paymentMethod}")

        }else if(isUnicode){

            // The localized labels put paymentMethod into a fixed sentence; the Zawgyi branch
            // below uses its own encoding of the text.
            binding.phoneLabelText.setText("\u101c\u1030\u1000\u103c\u102e\u1038\u1019\u1004\u103a\u1038\u104f $paymentMethod \u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a")
            binding.headerText.setText("${paymentMethod} \u1016\u103c\u1004\u1037\u103a\u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u100a\u103a")

        }else if (isZawgyi){

            binding.phoneLabelText.setText("\u101c\u1030\u1080\u1000\u102e\u1038\u1019\u1004\u1039\u1038\u104f $paymentMethod \u1016\u102f\u1014\u1039\u1038\u1014\u1036\u1015\u102b\u1010\u1039")
            binding.headerText.setText("${paymentMethod} \u103b\u1016\u1004\u1037\u1039\u1031\u1004\u103c\u1031\u1015\u1038\u1031\u1001\u103a\u1019\u100a\u1039")
        }

        binding.backButton.setOnClickListener(PayAgainNavigationListener(this,0))

        // The id comes from installmentCount when COD is allowed, and from the gateway id
        // otherwise. The LiveData is observed with viewLifecycleOwner, so PaymentDetailObserver
        // stops receiving updates when the view is destroyed.
        val id : Int = if (orderViewModel.isCodAllowed){
            orderViewModel.installmentCount
        }else{
            orderViewModel.gatewayInfo.id
        }

        orderViewModel.repository.getPaymentInfo(
            id
        ).observe(
            viewLifecycleOwner,PaymentDetailObserver(this, 0)
        )

        // Uses the raw name, so unlike the labels above, any "(Manual)" suffix is still shown
        // here.
        binding.accountTypeText.text = if (orderViewModel.isCodAllowed){ orderViewModel.couponCode } else {orderViewModel.gatewayInfo.name}


        val logoUrl = if (orderViewModel.isCodAllowed){orderViewModel.returnUrl}else{orderViewModel.gatewayInfo.url}

        // The product1 drawable is shown while Glide loads logoUrl.
        Glide.with(this).load(logoUrl).placeholder(R.drawable.product1).into(binding.brandImage)

        // In the non-COD case netAmt is cut to a whole number by toLong, so 12500.75 is shown as
        // "12500 Ks".
        binding.totalText.text = "${ if (orderViewModel.isCodAllowed){orderViewModel.refundCount}else{orderViewModel.orderDetail.netAmt.toLong()} } Ks"



        // The receipt image and the pay button share PayAgainSubmitListener and differ only by the
        // codes 0 and 1.
        binding.receiptImage.setOnClickListener(PayAgainSubmitListener(this,0))

        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Checks run only on non-empty text that ToastUtils.isValidNumber accepts. Such text
            // must start with 9 or 09 and be 8 to 15 characters long. "09123456789" (11 chars)
            // clears the layout error, while "0912" or "812345678" gets the message in the current
            // language. Text rejected by isValidNumber leaves the earlier error state as it was.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    // check if s is valid
                    if (ToastUtils.isValidNumber(s.toString())) {
                        if (s.startsWith("9") || s.startsWith("09")) {
                            if (s.length >= 8 && s.length <= 15){
                                binding.phoneLayout.isErrorEnabled = false
                            }else{
                                if (isEnglish){
                                    binding.phoneInput.error = getString(R.string.phone_check_eng)
                                }else if (isUnicode){
                                    binding.phoneInput.error = getString(R.string.phone_check_uni)
                                } else if (isZawgyi) {
                                    binding.phoneInput.error = getString(R.string.phone_check_zg)
                                }
                            }
                        } else {
                            if (isEnglish){
                                binding.phoneInput.error = getString(R.string.phone_check_eng)
                            }else if (isUnicode){
                                binding.phoneInput.error = getString(R.string.phone_check_uni)
                            } else if (isZawgyi) {
                                binding.phoneInput.error = getString(R.string.phone_check_zg)
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.qrCodeLayout.setOnClickListener(
            PayAgainNavigationListener(
                this,
                1
            )
        )

        binding.receiptDemoImage.setOnClickListener(DispatchingClickListener(this,19))

        binding.payButton.setOnClickListener(PayAgainSubmitListener(this,1))

    }

    /**
     * Removes the tapped item, then rebuilds selectedImages from the items left. Below API 24 the
     * filter branch yields an empty list, so the view model gets no images. On newer versions
     * entries with an empty approvalImage are dropped. Each remaining string is parsed as a Uri,
     * resolved to a file path by FileUtils.getPath and tagged "jpg". An item whose approvalImage
     * is null passes the filter and then makes !! throw.
     */
    override fun onImagePreview(imageItem: PaymentInfo.ApprovalImage) {
        approvalImages.remove(imageItem)

         val newApprovalImages = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> approvalImages.filter { it.approvalImage != "" }
            else -> arrayListOf<PaymentInfo.ApprovalImage>()
        }

        selectedImages.clear()

        selectedImages.addAll(newApprovalImages.map { item->
            PaymentInfo.ApprovalImage(FileUtils.getPath(requireContext(), item.approvalImage?.let { Uri.parse(it) }!!), "jpg")
        })

        orderViewModel.approvalImages = selectedImages

        // The adapter gets its own copy of approvalImages. A new adapter and a new 3-column grid
        // are attached on every call.
        val uploadImages = ArrayList(
            approvalImages
        ) as MutableList<PaymentInfo.ApprovalImage>


        uploadImageListAdapter = ApprovalImageAdapter(uploadImages, this)
        binding.uploadRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.uploadRecycler.adapter = uploadImageListAdapter
    }

    override fun onImageRemoved(selectedIndex: Int) {
        // Only the value -17 reacts here: it starts the permission check and the gallery picker,
        // and any other index is ignored.
        if (selectedIndex == -17){
            checkPermissionsAndPick()
        }
    }

    /**
     * Below API 33 (TIRAMISU) storage read and write permissions are required. Missing ones are
     * requested under PERMISSION_REQUEST_CODE and the method returns, so the picker opens later
     * from onRequestPermissionsResult. From API 33 on the picker opens at once.
     */
    fun checkPermissionsAndPick(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val requiredPermissions = listOf(*
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )

            val missing = requiredPermissions.filter { ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED }
            if (missing.isNotEmpty()) { requestPermissions(missing.toTypedArray(), PERMISSION_REQUEST_CODE); return }
            // A second check through PermissionUtils; if it reports false, no picker is opened.
            if (!PermissionUtils.hasPermissions(
                    requireActivity(),
                    requiredPermissions,
                    PERMISSION_REQUEST_CODE
                )
            ) {
                return
            }
        }
        openImagePicker()
    }

    /**
     * Configures ImagePicker for cropping, gallery-only selection limited to png, jpg and jpeg,
     * and a result of at most 1080x1080 before starting it.
     */
    fun openImagePicker(){
        val pickImageIntent = ImagePicker.with(this)
        pickImageIntent.crop()
        pickImageIntent.galleryMimeTypes(arrayOf(
            "image/png", "image/jpg", "image/jpeg"
        ))
        pickImageIntent.galleryOnly()
        pickImageIntent.maxResultSize(1080, 1080)
        pickImageIntent.start()
    }

    
    /**
     * Only RESULT_OK results are handled, and the request code picks the branch. The first branch
     * decodes the returned Uri into a bitmap and stores its string form in remarks. The gallery
     * branch stores the resolved file path instead. The camera branch reads the small bitmap that
     * ACTION_IMAGE_CAPTURE returns in the "data" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

         if (requestCode == PERMISSION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val bitmap =
                MediaStore.Images.Media.getBitmap(context?.contentResolver, data?.data)
            orderViewModel.remarks = ToastUtils.bitmapToString(bitmap)
            selectedImageUri = data?.data
            binding.receiptImage.setImageBitmap(bitmap)
        } else if (resultCode == Activity.RESULT_OK && requestCode == PICK_CAB_IMAGE) {
            if (data?.data != null) {
                selectedImageUri = data.data
                binding.receiptImage.setImageURI(selectedImageUri)
                val imagePath = FileUtils.getPath(requireContext(), selectedImageUri!!)
                orderViewModel.remarks = imagePath
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == CAPTURE_CAB_IMAGE) {
            // The !! calls throw if the camera result carries no intent or no extras.
            val extras = data!!.extras
            val imageBitmap = extras!!["data"] as Bitmap
            binding.receiptImage.setImageBitmap(imageBitmap)

            orderViewModel.remarks = ToastUtils.bitmapToString(imageBitmap)
        }

    }

    
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        when {
            // An empty result array, as when the request is interrupted, does nothing.
            grantResults.isEmpty() -> {
            }
            requestCode == CAM_PERM_REQ_CODE -> {

                // PERMISSION_GRANTED is 0, so this needs both of the first two requested
                // permissions granted, and it reads index 1, so the request must have asked for at
                // least two. Otherwise a Snackbar offers a settings action through the listener
                // with code 2.
                if ( grantResults[0] == 0 && grantResults[1] == 0){

                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    startActivityForResult(intent, CAPTURE_CAB_IMAGE)
                }
                else{

                    val snack = Snackbar.make(
                        requireView(),getString(
                            R.string.permission_is_required
                        ),
                        Snackbar.LENGTH_LONG )


                    snack.setAction(getString(R.string.app_setting), PayAgainNavigationListener(this,2))

                    snack.show()

                }
            }
            requestCode == PERMISSION_REQUEST_CODE -> {
                // The picker opens only when every requested permission is granted; any denial is
                // silent.
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    openImagePicker()
                }
            }
        }

    }

    /**
     * Builds a dialog that cannot be cancelled, with a fixed 600x800 pixel window. The window
     * attributes are set before show() so that the size applies from the start.
     */
    fun showPaymentCompleteDialog() {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_for_order_complete, null)

        val builder = AlertDialog.Builder(context)
        builder.setView(dialogView)

        val alertDialog = builder.create()

        val wmlp: WindowManager.LayoutParams = WindowManager.LayoutParams()
        wmlp.copyFrom(alertDialog.window?.attributes)
        wmlp.width = 600
        wmlp.height = 800


        alertDialog.setCancelable(false)
        alertDialog.window?.setBackgroundDrawableResource(R.drawable.dialog_margin)
        alertDialog.window?.attributes = wmlp
        alertDialog.show()

        // Only the English flag replaces the success text; the other languages keep the layout's
        // text.
        if (isEnglish){
            dialogView.findViewById<TextView>(R.id.successTxt)!!.text = getString(R.string.successBuyingMessage_eng,"Sample Shop")

        }

        // The OK area and the close icon both pass the dialog and code 10, but through different
        // listener classes.
        dialogView.findViewById<RelativeLayout>(R.id.tvOkDialogPaymentComplete)!!.setOnClickListener(ClickDispatcher(alertDialog,this,10))
        dialogView.findViewById<ImageView>(R.id.dialogClose)!!.setOnClickListener(
            DispatchClickListener(this,alertDialog,10))
    }


}
