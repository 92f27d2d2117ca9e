/*
 * Shows a form where the user picks a city and township, types an address and optional landmark,
 * marks it with a label and saves it. onCreateView inflates the binding, builds the loading dialog
 * and preference helpers, reads the stored user id and requests the city list when online.
 * onViewCreated then reads the language flags and wires the listeners, relying on the fields
 * onCreateView set. City and town choices live in an activity-scoped AddressSelectViewModel,
 * shared with other fragments of the same activity. The save button validates them, builds a
 * ChangeAddressData and sends it through CartBadgeViewModel's repository, with SaveAddressObserver
 * receiving the result.
 */
package com.jalroza.centrailized.ui.registration;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import androidx.core.os.BundleKt;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import app.registration.AddressClickListener;
import app.registration.CityListObserver;
import app.registration.SaveAddressObserver;

import app.brand.scroll.ClickDispatcher;
import app.brand.scroll.DispatchClickListener;
import app.order2.AddressSelectViewModel;
import app.order2.CartBadgeViewModel;
import app.ui.binding.DeliveryAddressBinding;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.ClickHandler3;

import util.LanguagePrefs;
import utils.LoadingDialog;
import util.SharedPrefs;
import app.util.ToastUtils;

import com.google.android.material.button.MaterialButton;
import com.jalroza.centrailized.model.response.ChangeAddressData;
import com.jalroza.centrailized.model.response.TownData;

import kotlin.Unit;

import network.NetworkUtils;

import kotlin.jvm.internal.Reflection;

public final class AddAndChangeAddressFragment extends Fragment {
    /**
     * Resolved lazily on first getValue against the activity's ViewModelStore, so the instance
     * outlives this fragment and is the one other fragments of that activity get for
     * AddressSelectViewModel.
     */
    public final ViewModelLazy addressViewModel;
    public String address;
    public DeliveryAddressBinding binding;
    public boolean englishSelected;
    public boolean hasPendingTown;
    public LanguagePrefs languageSharedPref;
    public LoadingDialog loadingDialog;
    public String screenName;
    public SharedPrefs sharedPreference;
    public int selectedCityCode;
    public TownData selectedTown;
    public final ViewModelLazy saveAddressViewModel;
    public boolean unicodeSelected;
    public int userId;
    public boolean zawgyiSelected;
    /**
     * Used as the "unset" value: the fallback user id and the id that marks selectedCity or
     * selectedTown as not chosen.
     */
    public static final int NO_ID = 0;

