/*
 * Binds question-and-answer entries to RecyclerView rows. onCreateViewHolder inflates the row
 * layout, looks up each required child by id and wraps them in a PointRedeemBinding held by a
 * QandAViewHolder, failing at once if any child is absent. onBindViewHolder writes the question,
 * the author name and a relative time from TimeAgo. It then shows either the answer block or the
 * no-answer text, depending on the answer id. getItemCount applies the "showLess" cap, and parse
 * failures escape unchanged through rethrow.
 */
package app.productdetail;

import android.view.LayoutInflater;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.timestamp.TimeAgo;

import com.jalroza.centrailized.model.response.QAndAResponse;
import com.jalroza.futuremall.R;

import app.ui.binding.PointRedeemBinding;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class QandAAdapter extends RecyclerView.Adapter {
    /**
     * Only the exact string "showLess" changes behaviour, through getItemCount; any other value,
     * including null, shows the whole list.
     */
    public final String listMode;
    public final List<QAndAResponse> qandaList;

    /**
     * Each holder owns its binding and its own SimpleDateFormat, so binding never shares one
     * formatter instance between holders.
     */
    public static final class QandAViewHolder extends RecyclerView.ViewHolder {
        public final PointRedeemBinding binding;
        @SuppressLint({"SimpleDateFormat"})
        public final SimpleDateFormat dateFormat;

        public QandAViewHolder(PointRedeemBinding pointRedeemBinding) {
            super((LinearLayout) pointRedeemBinding.rootView);
            this.binding = pointRedeemBinding;
            Context context = ((LinearLayout) pointRedeemBinding.rootView).getContext();
            // The pattern has seconds precision and no zone field, so parsed times are read in the
            // device's default time zone. parse(String) needs only a matching prefix, so trailing
            // fractional seconds or a zone suffix are ignored, while a string without the 'T'
            // separator throws ParseException.
            this.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        }
    }

    public QandAAdapter(List<QAndAResponse> qandaList, String listMode) {
        Intrinsics.checkNotNullParameter(qandaList, "qandaList");
        this.qandaList = qandaList;
        this.listMode = listMode;
    }

    @Override
    public final int getItemCount() {
        // The "showLess" mode shows at most two entries.
        if (this.qandaList.size() >= 2 && Intrinsics.areEqual(this.listMode, "showLess")) {
            // With 5 entries in "showLess" mode this returns 2; 1 entry gives 1 and an empty list
            // gives 0. In any other mode all 5 appear.
            return 2;
        }
        return this.qandaList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            QandAViewHolder qandAViewHolder = (QandAViewHolder) holder;
            // position is below getItemCount, which never exceeds the list size, so the lookup
            // stays in range.
            QAndAResponse qAndAResponse = this.qandaList.get(position);
            Intrinsics.checkNotNullParameter(qAndAResponse, "data");
            qandAViewHolder.binding.questionText.setText(qAndAResponse.getText());
            qandAViewHolder.binding.questionMasterNameText.setText(qAndAResponse.getName());
            // The parsed milliseconds and the raw string both go to TimeAgo. A malformed timestamp
            // throws ParseException, which the catch below passes on unchanged.
            Date parse = qandAViewHolder.dateFormat.parse(qAndAResponse.getCreatedDateTime());
            Intrinsics.checkNotNull(parse);
            long time = parse.getTime();
            String createdDateTime = qAndAResponse.getCreatedDateTime();
            Context context = qandAViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            ((TextView) qandAViewHolder.binding.questionDateText).setText(new TimeAgo(createdDateTime, context).formatRelativeTime(time, false));
            // An answer id of 0 marks an unanswered question: the no-answer text is shown, the
            // answer block is hidden, and the method returns before reading any answer field.
            if (qAndAResponse.getAnserResponse().getAnswerId() == 0) {
                View noAnswerText = qandAViewHolder.binding.noAnswerText;
                Intrinsics.checkNotNullExpressionValue(noAnswerText, "binding.tvNoAnswer");
                noAnswerText.setVisibility(0);
                ConstraintLayout constraintLayout = (ConstraintLayout) qandAViewHolder.binding.answerLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutAnswer");
                constraintLayout.setVisibility(8);
                return;
            }
            // Visibility is set in both directions because holders are recycled; a row that last
            // showed an unanswered question would otherwise keep the answer block hidden.
            qandAViewHolder.binding.noAnswerText.setVisibility(8);
            qandAViewHolder.binding.answerLayout.setVisibility(0);
            qandAViewHolder.binding.answerText.setText(String.valueOf(qAndAResponse.getAnserResponse().getText()));
            Date parse2 = qandAViewHolder.dateFormat.parse(qAndAResponse.getAnserResponse().getCreatedDateTime());
            Intrinsics.checkNotNull(parse2);
            long time2 = parse2.getTime();
            String createdDateTime2 = qAndAResponse.getAnserResponse().getCreatedDateTime();
            Context context2 = qandAViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
            qandAViewHolder.binding.answerDateText.setText(new TimeAgo(createdDateTime2, context2).formatRelativeTime(time2, false));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed so
        // the layout's root parameters resolve against it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_question_and_answer, viewGroup, false);
        // id is updated before each lookup, so when one returns null the exception below names the
        // first missing view.
        int id = R.id.ivAns;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivAns);
        if (imageView != null) {
            id = R.id.ivQuestion;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivQuestion);
            if (imageView2 != null) {
                id = R.id.layoutAnswer;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutAnswer);
                if (constraintLayout != null) {
                    id = R.id.tvAnsDate;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAnsDate);
                    if (textView != null) {
                        id = R.id.tvAnswer;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAnswer);
                        if (textView2 != null) {
                            id = R.id.tvNoAnswer;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNoAnswer);
                            if (textView3 != null) {
                                id = R.id.tvQueMasterName;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvQueMasterName);
                                if (textView4 != null) {
                                    id = R.id.tvQuestion;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvQuestion);
                                    if (textView5 != null) {
                                        id = R.id.tvQuestionDate;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvQuestionDate);
                                        if (textView6 != null) {
                                            // Arguments follow the binding's constructor order:
                                            // the root, two images, the answer layout, then the
                                            // six text views.
                                            return new QandAViewHolder(new PointRedeemBinding((LinearLayout) inflate, imageView, imageView2, constraintLayout, textView, textView2, textView3, textView4, textView5, textView6));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    // Rethrows checked exceptions (such as parse errors) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged. At the
        // call site T is inferred as RuntimeException, which is why no checked exception has to be
        // declared, and the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
