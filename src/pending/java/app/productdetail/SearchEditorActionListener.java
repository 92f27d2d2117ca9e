/*
 * Handles the keyboard's action key for a quantity field and for two search inputs, hiding the
 * keyboard before acting on the fragment's own fields. For the quantity sheet it parses the typed
 * number into the sheet and then asks the sheet to check the variant choice. For the detail search
 * it hides the results, clears the tags, resets the search parameters, reads the keyword from the
 * input and starts a new load. For the intro search it either saves the stored keyword and
 * navigates to the detail search, or clears the input and suggestions and shows the intro layout
 * again. Any fragment property read here that has not been set throws
 * UninitializedPropertyAccessException, so views and lists must exist before an action arrives.
 */
package app.productdetail;

import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.jalroza.centrailized.model.response.ProductSuggestionResponse;
import com.jalroza.centrailized.ui.search.DetailSearchFragment;
import com.jalroza.centrailized.ui.search.IntroSearchFragment;
import com.jalroza.futuremall.R;

import java.util.ArrayList;
import java.util.Calendar;

import app.ui.binding.DetailSearchBinding;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.ProductVariantSheetBinding;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import search.SearchRecord;
import util.KeyboardUtils;

/**
 * Editor-action handler for three screens chosen by type: 0 for ProductDetailSheet, 1 for
 * DetailSearchFragment, and any other value for IntroSearchFragment. A fragment of the wrong class
 * fails its cast.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    /**
     * Fixed at construction. Any value other than 0 or 1, including negatives, runs the
     * intro-search branch.
     */
    public final int type;
    /**
     * Cast again on each action. The listener never replaces this reference.
     */
    public final Fragment fragment;

    /**
     * Nothing here ties type to the fragment's class, so a mismatch only shows when the first
     * action arrives.
     */
    public SearchEditorActionListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Returning true marks the action as consumed. Returning false lets the TextView apply its
     * default behavior for that action.
     */
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the two search branches use this flag; the quantity branch returns literal values.
        boolean handled = false;
        switch (this.type) {
            case 0:
                // The cast runs before the action id is checked, so a mismatched fragment throws
                // ClassCastException even for actions this branch would ignore.
                ProductDetailSheet sheet = (ProductDetailSheet) this.fragment;
                // A cast of null succeeds, so this check is what rejects a null fragment.
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // Action 6 is EditorInfo.IME_ACTION_DONE. Other actions return false so the
                // default editor handling still applies.
                if (actionId == 6) {
                    // The keyboard is hidden before the binding check, so it goes away even when
                    // the binding then turns out to be unset.
                    KeyboardUtils.hideKeyboard(sheet);
                    ProductVariantSheetBinding productVariantSheetBinding = sheet.binding;
                    if (productVariantSheetBinding != null) {
                        // Integer.parseInt throws NumberFormatException on empty or non-numeric
                        // text. A field holding "3" sets cartQty to 3 before the quantity tag is
                        // checked.
                        try {
                            sheet.cartQty = Integer.parseInt(productVariantSheetBinding.quantityField.getText().toString());
                        } catch (NumberFormatException e) {
                            // Unparseable text such as "" or "2a" consumes the action, leaves
                            // cartQty at its previous value and skips the variant check.
                            return true;
                        }
                        // Runs only after a successful parse, so the check sees the new cartQty.
                        sheet.checkVariantSelection("inputQty");
                        return true;
                    }
                    // An unset binding throws here, with the property name in the message.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Never reached, because the call above always throws; this statement only
                    // marks the branch as ending for Java.
                    throw null;
                }
                // Actions other than done, such as next or search, are left to the editor.
                return false;
            case 1:
                DetailSearchFragment detailSearchFragment = (DetailSearchFragment) this.fragment;
                int defaultZero = DetailSearchFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(detailSearchFragment, "this$0");
                // Action 3 is EditorInfo.IME_ACTION_SEARCH. Any other action returns false and
                // leaves the screen unchanged.
                if (actionId == 3) {
                    // Set before the binding checks. Each failed check below throws instead of
                    // returning, so true comes back only when every step has run.
                    handled = true;
                    KeyboardUtils.hideKeyboard(detailSearchFragment);
                    // The binding is read again before each use, and every read must be non-null
                    // or the chain stops with UninitializedPropertyAccessException.
                    DetailSearchBinding detailSearchBinding = detailSearchFragment.binding;
                    if (detailSearchBinding != null) {
                        // Visibility 8 is View.GONE and 0 is View.VISIBLE. Results, tags and the
                        // close control are hidden and the search layout is shown before the new
                        // query runs.
                        detailSearchBinding.layoutDetailSearchResult.setVisibility(8);
                        DetailSearchBinding detailSearchBinding2 = detailSearchFragment.binding;
                        if (detailSearchBinding2 != null) {
                            detailSearchBinding2.tagGroup.setVisibility(8);
                            DetailSearchBinding detailSearchBinding3 = detailSearchFragment.binding;
                            if (detailSearchBinding3 != null) {
                                detailSearchBinding3.tvClose.setVisibility(8);
                                DetailSearchBinding detailSearchBinding4 = detailSearchFragment.binding;
                                if (detailSearchBinding4 != null) {
                                    detailSearchBinding4.layoutDetailSearch.setVisibility(0);
                                    // The tag list must be initialized before the action arrives;
                                    // an unset list throws instead of being skipped.
                                    ArrayList<Integer> arrayList = detailSearchFragment.tagIdsList;
                                    if (arrayList != null) {
                                        // The tags are cleared before the request, so a typed
                                        // search always runs with an empty tag list.
                                        arrayList.clear();
                                        detailSearchFragment.resetSearchParams();
                                        DetailSearchBinding detailSearchBinding5 = detailSearchFragment.binding;
                                        if (detailSearchBinding5 != null) {
                                            // The keyword is taken from the input only after
                                            // resetSearchParams, so the reset cannot overwrite it.
                                            detailSearchFragment.searchKeyword = detailSearchBinding5.searchInput.getText().toString();
                                            DetailSearchBinding detailSearchBinding6 = detailSearchFragment.binding;
                                            if (detailSearchBinding6 != null) {
                                                // Closes the suggestion dropdown and leaves the
                                                // input text that was read above as it is.
                                                detailSearchBinding6.searchInput.dismissDropDown();
                                                int categoryType = detailSearchFragment.currentCategoryType;
                                                // Category type 1 always sorts with index 0. For
                                                // example, type 1 with sortIndex 2 sends 0, and type
                                                // 2 with sortIndex 2 sends 2.
                                                int sortIndex = categoryType == 1 ? 0 : detailSearchFragment.sortIndex;
                                                // Read back from the field just assigned, so it
                                                // equals the input text at the moment of the action.
                                                String searchText = detailSearchFragment.searchKeyword;
                                                // The category id is passed unchanged from the
                                                // fragment.
                                                int categoryId = detailSearchFragment.categoryId;
                                                ArrayList<Integer> arrayList2 = detailSearchFragment.tagIdsList;
                                                if (arrayList2 != null) {
                                                    // The page number and page size are passed as the
                                                    // fragment holds them after resetSearchParams.
                                                    detailSearchFragment.loadSearchData(categoryType, searchText, categoryId, arrayList2, sortIndex, detailSearchFragment.pageNumber, detailSearchFragment.pageSize);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // True after a search action that reached the load call, and false for any other
                // action.
                return handled;
            default:
                IntroSearchFragment introSearchFragment = (IntroSearchFragment) this.fragment;
                int initialState = IntroSearchFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(introSearchFragment, "this$0");
                // Search action only. Both outcomes below consume the action by returning true.
                if (actionId == 3) {
                    // The keyboard is hidden for every search action, whether or not the keyword
                    // is empty.
                    KeyboardUtils.hideKeyboard(introSearchFragment);
                    FormScreenBinding formScreenBinding = introSearchFragment.binding;
                    if (formScreenBinding != null) {
                        ((AutoCompleteTextView) formScreenBinding.textSix).dismissDropDown();
                        // Only this check trims the keyword. The saved record and the route use it
                        // as typed, so " bag " keeps its spaces.
                        if (StringsKt.trim(introSearchFragment.searchKeyword).toString().length() > 0) {
                            // The keyword tested is the fragment's stored searchKeyword, not the
                            // text of the input field. A keyword of only spaces, such as "  ",
                            // counts as empty and leads to the reset path.
                            handled = true;
                        }
                        if (handled) {
                            // The timestamp is the current epoch time in milliseconds, stored as a
                            // decimal string.
                            SearchRecord searchRecord = new SearchRecord(introSearchFragment.searchKeyword, "image path", String.valueOf(Calendar.getInstance().getTimeInMillis()));
                            // The search record is saved through the view model before navigation
                            // starts.
                            introSearchFragment.getSearchViewModel().saveSearch(searchRecord);
                            // The destination argument joins the category type id and the keyword
                            // with a slash. For example, 5 and "shoes" give "5/shoes".
                            String categoryTypeId = introSearchFragment.categoryTypeId + "/" + introSearchFragment.searchKeyword;
                            // The combined string is the only bundle entry, stored under the key
                            // read from the key_category_id string resource.
                            FragmentKt.findNavController(introSearchFragment).navigate(R.id.fragmentDetailSearch, BundleKt.bundleOf(new Pair<>(introSearchFragment.getString(R.string.key_category_id), categoryTypeId)));
                            // Returning here skips the reset steps below.
                            return true;
                        }
                        // Reached only for an empty or blank keyword. The input and the
                        // suggestions are cleared, and the intro layout replaces the results
                        // layout.
                        FormScreenBinding formScreenBinding2 = introSearchFragment.binding;
                        if (formScreenBinding2 != null) {
                            ((AutoCompleteTextView) formScreenBinding2.textSix).getText().clear();
                            // The suggestion list must be initialized. It is cleared in place
                            // rather than replaced.
                            ArrayList<ProductSuggestionResponse> arrayList3 = introSearchFragment.autoSuggestList;
                            if (arrayList3 != null) {
                                arrayList3.clear();
                                FormScreenBinding formScreenBinding3 = introSearchFragment.binding;
                                if (formScreenBinding3 != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) formScreenBinding3.groupTwo;
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutIntroSearchResult");
                                    constraintLayout.setVisibility(8);
                                    FormScreenBinding formScreenBinding4 = introSearchFragment.binding;
                                    if (formScreenBinding4 != null) {
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) formScreenBinding4.groupOne;
                                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.layoutIntroSearch");
                                        constraintLayout2.setVisibility(0);
                                        // Blank input still consumes the action, so the editor
                                        // does not apply its own search handling.
                                        return true;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("autoSuggestList");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Always false here, because only a search action can set handled, and every
                // search action in this branch returns or throws above.
                return handled;
        }
    }
}
