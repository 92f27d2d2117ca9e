/*
 * Drives the intro search screen: onCreateView inflates the layout and checks every required child
 * view into a FormScreenBinding, failing with the first missing id, and onViewCreated then wires
 * click, editor and text-change listeners and observes recent searches and categories. Typing
 * hides the intro panel, records the keyword and asks SearchViewModel for suggestions, which a
 * SearchResultAdapter lists. Tapping a suggestion, recent search or tag navigates to the detail
 * search destination with a slash-joined string under the key_category_id argument, while a
 * category tap stores its id on the view model and opens the category screen. Both view models
 * come lazily from the activity's store, so flags such as isSearching and selectedCategoryId
 * outlive this fragment's view.
 */
package com.jalroza.centrailized.ui.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalroza.centrailized.data.localdb.BuyerDatabase;
import com.jalroza.centrailized.model.response.CategoryItem;
import com.jalroza.centrailized.model.response.ProductSuggestionResponse;
import com.jalroza.centrailized.model.response.TagData;

import app.productdetail.SearchEditorActionListener;

import app.ui.handlers.ClickHandler2;

import com.jalroza.centrailized.model.response.RecentData;

import app.search.CategoryAdapter;
import app.search.IntroSearchCategoryClickListener;
import app.search.IntroSearchTagClickListener;
import app.search.RecentSearchAdapter;
import app.search.SearchResultAdapter;
import app.search.SearchResultObserver3;
import app.search.TagAdapter;

import java.util.ArrayList;
import java.util.Calendar;

import keyboard.KeyboardUtils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.ui.binding.FormScreenBinding;

import app.observers2.ResourceDispatcher;


import app.order2.HomeViewModel;
import app.order2.SearchViewModel;

/**
 * Implements the four adapter listener interfaces so row taps call back into the methods below;
 * the suggestion adapter is built in the text watcher with this fragment passed as its listener.
 */
