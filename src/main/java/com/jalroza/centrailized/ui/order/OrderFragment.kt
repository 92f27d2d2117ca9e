/*
 * Shows the signed-in user's order history as a paged list that can be filtered by order status,
 * payment status, order date, payment date and voucher number, and opens ShopLauncher either for
 * one order or for the shop in general. onViewCreated reads the user id, token, point unit and
 * language flags from preferences, then wires the spinners, search box, date containers, swipe
 * refresh and scroll listener. Every query goes through orderHistoryViewModel.searchOrderHistory
 * and reads the shared filter fields and pageNumber, so these fields must be set before each call.
 * Results are handled by observer objects that are given this fragment.
 */
package com.jalroza.centrailized.ui.order

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ShopLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalroza.centrailized.model.response.OrderDataForShopDoora
import com.jalroza.centrailized.model.response.OrderHistoryItem
import com.jalroza.futuremall.R
import com.jalroza.futuremall.databinding.FragmentOrderBinding
import util.LanguagePrefs
import utils.LoadingDialog
import util.SharedPrefs
import app.order.DatePickerClickListener
import app.order.OrderFragmentObserver
import app.order.OrderHistoryAdapter
import app.order.OrderHistoryObserver
import app.order.OrderListObserver
import app.order.OrderItemClickListener
import json.JsonUtils
import app.observers.ResultObserver2
import app.order2.LoadingStateViewModel
import app.order2.OrderHistoryViewModel

class OrderFragment : Fragment() , OrderHistoryAdapter.OrderItemClickListener, View.OnClickListener {

    lateinit var binding: FragmentOrderBinding



    /**
     * Builds the JSON payload for paying one order: the point unit label, a colour resource read
     * as a string (hence the lint suppression), the app name and pay_amount. It is sent to
     * ShopLauncher with orderID, and the final false differs from the true used by the shop
     * button. It relies on sharePref, so it only works after onViewCreated.
     */
    @SuppressLint("ResourceType")
    override fun onItemClick(orderID: Int, pay_amount: Int) {
        val pointUnitValue = sharePref.preferences.getString("Points", null) ?: "Points"
        val items = OrderDataForShopDoora(
            1,
            pointUnitValue,
            getString(R.color.coinsColorHome),
            42,
            getString(R.string.app_name),
            pay_amount
        )
        val data = JsonUtils.toJson(items)
        // Kotlin's toString() on a null String? returns "null", so a missing token is passed on as
        // that text rather than as null.
        val token = sharePref.preferences.getString("token", null).toString()
        ShopLauncher.launch(
            requireActivity(),
            token,
            requireActivity().packageName,
            orderID,
            data,
            false
        )
    }

    lateinit var orderHistoryAdapter: OrderHistoryAdapter
    lateinit var orderItems: ArrayList<OrderHistoryItem>
    lateinit var checkingList: ArrayList<OrderHistoryItem>
    lateinit var manager: LinearLayoutManager
    lateinit var sharePref: SharedPrefs
    lateinit var langSharePref: LanguagePrefs
    /**
     * activityViewModels scopes both view models to the host activity, so they outlive this
     * fragment's view and are shared with other fragments of the same activity.
     */
    private val orderHistoryViewModel: OrderHistoryViewModel by activityViewModels()

    private val loadingStateViewModel: LoadingStateViewModel by activityViewModels()
    lateinit var loadingDialog: LoadingDialog

    /**
     * Stays 0 until onViewCreated reads the stored user id, which is also 0 when none is stored.
     */
    var userId:Int=0
    @JvmField var isUnicode: Boolean = false
    @JvmField var isZawgyi: Boolean = false
    @JvmField var isEnglish: Boolean = false
    var pointUnit: String = "Points"
    var orderStatusList: ArrayList<String> = ArrayList()
    var orderStatusIndex: Int = 0
    var paymentStatusList: ArrayList<String> = ArrayList()
    var paymentStatusIndex: Int = 0
    /**
     * Pages are 1-based, and each request asks for pageSize rows.
     */
    var pageNumber:Int=1
    var pageSize: Int= 10
    /**
     * Despite its name, this holds findFirstVisibleItemPosition(), as set in onScrolled.
     */
    var lastVisibleItem: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    /**
     * searchText follows every keystroke, while voucherNo only takes that value when the
     * keyboard's Done action is pressed.
     */
    var searchText: String = ""
    var voucherNo: String = ""
    var orderDate: String = ""
    var paymentDate: String = ""

