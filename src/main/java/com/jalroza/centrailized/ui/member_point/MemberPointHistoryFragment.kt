/*
 * Shows a member's point history as a tabbed, paged list fetched from the member point API, ten
 * rows per request. The activity-scoped MemberViewModel's pageNumber seeds the selected tab.
 * SharedPrefs supplies the user id and a points label, and LanguagePrefs flags pick the title
 * suffix. Selecting a tab calls updateHistoryList, which resets to page 1 and attaches a fresh
 * adapter over the shared pointHistoryList; loadPointHistory then fetches that page. Dragging to
 * the end of the list fetches the next page and appends it to the same list.
 */
package com.jalroza.centrailized.ui.member_point

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.timestamp.ApiCallHelper
import com.google.android.material.tabs.TabLayout
import com.jalroza.centrailized.model.response.PointHistory
import com.jalroza.centrailized.network.Resource
import com.jalroza.futuremall.R
import app.ui.binding.MemberPointHistoryBinding
import kotlin.properties.Delegates
import ui.pointhistory.PointHistoryAdapter
import pointhistory.PointHistoryScrollListener
import util.LanguagePrefs
import util.SharedPrefs
import app.order2.MemberViewModel

class MemberPointHistoryFragment : Fragment() {
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val preferences by lazy {
        LanguagePrefs(requireContext())
    }
    /**
     * Scoped to the activity, so this instance is shared with the activity and any other fragment
     * that asks for it the same way.
     */
    private val viewModel: MemberViewModel by activityViewModels()
    private lateinit var historyAdapter: PointHistoryAdapter
    /**
     * The single list behind every adapter built in updateHistoryList; page 1 replaces its
     * contents, later pages append.
     */
    private val pointHistoryList: ArrayList<PointHistory> = arrayListOf()
    /**
     * Page sent to the API; reset to 1 by updateHistoryList and raised by the paging scroll
     * listener.
     */
    private var pageNumber = 1
    /**
     * API point type, 1 to 4; tab positions 0, 1 and 2 map to 1, 2 and 3, and anything else maps
     * to 4.
     */
    private var pointType = 1
    private lateinit var binding: MemberPointHistoryBinding
    private var pointsText = ""
    private lateinit var sharedPreference: SharedPrefs
    /**
     * notNull delegates throw if read before onCreateView assigns them.
     */
    private var isEnglish: Boolean by Delegates.notNull()
    private var isUnicode: Boolean by Delegates.notNull()
    private var isZawgyi: Boolean by Delegates.notNull()
    /**
     * Armed when a drag starts and cleared when a next-page load fires, so a drag that reaches the
     * end triggers at most one load.
     */
    private var canLoadMore = false
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var firstVisiblePosition: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_member_point_history, container, false)
        // Bind the layout's views by hand; the first one that is missing gets reported below
        var missingId = R.id.img_back
        val imgBack = ViewBindings.findChildViewById<View>(view, R.id.img_back) as ImageView?
        if (imgBack != null) {
            missingId = R.id.loadingLayout
            val loadingLayout = ViewBindings.findChildViewById<View>(view, R.id.loadingLayout) as LinearLayout?
            if (loadingLayout != null) {
                missingId = R.id.lyMp
                val lyMp = ViewBindings.findChildViewById<View>(view, R.id.lyMp) as LinearLayout?
                if (lyMp != null) {
                    missingId = R.id.pointTitle
                    val pointTitle = ViewBindings.findChildViewById<View>(view, R.id.pointTitle) as TextView?
                    if (pointTitle != null) {
                        missingId = R.id.rvPointHistoryList
                        val rvPointHistoryList = ViewBindings.findChildViewById<View>(view, R.id.rvPointHistoryList) as RecyclerView?
                        if (rvPointHistoryList != null) {
                            missingId = R.id.tabLayout
                            val tabLayout = ViewBindings.findChildViewById<View>(view, R.id.tabLayout) as TabLayout?
                            if (tabLayout != null) {
                                // Built only when all six child views were found; the root is cast
                                // to ConstraintLayout.
                                binding = MemberPointHistoryBinding(
                                    view as ConstraintLayout, imgBack, loadingLayout, lyMp,
                                    pointTitle, rvPointHistoryList, tabLayout
                                )
                                requireActivity().apply {
                                    // Created here because onViewCreated reads the user id from
                                    // it.
                                    sharedPreference = SharedPrefs(requireContext())
                                }
                                // A missing "Points" key makes the label the text "null".
                                pointsText = sharedPreference.prefs.getString("Points", null).toString()
                                isUnicode = preferences.prefs.getBoolean("unicode", false)
                                isZawgyi = preferences.prefs.getBoolean("zawgyi", false)
                                isEnglish = preferences.prefs.getBoolean("english", false)
                                // English takes priority over unicode; the else branch covers the
                                // zawgyi flag and the case where no flag is set. For example,
                                // english and unicode both true gives pointsText + " History".
                                when {
                                    isEnglish -> binding.pointTitle.text = pointsText + " History"
                                    isUnicode -> binding.pointTitle.text =
                                        pointsText + " \u1019\u103e\u1010\u103a\u1010\u1019\u103a\u1038\u1019\u103b\u102c\u1038"
                                    else -> binding.pointTitle.text =
                                        pointsText + " \u1019\u103d\u1010\u1039\u1010\u1019\u1039\u1038\u1019\u103a\u102c\u1038"
                                }
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the id into its
        // full resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.imgBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Falls back to 0 when no user id is stored.
        val userId =
            sharedPreference.prefs.getInt(getString(R.string.key_user_id), 0)
        // The view model's pageNumber is treated as a 1-based tab index, so 1 selects tab 0. A
        // value of 0 gives getTabAt(-1), which returns null, so no tab is selected. The tab
        // listener is added later, so this select does not trigger a load.
        binding.tabLayout.getTabAt(viewModel.pageNumber - 1)?.select()
        pointType = viewModel.pageNumber
        updateHistoryList()
        // This catches the pageNumber 0 case, which is then loaded as type 1.
        if (pointType == 0)
            pointType = 1
        loadPointHistory(userId, pointType)

        // Each tab change resets to page 1 with a new adapter before loading, so the response
        // replaces the previous tab's rows.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> pointType = 1
                    1 -> pointType = 2
                    2 -> pointType = 3
                    else -> pointType = 4
                }
                updateHistoryList()
                loadPointHistory(userId, pointType)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.rvPointHistoryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only a drag arms paging; the flag stays set through any fling that follows until
                // a load fires.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                    canLoadMore = true
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val linearLayoutManager = binding.rvPointHistoryList.layoutManager as LinearLayoutManager
                visibleItemCount = linearLayoutManager.childCount
                totalItemCount = linearLayoutManager.itemCount
                firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()

                // The end of the list is reached when visible children plus the first visible
                // index equal the item count. For example, 3 + 7 == 10 with 10 items loaded
                // triggers a load. Clearing the flag stops later scroll events in the same gesture
                // from repeating it.
                if (canLoadMore && (visibleItemCount + firstVisiblePosition == totalItemCount)) {
                    canLoadMore = false
                    //scroll down
                    if (pointHistoryList.size >= 8) {
                        // Pages forward only when at least 8 rows are loaded, so a first page of 5
                        // rows never requests page 2.
                        pageNumber += 1
                        loadPointHistory(userId, pointType)
                    }
                }
            }
        })

    }

    private fun loadPointHistory(userId: Int, type: Int) {
        Log.d("TASDFASDFAS", "pointHistoryAPICall: $type $userId")
        // Requests the current pageNumber for the given type and user, with a page size of 10.
        val call = viewModel.repository.memberPointApi.getPointHistory(type, userId, pageNumber, 10, 42)
        // The returned helper is both the callback passed to enqueue and the holder of the
        // LiveData observed below.
        val apiCall = ApiCallHelper.createCallback(call, "call")
        val liveData = apiCall.liveData
        // A loading resource is posted first; the observer only acts on resources with non-null
        // data.
        liveData.postValue(Resource.Companion.loading())
        call.enqueue(apiCall)
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        // pageNumber is read when the data arrives: page 1 clears the list, other pages append,
        // and notifyDataSetChanged redraws every row.
        apiCall.liveData.observe(viewLifecycleOwner) { resource ->
            resource?.data?.let { pointHistories ->
                if (pageNumber == 1) {
                    pointHistoryList.clear()
                }
                pointHistoryList.addAll(pointHistories)
                historyAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun updateHistoryList() {
        pageNumber = 1

        // Every branch builds the same adapter over the shared list and points label.
        historyAdapter = when (pointType) {
            2 -> PointHistoryAdapter(pointHistoryList, pointsText)
            3 -> PointHistoryAdapter(pointHistoryList, pointsText)
            4 -> PointHistoryAdapter(pointHistoryList, pointsText)
            else -> PointHistoryAdapter(pointHistoryList, pointsText)
        }
        // Each call installs a new layout manager and adapter and adds another
        // PointHistoryScrollListener bound to that manager.
        binding.rvPointHistoryList.apply {
            val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                .apply {
                    // With smooth scrollbar off, the scrollbar thumb is sized and placed by item
                    // positions rather than pixel offsets.
                    isSmoothScrollbarEnabled = false
                }
            layoutManager = linearLayoutManager
            addOnScrollListener(PointHistoryScrollListener(linearLayoutManager))
            adapter = historyAdapter
        }
    }

}
