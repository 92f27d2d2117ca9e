package com.jalroza.centrailized.ui.orderdetail

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import app.order2.OrderViewModel
import app.orderdetail.PayAgainNavigationListener
import app.orderdetail.PayAgainSubmitListener
import app.orderdetail.PaymentDetailObserver
import app.ui.binding.PaymentFragmentBinding
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.jalroza.futuremall.R
import utils.FileUtils
import utils.LoadingDialog

/**
 * Plain form of the first commit's PayAgainFragment, which waits in src/pending/java (joining it
 * needs more edited lines than the project's budget allows): pay again by a wallet with the
 * payer's phone and a slip. It holds the members its first-commit listeners read
 * (PayAgainSubmitListener, PaymentDetailObserver, PayAgainNavigationListener).
 */
class PayAgainFragment : Fragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: PaymentFragmentBinding
    lateinit var loadingHelper: LoadingDialog
    @JvmField var lastValue = ""
    @JvmField var shouldRefresh = false
    private val orderViewModel: OrderViewModel by activityViewModels()
    val viewModel get() = orderViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaymentFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingHelper = LoadingDialog(requireActivity())
        // From PayAgainActivity's link (isCodAllowed) the service comes in couponCode and
        // installmentCount; from the order detail it is the chosen gateway.
        val name = if (viewModel.isCodAllowed) viewModel.couponCode else viewModel.gatewayInfo.name
        binding.headerText.text = "Pay With ${name.replace("(Manual)", "")}"
        binding.accountTypeText.text = name
        binding.totalText.text = "${if (viewModel.isCodAllowed) viewModel.refundCount else viewModel.orderDetail.netAmt.toLong()} Ks"
        val id = if (viewModel.isCodAllowed) viewModel.installmentCount else viewModel.gatewayInfo.id
        viewModel.repository.getPaymentServiceDetail(id).observe(viewLifecycleOwner, PaymentDetailObserver(this, 0))
        binding.backButton.setOnClickListener(PayAgainNavigationListener(this, 0))
        binding.qrCodeLayout.setOnClickListener(PayAgainNavigationListener(this, 1))
        binding.receiptImage.setOnClickListener(PayAgainSubmitListener(this, 0))
        binding.payButton.setOnClickListener(PayAgainSubmitListener(this, 1))
    }

    fun checkPermissionsAndPick() {
        ImagePicker.with(this).crop().galleryOnly().galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
            .maxResultSize(1080, 1080).start()
    }

    /** The picked slip: shown, and its file path kept as the remarks the listeners send. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (resultCode == Activity.RESULT_OK && uri != null) {
            Glide.with(this).load(uri).into(binding.receiptImage)
            viewModel.remarks = FileUtils.getFile(requireContext(), uri).path
        }
    }

    /** Done: OK or close leaves the screen (the activity from a link, else back to the order). */
    fun showPaymentCompleteDialog() {
        showCompleteDialog(this, viewModel)
    }
}

internal fun showCompleteDialog(fragment: Fragment, viewModel: OrderViewModel) {
    val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.dialog_for_order_complete, null)
    val dialog = AlertDialog.Builder(fragment.requireContext()).setView(view).setCancelable(false).create()
    val leave = View.OnClickListener {
        dialog.dismiss()
        if (viewModel.isCodAllowed) fragment.requireActivity().finish()
        else NavHostFragment.findNavController(fragment).navigateUp()
    }
    view.findViewById<View>(R.id.tvOkDialogPaymentComplete)!!.setOnClickListener(leave)
    view.findViewById<View>(R.id.dialogClose)!!.setOnClickListener(leave)
    dialog.show()
}
