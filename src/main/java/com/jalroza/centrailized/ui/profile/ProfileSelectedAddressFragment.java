/*
 * Lists the user's delivery addresses and handles picking, editing and deleting them. Both view
 * models are created lazily from the host activity's store through the supplier trios, so they
 * outlive this fragment. onViewCreated subscribes to cities and delivery addresses and registers a
 * back handler. Picking a row flags it as selected, copies its fields into changeAddressData,
 * rebuilds the adapter and sends a confirm request. Editing stores the row on AccountViewModel and
 * navigates to the change-address screen. Deleting asks for confirmation in a dialog first.
 */
package com.jalroza.centrailized.ui.profile;

import app.delivery.AddressAdapter;
import app.timestamp.DispatchingClickListener;
import app.ui.binding.FragmentSelectAddressBinding;
import app.cart.callbacks.DialogDismissListener2;
import app.cart.callbacks.SelectAddressDialogListener;
import app.ui.handlers.ClickHandler2;
import app.callbacks.NavigationHelper;
import app.observers.ResourceObserver;
import app.observers.ResultObserver2;
import utils.LoadingDialog;
import util.SharedPrefs;
import app.order2.AccountViewModel;
import app.order2.AddressSelectViewModel;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.core.os.BundleKt;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.request.ConfirmAddressReq;
import com.jalroza.centrailized.model.request.ProductCart;
import com.jalroza.centrailized.model.response.ChangeAddressData;
import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.futuremall.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class ProfileSelectedAddressFragment extends Fragment implements AddressAdapter.AddressClickListener {

    public static final int DEFAULT_VALUE;
    public FragmentSelectAddressBinding binding;
    /**
     * This is the id that confirmAddress sends. It stays 0 until a row is picked, so a back-press
     * confirm made before any selection sends 0.
     */
    public int selectedAddressId;

    /**
     * Resolved lazily from the activity's store through AddressViewModelStoreSupplier,
     * AddressActivityStoreSupplier and AddressFactorySupplier. Read it through
     * getAccountViewModel, which unwraps the lazy.
     */
    public final ViewModelLazy accountViewModel;
    public final ViewModelLazy addressSelectViewModel;
    /**
     * Created in onViewCreated. onSelectAddress and the back handler dereference it, so they may
     * only run after the view has been created.
     */
    public SharedPrefs sharedPref;
    public LoadingDialog loadingDialog;
    /**
     * Starts as an empty object so that onSelectAddress can fill it straight away. The back
     * handler replaces it with AccountViewModel's copy while editing.
     */
    public ChangeAddressData changeAddressData;
    /**
     * Replaced by a fresh adapter on every setupAddressList call.
     */
    public AddressAdapter addressAdapter;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileSelectedAddressFragment(){
        // Only the lazy wrappers are built here. No supplier runs until getValue, so the
        // constructor can run before the fragment has an activity.
        accountViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(AccountViewModel.class),
                new AddressViewModelStoreSupplier(this), new AddressActivityStoreSupplier(this),
                new AddressFactorySupplier(this)
        );
        addressSelectViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(AddressSelectViewModel.class),
                new ChangeViewModelStoreSupplier(this), new ChangeActivityStoreSupplier(this),
                new ChangeFactorySupplier(this));
        changeAddressData = new ChangeAddressData();
    }

    public final void setupAddressList(boolean shouldConfirm) {
        // The adapter wraps AccountViewModel's own addresses list. The selected flags that
        // onSelectAddress changes therefore show up in the new adapter.
        this.addressAdapter = new AddressAdapter(getAccountViewModel().addresses, this);

        ((RecyclerView) binding.addressList).setLayoutManager(new LinearLayoutManager(requireContext()));

        final RecyclerView addressList = (RecyclerView) binding.addressList;
        addressList.setAdapter(this.addressAdapter);

        // Passing false only rebinds the list; passing true also sends the confirm request for
        // selectedAddressId.
        if (shouldConfirm) {
            confirmAddress();
        }
    }

    public final AddressSelectViewModel getAddressSelectViewModel() {
        // The first call creates or fetches the instance through the suppliers, so the fragment
        // must be attached by then.
        return (AddressSelectViewModel) this.addressSelectViewModel.getValue();
    }

    public final AccountViewModel getAccountViewModel() {
        return (AccountViewModel) this.accountViewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentSelectAddressBinding.inflate(inflater, container);


        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both helpers take a live context or activity, so they are built here rather than in the
        // constructor.
        sharedPref = new SharedPrefs(requireContext());
        loadingDialog = new LoadingDialog(requireActivity());

        // Cities are observed against the view lifecycle, so the subscription ends when the view
        // is destroyed and is added again when the view is recreated.
        getAccountViewModel().getRepository().getCities().observe(getViewLifecycleOwner(), new app.ui.handlers.ResourceObserver(this, 0));
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        // While an address is being edited, back re-confirms it; otherwise the screen closes.
        Function1<OnBackPressedCallback, Unit> callback = backCallback -> {
            if (getAccountViewModel().editing) {
                // Adopts the view model's edited data and stamps the stored user id on it before
                // re-sending the confirm request.
                changeAddressData = getAccountViewModel().changeAddressData;
                changeAddressData.setUserId(sharedPref.getInt("user_id"));
                confirmAddress();
            } else {
                // getActivity returns null once the fragment is detached; in that case finish is
                // skipped instead of throwing.
                Activity activity = ProfileSelectedAddressFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
            return Unit.INSTANCE;
        };
        // Bound to the view lifecycle owner and enabled immediately, so this handler intercepts
        // back presses only while this view exists.
        OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, callback);

        binding.backButton.setOnClickListener(new DispatchingClickListener(this, 29));

        ((ImageView) binding.addAddressButton).setOnClickListener(new ClickHandler2(this, 0));

        observeDeliveryAddresses();
    }

    public final void observeDeliveryAddresses() {
        // Each call registers a new observer tied to the view lifecycle, so calling it twice for
        // the same view adds a second observer.
        getAccountViewModel().getRepository().getDeliveryAddresses().observe(getViewLifecycleOwner(), new ResultObserver2(this, 22));
    }


    public final void confirmAddress() {
        ConfirmAddressReq req = new ConfirmAddressReq();
        req.setDeliveryAddressId(this.selectedAddressId);

        // The request carries the chosen address id and a one-item cart list whose entry is built
        // from zeros and empty strings.
        req.setProductCarts(CollectionsKt.listOf(new ProductCart(0, 0, 0, 0, "", "")));
        AccountViewModel viewModel = getAccountViewModel();

        // getViewLifecycleOwner throws when no view exists, so confirmAddress may only run between
        // onCreateView and onDestroyView.
        viewModel.getRepository().confirmAddress(req).observe(this.getViewLifecycleOwner(), new ResourceObserver(this, 26));
    }

    @Override
    public void onSelectAddress(int position) {

        // Every flag is cleared first, so exactly one row ends up selected. For rows A (selected),
        // B and C with position 2, A is cleared and C is flagged.
        for (int i = 0; i < getAccountViewModel().addresses.size(); i++) {
            if (getAccountViewModel().addresses.get(i).getSelected()) {
                getAccountViewModel().addresses.get(i).setSelected(false);
            }
        }
        // position must be a valid index into addresses; otherwise get throws.
        this.selectedAddressId = getAccountViewModel().addresses.get(position).getId();
        this.changeAddressData.setAddress(getAccountViewModel().addresses.get(position).getAddress());
        this.changeAddressData.setCityId(getAccountViewModel().addresses.get(position).getCityId());
        this.changeAddressData.setTownId(getAccountViewModel().addresses.get(position).getTownshipId());
        // The user id is read from prefs, with 0 used when the key is missing.
        this.changeAddressData.setUserId(sharedPref.preferences.getInt("user_id", 0));
        this.changeAddressData.setApplicationConfigId(42);
        this.changeAddressData.setLabelName(getAccountViewModel().addresses.get(position).getLabelName());
        this.changeAddressData.setLandMark(getAccountViewModel().addresses.get(position).getLandmark());
        getAccountViewModel().addresses.get(position).setSelected(true);
        // Clearing editing means a later back press finishes the activity instead of
        // re-confirming.
        getAccountViewModel().editing = false;
        boolean shouldConfirm = true;
        // Rebuilds the list so the new flags render, then sends the confirm request.
        this.setupAddressList(shouldConfirm);

    }

    @Override
    public void onEditAddress(int position) {

        // A fresh Town replaces any town left on the shared view model by an earlier selection
        // before the edit screen opens.
        getAddressSelectViewModel().selectedTown = new Town();

        Bundle bundle = BundleKt.bundleOf(new Pair<>("callFor", "edit"));

        AccountViewModel viewModel = getAccountViewModel();
        DeliveryAddressResp response = getAccountViewModel().addresses.get(position);
        // The row is stored on the activity-scoped AccountViewModel before navigating, so it is
        // already in place when the destination starts.
        viewModel.selectedAddress = response;

        NavigationHelper.findNavController(this).navigate(R.id.changeAddressFragment, bundle);
    }


    @Override
    public void onDeleteAddress(int position) {
        // The id is captured now, so the OK listener acts on this address even if the list shifts
        // while the dialog is open.
        int addressId = getAccountViewModel().addresses.get(position).getId();

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext());

        // Because the dialog is not cancelable, back presses and outside taps do not dismiss it,
        // and the user must choose a button.
        alertDialogBuilder.setTitle("Clear Address? ").setMessage("Are you sure ?")
                .setIcon(R.drawable.ic_info).setCancelable(false);

        alertDialogBuilder.setPositiveButton("Ok", new SelectAddressDialogListener(this, addressId, 1));
        alertDialogBuilder.setNegativeButton("Cancel", DialogDismissListener2.profileAddressDismiss);

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        // change the color of buttons
        Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        // getButton returns null until the dialog has been shown, so the buttons can only be
        // recoloured after show().
        negativeButton.setTextColor(Color.parseColor("#D3950B"));
        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextColor(Color.parseColor("#D3950B"));
    }

}
