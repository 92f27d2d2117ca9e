/*
 * Shows a paged, pull-to-refresh list of notifications fetched through a lazily created
 * NotificationViewModel. onCreate wires the views and listeners and requests page 1. loadPage
 * observes each fetch and appends successful results to itemList, which the adapter displays,
 * while checkingList keeps only the latest page to decide whether reaching the bottom should
 * request another. Pull-to-refresh clears the list and restarts at page 1. An item click asks the
 * view model to delete that notification, and onResume applies a "Success/<index>" result left in
 * pendingResult.
 */
package com.jalroza.centrailized.ui.notification;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import android.media.MediaPlayer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import network.NetworkUtils;
import app.notification.ActivityResourceObserver;
import app.notification.NotificationAdapter;
import app.order2.NotificationViewModel;
import app.ui.binding.NotificationBinding;
import util.LanguagePrefs;
import utils.LoadingDialog;
import app.util.ToastUtils;

import com.jalroza.centrailized.model.response.NotificationResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


public final class NotificationActivity extends AppCompatActivity implements NotificationAdapter.OnItemClickListener {
    public static final int INITIAL_COUNT = 0;
    public LoadingDialog loadingDialog;
    public LanguagePrefs langSharedPref;
    public boolean unicodeEnabled;
    public boolean zawgyiEnabled;
    public boolean englishEnabled;
    /**
     * Set when the user starts dragging the list and cleared once the bottom check fires, so each
     * drag requests at most one more page.
     */
    public boolean isLoading;
    public int childCount;
    public int itemCount;
    /**
     * Holds the first visible position despite its name; onScrolled fills it.
     */
    public int lastVisiblePosition;
    public ArrayList<com.jalroza.centrailized.model.response.NotificationResponse> itemList;
    public NotificationAdapter
    adapter;
    public LinearLayoutManager manager;
    /**
     * The view model is created on the first getValue(); at that moment the three providers supply
     * the activity's ViewModel store, default factory and creation extras.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(NotificationViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));
    public NotificationBinding binding;
    /**
     * Holds only the most recent successful page; its size decides whether more pages may exist.
     */
    public List<com.jalroza.centrailized.model.response.NotificationResponse> checkingList;
    /**
     * 1-based number of the page last requested; the scroll listener increments it and refresh
     * resets it to 1.
     */
    public int page = 1;
    /**
     * Expected in the form "Success/<index>"; onResume reads it and then clears it.
     */
    public String pendingResult = "";

