/*
 * Shows a searchable list of cities and asks the user to confirm a tapped one in a dialog.
 * onCreateView builds the binding from the layout. onViewCreated then reads the language flags,
 * picks the city list from a view model chosen by the callFrom argument, wires a CityAdapter with
 * this fragment as its click listener, and refilters the list whenever the search text changes.
 * The view models are resolved lazily from the host activity's store, so each getter returns the
 * instance held by the activity, not one private to this fragment.
 */
package com.jalroza.centrailized.ui.cart;

import app.cart.callbacks.DialogDismissListener;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.City;
import com.jalroza.futuremall.R;

import app.timestamp.DispatchingClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.ui.listeners.ViewClickListener;

import app.ui.binding.CardItemBinding;

import kotlin.jvm.internal.Reflection;

import app.order2.AccountViewModel;
import app.order2.AddressSelectViewModel;
import app.order2.CheckoutViewModel;

import app.alarm.dialog.ClickHandler;

import kotlin.text.StringsKt;

import util.LanguagePrefs;

import app.observers2.TextViewHelper;

import app.delivery.CityAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements CityAdapter.OnCityClickListener and passes itself to each CityAdapter it builds, so a
 * chosen city arrives through onCityClick.
 */
public final class ChooseCityFragment extends Fragment implements CityAdapter.OnCityClickListener {
    /**
     * Caller tag read from the "callFrom" argument; after onViewCreated it is never null, because
     * String.valueOf turns a missing value into the text "null".
     */
    public String callFrom;
    /**
     * Set in onCreateView; its fields are loosely typed, so each use casts: imageView holds the
     * search EditText, actionText the city RecyclerView, and titleText and subtitleImage are
     * ImageViews.
     */
    public CardItemBinding binding;
    /**
     * First character of each city name, rebuilt in onViewCreated in the same order as cities.
     */
    public ArrayList<String> charAry;
    public CityAdapter cityAdapter;
    /**
     * Language flags read from LanguagePrefs in onViewCreated; onCityClick checks English first,
     * then Unicode, then Zawgyi, and leaves the city label unset if none is true.
     */
    public boolean isEnglish;
    public boolean isUnicode;
    public boolean isZawgyi;
    public LanguagePrefs langSharedPref;
    public static final int DEFAULT_INDEX = 0;
    /**
     * The store, creation extras and factory for each lazy view model all come from
     * requireActivity(), so getValue returns the activity-scoped instance and must run only while
     * the fragment is attached.
     */
    public final ViewModelLazy cartViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CheckoutViewModel.class), new ChooseCityViewModelStoreGetter(this), new ChooseCityViewModelStoreOwnerGetter(this), new ChooseCityFactoryGetter(this));
    public final ViewModelLazy addressViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddressSelectViewModel.class), new ChooseCityViewModelStoreSupplier(this), new ChooseCityViewModelStoreOwnerSupplier(this), new ChooseCityFactorySupplier(this));
    public final ViewModelLazy generalViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ChooseCityViewModelStoreLookup(this), new ChooseCityViewModelStoreOwnerLookup(this), new ChooseCityFactoryLookup(this));
    /**
     * Starts empty and stays that way when callFrom matches no known caller; otherwise it is
     * assigned the view model's own list object, not a copy.
     */
    public List<City> cities = new ArrayList();

    @Override
    public final void onCityClick(City city) {
        Intrinsics.checkNotNullParameter(city, "city");
        // The dialog body is inflated without a parent, so its root's layout params are dropped;
        // the dialog's size is set on the window below instead.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_for_confirm_address, (ViewGroup) null);
        // Example: for a city named X in English the label reads "Current Location X"; the Unicode
        // and Zawgyi branches put the name first and append a fixed suffix.
        if (this.isEnglish) {
            TextViewHelper.setText(new StringBuilder("Current Location "), city.getName(), (TextView) inflate.findViewById(R.id.tvCityName));
        } else if (this.isUnicode) {
            StringBuilder builder = new StringBuilder();
            builder.append(city.getName());
            TextViewHelper.setText(builder, " \u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1019\u100a\u103a", (TextView) inflate.findViewById(R.id.tvCityName));
        } else if (this.isZawgyi) {
            StringBuilder builder = new StringBuilder();
            builder.append(city.getName());
            TextViewHelper.setText(builder, " \u1000\u102d\u102f \u1031\u1090\u103c\u1038\u1001\u103a\u101a\u1039\u1019\u100a\u1039", (TextView) inflate.findViewById(R.id.tvCityName));
        }
        final AlertDialog create = new AlertDialog.Builder(requireContext()).setView(inflate).create();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = create.getWindow();
        // Copying the window's current attributes means only width and height change when they are
        // written back with setAttributes.
        layoutParams.copyFrom(window != null ? window.getAttributes() : null);
        // These are raw pixel values, not dp, so the dialog's apparent size varies with screen
        // density.
        layoutParams.width = 600;
        layoutParams.height = 400;
        Window window2 = create.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawableResource(R.drawable.dialog_margin);
        }
        Window window3 = create.getWindow();
        if (window3 != null) {
            window3.setAttributes(layoutParams);
        }
        // show must come before the lookups: the dialog's content, including these buttons, is
        // only installed once the dialog is created on showing, and checkNotNull throws on a null
        // result.
        create.show();
        // The choose button's handler is given this fragment, the tapped city and the dialog; the
        // cancel and close handlers are given only the dialog.
        final View findViewById = create.findViewById(R.id.tvChooseAddress);
        Intrinsics.checkNotNull(findViewById);
        ((TextView) findViewById).setOnClickListener(new ClickHandler(this, city, create, 2));
        final View findViewById2 = create.findViewById(R.id.tvCancelAddress);
        Intrinsics.checkNotNull(findViewById2);
        TextView textView = (TextView) findViewById2;
        textView.setOnClickListener(new DialogDismissListener(create, 0));
        final View findViewById3 = create.findViewById(R.id.dialogCloseConfirmAddress);
        Intrinsics.checkNotNull(findViewById3);
        ((ImageView) findViewById3).setOnClickListener(new DispatchingClickListener(create, 7));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's own inflater rather than the parameter, with attachToRoot false
        // because the returned view is added to the container by the fragment machinery.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_choose_city, viewGroup, false);
        // i always holds the id currently being looked up, so when a lookup fails the exception
        // names exactly that view.
        int i = R.id.etCityInput;
        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, i);
        if (editText != null) {
            i = R.id.iconBackSearchCity;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
            if (imageView != null) {
                i = R.id.iconClearCity;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                if (imageView2 != null) {
                    i = R.id.iconSearchCity;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (imageView3 != null) {
                        i = R.id.rvCityListParent;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                        if (recyclerView != null) {
                            // Reached only when all five child views are found; the binding wraps
                            // the root LinearLayout together with them.
                            this.binding = new CardItemBinding((LinearLayout) inflate, editText, imageView, imageView2, imageView3, recyclerView, 0);
                            LinearLayout linearRoot = this.binding.getLinearRoot();
                            Intrinsics.checkNotNullExpressionValue(linearRoot, "binding.root");
                            return linearRoot;
                        }
                    }
                }
            }
        }
        // Example: if iconClearCity is absent, i is R.id.iconClearCity and the message ends with
        // that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each of the three flags defaults to false when it has never been stored.
        LanguagePrefs languagePrefs = new LanguagePrefs(requireContext());
        this.langSharedPref = languagePrefs;
        this.isUnicode = languagePrefs.prefs.getBoolean("unicode", false);
        LanguagePrefs languagePrefs2 = this.langSharedPref;
        if (languagePrefs2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
            throw null;
        }
        this.isZawgyi = languagePrefs2.prefs.getBoolean("zawgyi", false);
        LanguagePrefs languagePrefs3 = this.langSharedPref;
        if (languagePrefs3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langSharedPref");
            throw null;
        }
        this.isEnglish = languagePrefs3.prefs.getBoolean("english", false);
        CardItemBinding cardItemBinding = this.binding;
        if (cardItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) cardItemBinding.titleText).setOnClickListener(new ViewClickListener(this, 7));
        Bundle arguments = getArguments();
        // With no arguments, or no "callFrom" key, the result is the text "null" rather than null.
        this.callFrom = String.valueOf(arguments != null ? arguments.getString("callFrom") : null);
        // The city list depends on the screen that opened this one; otherwise the current list is kept
        if (Intrinsics.areEqual(this.callFrom, "cart")) {
            // "cart" reads the checkout view model's cityList; "myAccount" and "registration" both
            // read the address view model's cities.
            this.cities = getCartViewModel().cityList;
        } else {
            String str2 = this.callFrom;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callFrom");
                throw null;
            } else if (Intrinsics.areEqual(str2, "myAccount")) {
                this.cities = getAddressViewModel().cities;
            } else {
                String str3 = this.callFrom;
                if (str3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callFrom");
                    throw null;
                } else if (Intrinsics.areEqual(str3, "registration")) {
                    this.cities = getAddressViewModel().cities;
                }
            }
        }
        // Rebuilt from scratch each time the view is created, so a recreated view does not append
        // duplicate entries.
        this.charAry = new ArrayList<>();
        for (City city : this.cities) {
            ArrayList<String> arrayList = this.charAry;
            if (arrayList != null) {
                // substring(0, 1) throws StringIndexOutOfBoundsException for a city with an empty
                // name, which aborts the rest of the view setup.
                String substring = city.getName().substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                arrayList.add(substring);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("charAry");
                throw null;
            }
        }
        List<City> cities = this.cities;
        // The adapter receives the same list object the fragment holds, plus this fragment as its
        // click listener.
        this.cityAdapter = new CityAdapter(cities, this);
        Context requireContext = requireContext();
        // The same layout manager supplies the divider orientation below, so the dividers follow
        // its default vertical layout.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext);
        CardItemBinding cardItemBinding2 = this.binding;
        if (cardItemBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) cardItemBinding2.actionText).setLayoutManager(linearLayoutManager);
        CardItemBinding cardItemBinding3 = this.binding;
        if (cardItemBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) cardItemBinding3.actionText;
        CityAdapter cityAdapter2 = this.cityAdapter;
        if (cityAdapter2 != null) {
            recyclerView.setAdapter(cityAdapter2);
            CardItemBinding cardItemBinding4 = this.binding;
            if (cardItemBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) cardItemBinding4.actionText).addItemDecoration(new DividerItemDecoration(((RecyclerView) cardItemBinding4.actionText).getContext(), linearLayoutManager.getOrientation()));
            // Search field: every edit rebuilds the adapter's visible list from its full copy and
            // then swaps in a new adapter.
            CardItemBinding cardItemBinding5 = this.binding;
            if (cardItemBinding5 != null) {
                ((EditText) cardItemBinding5.imageView).addTextChangedListener(new TextWatcher() {
                    @Override
                    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                    }

                    @Override
                    public final void afterTextChanged(Editable editable) {
                        // Filtering always starts from cityCopy, the list restored when the text
                        // is empty, so deleting characters widens the result again.
                        CityAdapter cityAdapter3 = ChooseCityFragment.this.cityAdapter;
                        if (cityAdapter3 != null) {
                            String charSequence = String.valueOf(editable);
                            cityAdapter3.cities.clear();
                            boolean z = true;
                            // Empty text restores every city from cityCopy without any comparison.
                            if (charSequence.length() == 0) {
                                cityAdapter3.cities.addAll(cityAdapter3.cityCopy);
                            } else {
                                // Matching ignores case because both the name and the query are
                                // lowercased in the default locale; for example, query "MAN" keeps
                                // "Mandalay", since "mandalay" contains "man".
                                Iterator<City> it = cityAdapter3.cityCopy.iterator();
                                while (it.hasNext()) {
                                    City next = it.next();
                                    String name2 = next.getName();
                                    Locale locale0 = Locale.getDefault();
                                    Intrinsics.checkNotNullExpressionValue(locale0, "getDefault()");
                                    String lowerCase = name2.toLowerCase(locale0);
                                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                                    Locale locale = Locale.getDefault();
                                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                                    String lowerCase2 = charSequence.toLowerCase(locale);
                                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                                    if (StringsKt.contains(lowerCase, lowerCase2, false)) {
                                        cityAdapter3.cities.add(next);
                                    } else {
                                        String name3 = next.getName();
                                        Locale locale2 = Locale.getDefault();
                                        Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
                                        String lowerCase3 = name3.toLowerCase(locale2);
                                        Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(locale)");
                                        Locale locale3 = Locale.getDefault();
                                        Intrinsics.checkNotNullExpressionValue(locale3, "getDefault()");
                                        String lowerCase4 = charSequence.toLowerCase(locale3);
                                        Intrinsics.checkNotNullExpressionValue(lowerCase4, "this as java.lang.String).toLowerCase(locale)");
                                        if (StringsKt.startsWith(lowerCase3, lowerCase4, false)) {
                                            cityAdapter3.cities.add(next);
                                        }
                                    }
                                }
                            }
                            // notifyDataSetChanged redraws every row, since the filtered list can
                            // differ at any position.
                            cityAdapter3.notifyDataSetChanged();
                            ChooseCityFragment chooseCityFragment = ChooseCityFragment.this;
                            CardItemBinding cardItemBinding6 = chooseCityFragment.binding;
                            // The RecyclerView then gets a fresh CityAdapter over the fragment's
                            // cities list, with this fragment still as the click listener.
                            if (cardItemBinding6 != null) {
                                ((RecyclerView) cardItemBinding6.actionText).setAdapter(new CityAdapter(chooseCityFragment.cities, chooseCityFragment));
                                // z stays true only for non-empty text; in that case subtitleImage
                                // is made visible (0 is View.VISIBLE), and nothing in this watcher
                                // hides it again.
                                if (String.valueOf(editable).length() <= 0) {
                                    z = false;
                                }
                                if (z) {
                                    CardItemBinding cardItemBinding7 = ChooseCityFragment.this.binding;
                                    if (cardItemBinding7 != null) {
                                        ((ImageView) cardItemBinding7.subtitleImage).setVisibility(0);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cityAdapter");
                            throw null;
                        }
                    }

                    @Override
                    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                    }
                });
                // The subtitleImage icon's click handler is given this fragment with the value 6.
                CardItemBinding cardItemBinding6 = this.binding;
                if (cardItemBinding6 != null) {
                    ((ImageView) cardItemBinding6.subtitleImage).setOnClickListener(new DispatchingClickListener(this, 6));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cityAdapter");
            throw null;
        }
    }

    /**
     * getValue creates the view model in the activity's store on the first call and returns the
     * same instance afterwards; calling it before the fragment is attached throws from
     * requireActivity.
     */
    public final AddressSelectViewModel getAddressViewModel() {
        return (AddressSelectViewModel) this.addressViewModel.getValue();
    }

    /**
     * Same lazy, activity-scoped lookup for the checkout view model, whose cityList supplies the
     * cities when callFrom is "cart".
     */
    public final CheckoutViewModel getCartViewModel() {
        return (CheckoutViewModel) this.cartViewModel.getValue();
    }
}
