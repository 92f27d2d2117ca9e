/*
 * Shows chat messages grouped by date. Each parent row carries a date header, two divider views
 * and its own nested RecyclerView of messages. onBindViewHolder works out the header text from the
 * group's date string and shows or hides the header and dividers together. It then installs a
 * fresh ChatMessageAdapter with the shared listener and submits the group's messages.
 * onCreateViewHolder inflates the parent row and checks its required children. sneakyThrow lets
 * parse errors leave the bind method unchanged.
 */
package app.preorder.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.futuremall.R;
import com.jalroza.orderdetail.data.model.ZalsaVio;
import com.jalroza.orderdetail.data.model.ZalsaVioV2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import common.ChatState;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.AccountActionBinding;

public final class ParentMessageAdapter extends ListAdapter<ZalsaVioV2.MessageListObj, ParentMessageAdapter.ParentViewHolder> {

    /**
     * Passed unchanged to every nested ChatMessageAdapter, so message rows in all groups report to
     * the same listener.
     */
    public final ChatMessageAdapter.ChatActionListener listener;

    public final class ParentViewHolder extends RecyclerView.ViewHolder {
        public final AccountActionBinding binding;

        public ParentViewHolder(AccountActionBinding binding) {
            super(binding.getConstraintRoot());
            this.binding = binding;
        }
    }

    public static final class ParentDiffCallback extends DiffUtil.ItemCallback<ZalsaVioV2.MessageListObj> {
        public static final ParentDiffCallback INSTANCE = new ParentDiffCallback();

        @Override
        public final boolean areContentsTheSame(ZalsaVioV2.MessageListObj oldItem, ZalsaVioV2.MessageListObj newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        /**
         * Groups count as the same item when their date strings are equal. Two groups with an
         * identical date string are therefore treated as one row by the diff. Contents compare by
         * equality of the whole object.
         */
        @Override
        public final boolean areItemsTheSame(ZalsaVioV2.MessageListObj oldItem, ZalsaVioV2.MessageListObj newItem) {
            return Intrinsics.areEqual(oldItem.getMessageDate(), newItem.getMessageDate());
        }
    }

