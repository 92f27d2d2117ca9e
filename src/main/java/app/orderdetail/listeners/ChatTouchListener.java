/*
 * Hides the soft keyboard on every touch that reaches the view this listener is attached to in
 * ChatFragment.
 */
package app.orderdetail.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.jalroza.orderdetail.ui.ChatFragment;

import common.ChatState;

import kotlin.jvm.internal.Intrinsics;

public final class ChatTouchListener implements View.OnTouchListener {
    public final ChatFragment fragment;

    public ChatTouchListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ChatFragment chatFragment = this.fragment;
        int defaultIndex = ChatFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");


        ChatState.INSTANCE.hideKeyboard(chatFragment);


        // Returning false leaves the event unconsumed, so the view still handles its own scrolling
        // and clicks.
        return false;
    }
}
