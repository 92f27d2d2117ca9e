/*
 * Lists notifications in a paged, pull-to-refresh RecyclerView and turns a tapped notification's
 * redirect action into the launch of another screen or of the shop order flow. Both view models
 * come from activity-scoped lazies, so the notification list they hold outlives the fragment's
 * view and is the same list the adapter shows. onCreateView builds the binding and preference
 * wrappers, then onViewCreated reads the language flags, wires the observers, back handling and
 * scroll paging, and requests the current page. fetchPage and loadNotifications pass each page
 * result to a FragmentResourceObserver, and onResume applies a "Success/<position>" value left in
 * the static pendingSeenIds.
 */
package com.jalroza.centrailized.ui.notification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.WishListCallback;
import network.NetworkUtils;
import app.notification.FragmentResourceObserver;
import app.notification.NotificationAdapter;
import app.order2.LoadingStateViewModel;
import app.order2.NotificationViewModel;
import app.ui.binding.NotificationBinding;
import util.LanguagePrefs;
import utils.LoadingDialog;
import util.SharedPrefs;
import app.util.ToastUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.jalroza.centrailized.model.response.NotificationResponse;
import com.jalroza.centrailized.model.response.OrderDataForShopDoora;
import androidx.navigation.ShopLauncher;
import com.jalroza.futuremall.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The adapter is given this fragment in setupRecyclerView, and taps arrive in onItemClick with the
 * row position.
 */
public final class NotificationFragment extends Fragment implements NotificationAdapter.OnItemClickListener {
    public NotificationAdapter adapter;
    public List<NotificationResponse> checkingList;
    public NotificationBinding binding;
    /**
     * Set when a drag starts and cleared once the end-of-list check fires, so one drag asks for at
     * most one more page.
     */
    public boolean isScrolling;
    public LinearLayoutManager layoutManager;
    public final ViewModelLazy loadingStateViewModel;
    /**
     * Page to request next: it starts at 1, goes back to 1 on pull-to-refresh and grows by one for
     * each end-of-list load.
     */
    public int pageNumber;
    public final ViewModelLazy notificationViewModel;
    public LoadingDialog loadingDialog;
    /**
     * Holds the layout manager's child count, meaning the number of rows on screen, as set in
     * onScrolled.
     */
    public int firstVisibleItem;
    public int totalItemCount;
    /**
     * Holds the first visible position, as set in onScrolled.
     */
    public int lastVisibleItem;
    public SharedPrefs sharedPref;
    public LanguagePrefs langSharedPref;
    /**
     * Language flags are read from LanguagePrefs in onViewCreated. They pick title strings in
     * handleRedirect and the adapter column count.
     */
    public boolean isUnicode;
    public boolean isZawgyi;
    public boolean isEnglish;
    /**
     * Static, so every instance shares it and it survives fragment recreation. onResume reads it
     * as "Success/<position>" and resets it to empty afterwards.
     */
    public static String pendingSeenIds = "";

