/*
 * Holds a list panel's header, input, two icons, list and two text views for one of two layouts,
 * chosen by constructor. Kind 0 has a ConstraintLayout root with a MaterialButton as inputView,
 * and kind 1 has a RelativeLayout root with an EditText. kind is set only by these constructors,
 * so getRoot's casts always match the stored root.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ListPanelBinding implements ViewBinding {
  // Layout variant this binding was created for; decides the root's type.
  public final int kind;
  public final ViewGroup root;

  public final View header;

  /**
   * Typed TextView because both MaterialButton and EditText extend it.
   */
  public final TextView inputView;

  public final ImageView iconA;

  public final ImageView iconB;

  public final RecyclerView list;

  public final TextView titleText;

  public final TextView subtitleText;

  public ListPanelBinding(ConstraintLayout root, ImageView iconA, ImageView iconB,
      LinearLayout header, MaterialButton inputView, RecyclerView list, TextView titleText,
      TextView subtitleText) {
    this.kind = 0;
    this.root = root;
    this.iconA = iconA;
    this.iconB = iconB;
    this.header = header;
    this.inputView = inputView;
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public ListPanelBinding(RelativeLayout root, View header, EditText inputView, ImageView iconA,
      ImageView iconB, RecyclerView list, TextView titleText, TextView subtitleText) {
    this.kind = 1;
    this.root = root;
    this.header = header;
    this.inputView = inputView;
    this.iconA = iconA;
    this.iconB = iconB;
    this.list = list;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public View getRoot() {
    // Any kind other than 0 is treated as the RelativeLayout variant; only kind 1 reaches this
    // path.
    switch (kind) {
    case 0:
      return (ConstraintLayout) root;
    }
    return (RelativeLayout) root;
  }
}
