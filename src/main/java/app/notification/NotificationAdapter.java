/*
 * Turns a list of NotificationResponse records into RecyclerView rows. onCreateViewHolder inflates
 * the row layout, checks each required child view and wraps them in a NotificationItemBinding;
 * onBindViewHolder passes the record at the position to NotificationViewHolder.bind. bind picks
 * the row icon from the first space-separated word of the body, or from the title prefix when that
 * word matches no case. It then chooses the body language from languageMode, renders the body as
 * HTML with a collapsed three-line limit and a toggle, and writes the notification date as
 * relative time. A row click reports the row's current adapter position to the OnItemClickListener
 * given at construction.
 */
package app.notification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NotificationItemBinding;
import app.timestamp.TimeAgo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.NotificationResponse;
import com.jalroza.futuremall.R;

import kotlin.jvm.internal.Intrinsics;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * A raw RecyclerView.Adapter, so holders arrive untyped and onBindViewHolder casts them back to
 * NotificationViewHolder.
 */
public final class NotificationAdapter extends RecyclerView.Adapter {
    /**
     * The constructor stores the given list itself, so getItemCount reads the caller's list
     * directly; RecyclerView sees changes to it only after the adapter is notified.
     */
    public List<NotificationResponse> notifications;

    public final OnItemClickListener itemClickListener;
    /**
     * Only the value 1 switches to the English body, and only when that body is non-empty; every
     * other value uses the default body.
     */
    public final int languageMode;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only NotificationViewHolder instances.
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
        Log.i("TAGAGASGDS", "onBindViewHolder: " + notifications.size());
        // The empty check keeps get(position) from being called on an empty list.
        if (!notifications.isEmpty())
            notificationViewHolder.bind((NotificationResponse) notifications.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches rows itself. The layout root is
        // later cast to RelativeLayout, so the layout's root must be one.
        View findViewById = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_notifications, parent, false);
        // viewId always holds the id of the child being looked up, so the exception at the end
        // names the first view that is missing.
        int viewId = R.id.clContainer;

        // Each lookup runs only after the previous one succeeded, and the first null drops out of
        // the nest. Example: if clContainer is found but notificationDespTextView is not, viewId
        // still holds notificationDespTextView's id when the exception is thrown.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(findViewById, R.id.clContainer);

