/*
 * Handles clicks on the order-detail screen according to an action code. Code 0 hides the success
 * notification, 1 collapses or expands the order detail section, 2 shows or hides the sent note,
 * and any other code either asks to cancel the order or explains why it cannot. Branches work
 * directly on the fragment's binding and public flags, so the binding must be assigned before
 * clicks arrive. The sent-note branch follows the same show and hide steps as the sending-note
 * branch in OrderDetailActionListener. It uses a higher status threshold and the same three note
 * flags. What the dialog's OK button does is left to the DialogClickListener attached to it.
 */
package app.orderdetail;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.FragmentOrderDetailBinding;
import app.cart.callbacks.DismissDialogListener;
import app.ui.listeners.DialogClickListener;

import com.jalroza.centrailized.ui.orderdetail.OrderDetailFragment;

import kotlin.jvm.internal.Intrinsics;
import app.util.ToastUtils;

public final class OrderDetailClickListener2 implements View.OnClickListener {

    /**
     * Branch selector: 0 to 2 choose a specific behaviour, and every other value reaches the
     * cancel branch.
     */
    public final int action;
    /**
     * Fragment whose binding, note flags, order state and language flags the branches read and
     * update.
     */
    public final OrderDetailFragment fragment;

    public OrderDetailClickListener2(final OrderDetailFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {

        // Every case returns or throws, so no branch falls through into another.
        switch (this.action) {
            case 0: {
                final OrderDetailFragment fragment = this.fragment;
                final int DEFAULT_VALUE = OrderDetailFragment.DEFAULT_VALUE;
                // Throws if fragment is null; every branch repeats this check.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final FragmentOrderDetailBinding fragmentOrderDetailBinding = fragment.binding;
                if (fragmentOrderDetailBinding != null) {
                    View notiSuccess = fragmentOrderDetailBinding.includeNotification.notiSuccess;
                    Intrinsics.checkNotNullExpressionValue(notiSuccess, "binding.includeNotification.notiSuccess");
                    // GONE also removes the banner's layout space.
                    notiSuccess.setVisibility(View.GONE);
                    return;
                } else {
                    // Reached only while binding is unassigned; the helper always throws, so the
                    // throw null after it never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 1: {
                final OrderDetailFragment fragment = this.fragment;
                final int DEFAULT_VALUE = OrderDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Stays true on the collapse path and becomes false only on the expand path. One
                // value then sets both the arrow and the stored flag.
                boolean flag = true;
                ImageView toggleButton;

                // Collapses the order detail section when it is expanded, expands it otherwise
                if (!fragment.orderDetailCollapsed) {
                    final FragmentOrderDetailBinding fragmentOrderDetailBinding2 = fragment.binding;
                    if (fragmentOrderDetailBinding2 != null) {
                        View layoutOrderDetail = fragmentOrderDetailBinding2.layoutOrderDetail;
                        Intrinsics.checkNotNullExpressionValue(layoutOrderDetail, "binding.layoutOrderDetail");
                        layoutOrderDetail.setVisibility(View.GONE);
                        final FragmentOrderDetailBinding fragmentOrderDetailBinding3 = fragment.binding;
                        if (fragmentOrderDetailBinding3 != null) {
                            toggleButton = fragmentOrderDetailBinding3.expandOrderDetail;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    final FragmentOrderDetailBinding fragmentOrderDetailBinding4 = fragment.binding;
                    if (fragmentOrderDetailBinding4 != null) {
                        View layoutOrderDetail2 = fragmentOrderDetailBinding4.layoutOrderDetail;
                        Intrinsics.checkNotNullExpressionValue(layoutOrderDetail2, "binding.layoutOrderDetail");
                        layoutOrderDetail2.setVisibility(View.VISIBLE);
                        final FragmentOrderDetailBinding fragmentOrderDetailBinding5 = fragment.binding;
                        if (fragmentOrderDetailBinding5 != null) {
                            toggleButton = fragmentOrderDetailBinding5.expandOrderDetail;
                            flag = false;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                // Example: with orderDetailCollapsed false, a click hides layoutOrderDetail,
                // selects expandOrderDetail and stores true. A second click reverses all three.
                toggleButton.setSelected(flag);
                fragment.orderDetailCollapsed = flag;
                return;
            }
            case 2: {
                final OrderDetailFragment fragment = this.fragment;
                final int DEFAULT_VALUE = OrderDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Status id 3 or lower ignores the click. So at id 3 this sent-note toggle does
                // nothing, while the sending-note toggle already responds.
                if (fragment.getOrderDetailViewModel().orderDetail.getOrderStatus().getId() <= 3) {
                    return;
                }
                // sentNoteShown alternates each click between the show path and the hide path.
                if (!fragment.sentNoteShown) {
                    final String sentNote = fragment.getOrderDetailViewModel().orderDetail.getSentNote();
                    boolean b;
                    // A null note and an empty note are treated alike: the remark box is hidden
                    // rather than filled.
                    if (sentNote == null || sentNote.length() == 0) {
                        b = true;
                    }
                    else {
                        b = false;
                    }
                    if (!b) {
                        final FragmentOrderDetailBinding fragmentOrderDetailBinding6 = fragment.binding;
                        if (fragmentOrderDetailBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View ivSent = fragmentOrderDetailBinding6.ivSent;
                        Intrinsics.checkNotNullExpressionValue(ivSent, "binding.ivSent");
                        ivSent.setVisibility(View.VISIBLE);
                        final FragmentOrderDetailBinding fragmentOrderDetailBinding7 = fragment.binding;
                        if (fragmentOrderDetailBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View lyRemarkSellerNote = fragmentOrderDetailBinding7.lyRemarkSellerNote;
                        Intrinsics.checkNotNullExpressionValue(lyRemarkSellerNote, "binding.lyRemarkSellerNote");
                        lyRemarkSellerNote.setVisibility(View.VISIBLE);
                        final FragmentOrderDetailBinding fragmentOrderDetailBinding8 = fragment.binding;
                        if (fragmentOrderDetailBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The text is stored in an EDITABLE buffer in the TextView.
                        fragmentOrderDetailBinding8.tvRemarkOrderStatus.setText(fragment.getOrderDetailViewModel().orderDetail.getSentNote(), TextView.BufferType.EDITABLE);
                    }
                    else {
                        final FragmentOrderDetailBinding fragmentOrderDetailBinding9 = fragment.binding;
                        if (fragmentOrderDetailBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View lyRemarkSellerNote2 = fragmentOrderDetailBinding9.lyRemarkSellerNote;
                        Intrinsics.checkNotNullExpressionValue(lyRemarkSellerNote2, "binding.lyRemarkSellerNote");
                        lyRemarkSellerNote2.setVisibility(View.GONE);
                    }
                    final FragmentOrderDetailBinding fragmentOrderDetailBinding10 = fragment.binding;
                    if (fragmentOrderDetailBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View ivPackaged = fragmentOrderDetailBinding10.ivPackaged;
                    Intrinsics.checkNotNullExpressionValue(ivPackaged, "binding.ivPackaged");
                    // Hides the packaged and sending icons so that only the sent indicator can
                    // remain visible.
                    ivPackaged.setVisibility(View.GONE);
                    final FragmentOrderDetailBinding fragmentOrderDetailBinding11 = fragment.binding;
                    if (fragmentOrderDetailBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View ivSending = fragmentOrderDetailBinding11.ivSending;
                    Intrinsics.checkNotNullExpressionValue(ivSending, "binding.ivSending");
                    ivSending.setVisibility(View.GONE);
                    // Marks the sent note open and clears the other two flags, even when the note
                    // was empty and stayed hidden. The next click therefore hides.
                    fragment.takeNoteShown = false;
                    fragment.sendingNoteShown = false;
                    fragment.sentNoteShown = true;
                    return;
                }
                else {
                    // Hide path: hides all three status icons and the remark box, then clears only
                    // sentNoteShown.
                    final FragmentOrderDetailBinding fragmentOrderDetailBinding12 = fragment.binding;
                    if (fragmentOrderDetailBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View ivSent2 = fragmentOrderDetailBinding12.ivSent;
                    Intrinsics.checkNotNullExpressionValue(ivSent2, "binding.ivSent");
                    ivSent2.setVisibility(View.GONE);
                    final FragmentOrderDetailBinding fragmentOrderDetailBinding13 = fragment.binding;
                    if (fragmentOrderDetailBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View ivPackaged2 = fragmentOrderDetailBinding13.ivPackaged;
                    Intrinsics.checkNotNullExpressionValue(ivPackaged2, "binding.ivPackaged");
                    ivPackaged2.setVisibility(View.GONE);
                    final FragmentOrderDetailBinding fragmentOrderDetailBinding14 = fragment.binding;
                    if (fragmentOrderDetailBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View ivSending2 = fragmentOrderDetailBinding14.ivSending;
                    Intrinsics.checkNotNullExpressionValue(ivSending2, "binding.ivSending");
                    ivSending2.setVisibility(View.GONE);
                    final FragmentOrderDetailBinding fragmentOrderDetailBinding15 = fragment.binding;
                    if (fragmentOrderDetailBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View lyRemarkSellerNote3 = fragmentOrderDetailBinding15.lyRemarkSellerNote;
                    Intrinsics.checkNotNullExpressionValue(lyRemarkSellerNote3, "binding.lyRemarkSellerNote");
                    lyRemarkSellerNote3.setVisibility(View.GONE);
                    fragment.sentNoteShown = false;
                    return;
                }
            }
            // Cancel branch, reached by any action code other than 0 to 2.
            default: {
                final OrderDetailFragment fragment = this.fragment;
                final int DEFAULT_VALUE = OrderDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Cancellation is offered only while orderCompleted is false. A completed order
                // instead gets an explanatory toast below.
                if (!fragment.orderCompleted) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                    builder.setMessage("Are you sure! you want to cancel this order?");
                    // The OK button gets a DialogClickListener built with this fragment and code
                    // 2.
                    final AlertDialog.Builder setPositiveButton = builder.setPositiveButton("OK", new DialogClickListener(fragment, 2));
                    // Cancel uses the shared dismissOrderDetail listener.
                    setPositiveButton.setNegativeButton("Cancel", DismissDialogListener.dismissOrderDetail);
                    final AlertDialog dialog = builder.create();
                    // AlertDialog creates its buttons only when shown, so getButton must come
                    // after show() or it returns null.
                    dialog.show();
                    // -2 is DialogInterface.BUTTON_NEGATIVE and -1 is BUTTON_POSITIVE, and both
                    // get the same text colour.
                    final Button button = dialog.getButton(-2);
                    button.setTextColor(Color.parseColor("#D3950B"));
                    final Button button2 = dialog.getButton(-1);
                    button2.setTextColor(Color.parseColor("#D3950B"));
                    return;
                }
                // deleted separates an order that is already cancelled from one that simply cannot
                // be cancelled. In each case the message follows the first set flag in the order
                // englishLanguage, unicodeLanguage, zawgyiLanguage.
                if (fragment.deleted) {
                    if (fragment.englishLanguage) {
                        ToastUtils.showToast(fragment.requireContext(), "Already cancelled this order!");
                    }
                    else if (fragment.unicodeLanguage) {
                        ToastUtils.showToast(fragment.requireContext(), "ဖျက်သိမ်းပြီး ဖြစ်သည်။");
                    }
                    else {
                        // With none of the three language flags set, no toast appears and the
                        // click has no visible effect.
                        if (!fragment.zawgyiLanguage) {
                            return;
                        }
                        ToastUtils.showToast(fragment.requireContext(), "ဖ်က္သိမ္းၿပီး ျဖစ္သည္။");
                    }
                }
                else if (fragment.englishLanguage) {
                    ToastUtils.showToast(fragment.requireContext(), "Can not cancel this order!");
                }
                else if (fragment.unicodeLanguage) {
                    ToastUtils.showToast(fragment.requireContext(), "အော်ဒါဖျက်သိမ်း၍ မရပါ။");
                }
                else {
                    // Same fallback for the cannot-cancel message: with no language flag set,
                    // nothing is shown.
                    if (!fragment.zawgyiLanguage) {
                        return;
                    }
                    ToastUtils.showToast(fragment.requireContext(), "ေအာ္ဒါဖ်က္သိမ္း၍ မရပါ။");
                }
            }
        }
    }
}
