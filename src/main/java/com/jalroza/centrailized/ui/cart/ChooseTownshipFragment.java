/*
 * Shows a searchable list of towns and asks the user to confirm a tapped town in a dialog.
 * onCreateView inflates the layout into a binding; onViewCreated, which relies on that binding,
 * reads the required "callFrom" argument to pick a town list from an activity-scoped view model,
 * fills a TownAdapter and attaches a text watcher that refilters the adapter on each change. A
 * tapped row calls back into onTownSelected, which opens a fixed-size confirmation dialog whose
 * buttons get listeners carrying the dialog and, for confirm, the town. All three view models come
 * lazily from the host activity's store, so they are shared with the activity's other fragments.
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

import app.delivery.TownAdapter;

import com.jalroza.centrailized.model.response.Town;
import com.jalroza.futuremall.R;

import app.callbacks2.ClickRouter;
import app.callbacks2.ClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import app.ui.listeners.ViewClickListener;

import app.ui.binding.MemberPointHistoryBinding;

import kotlin.jvm.internal.Reflection;

import app.order2.CheckoutViewModel;
import app.order2.AddressSelectViewModel;
import app.order2.AccountViewModel;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements TownAdapter.TownClickListener so the adapter, which receives this fragment at
 * construction, reports row taps to onTownSelected.
 */
