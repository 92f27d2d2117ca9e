/*
 * Holds the views of a profile form in one of two layouts, kind 0 or kind 1, both rooted at a
 * NestedScrollView. Most fields are loosely typed because the two constructors store different
 * widgets in them, so callers must check kind before casting. getRoot and getScrollView both
 * return scrollRoot for every kind.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileFormBinding implements ViewBinding {
  // Layout variant this binding was created for.
  public final int kind;
  public final NestedScrollView scrollRoot;

  /**
   * Holds an ImageButton for kind 0 and a TextInputEditText for kind 1; phoneInput likewise holds
   * an ImageView or a TextInputEditText.
   */
  public final View nameInput;

  public final View phoneInput;

  /**
   * Holds a NestedScrollView for kind 0 and a Button for kind 1.
   */
  public final View button;

  /**
   * Holds a ConstraintLayout for kind 0 and a TextInputLayout for kind 1.
   */
  public final ViewGroup nameLayout;

  public final View section;

  /**
   * Holds a MaterialButton for kind 0 and a TextInputLayout for kind 1, so only kind 1 has a text
   * input layout here.
   */
  public final View phoneLayout;

  /**
   * Typed Object because kind 0 stores a ConstraintLayout and kind 1 a CardBinding, which is a
   * binding rather than a view.
   */
  public final Object includedBlock;

  public final LinearLayout topContainer;

  public final View listA;

  public final TextView titleText;

  public final View listB;

  public final TextView subtitleText;

  public final TextView hintText;

  public final TextView actionText;

  public final TextView footerText;

  public ProfileFormBinding(NestedScrollView scrollRoot, ImageButton nameInput,
      ConstraintLayout nameLayout, ImageView section, ImageView phoneInput,
      LinearLayout topContainer, ConstraintLayout includedBlock, MaterialButton phoneLayout,
      NestedScrollView button, RecyclerView listA, RecyclerView listB, TextView titleText,
      TextView subtitleText, TextView hintText, TextView actionText, TextView footerText) {
    this.kind = 0;
    this.scrollRoot = scrollRoot;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.section = section;
    this.phoneInput = phoneInput;
    this.topContainer = topContainer;
    this.includedBlock = includedBlock;
    this.phoneLayout = phoneLayout;
    this.button = button;
    this.listA = listA;
    this.listB = listB;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  /**
   * listA and listB are plain Views here, while kind 0 receives RecyclerViews for them.
   */
  public ProfileFormBinding(NestedScrollView scrollRoot, Button button, LinearLayout topContainer,
      TextInputEditText nameInput, TextInputLayout nameLayout, CardBinding includedBlock,
      LinearLayout section, TextInputEditText phoneInput, TextInputLayout phoneLayout,
      TextView titleText, TextView subtitleText, TextView hintText, TextView actionText,
      TextView footerText, View listA, View listB) {
    this.kind = 1;
    this.scrollRoot = scrollRoot;
    this.button = button;
    this.topContainer = topContainer;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.includedBlock = includedBlock;
    this.section = section;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.actionText = actionText;
    this.footerText = footerText;
    this.listA = listA;
    this.listB = listB;
  }

  /**
   * Every kind returns the same field, so the switch does not change the result.
   */
  public final NestedScrollView getScrollView() {
    switch (kind) {
    case 0:
      return scrollRoot;
    }
    return scrollRoot;
  }

  @Override
  public View getRoot() {
    switch (kind) {
    case 0:
    case 1:
      return getScrollView();
    }
    return getScrollView();
  }
}
