/*
 * Reacts to a category chip being checked or unchecked on the category screen. On check, it writes
 * the related-categories title in the fragment's chosen language, asks the fragment to load that
 * category's subcategories, and outlines the chip in the primary colour. On uncheck, it only turns
 * the outline white. The fragment, category and chip are captured at construction, so each chip
 * has its own listener.
 */
package app.search;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import kotlin.jvm.internal.Intrinsics;
import com.jalroza.centrailized.model.response.CategoryItem;
import com.jalroza.centrailized.ui.search.CategoryFragment;
import com.jalroza.futuremall.R;

import app.ui.binding.FragmentCategoryBinding;

public final class CategoryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CategoryItem category;
    public final CategoryFragment fragment;
    public final Chip chip;

    public CategoryCheckListener(CategoryFragment categoryFragment, CategoryItem categoryItem, Chip chip) {
        this.fragment = categoryFragment;
        this.category = categoryItem;
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CategoryFragment categoryFragment = this.fragment;
        CategoryItem categoryItem = this.category;
        Chip chip = this.chip;
        Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
        Intrinsics.checkNotNullParameter(categoryItem, "$category");
        Intrinsics.checkNotNullParameter(chip, "$chip");
        // Checking runs three steps in this order: title, then subcategory load, then outline.
        if (z) {
            TextView titleView;
            StringBuilder builder;
            String text;
            // The title text depends on the selected display language
            if (categoryFragment.englishLanguage) {
                FragmentCategoryBinding binding = categoryFragment.binding;
                // The fragment's binding must exist, which holds only while its view is created; a
                // null binding throws an uninitialized-property exception.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                titleView = binding.subCategoryTitle;
                builder = new StringBuilder("Related categories for ");
                text = categoryItem.getName();
                // In this branch the builder holds the fixed prefix and the category name goes as
                // the second argument. The other two branches swap this, putting the name in the
                // builder and passing a fixed suffix as the argument.
                app.observers2.TextViewHelper.setText(builder, text, titleView);
            } else if (categoryFragment.unicodeLanguage) {
                FragmentCategoryBinding binding = categoryFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                titleView = binding.subCategoryTitle;
                builder = new StringBuilder();
                builder.append(categoryItem.getName());
                text = " \u1014\u103e\u1004\u1037\u103a\u1015\u1010\u103a\u101e\u1010\u103a\u101e\u1031\u102c \u1021\u1001\u103c\u102c\u1038 Category \u1019\u103b\u102c\u1038";
                app.observers2.TextViewHelper.setText(builder, text, titleView);
            } else if (categoryFragment.zawgyiLanguage) {
                FragmentCategoryBinding binding = categoryFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                titleView = binding.subCategoryTitle;
                builder = new StringBuilder();
                builder.append(categoryItem.getName());
                text = " \u108f\u103d\u1004\u1037\u1039\u1015\u1010\u1039\u101e\u1010\u1039\u1031\u101e\u102c \u1021\u103b\u1001\u102c\u1038 Category \u1019\u103a\u102c\u1038";
                app.observers2.TextViewHelper.setText(builder, text, titleView);
            }
            // The load is keyed by the category id, not its name.
            categoryFragment.loadSubCategories(categoryItem.getId());
            chip.setChipStrokeColorResource(R.color.colorPrimary);
            // The width is set only on check, so unchecking leaves 2.0 in place and changes only
            // the colour.
            chip.setChipStrokeWidth(2.0F);
        } else if (!z) {
            chip.setChipStrokeColorResource(R.color.colorWhite);
        }
    }
}