public final class ChooseTownshipFragment extends Fragment implements TownAdapter.TownClickListener {
    public static final int NONE;
    /**
     * Set from the "callFrom" argument in onViewCreated; it decides which view model supplies the
     * town list.
     */
    public String callFrom;
    /**
     * First character of each town name, rebuilt in onViewCreated in the same order as townships.
     */
    public ArrayList<String> firstLetters;
    /**
     * Assigned only in onCreateView; each read checks it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public MemberPointHistoryBinding binding;
    /**
     * Lazily resolved on first getValue(); the store, extras and factory producers all point at
     * the host activity, so the view model lives as long as the activity does.
     */
    public final ViewModelLazy cartViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CheckoutViewModel.class), new CartStoreProducer(this), new CartOwnerProducer(this), new CartFactoryProducer(this));
    /**
     * Starts empty and is replaced in onViewCreated by a view model's list when callFrom matches a
     * known value.
     */
    public ArrayList<Town> townships = new ArrayList<>();
    public final ViewModelLazy userViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AddressSelectViewModel.class), new UserStoreProducer(this), new UserOwnerProducer(this), new UserFactoryProducer(this));
    public TownAdapter townshipAdapter;
    /**
     * Resolved through the same activity-scoped producer trio as the other two view models.
     */
    public final ViewModelLazy confirmViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ConfirmStoreProducer(this), new ConfirmOwnerProducer(this), new ConfirmFactoryProducer(this));

    static {
        NONE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to the container itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_choose_township, container, false);
        // i always holds the id of the child currently being looked up, so when a lookup fails the
        // exception at the end names that missing view.
        int i = R.id.etTownshipInput;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
        if (editText != null) {
            i = R.id.iconBackSearchTownship;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.iconClearTownship;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.iconSearchTownship;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView3 != null) {
                        // The layout's root must be a LinearLayout; it is passed to the binding
                        // both as its root and again as one of its view arguments.
                        LinearLayout linearLayout = (LinearLayout) view;
                        i = R.id.rvTownShipListParent;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (recyclerView != null) {
                            this.binding = new MemberPointHistoryBinding(linearLayout, editText, imageView, imageView2, imageView3, linearLayout, recyclerView);
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                            return linearLayout;
                        }
                    }
                }
            }
        }
        // Reached only when one of the child lookups returned null; getResourceName turns the last
        // tried id into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Every binding access in this method repeats this null check; binding is non-null only
        // after onCreateView has completed.
        MemberPointHistoryBinding memberPointHistoryBinding = this.binding;
        if (memberPointHistoryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        memberPointHistoryBinding.iconBackSearchTownship.setOnClickListener(new ClickRouter(this, 4));
        // The returned activity is discarded; the call only enforces that the fragment is
        // attached, throwing IllegalStateException otherwise.
        requireActivity();
        Bundle bundle = getArguments();
        // A missing arguments bundle or a missing "callFrom" key both yield null, and the
        // checkNotNull below then throws NullPointerException.
        String string = bundle != null ? bundle.getString("callFrom") : null;
        Intrinsics.checkNotNull(string);
        this.callFrom = string;
        if (Intrinsics.areEqual(string, "cart")) {
            // The field now refers to the view model's own list object, not a copy, so the adapter
            // below shows that same list.
            this.townships = getCartViewModel().townList;
        } else {
            String str = this.callFrom;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callFrom");
                throw null;
            }
            if (Intrinsics.areEqual(str, "myAccount")) {
                this.townships = getUserViewModel().towns;
            } else {
                String str2 = this.callFrom;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callFrom");
                    throw null;
                }
                // "myAccount" and "registration" both use the user view model's towns; any other
                // callFrom value leaves townships as the initial empty list.
                if (Intrinsics.areEqual(str2, "registration")) {
                    this.townships = getUserViewModel().towns;
                }
            }
        }
        this.firstLetters = new ArrayList<>();
        Iterator<Town> it = this.townships.iterator();
        while (it.hasNext()) {
            Town next = it.next();
            ArrayList<String> arrayList = this.firstLetters;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("charAry");
                throw null;
            }
            // substring(0, 1) throws StringIndexOutOfBoundsException on an empty name, so every
            // town name needs at least one character; a list such as "Alpha", "Avon", "Beta"
            // yields "A", "A", "B", with duplicates kept.
            String substring = next.getName().substring(0, 1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            arrayList.add(substring);
        }
        // The adapter gets the townships list and this fragment as its click listener, which is
        // how onTownSelected gets called.
        this.townshipAdapter = new TownAdapter(this.townships, this);
        Context fragmentContext = getContext();
        // A LinearLayoutManager built from only a context lays items out vertically; the divider
        // below reads its orientation so the lines run between rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragmentContext);
        MemberPointHistoryBinding memberPointHistoryBinding2 = this.binding;
        if (memberPointHistoryBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        memberPointHistoryBinding2.rvTownShipListParent.setLayoutManager(linearLayoutManager);
        MemberPointHistoryBinding memberPointHistoryBinding3 = this.binding;
        if (memberPointHistoryBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = memberPointHistoryBinding3.rvTownShipListParent;
        TownAdapter townAdapter = this.townshipAdapter;
        if (townAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("townshipAdapter");
            throw null;
        }
        recyclerView.setAdapter(townAdapter);
        MemberPointHistoryBinding memberPointHistoryBinding4 = this.binding;
        if (memberPointHistoryBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context context = memberPointHistoryBinding4.rvTownShipListParent.getContext();
        // DividerItemDecoration draws a line between items in the given orientation, using the
        // RecyclerView's context for the divider drawable.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, linearLayoutManager.getOrientation());
        MemberPointHistoryBinding memberPointHistoryBinding5 = this.binding;
        if (memberPointHistoryBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        memberPointHistoryBinding5.rvTownShipListParent.addItemDecoration(dividerItemDecoration);
        MemberPointHistoryBinding memberPointHistoryBinding6 = this.binding;
        if (memberPointHistoryBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EditText) memberPointHistoryBinding6.etTownshipInput).addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public final void afterTextChanged(Editable s) {
            }

            @Override // android.text.TextWatcher
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Runs on every change to the search field; only this callback of the watcher does
                // any work.
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                TownAdapter townAdapter2 = ChooseTownshipFragment.this.townshipAdapter;
                if (townAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("townshipAdapter");
                    throw null;
                }
                String text = charSequence.toString();
                Intrinsics.checkNotNullParameter(text, "text");
                // The adapter's visible towns list is cleared and rebuilt from its filteredTowns
                // list on every keystroke.
                townAdapter2.towns.clear();
                // An empty query restores every entry of filteredTowns, for example after the user
                // deletes the last character.
                if (text.length() == 0) {
                    townAdapter2.towns.addAll(townAdapter2.filteredTowns);
                } else {
                    Iterator<Town> it2 = ((ArrayList<Town>) townAdapter2.filteredTowns).iterator();
                    while (it2.hasNext()) {
                        Town next2 = it2.next();
                        String name = next2.getName();
                        Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                        String lowerCase = name.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                        Locale locale2 = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
                        String lowerCase2 = text.toLowerCase(locale2);
                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                        // Both strings are lowercased with the default locale, so matching ignores
                        // case: the query "an" keeps "Banana" because it is contained, and the
                        // query "Ba" keeps it too.
                        if (!StringsKt.contains(lowerCase, lowerCase2, false)) {
                            String name2 = next2.getName();
                            Locale locale3 = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale3, "getDefault()");
                            String lowerCase3 = name2.toLowerCase(locale3);
                            Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(locale)");
                            Locale locale4 = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale4, "getDefault()");
                            String lowerCase4 = text.toLowerCase(locale4);
                            Intrinsics.checkNotNullExpressionValue(lowerCase4, "this as java.lang.String).toLowerCase(locale)");
                            // The prefix test only runs for names that failed the contains test; a
                            // town reaching the continue is left out of the visible list.
                            if (!StringsKt.startsWith(lowerCase3, lowerCase4, false)) {
                                continue;
                            }
                        }
                        townAdapter2.towns.add(next2);
                    }
                }
                // notifyDataSetChanged redraws every row because the whole visible list may have
                // changed.
                townAdapter2.notifyDataSetChanged();
                MemberPointHistoryBinding memberPointHistoryBinding7 = ChooseTownshipFragment.this.binding;
                if (memberPointHistoryBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView2 = memberPointHistoryBinding7.rvTownShipListParent;
                TownAdapter townAdapter3 = ChooseTownshipFragment.this.townshipAdapter;
                if (townAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("townshipAdapter");
                    throw null;
                }
                // The same adapter instance is set on the RecyclerView again after the refresh.
                recyclerView2.setAdapter(townAdapter3);
                // 0 is View.VISIBLE, so the clear icon appears as soon as the field holds any
                // text.
                if (charSequence.toString().length() > 0) {
                    MemberPointHistoryBinding memberPointHistoryBinding8 = ChooseTownshipFragment.this.binding;
                    if (memberPointHistoryBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = (ImageView) memberPointHistoryBinding8.iconClearTownship;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.iconClearTownship");
                    imageView.setVisibility(0);
                }
            }
        });
        // The clear icon's click handler receives this fragment; the binding check is the same as
        // earlier in the method.
        MemberPointHistoryBinding memberPointHistoryBinding7 = this.binding;
        if (memberPointHistoryBinding7 != null) {
            ((ImageView) memberPointHistoryBinding7.iconClearTownship).setOnClickListener(new ViewClickListener(this, 8));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * getValue() creates the AddressSelectViewModel on first call and then returns the same
     * activity-scoped instance.
     */
    public final AddressSelectViewModel getUserViewModel() {
        return (AddressSelectViewModel) this.userViewModel.getValue();
    }

    /**
     * getValue() creates the CheckoutViewModel on first call and then returns the same
     * activity-scoped instance.
     */
    public final CheckoutViewModel getCartViewModel() {
        return (CheckoutViewModel) this.cartViewModel.getValue();
    }

    @Override // app.delivery.TownAdapter.TownClickListener
    public final void onTownSelected(Town town) {
        Intrinsics.checkNotNullParameter(town, "town");
        // The confirmation layout is inflated with a null parent because it becomes the dialog's
        // own content view, and the town name is placed at the start of the message text.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_for_confirm_address, (ViewGroup) null);
        ((TextView) inflate.findViewById(R.id.tvCityName)).setText(town.getName() + " \u1000\u102d\u102f \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1019\u100a\u103a");
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setView(inflate);
        AlertDialog dialog = builder.create();
        // The window attributes are copied first so only width and height change; 600 and 400 are
        // pixel sizes, not density-independent units.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window != null ? window.getAttributes() : null);
        layoutParams.width = 600;
        layoutParams.height = 400;
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // The background drawable and the size only apply when the dialog has a window;
            // otherwise both steps are skipped.
            window2.setBackgroundDrawableResource(R.drawable.dialog_margin);
        }
        Window window3 = dialog.getWindow();
        if (window3 != null) {
            window3.setAttributes(layoutParams);
        }
        // The dialog is shown before its views are looked up, because its content view is only
        // installed once it is shown.
        dialog.show();
        // checkNotNull throws NullPointerException if the layout lacks this view; the confirm
        // listener receives this fragment, the town and the dialog.
        View findViewById = dialog.findViewById(R.id.tvChooseAddress);
        Intrinsics.checkNotNull(findViewById);
        ((TextView) findViewById).setOnClickListener(new ClickListener(this, town, dialog, 1));
        // The cancel listener receives only the dialog, not the town.
        View findViewById2 = dialog.findViewById(R.id.tvCancelAddress);
        Intrinsics.checkNotNull(findViewById2);
        ((TextView) findViewById2).setOnClickListener(new ClickRouter(dialog, 5));
        // The close icon's listener also receives only the dialog.
        View findViewById3 = dialog.findViewById(R.id.dialogCloseConfirmAddress);
        Intrinsics.checkNotNull(findViewById3);
        ((ImageView) findViewById3).setOnClickListener(new DialogDismissListener(dialog, 1));
    }
}