    /**
     * Set when a drag starts and cleared once a page load is triggered, so one drag gesture can
     * request at most one extra page.
     */
    var isUserScrolling = false
    /**
     * The swipe-refresh handler sets this to false.
     */
    var isFirstLoad = true

    lateinit var autoSuggestList: ArrayList<String>
    lateinit var autoSuggestAdapter: ArrayAdapter<String>


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentOrderBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bottomNavBar = activity?.findViewById<BottomNavigationView>(R.id.bottomNavBar)
        bottomNavBar?.visibility = View.VISIBLE
        sharePref = SharedPrefs(requireContext())
        pointUnit = sharePref.preferences.getString("Points", null).toString()
        langSharePref = LanguagePrefs(requireContext())
        // Resets the IsUploadProfile flag every time this view is created.
        sharePref.putBoolean("IsUploadProfile", false)
        userId = sharePref.preferences.getInt(getString(R.string.key_user_id), 0)
        isUnicode = langSharePref.preferences.getBoolean("unicode", false)
        isZawgyi = langSharePref.preferences.getBoolean("zawgyi", false)
        isEnglish = langSharePref.preferences.getBoolean("english", false)
        loadingDialog = LoadingDialog(requireActivity())
        binding.btnShop.setOnClickListener {
            ShopLauncher.launch(
                requireActivity(),
                sharePref.preferences.getString("token", null).toString(),
                requireActivity().packageName,
                0,
                "",
                true
            )
        }
        binding.ivFilter.setOnClickListener{
            findNavController() .popBackStack()
        }

        orderItems = ArrayList()

        layoutManagerSetup()

        loadingStateViewModel.isLoading.observe(viewLifecycleOwner, OrderFragmentObserver(this, 0))

        // The adapter is built over orderItems, the same list the filter handlers clear before
        // each new query.
        orderHistoryAdapter = OrderHistoryAdapter(orderItems, this, pointUnit)

        binding.rvOrderList.layoutManager = manager
        binding.rvOrderList.setHasFixedSize(true)
        binding.rvOrderList.adapter = orderHistoryAdapter

