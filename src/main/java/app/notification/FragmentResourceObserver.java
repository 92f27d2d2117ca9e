/*
 * Applies each state of a paged notification request to a NotificationFragment. It toggles the
 * fragment's loading layout, progress bar, swipe refresh, empty layout and list, and when data
 * arrives it stores the items in the fragment's NotificationViewModel. page decides most branches:
 * page 1 replaces the list and uses the loading and empty layouts, while later pages append to the
 * list and use the progress bar. Statuses other than the three handled ordinals are ignored. The
 * fragment's binding and loadingDialog must be set before a state arrives, and for later pages the
 * adapter and the view model's list must be set too, since a missing one throws.
 */
package app.notification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalroza.centrailized.model.response.NotificationResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.notification.NotificationFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ui.binding.NotificationBinding;

import utils.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;
import app.order2.NotificationViewModel;

public final class FragmentResourceObserver implements Observer {
    public final NotificationFragment fragment;
    public final int page;

    /**
     * Each observer is fixed to the page given here, and every branch below reads that value.
     */
    public FragmentResourceObserver(int page, NotificationFragment notificationFragment) {
        this.page = page;
        this.fragment = notificationFragment;
    }

    // Called with each new state of the resource
    @Override
    public final void onChanged(Object obj) {
        View view;
        int page = this.page;
        NotificationFragment notificationFragment = this.fragment;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(notificationFragment, "this$0");
        // Ordinal 0 reads the data, 1 resets the views without data, and 2 shows a loading
        // indicator; this mapping depends on the order of the status enum's constants.
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // A failed first page shows the empty layout in place of the list, while a failed
                // later page leaves the rows already shown in place.
                if (page == 1) {
                    NotificationBinding notificationBinding = notificationFragment.binding;
                    if (notificationBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout = (LinearLayout) notificationBinding.emptyLayout;
                    // checkNotNullExpressionValue throws if the binding field is null, and its
                    // text names the field.
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.noNotificationLy");
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    linearLayout.setVisibility(0);
                    NotificationBinding notificationBinding2 = notificationFragment.binding;
                    if (notificationBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = (RecyclerView) notificationBinding2.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.notiRecyclerView");
                    recyclerView.setVisibility(8);
                }
                // Every error, whatever the page, then clears all four loading indicators so none
                // stays on screen.
                LoadingDialog loadingDialog = notificationFragment.loadingDialog;
                if (loadingDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
                loadingDialog.dismiss();
                NotificationBinding notificationBinding3 = notificationFragment.binding;
                if (notificationBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout2 = (LinearLayout) notificationBinding3.loadingLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.layoutLoading");
                linearLayout2.setVisibility(8);
                NotificationBinding notificationBinding4 = notificationFragment.binding;
                if (notificationBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SwipeRefreshLayout) notificationBinding4.refreshLayout).setRefreshing(false);
                NotificationBinding notificationBinding5 = notificationFragment.binding;
                if (notificationBinding5 != null) {
                    ((ProgressBar) notificationBinding5.progressBar).setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            if (ordinal != 2) {
                return;
            }
            if (page == 1) {
                NotificationBinding notificationBinding6 = notificationFragment.binding;
                if (notificationBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // While the swipe refresh spinner is running, the loading layout stays hidden so
                // only one indicator shows.
                if (((SwipeRefreshLayout) notificationBinding6.refreshLayout).isRefreshing()) {
                    return;
                }
                view = (LinearLayout) notificationBinding6.loadingLayout;
                Intrinsics.checkNotNullExpressionValue(view, "binding.layoutLoading");
            } else {
                NotificationBinding notificationBinding8 = notificationFragment.binding;
                if (notificationBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Later pages show the progress bar instead of the loading layout.
                view = (ProgressBar) notificationBinding8.progressBar;
            }
            view.setVisibility(0);
            return;
        }
        LoadingDialog loadingDialog2 = notificationFragment.loadingDialog;
        if (loadingDialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        loadingDialog2.dismiss();
        NotificationBinding notificationBinding9 = notificationFragment.binding;
        if (notificationBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout linearLayout3 = (LinearLayout) notificationBinding9.loadingLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.layoutLoading");
        linearLayout3.setVisibility(8);
        // Null data is treated as an empty page, so the steps below run with an empty list instead
        // of failing.
        List emptyList = new ArrayList();
        List<NotificationResponse> list = (List) resource.getData();
        if (list != null) {
            emptyList = list;
        }
        NotificationViewModel viewModel = notificationFragment.getNotificationViewModel();
        if (page == 1) {
            // The cast requires first-page data to be an ArrayList, which the empty default above
            // is; any other List type throws ClassCastException here.
            ArrayList arrayList = (ArrayList) emptyList;
            viewModel.notifications = arrayList;
            // setupRecyclerView is called after the assignment, so the view model already holds
            // the new first page when it runs.
            notificationFragment.setupRecyclerView();
        } else {
            // Appending needs viewModel.notifications to be non-null, which a successful first
            // page ensures.
            viewModel.notifications.addAll(emptyList);
            RecyclerView.Adapter adapter = notificationFragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // A full data-set refresh redraws every row, not only the appended ones.
            adapter.notifyDataSetChanged();
        }
        // checkingList gets only this page's items: after a first page of 10 and a second page of
        // 10, the view model holds 20 while checkingList holds the second 10.
        notificationFragment.checkingList = emptyList;
        Collection notifications = notificationFragment.getNotificationViewModel().notifications;
        // Visibility is decided from the accumulated list, so an empty later page still leaves the
        // earlier rows visible.
        if (notifications != null && !notifications.isEmpty()) {
            NotificationBinding notificationBinding10 = notificationFragment.binding;
            if (notificationBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout4 = (LinearLayout) notificationBinding10.emptyLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding.noNotificationLy");
            linearLayout4.setVisibility(8);
            NotificationBinding notificationBinding11 = notificationFragment.binding;
            if (notificationBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView2 = (RecyclerView) notificationBinding11.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.notiRecyclerView");
            recyclerView2.setVisibility(0);
        } else if (page == 1) {
            NotificationBinding notificationBinding12 = notificationFragment.binding;
            if (notificationBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout5 = (LinearLayout) notificationBinding12.emptyLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout5, "binding.noNotificationLy");
            linearLayout5.setVisibility(0);
            NotificationBinding notificationBinding13 = notificationFragment.binding;
            if (notificationBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView3 = (RecyclerView) notificationBinding13.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.notiRecyclerView");
            recyclerView3.setVisibility(8);
        } else {
            // Reached by a later page when the accumulated list is empty; the list stays shown and
            // the empty layout stays hidden.
            NotificationBinding notificationBinding14 = notificationFragment.binding;
            if (notificationBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout6 = (LinearLayout) notificationBinding14.emptyLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout6, "binding.noNotificationLy");
            linearLayout6.setVisibility(8);
            NotificationBinding notificationBinding15 = notificationFragment.binding;
            if (notificationBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView4 = (RecyclerView) notificationBinding15.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView4, "binding.notiRecyclerView");
            recyclerView4.setVisibility(0);
        }
        // Every success path ends by hiding the progress bar and stopping the swipe refresh.
        NotificationBinding notificationBinding16 = notificationFragment.binding;
        if (notificationBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar progressBar = (ProgressBar) notificationBinding16.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        progressBar.setVisibility(8);
        NotificationBinding notificationBinding17 = notificationFragment.binding;
        if (notificationBinding17 != null) {
            ((SwipeRefreshLayout) notificationBinding17.refreshLayout).setRefreshing(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
