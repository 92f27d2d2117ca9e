package common;

import android.view.ViewTreeObserver;
import android.widget.EditText;

import utils.ShowKeyboardRunnable;

/** Shows the keyboard for the input once its window gains focus, then stops listening (missing from the first commit). */
public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final EditText input;

    public WindowFocusListener(EditText input) {
        this.input = input;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            input.post(new ShowKeyboardRunnable(input, 1));
            input.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
        }
    }
}
