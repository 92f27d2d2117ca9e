/*
 * Shows the user's wish list as a two-column grid and lets them remove a product, open it, or add
 * it to the cart. onCreateView inflates the binding, creates the loading dialog and reads the
 * three language flags. onViewCreated then wires the header buttons and observes the wish list
 * from an AccountViewModel. Both view models are kept in the activity's ViewModelStore, so other
 * fragments of the same activity share them. Removing a row and adding one to the cart each start
 * a repository call, and the returned LiveData is observed with the view's lifecycle owner.
 */
package com.jalroza.centrailized.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;

import app.cart.AddToCartListener;
import app.cart.callbacks.ResourceObserver;
import app.order2.AccountViewModel;
import app.order2.CheckoutViewModel;
import app.ui.binding.WishListBinding;
import app.ui.handlers.ClickHandler2;
import app.ui.handlers.WishListAdapter;
import app.ui.handlers.WishListClickListener;
import app.ui.handlers.WishListObserver;

import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.response.WishListItemResponse;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;

import kotlin.jvm.internal.Reflection;

import util.LanguagePrefs;
import util.SharedPrefs;
import utils.LoadingDialog;

/**
 * The wish list (nav_profile's wishListFragment, account_operation wish_list), missing from the
 * first commit and written from what its handlers use: WishListObserver shows the list
 * (ShopApi.getWishlist) and an add to cart's answer, WishListAdapter's heart takes a product off
 * (app.cart.callbacks.ResourceObserver answers), a row opens the product, its button adds it to
 * the cart, WishListClickListener opens the cart (0) or the shop (1).
 */
public final class WishListFragment extends Fragment implements WishListAdapter.OnWishItemClickListener, AddToCartListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned in onCreateView, so onViewCreated, setupRecyclerView and the click callbacks depend
     * on onCreateView having run first.
     */
    public WishListBinding binding;
    /**
     * Built from the activity in onCreateView; onItemClick shows it before the removal request is
     * sent.
     */
    public LoadingDialog cartPref;
    public WishListAdapter adapter;
    /**
     * Each flag is read separately from LanguagePrefs with a default of false; nothing here keeps
     * exactly one of the three set.
     */
    public boolean isEnglish;
    public boolean isUnicode;
    public boolean isZawgyi;
    /**
     * Holds the name from the last onAddToCartClick; before any add it reads as the empty string.
     */
    public String currentName = "";
    /**
     * Holds the SKU count of the row last added; a value above 1 sends the user to the product
     * page instead of the cart.
     */
    public int skuValueSize;

    /**
     * Created lazily on first getValue. The three lambdas call requireActivity, so that first
     * access must happen while the fragment is attached.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AccountViewModel.class), () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(), () -> requireActivity().getDefaultViewModelProviderFactory());

    /**
     * Built the same way as viewModel but for CheckoutViewModel; it is read only in
     * onAddToCartClick, to reach its repository.
     */
    public final ViewModelLazy cartViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(CheckoutViewModel.class), () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelCreationExtras(), () -> requireActivity().getDefaultViewModelProviderFactory());

    /**
     * The first call creates or fetches the shared AccountViewModel; later calls return the same
     * instance.
     */
    public final AccountViewModel getViewModel() {
        return (AccountViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before anything else touches binding; the returned root at the end of this method
        // becomes the fragment's view.
        binding = WishListBinding.inflate(inflater, container);
        cartPref = new LoadingDialog(requireActivity());
        LanguagePrefs language = new LanguagePrefs(requireContext());
        // Reads the key "english" and gives false when it is missing.
        isEnglish = language.prefs.getBoolean("english", false);
        isUnicode = language.prefs.getBoolean("unicode", false);
        isZawgyi = language.prefs.getBoolean("zawgyi", false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Observers and listeners here are tied to the view, which can be recreated while the
        // fragment lives on, so this wiring is redone each time.
        binding.ivBack.setOnClickListener(new ClickHandler2(this, 1));
        binding.ivCart.setOnClickListener(new WishListClickListener(this, 0));
        binding.btnContinueShopping.setOnClickListener(new WishListClickListener(this, 1));
        // The observer uses getViewLifecycleOwner rather than the fragment itself. A recreated
        // view therefore does not leave a second observer on the old LiveData, and results that
        // arrive after the view is gone are not delivered.
        getViewModel().fetchWishlist().observe(getViewLifecycleOwner(), new WishListObserver(this, 0));
    }

    /**
     * Passes the view model's wishlistItems list to the adapter, so the row positions match the
     * indexes that onAddToCartClick uses for get(position). Both display flags come from
     * SharedPrefs and default to false. The fragment is passed twice because it implements both
     * listener interfaces.
     */
    public final void setupRecyclerView() {
        SharedPrefs prefs = new SharedPrefs(requireContext());
        adapter = new WishListAdapter(getViewModel().wishlistItems, this, prefs.prefs.getBoolean("ShowWishListCount", false),
                prefs.prefs.getBoolean("ShowSoldCount", false), this);
        // A span count of 2 lays the rows out in two columns.
        binding.rvWishList.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.rvWishList.setAdapter(adapter);
    }

    /** The heart of a row: the product leaves the wish list. */
    @Override
    public void onItemClick(WishListItemResponse item, int position) {
        // Shown before the request starts so the user sees progress while the removal is in
        // flight.
        cartPref.show();
        // Sends false for the product to take it off the list. The ResourceObserver gets the row
        // position and mode 2 so it can act on that row when the answer arrives.
        getViewModel().getRepository().updateWishList(item.getProductId(), false)
                .observe(getViewLifecycleOwner(), new ResourceObserver(this, position, 2));
    }

    /** A product with several sizes or colours opens its page to pick one; others go to the cart. */
    @Override
    public void onAddToCartClick(int productId, int quantity, String url, int position, String from, int price, String name) {
        // position must be a valid index into wishlistItems, or get throws
        // IndexOutOfBoundsException.
        WishListItemResponse item = getViewModel().wishlistItems.get(position);
        currentName = name;
        skuValueSize = item.getSkuValueSize();
        // Example: an item with 3 SKU values gives skuValueSize 3, which is above 1, so the
        // product detail screen opens with from set to "productDetail" and productID set. With 1,
        // or 0, the code falls through to the direct add below.
        if (skuValueSize > 1) {
            startActivity(ProductDetailActivity.IntentFactory.createIntent(requireContext())
                    .putExtra("from", "productDetail").putExtra("productID", productId));
            return;
        }
        // Only the direct path reaches this line. It uses the item's first SKU id and the given
        // quantity, and the last two fields are empty strings.
        AddToCartRequestData data = new AddToCartRequestData(productId, quantity, item.getFirstSkuId(), "", "");
        ((CheckoutViewModel) cartViewModel.getValue()).repository.addToCart(data)
                .observe(getViewLifecycleOwner(), new WishListObserver(this, 1));
    }
}