        if (constraintLayout != null) {
            viewId = R.id.notificationDespTextView;

            TextView textView = (TextView) ViewBindings.findChildViewById(findViewById, R.id.notificationDespTextView);
            if (textView != null) {
                RelativeLayout relativeLayout = (RelativeLayout) findViewById;
                viewId = R.id.notificationProductImageView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(findViewById, R.id.notificationProductImageView);
                if (imageView != null) {
                    viewId = R.id.notificationTimeTextView;
                    TextView timeTextView = (TextView) ViewBindings.findChildViewById(findViewById, R.id.notificationTimeTextView);
                    if (timeTextView != null) {
                        viewId = R.id.notificationTitleTextView;
                        TextView titleTextView = (TextView) ViewBindings.findChildViewById(findViewById, R.id.notificationTitleTextView);
                        if (titleTextView != null) {
                            viewId = R.id.txtSeeMoreLess;
                            TextView seeMoreLessTextView = (TextView) ViewBindings.findChildViewById(findViewById, R.id.txtSeeMoreLess);
                            if (seeMoreLessTextView != null) {
                                // The root RelativeLayout fills two slots of the binding.
                                NotificationItemBinding deliServiceItemBinding = new NotificationItemBinding(relativeLayout, constraintLayout, textView, relativeLayout, imageView, timeTextView, titleTextView, seeMoreLessTextView);
                                return new NotificationViewHolder(deliServiceItemBinding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns viewId into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources().getResourceName(viewId)));
    }

    @Override
    public final int getItemCount() {
        return notifications.size();
    }

    /**
     * The list and the listener are checked for null here, so a null argument fails at
     * construction rather than later during binding or a click.
     */
    public NotificationAdapter(List<NotificationResponse> list, OnItemClickListener onItemClickListener, int languageMode) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(onItemClickListener, "itemClickListener");
        this.notifications = list;

        this.itemClickListener = onItemClickListener;
        this.languageMode = languageMode;
    }

    /**
     * Receives the tapped row's adapter position. That can be RecyclerView.NO_POSITION while the
     * row is being removed.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    /**
     * An inner class, so bind can read the enclosing adapter's languageMode and itemClickListener.
     */
    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final NotificationItemBinding binding;
        public final ImageView productImage;
        public final Resources resources;
        /**
         * Starts at 3, the collapsed limit. After layout it holds the body's full line count,
         * which the toggle uses as the expanded limit.
         */
        public int maxLines;

        public static final int initialValue = 0;


        public NotificationViewHolder(NotificationItemBinding binding) {
            super((RelativeLayout) binding.layoutGroup);
            this.binding = binding;
            this.maxLines = 3;
            ImageView imageView = binding.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.notificationProductImageView");
            this.productImage = imageView;
            // Resources are taken from the row view once and used for the icon drawables.
            this.resources = ((RelativeLayout) binding.layoutGroup).getResources();
        }

        @SuppressLint({"UseCompatLoadingForDrawables", "SimpleDateFormat"})
        public final void bind(NotificationResponse data) {
            try {
                Intrinsics.checkNotNullParameter(data, "data");
                // The body is split on single spaces and the first token decides the icon. A body
                // with no space gives one token, the whole body.
                List devCodeSplits = StringsKt.split(data.getBody(), new String[]{" "}, false, 0);
                String firstCodeSplits = (String) CollectionsKt.first(devCodeSplits);


                // The first word is compared against fixed strings. Four of them map to bundled
                // drawables, one loads the record's URL with Glide, and any other word falls to
                // the title test.
                switch (firstCodeSplits) {

                    case "\u1016\u103c\u1005\u103a\u101e\u100a\u103a":
                        this.productImage.setImageDrawable(this.resources.getDrawable(R.drawable.ic_asset_noti_package_mypet, null));
                        break;
                    case "\u1021\u1031\u102c\u103a\u1012\u102b\u1019\u103e\u102c\u101a\u1030\u1001\u1032\u1037\u101e\u100a\u103a":

                        // With a null or empty URL nothing is set, so the image view keeps the
                        // drawable it already holds.
                        String url = data.getUrl();
                        if (url != null && url.length() != 0) {
                            ((RequestBuilder) Glide.with(this.itemView).load(data.getUrl()).centerCrop()).into(this.productImage);
                        }

                        break;
                    case "\u1015\u102d\u102f\u1037\u1006\u1031\u102c\u1004\u103a\u101b\u1014\u103a\u100a\u103d\u103e\u1014\u103a\u1000\u103c\u102c\u1038\u1015\u103c\u102e\u1038\u1016\u103c\u1005\u103a\u101e\u100a\u103a":
                        this.productImage.setImageDrawable(this.itemView.getResources().getDrawable(R.drawable.ic_asset_noti_delivering_mypet, null));

                        break;
                    case "\u1015\u101a\u103a\u1016\u103b\u1000\u103a\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u101e\u100a\u103a":
                        this.productImage.setImageDrawable(this.resources.getDrawable(R.drawable.ic_asset_noti_reject_mypet, null));

                        break;

                    case "\u1015\u102d\u102f\u1037\u1006\u1031\u102c\u1004\u103a\u1015\u103c\u102e\u1038\u1016\u103c\u1005\u103a\u101e\u100a\u103a":
                        this.productImage.setImageDrawable(this.resources.getDrawable(R.drawable.ic_asset_noti_success_deliver_mypet, null));

                        break;


                    default:

                        // The title test is case-sensitive (ignoreCase is false). Titles starting
                        // with "Order" or "PaymentStauts" get the order icon; all others get the
                        // link icon.
                        if (StringsKt.startsWith(data.getTitle(), "Order", false) || StringsKt.startsWith(data.getTitle(), "PaymentStauts", false)) {


                            this.productImage.setImageDrawable(this.resources.getDrawable(R.drawable.ic_noti_order_success_mypet, null));


                        } else {
                            this.productImage.setImageDrawable(this.resources.getDrawable(R.drawable.ic_noti_link_to, null));
                        }


                }


                // The screen width in pixels is the AT_MOST bound for measuring the body text
                // below.
                int screenWidth = this.itemView.getContext().getResources().getDisplayMetrics().widthPixels;

                String langData;
                TextView txtheading = (TextView) binding.titleText;
                // Uses the same title test as the icon fallback. Matching titles hide the heading,
                // and all others set VISIBLE explicitly, so a recycled row that was hidden before
                // shows again.
                if (StringsKt.startsWith(data.getTitle(), "Order", false) || StringsKt.startsWith(data.getTitle(), "PaymentStauts", false)) {
                    txtheading.setVisibility(View.GONE);
                } else {
                    txtheading.setVisibility(View.VISIBLE);
                    txtheading.setText(data.getTitle());
                }

                // Example: with languageMode 1 and an empty bodyEng, the default body is shown;
                // with a non-empty bodyEng, bodyEng is shown.
                if (languageMode == 1) {
                    String bodyEng = data.getBodyEng();
                    langData = (bodyEng != null && bodyEng.length() != 0) ? data.getBodyEng() : data.getBody();
                } else {
                    langData = data.getBody();
                }
                // Html.fromHtml with a flags argument exists from API 24 (N), and older versions
                // use the single-argument form. Flag 0 is FROM_HTML_MODE_LEGACY.
                Spanned sp = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(langData, 0) : Html.fromHtml(langData);


                binding.nameText.setText(sp);

                // Measure the TextView
                binding.nameText.measure(
                        View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                );

                // Posted so it runs after layout, because getLineCount returns 0 while the
                // TextView has no layout yet.
                binding.nameText.post(() -> {
                    // The runnable of the lambda group androidx.activity.c_2 kind 10, which is not in
                    // the tree: it keeps the measured line count as the expanded height and shows
                    // "See More..." only when the text is longer than the collapsed 3 lines.
                    maxLines = binding.nameText.getLineCount();
                    // Example: a body laid out on 5 lines stores maxLines 5, shows the toggle and
                    // is clipped to 3; a 2-line body hides the toggle.
                    binding.costText.setVisibility(maxLines > 3 ? View.VISIBLE : View.GONE);
                    binding.nameText.setMaxLines(3);
                    binding.seeMoreText.setText("See More...");
                });

                // The toggle reads its state from the label text. A label containing "See More"
                // expands to the measured maxLines; any other label collapses back to 3. The
                // posted runnable resets the label, so each bind starts collapsed.
                binding.costText.setOnClickListener(v -> {
                    // ClickRouter kind 14 (its group waits in src/pending/java).
                    if (StringsKt.contains(binding.seeMoreText.getText().toString(), "See More", false)) {
                        binding.seeMoreText.setText("See Less...");
                        binding.contentText.setMaxLines(maxLines);
                    } else {
                        binding.seeMoreText.setText("See More...");
                        binding.contentText.setMaxLines(3);
                    }
                });

                // The pattern has no zone, so the date is read in the device's default time zone.
                // A string that does not match makes parse throw ParseException, which the catch
                // rethrows.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                String date = data.getNotificationDate();
                Date d = dateFormat.parse(date);
                Intrinsics.checkNotNullExpressionValue(d, "dateFormat.parse(date)");
                long timeInMillis = d.getTime();

                Context ctx = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "itemView.context");
                TimeAgo timeAgoFormatter = new TimeAgo(date, ctx);
                String timeago = timeAgoFormatter.formatRelativeTime(timeInMillis, false);

                TextView txtTime = binding.phoneText;
                txtTime.setText(timeago);

                RelativeLayout relativeLayout = (RelativeLayout) binding.rootLayout;
                // Selected state follows isSeen and is set on every bind, so a recycled row does
                // not keep the previous record's value.
                relativeLayout.setSelected(data.isSeen());

                final NotificationAdapter adapter = NotificationAdapter.this;
                // The position is read with getAdapterPosition when the click happens, not
                // captured at bind time, so it stays correct after the row moves.
                this.itemView.setOnClickListener(v -> {
                    // ClickDispatcher kind 9 (its group waits in src/pending/java).
                    adapter.itemClickListener.onItemClick(getAdapterPosition());
                });
            } catch (Throwable th) {
                // Any failure in bind, including the checked ParseException from parsing the date,
                // leaves bind unchanged rather than being swallowed.
                throw rethrow(th);
            }
        }

        // Rethrows any throwable, checked ones included, without wrapping it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is erased at runtime, so the cast does nothing and the original throwable is
            // thrown as is. The RuntimeException return type only lets callers write throw
            // rethrow(th).
            throw (T) thrown;
        }

    }


}
