package utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows the soft keyboard for a view once posted (the first commit names it, the class was missing). */
public final class ShowKeyboardRunnable implements Runnable {
    public final View view;
    public final int flags;

    public ShowKeyboardRunnable(View view, int flags) {
        this.view = view;
        this.flags = flags;
    }

    @Override
    public void run() {
        InputMethodManager keyboard = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(view, flags);
    }
}