    public AddAndChangeAddressFragment() {
        super();
        // Only builds the lazy holder; no ViewModel is created and requireActivity is not called
        // until a getter runs, which must wait until the fragment is attached.
        this.addressViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(AddressSelectViewModel.class),
                new ActivityStoreSupplier(this),
                new ActivityFactorySupplier(this),
                new ActivityExtrasSupplier(this));
        // Same pattern with the Second suppliers, also scoped to the activity rather than the
        // fragment.
        this.saveAddressViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(CartBadgeViewModel.class),
                new SecondStoreSupplier(this),
                new SecondFactorySupplier(this),
                new SecondExtrasSupplier(this));
        // Becomes "Home" in onViewCreated and is sent as the address label in ChangeAddressData on
        // save.
        this.screenName = "";
    }

    public final AddressSelectViewModel getAddressViewModel() {
        return (AddressSelectViewModel) this.addressViewModel.getValue();
    }

    public final CartBadgeViewModel getSaveAddressViewModel() {
        return (CartBadgeViewModel) this.saveAddressViewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DeliveryAddressBinding.inflate(inflater, container);
        this.loadingDialog = new LoadingDialog(requireActivity());
        this.languageSharedPref = new LanguagePrefs(requireContext());
        this.sharedPreference = new SharedPrefs(requireContext());
        String string = getString(com.jalroza.futuremall.R.string.key_user_id);
        // Falls back to NO_ID when no user id is stored, and that 0 is then sent with the saved
        // address.
        this.userId = sharedPreference.preferences.getInt(string, NO_ID);
        sharedPreference.preferences.getString("token", null);

        binding.includeBack.primaryView.setVisibility(View.GONE);

        // The city list is requested only when a network is available; offline, a toast is shown
        // and no cities are loaded from here.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            getAddressViewModel().repository.getCities().observe(getViewLifecycleOwner(), new CityListObserver(this, 0));
        } else {
            ToastUtils.showNoInternet(requireContext());
        }

        // Because the ViewModel is activity-scoped, a city already chosen is put back into the
        // field when this view is recreated.
        if (getAddressViewModel().isProvinceLoaded) {
            binding.cityText.setText(getAddressViewModel().selectedCity.getName());
        }

        // The scroll view is the root returned as this fragment's view.
        NestedScrollView scrollView = binding.scrollView;
        return scrollView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // loadingDialog is set in onCreateView, so both pause and stop assume that ran; dismissing
        // in each keeps the dialog from staying up as the fragment leaves the screen.
        this.loadingDialog.dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.loadingDialog.dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.backButton.setOnClickListener(new AddressClickListener(this, 0));

        // The checks below test english, then unicode, then zawgyi; with all three false no error
        // text is set.
        this.englishSelected = this.languageSharedPref.preferences.getBoolean("english", false);

        this.unicodeSelected = this.languageSharedPref.preferences.getBoolean("unicode", false);

        this.zawgyiSelected = this.languageSharedPref.preferences.getBoolean("zawgyi", false);

        binding.noteInput.setVisibility(View.GONE);
        binding.backPress1.setVisibility(View.VISIBLE);

        binding.addressInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input gets the language-specific empty-address error and input over 1000
                // characters gets the length message; lengths 1 to 1000 set no error here.
                if (!(s.length() > 0)) {
                    if (englishSelected) {
                        binding.addressInput.setError(getString(com.jalroza.futuremall.R.string.empty_address_eng));
                    } else if (unicodeSelected) {
                        binding.addressInput.setError(getString(com.jalroza.futuremall.R.string.empty_address_uni));
                    } else if (zawgyiSelected) {
                        binding.addressInput.setError(getString(com.jalroza.futuremall.R.string.empty_address_zg));
                    }
                } else if (s.length() > 1000) {
                    binding.addressInput.setError(getString(com.jalroza.futuremall.R.string.address_check));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps address in step with each edit; the save handler re-reads the field
                // anyway.
                address = binding.addressInput.getText().toString();
            }
        });

        // Home is the default label, so screenName and the Home views start selected before any
        // label click.
        this.screenName = "Home";
        binding.homeLabel.setSelected(true);
        binding.homeIcon.setSelected(true);
        binding.homeText.setTextColor(ContextCompat.getColor(requireContext(), com.jalroza.futuremall.R.color.colorBlack));

        // One bundle marking the call as coming from registration is handed to both the city and
        // township click dispatchers.
        Bundle bundle = BundleKt.bundleOf(new kotlin.Pair<>("callFrom", "registration"));

        binding.cityText.setOnClickListener(new ClickDispatcher(this, bundle, 21));
        binding.townshipText.setOnClickListener(new DispatchClickListener(this, bundle, 18));

        binding.homeLabel.setOnClickListener(new AddressClickListener(this, 1));
        binding.workLabel.setOnClickListener(new ClickHandler(this, 10));
        binding.otherLabel.setOnClickListener(new ClickHandler3(this, 11));

        MaterialButton btnSaveAddress = binding.saveButton;

        ToastUtils.setSafeClickListener(btnSaveAddress, view1 -> {
            // A city counts as chosen only when the field no longer shows "Select City" and the
            // ViewModel holds a nonzero city id; otherwise the "Please select City" toast at the
            // end is shown.
            if (!binding.cityText.getText().equals("Select City") && getAddressViewModel().selectedCity.getId() != NO_ID) {
                // City ids 260 and 104 require a township: with town id 0 the handler toasts and
                // returns before any network check or save.
                if (getAddressViewModel().selectedCity.getId() == 260 || getAddressViewModel().selectedCity.getId() == 104) {
                    if (getAddressViewModel().selectedTown.getId() == NO_ID) {
                        Toast.makeText(getContext(), "Please Select TownShip", Toast.LENGTH_LONG).show();
                        return Unit.INSTANCE;
                    }
                }

                if (NetworkUtils.isNetworkAvailable(requireContext())) {
                    // Every other city is saved with an empty town name and, when none was chosen,
                    // town id 313; e.g. city 55 with town 0 is sent as town 313. This changes the
                    // shared selectedTown in the activity ViewModel.
                    if (!(getAddressViewModel().selectedCity.getId() == 260 || getAddressViewModel().selectedCity.getId() == 104)) {
                        getAddressViewModel().selectedTown.setName("");
                        if (getAddressViewModel().selectedTown.getId() == NO_ID) {
                            getAddressViewModel().selectedTown.setId(313);
                        }
                    }

                    // Re-read at click time so the saved text matches the field, independent of
                    // the TextWatcher.
                    address = binding.addressInput.getText().toString();

                    // Only a non-empty address is sent; an empty one gets the same
                    // language-specific error as the TextWatcher and nothing is saved.
                    if (!address.isEmpty()) {
                        int id = getAddressViewModel().selectedCity.getId();
                        int townId = getAddressViewModel().selectedTown.getId();
                        int currentUserId = this.userId;
                        String screenName = this.screenName;
                        String text = binding.landmarkInput.getText().toString();

                        // Argument order is address, city id, town id, user id, the fixed 42, the
                        // label from screenName, then the landmark text.
                        ChangeAddressData data = new ChangeAddressData(address, id, townId, currentUserId, 42, screenName, text);

                        CartBadgeViewModel viewModel = getSaveAddressViewModel();
                        // The result is observed against the view's lifecycle, so
                        // SaveAddressObserver is tied to this view rather than the fragment.
                        viewModel.repository.changeAddress(data).observe(getViewLifecycleOwner(), new SaveAddressObserver(this, 0));

                    } else {
                        if (englishSelected) {
                            binding.addressInput.setError(getString(com.jalroza.futuremall.R.string.empty_address_eng));
                        } else if (unicodeSelected) {
                            binding.addressInput.setError(getString(com.jalroza.futuremall.R.string.empty_address_uni));
                        } else if (zawgyiSelected) {
                            binding.addressInput.setError(getString(com.jalroza.futuremall.R.string.empty_address_zg));
                        }
                    }
                } else {
                    ToastUtils.showNoInternet(requireContext());
                }
            } else {
                Toast.makeText(requireContext(), "Please select City", Toast.LENGTH_LONG).show();
            }
            // Every path ends by returning Unit.INSTANCE, which the Kotlin-style click callback
            // expects.
            return Unit.INSTANCE;
        });

    }

}
