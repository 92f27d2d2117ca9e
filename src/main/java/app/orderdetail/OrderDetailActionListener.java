/*
 * Handles clicks on the order-detail screen, choosing one of five behaviours from the action code
 * given at construction. Code 0 hides the order-cancel notification, 1 collapses or expands the
 * payment info list, 2 shows or hides the sending note, 3 opens VoucherActivity, and any other
 * code hides the check notification. Each branch reads and writes the fragment's binding and flag
 * fields directly. The binding must therefore be assigned before a click arrives, or Kotlin's
 * uninitialized-property exception is thrown. The sending-note branch shares the takeNoteShown,
 * sendingNoteShown and sentNoteShown flags with other listeners, and it clears the other two when
 * it opens its own note.
 */
package app.orderdetail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding.FragmentOrderDetailBinding;

import com.jalroza.centrailized.ui.orderdetail.OrderDetailFragment;
import com.jalroza.centrailized.ui.orderdetail.VoucherActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailActionListener implements View.OnClickListener {

    /**
     * Branch selector for onClick: 0 to 3 pick a specific behaviour, and any other value falls to
     * the default branch.
     */
    public final int action;
    /**
     * Fragment whose binding views and state flags every branch reads and changes.
     */
    public final OrderDetailFragment fragment;

    public OrderDetailActionListener(final OrderDetailFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {

        // Every case ends in a return or a throw, so no branch falls through into the next one.
        switch (this.action) {
            case 0: {
                final OrderDetailFragment fragment = this.fragment;
                final int DEFAULT_VALUE = OrderDetailFragment.DEFAULT_VALUE;
                // Throws if fragment is null; the same check opens every branch.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final FragmentOrderDetailBinding fragmentOrderDetailBinding = fragment.binding;
                if (fragmentOrderDetailBinding != null) {
                    View notiOrderCancel = fragmentOrderDetailBinding.includeNotification.notiOrderCancel;
                    Intrinsics.checkNotNullExpressionValue(notiOrderCancel, "binding.includeNotification.notiOrderCancel");
                    // GONE, not INVISIBLE, so the banner also gives up its layout space.
                    notiOrderCancel.setVisibility(View.GONE);
                    return;
                } else {
                    // Reached only while binding is still unassigned; the helper throws, so the
                    // throw null after it never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 1: {
                final OrderDetailFragment fragment = this.fragment;
                final int DEFAULT_VALUE = OrderDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Starts as true for the collapse path, and only the expand path sets it to false.
                // The final value drives both the arrow's selected state and the stored flag.
                boolean collapsed = true;
                ImageView toggleButton;

                // Collapses the payment info list when it is expanded, expands it otherwise
                if (!fragment.paymentInfoCollapsed) {
                    final FragmentOrderDetailBinding fragmentOrderDetailBinding2 = fragment.binding;
                    if (fragmentOrderDetailBinding2 != null) {
                        View rvPaymentInfo = fragmentOrderDetailBinding2.rvPaymentInfo;
                        Intrinsics.checkNotNullExpressionValue(rvPaymentInfo, "binding.rvPaymentInfo");
                        rvPaymentInfo.setVisibility(View.GONE);
                        // The binding is read from the field again, and every read repeats the
                        // unassigned check.
                        final FragmentOrderDetailBinding fragmentOrderDetailBinding3 = fragment.binding;
                        if (fragmentOrderDetailBinding3 != null) {
                            ImageView paymentInfoToggle = fragmentOrderDetailBinding3.expandPaymentHistory;
                            toggleButton = paymentInfoToggle;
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
                        View rvPaymentInfo2 = fragmentOrderDetailBinding4.rvPaymentInfo;
                        Intrinsics.checkNotNullExpressionValue(rvPaymentInfo2, "binding.rvPaymentInfo");
                        rvPaymentInfo2.setVisibility(View.VISIBLE);
                        final FragmentOrderDetailBinding fragmentOrderDetailBinding5 = fragment.binding;
                        if (fragmentOrderDetailBinding5 != null) {
                            ImageView paymentInfoToggle2 = fragmentOrderDetailBinding5.expandPaymentHistory;
                            collapsed = false;
                            toggleButton = paymentInfoToggle2;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                // Example: with paymentInfoCollapsed false, a click hides rvPaymentInfo, marks
                // expandPaymentHistory selected and stores true. The next click shows the list,
                // clears selected and stores false.
                toggleButton.setSelected(collapsed);
                fragment.paymentInfoCollapsed = collapsed;
                return;
            }
            case 2: {
                final OrderDetailFragment fragment = this.fragment;
                final int DEFAULT_VALUE = OrderDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Orders whose status id is 2 or lower ignore this click entirely; id 2 returns
                // here, while id 3 continues.
                if (fragment.getOrderDetailViewModel().orderDetail.getOrderStatus().getId() <= 2) {
                    return;
                }
                // sendingNoteShown records whether this note is open, so repeated clicks alternate
                // between the show path and the hide path below.
                if (!fragment.sendingNoteShown) {
                    final String sendingNote = fragment.getOrderDetailViewModel().orderDetail.getSendingNote();
                    boolean b;
                    // A null note and an empty note are treated the same: b becomes true and the
                    // remark box is hidden instead of filled.
                    if (sendingNote == null || sendingNote.length() == 0) {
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
                        View ivSending = fragmentOrderDetailBinding6.ivSending;
                        Intrinsics.checkNotNullExpressionValue(ivSending, "binding.ivSending");
                        ivSending.setVisibility(View.VISIBLE);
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
                        // EDITABLE makes the TextView hold the note as an Editable buffer.
                        fragmentOrderDetailBinding8.tvRemarkOrderStatus.setText(fragment.getOrderDetailViewModel().orderDetail.getSendingNote(), TextView.BufferType.EDITABLE);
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
                    // Hides the packaged and sent icons so that only the sending indicator can
                    // remain visible after this path.
                    ivPackaged.setVisibility(View.GONE);
                    final FragmentOrderDetailBinding fragmentOrderDetailBinding11 = fragment.binding;
                    if (fragmentOrderDetailBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View ivSent = fragmentOrderDetailBinding11.ivSent;
                    Intrinsics.checkNotNullExpressionValue(ivSent, "binding.ivSent");
                    ivSent.setVisibility(View.GONE);
                    // Marks this note open and clears the other two note flags. This happens even
                    // when the note was empty and nothing was shown, so the next click takes the
                    // hide path.
                    fragment.takeNoteShown = false;
                    fragment.sendingNoteShown = true;
                    fragment.sentNoteShown = false;
                    return;
                }
                else {
                    // Hide path: hides all three status icons and the remark box, then clears only
                    // sendingNoteShown.
                    final FragmentOrderDetailBinding fragmentOrderDetailBinding12 = fragment.binding;
                    if (fragmentOrderDetailBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View ivSending2 = fragmentOrderDetailBinding12.ivSending;
                    Intrinsics.checkNotNullExpressionValue(ivSending2, "binding.ivSending");
                    ivSending2.setVisibility(View.GONE);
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
                    View ivSent2 = fragmentOrderDetailBinding14.ivSent;
                    Intrinsics.checkNotNullExpressionValue(ivSent2, "binding.ivSent");
                    ivSent2.setVisibility(View.GONE);
                    final FragmentOrderDetailBinding fragmentOrderDetailBinding15 = fragment.binding;
                    if (fragmentOrderDetailBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View lyRemarkSellerNote3 = fragmentOrderDetailBinding15.lyRemarkSellerNote;
                    Intrinsics.checkNotNullExpressionValue(lyRemarkSellerNote3, "binding.lyRemarkSellerNote");
                    lyRemarkSellerNote3.setVisibility(View.GONE);
                    fragment.sendingNoteShown = false;
                    return;
                }
            }
            case 3: {
                final OrderDetailFragment fragment = this.fragment;
                final int DEFAULT_VALUE = OrderDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final VoucherActivity.Companion companion = VoucherActivity.Companion;
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // the voucher screen opens only from a live fragment.
                final Context context = fragment.requireContext();
                final Intent intent = new Intent(context, VoucherActivity.class);
                // Both extras are read from the fragment's view model at click time, so they
                // reflect its current state.
                intent.putExtra("orderID", fragment.getOrderDetailViewModel().paymentRetryCount);
                intent.putExtra("IsPick", fragment.getOrderDetailViewModel().isCodAllowed());
                fragment.startActivity(intent);
                return;
            }
            // Any action code other than 0 to 3 lands here and hides the check notification.
            default: {
                final OrderDetailFragment fragment = this.fragment;
                final int DEFAULT_VALUE = OrderDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final FragmentOrderDetailBinding fragmentOrderDetailBinding16 = fragment.binding;
                if (fragmentOrderDetailBinding16 != null) {
                    View notiCheck = fragmentOrderDetailBinding16.includeNotification.notiCheck;
                    Intrinsics.checkNotNullExpressionValue(notiCheck, "binding.includeNotification.notiCheck");
                    notiCheck.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
