/*
 * Lists the user's saved delivery addresses and lets the user select, edit, delete or add one,
 * working through the CheckoutViewModel shared with the hosting activity. onViewCreated reads the
 * stored user id, observes cities and addresses for the view's lifetime, and registers a back
 * handler. Selecting a row copies that address into changeAddressData, leaves only that row marked
 * selected, rebuilds the list and sends a confirm request for the chosen id. Editing stores the
 * address in the view model and navigates to the address form. Back either re-confirms the view
 * model's pending changeAddress or pops the screen, depending on isEditing.
 */
package com.jalroza.centrailized.ui.cart;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.core.os.BundleKt;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.timestamp.DispatchingClickListener;
import app.cart.callbacks.DialogDismissListener2;
import app.cart.callbacks.SelectAddressDialogListener;
import app.cart.callbacks.SelectAddressObserver;
import app.callbacks2.ClickRouter;
import app.ui.binding.FragmentSelectAddressBinding;
import app.observers.ResourceObserver;
import observers.ResultObserver;
import utils.LoadingDialog;
import util.SharedPrefs;
import app.delivery.AddressAdapter;
import app.order2.CheckoutViewModel;

import com.jalroza.centrailized.model.request.ConfirmAddressReq;
import com.jalroza.centrailized.model.request.ProductCart;
import com.jalroza.centrailized.model.response.ChangeAddressData;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.futuremall.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class SelectAddressFragment extends Fragment implements AddressAdapter.AddressClickListener {
    public static final int defaultIndex = 0;
    public static final int INVALID_ID = 0;
    public FragmentSelectAddressBinding binding;
    public final ViewModelLazy viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(CheckoutViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            () -> requireActivity().getDefaultViewModelProviderFactory());
    public LoadingDialog loadingDialog;
    /**
     * Created in onViewCreated. The back handler and onSelectAddress read it, so they depend on
     * that having run first.
     */
    public SharedPrefs sharedPref;
    public AddressAdapter adapter;
    /**
     * The id that confirmAddress sends. It is set either by onSelectAddress or by the back
     * handler.
     */
    public int selectedAddressId;
    /**
     * Starts as an empty object and is filled by onSelectAddress. The back handler replaces it
     * with the view model's own changeAddress object.
     */
    public ChangeAddressData changeAddressData = new ChangeAddressData();

    public SelectAddressFragment() {
        super();
    }

    public final CheckoutViewModel getViewModel() {
        return (CheckoutViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root returned here is the view the fragment manager attaches.
        binding = FragmentSelectAddressBinding.inflate(inflater, container);
        ConstraintLayout root = binding.getConstraintRoot();
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        sharedPref = new SharedPrefs(requireContext());
        // Falls back to 0 when no user id has been stored.
        getViewModel().userId = sharedPref.prefs.getInt("user_id", 0);
        loadingDialog = new LoadingDialog(requireActivity());
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed and cannot touch a stale binding.
        getViewModel().repository.getCities().observe(getViewLifecycleOwner(), new SelectAddressObserver(this, 0));
        binding.addAddressButton.setOnClickListener(new ClickRouter(this, 6));
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        // On back, a pending saved address is confirmed again; otherwise the screen is left
        OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, callback -> {
            // onSelectAddress clears isEditing, so once an address has been picked from the list,
            // back only pops this screen.
            if (getViewModel().isEditing) {
                changeAddressData = getViewModel().changeAddress;
                // The edited address's id comes in the user id slot (DeliveryAddressFragment).
                selectedAddressId = changeAddressData.getUserId();
                // This assigns the shared object itself, so setUserId also changes
                // changeAddress in the view model.
                changeAddressData.setUserId(sharedPref.getInt("user_id"));
                // Sends the id read from changeAddress just above, not one picked in this list.
                confirmAddress();
            } else {
                NavHostFragment.findNavController(SelectAddressFragment.this).popBackStack();
            }
            // The Kotlin lambda must return Unit, and the callback stays enabled for as long as
            // the view exists.
            return Unit.INSTANCE;
        });
        ((ImageView) binding.backButton).setOnClickListener(new DispatchingClickListener(this, 9));
        observeAddresses();
    }

    public final void observeAddresses() {
        getViewModel().repository.getDeliveryAddresses().observe(getViewLifecycleOwner(), new ResourceObserver(this, 9));
    }

    @Override
    public final void onDeleteAddress(int position) {
        // The address id is resolved before the dialog opens, so the confirm listener gets the id
        // rather than the row position. position must be a valid index into addressList.
        int id = getViewModel().addressList.get(position).getId();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle("Clear Address? ");
        builder.setMessage("Are you sure ?");
        builder.setIcon(R.drawable.ic_info);
        // The dialog is not cancelable, so only Ok or Cancel closes it.
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new SelectAddressDialogListener(this, id, 0));
        builder.setNegativeButton("Cancel", DialogDismissListener2.selectAddressDismiss);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The buttons exist only after show(). -2 and -1 are DialogInterface.BUTTON_NEGATIVE and
        // BUTTON_POSITIVE, so both get the same color.
        dialog.getButton(-2).setTextColor(Color.parseColor("#D3950B"));
        dialog.getButton(-1).setTextColor(Color.parseColor("#D3950B"));
    }

    @Override
    public final void onEditAddress(int position) {
        // Resets selectedTown and stores the tapped address in the shared view model before
        // navigating. The form screen receives callFor "edit" in its arguments.
        getViewModel().selectedTown = new Town();
        getViewModel().selectedAddress = getViewModel().addressList.get(position);
        Bundle bundle = BundleKt.bundleOf(new Pair<>("callFor", "edit"));
        NavHostFragment.findNavController(this).navigate(R.id.deliveryAddressFragment, bundle);
    }

    public final void confirmAddress() {
        // The request carries the selected address id and a one-item product list built from zeros
        // and empty strings. The reply is handled by a ResultObserver bound to the view lifecycle.
        ConfirmAddressReq req = new ConfirmAddressReq();
        req.setDeliveryAddressId(selectedAddressId);
        req.setProductCarts(CollectionsKt.listOf(new ProductCart(0, 0, 0, 0, "", "")));
        getViewModel().repository.confirmAddress(req).observe(getViewLifecycleOwner(), new ResultObserver(this, 6));
    }

    /**
     * The adapter is rebuilt from the view model's addressList on each call, so the selected flags
     * set beforehand show up in the rows. Only onSelectAddress in this file passes true.
     */
    public final void setupRecyclerView(boolean confirmAfterSetup) {
        this.adapter = new AddressAdapter(getViewModel().addressList, this);
        ((RecyclerView) binding.addressList).setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView = (RecyclerView) binding.addressList;
        recyclerView.setAdapter(adapter);
        if (confirmAfterSetup) {
            confirmAddress();
        }
    }

    @Override
    public final void onSelectAddress(int position) {
        // Clears every selected flag first, so exactly one row is selected afterwards. For
        // example, if row 0 was selected and row 2 is tapped, row 0 becomes false and row 2
        // becomes true.
        int size = getViewModel().addressList.size();
        for (int i = 0; i < size; i++) {
            if (getViewModel().addressList.get(i).getSelected()) {
                getViewModel().addressList.get(i).setSelected(false);
            }
        }
        selectedAddressId = getViewModel().addressList.get(position).getId();
        this.changeAddressData.setAddress(getViewModel().addressList.get(position).getAddress());
        this.changeAddressData.setCityId(getViewModel().addressList.get(position).getCityId());
        this.changeAddressData.setTownId(getViewModel().addressList.get(position).getTownshipId());
        this.changeAddressData.setUserId(sharedPref.prefs.getInt("user_id", 0));
        this.changeAddressData.setApplicationConfigId(42);
        this.changeAddressData.setLabelName(getViewModel().addressList.get(position).getLabelName());
        this.changeAddressData.setLandMark(getViewModel().addressList.get(position).getLandmark());
        getViewModel().addressList.get(position).setSelected(true);
        // Clearing isEditing makes a later back press pop the screen instead of re-confirming
        // changeAddress.
        getViewModel().isEditing = false;
        setupRecyclerView(true);
    }
}
