/*
 * Shows or hides parts of the order detail screen when a view is tapped, with one integer code per
 * tapped view: 0 hides the failure banner, 1 flips the delivery address block, 2 flips the
 * packaging step and its note, and any other value flips the cancel step and its note. The
 * listener keeps no state of its own. It reads and rewrites toggle flags stored on the fragment
 * and reads notes from the fragment's view model, so each tap acts on the flag the previous tap
 * left. The fragment's binding must be set before any tap is handled.
 */
package app.orderdetail;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.FragmentOrderDetailBinding;

import com.jalroza.centrailized.ui.orderdetail.OrderDetailFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler shared by several views of the order detail screen; {@code action} selects which one.
 */
public final class OrderDetailClickListener implements View.OnClickListener {

    /**
     * Branch selector fixed at construction: 0, 1 and 2 each have their own branch, and every
     * other value, negative ones included, falls to the cancel-note branch.
     */
    public final int action;
    /**
     * Fragment whose binding, view model and toggle flags every branch reads and changes; the
     * listener keeps it referenced for as long as a view keeps the listener.
     */
    public final OrderDetailFragment fragment;

    /**
     * The branch depends only on action, never on which view was passed in. A visibility of 8 is
     * View.GONE, which also gives up the view's layout space, and 0 is View.VISIBLE.
     */
    @Override
    public final void onClick(View v) {
        int flag = this.action;
        switch (flag) {
            case 0: {
                // Hides the failure notification
                OrderDetailFragment orderDetailFragment = this.fragment;
                int defaultValue = OrderDetailFragment.DEFAULT_VALUE;
                // Kotlin null check on the captured fragment; a null fragment makes the tap throw
                // here, before any view is touched.
                Intrinsics.checkNotNullParameter((Object) orderDetailFragment, (String) "this$0");
                FragmentOrderDetailBinding binding = orderDetailFragment.binding;
                // The binding is fetched again from the fragment before each use. While it is
                // unset, throwUninitializedPropertyAccessException throws, so the following throw
                // null is never reached and the tap fails without changing anything.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View notiFail = binding.includeNotification.notiFail;
                Intrinsics.checkNotNullExpressionValue((Object) notiFail, (String) "binding.includeNotification.notiFail");
                // Only hides the banner and records no flag, so repeated taps just leave it
                // hidden; nothing in this listener shows it again.
                notiFail.setVisibility(8);
                break;
            }
            case 1: {
                // Toggles the delivery address section
                OrderDetailFragment orderDetailFragment = this.fragment;
                int defaultValue = OrderDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter((Object) orderDetailFragment, (String) "this$0");
                // Flips on each tap. Starting from false, the first tap hides
                // layoutDeliveryAddress and sets the flag to true, and the second tap shows the
                // block again and sets the flag back to false.
                if (!orderDetailFragment.deliveryAddressCollapsed) {
                    FragmentOrderDetailBinding binding = orderDetailFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View layDeliveryAddress = binding.layoutDeliveryAddress;
                    Intrinsics.checkNotNullExpressionValue((Object) layDeliveryAddress, (String) "binding.layoutDeliveryAddress");
                    layDeliveryAddress.setVisibility(8);
                    FragmentOrderDetailBinding binding2 = orderDetailFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The expand control's selected state mirrors the collapsed flag: selected
                    // while the block is hidden, cleared while it is shown.
                    binding2.expandDeliveryAddress.setSelected(true);
                    // The flag is written only after the views change, so if a binding access
                    // throws first, the flag keeps its old value and the next tap tries the same
                    // direction again.
                    orderDetailFragment.deliveryAddressCollapsed = true;
                } else {
                    FragmentOrderDetailBinding binding = orderDetailFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View layDeliveryAddress = binding.layoutDeliveryAddress;
                    Intrinsics.checkNotNullExpressionValue((Object) layDeliveryAddress, (String) "binding.layoutDeliveryAddress");
                    layDeliveryAddress.setVisibility(0);
                    FragmentOrderDetailBinding binding2 = orderDetailFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.expandDeliveryAddress.setSelected(false);
                    orderDetailFragment.deliveryAddressCollapsed = false;
                }
                break;
            }
            case 2: {
                // Toggles the packaging step and its note, once the order is past the first status
                OrderDetailFragment orderDetailFragment = this.fragment;
                int defaultValue = OrderDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter((Object) orderDetailFragment, (String) "this$0");
                // Only orders whose status id is above 1 react. With an id of 1 or lower the tap
                // changes neither views nor flags, while an id of 2 reaches the toggle below.
                // orderDetail and its status are dereferenced with no null check, so they must
                // already be loaded.
                if (orderDetailFragment.getOrderDetailViewModel().orderDetail.getOrderStatus().getId() > 1) {
                    // takeNoteShown false means the packaging step is closed and this tap opens
                    // it; true sends the tap to the closing branch.
                    if (!orderDetailFragment.takeNoteShown) {
                        String takeNote = orderDetailFragment.getOrderDetailViewModel().orderDetail.getTakeNote();
                        // Null and empty notes are treated alike: either one only hides the note
                        // layout and leaves ivPackaged as it was. Any note of length 1 or more
                        // shows the packaged icon and the note layout and puts the text in
                        // tvRemarkOrderStatus.
                        if (takeNote != null && takeNote.length() != 0) {
                            FragmentOrderDetailBinding binding = orderDetailFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View ivPackaged = binding.ivPackaged;
                            Intrinsics.checkNotNullExpressionValue((Object) ivPackaged, (String) "binding.ivPackaged");
                            ivPackaged.setVisibility(0);
                            FragmentOrderDetailBinding binding2 = orderDetailFragment.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View lyRemarkSellerNote = binding2.lyRemarkSellerNote;
                            Intrinsics.checkNotNullExpressionValue((Object) lyRemarkSellerNote, (String) "binding.lyRemarkSellerNote");
                            lyRemarkSellerNote.setVisibility(0);
                            FragmentOrderDetailBinding binding3 = orderDetailFragment.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The note is read from the view model again rather than reusing
                            // takeNote. BufferType.EDITABLE makes the TextView keep the text as an
                            // Editable.
                            binding3.tvRemarkOrderStatus.setText(orderDetailFragment.getOrderDetailViewModel().orderDetail.getTakeNote(), TextView.BufferType.EDITABLE);
                        } else {
                            FragmentOrderDetailBinding binding = orderDetailFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View lyRemarkSellerNote = binding.lyRemarkSellerNote;
                            Intrinsics.checkNotNullExpressionValue((Object) lyRemarkSellerNote, (String) "binding.lyRemarkSellerNote");
                            lyRemarkSellerNote.setVisibility(8);
                        }
                        // Runs whether or not a note exists: the sending and sent icons are
                        // hidden, so the packaging step is the only one left looking open.
                        FragmentOrderDetailBinding binding = orderDetailFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View ivSending = binding.ivSending;
                        Intrinsics.checkNotNullExpressionValue((Object) ivSending, (String) "binding.ivSending");
                        ivSending.setVisibility(8);
                        FragmentOrderDetailBinding binding2 = orderDetailFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View ivSent = binding2.ivSent;
                        Intrinsics.checkNotNullExpressionValue((Object) ivSent, (String) "binding.ivSent");
                        ivSent.setVisibility(8);
                        // Clears sendingNoteShown and sentNoteShown to match the icons just
                        // hidden, so after this branch takeNoteShown is the only one of the three
                        // flags that is true.
                        orderDetailFragment.takeNoteShown = true;
                        orderDetailFragment.sendingNoteShown = false;
                        orderDetailFragment.sentNoteShown = false;
                    } else {
                        // Closing hides all three step icons and the note layout but resets only
                        // takeNoteShown; sendingNoteShown and sentNoteShown keep whatever values
                        // they had.
                        FragmentOrderDetailBinding binding = orderDetailFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View ivPackaged = binding.ivPackaged;
                        Intrinsics.checkNotNullExpressionValue((Object) ivPackaged, (String) "binding.ivPackaged");
                        ivPackaged.setVisibility(8);
                        FragmentOrderDetailBinding binding2 = orderDetailFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View ivSending = binding2.ivSending;
                        Intrinsics.checkNotNullExpressionValue((Object) ivSending, (String) "binding.ivSending");
                        ivSending.setVisibility(8);
                        FragmentOrderDetailBinding binding3 = orderDetailFragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View ivSent = binding3.ivSent;
                        Intrinsics.checkNotNullExpressionValue((Object) ivSent, (String) "binding.ivSent");
                        ivSent.setVisibility(8);
                        FragmentOrderDetailBinding binding4 = orderDetailFragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View lyRemarkSellerNote = binding4.lyRemarkSellerNote;
                        Intrinsics.checkNotNullExpressionValue((Object) lyRemarkSellerNote, (String) "binding.lyRemarkSellerNote");
                        lyRemarkSellerNote.setVisibility(8);
                        orderDetailFragment.takeNoteShown = false;
                    }
                }
                break;
            }
            default: {
                // Toggles the cancel step and its note
                OrderDetailFragment orderDetailFragment = this.fragment;
                int defaultValue = OrderDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter((Object) orderDetailFragment, (String) "this$0");
                // Works like the packaging toggle but on cancelNoteShown, with no order status
                // check and no change to the other step flags.
                if (!orderDetailFragment.cancelNoteShown) {
                    String cancelNote = orderDetailFragment.getOrderDetailViewModel().orderDetail.getCancelNote();
                    // A null or empty cancel note only hides the note layout and leaves ivCancel
                    // unchanged. A non-empty one shows ivCancel and the note layout and puts the
                    // note in tvRemarkOrderStatus.
                    if (cancelNote != null && cancelNote.length() != 0) {
                        FragmentOrderDetailBinding binding = orderDetailFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View ivCancel = binding.ivCancel;
                        Intrinsics.checkNotNullExpressionValue((Object) ivCancel, (String) "binding.ivCancel");
                        ivCancel.setVisibility(0);
                        FragmentOrderDetailBinding binding2 = orderDetailFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View lyRemarkSellerNote = binding2.lyRemarkSellerNote;
                        Intrinsics.checkNotNullExpressionValue((Object) lyRemarkSellerNote, (String) "binding.lyRemarkSellerNote");
                        lyRemarkSellerNote.setVisibility(0);
                        FragmentOrderDetailBinding binding3 = orderDetailFragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.tvRemarkOrderStatus.setText(orderDetailFragment.getOrderDetailViewModel().orderDetail.getCancelNote(), TextView.BufferType.EDITABLE);
                    } else {
                        FragmentOrderDetailBinding binding = orderDetailFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View lyRemarkSellerNote = binding.lyRemarkSellerNote;
                        Intrinsics.checkNotNullExpressionValue((Object) lyRemarkSellerNote, (String) "binding.lyRemarkSellerNote");
                        lyRemarkSellerNote.setVisibility(8);
                    }
                    // Set after both inner branches, so even when there is no cancel note, the
                    // next tap takes the closing path, which hides ivCancel and the note layout.
                    orderDetailFragment.cancelNoteShown = true;
                } else {
                    FragmentOrderDetailBinding binding = orderDetailFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View ivCancel = binding.ivCancel;
                    Intrinsics.checkNotNullExpressionValue((Object) ivCancel, (String) "binding.ivCancel");
                    ivCancel.setVisibility(8);
                    FragmentOrderDetailBinding binding2 = orderDetailFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View lyRemarkSellerNote = binding2.lyRemarkSellerNote;
                    Intrinsics.checkNotNullExpressionValue((Object) lyRemarkSellerNote, (String) "binding.lyRemarkSellerNote");
                    lyRemarkSellerNote.setVisibility(8);
                    orderDetailFragment.cancelNoteShown = false;
                }
                break;
            }
        }
    }

    /**
     * Stores both arguments without checking them, so a null fragment is caught only by the null
     * check inside onClick, on the first tap.
     */
    public OrderDetailClickListener(OrderDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

}