    public final void loadPage(int page) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ProgressBar progressBar = (ProgressBar) binding.progressBar;
            // 8 is View.GONE.
            progressBar.setVisibility(8);
            final NotificationViewModel notificationViewModel = (NotificationViewModel) viewModel.getValue();
            // Inside this observer, page is the method argument and not the field, so the
            // dialog-or-progress-bar choice follows the page this particular call requested.
            notificationViewModel.fetchNotifications(page).observe(this, resource -> {
                // app.cart.callbacks.ResourceObserver case 1 (its group waits in
                // src/pending/java with the cart and wish-list screens).
                switch (resource.getStatus()) {
                    case SUCCESS: {
                        loadingDialog.dismiss();
                        // Null data is treated as an empty page.
                        List<NotificationResponse> list = new ArrayList<>();
                        if (resource.getData() != null) {
                            list = resource.getData();
                        }
                        // Results are appended, so a refresh has to clear itemList before it
                        // requests page 1 again.
                        itemList.addAll(list);
                        checkingList = list;
                        adapter.notifyDataSetChanged();
                        binding.progressBar.setVisibility(8);
                        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
                        return;
                    }
                    case ERROR: {
                        loadingDialog.dismiss();
                        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
                        binding.progressBar.setVisibility(8);
                        // The message depends on the language flags read in onCreate, checked
                        // English first; with none of them set the string is null and no toast
                        // appears.
                        String string = englishEnabled ? "There has no new notifications!" : unicodeEnabled ? "\u1021\u101e\u102d\u1015\u1031\u1038\u1001\u103b\u1000\u103a\u1019\u103b\u102c\u1038 \u1019\u101b\u103e\u102d\u101e\u1031\u1038\u1015\u102b!" : zawgyiEnabled ? "\u1021\u101e\u102d\u1031\u1015\u1038\u1001\u103a\u1000\u1039\u1019\u103a\u102c\u1038 \u1019\u101b\u103d\u102d\u1031\u101e\u1038\u1015\u102b!" : null;
                        if (string != null) {
                            ToastUtils.showToast(this, string);
                        }
                        return;
                    }
                    default: {
                        // The first page shows the loading dialog unless pull-to-refresh is
                        // running; later pages show the inline progress bar.
                        if (page == 1) {
                            if (!((SwipeRefreshLayout) binding.refreshLayout).isRefreshing()) {
                                loadingDialog.show();
                            }
                            return;
                        }
                        // 0 is View.VISIBLE; later pages show only this inline progress bar.
                        binding.progressBar.setVisibility(0);
                    }
                }
            });
        } else ToastUtils.showNoInternet(this);
    }

    @Override
    public final void onItemClick(int position) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // ActivityResourceObserver receives the activity together with both the position and
            // the item object.
            com.jalroza.centrailized.model.response.NotificationResponse data = itemList.get(position);
            final NotificationViewModel viewModel = (NotificationViewModel) this.viewModel.getValue();
            int id = data.getId();
            viewModel.deleteNotification(id).observe(this, new ActivityResourceObserver(this, position, data));
        } else ToastUtils.showNoInternet(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NotificationBinding.inflate(getLayoutInflater(), null);
        setContentView(binding.rootView);
        loadingDialog = new LoadingDialog(this);
        langSharedPref = new LanguagePrefs(this);
        getSharedPreferences("DATA", 0);
        itemList = new ArrayList<>();
        manager = new LinearLayoutManager(this);
        // Each flag defaults to false, so a user with no saved choice gets no error toast from
        // loadPage.
        unicodeEnabled = langSharedPref.preferences.getBoolean("unicode", false);
        zawgyiEnabled = langSharedPref.preferences.getBoolean("zawgyi", false);
        englishEnabled = langSharedPref.preferences.getBoolean("english", false);
        ImageButton imageButton = (ImageButton) binding.imgBack;
        imageButton.setVisibility(0);
        ((ImageButton) binding.imgBack).setOnClickListener(v -> {
            // ClickRouter kind 13 (its group waits in src/pending/java).
            startActivity(new Intent().setClassName(this, "com.jalroza.centrailized.MainActivity"));
            finish();
        });
        final OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        // Back press returns to the main screen instead of the previous one
        final class BackPressedCallback extends Lambda implements Function1 {
            public BackPressedCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                startActivity(new Intent().setClassName(NotificationActivity.this, "com.jalroza.centrailized.MainActivity"));
                finish();
                return kotlin.Unit.INSTANCE;
            }
        }
        BackPressedCallback callback = new BackPressedCallback();
        // The callback is tied to this activity's lifecycle and is enabled, so while it is active
        // a back press opens the main screen and finishes this one.
        OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, callback);
        loadPage(page);
        // English uses a span count of 1; both other language modes use 2.
        int spanCount = englishEnabled ? 1 : 2;
        adapter = new NotificationAdapter(itemList, this, spanCount);
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        recyclerView.setLayoutManager(manager);
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) binding.refreshLayout;
        swipeRefresh.setColorSchemeResources(com.jalroza.futuremall.R.color.colorPrimary);
        SwipeRefreshLayout.OnRefreshListener listener = () -> {
            // ResourceDispatcher.onRefresh (its group waits in src/pending/java).
            MediaPlayer player = MediaPlayer.create(this, com.jalroza.futuremall.R.raw.flick);
            // A new player is created on each refresh, so each one releases itself when its sound
            // finishes.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
            // Clearing first keeps page 1 from being appended after stale items; the adapter is
            // notified only when the new data arrives.
            itemList.clear();
            page = 1;
            loadPage(1);
        };
        swipeRefresh.setOnRefreshListener(listener);
        RecyclerView recyclerView2 = (RecyclerView) binding.recyclerView;
        RecyclerView.OnScrollListener listener2 = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView v, int dx, int dy) {
                childCount = manager.getChildCount();
                itemCount = manager.getItemCount();
                lastVisiblePosition = manager.findFirstVisibleItemPosition();
                // The list is at its end when the visible children plus the first visible position
                // equal the item count, e.g. 4 children shown from position 6 in 10 items gives 4
                // + 6 = 10.
                if (isLoading && (childCount + lastVisiblePosition == itemCount)) {
                    // Cleared before loading so later scroll events of the same drag don't request
                    // again; a page of exactly 10 asks for the next page, and anything shorter
                    // shows the end-of-results toast.
                    isLoading = false;
                    // A full page of 10 means more results may follow
                    if (checkingList.size() == 10) loadPage(++page);
                    else ToastUtils.showToast(NotificationActivity.this, "Out of Results");
                }
            }

            @Override
            public final void onScrollStateChanged(RecyclerView v, int newState) {
                // 1 is RecyclerView.SCROLL_STATE_DRAGGING, so only a user drag arms the bottom
                // check.
                if (newState == 1) isLoading = true;
            }
        };
        recyclerView2.addOnScrollListener(listener2);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onResume() {
        super.onResume();
        if (pendingResult.length() > 0) {
            // "Success/3" splits into ["Success", "3"].
            List<String> split = StringsKt.split(pendingResult, new String[]{"/"}, false, 0);
            if (Intrinsics.areEqual(CollectionsKt.first(split), "Success")) {
                String index = (String) CollectionsKt.last(split);
                // With "Success/3", item 3 is marked seen and every item's count drops by one,
                // e.g. from 5 to 4.
                itemList.get(Integer.parseInt(index)).setSeen(true);
                for (com.jalroza.centrailized.model.response.NotificationResponse item : itemList) {
                    item.setCount(item.getCount() - 1);
                }
                adapter.notifyDataSetChanged();
            }
            // Cleared whether or not the result reported success, so each result is applied at
            // most once.
            pendingResult = "";
        }
    }
}
