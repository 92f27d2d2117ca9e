/*
 * Runs the screen for paying again for an order by bank transfer: it shows the banks, the chosen
 * bank's account details and the amount due, and takes a receipt image before paying. Picking a
 * bank goes through onBankSelected, which rebuilds the bank grid with the new id and then fills in
 * the account fields. Receipt images come back through onActivityResult, which shows them in
 * ivPaymentReceipt and stores them in the shared OrderViewModel's remarks. Edits to the
 * approval-image grid go to viewModel.approvalImages. onViewCreated must run first, because it
 * sets loadingDialog and the language flags that the later methods read.
 */
package com.jalroza.centrailized.ui.orderdetail

import app.delivery.ApprovalImageAdapter
import adapter.BankAdapter as BuyOneAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Context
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
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PaymentBankBinding
import app.ui.listeners.ViewClickListener
import com.jalroza.centrailized.model.request.OrderReq.PaymentInfo
import com.jalroza.centrailized.model.response.BankResponse
import com.jalroza.futuremall.R
import app.timestamp.DispatchingClickListener
import com.github.dhaval2404.imagepicker.ImagePicker
import app.observers2.ResourceDispatcher
import app.orderdetail.PayAgainClickListener
import androidx.core.app.ActivityCompat
import utils.FileUtils
import util.LanguagePrefs
import utils.LoadingDialog
import app.util.ToastUtils
import app.order2.OrderViewModel

