/*
 * Lets the user pick an initial from a letter grid, then pages through the brands under it. A
 * letter listener calls loadBrandsByLetter, which empties brandList, resets page to 1 and observes
 * HomeViewModel.searchBrandAlphabet through ResourceDispatcher kind 7; loadSectionItems then asks
 * for later pages of the same letter. brandList is the list BrandListAdapter shows, so it is
 * changed in place and the adapter told afterwards. The HomeViewModel is scoped to the activity,
 * which is how onBrandClick hands the chosen brand to the detail fragment.
 */
package com.jalroza.centrailized.ui.brand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import app.brand.scroll.AlphabetFilterClickListener
import app.brand.scroll.AlphabetFilterClickListener2
import app.brand.scroll.BrandLetterClickListener
import app.brand.scroll.BrandListAdapter
import app.observers2.ResourceDispatcher
import app.order2.HomeViewModel
import app.ui.binding.HomeScreenBinding2
import com.jalroza.centrailized.model.response.BrandSearchAlphabetListResponseVO
import com.jalroza.futuremall.R
import utils.LoadingDialog

/**
 * Brands by letter, which the first commit reaches from ViewAllBrandFragment
 * (action_fragmentViewAllBrands_to_fragmentBrandChaSearch) but does not have; written from its
 * callers: the letter buttons' listeners and section scroll listeners of app.brand.scroll, and
 * ResourceDispatcher kind 7. The A-Z buttons (itemSlot1..26, then # and All) open a letter's brands
 * from getBrandByAlphabet, ten a page, the next page at the list's end; a brand opens its page.
 */
