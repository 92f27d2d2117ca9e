/*
 * Edits one delivery address in a form. onViewCreated reads the language flags and the callFor
 * argument, copies the account view model's selectedAddress into the inputs, and seeds the
 * selection view model's selectedCity from it. It replays the click for the address's label so
 * that label starts marked. It then wires the city and township fields to open pickers with
 * callFrom "myAccount", plus the three labels and the save button. Finally it calls loadCityList,
 * which stores the city list and, when a city is chosen, loads that city's townships into a
 * TownListObserver. resetAddressFields clears only the city and township shown on the form.
 */
package com.jalroza.centrailized.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.brand.scroll.ClickDispatcher;
import app.brand.scroll.DispatchClickListener;
import app.order2.AccountViewModel;
import app.order2.AddressSelectViewModel;
import app.ui.binding.DeliveryAddressBinding;
import app.ui.handlers.AddressLabelClickListener;
import app.ui.handlers.AddressSubmitClickListener;
import app.ui.handlers.ChangeAddressClickListener;
import app.ui.handlers.TownListObserver;

import com.jalroza.centrailized.model.response.City;
import com.jalroza.centrailized.model.response.CityListResponse;
import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.centrailized.model.response.TownData;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.futuremall.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import util.LanguagePrefs;
import util.SharedPrefs;
import utils.LoadingDialog;

/**
 * The profile's add or edit address screen (nav_profile's changeAddressFragment, argument callFor
 * "add" or "edit"), which the first commit names but does not have; written from what its
 * handlers (AddressSubmitClickListener, AddressLabelClickListener, ChangeAddressClickListener,
 * TownListObserver, ChangeAddressLoadingObserver, ResultHandler, ResultObserver) read. The
 * address being edited is the account view model's selectedAddress, which the city and township
 * pickers (callFrom=myAccount) also fill; the form shows it each time its view is made.
 */