public final class IntroSearchFragment extends Fragment implements CategoryAdapter.OnCategoryClickListener,
        RecentSearchAdapter.OnRecentSearchClickListener, TagAdapter.TagSelectionListener,
        SearchResultAdapter.OnSearchResultClickListener {

    /**
     * Records the typed keyword as a recent search, then opens the detail search destination for
     * the chosen suggestion.
     */
    @Override // app.search.SearchResultAdapter.OnSearchResultClickListener
    public final void onSearchResultClick(String item) {
        // A null item throws at once instead of turning into the text null inside the navigation
        // string.
        Intrinsics.checkNotNullParameter(item, "item");

        // Hides the soft keyboard before navigating so it does not stay open over the next screen.
        KeyboardUtils.hideKeyboard(this);

        Calendar calendar = Calendar.getInstance();
        // The stored content is searchKeyword, the text last seen by onTextChanged, not the tapped
        // item; the timestamp is epoch milliseconds written as a decimal string.
        RecentData record = new RecentData(searchKeyword, "image path", String.valueOf(calendar.getTimeInMillis()));
        getSearchViewModel().saveRecentSearch(record);

        // Builds the argument as categoryTypeId, a slash, then the item; with the default
        // categoryTypeId of 1 and the item shoes it is 1/shoes.
        String value = this.categoryTypeId + "/" + item;
        // The string travels under the key read from R.string.key_category_id, which the
        // destination has to use to read it back.
        NavHostFragment.findNavController(this).navigate(com.jalroza.futuremall.R.id.fragmentDetailSearch, BundleKt.bundleOf(new Pair(getString(com.jalroza.futuremall.R.string.key_category_id), value)));
    }

    /**
     * Stores the id on the activity-scoped SearchViewModel instead of in navigation arguments, so
     * the category screen has to read selectedCategoryId from that shared instance; categoryName
     * is only null-checked.
     */
    @Override // app.search.CategoryAdapter.OnCategoryClickListener
    public final void onCategoryClick(int categoryId, String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        KeyboardUtils.hideKeyboard(this);
        getSearchViewModel().selectedCategoryId = categoryId;
        // Navigates with no arguments: the category id reaches the next screen only through the
        // assignment above, so that assignment must stay before this call.
        NavHostFragment.findNavController(this).navigate(com.jalroza.futuremall.R.id.action_fragmentIntroSearch_to_fragmentCategory, null);
    }

    /**
     * Inflates the layout without attaching it to the container, as fragments require, then looks
     * up each required child in a fixed order with one nested check per view; the first null
     * lookup falls through to the exception at the end, and only when every lookup succeeds is the
     * binding stored and the root returned.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(com.jalroza.futuremall.R.layout.fragment_intro_search, container, false);
        // id always holds the view currently being looked up, so the error names the first missing
        // one; for example, it is ivClear when the back arrow exists but the clear icon does not.
        int id = com.jalroza.futuremall.R.id.ivBackArrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.ivBackArrow);
        if (imageView != null) {
            id = com.jalroza.futuremall.R.id.ivClear;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.ivClear);
            if (imageView2 != null) {
                id = com.jalroza.futuremall.R.id.ivImage1;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.ivImage1);
                if (imageView3 != null) {
                    id = com.jalroza.futuremall.R.id.ivImage1Cat;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.ivImage1Cat);
                    if (imageView4 != null) {
                        id = com.jalroza.futuremall.R.id.ivImage2;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.ivImage2);
                        if (imageView5 != null) {
                            id = com.jalroza.futuremall.R.id.ivImage2Cat;
                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.ivImage2Cat);
                            if (imageView6 != null) {
                                id = com.jalroza.futuremall.R.id.ivImage3;
                                // ivImage3 is only checked for presence; it is not passed to the
                                // binding.
                                if ((ImageView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.ivImage3) != null) {
                                    id = com.jalroza.futuremall.R.id.ivImage3Cat;
                                    ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.ivImage3Cat);
                                    if (imageView8 != null) {
                                        id = com.jalroza.futuremall.R.id.ivSearch;
                                        ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.ivSearch);
                                        if (imageView9 != null) {
                                            id = com.jalroza.futuremall.R.id.layoutIntroSearch;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.layoutIntroSearch);
                                            if (constraintLayout != null) {
                                                id = com.jalroza.futuremall.R.id.layoutIntroSearchResult;
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.layoutIntroSearchResult);
                                                if (constraintLayout2 != null) {
                                                    id = com.jalroza.futuremall.R.id.layout_search_box;
                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.layout_search_box);
                                                    if (constraintLayout3 != null) {
                                                        id = com.jalroza.futuremall.R.id.layout_title_recent;
                                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.layout_title_recent);
                                                        if (constraintLayout4 != null) {
                                                            id = com.jalroza.futuremall.R.id.loadingLayout;
                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.loadingLayout);
                                                            if (linearLayout != null) {
                                                                id = com.jalroza.futuremall.R.id.rlViewMoreCategory;
                                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.rlViewMoreCategory);
                                                                if (relativeLayout != null) {
                                                                    id = com.jalroza.futuremall.R.id.rlViewMoreTag;
                                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.rlViewMoreTag);
                                                                    if (relativeLayout2 != null) {
                                                                        id = com.jalroza.futuremall.R.id.rvIntroSearchList;
                                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.rvIntroSearchList);
                                                                        if (recyclerView != null) {
                                                                            id = com.jalroza.futuremall.R.id.rvProductsCategory;
                                                                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.rvProductsCategory);
                                                                            if (recyclerView2 != null) {
                                                                                id = com.jalroza.futuremall.R.id.rvRecentSearch;
                                                                                RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.rvRecentSearch);
                                                                                if (recyclerView3 != null) {
                                                                                    id = com.jalroza.futuremall.R.id.rvTagList;
                                                                                    RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.rvTagList);
                                                                                    if (recyclerView4 != null) {
                                                                                        id = com.jalroza.futuremall.R.id.tvCategory;
                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvCategory);
                                                                                        if (textView != null) {
                                                                                            id = com.jalroza.futuremall.R.id.tvRecentSearch;
                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvRecentSearch);
                                                                                            if (textView2 != null) {
                                                                                                id = com.jalroza.futuremall.R.id.tvRemoveSearch;
                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvRemoveSearch);
                                                                                                if (textView3 != null) {
                                                                                                    id = com.jalroza.futuremall.R.id.tvSearchProducts;
                                                                                                    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvSearchProducts);
                                                                                                    if (autoCompleteTextView != null) {
                                                                                                        id = com.jalroza.futuremall.R.id.tvSearchResult;
                                                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvSearchResult);
                                                                                                        if (textView4 != null) {
                                                                                                            id = com.jalroza.futuremall.R.id.tvTag;
                                                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.tvTag);
                                                                                                            if (textView5 != null) {
                                                                                                                id = com.jalroza.futuremall.R.id.view;
                                                                                                                View findViewById = ViewBindings.findChildViewById(inflate, com.jalroza.futuremall.R.id.view);
                                                                                                                if (findViewById != null) {
                                                                                                                    // The root is cast to NestedScrollView, so the
                                                                                                                    // layout's top element must be one; the arguments
                                                                                                                    // are positional and must match the binding
                                                                                                                    // constructor's order exactly.
                                                                                                                    this.binding = new FormScreenBinding((NestedScrollView) inflate, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView8, imageView9, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, linearLayout, relativeLayout, relativeLayout2, recyclerView, recyclerView2, recyclerView3, recyclerView4, textView, textView2, textView3, autoCompleteTextView, textView4, textView5, findViewById);
                                                                                                                    return inflate;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * If the shared isSearching flag is set when the fragment resumes, clears the input and the
     * suggestion list, resets the flag and swaps the results panel for the intro panel; otherwise
     * the screen is left as it was.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        if (getSearchViewModel().isSearching) {
            FormScreenBinding formScreenBinding = this.binding;
            // binding behaves like a Kotlin lateinit property: each read checks for null and
            // throws UninitializedPropertyAccessException, and the throw null after it is never
            // reached.
            if (formScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AutoCompleteTextView) formScreenBinding.textSix).getText().clear();
            ArrayList<ProductSuggestionResponse> arrayList = this.autoSuggestList;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("autoSuggestList");
                throw null;
            }
            // Empties the existing list object rather than replacing it, so anything holding a
            // reference to it sees the cleared contents.
            arrayList.clear();
            // Clearing the flag makes later resumes skip this block until it is set to true again.
            getSearchViewModel().isSearching = false;
            FormScreenBinding formScreenBinding2 = this.binding;
            if (formScreenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout constraintLayout = (ConstraintLayout) formScreenBinding2.groupOne;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutIntroSearch");
            // 0 is View.VISIBLE, so the intro panel comes back.
            constraintLayout.setVisibility(0);
            FormScreenBinding formScreenBinding3 = this.binding;
            if (formScreenBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout constraintLayout2 = (ConstraintLayout) formScreenBinding3.groupTwo;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.layoutIntroSearchResult");
            // 8 is View.GONE, so the results panel takes no space while the intro panel shows.
            constraintLayout2.setVisibility(8);
        }
    }

    /**
     * Wires up the view created in onCreateView, which must already have set binding; the
     * observers registered here use the view lifecycle owner, so they are attached again each time
     * the view is recreated.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        FormScreenBinding formScreenBinding = this.binding;
        if (formScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formScreenBinding.imageOne.setOnClickListener(new IntroSearchCategoryClickListener(this, 0));
        FormScreenBinding formScreenBinding2 = this.binding;
        if (formScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) formScreenBinding2.textSix;
        Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "binding.tvSearchProducts");
        KeyboardUtils.setupAutoHide(autoCompleteTextView);

        ((BuyerDatabase) getSearchViewModel().repository.database).searchDao().getRecentSearches().observe(getViewLifecycleOwner(), new SearchResultObserver3(this, 0));
        FormScreenBinding formScreenBinding3 = this.binding;
        if (formScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formScreenBinding3.textThree.setOnClickListener(new IntroSearchTagClickListener(this, 0));
        // Created before the editor listener and text watcher are attached, because the watcher
        // and onResume both read it and throw while it is still null; each recreation of the view
        // starts with an empty list.
        this.autoSuggestList = new ArrayList<>();
        FormScreenBinding formScreenBinding4 = this.binding;
        if (formScreenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AutoCompleteTextView) formScreenBinding4.textSix).setOnEditorActionListener(new SearchEditorActionListener(this, 2));
        FormScreenBinding formScreenBinding5 = this.binding;
        if (formScreenBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formScreenBinding5.imageTwo.setOnClickListener(new ClickHandler2(this, 8));
        FormScreenBinding formScreenBinding6 = this.binding;
        if (formScreenBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AutoCompleteTextView) formScreenBinding6.textSix).addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public final void afterTextChanged(Editable editable) {
                // Whitespace-only input stops here: typing two spaces makes onTextChanged store
                // the spaces and hide the intro panel, but the trimmed text is empty, so no
                // suggestion request is made.
                String trim = StringsKt.trim(String.valueOf(editable)).toString();
                if (!(trim == null || trim.length() == 0)) {
                    IntroSearchFragment introSearchFragment = IntroSearchFragment.this;
                    String str = introSearchFragment.searchKeyword;
                    // Requests suggestions for searchKeyword, which onTextChanged has already
                    // updated for this edit and which is not trimmed; every non-blank edit
                    // registers a new observer on the returned result, bound to the view
                    // lifecycle.
                    introSearchFragment.getSearchViewModel().fetchSuggestions(str).observe(introSearchFragment.getViewLifecycleOwner(), new ResourceDispatcher(introSearchFragment, 24));
                    ArrayList<ProductSuggestionResponse> arrayList2 = IntroSearchFragment.this.autoSuggestList;
                    if (arrayList2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("autoSuggestList");
                        throw null;
                    }
                    // The results panel is made visible only here, and only when the list already
                    // holds entries at the moment this edit is handled; this watcher never hides
                    // it again.
                    if (!arrayList2.isEmpty()) {
                        FormScreenBinding formScreenBinding7 = IntroSearchFragment.this.binding;
                        if (formScreenBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout constraintLayout = (ConstraintLayout) formScreenBinding7.groupTwo;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutIntroSearchResult");
                        constraintLayout.setVisibility(0);
                    }
                    IntroSearchFragment introSearchFragment2 = IntroSearchFragment.this;
                    ArrayList<ProductSuggestionResponse> arrayList3 = introSearchFragment2.autoSuggestList;
                    if (arrayList3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("autoSuggestList");
                        throw null;
                    }
                    // On every non-blank edit a new adapter wraps the same autoSuggestList
                    // instance, with this fragment as its click listener, so taps arrive in
                    // onSearchResultClick.
                    introSearchFragment2.autoSuggestAdapter = new SearchResultAdapter(arrayList3, introSearchFragment2);
                    IntroSearchFragment introSearchFragment3 = IntroSearchFragment.this;
                    FormScreenBinding formScreenBinding8 = introSearchFragment3.binding;
                    if (formScreenBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A new LinearLayoutManager is also set on each edit, laying the suggestions
                    // out as a vertical list.
                    formScreenBinding8.recyclerList.setLayoutManager(new LinearLayoutManager(introSearchFragment3.requireContext()));
                    IntroSearchFragment introSearchFragment4 = IntroSearchFragment.this;
                    FormScreenBinding formScreenBinding9 = introSearchFragment4.binding;
                    if (formScreenBinding9 != null) {
                        formScreenBinding9.recyclerList.setAdapter(introSearchFragment4.autoSuggestAdapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }

            @Override // android.text.TextWatcher
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // An empty or null sequence shows the search icon, hides the clear icon and
                // returns early, which leaves searchKeyword at its last non-empty value and the
                // intro panel as it was.
                if (charSequence == null || charSequence.length() == 0) {
                    FormScreenBinding formScreenBinding7 = IntroSearchFragment.this.binding;
                    if (formScreenBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = (ImageView) formScreenBinding7.viewFive;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivSearch");
                    imageView.setVisibility(0);
                    FormScreenBinding formScreenBinding8 = IntroSearchFragment.this.binding;
                    if (formScreenBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView2 = formScreenBinding8.imageTwo;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivClear");
                    imageView2.setVisibility(8);
                    return;
                }
                FormScreenBinding formScreenBinding9 = IntroSearchFragment.this.binding;
                if (formScreenBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView3 = (ImageView) formScreenBinding9.viewFive;
                Intrinsics.checkNotNullExpressionValue(imageView3, "binding.ivSearch");
                // For non-empty text the clear icon replaces the search icon (8 is GONE, 0 is
                // VISIBLE).
                imageView3.setVisibility(8);
                FormScreenBinding formScreenBinding10 = IntroSearchFragment.this.binding;
                if (formScreenBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView4 = formScreenBinding10.imageTwo;
                Intrinsics.checkNotNullExpressionValue(imageView4, "binding.ivClear");
                imageView4.setVisibility(0);
                IntroSearchFragment introSearchFragment2 = IntroSearchFragment.this;
                // Keeps the raw text, including any surrounding spaces, as the keyword used for
                // suggestion requests and saved recent records.
                introSearchFragment2.searchKeyword = charSequence.toString();
                FormScreenBinding formScreenBinding11 = introSearchFragment2.binding;
                if (formScreenBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) formScreenBinding11.groupOne;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutIntroSearch");
                // Hides the intro panel as soon as any character is typed; within this class only
                // onResume shows it again.
                constraintLayout.setVisibility(8);
            }
        });
        new ArrayList<>();
        new ArrayList<>();
        // These lists get empty instances here, so they are non-null before the category observer
        // below is registered.
        this.tagList = new ArrayList<>();
        this.categoryList = new ArrayList<>();
        this.categoryResults = new ArrayList<>();
        ((HomeViewModel) this.suggestionViewModel.getValue()).loadCategories().observe(getViewLifecycleOwner(), new SearchResultObserver3(this, 1));
        FormScreenBinding formScreenBinding7 = this.binding;
        if (formScreenBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) formScreenBinding7.viewEight).setOnClickListener(new IntroSearchTagClickListener(this, 1));
        FormScreenBinding formScreenBinding8 = this.binding;
        if (formScreenBinding8 != null) {
            formScreenBinding8.relativeRoot.setOnClickListener(new IntroSearchCategoryClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Opens the detail search for a tapped recent search with the same categoryTypeId prefix that
     * suggestions use, for example 1/shoes for the stored content shoes; unlike a suggestion tap,
     * it saves no new recent record.
     */
    @Override // app.search.RecentSearchAdapter.OnRecentSearchClickListener
    public final void onRecentSearchClick(RecentData searchRecord) {
        KeyboardUtils.hideKeyboard(this);

        String value = this.categoryTypeId + "/" + searchRecord.getContent();
        NavHostFragment.findNavController(this).navigate(com.jalroza.futuremall.R.id.fragmentDetailSearch, BundleKt.bundleOf(new Pair(getString(com.jalroza.futuremall.R.string.key_category_id), value)));
    }

    /**
     * Tags use productTypeId instead and also carry the tag id, name and list index: with the
     * default 3, index 2, tagId 15 and name Sale, the argument is 3/15/Sale/2; a slash inside the
     * name adds an extra segment.
     */
    @Override // app.search.TagAdapter.TagSelectionListener
    public final void onTagSelected(int index, int tagId, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        KeyboardUtils.hideKeyboard(this);
        String value = this.productTypeId + "/" + tagId + "/" + name + "/" + index;
        NavHostFragment.findNavController(this).navigate(com.jalroza.futuremall.R.id.fragmentDetailSearch, BundleKt.bundleOf(new Pair(getString(com.jalroza.futuremall.R.string.key_category_id), value)));
    }

    /**
     * The first call resolves SearchViewModel from the activity's store, and later calls return
     * the same instance; calling it before the fragment is attached fails because the getters call
     * requireActivity.
     */
    public final SearchViewModel getSearchViewModel() {
        return (SearchViewModel) this.productSearchViewModel.getValue();
    }

    /**
     * Only builds the lazies; nothing touches the activity until getValue, so constructing the
     * fragment before it is attached never reaches requireActivity.
     */
    public IntroSearchFragment() {
        // Both view models are scoped to the hosting activity.
        ActivityViewModelStoreGetter activityViewModelStoreGetter = new ActivityViewModelStoreGetter(this);
        ActivityCreationExtrasGetter activityCreationExtrasGetter = new ActivityCreationExtrasGetter(this);
        ActivityViewModelFactoryGetter activityViewModelFactoryGetter = new ActivityViewModelFactoryGetter(this);
        // Each lazy gets a store, an extras supplier and a factory supplier; view models are keyed
        // by class, so HomeViewModel and SearchViewModel are separate entries in the same activity
        // store.
        this.suggestionViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), activityViewModelStoreGetter, activityCreationExtrasGetter, activityViewModelFactoryGetter);
        ProductViewModelStoreGetter productViewModelStoreGetter = new ProductViewModelStoreGetter(this);
        ProductCreationExtrasGetter productCreationExtrasGetter = new ProductCreationExtrasGetter(this);
        ProductViewModelFactoryGetter productViewModelFactoryGetter = new ProductViewModelFactoryGetter(this);
        this.productSearchViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchViewModel.class), productViewModelStoreGetter, productCreationExtrasGetter, productViewModelFactoryGetter);
    }

    public static final int INITIAL_STATE = 0;
    public ArrayList<TagData> tagList;
    public ArrayList<CategoryItem> categoryList;
    public ArrayList<CategoryItem> categoryResults;
    /**
     * Suggestion rows shared by reference between the text watcher, onResume and each
     * SearchResultAdapter built over the list; assigned in onViewCreated.
     */
    public ArrayList<ProductSuggestionResponse> autoSuggestList;
    /**
     * Set in onCreateView; every read is null-checked and throws if the view has not been created
     * yet.
     */
    public FormScreenBinding binding;
    public CategoryAdapter categoryAdapter;
    /**
     * Replaced on every non-blank edit of the search box.
     */
    public SearchResultAdapter autoSuggestAdapter;
    public RecentSearchAdapter recentSearchAdapter;
    public TagAdapter tagAdapter;
    public final ViewModelLazy suggestionViewModel;
    public final ViewModelLazy productSearchViewModel;
    /**
     * Prefix for the suggestion and recent-search navigation strings; it is not reassigned in this
     * class.
     */
    public int categoryTypeId = 1;
    /**
     * Prefix used only by onTagSelected; like categoryTypeId, it keeps its initial value within
     * this class.
     */
    public int productTypeId = 3;
    /**
     * Starts empty and changes only when the box holds text, so clearing the box leaves the
     * previous keyword in place.
     */
    public String searchKeyword = "";
}
