/*
 * Binds a list of first-level subcategories from search category data into rows. Each row shows a
 * name, a round image loaded through Glide, a count of nested entries and an expand checkbox. When
 * an entry has nested second-level items, the row's checkbox is forced to checked and its inner
 * RecyclerView is shown with a slide-down animation. That inner list gets a new
 * SubCategoryItemAdapter built from those items, the shared SearchViewModel and this adapter's
 * main category name. Taps on the checkbox and on the row go to listener objects built from this
 * adapter, the holder or context, and the bound entry.
 */
package app.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.ClickListener;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.SearchCategoryData;
import com.jalroza.futuremall.R;
import app.ui.binding.CardItemBinding;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.Collection;
import app.order2.SearchViewModel;
import util.SharedPrefs;
import app.brand.scroll.MultiClickListener;

public final class MainCategoryAdapter2 extends RecyclerView.Adapter {
    public SharedPrefs tracker;
    public final String mainCateName;
    public final String mainUrl;
    public final SearchViewModel searchViewModel;
    /**
     * Backing list, stored as passed and not copied: position i binds subCategories.get(i), and
     * getItemCount reports its size.
     */
    public final ArrayList<SearchCategoryData.SubCategory1> subCategories;

    public final class MainCategoryViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT = 0;
        /**
         * Holds the child views found once in onCreateViewHolder, so binding a row does no view
         * lookups.
         */
        public final CardItemBinding binding;

        public MainCategoryViewHolder(CardItemBinding cardItemBinding) {
            super(cardItemBinding.getConstraintRoot());
            this.binding = cardItemBinding;
        }
    }

    /**
     * Each of the four arguments goes through a Kotlin Intrinsics check, so a null argument throws
     * here rather than later during binding.
     */
    public MainCategoryAdapter2(ArrayList<SearchCategoryData.SubCategory1> mainCategoryList, SearchViewModel searchViewModel, String mainCateName, String mainUrl) {
        Intrinsics.checkNotNullParameter(mainCategoryList, "mainCategoryList");
        Intrinsics.checkNotNullParameter(searchViewModel, "searchViewModel");
        Intrinsics.checkNotNullParameter(mainCateName, "mainCateName");
        Intrinsics.checkNotNullParameter(mainUrl, "mainUrl");
        this.subCategories = mainCategoryList;
        this.searchViewModel = searchViewModel;
        this.mainCateName = mainCateName;
        this.mainUrl = mainUrl;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MainCategoryViewHolder mainCategoryViewHolder = (MainCategoryViewHolder) holder;
        // A null element at this position throws through the Intrinsics check instead of failing
        // partway through binding.
        Object obj = this.subCategories.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "mainCategoryList[position]");
        SearchCategoryData.SubCategory1 subCategory1 = (SearchCategoryData.SubCategory1) obj;
        // Taken from the row view and handed to the row's click listener below.
        Context context = mainCategoryViewHolder.itemView.getContext();
        ((TextView) mainCategoryViewHolder.binding.deliveryStaffRv).setText(subCategory1.getName());
        ((RequestBuilder) ((RequestBuilder) Glide.with(mainCategoryViewHolder.binding.getConstraintRoot()).load(subCategory1.getUrl()).placeholder(R.drawable.ic_landing_item_background)).dontAnimate()).into((CircleImageView) mainCategoryViewHolder.binding.storePersonImg);
        // Only a non-empty nested list sets the count view to VISIBLE (0). A null or empty list
        // leaves whatever visibility the layout or an earlier bind of this recycled holder left.
        Collection collection = subCategory1.getSubCategory2();
        if (!(collection == null || collection.isEmpty())) {
            TextView textView = (TextView) mainCategoryViewHolder.binding.store;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.subCateCount");
            textView.setVisibility(0);
        }
        ((TextView) mainCategoryViewHolder.binding.store).setText(String.valueOf(subCategory1.getSubCategory2().size()));
        CheckBox checkBox = (CheckBox) mainCategoryViewHolder.binding.storeCheckBox;
        Intrinsics.checkNotNullExpressionValue(checkBox, "binding.toggleSubDetail");
        // 0 is View.VISIBLE and 8 is View.GONE, and isEmpty() ^ true is the negation. So an entry
        // with 3 nested items shows the toggle, and one with none hides it.
        checkBox.setVisibility(subCategory1.getSubCategory2().isEmpty() ^ true ? 0 : 8);
        // Every bind of a non-empty entry resets the toggle to checked, so a recycled row starts
        // expanded whatever state an earlier tap left it in.
        if (!subCategory1.getSubCategory2().isEmpty()) {
            ((CheckBox) mainCategoryViewHolder.binding.storeCheckBox).setChecked(true);
            RecyclerView recyclerView = (RecyclerView) mainCategoryViewHolder.binding.storeImgRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvSubCategoryItem");
            // Visibility follows the checkbox state set just above.
            recyclerView.setVisibility(((CheckBox) mainCategoryViewHolder.binding.storeCheckBox).isChecked() ? 0 : 8);
            if (((CheckBox) mainCategoryViewHolder.binding.storeCheckBox).isChecked()) {
                // The slide-down animation is loaded from the row's context on each bind that
                // expands the row.
                Animation animation = AnimationUtils.loadAnimation(mainCategoryViewHolder.itemView.getContext(), R.anim.slide_down);
                ((RecyclerView) mainCategoryViewHolder.binding.storeImgRecyclerView).startAnimation(animation);
                // A new inner adapter is built on every expanded bind. The entry's own name
                // becomes its subCateName, and the cast needs the nested collection to be an
                // ArrayList at run time.
                SubCategoryItemAdapter subCategoryItemAdapter = new SubCategoryItemAdapter((ArrayList) subCategory1.getSubCategory2(), this.searchViewModel, subCategory1.getName(), this.mainCateName, "");
                ((RecyclerView) mainCategoryViewHolder.binding.storeImgRecyclerView).setAdapter(subCategoryItemAdapter);
            }
        }
        ((CheckBox) mainCategoryViewHolder.binding.storeCheckBox).setOnClickListener(new MultiClickListener(mainCategoryViewHolder, subCategory1, this, 10));
        // The row listener gets the bound entry, this adapter and the row's context.
        mainCategoryViewHolder.itemView.setOnClickListener(new ClickListener(subCategory1, this, context, 15));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_sub_category, viewGroup, false);
        // id always holds the resource ID of the latest lookup. When a lookup returns null, the
        // exception below names exactly that missing view.
        int id = R.id.imgSubCategory;
        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, id);
        if (circleImageView != null) {
            id = R.id.rvSubCategoryItem;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.subCateCount;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.toggle_Sub_Detail;
                    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
                    if (checkBox != null) {
                        id = R.id.tvSubCategoryName;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            // The layout root must be a ConstraintLayout or this cast throws.
                            return new MainCategoryViewHolder(new CardItemBinding((ConstraintLayout) view, circleImageView, recyclerView, textView, checkBox, textView2));
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent from the inflated row layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Read straight from the stored list, so the count reflects that list at call time.
        return this.subCategories.size();
    }
}
