/*
 * Edits a delivery address held on the activity-scoped CheckoutViewModel and saves it in one of
 * three ways, chosen by the callFor argument. onCreate seeds selectedAddress from the cart in cart
 * mode. onViewCreated fills the form, loads the cities and, when a name matches, preselects that
 * city and fetches its townships. save validates the form and then chains the requests. Every
 * request goes through observe, which drives the loading dialog, and every success ends in goBack,
 * which clears the picked city and township.
 */
package com.jalroza.centrailized.ui.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.brand.scroll.ClickDispatcher;
import app.cart.callbacks.ResourceObserver;
import app.order2.CheckoutViewModel;
import app.ui.binding.DeliveryAddressBinding;
import app.util.ToastUtils;

import com.jalroza.centrailized.model.request.CreateDeliAddressReq;
import com.jalroza.centrailized.model.request.ProductCart;
import com.jalroza.centrailized.model.request.UpdateUserDeliAddressReq;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.ChangeAddressData;
import com.jalroza.centrailized.model.response.City;
import com.jalroza.centrailized.model.response.CityListResponse;
import com.jalroza.centrailized.model.response.DeliveryAddressResp;
import com.jalroza.centrailized.model.response.Town;
import com.jalroza.centrailized.model.response.TownData;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.futuremall.R;

import java.util.ArrayList;

import kotlin.Pair;
import utils.LoadingDialog;

/**
 * The cart's add or edit address screen (nav_cart's deliveryAddressFragment), which the first
 * commit names but does not have; written from what its helpers read. callFor "add" (SelectAddressFragment's add icon)
 * creates a saved address and makes it the user's own, "edit" changes the view model's
 * selectedAddress; any other callFor ("deliveryInfo", the cart's long-pressed address) sends the
 * cart's delivery address and note (Order/UpdateDeliveryinfo). The form shows selectedAddress,
 * which the city and township pickers (callFrom=cart, ClickDispatcher 2 and 4) also fill; the
 * chosen city's townships come through ResourceObserver case 0. Cities 260 and 104 need a township;
 * the others take township 313 ("all townships").
 */
public final class DeliveryAddressFragment extends Fragment {
    public static final int INVALID_ID = 0;
    public DeliveryAddressBinding binding;
    public LoadingDialog loadingDialog;
    /**
     * requireArguments throws if no bundle was passed. A bundle without callFor leaves this null,
     * which counts as cart mode.
     */
    public String callFor;
    /**
     * Trimmed before being sent in either request.
     */
    public String labelType = "Home";
    /**
     * Compared exactly, case included, with each loaded city's name to preselect a city.
     */
    public String cityName = "";
    public String townshipName = "";
    public TownData townList;
    /** Set when the chosen city has no townships: the township field then opens nothing. */
    public boolean initialized;

