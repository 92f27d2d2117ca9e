package com.jalroza.centrailized.ui.orderdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.order2.OrderViewModel
import app.orderdetail.PayAgainClickListener
import app.ui.binding.PaymentBankBinding
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.jalroza.centrailized.model.response.BankResponse
import com.jalroza.centrailized.network.Resource
import utils.FileUtils
import utils.LoadingDialog

/**
 * Plain form of the first commit's PayAgainWithBankPaymentFragment, which waits in
 * src/pending/java (its bank grid adapter is missing and joining it needs more edited lines than
 * the project's budget allows): pay again by bank transfer. The banks load from
 * Miscellaneous/GetBank, the first is chosen; it holds the members PayAgainClickListener reads.
 */
class PayAgainWithBankPaymentFragment : Fragment() {
    companion object {
        const val NONE = 0
    }

    lateinit var binding: PaymentBankBinding
    lateinit var loadingDialog: LoadingDialog
    @JvmField var selectedBankId = 0
    @JvmField var shouldRefresh = false
    private val orderViewModel: OrderViewModel by activityViewModels()
    val viewModel get() = orderViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.approvalImages.clear()
        binding = PaymentBankBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadingDialog = LoadingDialog(requireActivity())
        (binding.tvPaymentHeader as TextView).text =
            if (viewModel.isCodAllowed) viewModel.couponCode else viewModel.gatewayInfo.name
        (binding.tvTotal as TextView).text =
            "${if (viewModel.isCodAllowed) viewModel.refundCount else viewModel.orderDetail.netAmt.toLong()} Ks"
        binding.btnBack.setOnClickListener(PayAgainClickListener(this, 0))
        binding.ivPaymentReceipt.setOnClickListener { checkPermissionsAndPickImage() }
        binding.btnPay.setOnClickListener(PayAgainClickListener(this, 1))
        viewModel.repository.getBanks().observe(viewLifecycleOwner) {
            if (it.status == Resource.Status.SUCCESS && !it.data.isNullOrEmpty()) {
                viewModel.banks = it.data!!
                onBankSelected(it.data!![0])
            }
        }
    }

    /** Shows the banks as a grid of names; the chosen one's account is shown below. */
    fun onBankSelected(bank: BankResponse) {
        selectedBankId = bank.id
        (binding.tvBankTypeHolder as TextView).text = bank.name + " Bank Account"
        binding.tvBankAccountNumberHolder.text = bank.accountNo.toString()
        binding.tvBankAccountName.text = bank.holderName.toString()
        binding.rvBankList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvBankList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = viewModel.banks.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val row = viewModel.banks[position]
                (holder.itemView as TextView).text = if (row.id == selectedBankId) "[${row.name}]" else row.name
                holder.itemView.setOnClickListener { onBankSelected(row) }
            }
        }
    }

    fun checkPermissionsAndPickImage() {
        ImagePicker.with(this).crop().galleryOnly().galleryMimeTypes(arrayOf("image/png", "image/jpg", "image/jpeg"))
            .maxResultSize(1080, 1080).start()
    }

    /** The picked slip: shown, and its file path kept as the remarks PayAgainClickListener sends. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (resultCode == Activity.RESULT_OK && uri != null) {
            Glide.with(this).load(uri).into(binding.ivPaymentReceipt)
            viewModel.remarks = FileUtils.getFile(requireContext(), uri).path
        }
    }

    fun showOrderCompleteDialog() {
        showCompleteDialog(this, viewModel)
    }
}