    public NotificationFragment() {
        // Both lazies take the store, extras and factory from the hosting activity, so nothing is
        // created until getValue and the instances belong to the activity. The A getters serve
        // LoadingStateViewModel and the B getters serve NotificationViewModel.
        loadingStateViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoadingStateViewModel.class),
                new ViewModelStoreGetterA(this),
                new ActivityFactoryGetterA(this),
                new DefaultFactoryGetterA(this));
        notificationViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NotificationViewModel.class),
                new ViewModelStoreGetterB(this),
                new ActivityFactoryGetterB(this),
                new DefaultFactoryGetterB(this));
        pageNumber = 1;
    }

    /**
     * The annotation covers the getString calls below that are passed a color resource id.
     */
    @SuppressLint("ResourceType")
    public final void handleRedirect(NotificationResponse item) {
        Intent intent;
        String redirectAction = item.getRedirectAction();
        // A null action skips the switch, because switching on a null String throws
        // NullPointerException. Like any action matched by no case, it falls through to the
        // generic shop launch below.
        if (redirectAction != null) {
            switch (redirectAction) {
                case "Product Detail":
                    // The target screens are other issues' and not built yet: named by class.
                    intent = new Intent().setClassName(requireContext(), "com.jalroza.centrailized.ui.productdetail.ProductDetailActivity");
                    intent.putExtra("from", "productDetail");
                    String referenceAttribute = item.getReferenceAttribute();
                    if (referenceAttribute == null) {
                        throw new NullPointerException();
                    }
                    // A reference that is not a number throws NumberFormatException here, and this
                    // branch does not catch it.
                    intent.putExtra("productID", Integer.parseInt(referenceAttribute));
                    // getActivity is null when the fragment is detached, and then nothing is
                    // started.
                    Context detailContext = this.getActivity();

                    if (detailContext != null) {
                        detailContext.startActivity(intent);
                    }
                    return;
                case "Discount product":
                case "Promotion Products":
                    intent = new Intent().setClassName(this.requireContext(), "com.jalroza.centrailized.ui.search.SearchActivity");
                    intent.putExtra("searchType", 5);
                    intent.putExtra("categoryID", 0);
                    intent.putExtra("from", "home");
                    // Only the first true language flag sets the title; with none set,
                    // SearchActivity gets no Name extra.
                    if (this.isEnglish) {
                        intent.putExtra("Name", this.getResources().getString(R.string.promotionItems_eng));
                    } else if (this.isUnicode) {
                        intent.putExtra("Name", this.getResources().getString(R.string.promotionItems_uni));
                    } else if (this.isZawgyi) {
                        intent.putExtra("Name", this.getResources().getString(R.string.promotionItems_zg));
                    }

                    Context promotionContext = this.getActivity();

                    if (promotionContext != null) {
                        promotionContext.startActivity(intent);
                    }
                    return;
                case "GetMemberPointHistory":
                    intent = new Intent().setClassName(this.requireContext(), "com.jalroza.centrailized.ui.profile.ProfileActivity");
                    intent.putExtra("account_operation", "MemberPoint_History");
                    String positionAttribute = item.getReferenceAttribute();
                    if (positionAttribute == null) {
                        throw new NullPointerException();
                    }
                    intent.putExtra("position", Integer.parseInt(positionAttribute));
                    // This case starts from the fragment itself rather than its activity, with the
                    // reference parsed as an int in the position extra.
                    this.startActivity(intent);
                    return;
                case "Best selling product":
                    intent = new Intent().setClassName(this.requireContext(), "com.jalroza.centrailized.ui.search.SearchActivity");
                    intent.putExtra("searchType", 7);
                    intent.putExtra("categoryID", 0);
                    intent.putExtra("from", "home");
                    if (this.isEnglish) {
                        intent.putExtra("Name", this.getResources().getString(R.string.popularItems_eng).toString());
                    } else if (this.isUnicode) {
                        intent.putExtra("Name", this.getResources().getString(R.string.popularItems_uni).toString());
                    } else if (this.isZawgyi) {
                        intent.putExtra("Name", this.getResources().getString(R.string.popularItems_zg).toString());
                    }
                    Context popularContext = this.getActivity();

                    if (popularContext != null) {
                        popularContext.startActivity(intent);
                    }
                    return;
                case "New arrival product":
                    intent = new Intent().setClassName(this.requireContext(), "com.jalroza.centrailized.ui.search.SearchActivity");
                    intent.putExtra("searchType", 4);
                    intent.putExtra("categoryID", 0);
                    intent.putExtra("from", "home");
                    if (this.isEnglish) {
                        intent.putExtra("Name", this.getResources().getString(R.string.newItem_eng));
                    } else if (this.isUnicode) {
                        intent.putExtra("Name", this.getResources().getString(R.string.newItem_uni));
                    } else if (this.isZawgyi) {
                        intent.putExtra("Name", this.getResources().getString(R.string.newItem_zg));
                    }

                    Context newArrivalContext = this.getActivity();

                    if (newArrivalContext != null) {
                        newArrivalContext.startActivity(intent);
                    }
                    return;
                case "Buy 1 Get 1 Products":
                    intent = new Intent().setClassName(this.requireContext(), "com.jalroza.centrailized.ui.search.SearchActivity");
                    intent.putExtra("searchType", 9);
                    intent.putExtra("categoryID", 0);
                    // English and Unicode share the English string here, and unlike the other
                    // search cases no from extra is set.
                    if (this.isEnglish || this.isUnicode) {
                        intent.putExtra("Name", this.getResources().getString(R.string.buy_one_get_one_eng).toString());
                    } else if (this.isZawgyi) {
                        intent.putExtra("Name", this.getResources().getString(R.string.buy_one_get_one_zg).toString());
                    }

                    Context buyOneGetOneContext = this.getActivity();

                    if (buyOneGetOneContext != null) {
                        buyOneGetOneContext.startActivity(intent);
                    }
                    return;
                case "GetOrderDetail":
                    // A missing Points preference falls back to the literal "Points". That value
                    // becomes part of an OrderDataForShopDoora, which is then serialized to JSON
                    // with Gson.
                    String token = this.sharedPref.preferences.getString("Points", null);
                    if (token == null) {
                        token = "Points";
                    }

                    String color = this.getString(R.color.coinsColorHome);
                    String deviceWidth1 = this.getString(R.string.app_name);
                    OrderDataForShopDoora orderData = new OrderDataForShopDoora(
                            1, token, color, 42, deviceWidth1, 1, false);
                    // From here token holds the JSON of orderData, not the stored preference.
                    token = new Gson().toJson(orderData);
                    // String.valueOf turns a missing token preference into the text "null".
                    String systemToken = String.valueOf(this.sharedPref.preferences.getString("token", null));
                    String orderReference = item.getReferenceAttribute();
                    if (orderReference == null) {
                        throw new NullPointerException();
                    }

                    // This path always passes false as the last launcher argument, while the
                    // fallback below passes whether the action is GetOrderMessage.
                    ShopLauncher.launch(this.requireActivity(),
                            systemToken, this.requireActivity().getPackageName(),
                            Integer.parseInt(orderReference), token, false);

                    return;
            }
        }
        // Fallback for every other action, including null. Any exception here, such as one from a
        // non-numeric reference, is caught and only printed, so nothing visible happens.
        try {
            SharedPrefs sharedPrefs = this.sharedPref;
            String token = sharedPrefs.preferences.getString("Points", null);
            boolean isConfirmation = Intrinsics.areEqual(item.getRedirectAction(), "GetOrderConfirm");
            boolean isMessage = Intrinsics.areEqual(item.getRedirectAction(), "GetOrderMessage");
            if (token == null) {
                token = "Points";
            }

            String color = this.getString(R.color.coinsColorHome);
            String deviceWidth1 = this.getString(R.string.app_name);
            OrderDataForShopDoora orderData = new OrderDataForShopDoora(
                    1, token, color, 42, deviceWidth1, 1, false);
            String orderD = new Gson().toJson(orderData);

            // A null reference is sent as order 0, where GetOrderDetail throws instead.
            ShopLauncher.launch(requireActivity(),
                    String.valueOf(sharedPref.preferences.getString("token", null)),
                    requireActivity().getPackageName(),
                    item.getReferenceAttribute() != null ? Integer.parseInt(item.getReferenceAttribute()) : 0,
                    orderD,
                    isMessage);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final void setupRecyclerView() {
        // One column when isEnglish is set, otherwise two. The flag must already be read, which
        // onViewCreated does before calling this.
        int columns = isEnglish ? 1 : 2;
        // The adapter wraps the view model's own list, so edits to that list appear after a notify
        // call. layoutManager must already exist, which onViewCreated ensures.
        adapter = new NotificationAdapter(getNotificationViewModel().notifications, this, columns);
        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);


    }

    // onCreateView
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NotificationBinding.inflate(inflater, container);
        loadingDialog = new LoadingDialog(requireActivity());
        langSharedPref = new LanguagePrefs(requireContext());
        sharedPref = new SharedPrefs(requireContext());
        // Resets the IsUploadProfile flag every time the view is created.
        sharedPref.putBoolean("IsUploadProfile", false);
        return binding.getRoot();
    }

    // onResume
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onResume() {
        super.onResume();

        if (pendingSeenIds.length() > 0) {
            // Expected form: "Success/<position>"
            List parts = StringsKt.split(this.pendingSeenIds, new String[]{"/"}, false, 0);
            // Example: "Success/3" splits into ["Success", "3"], item 3 is marked seen, and every
            // item's count drops by one. A position outside the list throws
            // IndexOutOfBoundsException.
            if (Intrinsics.areEqual(CollectionsKt.first(parts), "Success")) {
                this.getNotificationViewModel().notifications.get(Integer.parseInt((String) CollectionsKt.last(parts))).setSeen(true);
                Iterator iterator = this.getNotificationViewModel().notifications.iterator();

                while (iterator.hasNext()) {
                    NotificationResponse response = (NotificationResponse) iterator.next();
                    // Lowers the count by one on every item in the list, not only on the item
                    // marked seen.
                    response.setCount(response.getCount() - 1);
                }

                this.adapter.notifyDataSetChanged();
            }

            // Cleared whether or not the value began with Success, so each value is handled once.
            this.pendingSeenIds = "";
        }
    }

    @Override
    public final void onItemClick(int position) {
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            Object item = getNotificationViewModel().notifications.get(position);
            NotificationResponse response = (NotificationResponse) item;
            // Deletes the tapped notification by id and passes the result to a WishListCallback
            // built with this fragment, the item, its position and the constant 1. The observer is
            // bound to the view lifecycle.
            getNotificationViewModel().deleteNotification(response.getId()).observe(this.getViewLifecycleOwner(), new WishListCallback(this, response, position, 1));
        } else {
            // Offline, nothing is deleted and only the no-internet toast shows.
            ToastUtils.showNoInternet(this.requireContext());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        BottomNavigationView navView;
        Activity activity = this.getActivity();
        if (activity != null) {
            // The bottom bar lives in the activity layout. It is shown if found and skipped when
            // the fragment is detached or the view is absent.
            navView = activity.findViewById(R.id.bottomNavBar);
        } else {
            navView = null;
        }

        if (navView != null) {
            navView.setVisibility(View.VISIBLE);
        }

        // Must exist before setupRecyclerView and the scroll listener below, which both read it.
        layoutManager = new LinearLayoutManager(getContext());
        // Back sends the user to the home screen instead of popping this fragment. It is
        // registered with the view lifecycle owner, so it is removed when the view is destroyed,
        // and every onViewCreated adds another one.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                NotificationFragment.this.startActivity(intent);

            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
        // Read before setupRecyclerView below and before any redirect, since both branch on these
        // flags.
        isUnicode = langSharedPref.preferences.getBoolean("unicode", false);
        isZawgyi = langSharedPref.preferences.getBoolean("zawgyi", false);
        isEnglish = langSharedPref.preferences.getBoolean("english", false);
        ((LoadingStateViewModel) loadingStateViewModel.getValue()).isLoading.observe(getViewLifecycleOwner(), refresh -> {
            // ResourceDispatcher kind 16 (its group waits in src/pending/java).
            if (refresh) {
                // Reloads the current page whenever the loading state turns true, without the
                // network check that fetchPage makes.
                loadNotifications(pageNumber);
            }
        });

        Collection notifications = getNotificationViewModel().notifications;
        // Because the view model belongs to the activity, a list loaded before the view was
        // recreated can be shown at once; an empty or null list skips setupRecyclerView here.
        boolean hasData = notifications != null && !notifications.isEmpty();
        if (hasData) {
            setupRecyclerView();
        }

        // Requests the current pageNumber, which is 1 for a new instance but keeps a later value
        // when the same instance builds its view again.
        fetchPage(pageNumber);


        ((SwipeRefreshLayout) binding.refreshLayout).setColorSchemeResources(R.color.colorPrimary);
        ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(() -> {
            // ResourceObserver kind 16 (its group waits in src/pending/java).
            MediaPlayer create = MediaPlayer.create(requireContext(), R.raw.flick);
            // Releases each player once playback completes.
            create.setOnCompletionListener(mp -> mp.release());
            create.start();
            // Paging restarts from page 1.
            pageNumber = 1;
            fetchPage(1);
        });

        ((RecyclerView) binding.recyclerView).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: with 6 rows on screen, first visible position 14 and 20 items, 6 + 14 =
                // 20 meets the end check below.
                firstVisibleItem = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // End of list: visible children plus first visible position reach the item count
                if (isScrolling && firstVisibleItem + lastVisibleItem == totalItemCount) {
                    isScrolling = false;
                    // More than 8 items in checkingList requests the next page. With 8 or fewer,
                    // the "Out of Results" toast shows and pageNumber stays unchanged.
                    if (checkingList.size() > 8) {
                        pageNumber++;
                        fetchPage(pageNumber);
                    } else {
                        ToastUtils.showToast(requireContext(), "Out of Results");
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 1 is RecyclerView.SCROLL_STATE_DRAGGING, so only a user drag arms paging, not
                // settling alone.
                if (newState == 1) {
                    isScrolling = true;
                }
            }
        });

    }

    @SuppressLint("NotifyDataSetChanged")
    public final void loadNotifications(int pageNumber) {
        // Hides the progress bar before the request is made.
        View view = (View) this.binding.progressBar;
        view.setVisibility(View.GONE);
        NotificationViewModel viewModel = getNotificationViewModel();
        // Observes fetchNotifications for the given page with a FragmentResourceObserver holding
        // that page number and this fragment, bound to the view lifecycle.
        viewModel.fetchNotifications(pageNumber).observe(
                this.getViewLifecycleOwner(),
                new FragmentResourceObserver(
                        pageNumber,
                        this));
    }

    public final NotificationViewModel getNotificationViewModel() {
        // The first call creates or fetches the activity-scoped view model; the getters'
        // requireActivity throws if the fragment is not attached.
        return (NotificationViewModel) notificationViewModel.getValue();
    }

    public final void fetchPage(int pageNumber) {
        // Offline, no request is made and only the no-internet toast shows.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            loadNotifications(pageNumber);
        } else {
            ToastUtils.showNoInternet(requireContext());
        }
    }
}
