/*
 * Shows a searchable brand list in a fragment that shares HomeViewModel with its activity.
 * onCreateView inflates the layout, binds its children into a PaymentBankBinding and creates the
 * loading dialog. onViewCreated then wires the back handling and observes the brand data. It also
 * adds a text watcher that filters by name and a scroll listener that tracks drag-then-bottom. A
 * brand click writes into the shared view model and navigates, and the scroll offset of tvTotal
 * survives recreation through the saved-state bundle.
 */
package com.jalroza.centrailized.ui.brand

import app.brand.scroll.BrandListAdapter
import app.brand.scroll.BrandListAdapter2
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.callbacks2.ClickRouter
import com.kaopiz.kprogresshud.KProgressHUD
import com.jalroza.centrailized.model.response.Brand
import com.jalroza.futuremall.R
import app.ui.binding.PaymentBankBinding
import utils.LoadingDialog
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import app.timestamp.DispatchingClickListener
import app.observers2.ResourceDispatcher
import app.order2.HomeViewModel
import java.util.Locale
import java.util.Objects

class ViewAllBrandFragment : Fragment(), BrandListAdapter2.OnBrandClickListener, BrandListAdapter.OnBrandClickListener {
    lateinit var binding: PaymentBankBinding
    lateinit var brandList: List<Brand>
    lateinit var loadingDialog: LoadingDialog
    private val viewModel: HomeViewModel by activityViewModels()
    lateinit var brandAdapter: BrandListAdapter2
    /**
     * Set when the user starts dragging and cleared once the list's bottom is reached, so each
     * drag yields at most one bottom hit.
     */
    private var isLoadingMore = false
    /**
     * Drives both the adapter built on every text change and the count label.
     */
    var allBrands = ArrayList<Brand>()
    private var nextPage = ""

    companion object {
        const val IDLE_STATE = 0
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_view_all_brand_mypet, container, false)

        // Looks up a child of the inflated layout, failing when the layout lacks it
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Arguments bind by position, so reordering these lookups would attach views to different
        // binding properties; the casts throw ClassCastException if the layout root is not a
        // ConstraintLayout.
        binding = PaymentBankBinding(
            view as ConstraintLayout,
            findRequiredView<EditText>(R.id.etSearchBrand),
            findRequiredView<ImageView>(R.id.ivBackAllBrands),
            findRequiredView<ImageView>(R.id.ivBrandChaSearch),
            findRequiredView<ImageView>(R.id.ivBrandSearch),
            findRequiredView<ImageView>(R.id.ivResultNotFound),
            findRequiredView<RelativeLayout>(R.id.layoutToolbarViewAllBrands),
            view as ConstraintLayout,
            findRequiredView<ProgressBar>(R.id.progressBar),
            findRequiredView<RelativeLayout>(R.id.rlBrandTitle),
            findRequiredView<RelativeLayout>(R.id.rlPopular),
            findRequiredView<RelativeLayout>(R.id.rlSearchBrand),
            findRequiredView<RecyclerView>(R.id.rvAllBrandList),
            findRequiredView<RecyclerView>(R.id.rvPopularBrandList),
            findRequiredView<TextView>(R.id.tvBrandNameBD),
            findRequiredView<TextView>(R.id.tvTotalBrandAll),
            findRequiredView<TextView>(R.id.tvTotalBrandCount),
            findRequiredView<TextView>(R.id.tvTotalBrandPopular),
        )
        loadingDialog = LoadingDialog(requireActivity())
        return binding.getConstraintLayoutRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        KProgressHUD(requireContext())
        binding.btnBack.setOnClickListener(DispatchingClickListener(this, 4))

        // Enabled from construction, so back finishes the hosting activity instead of popping the
        // navigation stack.
        val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
        binding.ivPaymentReceiptDemo.visibility = View.GONE

        // Observing with viewLifecycleOwner stops delivery once this fragment's view is destroyed,
        // though the fragment itself may live on.
        viewModel.loadBrands().observe(viewLifecycleOwner, ResourceDispatcher(this, 9))

        (binding.btnPay as EditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Rebuild the adapter's list from its full list, keeping brands whose name contains the input
                val query = s.toString()
                (brandAdapter.brandList as MutableList<Brand>).clear()
                // An empty query copies the adapter's full items list back, undoing any earlier
                // filter.
                if (query.isEmpty()) {
                    (brandAdapter.brandList as MutableList<Brand>).addAll(brandAdapter.items as List<Brand>)
                } else {
                    for (brand in brandAdapter.items as List<Brand>) {
                        // Lowercasing both sides with the same locale makes the match
                        // case-insensitive, so the query "al" keeps a brand named "Alpha".
                        val brandName = brand.name.toLowerCase(Locale.getDefault())
                        val searchText = query.toLowerCase(Locale.getDefault())
                        if (brandName.contains(searchText, false)) {
                            (brandAdapter.brandList as MutableList<Brand>).add(brand)
                        }
                    }
                }

                binding.rvBankList.adapter = BrandListAdapter2(allBrands, this@ViewAllBrandFragment, "allBrands")
                // The label follows allBrands' size: 3 gives "total of 3 brands", 0 gives "No
                // Result for <query> brand !", and exactly 1 gives "total 1 brand".
                if (allBrands.toList().size > 1) {
                    binding.tvBankAccountNumberHolder.text = "total of ${allBrands.toList().size} brands"
                } else if (allBrands.toList().isEmpty()) {
                    binding.tvBankAccountNumberHolder.text = "No Result for $s brand !"
                } else {
                    binding.tvBankAccountNumberHolder.text = "total ${allBrands.toList().size} brand"
                }
            }
        })
        binding.rvBankList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = binding.rvBankList.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val totalItemCount = layoutManager.itemCount
                val visibleItemCount = layoutManager.childCount

                // With first visible position 10, 5 visible children and 15 items, 10 + 5 equals
                // 15, so the last item is on screen; the equality only holds at the very end of
                // the list.
                if (isLoadingMore && firstVisibleItemPosition + visibleItemCount == totalItemCount) {

                    isLoadingMore = false
                    Objects.requireNonNull(nextPage)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a user drag arms the flag; programmatic scrolls that never enter the
                // dragging state leave it false.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isLoadingMore = true
                }
            }
        })
        binding.etPaymentPhone.setOnClickListener(ClickRouter(this, 3))
        // Restores the offset stored by onSaveInstanceState; a missing key reads as 0.
        if (savedInstanceState != null) {
            val scrollPosition: Int = savedInstanceState.getInt("SCROLL_POSITION")
            binding.tvTotal.scrollY = scrollPosition
        }

    }

    /**
     * The position and the "all" keyword go onto the activity-scoped model, which outlives this
     * fragment, so they remain readable after navigating to the detail destination.
     */
    override fun onBrandClick(position: Int) {

        viewModel.totalCount = position
        viewModel.searchKeyword = "all"
        findNavController().navigate(R.id.fragmentBrandDetail, null)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // binding is lateinit, so saving state before onCreateView has run throws; the catch logs
        // it and the bundle is left without the scroll key.
        try {
            outState.putInt("SCROLL_POSITION", binding.tvTotal.scrollY)
        } catch (e: java.lang.Exception) {
            Log.d("mypet", "exception occur")
        }
    }
}
