/*
 * A payment screen for bank transfer: the user picks a bank, sees its account details and the
 * amount due, and attaches one or more receipt images before paying. The string argument
 * "callFrom" decides which shared view model receives the results: CheckoutViewModel for "cart"
 * and RewardViewModel for "rewardCart". Image results come back through onActivityResult. They are
 * kept in two parallel lists, one of content URIs for display and one of file paths for the view
 * model. onImagePreview and onImageRemoved are callbacks from the image grid adapter; they shrink
 * those lists or start another pick. The back handler clears the stored image fields in both view
 * models.
 */
package com.jalroza.centrailized.ui.cart

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.NavHostFragment
import com.github.dhaval2404.imagepicker.ImagePicker
import app.ui.binding.adapter
import app.ui.binding.layoutManager
import app.ui.binding.text
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import app.delivery.ApprovalImageAdapter
import adapter.BankAdapter
import app.ui.binding.PaymentBankBinding
import app.ui.listeners.ViewClickListener
import app.observers.ResultObserver2
import app.cart.callbacks.BankPaymentClickListener
import app.cart.callbacks.BankPaymentSubmitListener
import app.order2.CheckoutViewModel
import app.order2.RewardViewModel

import utils.FileUtils
import util.LanguagePrefs
import utils.LoadingDialog
import util.SharedPrefs
import util.toBase64

import com.google.android.material.snackbar.Snackbar
import com.jalroza.centrailized.model.request.OrderReq
import com.jalroza.centrailized.model.response.BankResponse
import com.jalroza.futuremall.R

class BankPaymentFragment : Fragment(), BankAdapter.BankListener, ApprovalImageAdapter.ApprovalImageListener {
    lateinit var binding: PaymentBankBinding
    lateinit var callFrom: String
    val cartViewModel: CheckoutViewModel by activityViewModels()
    val rewardCartViewModel: RewardViewModel by activityViewModels()
    private lateinit var languageSharedPreference: LanguagePrefs
    /**
     * The three language flags are read from LanguagePrefs in onViewCreated, and showBankDetails
     * uses them to choose the account caption.
     */
    private var unicodeEnabled: Boolean = false
    private var zawgyiEnabled: Boolean = false
    @JvmField var englishEnabled: Boolean = false
    private var bankAdapter: BankAdapter? = null
    /**
     * The id of the selected bank, which is passed to every new BankAdapter. It stays at
     * defaultIndex (0) until onBankSelected runs.
     */
    private var bankId: Int = defaultIndex
    @JvmField var loadingDialog: LoadingDialog? = null
    /** The same dialog as loadingDialog, under the name BankPaymentSubmitListener reads. */
    @JvmField var permissionManager: LoadingDialog? = null

    // image
    private var selectedImageUri: Uri? = null
    @JvmField var imageFileResolver: SharedPrefs? = null
    /**
     * Content URI strings as the picker returned them, shown in the upload grid. After
     * onViewCreated the first entry is an empty-path entry tagged "hide".
     */
    private var approvalImages: ArrayList<OrderReq.PaymentInfo.ApprovalImage> = ArrayList()
    /**
     * File paths resolved by FileUtils.getPath for the non-empty images, and this is the list
     * handed to the view model. onActivityResult and onImagePreview keep it in step with
     * approvalImages.
     */
    private var approvalImagePaths: ArrayList<OrderReq.PaymentInfo.ApprovalImage> = ArrayList()
    private var uploadImageListAdapter: ApprovalImageAdapter? = null