        // Back press leaves the app to the home screen
        val backPress = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)

            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPress)

        // Loads the next page once the user has scrolled to the end of the list
        binding.rvOrderList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isUserScrolling = true
                }

            }

            // Triggers when the first visible position plus the number of visible children equals
            // the item count. For example, 20 items with first visible 10 and 10 children visible
            // gives 10 + 10 = 20, which starts a load.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                visibleItemCount = manager.childCount
                totalItemCount = manager.itemCount
                lastVisibleItem = manager.findFirstVisibleItemPosition()

                if (isUserScrolling && (visibleItemCount + lastVisibleItem) == totalItemCount) {
                    isUserScrolling = false

                    // checkingList is lateinit, so it must be assigned before the first
                    // end-of-list scroll, and more pages are only requested while it holds more
                    // than 8 items.
                    if (checkingList.size > 8) {
                        // offset and the new pageNumber are equal. From page 1 this requests page
                        // 2 and stores 2, so the next trigger asks for page 3.
                        val offset: Int = pageNumber + 1
                         pageNumber += 1
                        binding.pgBar.visibility = View.VISIBLE
                        orderHistoryViewModel.searchOrderHistory(
                            userId,
                            voucherNo,
                            paymentStatusIndex,
                            orderStatusIndex,
                            orderDate ,
                            paymentDate,
                            offset,
                            pageSize) .observe(viewLifecycleOwner, ResultObserver2(this@OrderFragment, 13))
                    }
                }

            }
        })
        binding.swipeToRefresh.setColorSchemeResources(R.color.colorPrimary)
        // Resets all filters and reloads page 1 through OrderHistoryObserver, not
        // OrderListObserver, without clearing orderItems or showing loadingLayout. Android reports
        // a changed spinner selection, so a spinner moved back from another position also runs its
        // own fetchOrders.
        binding.swipeToRefresh.setOnRefreshListener({
            isFirstLoad = false
            resetFilters()

            loadOrderHistory(userId, paymentDate, paymentStatusIndex, orderStatusIndex, orderDate, voucherNo, pageNumber, pageSize)

            binding.spinnerOrder.setSelection(0)
            binding.spinnerPayment.setSelection(0)

            binding.etAutoSearch.dismissDropDown()
            // The refresh indicator is stopped at once, not when the response arrives.
            binding.swipeToRefresh.isRefreshing = false
        })


        autoSuggestList = ArrayList()
        binding.etAutoSearch.onItemClickListener =
            OrderItemClickListener(this)

        binding.etAutoSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the Done action is consumed. Any other action returns false so the view's
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done searches the typed voucher from the first page.
                    voucherNo = searchText
                    pageNumber = 1

                    // Clearing before the query makes the results replace the list instead of
                    // being appended to it.
                    orderItems.clear()
                    orderHistoryViewModel.searchOrderHistory(
                    userId,
                    voucherNo,
                    paymentStatusIndex,
                    orderStatusIndex,
                    orderDate ,
                    paymentDate,
                    pageNumber,
                    pageSize) .observe(viewLifecycleOwner, OrderListObserver(this@OrderFragment, pageNumber, paymentDate, paymentStatusIndex, orderStatusIndex, orderDate, voucherNo))

                    return true
                }
                return false
            }
        })

        binding.etAutoSearch.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchText = s.toString()

            }

            // After every edit, including one that empties the box, this requests page 1 of 10
            // voucher matches for searchText with observer code 1. It then attaches a new adapter
            // over whatever autoSuggestList holds at that moment. Each edit adds another
            // observation bound to viewLifecycleOwner.
            override fun afterTextChanged(s: Editable?) {
                orderHistoryViewModel.searchVoucherwiseOrderList(userId,searchText,1,10).observe(viewLifecycleOwner, OrderFragmentObserver(this@OrderFragment, 1))

                autoSuggestAdapter = ArrayAdapter(requireContext(),android.R.layout.simple_list_item_1,autoSuggestList)
                binding.etAutoSearch.setAdapter(autoSuggestAdapter)

            }

        })


        // English is checked first, then unicode, then zawgyi, and when no flag is set the _uni
        // array is used.
        orderStatusList = if(isEnglish){
            resources.getStringArray(R.array.orderStatus_eng).toList() as ArrayList<String>
        }else if(isUnicode){
            resources.getStringArray(R.array.orderStatus_uni).toList() as ArrayList<String>
        }else if (isZawgyi){
            resources.getStringArray(R.array.orderStatus_zg).toList() as ArrayList<String>
        }else
        {
            resources.getStringArray(R.array.orderStatus_uni).toList() as ArrayList<String>
        }

        val orderStatusAdapter = ArrayAdapter(
            requireContext(), R.layout.row_custom_order_spinner_text_view,
            orderStatusList
        )
        binding.spinnerOrder.adapter = orderStatusAdapter


        binding.spinnerOrder.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            // Android also reports the initial selection at position 0, so opening the screen runs
            // fetchOrders from here. Positions other than 0 recolour the text shown in the
            // spinner's first child.
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                if (position != 0) {
                    (p0!!.getChildAt(0) as TextView).setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.orderListCount
                        )
                    )
                }
                // Picking an order status clears the voucher and date filters but keeps the
                // payment spinner's index. For example, payment 2 then order 3 queries with
                // payment 2, order 3, page 1, empty dates and no voucher.
                voucherNo = ""
                paymentDate = ""
                orderDate = ""
                pageNumber = 1
                orderStatusIndex = position

                orderItems.clear()
                fetchOrders(userId,paymentDate,paymentStatusIndex,orderStatusIndex,orderDate,voucherNo,pageNumber,pageSize)
            }

        }


        paymentStatusList = if(isEnglish){
            resources.getStringArray(R.array.aryPaymentStatus_eng).toList() as ArrayList<String>
        }else if(isUnicode){
            resources.getStringArray(R.array.aryPaymentStatus_uni).toList() as ArrayList<String>
        }else if (isZawgyi){
            resources.getStringArray(R.array.aryPaymentStatus_zg).toList() as ArrayList<String>
        }else
        {
            resources.getStringArray(R.array.aryPaymentStatus_uni).toList() as ArrayList<String>
        }



        val paymentStatusAdapter = ArrayAdapter(
            requireContext(), R.layout.row_custom_order_spinner_text_view,
            paymentStatusList
        )
        binding.spinnerPayment.adapter = paymentStatusAdapter



        binding.spinnerPayment.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            // Mirrors the order-status handler, but stores the position in paymentStatusIndex and
            // keeps orderStatusIndex.
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                if (position != 0) {
                    (p0!!.getChildAt(0) as TextView).setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.orderListCount
                        )
                    )
                }
                voucherNo = ""
                paymentDate = ""
                orderDate = ""
                pageNumber = 1
                paymentStatusIndex = position

                orderItems.clear()
                fetchOrders(userId,paymentDate,paymentStatusIndex,orderStatusIndex,orderDate,voucherNo,pageNumber,pageSize)
            }

        }



        binding.paymentDateContainer.setOnClickListener(this)
        binding.orderDateContainer.setOnClickListener(this)

    }

    private fun layoutManagerSetup() {
        manager = LinearLayoutManager(context)
    }

    /**
     * Builds a dialog from layout_choose_date and sets the button text and title for the active
     * language flag. When no flag is set, or dateType is neither "order" nor "payment", the
     * layout's own texts stay. The OK button hands the picker, dateType, this fragment, the title
     * view and the dialog to DatePickerClickListener.
     */
    fun showDatePicker(dateType: String,context: Context) {
        val builder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.layout_choose_date, null)

        builder.setView(dialogView)

        val datePicker = dialogView.findViewById<DatePicker>(R.id.datePicker)!!
        val dismissButton = dialogView.findViewById<Button>(R.id.btnOk)!!
        val closeBtn = dialogView.findViewById<ImageView>(R.id.imgClose)!!
        val title = dialogView.findViewById<TextView>(R.id.tvTitle)!!

        if (isEnglish) {
            dismissButton.text = "OK"
        }else if (isUnicode) {
            dismissButton.text = "\u1021\u102d\u102f\u1000\u1031"
        }else if (isZawgyi){
            dismissButton.text = "\u1021\u102d\u102f\u1031\u1000"
        }

        if(dateType=="order"){
            if (isEnglish) {
                title.text = resources.getString(R.string.orderDate_eng)
            } else if (isUnicode) {
                title.text = resources.getString(R.string.orderDate_uni)
            }else if (isZawgyi){
                title.text = resources.getString(R.string.orderDate_zg)
            }

        }else if(dateType=="payment"){
            if (isEnglish) {
                title.text = resources.getString(R.string.paymentDate_eng)
            } else if (isUnicode) {
                title.text = resources.getString(R.string.paymentDate_uni)
            }else if (isZawgyi){
                title.text = resources.getString(R.string.paymentDate_zg)
            }

        }

        // Blocking descendant focus keeps the picker's inner text fields from taking focus and
        // opening the keyboard.
        datePicker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        val alertDialog = builder.create()
        alertDialog.show()
        dismissButton.setOnClickListener(DatePickerClickListener(datePicker, dateType, this, title, alertDialog))
        closeBtn.setOnClickListener { alertDialog.dismiss() }
    }


    /**
     * Only the fields are reset. The spinners and orderItems are left to the caller, as the
     * swipe-refresh handler does.
     */
    fun resetFilters(){
        orderDate = ""
        voucherNo = ""
        orderStatusIndex = 0
        paymentStatusIndex = 0
        paymentDate = ""
        pageNumber = 1
    }


    /**
     * The parameters shadow the fields with the same names. This shows loadingLayout, then queries
     * and hands the result to OrderListObserver together with the filter values used.
     */
    fun fetchOrders(userId: Int,paymentDate: String,paymentStatusIndex: Int,orderStatusIndex: Int,orderDate: String,voucherNo: String,pageNumber: Int,pageSize: Int){
        binding.loadingLayout.visibility = View.VISIBLE


        orderHistoryViewModel.searchOrderHistory(
            userId,
             voucherNo,
        paymentStatusIndex,
         orderStatusIndex,
        orderDate ,
         paymentDate,
         pageNumber,
         pageSize) .observe(viewLifecycleOwner,  OrderListObserver(this@OrderFragment, pageNumber, paymentDate, paymentStatusIndex, orderStatusIndex, orderDate, voucherNo) )

    }

    /**
     * Runs the same query as fetchOrders but does not show loadingLayout and uses
     * OrderHistoryObserver.
     */
    fun loadOrderHistory(userId: Int, paymentDate: String, paymentStatusIndex: Int, orderStatusIndex: Int, orderDate: String, voucherNo: String, pageNumber: Int, pageSize: Int) {
        orderHistoryViewModel.searchOrderHistory(
            userId,
            voucherNo,
            paymentStatusIndex,
            orderStatusIndex,
            orderDate,
            paymentDate,
            pageNumber,
            pageSize) .observe(viewLifecycleOwner,  OrderHistoryObserver(this@OrderFragment, pageNumber, paymentDate, paymentStatusIndex, orderStatusIndex, orderDate, voucherNo) )

    }

    /**
     * Maps each date container to the dateType string that showDatePicker checks, and clicks from
     * any other view are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.payment_date_container -> showDatePicker("payment",context = requireContext())
            R.id.order_date_container -> showDatePicker("order",context = requireContext())

        }
    }

    companion object{
        val DEFAULT_ZERO = 0
    }
}
