/*
 * Shows a list of Alarm rows in a RecyclerView. onCreateViewHolder inflates the row layout and
 * binds its six child views by hand into a ViewholderInAlarmBinding. If a view is absent, it fails
 * with a NullPointerException that names the first one it could not find. onBindViewHolder then
 * fills a row from alarmList: the image through Glide, the label, and the time split over two text
 * views by AlarmValuesMapper. It also sets a ClickDispatcher of type 0, so a tap hands that row's
 * Alarm to the listener given at construction.
 */
package app.alarm.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalroza.futuremall.R;

import java.util.ArrayList;

import model.Alarm;
import databinding.ViewholderInAlarmBinding;
import util.AlarmValuesMapper;

public final class AlarmAdapter extends RecyclerView.Adapter {
    /**
     * Read on every bind and by getItemCount; it is public and not final, so after replacing or
     * changing it the adapter must be notified for the rows to follow.
     */
    public ArrayList<Alarm> alarmList;
    public final OnAlarmClickListener listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns an AlarmViewHolder.
        AlarmViewHolder holder = (AlarmViewHolder) viewHolder;
        Alarm alarm = alarmList.get(position);
        // The placeholder drawable is shown while Glide loads imageUrl into the row's image view.
        Glide.with(holder.itemView.getContext()).load(alarm.imageUrl).placeholder(R.drawable.ic_reminder_placeholder).into((ImageView) holder.binding.ivAlarmItem);
        holder.binding.tvAlarmTitle.setText(alarm.label);
        // The same alarm.time feeds this view and the AM/PM view below, so both always describe
        // one value.
        holder.binding.tvAlarmTime.setText(AlarmValuesMapper.getTime(alarm.time));
        holder.binding.tvAlarmTimeFormat.setText(AlarmValuesMapper.getAmPm(alarm.time));
        View root = (RelativeLayout) holder.binding.rootView;
        // A fresh listener per bind captures the Alarm object itself rather than the position, so
        // a recycled row always reports the alarm it currently shows; case 0 of ClickDispatcher
        // calls listener.onAlarmClick with it.
        root.setOnClickListener(new ClickDispatcher(this, alarm, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_in_alarm, parent, false);
        // missingId is moved forward before each lookup, so when the nested checks fall through it
        // holds the id of the first view not found; for example, a layout lacking ivAlarmNext ends
        // with missingId set to R.id.ivAlarmNext.
        int missingId = R.id.ivAlarmItem;
        ImageView ivAlarmItem = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAlarmItem);
        if (ivAlarmItem != null) {
            missingId = R.id.ivAlarmNext;
            ImageView ivAlarmNext = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAlarmNext);
            if (ivAlarmNext != null) {
                missingId = R.id.rlImageView;
                RelativeLayout rlImageView = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlImageView);
                if (rlImageView != null) {
                    missingId = R.id.tvAlarmTime;
                    TextView tvAlarmTime = (TextView) ViewBindings.findChildViewById(view, R.id.tvAlarmTime);
                    if (tvAlarmTime != null) {
                        missingId = R.id.tvAlarmTimeFormat;
                        TextView tvAlarmTimeFormat = (TextView) ViewBindings.findChildViewById(view, R.id.tvAlarmTimeFormat);
                        if (tvAlarmTimeFormat != null) {
                            missingId = R.id.tvAlarmTitle;
                            TextView tvAlarmTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvAlarmTitle);
                            if (tvAlarmTitle != null) {
                                // The layout's root must be a RelativeLayout, both for this cast
                                // and for AlarmViewHolder's itemView.
                                RelativeLayout root = (RelativeLayout) view;
                                ViewholderInAlarmBinding binding = new ViewholderInAlarmBinding(root, ivAlarmItem,
                                        ivAlarmNext, rlImageView, tvAlarmTime, tvAlarmTimeFormat, tvAlarmTitle);
                                return new AlarmViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * The list is stored by reference, so later changes made through the caller's list are what
     * getItemCount and onBindViewHolder see.
     */
    public AlarmAdapter(ArrayList<Alarm> alarmList, OnAlarmClickListener listener) {
        this.alarmList = alarmList;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return alarmList.size();
    }

    public final class AlarmViewHolder extends RecyclerView.ViewHolder {
        public final ViewholderInAlarmBinding binding;

        public AlarmViewHolder(ViewholderInAlarmBinding binding) {
            // The binding's root becomes the holder's itemView, which RecyclerView attaches and
            // recycles.
            super((RelativeLayout) binding.rootView);
            this.binding = binding;
        }
    }

    public interface OnAlarmClickListener {
        /**
         * Receives the Alarm of the tapped row, as captured at its last bind.
         */
        void onAlarmClick(Alarm alarm);
    }
}