    /**
     * A new provider on each call still returns the same activity-scoped instance, so every screen
     * sees the same selectedCity, selectedTown and cart.
     */
    public CheckoutViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(CheckoutViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callFor = requireArguments().getString("callFor");
        // In cart mode selectedAddress is replaced with the cart's delivery info: id 0, an empty
        // label, and a null landmark turned into "". This needs a loaded cart. In add or edit mode
        // the caller must already have set selectedAddress.
        if (!isAddressBook()) {
            CartResponseData.DeliveryInfoCart info = getViewModel().cart.getDeliveryInfo();
            getViewModel().selectedAddress = new DeliveryAddressResp(info.getAddress(), info.getCityId(), info.getCityName(), 0,
                    "", info.getLandmark() == null ? "" : info.getLandmark(), false, info.getTownshipId(), info.getTownshipName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DeliveryAddressBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(requireActivity());
        // selectedAddress must be non-null here; the add and edit callers set it before
        // navigating.
        DeliveryAddressResp address = getViewModel().selectedAddress;
        cityName = address.getCityName();
        townshipName = address.getTownshipName();
        binding.addressInput.setText(address.getAddress());
        binding.landmarkInput.setText(address.getLandmark());
        // The note is shown only in cart mode because only updateDeliveryInfo sends it.
        binding.noteInput.setVisibility(isAddressBook() ? View.GONE : View.VISIBLE);
        binding.backPress1.setVisibility(View.VISIBLE);
        binding.cityText.setText(cityName.isEmpty() ? "Select City" : cityName);
        // An address with no label starts as Home.
        selectLabel(address.getLabelName().isEmpty() ? "Home" : address.getLabelName());
        Bundle bundle = BundleKt.bundleOf(new Pair<>("callFrom", "cart"));
        binding.cityText.setOnClickListener(new app.alarm.dialog.ClickDispatcher(this, bundle, 2));
        binding.townshipText.setOnClickListener(new ClickDispatcher(this, bundle, 4));
        binding.homeLabel.setOnClickListener(v -> selectLabel("Home"));
        binding.workLabel.setOnClickListener(v -> selectLabel("Work"));
        binding.otherLabel.setOnClickListener(v -> selectLabel("Other"));
        binding.backButton.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
        binding.saveButton.setOnClickListener(v -> save());
        // On every successful answer the whole city list is scanned. With duplicate names the last
        // match wins. preFillCity runs even with no match, then uses whatever selectedCity already
        // holds.
        getViewModel().repository.getCities().observe(getViewLifecycleOwner(), r -> {
            if (r.getStatus() == Resource.Status.SUCCESS) {
                getViewModel().cityList = ((CityListResponse) r.getData()).getCityList();
                for (City city : getViewModel().cityList) {
                    if (city.getName().equals(cityName)) {
                        // A copy: the city field's click clears the chosen city's name and id.
                        getViewModel().setSelectedCity(new City(city.getId(), city.getName(), 0, "", ""));
                    }
                }
                preFillCity();
            }
        });
    }

    private boolean isAddressBook() {
        return "add".equals(callFor) || "edit".equals(callFor);
    }

    /** Shows the chosen city and asks for its townships. */
    public void preFillCity() {
        int cityId = getViewModel().selectedCity.getId();
        // Id 0 means no city is chosen, so nothing is shown and no townships are fetched.
        if (cityId != 0) {
            binding.cityText.setText(getViewModel().selectedCity.getName());
            getViewModel().repository.getTownData(cityId).observe(getViewLifecycleOwner(), new ResourceObserver(this, cityId, 0));
        }
    }

    /** Home, Work or Other: the one label marked, its text dark. */
    public void selectLabel(String label) {
        // Both the field and the model's address are updated, so the saved request and
        // selectedAddress agree.
        labelType = label;
        getViewModel().selectedAddress.setLabelName(label);
        // Each view is selected only for its own label; any other text selects none of them but is
        // still stored as labelType.
        binding.homeLabel.setSelected("Home".equals(label));
        binding.workLabel.setSelected("Work".equals(label));
        binding.otherLabel.setSelected("Other".equals(label));
        binding.homeIcon.setSelected("Home".equals(label));
        binding.workIcon.setSelected("Work".equals(label));
        binding.otherIcon.setSelected("Other".equals(label));
        binding.homeText.setTextColor(ContextCompat.getColor(requireContext(), "Home".equals(label) ? R.color.colorBlack : R.color.default_text_color));
        binding.workText.setTextColor(ContextCompat.getColor(requireContext(), "Work".equals(label) ? R.color.colorBlack : R.color.default_text_color));
        binding.otherText.setTextColor(ContextCompat.getColor(requireContext(), "Other".equals(label) ? R.color.colorBlack : R.color.default_text_color));
    }

    /** Checks city, township and address in turn, then saves as callFor says. */
    public void save() {
        CheckoutViewModel vm = getViewModel();
        int cityId = vm.selectedCity.getId();
        // Only these two city ids require a township to be chosen.
        boolean needsTown = cityId == 260 || cityId == 104;
        String address = binding.addressInput.getText().toString();
        // The placeholder text and id 0 each count as no city.
        if ("Select City".contentEquals(binding.cityText.getText()) || cityId == 0) {
            ToastUtils.showToast(requireContext(), "Please select City");
        } else if (needsTown && vm.selectedTown.getId() == 0) {
            ToastUtils.showToast(requireContext(), "Please Select TownShip");
        } else if (address.isEmpty()) {
            ToastUtils.showToast(requireContext(), "Please enter address");
        } else {
            if (!needsTown && vm.selectedTown.getId() == 0) {
                // Example: for a city other than 260 or 104 with no township chosen, the shared
                // selectedTown is set to 313 before sending; goBack later replaces it with a fresh
                // Town.
                vm.selectedTown.setId(313);
            }
            String landmark = binding.landmarkInput.getText().toString();
            if ("add".equals(callFor)) {
                // Add creates the address first and only then calls changeAddress with the same
                // fields. If either step fails, a toast shows and the screen stays.
                CreateDeliAddressReq req = new CreateDeliAddressReq(address, cityId, labelType.trim(), landmark, vm.selectedTown.getId());
                observe(vm.repository.createDeliveryAddress(req), r -> observe(vm.repository.changeAddress(new ChangeAddressData(address, cityId,
                        req.getTownshipId(), vm.userId, 42, req.getLabelName(), landmark)), done -> goBack()));
            } else if ("edit".equals(callFor)) {
                // Edit targets the address by selectedAddress's id.
                UpdateUserDeliAddressReq req = new UpdateUserDeliAddressReq(address, cityId, vm.selectedAddress.getId(), labelType.trim(), landmark, vm.selectedTown.getId());
                observe(vm.repository.updateDeliveryAddress(req), r -> {
                    // The list's back press confirms the edited address again.
                    vm.isEditing = true;
                    // Stored on the model, not sent here.
                    vm.changeAddress = new ChangeAddressData(address, cityId, req.getTownshipId(), req.getId(), 42, req.getLabelName(), landmark);
                    goBack();
                });
            } else {
                updateDeliveryInfo(vm, address);
            }
        }
    }

    /** The cart's own delivery address, note and lines (Order/UpdateDeliveryinfo). */
    private void updateDeliveryInfo(CheckoutViewModel vm, String address) {
        // The user id comes from the cart's delivery info, not from vm.userId.
        vm.deliveryInfoRequest.setUserId(vm.cart.getDeliveryInfo().getUserId());
        vm.deliveryInfoRequest.setAddress(address);
        vm.deliveryInfoRequest.setCityId(vm.selectedCity.getId());
        vm.deliveryInfoRequest.setTownshipId(vm.selectedTown.getId());
        // The note field is visible only in this mode.
        vm.deliveryInfoRequest.setRemark(binding.noteInput.getText().toString());
        ArrayList<ProductCart> lines = new ArrayList<>();
        for (CartResponseData.ProductInfo line : vm.cart.getProductInfo()) {
            // The cart's lines are sent again with their cart ids and current quantities; the last
            // two fields of each line are empty.
            lines.add(new ProductCart(line.getTrnCartId(), line.getProductId(), line.getQty(), line.getSkuId(), "", ""));
        }
        vm.deliveryInfoRequest.setProductCarts(lines);
        retrofit2.Call<com.google.gson.JsonObject> call = vm.repository.shopApi.updateDeliveryInfo(vm.deliveryInfoRequest);
        // A loading value is posted before enqueueing, so observe shows the dialog until the
        // answer arrives.
        app.api.ResourceCallback callback = app.timestamp.ApiCallHelper.createCallback(call, "call");
        callback.liveData.postValue(Resource.Companion.loading());
        call.enqueue(callback);
        // observe calls goBack only on success; an error leaves the form open with a toast.
        observe(callback.liveData, r -> goBack());
    }

    /** The picked city and township are cleared once saved; the screen goes back. */
    private void goBack() {
        // A fresh City and Town are set so the next opening of this screen starts with nothing
        // picked.
        getViewModel().selectedCity = new City();
        getViewModel().selectedTown = new Town();
        getViewModel().dirty = false;
        NavHostFragment.findNavController(this).navigateUp();
    }

    /** Shows the loading dialog while the call runs; a refusal is shown, an answer goes on. */
    private <T> void observe(LiveData<Resource<T>> data, androidx.lifecycle.Observer<Resource<T>> onSuccess) {
        data.observe(getViewLifecycleOwner(), r -> {
            // Returning here keeps the dialog open until a final status arrives.
            if (r.getStatus() == Resource.Status.LOADING) {
                loadingDialog.show();
                return;
            }
            // Every non-loading status dismisses the dialog. Any status other than SUCCESS shows
            // errorMsg, which String.valueOf turns into "null" when it is absent.
            loadingDialog.dismiss();
            if (r.getStatus() == Resource.Status.SUCCESS) {
                onSuccess.onChanged(r);
            } else {
                ToastUtils.showToast(requireContext(), String.valueOf(r.getErrorMsg()));
            }
        });
    }
}