public final class ChangeAddressFragment extends Fragment {
    public static final int INITIAL_STATE = 0;
    public DeliveryAddressBinding binding;
    public LoadingDialog loadingDialog;
    public String callFor;
    /**
     * This is also the label replayed in onViewCreated for any saved label other than "Work" or
     * "Other", including null.
     */
    public String selectedLabel = "Home";
    /**
     * Starts empty and is overwritten from selectedAddress each time the view is made.
     */
    public String selectedTownship = "";
    public TownData townList;
    /** Set when the chosen city has no townships: the township field then opens nothing. */
    public boolean isInitialized;
    public boolean englishEnabled;
    public boolean unicodeEnabled;
    public boolean zawgyiEnabled;
    /**
     * Resolved on the first getAddressViewModel call, then reused for the fragment's life.
     */
    public final ViewModelLazy addressViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AccountViewModel.class), new AddressViewModelStoreSupplier(this),
            new AddressActivityStoreSupplier(this), new AddressFactorySupplier(this));
    public final ViewModelLazy selectionViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AddressSelectViewModel.class), new ChangeViewModelStoreSupplier(this),
            new ChangeActivityStoreSupplier(this), new ChangeFactorySupplier(this));
    /** The stored session (ResultHandler reads the user id from it). */
    public final Lazy<SharedPrefs> lazyCityAdapter = LazyKt.lazy(() -> new SharedPrefs(requireContext()));

    public final AccountViewModel getAddressViewModel() {
        return (AccountViewModel) addressViewModel.getValue();
    }

    public final AddressSelectViewModel getSelectionViewModel() {
        return (AddressSelectViewModel) selectionViewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DeliveryAddressBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A new dialog is made for each view, bound to the current activity.
        loadingDialog = new LoadingDialog(requireActivity());
        LanguagePrefs languagePrefs = new LanguagePrefs(requireContext());
        englishEnabled = languagePrefs.prefs.getBoolean("english", false);
        unicodeEnabled = languagePrefs.prefs.getBoolean("unicode", false);
        zawgyiEnabled = languagePrefs.prefs.getBoolean("zawgyi", false);
        // requireArguments throws if the fragment has no arguments. A missing "callFor" key leaves
        // the field null.
        callFor = requireArguments().getString("callFor");
        binding.noteInput.setVisibility(View.GONE);
        binding.backPress1.setVisibility(View.VISIBLE);
        // Back goes through the dispatcher, so it follows the same path as the system back
        // gesture, including any registered callbacks.
        binding.backButton.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

        // selectedAddress must be non-null here, because the next line reads it directly.
        DeliveryAddressResp address = getAddressViewModel().selectedAddress;
        binding.addressInput.setText(address.getAddress());
        binding.landmarkInput.setText(address.getLandmark());
        selectedTownship = address.getTownshipName();
        // Only the id and name come from the address; the other constructor values are fixed.
        // loadCityList relies on this being set first.
        getSelectionViewModel().selectedCity = new City(address.getCityId(), address.getCityName(), 0, "", "");
        // City id 0 means no city is chosen, so the field shows "Select City" instead of the name.
        binding.cityText.setText(address.getCityId() == 0 ? "Select City" : address.getCityName());
        // The matching label's own listener is called directly with that label view, so the saved
        // label is applied exactly as a tap would apply it. Anything other than "Work" or "Other"
        // falls back to Home.
        String label = address.getLabelName();
        if ("Work".equals(label)) {
            new AddressLabelClickListener(this, 1).onClick(binding.workLabel);
        } else if ("Other".equals(label)) {
            new ChangeAddressClickListener(this, 1).onClick(binding.otherLabel);
        } else {
            new AddressSubmitClickListener(this, 0).onClick(binding.homeLabel);
        }

        // Both pickers share one bundle, so they open with the same callFrom value.
        Bundle bundle = BundleKt.bundleOf(new Pair<>("callFrom", "myAccount"));
        // The city and township fields use different dispatcher classes with the same kind 15,
        // each given this fragment and the bundle.
        binding.cityText.setOnClickListener(new ClickDispatcher(this, bundle, 15));
        binding.townshipText.setOnClickListener(new DispatchClickListener(this, bundle, 15));
        binding.homeLabel.setOnClickListener(new AddressSubmitClickListener(this, 0));
        binding.workLabel.setOnClickListener(new AddressLabelClickListener(this, 1));
        binding.otherLabel.setOnClickListener(new ChangeAddressClickListener(this, 1));
        // The save button uses the same class as the Home label but kind 1, and the kind selects
        // the action.
        binding.saveButton.setOnClickListener(new AddressSubmitClickListener(this, 1));
        // This must follow the selectedCity assignment, because loadCityList reads that city's id.
        loadCityList();
    }

    /** Loads the cities for the picker, then the chosen city's townships. */
    public final void loadCityList() {
        // Each call adds a new observer bound to the view lifecycle.
        getSelectionViewModel().repository.getCities().observe(getViewLifecycleOwner(), result -> {
            // Loading and error results are ignored, so the city list is only replaced on success.
            if (result.getStatus() == Resource.Status.SUCCESS) {
                getSelectionViewModel().cities = ((CityListResponse) result.getData()).getCityList();
                int cityId = getSelectionViewModel().selectedCity.getId();
                // With id 0, no townships are requested. For example, an address with city id 0
                // ends here after the cities are stored.
                if (cityId != 0) {
                    getSelectionViewModel().repository.getTownData(cityId).observe(getViewLifecycleOwner(), new TownListObserver(this, cityId));
                }
            }
        });
    }

    /** Clears the chosen city and township on the form. */
    public final void resetAddressFields() {
        // This is the same placeholder that onViewCreated shows for city id 0.
        binding.cityText.setText("Select City");
        binding.townshipText.setText("");
        // Only the views change here; the selection view model's selectedCity keeps its value.
        binding.townshipText.setTextColor(ContextCompat.getColor(requireContext(), R.color.default_text_color));
    }
}
