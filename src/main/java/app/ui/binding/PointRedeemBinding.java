/*
 * Serves two different layouts through one class: a question-and-answer row and a dialog for
 * spending member points. Each constructor fills only its own group of fields and leaves the other
 * group null, so callers must read only the fields of the layout they built it for. getRoot picks
 * whichever root was set, preferring the row's LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of row_question_and_answer (one question of a product's Q&A with its answer).
 * QandAAdapter looks the views up and passes them in. The same name serves
 * dialog_purchase_with_member_point (PointDialogFragment, the points to spend in the cart) through
 * the second constructor, which fills the fields below the first ten instead.
 */
public final class PointRedeemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    public final ImageView answerIcon;
    public final ImageView questionIcon;
    public final ConstraintLayout answerLayout;
    public final TextView answerDateText;
    public final TextView answerText;
    public final TextView noAnswerText;
    public final TextView questionMasterNameText;
    public final TextView questionText;
    public final TextView questionDateText;

    /**
     * Filled only by the second constructor. These fields are non-final because that constructor
     * assigns them after delegating to the first.
     */
    public RelativeLayout root;
    public TextView title;
    public ImageView closeButton;
    public RelativeLayout okButton;
    public RelativeLayout rlEnterMemberPointOkBtn;
    public TextInputEditText amountInput;
    public TextInputEditText pointInput;
    public TextInputLayout amountLayout;
    public TextInputLayout pointInputLayout;
    public TextView maxPointNote;
    public TextView pointValue;
    public TextView pointRate;
    public TextView yourPoint;

    /**
     * Question-and-answer row: stores the ten views as given, without null checks, and leaves
     * every point-dialog field null.
     */
    public PointRedeemBinding(@NonNull LinearLayout rootView, ImageView answerIcon, ImageView questionIcon,
            ConstraintLayout answerLayout, TextView answerDateText, TextView answerText, TextView noAnswerText,
            TextView questionMasterNameText, TextView questionText, TextView questionDateText) {
        this.rootView = rootView;
        this.answerIcon = answerIcon;
        this.questionIcon = questionIcon;
        this.answerLayout = answerLayout;
        this.answerDateText = answerDateText;
        this.answerText = answerText;
        this.noAnswerText = noAnswerText;
        this.questionMasterNameText = questionMasterNameText;
        this.questionText = questionText;
        this.questionDateText = questionDateText;
    }

    public PointRedeemBinding(RelativeLayout root, TextView title, ImageView closeButton, RelativeLayout okButton,
            TextInputEditText amountInput, TextInputLayout amountLayout, TextView maxPointNote, TextView pointValue,
            TextView pointRate, TextView yourPoint) {
        // Delegates with every Q&A field null. The cast on the first null is needed because both
        // constructors take ten arguments, and an untyped null would fit either first parameter,
        // making the call ambiguous.
        this((LinearLayout) null, null, null, null, null, null, null, null, null, null);
        this.root = root;
        this.title = title;
        this.closeButton = closeButton;
        this.okButton = okButton;
        // The point-dialog names come in pairs: rlEnterMemberPointOkBtn, pointInput and
        // pointInputLayout point at the same views as okButton, amountInput and amountLayout, so
        // either name of a pair reaches one widget.
        this.rlEnterMemberPointOkBtn = okButton;
        this.amountInput = amountInput;
        this.pointInput = amountInput;
        this.amountLayout = amountLayout;
        this.pointInputLayout = amountLayout;
        this.maxPointNote = maxPointNote;
        this.pointValue = pointValue;
        this.pointRate = pointRate;
        this.yourPoint = yourPoint;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the Q&A row's LinearLayout when the first constructor set it. Otherwise it
        // returns the dialog's RelativeLayout, which is the case after the second constructor.
        return rootView != null ? rootView : root;
    }
}
