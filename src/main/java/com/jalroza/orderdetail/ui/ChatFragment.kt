/*
 * Shows a chat message list. onCreateView inflates the layout, requires each view to exist and
 * wraps them in a ShimmerBinding. onViewCreated then wires listeners and a reverse-ordered
 * RecyclerView and starts getMessageList. getMessageList collects ChatViewModel.getPagedOrders for
 * pageNumber and switches between a shimmer placeholder and the list on Loading, Failure and
 * Success. Failure, Success and onDestroyView all reset the shared ChatState flags and the view
 * model's isEnabled and isFirstLoad. Every method that uses binding depends on onCreateView having
 * assigned it first.
 */
package com.jalroza.orderdetail.ui

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.jalroza.futuremall.R
import com.jalroza.orderdetail.data.model.ZalsaVioV2
import app.orderdetail.listeners.ChatClickListener
import app.orderdetail.listeners.ChatScrollListener
import app.orderdetail.listeners.ChatTextWatcher
import app.orderdetail.listeners.ChatTouchListener
import app.preorder.ui.ChatMessageAdapter
import app.preorder.ui.ParentMessageAdapter
import app.ui.binding.ShimmerBinding
import app.ui.handlers.ClickHandler2
import app.ui.handlers.ClickHandler3
import utils.ShowKeyboardRunnable
import common.ChatState
import common.WindowFocusListener
import network.ApiResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import zalsavio.viewmodel.ChatViewModel

class ChatFragment : androidx.fragment.app.Fragment(), ChatMessageAdapter.ChatActionListener {

    companion object {
        /**
         * Serves two purposes: the click index given to containerLayout's listener, and the list
         * size that counts as empty in the Loading branch.
         */
        const val DEFAULT_INDEX = 0

    }

    /**
     * Assigned in onCreateView and read by onViewCreated, onResume and getMessageList, so none of
     * them may run before the view is created.
     */
    lateinit var binding: ShimmerBinding
    /**
     * Created in onViewCreated before getMessageList can call submitList on it.
     */
    lateinit var chatMessageAdapter: ParentMessageAdapter
    var isLoadingMore = false
    var totalPages = 0
    var loadedCount = 0
    var firstVisibleItem = 0
    @JvmField var messageList = ArrayList<ZalsaVioV2.MessageListObj>()
    /**
     * Cleared and refilled in the same Success step as messageList, so both hold the same latest
     * page.
     */
    var allMessages = java.util.ArrayList<ZalsaVioV2.MessageListObj>()

    /**
     * Shared with the hosting activity, so the flags set here outlive this fragment's view.
     */
    val viewModel by activityViewModels<ChatViewModel>()
    /**
     * The page requested by getMessageList; it starts at 1.
     */
    var pageNumber = 1
    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        // Passes false for attachToRoot because the fragment manager attaches the returned view
        // itself.
        val root: View =
            inflater.inflate(R.layout.fragment_chat, container, false)
        // Views are checked in layout order; the first missing one aborts with its resource name.
        fun <T : View> requireChild(id: Int): T =
            root.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val etInput: android.widget.EditText = requireChild(R.id.etInput)
        val homePageHolder: ShimmerFrameLayout = requireChild(R.id.home_page_holder)
        val imgBtnBack: ImageButton = requireChild(R.id.imgBtnBack)
        val ivRefreshAnimation: ImageView = requireChild(R.id.iv_refresh_animation)
        val ivRefreshChat: ImageView = requireChild(R.id.iv_refresh_chat)
        val ivSendMessage: ImageView = requireChild(R.id.ivSendMessage)
        // lyHeader and lyMsg are only checked for presence and are not kept.
        requireChild<ConstraintLayout>(R.id.lyHeader)
        requireChild<ConstraintLayout>(R.id.lyMsg)
        val nextPageLoading: pl.droidsonroids.gif.GifImageView =
            requireChild(R.id.nextPageLoading)
        val rvMessage: androidx.recyclerview.widget.RecyclerView =
            requireChild(R.id.rvMessage)
        val tvMessage: TextView =
            requireChild(R.id.tvTitle)
        // The cast throws if the layout root isn't a ConstraintLayout. Arguments are positional,
        // so their order must match ShimmerBinding's constructor.
        binding = ShimmerBinding(
            root as ConstraintLayout,
            etInput,
            homePageHolder,
            imgBtnBack,
            ivRefreshAnimation,
            ivRefreshChat,
            ivSendMessage,
            nextPageLoading,
            rvMessage,
            tvMessage
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the shared state so the next created view starts as a first load. These are the
        // same four assignments as in the Failure and Success branches.
        ChatState.isActive = false
        ChatState.isConnected = false
        viewModel.isEnabled = false
        viewModel.isFirstLoad = true

    }

    override fun onResume() {
        super.onResume()
        // Recomputes the enabled state on every resume so it matches whatever text etInput holds
        // at that moment.
        updateSendButton()
    }

