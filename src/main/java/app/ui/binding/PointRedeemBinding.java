package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of row_question_and_answer (one question of a product's Q&A with its answer).
 * QandAAdapter looks the views up and passes them in.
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

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