class BrandChaSearchFragment : Fragment(), BrandListAdapter.OnBrandClickListener {
    lateinit var binding: HomeScreenBinding2
    lateinit var loadingDialog: LoadingDialog
    private val viewModel: HomeViewModel by activityViewModels()
    /**
     * Handed to BrandListAdapter itself, so changes made to it show once the adapter is notified.
     */
    val brandList = ArrayList<BrandSearchAlphabetListResponseVO>()
    var isSectionLoading = false
    /** True while the alphabet shows; back then leaves the screen. */
    @JvmField var alphabetShown = true
    /**
     * Page of the current letter, counted from 1 and reset by loadBrandsByLetter.
     */
    private var page = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_brand_cha_search, container, false)
        // Finds a view by id and fails at once, naming the missing resource, instead of handing
        // null to HomeScreenBinding2.
        fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        // Arguments are positional, so their order must match HomeScreenBinding2's constructor;
        // the rows A to Z, then # and All, fill itemSlot1 to itemSlot28 in that order.
        binding = HomeScreenBinding2(
            view as ConstraintLayout, find(R.id.ibBrandChaBack), find(R.id.ivBrandChaLogo),
            find(R.id.ivBrandChaLetters), find(R.id.llLettersLeft), find(R.id.llLettersRight),
            find(R.id.rlLetterA), find(R.id.rlLetterB), find(R.id.rlLetterC), find(R.id.rlLetterD),
            find(R.id.rlLetterE), find(R.id.rlLetterF), find(R.id.rlLetterG), find(R.id.rlLetterH),
            find(R.id.rlLetterI), find(R.id.rlLetterJ), find(R.id.rlLetterK), find(R.id.rlLetterL),
            find(R.id.rlLetterM), find(R.id.rlLetterN), find(R.id.rlLetterO), find(R.id.rlLetterP),
            find(R.id.rlLetterQ), find(R.id.rlLetterR), find(R.id.rlLetterS), find(R.id.rlLetterT),
            find(R.id.rlLetterU), find(R.id.rlLetterV), find(R.id.rlLetterW), find(R.id.rlLetterX),
            find(R.id.rlLetterY), find(R.id.rlLetterZ), find(R.id.rlLetterHash), find(R.id.rlLetterAll),
            find(R.id.rvBrandChaList), find(R.id.tvBrandChaLetter), find(R.id.tvBrandChaTitle),
        )
        loadingDialog = LoadingDialog(requireActivity())
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        // The adapter keeps a reference to brandList and reports clicks back to onBrandClick.
        binding.itemList.adapter = BrandListAdapter(brandList, this)
        binding.closeButton.setOnClickListener(AlphabetFilterClickListener(this, 0))
        // Registered with viewLifecycleOwner, so it goes away with the view and is not added twice
        // when the view is rebuilt.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // System back runs the same listener as the header button, so both take the same
                // path.
                binding.closeButton.performClick()
            }
        })
        // Each letter's listener and case, as the three listener groups share the alphabet out.
        val b = binding
        val buttons = listOf(
            b.itemSlot1 to AlphabetFilterClickListener(this, 8), b.itemSlot2 to BrandLetterClickListener(this, 8),
            b.itemSlot3 to AlphabetFilterClickListener2(this, 8), b.itemSlot4 to AlphabetFilterClickListener(this, 9),
            b.itemSlot5 to BrandLetterClickListener(this, 9), b.itemSlot6 to AlphabetFilterClickListener2(this, 9),
            b.itemSlot7 to BrandLetterClickListener(this, 0), b.itemSlot8 to AlphabetFilterClickListener2(this, 0),
            b.itemSlot9 to AlphabetFilterClickListener(this, 1), b.itemSlot10 to BrandLetterClickListener(this, 1),
            b.itemSlot11 to AlphabetFilterClickListener2(this, 1), b.itemSlot12 to AlphabetFilterClickListener(this, 2),
            b.itemSlot13 to BrandLetterClickListener(this, 2), b.itemSlot14 to AlphabetFilterClickListener2(this, 2),
            b.itemSlot15 to AlphabetFilterClickListener(this, 3), b.itemSlot16 to BrandLetterClickListener(this, 3),
            b.itemSlot17 to AlphabetFilterClickListener(this, 4), b.itemSlot18 to BrandLetterClickListener(this, 4),
            b.itemSlot19 to AlphabetFilterClickListener2(this, 4), b.itemSlot20 to AlphabetFilterClickListener(this, 5),
            b.itemSlot21 to BrandLetterClickListener(this, 5), b.itemSlot22 to AlphabetFilterClickListener2(this, 5),
            b.itemSlot23 to AlphabetFilterClickListener(this, 6), b.itemSlot24 to BrandLetterClickListener(this, 6),
            b.itemSlot25 to AlphabetFilterClickListener2(this, 6), b.itemSlot26 to AlphabetFilterClickListener(this, 7),
            b.itemSlot27 to AlphabetFilterClickListener2(this, 7), b.itemSlot28 to BrandLetterClickListener(this, 7),
        )
        for ((button, listener) in buttons) {
            button.setOnClickListener(listener)
        }
        alphabetShown = true
    }

    /** The first page of a letter's brands ("All" every brand, "#" those starting with no letter). */
    fun loadBrandsByLetter(letter: String) {
        // With a letter's list open, back no longer leaves the screen.
        alphabetShown = false
        brandList.clear()
        // Notify before the request so the previous letter's rows vanish while the new page loads;
        // the adapter is non-null once onViewCreated has run.
        binding.itemList.adapter!!.notifyDataSetChanged()
        // Only the letter's own scroll listener, which the caller adds next, asks for more.
        binding.itemList.clearOnScrollListeners()
        // Example: opening "B" asks for page 1; two later calls of loadSectionItems("B") ask for
        // pages 2 and 3.
        page = 1
        // A fresh LiveData is observed per request, tied to viewLifecycleOwner so no result
        // reaches a destroyed view.
        viewModel.searchBrandAlphabet(letter, page).observe(viewLifecycleOwner, ResourceDispatcher(this, 7))
    }

    /** The next page of the letter's brands. */
    fun loadSectionItems(letter: String) {
        // Incremented before the request, so right after the first page this asks for page 2.
        page++
        viewModel.searchBrandAlphabet(letter, page).observe(viewLifecycleOwner, ResourceDispatcher(this, 7))
    }

    fun openBrands(brands: List<BrandSearchAlphabetListResponseVO>) {
        binding.itemList.adapter!!.notifyDataSetChanged()
    }

    /**
     * Returns to the letter grid: list and subtitle hidden, both letter columns shown; brandList
     * keeps its rows.
     */
    fun showAlphabetList() {
        binding.itemList.visibility = View.GONE
        binding.subtitleText.visibility = View.GONE
        binding.leftContainer.visibility = View.VISIBLE
        binding.rightContainer.visibility = View.VISIBLE
    }

    /**
     * Both wrap the dialog built in onCreateView, so calling them before that throws on the
     * lateinit field.
     */
    fun showLoading() = loadingDialog.show()

    fun hideLoading() = loadingDialog.dismiss()

    /** Opens the brand's page, handed over as ViewAllBrandFragment does; back comes here again. */
    override fun onBrandClick(position: Int) {
        // The detail fragment reads totalCount and searchKeyword from the activity-shared
        // HomeViewModel; "all" differs from the "detail" that BrandActivity sets for a direct
        // start.
        viewModel.totalCount = position
        viewModel.searchKeyword = "all"
        findNavController().navigate(R.id.fragmentBrandDetail, null)
    }
}
