/*
 * Feeds brand records to a RecyclerView in one of two layouts, chosen by listMode: "home" uses a
 * compact item layout and caps the list at six rows, while any other value ("allBrands" by
 * default) shows every brand in a second layout. onCreateViewHolder inflates the layout for the
 * current mode and checks that it has three required child views. onBindViewHolder casts the
 * holder by that same mode, loads the brand image with Glide, and sets the name and a click
 * listener. getItemCount applies the cap, so listMode has to stay the same between creating and
 * binding holders.
 */
package app.brand.scroll;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.DeliveryServiceSheetBinding;
import app.ui.binding.VariantRowBinding;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.jalroza.centrailized.model.response.BrandSearchAlphabetListResponseVO;
import com.jalroza.futuremall.R;

import java.util.ArrayList;
import java.util.List;

public final class BrandListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Holds a copy of brandList's element references, taken in the constructor; later additions or
   * removals on brandList do not change it.
   */
  public ArrayList brandSnapshot;
  
  /**
   * Holds the rows that are shown. Each use first checks this field for null, so a missing list
   * raises Kotlin's UninitializedPropertyAccessException rather than a NullPointerException.
   */
  public List<BrandSearchAlphabetListResponseVO> brandList;
  
  public OnBrandClickListener itemClickListener;
  
  /**
   * Compared with equals, so only the exact string "home" selects the home layout and the cap; any
   * other string, or null, gives the full list.
   */
  public String listMode;
  
  /**
   * Both arguments are rejected if null. brandList is kept by reference, so the caller's later
   * edits to it show up on the next count or bind.
   */
  public BrandListAdapter(List<BrandSearchAlphabetListResponseVO> brandList, OnBrandClickListener itemClickListener) {
    Intrinsics.checkNotNullParameter(brandList, "brandList");
    Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
    ArrayList list = this.brandSnapshot = new ArrayList();
    this.brandList = brandList;
    this.itemClickListener = itemClickListener;
    this.listMode = "allBrands";
    list.addAll(brandList);
  }
  
  @Override
  public final int getItemCount() {
    boolean bool = Intrinsics.areEqual(this.listMode, "home");
    int count = 6;
    // The home screen shows at most six brands
    if (bool) {
      List<BrandSearchAlphabetListResponseVO> list = this.brandList;
      if (list != null) {
        // Example: in home mode, 10 brands give 6 rows, while 4 brands fall below the cap and fall
        // through to return 4.
        if (list.size() >= 6)
          return count; 
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("brandList");
        throw null;
      } 
    } 
    List<BrandSearchAlphabetListResponseVO> list = this.brandList;
    if (list != null) {
      count = list.size();
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("brandList");
      throw null;
    } 
    return count;
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (Intrinsics.areEqual(this.listMode, "home")) {
      // The holder is cast according to the current listMode, so it must have been created under
      // the same mode; otherwise the cast throws ClassCastException.
      HomeBrandViewHolder homeBrandViewHolder = (HomeBrandViewHolder)holder;
      List<BrandSearchAlphabetListResponseVO> list = this.brandList;
      if (list != null) {
        // RecyclerView keeps position below getItemCount, so in home mode this index is at most 5.
        BrandSearchAlphabetListResponseVO brand = list.get(position);
        Intrinsics.checkNotNullParameter(brand, "brand");
        Glide.with(homeBrandViewHolder.binding.getRelativeRoot()).load(brand.getImage()).into((ImageView)homeBrandViewHolder.binding.serviceList);
        ((TextView)homeBrandViewHolder.binding.titleText).setText(brand.getBrandName());
        // A new listener holding this adapter and the holder is set on every bind, and it replaces
        // the one set when this view was last bound.
        homeBrandViewHolder.binding.getRelativeRoot().setOnClickListener(new ClickDispatcher(this, homeBrandViewHolder, 0));
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("brandList");
        throw null;
      } 
    } else {
      // In any mode other than "home", the holder must be a BrandViewHolder made from the
      // full-list layout.
      BrandViewHolder brandViewHolder = (BrandViewHolder)holder;
      List<BrandSearchAlphabetListResponseVO> list = this.brandList;
      if (list != null) {
        BrandSearchAlphabetListResponseVO brand = list.get(position);
        Intrinsics.checkNotNullParameter(brand, "brand");
        Glide.with(brandViewHolder.binding.getLinearRoot()).load(brand.getImage()).into((ImageView)brandViewHolder.binding.ivVariantImage);
        brandViewHolder.binding.tvVariantValue.setText(brand.getBrandName());
        brandViewHolder.binding.getLinearRoot().setOnClickListener(new DispatchClickListener(this, brandViewHolder, 0));
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("brandList");
        throw null;
      } 
    } 
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    boolean bool = Intrinsics.areEqual(this.listMode, "home");
    // Starts as brandName, the first view checked. It becomes cardBrand or ivBrand when an earlier
    // check passes and a later one fails, so the exception names the first view that is missing.
    int missingId = R.id.brandName;
    if (bool) {
      // viewType is ignored and the layout comes from listMode alone. The view is inflated without
      // attaching it, because RecyclerView attaches item views itself.
      View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_item_view_mypet_home, parent, false);
      TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.brandName);
      String str2 = "Missing required view with ID: ";
      if (textView != null) {
        MaterialCardView materialCardView = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.cardBrand);
        if (materialCardView != null) {
          ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.ivBrand);
          if (imageView != null) {
            // The root is cast to RelativeLayout, so the home layout needs that root type, while
            // the full-list layout below needs a LinearLayout root.
            DeliveryServiceSheetBinding deliveryServiceSheetBinding = new DeliveryServiceSheetBinding((RelativeLayout)view, textView, materialCardView, imageView);
            return new HomeBrandViewHolder(deliveryServiceSheetBinding);
          } 
          missingId = R.id.ivBrand;
        } else {
          missingId = R.id.cardBrand;
        } 
      } 
      String str1 = view.getResources().getResourceName(missingId);
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(str2);
      stringBuilder.append(str1);
      // Example: if brandName and cardBrand are found but ivBrand is not, the message is "Missing
      // required view with ID: " followed by the full resource name of ivBrand.
      throw new NullPointerException(stringBuilder.toString());
    } 
    View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_item_view_mypet, parent, false);
    TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.brandName);
    String str = "Missing required view with ID: ";
    if (textView != null) {
      MaterialCardView materialCardView = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.cardBrand);
      if (materialCardView != null) {
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.ivBrand);
        if (imageView != null) {
          VariantRowBinding variantRowBinding = new VariantRowBinding((LinearLayout)view, textView, materialCardView, imageView);
          return new BrandViewHolder(variantRowBinding);
        } 
        missingId = R.id.ivBrand;
      } else {
        missingId = R.id.cardBrand;
      } 
    } 
    String str1 = view.getResources().getResourceName(missingId);
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(str);
    stringBuilder.append(str1);
    throw new NullPointerException(stringBuilder.toString());
  }
  
  /**
   * Callback that receives the clicked row's adapter position; the adapter keeps it in
   * itemClickListener.
   */
  public interface OnBrandClickListener {
    void onBrandClick(int position);
  }
  
  /**
   * Keeps the full-list binding so that each bind can reach the image and name views directly. It
   * is an inner class, so each holder also references its adapter.
   */
  public final class BrandViewHolder extends RecyclerView.ViewHolder {
    public final VariantRowBinding binding;
    
    public BrandViewHolder(VariantRowBinding binding) {
      super(binding.getLinearRoot());
      this.binding = binding;
    }
  }
  
  /**
   * Counterpart of BrandViewHolder for the home layout, with a RelativeLayout root rather than a
   * LinearLayout.
   */
  public final class HomeBrandViewHolder extends RecyclerView.ViewHolder {
    public final DeliveryServiceSheetBinding binding;
    
    public HomeBrandViewHolder(DeliveryServiceSheetBinding binding) {
      super(binding.getRelativeRoot());
      this.binding = binding;
    }
  }
}
