/*
 * Stand-in for com.smarteist.autoimageslider.SliderView (the smarteist autoimageslider library,
 * which no registry serves): a small working slider. It shows one page of its adapter at a time,
 * moves to the next page every scrollTimeInSec seconds while auto-cycling, and tells the page
 * listener the new position. Only the members the app calls are here.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Shows one page at a time and steps forward with wraparound while cycling, with no swiping,
 * unlike the library, whose pages can be swiped.
 */
public class SliderView extends FrameLayout {

    public interface OnSliderPageListener {
        void onSliderPageChanged(int position);
    }

    private SliderViewAdapter adapter;
    private SliderViewAdapter.ViewHolder holder;
    private OnSliderPageListener pageListener;
    private int position;
    private int scrollTimeInSec = 2;
    private boolean autoCycle;
    private boolean cycling;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!cycling) return;
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentPagePosition((position + 1) % adapter.getCount());
            }
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setSliderAdapter(SliderViewAdapter sliderAdapter) {
        adapter = sliderAdapter;
        removeAllViews();
        holder = null;
        position = 0;
        if (adapter.getCount() > 0) {
            holder = adapter.onCreateViewHolder(this);
            addView(holder.itemView);
            adapter.onBindViewHolder(holder, 0);
        }
        if (autoCycle) startAutoCycle();
    }

    public SliderViewAdapter getSliderAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public void setCurrentPagePosition(int newPosition) {
        if (adapter == null || newPosition < 0 || newPosition >= adapter.getCount()) return;
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this);
            addView(holder.itemView);
        }
        position = newPosition;
        adapter.onBindViewHolder(holder, position);
        if (pageListener != null) pageListener.onSliderPageChanged(position);
    }

    public int getCurrentPagePosition() {
        return position;
    }

    public void setCurrentPageListener(OnSliderPageListener listener) {
        pageListener = listener;
    }

    /**
     * This setter and the next two do nothing in this stub, whereas the library draws a page
     * indicator, animates page changes and can cycle backwards.
     */
    public void setIndicatorAnimation(IndicatorAnimationType type) {
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setAutoCycleDirection(int direction) {
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    public void startAutoCycle() {
        removeCallbacks(next);
        cycling = true;
        postDelayed(next, scrollTimeInSec * 1000L);
    }

    public void stopAutoCycle() {
        cycling = false;
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoCycle();
        super.onDetachedFromWindow();
    }
}
