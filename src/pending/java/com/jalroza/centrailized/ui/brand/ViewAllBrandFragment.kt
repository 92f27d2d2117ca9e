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
import dialog.LoadingDialog
import ge.k_2
import app.timestamp.DispatchingClickListener
import app.observers2.ResourceDispatcher
import app.order2.HomeViewModel
import java.util.Locale
import java.util.Objects

class ViewAllBrandFragment : Fragment(), BrandListAdapter2.OnBrandClickListener, BrandListAdapter.OnBrandClickListener {
    private lateinit var binding: PaymentBankBinding
    private lateinit var brandList: List<Brand>
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Scoped to the activity, so other fragments in it share this instance and its fields.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    private lateinit var brandAdapter: BrandListAdapter2
    private var isLoadingMore = false
    private var allBrands = ArrayList<Brand>()
    private var nextPage = ""

    companion object {
        const val IDLE_STATE = 0
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_view_all_brand_mypet, container, false)

        // Looks up a child of the inflated layout, failing when the layout lacks it
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Arguments are positional, so their order must match the binding constructor; any missing
        // id fails here with its resource name.
        binding = PaymentBankBinding(
            view as ConstraintLayout,
            findRequiredView(R.id.etSearchBrand),
            findRequiredView(R.id.ivBackAllBrands),
            findRequiredView(R.id.ivBrandChaSearch),
            findRequiredView(R.id.ivBrandSearch),
            findRequiredView(R.id.ivResultNotFound),
            findRequiredView(R.id.layoutToolbarViewAllBrands),
            view,
            findRequiredView(R.id.progressBar),
            findRequiredView(R.id.rlBrandTitle),
            findRequiredView(R.id.rlPopular),
            findRequiredView(R.id.rlSearchBrand),
            findRequiredView(R.id.rvAllBrandList),
            findRequiredView(R.id.rvPopularBrandList),
            findRequiredView(R.id.tvBrandNameBD),
            findRequiredView(R.id.tvTotalBrandAll),
            findRequiredView(R.id.tvTotalBrandCount),
            findRequiredView(R.id.tvTotalBrandPopular),
        )
        loadingDialog = LoadingDialog(requireActivity())
        return binding.rootConstraintLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        KProgressHUD(requireContext())
        binding.ivBackAllBrands.setOnClickListener(DispatchingClickListener(this, 4))

        // Enabled from creation, so back on this screen finishes the whole activity instead of
        // popping the navigation stack.
        val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
        binding.rlPopular.visibility = View.GONE

        // Observing with the view's lifecycle detaches the observer when the view is destroyed,
        // even if the fragment lives on.
        viewModel.loadBrands().observe(viewLifecycleOwner, ResourceDispatcher(this, 9))

        binding.etSearchBrand.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // Rebuild the adapter's list from its full list, keeping brands whose name contains the input
                val query = s.toString()
                brandAdapter.brandList.clear()
                // An empty query restores every brand from the full list.
                if (query.isEmpty()) {
                    brandAdapter.brandList.addAll(brandAdapter.fullBrandList)
                } else {
                    for (brand in brandAdapter.fullBrandList) {
                        // Both sides are lowercased with the same locale, so matching ignores
                        // case, e.g. query "IK" matches the brand "Nike".
                        val brandName = brand.name.toLowerCase(Locale.getDefault())
                        val searchText = query.toLowerCase(Locale.getDefault())
                        if (brandName.contains(searchText, false)) {
                            brandAdapter.brandList.add(brand)
                        }
                    }
                }

                binding.rvAllBrandList.adapter = BrandListAdapter2(allBrands, this@ViewAllBrandFragment, "allBrands")
                // Picks the label by count: 3 gives "total of 3 brands", 1 gives "total 1 brand",
                // 0 shows the no-result text with the typed query.
                if (k_2.L(allBrands).size > 1) {
                    binding.tvTotalBrandAll.text = "total of ${k_2.L(allBrands).size} brands"
                } else if (k_2.L(allBrands).isEmpty()) {
                    binding.tvTotalBrandAll.text = "No Result for $s brand !"
                } else {
                    binding.tvTotalBrandAll.text = "total ${k_2.L(allBrands).size} brand"
                }
            }
        })
        binding.rvAllBrandList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = binding.rvAllBrandList.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val totalItemCount = layoutManager.itemCount
                val visibleItemCount = layoutManager.childCount

                // Fires once the last adapter item is laid out; clearing the flag means only one
                // trigger per drag until the next drag re-arms it.
                if (isLoadingMore && firstVisibleItemPosition + visibleItemCount == totalItemCount) {

                    isLoadingMore = false
                    Objects.requireNonNull(nextPage)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a user drag arms the end-of-list check, so layout changes that call
                // onScrolled without a drag do not trigger it.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isLoadingMore = true
                }
            }
        })
        binding.ivBrandSearch.setOnClickListener(ClickRouter(this, 3))
        // Restores the offset written under the same "SCROLL_POSITION" key in onSaveInstanceState.
        if (savedInstanceState != null) {
            val scrollPosition: Int = savedInstanceState.getInt("SCROLL_POSITION")
            binding.mainLayout.scrollY = scrollPosition
        }

    }

    override fun onBrandClick(position: Int) {

        // The selection is handed over through the activity-scoped view model, which is why
        // navigate passes no arguments.
        viewModel.totalCount = position
        viewModel.searchKeyword = "all"
        findNavController().navigate(R.id.fragmentBrandDetail, null)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // If the view was never created, reading the lateinit binding throws; catching it keeps
        // state saving from crashing the fragment.
        try {
            outState.putInt("SCROLL_POSITION", binding.mainLayout.scrollY)
        } catch (e: java.lang.Exception) {
            Log.d("mypet", "exception occur")
        }
    }
}