    fun requestStoragePermissionAndPickImage() {
        val permissions = listOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
        val activity = requireActivity()
        val deniedPermissions = ArrayList<String>()
        for (permission in permissions) {
            // Only the permissions that are still denied are collected, so the system dialog asks
            // just for those.
            if (activity.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permission)
            }
        }
        // From Android 13 these storage permissions are never granted and the picker needs none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) deniedPermissions.clear()
        // ask for the missing permissions first, pick an image only when all are granted
        val granted = if (deniedPermissions.isNotEmpty()) {
            // onRequestPermissionsResult acts only on CAMERA_PERMISSION_REQUEST, so granting here
            // does not open the picker by itself; the picker opens on a later call once nothing is
            // denied.
            ActivityCompat.requestPermissions(activity, deniedPermissions.toTypedArray(), 2404)
            false
        } else {
            true
        }
        if (granted) {
            // Gallery only, cropped, PNG/JPEG and at most 1080x1080. The result arrives in
            // onActivityResult under IMAGE_PICKER_REQUEST.
            val imagePicker = ImagePicker.with(this)
            imagePicker.crop()
            imagePicker.galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
            imagePicker.galleryOnly()
            imagePicker.maxResultSize(1080, 1080)
            imagePicker.start()
        }
    }

    override fun onBankSelected(bank: BankResponse) {
        // Any callFrom value other than the two known ones writes the bank to neither view model,
        // but the id and details are still updated.
        if (callFrom == "cart") cartViewModel.selectedBank = bank
        else if (callFrom == "rewardCart") rewardCartViewModel.bankInfo = bank
        bankId = bank.id
        // BankAdapter receives the selected id only through its constructor, so a new adapter is
        // built to show the new selection. The list always comes from cartViewModel.bankList, even
        // for "rewardCart".
        setupBankList()
        showBankDetails(bank)                 // <-- UPDATE THE TEXT

    }

    fun setupBankList() {
        bankAdapter = BankAdapter(cartViewModel.bankList, bankId, this@BankPaymentFragment)
        val layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvBankList.layoutManager = layoutManager
        binding.rvBankList.adapter = bankAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IMAGE_PICKER_REQUEST && resultCode == Activity.RESULT_OK) {
            // The bitmap is decoded here only so it can be stored as Base64 further down, and the
            // URI is kept as well.
            val bitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver, data?.data)
            selectedImageUri = data?.data
            approvalImages.add(
                OrderReq.PaymentInfo.ApprovalImage(
                    approvalImage = selectedImageUri?.toString(),
                    approvalImageExtension = "jpg"
                )
            )
            // Resolves the content URI to a file path, which is the form setApprovalImages
            // receives.
            val fileUrl = FileUtils.getPath(requireContext(), selectedImageUri!!)
            approvalImagePaths.add(OrderReq.PaymentInfo.ApprovalImage(approvalImage = fileUrl, approvalImageExtension = "jpg"))

            // A fresh adapter over a snapshot of the list replaces the old one each time, rather
            // than notifying the existing adapter.
            val newlyImageList = approvalImages.toList() as MutableList<OrderReq.PaymentInfo.ApprovalImage>
            uploadImageListAdapter = ApprovalImageAdapter(newlyImageList, this)
            binding.rvPaymentImageUpload.layoutManager = GridLayoutManager(requireContext(), 3)
            binding.rvPaymentImageUpload.adapter = uploadImageListAdapter
            if (callFrom == "cart") { // order payment screen
                // Each new pick overwrites the Base64 field with the latest image only, while
                // setApprovalImages gets the full list of paths.
                cartViewModel.landmark = bitmap.toBase64()
                cartViewModel.setApprovalImages(approvalImagePaths)
            } else if (callFrom == "rewardCart") { // reward cart payment screen
                rewardCartViewModel.bankAccountNote = bitmap.toBase64()
                rewardCartViewModel.setApprovalImages(approvalImagePaths)
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == GALLERY_REQUEST_CODE) {
            if (data?.data != null) {
                selectedImageUri = data.data
                binding.ivPaymentReceipt.setImageURI(selectedImageUri)
                if (callFrom == "cart") { // order payment screen
                    cartViewModel.landmark = FileUtils.getPath(requireContext(), selectedImageUri!!)
                } else if (callFrom == "rewardCart") { // reward cart payment screen
                    rewardCartViewModel.bankAccountNote = FileUtils.getPath(requireContext(), selectedImageUri!!)
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == CAMERA_REQUEST) {
            // The capture intent started in onRequestPermissionsResult passes no output URI, so
            // the photo arrives as the small bitmap in the "data" extra.
            val photo: Bitmap = data!!.extras!!.get("data") as Bitmap
            binding.ivPaymentReceipt.setImageBitmap(photo)
            if (callFrom == "cart") { // order payment screen
                cartViewModel.landmark = photo.toBase64()
            } else if (callFrom == "rewardCart") { // reward cart payment screen
                rewardCartViewModel.bankAccountNote = photo.toBase64()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaymentBankBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A "callFrom" argument is required: without one, !! throws before any of the view is set
        // up.
        callFrom = arguments?.getString("callFrom")!!
        // The integer passed to each listener selects which of this fragment's actions that
        // listener performs.
        binding.parentLayout.setOnClickListener(BankPaymentSubmitListener(this@BankPaymentFragment, 0))
        loadingDialog = LoadingDialog(requireActivity())
        permissionManager = loadingDialog
        imageFileResolver = SharedPrefs(requireContext())
        languageSharedPreference = LanguagePrefs(requireContext())

        unicodeEnabled = languageSharedPreference.preferences.getBoolean("unicode", false)
        zawgyiEnabled = languageSharedPreference.preferences.getBoolean("zawgyi", false)
        englishEnabled = languageSharedPreference.preferences.getBoolean("english", false)
        binding.btnBack.setOnClickListener(ViewClickListener(this@BankPaymentFragment, 6))

        requireActivity().onBackPressedDispatcher.addCallback(this) {
            NavHostFragment.findNavController(this@BankPaymentFragment).popBackStack()
            defaultIndex
            // Both view models are cleared whatever callFrom is, so an image attached here never
            // outlives leaving the screen with Back.
            cartViewModel.landmark = ""
            rewardCartViewModel.bankAccountNote = ""
        }

        //load bank info
        cartViewModel.repository.getBanks().observe(viewLifecycleOwner, ResultObserver2(this@BankPaymentFragment, 5))

        //display data base on call from
        if (callFrom == "cart") {
            binding.tvPaymentHeader.text = cartViewModel.paymentService.name
            binding.tvTotal.text = "${cartViewModel.cartNetAmount.toLong()} Ks"
        } else if (callFrom == "rewardCart") {
            binding.tvPaymentHeader.text = rewardCartViewModel.cardPaymentService.name
            // With a payment option the total is orderAmount alone; otherwise itemCount is added.
            // For example, itemCount 2 and orderAmount 5000 give "5002 Ks" when hasPaymentOption
            // is false and "5000 Ks" when it is true.
            binding.tvTotal.text = "${(if (rewardCartViewModel.hasPaymentOption) rewardCartViewModel.orderAmount else rewardCartViewModel.itemCount + rewardCartViewModel.orderAmount).toLong()} Ks"
        }

        binding.ivPaymentReceipt.visibility = View.GONE
        binding.rlIvMulti.visibility = View.VISIBLE
        // This entry has an empty image string, and onImagePreview filters such entries out, so it
        // is never resolved to a file path or sent to the view model.
        approvalImages.add(OrderReq.PaymentInfo.ApprovalImage(approvalImage = "", approvalImageExtension = "hide"))
        val newlyImageList = approvalImages.toList() as MutableList<OrderReq.PaymentInfo.ApprovalImage>
        uploadImageListAdapter = ApprovalImageAdapter(newlyImageList, this)
        binding.rvPaymentImageUpload.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvPaymentImageUpload.adapter = uploadImageListAdapter
        binding.ivPaymentReceipt.setOnClickListener(BankPaymentClickListener(this@BankPaymentFragment, 0))
        binding.btnPay.setOnClickListener(BankPaymentSubmitListener(this@BankPaymentFragment, 1))
    }

    fun showBankDetails(bank: BankResponse) {
        // The first enabled flag wins, checked in the order English, Unicode, Zawgyi. If no flag
        // is set, the caption keeps its previous text.
        when {
            englishEnabled -> binding.tvBankTypeHolder.text = "Sample Store's ${bank.name} Bank Account"
            unicodeEnabled -> binding.tvBankTypeHolder.text = "Sample Store ၏ ${bank.name} Bank Account"
            zawgyiEnabled  -> binding.tvBankTypeHolder.text = "Sample Store ၏ ${bank.name} Bank Account"
        }
        binding.txtBankAccNum.text = bank.accountNo.toString()
        binding.txtBankAccName.text = bank.holderName.toString()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>, grantResults: IntArray
    ) {
        // An empty result array returns before grantResults[0] is read.
        if (grantResults.isEmpty()) return
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST -> when {
                // Indexes 0 and 1 are both read, so this request code expects two permissions to
                // have been asked for together.
                grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED -> {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    startActivityForResult(intent, CAMERA_REQUEST)
                }
                else -> {
                    val snackbar = Snackbar.make(
                        requireView(), getString(R.string.permission_is_required),
                        Snackbar.LENGTH_LONG
                    )
                    // If either permission is refused, a long Snackbar appears whose action is
                    // handled by BankPaymentClickListener with code 1.
                    snackbar.setAction(getString(R.string.app_setting), BankPaymentClickListener(this@BankPaymentFragment, 1))
                    snackbar.show()
                }
            }
        }
    }
    override fun onImageRemoved(index: Int) {
        // The only value acted on is -17, which runs the permission check and then opens the
        // picker. Any other index is ignored.
        if (index == -17) {
            requestStoragePermissionAndPickImage()
        }
    }

    override fun onImagePreview(image: OrderReq.PaymentInfo.ApprovalImage) {
        var pictureList: MutableList<OrderReq.PaymentInfo.ApprovalImage> = ArrayList()
        // The entry is removed by equality, and the path list is then rebuilt from the entries
        // that remain. For example, removing A from [hide-entry, A, B] leaves pictureList [B] and
        // approvalImagePaths [path(B)].
        approvalImages.remove(image)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Below API 24, pictureList stays the empty list made above, so approvalImagePaths
            // ends up empty.
            pictureList = approvalImages.filter { it.approvalImage != "" } as MutableList<OrderReq.PaymentInfo.ApprovalImage>
        }
        approvalImagePaths.clear()
        pictureList.map {
            approvalImagePaths.add(OrderReq.PaymentInfo.ApprovalImage(approvalImage = FileUtils.getPath(requireContext(), it.approvalImage?.toUri()!!), approvalImageExtension = "jpg"))
        }
        if (callFrom == "cart") {
            cartViewModel.setApprovalImages(approvalImagePaths)
            // When no images remain, the Base64 field is also cleared, so the view model holds no
            // image at all.
            if (approvalImagePaths.isEmpty()) cartViewModel.landmark = ""
        } else if (callFrom == "rewardCart") {
            rewardCartViewModel.setApprovalImages(approvalImagePaths)
            if (approvalImagePaths.isEmpty()) rewardCartViewModel.bankAccountNote = ""
        }

        val newlyImageList = approvalImages.toList() as MutableList<OrderReq.PaymentInfo.ApprovalImage>
        uploadImageListAdapter = ApprovalImageAdapter(newlyImageList, this)
        binding.rvPaymentImageUpload.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvPaymentImageUpload.adapter = uploadImageListAdapter
    }

    companion object {
        /**
         * Public because the back handler and bankId's initial value refer to it. It serves as the
         * starting bank id.
         */
        const val defaultIndex = 0
        private const val CAMERA_PERMISSION_REQUEST = 100
        private const val GALLERY_REQUEST_CODE = 1000
        private const val CAMERA_REQUEST = 2000
        /**
         * Uses the same literal as the request code passed to requestPermissions in
         * requestStoragePermissionAndPickImage.
         */
        private const val IMAGE_PICKER_REQUEST = 2404
    }
}
