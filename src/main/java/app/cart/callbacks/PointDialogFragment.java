/*
 * Shows a dialog that lets the user redeem member points against the cart held in the shared
 * CheckoutViewModel. onCreateView inflates the layout, checks each required child view, builds the
 * binding and reads the language flags and point unit name from preferences. onViewCreated then
 * works out the largest number of points the cart amount can take, fills the labels and wires the
 * input watcher and buttons. updateOkButton sets the OK button's enabled state and background from
 * mode, the amount field's error state and the cart's unit quantity. The binding field is read by
 * every later step, so onCreateView must set it before any of them runs.
 */
package app.cart.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.futuremall.R;

import app.ui.binding.PointRedeemBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import app.order2.CheckoutViewModel;
import util.LanguagePrefs;
import app.util.ToastUtils;

public final class PointDialogFragment extends DialogFragment {
    public static final int INVALID_ID;
    /**
     * While this keeps its initial value of 0, updateOkButton disables the OK button whatever the
     * input is.
     */
    public int mode;
    /**
     * Set once in onCreateView; each later read throws through
     * throwUninitializedPropertyAccessException if it is still null.
     */
    public PointRedeemBinding binding;
    /**
     * Language flags read from LanguagePrefs in onCreateView; each is false when its preference is
     * absent.
     */
    public boolean isEnglish;
    public boolean isUnicode;
    /**
     * Largest number of points the current amount can absorb, computed in onViewCreated; 0 when
     * the cart's unit quantity is 0.
     */
    public int maxPoints;
    /**
     * Null only when the no-argument constructor was used, in which case onCreate dismisses the
     * dialog.
     */
    public final PointSelectListener listener;
    /**
     * Label for the point currency, used in the title, the max note and the balance line; the
     * two-argument constructor rejects null.
     */
    public final String pointUnit;
    /**
     * All three providers read from requireActivity(), so this resolves to the same
     * CheckoutViewModel as any other user of the activity's ViewModelStore, and that instance
     * holds the cart this dialog reads.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CheckoutViewModel.class), new ViewModelStoreProvider(this), new ViewModelOwnerProvider(this),
            new ViewModelFactoryProvider(this));
    /**
     * Built on the first getPrefs() call; the factory calls requireContext(), so the fragment must
     * be attached by then.
     */
    public final kotlin.Lazy prefs = kotlin.LazyKt.lazy(new PrefsFactory());
    /**
     * Replaced in onCreateView by the stored one_point_unit value; String.valueOf turns a missing
     * key into the text "null".
     */
    public String unitName = "";

    static {
        INVALID_ID = 0;
    }

