/*
 * Binds the product variant bottom sheet: inflate builds layout_p2_variant_bottom_sheet, then
 * looks up each required child one by one, with each found view unlocking the next lookup through
 * a nested if. Only when all lookups succeed does it call the constructor with the views that have
 * fields. Others, such as the add-to-cart and buy-now texts, the item card and the cart icons,
 * must exist but are not kept. The constructor copies its arguments into fields, then searches the
 * tree for tvClose, and getRoot returns rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.futuremall.R;

import androidx.viewbinding.ViewBinding;

public final class ProductVariantSheetBinding implements ViewBinding {
  /**
   * Top of the inflated tree; inflate casts the layout's root view to LinearLayout, so the XML
   * must keep a LinearLayout at the top, and the constructor searches this view for tvClose.
   */
  public final LinearLayout rootLayout;

  /**
   * Holds the view found at R.id.layoutAddToCartP2; the separate R.id.BtnAddToCart text is only
   * required by inflate, not exposed.
   */
  public final RelativeLayout addToCartLayout;

  /**
   * Holds R.id.layoutBuyNow; like the add-to-cart pair, R.id.BtnBuyNow is checked but not stored.
   */
  public final RelativeLayout buyNowLayout;

  /**
   * Found at R.id.btnCountIncreaseP2 and passed to the constructor second, right after the root,
   * rather than in field order.
   */
  public final ImageView increaseCountButton;

  public final EditText quantityField;

  public final ImageView reduceCountButton;

  /**
   * From R.id.ivItem; the other images inflate requires (R.id.ivCart, R.id.iconCart,
   * R.id.iconCart1P2) are separate views not stored here.
   */
  public final ImageView itemImage;

  public final LinearLayout loadingLayout;

  /**
   * Paired variant rows 1 to 3 each have a container, a list and a label field; the layoutVariant4
   * container is only checked by inflate, so row 4 is reached through variant4List and
   * variant4Text alone.
   */
  public final LinearLayout variant1Layout;

  public final RecyclerView variant1List;

  public final LinearLayout variant2Layout;

  public final RecyclerView variant2List;

  public final LinearLayout variant3Layout;

  public final RecyclerView variant3List;

  public final RecyclerView variant4List;

  public final LinearLayout weightCartLayout;

  /**
   * From R.id.tvDate; R.id.tvAvailableQty, looked up just before it, is required but has no field.
   */
  public final TextView dateText;

  public final TextView itemNameText;

  public final TextView originalPriceText;

  public final TextView promoPriceText;

  /**
   * select1Text to select3Text come from R.id.tvSelectV1 to R.id.tvSelectV3; there is no fourth
   * select label although there are four variant lists.
   */
  public final TextView select1Text;

  public final TextView select2Text;

  public final TextView select3Text;

  public final TextView variationTitleText;

  /**
   * Labels for the paired variant rows; the unpaired rows' labels R.id.tvUnPairedVariant1 and 2
   * are required but not stored, and neither are their containers and lists.
   */
  public final TextView variant1Text;

  public final TextView variant2Text;

  public final TextView variant3Text;

  public final TextView variant4Text;

  public final TextView variantMsgText;

  /**
   * From R.id.tvWeightBottomSheet, the last view inflate looks up.
   */
  public final TextView weightText;
  /** The sheet's close button, looked up here (the first commit's inflate does not check it). */
  public final View tvClose;

  /**
   * Stores each argument in its field and then looks up tvClose, so rootLayout must not be null.
   * Many neighbouring parameters share a type, such as the fourteen TextViews from dateText to
   * weightText, so the compiler cannot catch two of them passed in the wrong order.
   */
  public ProductVariantSheetBinding(LinearLayout rootLayout, ImageView increaseCountButton,
      ImageView reduceCountButton, EditText quantityField, ImageView itemImage,
      RelativeLayout addToCartLayout, RelativeLayout buyNowLayout, LinearLayout loadingLayout,
      LinearLayout variant1Layout, LinearLayout variant2Layout, LinearLayout variant3Layout,
      LinearLayout weightCartLayout, RecyclerView variant1List, RecyclerView variant2List,
      RecyclerView variant3List, RecyclerView variant4List, TextView dateText, TextView itemNameText,
      TextView originalPriceText, TextView promoPriceText, TextView select1Text, TextView select2Text,
      TextView select3Text, TextView variationTitleText, TextView variant1Text, TextView variant2Text,
      TextView variant3Text, TextView variant4Text, TextView variantMsgText, TextView weightText) {
    this.rootLayout = rootLayout;
    this.addToCartLayout = addToCartLayout;
    this.buyNowLayout = buyNowLayout;
    this.increaseCountButton = increaseCountButton;
    this.quantityField = quantityField;
    this.reduceCountButton = reduceCountButton;
    this.itemImage = itemImage;
    this.loadingLayout = loadingLayout;
    this.variant1Layout = variant1Layout;
    this.variant1List = variant1List;
    this.variant2Layout = variant2Layout;
    this.variant2List = variant2List;
    this.variant3Layout = variant3Layout;
    this.variant3List = variant3List;
    this.variant4List = variant4List;
    this.weightCartLayout = weightCartLayout;
    this.dateText = dateText;
    this.itemNameText = itemNameText;
    this.originalPriceText = originalPriceText;
    this.promoPriceText = promoPriceText;
    this.select1Text = select1Text;
    this.select2Text = select2Text;
    this.select3Text = select3Text;
    this.variationTitleText = variationTitleText;
    this.variant1Text = variant1Text;
    this.variant2Text = variant2Text;
    this.variant3Text = variant3Text;
    this.variant4Text = variant4Text;
    this.variantMsgText = variantMsgText;
    this.weightText = weightText;
    // findViewById searches rootLayout and its descendants and returns null when no view has
    // R.id.tvClose, so tvClose can be null and callers must check it before use; unlike the other
    // fields, its absence does not stop inflate.
    this.tvClose = rootLayout.findViewById(R.id.tvClose);
  }

  @Override
  public View getRoot() {
    // There is only one layout behind this binding, so no variant switch is needed.
    return this.rootLayout;
  }

  /**
   * parent only shapes the root's LayoutParams; attachToRoot is false, so the caller must attach
   * the returned getRoot() itself.
   */
  public static ProductVariantSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.layout_p2_variant_bottom_sheet, parent, false);
    // Each step assigns id before calling findChildViewById, so when a step returns null, id still
    // names that step's view and the fall-through below reports it.
    int id = R.id.BtnAddToCart;
    TextView addToCartText = (TextView)ViewBindings.findChildViewById(root, id);
    if (addToCartText != null) {
      id = R.id.BtnBuyNow;
      TextView buyNowText = (TextView)ViewBindings.findChildViewById(root, id);
      if (buyNowText != null) {
        id = R.id.btnCountIncreaseP2;
        ImageView increaseCountButton = (ImageView)ViewBindings.findChildViewById(root, id);
        if (increaseCountButton != null) {
          id = R.id.btnCountReduceP2;
          ImageView reduceCountButton = (ImageView)ViewBindings.findChildViewById(root, id);
          if (reduceCountButton != null) {
            // The item card is required for inflate to succeed, but only its presence matters
            // here; no field keeps it.
            id = R.id.card_item;
            CardView itemCard = (CardView)ViewBindings.findChildViewById(root, id);
            if (itemCard != null) {
              id = R.id.etItemCount;
              EditText quantityField = (EditText)ViewBindings.findChildViewById(root, id);
              if (quantityField != null) {
                // Three cart ImageViews (R.id.iconCart, R.id.iconCart1P2, R.id.ivCart) are checked
                // in turn, and none is passed on.
                id = R.id.iconCart;
                ImageView cartIcon = (ImageView)ViewBindings.findChildViewById(root, id);
                if (cartIcon != null) {
                  id = R.id.iconCart1P2;
                  ImageView secondCartIcon = (ImageView)ViewBindings.findChildViewById(root, id);
                  if (secondCartIcon != null) {
                    id = R.id.ivCart;
                    ImageView cartImage = (ImageView)ViewBindings.findChildViewById(root, id);
                    if (cartImage != null) {
                      id = R.id.ivItem;
                      ImageView itemImage = (ImageView)ViewBindings.findChildViewById(root, id);
                      if (itemImage != null) {
                        // From here the layout containers are fetched; if the XML changes a view's
                        // type, the cast to RelativeLayout or LinearLayout throws
                        // ClassCastException instead of reporting a missing ID.
                        id = R.id.layoutAddToCartP2;
                        RelativeLayout addToCartLayout = (RelativeLayout)ViewBindings.findChildViewById(root, id);
                        if (addToCartLayout != null) {
                          id = R.id.layoutBuyNow;
                          RelativeLayout buyNowLayout = (RelativeLayout)ViewBindings.findChildViewById(root, id);
                          if (buyNowLayout != null) {
                            id = R.id.layoutLoading;
                            LinearLayout loadingLayout = (LinearLayout)ViewBindings.findChildViewById(root, id);
                            if (loadingLayout != null) {
                              // Unpaired containers, lists and labels are looked up and required
                              // like the paired ones, but they never reach the constructor.
                              id = R.id.layoutUnpairedVariant1;
                              LinearLayout unpairedVariant1Layout = (LinearLayout)ViewBindings.findChildViewById(root, id);
                              if (unpairedVariant1Layout != null) {
                                id = R.id.layoutUnpairedVariant2;
                                LinearLayout unpairedVariant2Layout = (LinearLayout)ViewBindings.findChildViewById(root, id);
                                if (unpairedVariant2Layout != null) {
                                  id = R.id.layoutVariant1;
                                  LinearLayout variant1Layout = (LinearLayout)ViewBindings.findChildViewById(root, id);
                                  if (variant1Layout != null) {
                                    id = R.id.layoutVariant2;
                                    LinearLayout variant2Layout = (LinearLayout)ViewBindings.findChildViewById(root, id);
                                    if (variant2Layout != null) {
                                      id = R.id.layoutVariant3;
                                      LinearLayout variant3Layout = (LinearLayout)ViewBindings.findChildViewById(root, id);
                                      if (variant3Layout != null) {
                                        // layoutVariant4 must exist, yet only variant4List and
                                        // variant4Text from the fourth row are stored.
                                        id = R.id.layoutVariant4;
                                        LinearLayout variant4Layout = (LinearLayout)ViewBindings.findChildViewById(root, id);
                                        if (variant4Layout != null) {
                                          id = R.id.llWeightCart;
                                          LinearLayout weightCartLayout = (LinearLayout)ViewBindings.findChildViewById(root, id);
                                          if (weightCartLayout != null) {
                                            id = R.id.rvUnPairedVariant1;
                                            RecyclerView unpairedVariant1List = (RecyclerView)ViewBindings.findChildViewById(root, id);
                                            if (unpairedVariant1List != null) {
                                              id = R.id.rvUnPairedVariant2;
                                              RecyclerView unpairedVariant2List = (RecyclerView)ViewBindings.findChildViewById(root, id);
                                              if (unpairedVariant2List != null) {
                                                id = R.id.rvVariant1;
                                                RecyclerView variant1List = (RecyclerView)ViewBindings.findChildViewById(root, id);
                                                // The paired lists R.id.rvVariant1 to
                                                // R.id.rvVariant4 map to variant1List to
                                                // variant4List, and all four are required.
                                                if (variant1List != null) {
                                                  id = R.id.rvVariant2;
                                                  RecyclerView variant2List = (RecyclerView)ViewBindings.findChildViewById(root, id);
                                                  if (variant2List != null) {
                                                    id = R.id.rvVariant3;
                                                    RecyclerView variant3List = (RecyclerView)ViewBindings.findChildViewById(root, id);
                                                    if (variant3List != null) {
                                                      id = R.id.rvVariant4;
                                                      RecyclerView variant4List = (RecyclerView)ViewBindings.findChildViewById(root, id);
                                                      if (variant4List != null) {
                                                        // Trace: if every view up to R.id.tvAvailableQty is
                                                        // present and that one is absent, id equals
                                                        // R.id.tvAvailableQty, the if fails, and control
                                                        // drops straight to the exception, skipping all
                                                        // later lookups.
                                                        id = R.id.tvAvailableQty;
                                                        TextView availableQtyText = (TextView)ViewBindings.findChildViewById(root, id);
                                                        if (availableQtyText != null) {
                                                          id = R.id.tvDate;
                                                          TextView dateText = (TextView)ViewBindings.findChildViewById(root, id);
                                                          if (dateText != null) {
                                                            id = R.id.tvItemName;
                                                            TextView itemNameText = (TextView)ViewBindings.findChildViewById(root, id);
                                                            if (itemNameText != null) {
                                                              id = R.id.tvOriginalPriceVSheet;
                                                              TextView originalPriceText = (TextView)ViewBindings.findChildViewById(root, id);
                                                              if (originalPriceText != null) {
                                                                id = R.id.tvPromoPriceVSheet;
                                                                TextView promoPriceText = (TextView)ViewBindings.findChildViewById(root, id);
                                                                if (promoPriceText != null) {
                                                                  id = R.id.tvSelectV1;
                                                                  TextView select1Text = (TextView)ViewBindings.findChildViewById(root, id);
                                                                  if (select1Text != null) {
                                                                    id = R.id.tvSelectV2;
                                                                    TextView select2Text = (TextView)ViewBindings.findChildViewById(root, id);
                                                                    if (select2Text != null) {
                                                                      id = R.id.tvSelectV3;
                                                                      TextView select3Text = (TextView)ViewBindings.findChildViewById(root, id);
                                                                      if (select3Text != null) {
                                                                        id = R.id.tvTitleVariation;
                                                                        TextView variationTitleText = (TextView)ViewBindings.findChildViewById(root, id);
                                                                        if (variationTitleText != null) {
                                                                          id = R.id.tvUnPairedVariant1;
                                                                          TextView unpairedVariant1Text = (TextView)ViewBindings.findChildViewById(root, id);
                                                                          if (unpairedVariant1Text != null) {
                                                                            id = R.id.tvUnPairedVariant2;
                                                                            TextView unpairedVariant2Text = (TextView)ViewBindings.findChildViewById(root, id);
                                                                            if (unpairedVariant2Text != null) {
                                                                              id = R.id.tvVariant1;
                                                                              TextView variant1Text = (TextView)ViewBindings.findChildViewById(root, id);
                                                                              if (variant1Text != null) {
                                                                                id = R.id.tvVariant2;
                                                                                TextView variant2Text = (TextView)ViewBindings.findChildViewById(root, id);
                                                                                if (variant2Text != null) {
                                                                                  id = R.id.tvVariant3;
                                                                                  TextView variant3Text = (TextView)ViewBindings.findChildViewById(root, id);
                                                                                  if (variant3Text != null) {
                                                                                    id = R.id.tvVariant4;
                                                                                    TextView variant4Text = (TextView)ViewBindings.findChildViewById(root, id);
                                                                                    if (variant4Text != null) {
                                                                                      id = R.id.tvVariantMsg;
                                                                                      TextView variantMsgText = (TextView)ViewBindings.findChildViewById(root, id);
                                                                                      if (variantMsgText != null) {
                                                                                        id = R.id.tvWeightBottomSheet;
                                                                                        TextView weightText = (TextView)ViewBindings.findChildViewById(root, id);
                                                                                        // The root is cast to LinearLayout and the found
                                                                                        // views are passed in lookup order, skipping those
                                                                                        // with no field; this order must line up with the
                                                                                        // constructor's parameter list.
                                                                                        if (weightText != null)
                                                                                          return new ProductVariantSheetBinding((LinearLayout)root, increaseCountButton, reduceCountButton, quantityField, itemImage, addToCartLayout, buyNowLayout, loadingLayout, variant1Layout, variant2Layout, variant3Layout, weightCartLayout, variant1List, variant2List, variant3List, variant4List, dateText, itemNameText, originalPriceText, promoPriceText, select1Text, select2Text, select3Text, variationTitleText, variant1Text, variant2Text, variant3Text, variant4Text, variantMsgText, weightText);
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
    // Shared failure path for every lookup: getResourceName turns the stored id into its full
    // resource name, so the exception text identifies the first view the layout lacks.
    String s = root.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate either returns a complete binding or none
    // at all.
    throw new NullPointerException("Missing required view with ID: ".concat(s));
  }
}
