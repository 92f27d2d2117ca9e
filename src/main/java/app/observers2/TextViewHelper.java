/*
 * The one-name helper the first commit calls as TextViewHelper.setText (missing from it): appends the
 * text to the builder and shows the result in the TextView.
 */
package app.observers2;

import android.widget.TextView;

public final class TextViewHelper {

    public static void setText(StringBuilder builder, String text, TextView textView) {
        builder.append(text);
        textView.setText(builder.toString());
    }
}