class PayAgainWithBankPaymentFragment : Fragment(), BuyOneAdapter.BankListener,
    ApprovalImageAdapter.ApprovalImageListener {
    /**
     * The last receipt image URI picked, set by the library and gallery branches of
     * onActivityResult; the camera branch leaves it unchanged.
     */
    private var selectedImageUri: Uri? = null
    /**
     * Starts at 0 and is passed to each new bank adapter, so it must be updated before
     * setupBankRecycler runs.
     */
    @JvmField var selectedBankId = 0
    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * other fragments of that activity.
     */
    val viewModel: OrderViewModel by activityViewModels()

    lateinit var loadingDialog: LoadingDialog
    private lateinit var languageSharedPreference: LanguagePrefs
    /**
     * The three language flags are read once in onViewCreated; if none is true, showBankInfo
     * leaves tvBankTypeHolder unchanged.
     */
    private var unicodeSelectedLanguage = false
    private var zawgyiSelectedLanguage = false
    private var englishSelectedLanguage = false
    lateinit var binding: PaymentBankBinding
    private lateinit var bankAdapter: BuyOneAdapter
    /**
     * The images shown in the upload grid; onImagePreview removes entries from it and rebuilds the
     * grid from it.
     */
    private val approvalImages: ArrayList<PaymentInfo.ApprovalImage> = arrayListOf()
    /**
     * The file-path form of approvalImages, rebuilt on each onImagePreview; the view model is
     * given this same list instance, so a later clear() also empties the view model's list.
     */
    private val approvalImageUris: ArrayList<PaymentInfo.ApprovalImage> = arrayListOf()
    /** Read by the first-commit listeners (PayAgainClickListener and the observers). */
    @JvmField var shouldRefresh = false

    companion object {
        const val NONE = 0
    }

    /**
     * Replaced by a new adapter on every onImagePreview instead of being updated in place.
     */
    private lateinit var uploadImageListAdapter: ApprovalImageAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model outlives this view, so this clear makes each new view start with no
        // approval images from an earlier visit.
        viewModel.approvalImages.clear()
        binding = PaymentBankBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingDialog = LoadingDialog(requireActivity())
        requireContext().getSharedPreferences("DATA", Context.MODE_PRIVATE)
        languageSharedPreference = LanguagePrefs(requireContext())
        unicodeSelectedLanguage = languageSharedPreference.prefs.getBoolean("unicode", false)
        zawgyiSelectedLanguage = languageSharedPreference.prefs.getBoolean("zawgyi", false)
        englishSelectedLanguage = languageSharedPreference.prefs.getBoolean("english", false)

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // rather than when the fragment is.
        viewModel.repository.getBanks().observe(
            viewLifecycleOwner, ResourceDispatcher(
                this, 19,
            )
        )
        (binding.tvPaymentHeader as TextView).text =
            if (viewModel.isCodAllowed) viewModel.couponCode else viewModel.gatewayInfo.name
        (binding.tvTotal as TextView).text = "${
            if (viewModel.isCodAllowed) viewModel.refundCount
            else viewModel.orderDetail.netAmt.toLong()
        } Ks"

        // The back and pay buttons share PayAgainClickListener and are told apart only by the
        // second argument, 0 or 1.
        binding.btnBack.setOnClickListener(PayAgainClickListener(this, 0))
        binding.ivPaymentReceipt.setOnClickListener(ViewClickListener(this, 18))
        binding.ivPaymentReceiptDemo.setOnClickListener(DispatchingClickListener(this, 20))
        binding.btnPay.setOnClickListener(PayAgainClickListener(this, 1))
    }

    /**
     * Builds a new adapter each time with the current selectedBankId, laid out as a three-column
     * grid.
     */
    private fun setupBankRecycler() {
        bankAdapter = BuyOneAdapter(
            viewModel.banks, selectedBankId, this
        )
        binding.rvBankList.layoutManager =
            GridLayoutManager(requireContext(), 3)
        binding.rvBankList.adapter = bankAdapter
    }

    /**
     * Collects the storage permissions that are still denied. If any are missing, it requests them
     * and does not open the picker, so the picker opens only on a later call once nothing is
     * missing.
     */
    fun checkPermissionsAndPickImage() {
        val RequiredPermission = listOf(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val activity = requireActivity()
        val notGrantedPermissions: MutableList<String> = ArrayList()
        for (Permission in RequiredPermission) {
            val res = activity.checkCallingOrSelfPermission(Permission)
            if (res == PackageManager.PERMISSION_DENIED) {
                notGrantedPermissions.add(Permission)
            }
        }
        // From Android 13 these storage permissions are never granted and the picker needs none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) notGrantedPermissions.clear()
        if (notGrantedPermissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                activity, notGrantedPermissions.toTypedArray(), 2404
            )
        }
        val permissionsGranted: Boolean = notGrantedPermissions.isEmpty()
        if (permissionsGranted) {
            // Opens the gallery only, for PNG or JPEG files, with cropping, and scales the result
            // to at most 1080×1080.
            val imagePicker = ImagePicker.with(this)
            imagePicker.crop()
            imagePicker.galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
            imagePicker.galleryOnly()
            imagePicker.maxResultSize(1080, 1080)
            imagePicker.start()
        }
    }

    /**
     * Each branch runs only on RESULT_OK. Request code 2404 loads the bitmap and stores it encoded
     * in remarks. Code 1000 stores a file path in remarks. Code 2000 takes the camera bitmap. So
     * remarks holds either an encoded bitmap or a path, depending on where the image came from.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 2404 && resultCode == Activity.RESULT_OK) {
            // LIBRARY IMAGE
            val selectedImage =
                MediaStore.Images.Media.getBitmap(context?.contentResolver, data?.data)
            viewModel.remarks = ToastUtils.encodeBitmap(selectedImage)
            selectedImageUri = data?.data
            binding.ivPaymentReceipt.setImageBitmap(selectedImage)
        } else if (resultCode == RESULT_OK && requestCode == 1000) {
            // A 1000 result with no data URI is ignored, and the earlier receipt is kept.
            if (data?.data != null) {
                selectedImageUri = data.data
                binding.ivPaymentReceipt.setImageURI(selectedImageUri)
                viewModel.remarks =
                    FileUtils.getFilePath(requireContext(), selectedImageUri!!)
            }
        } else if (resultCode == RESULT_OK && requestCode == 2000) {
            //FOR CAMERA
            val extras: Bundle = data!!.extras!!
            val bitmap = extras["data"] as Bitmap
            binding.ivPaymentReceipt.setImageBitmap(bitmap)
            viewModel.remarks = ToastUtils.encodeBitmap(bitmap)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showBankInfo(bank_details: BankResponse) {
        if (englishSelectedLanguage) (binding.tvBankTypeHolder as TextView).text =
            "Example Shop's " + bank_details.name + " Bank Account"
        else if (unicodeSelectedLanguage) (binding.tvBankTypeHolder as TextView).text =
            "Example Shop ၏ " + bank_details.name + " Bank Account"

        else if (zawgyiSelectedLanguage) (binding.tvBankTypeHolder as TextView).text =
            "Example Shop ၏ " + bank_details.name + " Bank Account"

        binding.tvBankAccountNumberHolder.text = bank_details.accountNo.toString()
        binding.tvBankAccountName.text = bank_details.holderName.toString()
    }

    /**
     * Removes the tapped image, keeps the entries whose approvalImage is not empty, and turns each
     * into a file path of type "jpg". For example, [a, "", b] with a tapped gives a grid of ["",
     * b] and sends [path(b)] to the view model. Below Android N, filteredImages stays empty, so an
     * empty list is sent. A null approvalImage passes the filter and throws at the !!.
     */
    override fun onImagePreview(image: PaymentInfo.ApprovalImage) {
        var filteredImages: MutableList<PaymentInfo.ApprovalImage> = ArrayList()
        approvalImages.remove(image)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            filteredImages = approvalImages.filter {
                it.approvalImage != ""
            } as MutableList<PaymentInfo.ApprovalImage>
        }
        approvalImageUris.clear()
        filteredImages.map {
            approvalImageUris.add(
                PaymentInfo.ApprovalImage(
                    FileUtils.getFilePath(
                        requireContext(),
                        it.approvalImage?.toUri()!!
                    ), "jpg"
                )
            )
        }
        viewModel.approvalImages = approvalImageUris
        val list: List<PaymentInfo.ApprovalImage> =
            approvalImages.toList() as MutableList<PaymentInfo.ApprovalImage>
        uploadImageListAdapter = ApprovalImageAdapter(list, this)
        (binding.rvPaymentImageUpload as RecyclerView).layoutManager = GridLayoutManager(requireContext(), 3)
        (binding.rvPaymentImageUpload as RecyclerView).adapter = uploadImageListAdapter
    }

    /**
     * Only position -17 opens the picker; every other position is ignored.
     */
    override fun onImageRemoved(position: Int) {
        if (position == -17) {
            checkPermissionsAndPickImage()
        }
    }

    /**
     * The id is stored before the grid is rebuilt, so the new adapter receives the new selection.
     */
    override fun onBankSelected(bank: BankResponse) {
        selectedBankId = bank.id
        setupBankRecycler()
        showBankInfo(bank)
    }

    /**
     * The dialog can't be cancelled; both its OK button and its close icon dismiss it and navigate
     * to nav_home. The size is set in pixels to 600×800.
     */
    fun showOrderCompleteDialog() {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.dialog_for_order_complete, null)
        val dialog = AlertDialog.Builder(context)
        dialog.setView(view)
        val alertDialog: AlertDialog = dialog.create()
        val params = WindowManager.LayoutParams()
        params.copyFrom(alertDialog.getWindow()?.getAttributes())
        params.width = 600
        params.height = 800
        alertDialog.setCancelable(false)
        alertDialog.getWindow()?.setBackgroundDrawableResource(R.drawable.dialog_margin)
        // Shown first: showing resets the window to wrap content, so the size is set after it.
        alertDialog.show()
        alertDialog.getWindow()?.setAttributes(params)
        // Only English replaces the layout's message; other languages keep the text from the
        // layout.
        if (englishSelectedLanguage) {
            view.findViewById<TextView>(R.id.successTxt)!!.text =
                getString(R.string.successBuyingMessage_eng, "Example Shop")
        }
        val okClickListener: RelativeLayout =
            view.findViewById(R.id.tvOkDialogPaymentComplete)!!
        val dialogCloseImg: ImageView = view.findViewById(R.id.dialogClose)!!
        okClickListener.setOnClickListener {
            alertDialog.dismiss()
            findNavController().navigate(R.id.nav_home)
        }
        dialogCloseImg.setOnClickListener {
            alertDialog.dismiss()
            findNavController().navigate(R.id.nav_home)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 100 is handled here. An empty grantResults, as when the request is
        // cancelled, counts as a denial. A grant launches the camera with code 2000, which
        // onActivityResult handles.
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showToast(
                    requireContext(), "Camera permission granted."
                )
                //FOR CAMERA
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(intent, 2000)
            } else {
                ToastUtils.showToast(
                    requireContext(), "Camera permission denied!"
                )
            }
        }
    }
}
