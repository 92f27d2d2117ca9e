package keyboard;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/**
 * Soft-keyboard helpers (the first commit's KeyboardUtils, imported from several packages; this is
 * the one copy): hide it for a fragment's view, or hide it whenever a field loses focus.
 */
public final class KeyboardUtils {

    public static void hideKeyboard(Fragment fragment) {
        View view = fragment.getView();
        if (view != null && fragment.getActivity() != null) {
            hideKeyboard(view);
        }
    }

    public static void setupAutoHide(View view) {
        view.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard(v);
            }
        });
    }

    private static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private KeyboardUtils() {
    }
}