    /**
     * Factory for the prefs lazy, which runs it once and keeps the LanguagePrefs it returns.
     */
    final class PrefsFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        PrefsFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new LanguagePrefs(PointDialogFragment.this.requireContext());
        }
    }

    /**
     * The listener is stored as given, null included; a null pointUnit makes checkNotNullParameter
     * throw.
     */
    public PointDialogFragment(PointSelectListener listener, String pointUnit) {
        Intrinsics.checkNotNullParameter(pointUnit, "pointUnit");
        this.listener = listener;
        this.pointUnit = pointUnit;
    }

    /**
     * The fragment manager re-creates a shown dialog through this constructor after a rotation or
     * a restore. It has no listener then, so it closes and the user opens it again.
     */
    public PointDialogFragment() {
        this(null, "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked in onCreate, so the dialog closes before onCreateView builds any view.
        if (this.listener == null) {
            dismiss();
        }
    }

    public final LanguagePrefs getPrefs() {
        return (LanguagePrefs) this.prefs.getValue();
    }

    /**
     * Resolves the activity-scoped view model on first use; before the fragment is attached,
     * requireActivity() inside the providers throws.
     */
    public final CheckoutViewModel getViewModel() {
        return (CheckoutViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container, because a fragment's root view is attached
        // by the fragment machinery.
        View inflate = inflater.inflate(R.layout.dialog_purchase_with_member_point, container, false);
        // viewId always holds the last ID looked up, so when a child is missing, control falls out
        // of the nested ifs to the exception below, which names that exact resource.
        int viewId = R.id.dia_tv_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
        if (textView != null) {
            viewId = R.id.ivCloseMemberPointEnter;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
            if (imageView != null) {
                viewId = R.id.rlEnterMemberPointOkBtn;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, viewId);
                if (relativeLayout != null) {
                    viewId = R.id.tIEdtAmount;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, viewId);
                    if (textInputEditText != null) {
                        viewId = R.id.tILAmount;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, viewId);
                        if (textInputLayout != null) {
                            viewId = R.id.tv_max_point_note;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                            if (textView2 != null) {
                                viewId = R.id.tv_point;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                if (textView3 != null) {
                                    viewId = R.id.tv_pointRate;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                    if (textView4 != null) {
                                        viewId = R.id.tv_your_point;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                        if (textView5 != null) {
                                            // Argument order must match the binding constructor:
                                            // root, title, close icon, OK button, amount edit
                                            // text, amount layout, max note, point value, rate and
                                            // balance.
                                            this.binding = new PointRedeemBinding((RelativeLayout) inflate, textView, imageView, relativeLayout, textInputEditText, textInputLayout, textView2, textView3, textView4, textView5);
                                            this.isUnicode = getPrefs().preferences.getBoolean("unicode", false);
                                            getPrefs().preferences.getBoolean("zawgyi", false);
                                            this.isEnglish = getPrefs().preferences.getBoolean("english", false);
                                            // Mode 0 is Context.MODE_PRIVATE.
                                            SharedPreferences sharedPreferences = requireContext().getSharedPreferences("DATA", 0);
                                            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
                                            this.unitName = String.valueOf(sharedPreferences.getString("one_point_unit", null));
                                            PointRedeemBinding pointRedeemBinding = this.binding;
                                            if (pointRedeemBinding != null) {
                                                // The max_point_note format string receives
                                                // pointUnit as its single argument.
                                                pointRedeemBinding.maxPointNote.setText(getString(R.string.max_point_note, this.pointUnit));
                                                PointRedeemBinding pointRedeemBinding2 = this.binding;
                                                if (pointRedeemBinding2 != null) {
                                                    RelativeLayout relativeLayout2 = (RelativeLayout) pointRedeemBinding2.root;
                                                    Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.root");
                                                    return relativeLayout2;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the findChildViewById calls above returned null.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Makes the dialog window background transparent
    @Override
    public final void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, and the window can also
        // be null, so both are checked before the background is set.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        PointRedeemBinding pointRedeemBinding = this.binding;
        if (pointRedeemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pointRedeemBinding.title.setText(
                new StringBuilder("Purchase with Member ").append(this.pointUnit).toString());
        // Uses the benefit amount once the minimum order amount exceeds 10, and the cart total
        // otherwise; e.g. minOrderAmount 0 picks getTotalAmt().
        double amount = getViewModel().minOrderAmount > 10.0d ? getViewModel().cartBenefitAmount : getViewModel().cart.getTotalAmt();
        // Computed before the zero check; because amount is a double, a zero unit quantity gives
        // NaN here instead of throwing, and the value is read only in the non-zero branch.
        double remainder = amount % getViewModel().cart.getMyOwnPoint().getUnitQty();
        int unitQty = getViewModel().cart.getMyOwnPoint().getUnitQty();
        // A zero exchange price cannot be divided into, so maxPoints becomes 0 and the amount
        // layout shows an error, which also makes updateOkButton disable OK.
        if (unitQty == 0) {
            this.maxPoints = 0;
            PointRedeemBinding pointRedeemBinding2 = this.binding;
            if (pointRedeemBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextInputLayout) pointRedeemBinding2.amountLayout).setError(this.pointUnit + " Exchange Price is 0 Ks.");
        } else {
            // E.g. amount 2500 with unit quantity 1000: 2500/1000 truncates to 2, and the
            // remainder of 500 adds one, giving 3; an amount of 3000 gives exactly 3.
            boolean exact = remainder == 0.0d;
            CheckoutViewModel viewModel = getViewModel();
            // Rounds up to whole points when the amount is not an exact multiple
            this.maxPoints = !exact ? (int) (amount / viewModel.cart.getMyOwnPoint().getUnitQty()) + 1 : (int) (amount / viewModel.cart.getMyOwnPoint().getUnitQty());
        }
        PointRedeemBinding pointRedeemBinding3 = this.binding;
        if (pointRedeemBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Shows maxPoints, the rounded-up count, not the user's balance.
        pointRedeemBinding3.pointValue.setText(String.valueOf(this.maxPoints));
        PointRedeemBinding pointRedeemBinding4 = this.binding;
        if (pointRedeemBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // E.g. unitName "Point" and unit quantity 1000 give "1 Point = 1000 Ks".
        pointRedeemBinding4.pointRate.setText("1 " + this.unitName + " = " + getViewModel().cart.getMyOwnPoint().getUnitQty() + " Ks");
        PointRedeemBinding pointRedeemBinding5 = this.binding;
        if (pointRedeemBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reads "Your <unit>: <total> <unit>", with the total passed through
        // ToastUtils.formatNumber.
        TextView textView = pointRedeemBinding5.yourPoint;
        textView.setText(new StringBuilder("Your ").append(this.pointUnit).append(": ")
                .append(ToastUtils.formatNumber(getViewModel().cart.getMyOwnPoint().getTotalPoint())).append(' ').append(this.pointUnit).toString());
        // The watcher is given this fragment as its only argument.
        PointRedeemBinding pointRedeemBinding6 = this.binding;
        if (pointRedeemBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) pointRedeemBinding6.amountInput).addTextChangedListener(new PointInputWatcher(this));
        PointRedeemBinding pointRedeemBinding7 = this.binding;
        if (pointRedeemBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Closing only dismisses; nothing is passed to the listener on this path.
        pointRedeemBinding7.closeButton.setOnClickListener(v -> dismiss());
        PointRedeemBinding pointRedeemBinding8 = this.binding;
        if (pointRedeemBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout relativeLayout = (RelativeLayout) pointRedeemBinding8.okButton;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.rlEnterMemberPointOkBtn");
        // Sets the button's initial state before any input; with mode still 0, it starts disabled.
        updateOkButton(relativeLayout);
        PointRedeemBinding pointRedeemBinding9 = this.binding;
        if (pointRedeemBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RelativeLayout relativeLayout2 = (RelativeLayout) pointRedeemBinding9.okButton;
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.rlEnterMemberPointOkBtn");
        // Clicks go through ToastUtils.setSafeClickListener to a DismissClickAction built with
        // this fragment.
        ToastUtils.setSafeClickListener(relativeLayout2, new DismissClickAction(this));
    }

    /**
     * Enabled only when mode is non-zero, the amount layout shows no error and the exchange price
     * is non-zero; the background drawable then follows that state.
     */
    public final void updateOkButton(RelativeLayout okButton) {
        boolean enabled;
        if (this.mode != 0) {
            PointRedeemBinding pointRedeemBinding = this.binding;
            if (pointRedeemBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            enabled = !((TextInputLayout) pointRedeemBinding.amountLayout).isErrorEnabled() && getViewModel().cart.getMyOwnPoint().getUnitQty() != 0;
        } else {
            enabled = false;
        }
        okButton.setEnabled(enabled);
        View button;
        Context context;
        int background;
        // The state is read from the parameter, but the background is set on binding.okButton;
        // onViewCreated passes that same view.
        if (okButton.isEnabled()) {
            PointRedeemBinding pointRedeemBinding = this.binding;
            if (pointRedeemBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            button = (RelativeLayout) pointRedeemBinding.okButton;
            context = requireContext();
            background = R.drawable.bg_okay_btn_active;
        } else {
            PointRedeemBinding pointRedeemBinding = this.binding;
            if (pointRedeemBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            button = (RelativeLayout) pointRedeemBinding.okButton;
            context = requireContext();
            background = R.drawable.bg_okay_btn_un_active;
        }
        button.setBackground(androidx.core.content.ContextCompat.getDrawable(context, background));
    }

    /**
     * Callback supplied by whoever creates the dialog, to receive a number of points.
     */
    public interface PointSelectListener {
        void onPointChanged(int points);
    }
}
