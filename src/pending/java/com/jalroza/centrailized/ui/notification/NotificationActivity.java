package com.jalroza.centrailized.ui.notification;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.u0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cart.callbacks.ResourceObserver;
import app.callbacks.NavigationHelper;
import app.callbacks2.ClickRouter;
import app.network.NetworkUtils;
import app.notification.ActivityResourceObserver;
import app.notification.NotificationAdapter;
import app.observers2.ResourceDispatcher;
import app.order2.NotificationViewModel;
import app.ui.binding.NotificationBinding;
import app.utils.LanguagePrefs;
import app.utils.LoadingDialog;
import app.utils.ToastUtils;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.response.NotificationResponse;

import g3.b_2;

import ge.k_2;

import java.util.ArrayList;
import java.util.List;

import pe.l_2;

import qe.j_2;
import qe.t_2;

import ye.n_2;

/**
 * Shows notifications page by page; another page is requested only when the last fetched page
 * (checkingList) holds exactly 10 entries.
 */
public final class NotificationActivity extends androidx.appcompat.app.c_2 implements NotificationAdapter.OnItemClickListener {
    public static final int INITIAL_COUNT = 0;
    public LoadingDialog loadingDialog;
    public LanguagePrefs langSharedPref;
    public boolean unicodeEnabled;
    public boolean zawgyiEnabled;
    public boolean englishEnabled;
    public boolean isLoading;
    public int childCount;
    public int itemCount;
    public int lastVisiblePosition;
    public ArrayList<com.jalroza.centrailized.model.response.NotificationResponse> itemList;
    public NotificationAdapter
    adapter;
    public LinearLayoutManager manager;
    public final u0_2 viewModel = new u0_2<>(t_2.a(NotificationViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));
    public NotificationBinding binding;
    public List<com.jalroza.centrailized.model.response.NotificationResponse> checkingList;
    /**
     * Pages are numbered from 1 and only move forward through ++page.
     */
    public int page = 1;
    /**
     * Empty means no result is waiting; onResume clears it after handling so the same result is
     * never applied twice.
     */
    public String pendingResult = "";

    /**
     * Offline, only a toast is shown and no request is made. Online, the progress bar is hidden
     * before the fetch, and the page number goes to the observer.
     */
    public final void loadPage(int page) {
        if (NetworkUtils.isConnected(this)) {
            ProgressBar progressBar = (ProgressBar) binding.progressBar;
            progressBar.setVisibility(8);
            final NotificationViewModel notificationViewModel = (NotificationViewModel) viewModel.getValue();
            notificationViewModel.fetchNotifications(page).f(this, new ResourceObserver(page, this));
        } else ToastUtils.showNoConnection(this);
    }

    /**
     * Requests deletion of the tapped notification. The position must be a valid index into
     * itemList, and it is passed on with the item so the observer can act on that row.
     */
    @Override
    public final void onItemClick(int position) {
        if (NetworkUtils.isConnected(this)) {
            com.jalroza.centrailized.model.response.NotificationResponse data = itemList.get(position);
            final NotificationViewModel viewModel = (NotificationViewModel) this.viewModel.getValue();
            String id = data.getId();
            viewModel.deleteNotification(id).f(this, new ActivityResourceObserver(this, position, data));
        } else ToastUtils.showNoConnection(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavigationHelper.setUp(this);
        binding = NotificationBinding.inflate(getLayoutInflater(), null);
        setContentView(binding.root);
        loadingDialog = new LoadingDialog(this);
        langSharedPref = new LanguagePrefs(this);
        getSharedPreferences("DATA", 0);
        itemList = new ArrayList<>();
        manager = new LinearLayoutManager(this);
        // A missing language key reads as false.
        unicodeEnabled = langSharedPref.preferences.getBoolean("unicode", false);
        zawgyiEnabled = langSharedPref.preferences.getBoolean("zawgyi", false);
        englishEnabled = langSharedPref.preferences.getBoolean("english", false);
        ImageButton imageButton = (ImageButton) binding.imgBack;
        imageButton.setVisibility(0);
        ((ImageButton) binding.imgBack).setOnClickListener(new ClickRouter(this, 13));
        final OnBackPressedDispatcher dispatcher = A;
        // Back press returns to the main screen instead of the previous one
        final class BackPressedCallback extends j_2 implements l_2 {
            public BackPressedCallback() {
                super(1);
            }

            @Override
            public final Object n(Object o) {
                // Finishing after starting MainActivity keeps this screen off the back stack.
                startActivity(new Intent(NotificationActivity.this, MainActivity.class));
                finish();
                return fe.l_2.a;
            }
        }
        BackPressedCallback callback = new BackPressedCallback();
        n4.c_2.c(dispatcher, this, callback, 2);
        loadPage(page);
        // English uses 1; any other setting, including none set, uses 2.
        int spanCount = englishEnabled ? 1 : 2;
        adapter = new NotificationAdapter(itemList, this, spanCount);
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        recyclerView.setLayoutManager(manager);
        ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) binding.swipeRefresh;
        swipeRefresh.setColorSchemeResources(com.jalroza.futuremall.R.color.colorPrimary);
        ResourceDispatcher listener = new ResourceDispatcher(this, 15);
        swipeRefresh.setOnRefreshListener(listener);
        RecyclerView recyclerView2 = (RecyclerView) binding.recyclerView;
        RecyclerView.r_2 listener2 = new RecyclerView.r_2() {
            @Override
            public final void b(RecyclerView v, int dx, int dy) {
                childCount = manager.x();
                itemCount = manager.F();
                lastVisiblePosition = manager.V0();
                // The sum must match exactly: childCount 5 + lastVisiblePosition 15 == itemCount
                // 20 triggers a load. checkingList must be non-null by then.
                if (isLoading && (childCount + lastVisiblePosition == itemCount)) {
                    // Cleared first so later calls in the same gesture cannot request another
                    // page; only a new state of 1 sets it again.
                    isLoading = false;
                    // A full page of 10 means more results may follow
                    if (checkingList.size() == 10) loadPage(++page);
                    else ToastUtils.showToast(NotificationActivity.this, "Out of Results");
                }
            }

            @Override
            public final void a(RecyclerView v, int newState) {
                // Only state 1 arms loading; other states leave the flag unchanged.
                if (newState == 1) isLoading = true;
            }
        };
        recyclerView2.h(listener2);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onResume() {
        super.onResume();
        // Integer.parseInt throws on a non-numeric index and itemList.get throws on one out of
        // range, so pendingResult must carry a valid position.
        if (pendingResult.length() > 0) {
            List<String> split = n_2.G0(pendingResult, new String[]{"/"}, 0, 6);
            if (b_2.b(k_2.R(split), "Success")) {
                String index = (String) k_2.N(split);
                itemList.get(Integer.parseInt(index)).setSeen(true);
                // Every item's count drops by one, not only the item marked seen.
                for (com.jalroza.centrailized.model.response.NotificationResponse item : itemList) {
                    item.setCount(item.getCount() - 1);
                }
                adapter.f();
            }
            // Cleared whether or not the check passed, so a non-matching result is dropped too.
            pendingResult = "";
        }
    }
}
