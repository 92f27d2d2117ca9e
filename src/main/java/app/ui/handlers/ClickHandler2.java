package app.ui.handlers;

import android.view.View;

import com.jalroza.centrailized.model.response.FAQQuestionVO;

import faq.FaqQuestionViewHolder;

/**
 * The profile area's case of the first-commit lambda group app.ui.handlers.ClickHandler2, which
 * waits whole in src/pending/java (its other kinds belong to screens not joined yet):
 * 10, a question row of FAQFragment, which tells the fragment to open or close its answer.
 */
public final class ClickHandler2 implements View.OnClickListener {

    // Selects which captured target this listener acts on
    public final int kind;
    public final Object target;

    public ClickHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        switch (kind) {
            case 10: {
                FaqQuestionViewHolder target = (FaqQuestionViewHolder) this.target;
                int viewType = FaqQuestionViewHolder.viewType;
                FAQQuestionVO question = (FAQQuestionVO) target.item;
                // A holder with no bound item ignores the click.
                if (question != null) {
                    target.listener.onQuestionClick(question);
                    return;
                }
                return;
            }
        }
    }
}
