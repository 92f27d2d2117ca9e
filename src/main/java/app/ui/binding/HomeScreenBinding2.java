/*
 * Holds final references to the views of one screen layout, so callers can reach each view through
 * a field instead of looking it up again. Whatever builds it passes every view to the single
 * constructor. After that the object only exposes them, and getRoot hands back the top-level
 * ConstraintLayout as the ViewBinding contract requires. Nothing here inflates, finds or checks
 * views, so the caller owns that work and the lifetime of the view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeScreenBinding2 implements androidx.viewbinding.ViewBinding {
  /**
   * getRoot returns this reference unchanged, so it is the view that code holding only a
   * ViewBinding receives.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  /**
   * The twenty-eight slot fields, itemSlot1 through itemSlot28, are declared in text order (1, 10,
   * 11 … 19, 2, 20 …) rather than numeric order; that order has no effect because the constructor
   * assigns each one by name.
   */
  @NonNull
  public final RelativeLayout itemSlot1;

  @NonNull
  public final RelativeLayout itemSlot10;

  @NonNull
  public final RelativeLayout itemSlot11;

  @NonNull
  public final RelativeLayout itemSlot12;

  @NonNull
  public final RelativeLayout itemSlot13;

  @NonNull
  public final RelativeLayout itemSlot14;

  @NonNull
  public final RelativeLayout itemSlot15;

  @NonNull
  public final RelativeLayout itemSlot16;

  @NonNull
  public final RelativeLayout itemSlot17;

  @NonNull
  public final RelativeLayout itemSlot18;

  @NonNull
  public final RelativeLayout itemSlot19;

  @NonNull
  public final RelativeLayout itemSlot2;

  @NonNull
  public final RelativeLayout itemSlot20;

  @NonNull
  public final RelativeLayout itemSlot21;

  @NonNull
  public final RelativeLayout itemSlot22;

  @NonNull
  public final RelativeLayout itemSlot23;

  @NonNull
  public final RelativeLayout itemSlot24;

  @NonNull
  public final RelativeLayout itemSlot25;

  @NonNull
  public final RelativeLayout itemSlot26;

  @NonNull
  public final RelativeLayout itemSlot27;

  @NonNull
  public final RelativeLayout itemSlot28;

  @NonNull
  public final RelativeLayout itemSlot3;

  @NonNull
  public final RelativeLayout itemSlot4;

  @NonNull
  public final RelativeLayout itemSlot5;

  @NonNull
  public final RelativeLayout itemSlot6;

  @NonNull
  public final RelativeLayout itemSlot7;

  @NonNull
  public final RelativeLayout itemSlot8;

  @NonNull
  public final RelativeLayout itemSlot9;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional and take the slots in numeric order 1 to 28, unlike the field
   * declarations above. All slot parameters share the type RelativeLayout, so passing two of them
   * swapped still compiles and silently binds the wrong views.
   */
  public HomeScreenBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton,
      @NonNull ImageView primaryImage, @NonNull ImageView secondaryImage,
      @NonNull LinearLayout leftContainer, @NonNull LinearLayout rightContainer,
      @NonNull RelativeLayout itemSlot1, @NonNull RelativeLayout itemSlot2,
      @NonNull RelativeLayout itemSlot3, @NonNull RelativeLayout itemSlot4,
      @NonNull RelativeLayout itemSlot5, @NonNull RelativeLayout itemSlot6,
      @NonNull RelativeLayout itemSlot7, @NonNull RelativeLayout itemSlot8,
      @NonNull RelativeLayout itemSlot9, @NonNull RelativeLayout itemSlot10,
      @NonNull RelativeLayout itemSlot11, @NonNull RelativeLayout itemSlot12,
      @NonNull RelativeLayout itemSlot13, @NonNull RelativeLayout itemSlot14,
      @NonNull RelativeLayout itemSlot15, @NonNull RelativeLayout itemSlot16,
      @NonNull RelativeLayout itemSlot17, @NonNull RelativeLayout itemSlot18,
      @NonNull RelativeLayout itemSlot19, @NonNull RelativeLayout itemSlot20,
      @NonNull RelativeLayout itemSlot21, @NonNull RelativeLayout itemSlot22,
      @NonNull RelativeLayout itemSlot23, @NonNull RelativeLayout itemSlot24,
      @NonNull RelativeLayout itemSlot25, @NonNull RelativeLayout itemSlot26,
      @NonNull RelativeLayout itemSlot27, @NonNull RelativeLayout itemSlot28,
      @NonNull RecyclerView itemList, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    // Only references are stored, so each field points at the same view object as the layout tree
    // and reflects any later change made to that view.
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.itemSlot1 = itemSlot1;
    this.itemSlot2 = itemSlot2;
    this.itemSlot3 = itemSlot3;
    this.itemSlot4 = itemSlot4;
    this.itemSlot5 = itemSlot5;
    this.itemSlot6 = itemSlot6;
    this.itemSlot7 = itemSlot7;
    this.itemSlot8 = itemSlot8;
    this.itemSlot9 = itemSlot9;
    this.itemSlot10 = itemSlot10;
    this.itemSlot11 = itemSlot11;
    this.itemSlot12 = itemSlot12;
    this.itemSlot13 = itemSlot13;
    this.itemSlot14 = itemSlot14;
    this.itemSlot15 = itemSlot15;
    this.itemSlot16 = itemSlot16;
    this.itemSlot17 = itemSlot17;
    this.itemSlot18 = itemSlot18;
    this.itemSlot19 = itemSlot19;
    this.itemSlot20 = itemSlot20;
    this.itemSlot21 = itemSlot21;
    this.itemSlot22 = itemSlot22;
    this.itemSlot23 = itemSlot23;
    this.itemSlot24 = itemSlot24;
    this.itemSlot25 = itemSlot25;
    this.itemSlot26 = itemSlot26;
    this.itemSlot27 = itemSlot27;
    this.itemSlot28 = itemSlot28;
    this.itemList = itemList;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Returns rootView itself, with no lookup or copy.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