    public ParentMessageAdapter(ChatMessageAdapter.ChatActionListener listener) {
        super(ParentDiffCallback.INSTANCE);
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(ParentViewHolder holder, int position) {
        // The whole bind runs inside a try, so a checked ParseException from
        // SimpleDateFormat.parse can be rethrown through sneakyThrow without a throws clause.
        // Nothing is swallowed.
        try {
            ParentViewHolder holder2 = (ParentViewHolder) holder;
            ZalsaVioV2.MessageListObj messageListObj = (ZalsaVioV2.MessageListObj) getItem(position);
            if (messageListObj != null) {
                Log.d("TASDFASFDAS", "bind: " + messageListObj);
                TextView tvDate = (TextView) holder2.binding.otpButton;
                Intrinsics.checkNotNullExpressionValue(tvDate, "binding.tvDate");
                // The header shows only when the date string is non-empty. The two dividers below
                // copy the header's visibility, so this line must run before them.
                tvDate.setVisibility(messageListObj.getMessageDate().length() > 0 ? 0 : 8);
                View view1 = holder2.binding.emailOrPhoneNoEditText;
                Intrinsics.checkNotNullExpressionValue(view1, "binding.View1");
                TextView tvDate2 = (TextView) holder2.binding.otpButton;
                Intrinsics.checkNotNullExpressionValue(tvDate2, "binding.tvDate");
                view1.setVisibility(tvDate2.getVisibility() == 0 ? 0 : 8);
                View view2 = holder2.binding.emailOrPhoneNoTIL;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.View2");
                TextView tvDate3 = (TextView) holder2.binding.otpButton;
                Intrinsics.checkNotNullExpressionValue(tvDate3, "binding.tvDate");
                view2.setVisibility(tvDate3.getVisibility() == 0 ? 0 : 8);
                if (messageListObj.getMessageDate().length() > 0) {
                    String messageDate = messageListObj.getMessageDate();
                    Intrinsics.checkNotNullParameter(messageDate, "dateFormat");
                    // Parses the "yyyy-MM-dd'T'HH:mm:ss" string in the default locale. A string
                    // that doesn't match throws ParseException, which propagates through the catch
                    // below.
                    Date fromDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(messageDate);
                    Intrinsics.checkNotNull(fromDate);
                    long startDate = fromDate.getTime();
                    TextView tvDate4 = (TextView) holder2.binding.otpButton;
                    String dateApi = messageListObj.getMessageDate();
                    Intrinsics.checkNotNullParameter(dateApi, "dateApi");
                    long currentTimeMillis = System.currentTimeMillis();
                    String formattedDate;
                    // A timestamp in the future, or one not above zero, gets no label.
                    // formattedDate stays null and is passed to setText as is.
                    if (!(startDate > currentTimeMillis || startDate <= 0)) {
                        long diff = currentTimeMillis - startDate;
                        Log.d("TASDFASDFAS", "getTimeAgo: " + diff + " " + currentTimeMillis + " " + startDate);
                        // Buckets use elapsed milliseconds, not calendar days. Under 86,400,000 ms
                        // (24 hours) reads "Today", and under 172,800,000 ms (48 hours) reads
                        // "Yesterday". A message 20 hours old reads "Today" even if it was sent on
                        // the previous calendar day.
                        if (diff < 86400000) {
                            formattedDate = "Today";
                        } else if (diff < 172800000) {
                            formattedDate = "Yesterday";
                        } else {
                            ChatState chatState = ChatState.INSTANCE;
                            // Older dates are built from the raw string. Splitting on "-", "T" and
                            // ":" yields year, month, day, hour, minute and second, so index 2 is
                            // the day, index 1 the month and index 0 the year. For month "03",
                            // parseInt gives 3 and monthNames.get(2) is "Mar", producing "day Mar
                            // year" with the day kept as written, leading zero included. A month
                            // outside 01 to 12 makes get throw.
                            List monthNames = java.util.Arrays.asList(new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"});
                            List lastSelectedDateArray = kotlin.text.StringsKt.split(dateApi, new String[]{"-", "T", ":"}, false, 0);
                            String day = (String) lastSelectedDateArray.get(2);
                            String substring = ((String) monthNames.get(Integer.parseInt((String) lastSelectedDateArray.get(1)) - 1)).substring(0, 3);
                            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            formattedDate = day + " " + substring + " " + (String) lastSelectedDateArray.get(0);
                            Date apiDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(dateApi);
                            Intrinsics.checkNotNull(apiDate);
                            String replace = chatState.formatTime(apiDate.getTime()).replace(" ", "/");
                            String secondPart = (String) kotlin.text.StringsKt.split(replace, new String[]{"/"}, false, 0).get(1);
                            String thirdPart = (String) kotlin.text.StringsKt.split(replace, new String[]{"/"}, false, 0).get(2);
                        }
                    } else {
                        formattedDate = null;
                    }
                    tvDate4.setText(formattedDate);
                }
                // Vertical with reverseLayout set to true, so the first message in the group's
                // list sits at the bottom of the nested list.
                RecyclerView recyclerView = (RecyclerView) holder2.binding.ivEditPhoneNumberBack;
                Context context = holder2.itemView.getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, true));
                // A new adapter is created on every bind, so a recycled parent row drops its
                // previous adapter instead of diffing against the last group. submitList then
                // hands the new adapter this group's messages.
                ListAdapter<ZalsaVio.ChatMessage, MessageViewHolder> orderMessageAdapter = new ChatMessageAdapter(this.listener);
                recyclerView.setAdapter(orderMessageAdapter);
                orderMessageAdapter.submitList(messageListObj.getMessageInfo());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ParentViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_parent_message_layout, viewGroup, false);
        // Same pattern as in ChatMessageAdapter: missingId is advanced before each lookup, so the
        // thrown message names the first required child that is absent.
        int missingId = R.id.View1;
        View View1 = ViewBindings.findChildViewById(view, R.id.View1);
        if (View1 != null) {
            missingId = R.id.View2;
            View View2 = ViewBindings.findChildViewById(view, R.id.View2);
            if (View2 != null) {
                missingId = R.id.rvMessage;
                RecyclerView rvMessage = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvMessage);
                if (rvMessage != null) {
                    missingId = R.id.tv_date;
                    TextView tvDate = (TextView) ViewBindings.findChildViewById(view, R.id.tv_date);
                    if (tvDate != null) {
                        // The row root must be a ConstraintLayout, or this cast throws.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        AccountActionBinding binding = new AccountActionBinding(constraintLayout, View1, View2, rvMessage, tvDate, 2);
                        return new ParentViewHolder(binding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    // Rethrows checked exceptions such as ParseException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler treat the throw as type T, which callers infer as
        // an unchecked type. The RuntimeException return type lets callers write "throw
        // sneakyThrow(...)", so their code paths end there.
        throw (T) thrown;
    }
}
