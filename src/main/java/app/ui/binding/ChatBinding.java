/*
 * Holds typed references to the views of a chat screen so callers can reach them without repeated
 * lookups. Two constructors fill the same fields from two different widget sets and record which
 * one in variant. Variant 0 receives a card-rooted set. Variant 1 is the ConstraintLayout-rooted
 * set that bind finds by ID. getRoot reads variant to pick the root, and the View- and
 * ViewGroup-typed fields hold different widget classes per variant, so callers must check variant
 * before casting them.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.jalroza.futuremall.R;

public final class ChatBinding implements ViewBinding {
  // Which of the layouts sharing this class the binding was created for.
  public final int variant;

  /**
   * Declared as View because variant 0 stores a CardView here and variant 1 an EditText; casting
   * to the wrong class throws ClassCastException.
   */
  @NonNull
  public final View etInput1;

  /**
   * A MaterialButton in variant 0 and an ImageView in variant 1, hence the plain View type.
   */
  @NonNull
  public final View ivSendMessage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivNoChat;

  @NonNull
  public final ImageView ivRefreshChat;

  /**
   * Variant 0 stores a RelativeLayout here and variant 1 a CircularProgressIndicator; rvMessage
   * and toggleChatBox below likewise hold LinearLayouts in variant 0 but a RecyclerView and a
   * CheckBox in variant 1.
   */
  @NonNull
  public final View msgLoading;

  @NonNull
  public final ConstraintLayout lyMsg;

  @NonNull
  public final ViewGroup rvMessage;

  @NonNull
  public final View toggleChatBox;

  @NonNull
  public final TextView etInput;

  @NonNull
  public final TextView tvNoMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Builds variant 0; bind never calls it, so its caller supplies every view, with the card that
   * getRoot returns passed as etInput1.
   */
  public ChatBinding(@NonNull CardView etInput1, @NonNull MaterialButton ivSendMessage,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivNoChat,
      @NonNull ImageView ivRefreshChat, @NonNull RelativeLayout msgLoading,
      @NonNull ConstraintLayout lyMsg, @NonNull LinearLayout rvMessage,
      @NonNull LinearLayout toggleChatBox, @NonNull TextView etInput, @NonNull TextView tvNoMsg,
      @NonNull TextView tvTitle, @NonNull TextView tvViewAll) {
    this.variant = 0;
    this.etInput1 = etInput1;
    this.ivSendMessage = ivSendMessage;
    this.rootLayout = rootLayout;
    this.ivNoChat = ivNoChat;
    this.ivRefreshChat = ivRefreshChat;
    this.msgLoading = msgLoading;
    this.lyMsg = lyMsg;
    this.rvMessage = rvMessage;
    this.toggleChatBox = toggleChatBox;
    this.etInput = etInput;
    this.tvNoMsg = tvNoMsg;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  public final View getRoot() {
    // Variant 0 has no separate root field, so the card stored in etInput1 is returned; every
    // other value, including 1 from bind, returns rootLayout.
    switch (variant) {
      case 0:
        return (CardView) etInput1;
      default:
        return rootLayout;
    }
  }

  public ChatBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView etInput,
      @NonNull EditText etInput1, @NonNull ImageView ivNoChat, @NonNull ImageView ivRefreshChat,
      @NonNull ImageView ivSendMessage, @NonNull ConstraintLayout lyMsg,
      @NonNull CircularProgressIndicator msgLoading, @NonNull RecyclerView rvMessage,
      @NonNull CheckBox toggleChatBox, @NonNull TextView tvNoMsg, @NonNull TextView tvTitle,
      @NonNull TextView tvViewAll) {
    this.variant = 1;
    this.rootLayout = rootLayout;
    this.etInput = etInput;
    this.etInput1 = etInput1;
    this.ivNoChat = ivNoChat;
    this.ivRefreshChat = ivRefreshChat;
    this.ivSendMessage = ivSendMessage;
    this.lyMsg = lyMsg;
    this.msgLoading = msgLoading;
    this.rvMessage = rvMessage;
    this.toggleChatBox = toggleChatBox;
    this.tvNoMsg = tvNoMsg;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  /**
   * Looks up each required child of rootView in turn and builds variant 1 with rootView, cast to
   * ConstraintLayout, as its root; a root of another class throws ClassCastException at the final
   * step even when all lookups succeed.
   */
  @NonNull
  public static ChatBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block and skips the return. id still holds the ID
    // just tried, so the error names the first missing view: with etInput present but etInput1
    // absent, the message ends in the resource name of R.id.etInput1.
    missingId: {
      id = R.id.etInput;
      // findChildViewById returns null when no child has the ID; a found view of another class
      // makes the cast throw ClassCastException instead.
      TextView etInput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.etInput1;
      EditText etInput1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput1 == null) {
        break missingId;
      }

      id = R.id.iv_no_chat;
      ImageView ivNoChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoChat == null) {
        break missingId;
      }

      id = R.id.iv_refresh_chat;
      ImageView ivRefreshChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshChat == null) {
        break missingId;
      }

      id = R.id.ivSendMessage;
      ImageView ivSendMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSendMessage == null) {
        break missingId;
      }

      id = R.id.lyMsg;
      ConstraintLayout lyMsg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyMsg == null) {
        break missingId;
      }

      id = R.id.msgLoading;
      CircularProgressIndicator msgLoading = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (msgLoading == null) {
        break missingId;
      }

      id = R.id.rvMessage;
      RecyclerView rvMessage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.toggleChatBox;
      CheckBox toggleChatBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (toggleChatBox == null) {
        break missingId;
      }

      id = R.id.tv_no_msg;
      TextView tvNoMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new ChatBinding((ConstraintLayout) rootView, etInput, etInput1, ivNoChat,
          ivRefreshChat, ivSendMessage, lyMsg, msgLoading, rvMessage, toggleChatBox, tvNoMsg,
          tvTitle, tvViewAll);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its package:type/entry
    // name for the message and throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