    private fun updateSendButton() {
        // Trimming keeps whitespace-only input such as "  " disabled, while "hi " enables it.
        binding.imagePreview.isEnabled = binding.etInput.text.toString().trim().isNotEmpty()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ChatClickListener gets index 0 here and 1 for imagePreview, so one listener type can
        // tell the two views apart.
        binding.containerLayout.setOnClickListener(ChatClickListener(this, DEFAULT_INDEX))
        binding.imageThumb.setOnClickListener(ClickHandler3(this, 18))
        binding.imageBanner.setOnClickListener(ClickHandler2(this, 11))
        binding.imagePreview.setOnClickListener(ChatClickListener(this, 1))
        binding.etInput.addTextChangedListener(ChatTextWatcher(this))
        binding.recyclerList.setOnTouchListener(ChatTouchListener(this))
        // With reverseLayout set to true, position 0 is drawn at the bottom, so
        // scrollToPosition(0) in Success lands on the bottom end.
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        chatMessageAdapter = ParentMessageAdapter(this)
        binding.recyclerList.apply {
            // Tells RecyclerView that adapter changes don't resize the view itself, so it can skip
            // re-measuring.
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            adapter = chatMessageAdapter
        }
        binding.recyclerList.addOnScrollListener(ChatScrollListener(this))
        // isRefreshing from the shared view model decides whether to focus the input and raise the
        // keyboard.
        if (viewModel.isRefreshing) {
            // Show the keyboard now, or as soon as the input gains window focus
            binding.etInput.requestFocus()
            binding.etInput.run {
                // With window focus already held, the runnable is posted only if requestFocus
                // succeeded. Without it, a listener waits for the window to gain focus.
                if (this.hasWindowFocus()) {
                    if (isFocused) {
                        post(ShowKeyboardRunnable(binding.etInput, 1))
                    }
                } else {
                    viewTreeObserver.addOnWindowFocusChangeListener(WindowFocusListener(binding.etInput))
                }
            }
        }
        // Runs after the adapter is attached, because Success calls submitList on it.
        getMessageList()
    }

    @SuppressLint("SetTextI18n")
    fun getMessageList() {
        // launchWhenCreated runs the block only while the lifecycle is at least CREATED.
        // collectLatest cancels handling of an older emission when a newer one arrives.
        lifecycleScope.launchWhenCreated {
            ChatViewModel.getPagedOrders(viewModel, pageNumber).collectLatest { status ->
                when(status) {
                    is ApiResult.Failure<*> -> {
                        Log.d("TASDFASFAS", "getMessageList: ${status.message}")
                        // Hides the placeholder and shows the list even when it is empty, so the
                        // shimmer never keeps running after a failure.
                        binding.contentHolder.stopShimmer()
                        binding.contentHolder.visibility = View.GONE
                        binding.recyclerList.visibility = View.VISIBLE

                        ChatState.isActive = false
                        ChatState.isConnected = false
                        viewModel.isEnabled = false
                        viewModel.isFirstLoad = true
                        // A separate coroutine keeps the spinner visible for about a second
                        // without holding up the collector.
                        lifecycleScope.launchWhenCreated {
                            delay(1000)
                            binding.imageIcon.animation = null
                            binding.imageIcon.visibility = View.GONE
                        }
                    }
                    is ApiResult.Loading<*> -> {
                        // The spinner shows on every Loading. The shimmer replaces the list only
                        // when messageList has size 0; a reload with 20 messages keeps them on
                        // screen.
                        binding.imageIcon.visibility = View.VISIBLE
                        binding.imageIcon.animation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate)
                        if (messageList.size == DEFAULT_INDEX) {
                            binding.contentHolder.visibility = View.VISIBLE
                            binding.contentHolder.startShimmer()
                            binding.recyclerList.visibility = View.GONE
                        }else{
                            binding.contentHolder.visibility = View.GONE
                            binding.recyclerList.visibility = View.VISIBLE
                        }
                    }
                    is ApiResult.Success<*> -> {
                        ChatState.isActive = false
                        ChatState.isConnected = false
                        viewModel.isEnabled = false
                        viewModel.isFirstLoad = true
                        Log.d("TASDFASFAS", "getMessageList: ${status.data}")
                        lifecycleScope.launchWhenCreated {
                            delay(1000)
                            binding.imageIcon.animation = null
                            binding.imageIcon.visibility = View.GONE
                            // Only the Success path reveals imageBanner, after the same one-second
                            // delay.
                            binding.imageBanner.visibility = View.VISIBLE
                        }
                        // If the data is null, both lists end up cleared, but the adapter contents
                        // and the title are left as they were.
                        val zalsaVio = status.data as ZalsaVioV2?
                        binding.contentHolder.stopShimmer()
                        binding.contentHolder.visibility = View.GONE
                        binding.recyclerList.visibility = View.VISIBLE
                        // Clearing before addAll replaces the contents instead of appending, so a
                        // second Success doesn't duplicate messages.
                        messageList.clear()
                        allMessages.clear()
                        if (zalsaVio != null) {
                            allMessages.addAll(zalsaVio.messageLists)
                            messageList.addAll(zalsaVio.messageLists)
                            binding.titleText.text =
                                if (zalsaVio.total_Results != 0) "Message (${zalsaVio.total_Results})" else "Message"
                            // toList hands the adapter a new list, so later changes to
                            // messageLists aren't shared with the adapter.
                            chatMessageAdapter.submitList(zalsaVio.messageLists.toList())
                            binding.recyclerList.scrollToPosition(0)
                        }
                    }
                }
            }
        }
    }

    override fun onChatAction() {
        // Registers this fragment with ChatState, then reloads. Each call launches a new
        // collection alongside any still running.
        ChatState.addListener(this@ChatFragment)
        getMessageList()
    }
}
