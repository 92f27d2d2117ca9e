/*
 * Lists pet IDs in a vertical RecyclerView backed by the pets list of a PetViewModel shared with
 * the host activity, and opens PetIDActivity for the pet the adapter reports. Pages are fetched
 * through loadPets, which requests page currentPage of pageSize items and hands the result to a
 * ResultObserver2 bound to this fragment. onViewCreated sets up the list, may fetch a page
 * depending on how many pets the model already holds, and installs a scroll listener that asks for
 * the next page when the last item comes into view after a drag. It also hides the activity's
 * bottom navigation bar and registers a back-press callback tied to this fragment.
 */
package com.jalroza.centrailized.ui.profile.petList;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import retrofit2.Call;
import app.api.ResourceCallback;
import app.ui.handlers.ClickHandler;
import app.timestamp.ApiCallHelper;
import app.observers.ResultObserver2;
import app.repository.BuyerRepository;
import app.order2.PetViewModel;
import app.ui.binding.DeliveryServiceSheetBinding;

import utils.LoadingDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalroza.centrailized.model.response.PetInfo;
import com.jalroza.centrailized.model.response.PetResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.futuremall.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

import androidx.activity.OnBackPressedDispatcherKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import pets.BackPressedCallback;
import pets.PetListAdapter;
import listener.PetSelectionListener;

public final class PetListFragment extends Fragment implements PetSelectionListener {

    public static final int INITIAL_INDEX = 0;

    /**
     * Lazily creates a LoadingDialog for the host activity on first use; requireActivity throws if
     * that happens while detached.
     */
    public final Lazy prefs = LazyKt.lazy(new PetPrefsSupplier());
    /**
     * Despite their names, onScrolled stores the attached child count in firstVisibleItem, the
     * adapter item count in lastVisibleItem and the first visible position in visibleItemCount.
     */
    public int visibleItemCount;
    public int pageSize;
    public int firstVisibleItem;
    public int lastVisibleItem;
    /**
     * Page number sent by loadPets; starts at 2, is set to 1 when the model holds no pets, and
     * grows by one per scroll-triggered load. It is not otherwise reset in onViewCreated, so a
     * rebuilt view of the same instance continues from the last page.
     */
    public int currentPage;

    public LinearLayoutManager layoutManager;
    /**
     * Copy of the model's pets taken in onViewCreated; the scroll listener checks its size before
     * paging.
     */
    public ArrayList<PetResponse> checkingList;
    /**
     * Set when the user starts dragging and cleared when the end-of-list check runs, so one drag
     * starts at most one load.
     */
    public boolean isScrolling;
    public PetListAdapter petListAdapter;

    public DeliveryServiceSheetBinding binding;

    public final ViewModelLazy viewModel;

    public final LoadingDialog getPrefs() {
        return (LoadingDialog) this.prefs.getValue();
    }

    /**
     * Resolves the activity-scoped PetViewModel; the lazy's providers all call requireActivity, so
     * this needs the fragment attached.
     */
    public final PetViewModel getViewModel() {
        return (PetViewModel) this.viewModel.getValue();
    }

    private class PetPrefsSupplier extends Lambda implements Function0 {

        PetPrefsSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new LoadingDialog(PetListFragment.this.requireActivity());
        }

    }

    /**
     * With these defaults the first load from a non-empty model asks for page 2 of 10 items.
     */
    public PetListFragment() {
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PetViewModel.class), new PetListViewModelStoreProvider(this), new PetListActivityOwnerProvider(this), new PetListViewModelFactoryProvider(this));
        currentPage = 2;
        pageSize = 10;
    }

    /**
     * Copies currentPage and pageSize into locals so the request carries the values at call time.
     * Each call creates a new callback and LiveData and adds a new observer tied to the view
     * lifecycle, so it must run while the view exists; getViewLifecycleOwner throws otherwise.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public final void loadPets() {
        PetViewModel viewModel = getViewModel();
        int currentPage = this.currentPage;
        int pageSize = this.pageSize;

        // The leading 0 is passed as given; page and size come from the fields.
        Call<PetInfo> call = ((BuyerRepository) viewModel.repositoryLazy$delegate.getValue()).shopApi.getPetInfoList(0, currentPage, pageSize);
        ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
        MutableLiveData liveData = callback.liveData;
        // Loading is posted before enqueue so the observer sees it before any result.
        liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        callback.liveData.observe(getViewLifecycleOwner(), new ResultObserver2(this, 28));
    }

    /**
     * Called by PetListAdapter with the chosen pet string: it is stored as the view model's query
     * and passed to PetIDActivity under "PetID", which loads it as an image.
     */
    @Override
    public final void onPetSelected(String pet) {
        PetViewModel viewModel = getViewModel();

        Objects.requireNonNull(viewModel);
        viewModel.query = pet;

        Intent intent = new Intent(requireContext(), PetIDActivity.class);
        intent.putExtra("PetID", pet);
        startActivity(intent);


    }

    /**
     * Inflates with the container but attachToRoot false; each required child is checked, and i
     * tracks the one being looked for so the exception can name it.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_pet_list, container, false);
        int i = R.id.iv_back;
        ImageButton ivBack = (ImageButton) ViewBindings.findChildViewById(view, R.id.iv_back);
        if (ivBack != null) {
            i = R.id.rec_pet;
            RecyclerView recPet = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rec_pet);
            if (recPet != null) {
                i = R.id.tv_pet_count;
                TextView tvPetCount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_pet_count);
                if (tvPetCount != null) {

                    this.binding = new DeliveryServiceSheetBinding((ConstraintLayout) view, ivBack, recPet, tvPetCount, 2);

                    ConstraintLayout root = this.binding.getConstraintRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }

        // Reached only when a lookup returned null; e.g. a missing tv_pet_count leaves i equal to
        // R.id.tv_pet_count.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Hides the bottom navigation bar while the pet list is shown
        Activity activity = this.getActivity();
        BottomNavigationView bottomNav = null;
        // getActivity returns null when detached, in which case the bar is left alone.
        if (activity != null) {
            bottomNav = (BottomNavigationView) activity.findViewById(R.id.bottomNavBar);
        }

        if (bottomNav != null) {
            bottomNav.setVisibility(View.GONE);
        }


        // A separate list, so the size check in the scroll listener reads this snapshot rather
        // than the model's list.
        this.checkingList = new ArrayList<>();
        ArrayList<PetResponse> pets = getViewModel().pets;
        this.checkingList.addAll(pets);


        // The adapter gets the model's pets list and this fragment as its PetSelectionListener,
        // which routes taps to onPetSelected.
        this.petListAdapter = new PetListAdapter(getViewModel().pets, this);
        DeliveryServiceSheetBinding currentBinding = this.binding;

        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView petCountView = (TextView) currentBinding.titleText;
        StringBuilder builder = (new StringBuilder()).append("Total of ");

        Objects.requireNonNull(getViewModel());
        // The count is the literal 0, so the text reads "Total of 0 Pet ID"; the requireNonNull
        // above only forces the view model to resolve.
        petCountView.setText(builder.append(0).append(" Pet ID").toString());

        this.requireContext();
        // Kept in a field because onScrolled reads its counts; 1 is vertical and false means not
        // reversed.
        this.layoutManager = new LinearLayoutManager(requireContext(), 1, false);

        StringBuilder spf = (new StringBuilder()).append("onViewCreated: ");
        builder = spf.append(getViewModel().pets);
        Log.d("TASDFASFASFA", builder.toString());

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView petRecycler = (RecyclerView) currentBinding.serviceList;
        // Tells RecyclerView that adapter changes do not alter its own size, letting it skip
        // relayout of its parent.
        petRecycler.setHasFixedSize(true);
        LinearLayoutManager manager = this.layoutManager;

        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("manager");
            throw null;
        }

        petRecycler.setLayoutManager(manager);
        PetListAdapter adapter = this.petListAdapter;

        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("petListAdapter");
            throw null;
        }

        petRecycler.setAdapter(adapter);

        // With more than 8 pets already held, the next page is fetched at once: 9 pets give a
        // request for page 2 of 10. With 1 to 8 pets nothing is requested here.
        if (getViewModel().pets.size() > 8) {
            this.loadPets();
        } else if (getViewModel().pets.isEmpty()) {
            // Mend: nothing in the app fills the list with page 1 before this screen, so an empty
            // list asks for page 1 here; scrolling to the end then goes on with page 2.
            currentPage = 1;
            this.loadPets();
        }


        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((ImageButton) currentBinding.closeButton).setOnClickListener(new ClickHandler(this, 9));


        // addCallback with this fragment as owner ties the callback to its lifecycle: enabled now,
        // active only while the fragment is started, and removed when it is destroyed.
        OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");
        OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new BackPressedCallback(this));

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Loads the next page once the list has been scrolled to its end
        ((RecyclerView) currentBinding.serviceList).addOnScrollListener(new RecyclerView.OnScrollListener() {
            // State 1 is SCROLL_STATE_DRAGGING, so only a user drag arms the paging check;
            // programmatic scrolling does not.
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                if (newState == 1) {
                    isScrolling = true;
                }

            }

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                LinearLayoutManager manager = layoutManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("manager");
                    throw null;
                }

                firstVisibleItem = manager.getChildCount();
                manager = layoutManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("manager");
                    throw null;
                }

                lastVisibleItem = manager.getItemCount();
                manager = layoutManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("manager");
                    throw null;
                }

                visibleItemCount = manager.findFirstVisibleItemPosition();

                ArrayList<PetResponse> list;
                // Child count plus first visible position equals item count when the last item is
                // on screen: 10 items, 4 attached views and first position 6 give 4 + 6 = 10 and
                // pass the check.
                if (isScrolling && firstVisibleItem + visibleItemCount == lastVisibleItem) {
                    isScrolling = false;
                    list = checkingList;

                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("checkingList");
                        throw null;
                    }

                    // Only a snapshot of more than 8 pets pages further; isScrolling is already
                    // cleared, so a smaller list ends the check for this drag.
                    if (list.size() > 8) {
                        // Incremented before loadPets, which reads currentPage: page 2 becomes a
                        // request for page 3.
                        ++currentPage;
                        PetListFragment.this.loadPets();
                    }
                }

            }
        });
    }

}
