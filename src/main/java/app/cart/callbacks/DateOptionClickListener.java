/*
 * Handles clicks on the delivery date screen, with one listener class serving two controls chosen
 * by caseId. Case 0 marks the first date tab as chosen, fills the seven day labels from the view
 * model's wishlistItems and rebuilds the slot list. Any other caseId starts updateDeliveryDateTime
 * and observes its result on the fragment's view lifecycle through a ResourceDispatcher built with
 * code 10. Both paths read and write state in the fragment's view model, so the fragment needs its
 * view and binding before a click arrives.
 */
package app.cart.callbacks;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalroza.centrailized.ui.cart.DeliveryDateFragment;
import com.jalroza.futuremall.R;

import app.util.ToastUtils;
import app.observers2.ResourceDispatcher;
import app.ui.binding.ChooseLanguageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DateOptionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read on every click: 0 takes the first-tab path, and any other
     * value takes the update-request path.
     */
    public final int caseId;
    public final DeliveryDateFragment fragment;

    @Override
    public final void onClick(View it) {
        switch (this.caseId) {
            case 0: {
                DeliveryDateFragment fragment = this.fragment;
                int optionId = DeliveryDateFragment.dateOptionId;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Set first, so the flag is already true when setupSlotList runs below.
                fragment.getViewModel().isAutoRefresh = true;
                ChooseLanguageBinding binding = fragment.binding;
                if (binding != null) {
                    // Selection and color are set in pairs, so the first tab shows as selected in
                    // blue and the second goes back to the default text color.
                    binding.firstDateTab.setSelected(true);
                    binding.secondDateTab.setSelected(false);
                    binding.firstDateTab.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorBlue));
                    binding.secondDateTab.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.default_text_color));
                    // Each label reads one of wishlistItems[0..6], so the list needs at least
                    // seven entries. The text passes through toEnglishDigits and an int round
                    // trip, so a returned "05" shows as "5", and text that is not an int throws
                    // NumberFormatException.
                    binding.day1Text.setText(String.valueOf(Integer.parseInt(ToastUtils.toEnglishDigits((String) fragment.getViewModel().wishlistItems.get(0)))));
                    binding.day2Text.setText(String.valueOf(Integer.parseInt(ToastUtils.toEnglishDigits((String) fragment.getViewModel().wishlistItems.get(1)))));
                    binding.day3Text.setText(String.valueOf(Integer.parseInt(ToastUtils.toEnglishDigits((String) fragment.getViewModel().wishlistItems.get(2)))));
                    binding.day4Text.setText(String.valueOf(Integer.parseInt(ToastUtils.toEnglishDigits((String) fragment.getViewModel().wishlistItems.get(3)))));
                    binding.day5Text.setText(String.valueOf(Integer.parseInt(ToastUtils.toEnglishDigits((String) fragment.getViewModel().wishlistItems.get(4)))));
                    binding.day6Text.setText(String.valueOf(Integer.parseInt(ToastUtils.toEnglishDigits((String) fragment.getViewModel().wishlistItems.get(5)))));
                    binding.day7Text.setText(String.valueOf(Integer.parseInt(ToastUtils.toEnglishDigits((String) fragment.getViewModel().wishlistItems.get(6)))));
                    // Rebuilds the slots from the same wishlistItems list that fed the day labels,
                    // together with sortType and couponCode.
                    fragment.setupSlotList(fragment.getViewModel().sortType, fragment.getViewModel().wishlistItems, fragment.getViewModel().couponCode, false);
                    return;
                }
                // Reached only when binding is null. This Kotlin call always throws, so the throw
                // null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                DeliveryDateFragment fragment = this.fragment;
                int optionId = DeliveryDateFragment.dateOptionId;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Observing with getViewLifecycleOwner ties the subscription to the fragment's
                // view, so it ends when that view is destroyed. Each click calls
                // updateDeliveryDateTime again and attaches another observer.
                fragment.getViewModel().updateDeliveryDateTime().observe(fragment.getViewLifecycleOwner(), new ResourceDispatcher(fragment, 10));
                return;
            }
        }
    }

    public DateOptionClickListener(DeliveryDateFragment deliveryDateFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = deliveryDateFragment;
    }
}
