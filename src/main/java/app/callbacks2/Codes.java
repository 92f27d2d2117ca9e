/*
 * Static helpers that read a TextView's text as an int, throwing NumberFormatException for
 * anything but a whole number, and turn status and step codes into fixed names.
 */
package app.callbacks2;

import android.widget.TextView;

public final class Codes {
    public static int parseTextInt(TextView v) {
        return Integer.parseInt(v.getText().toString());
    }

    public static String statusName(int s) {
        switch (s) {
            case 1:
                return "OK";
            case 2:
                return "BAD_CONFIG";
            default:
                // Unlisted codes, including 0 and negatives, give the four-letter string "null",
                // not a null reference.
                return "null";
        }
    }

    public static String stepName(int s) {
        switch (s) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "SWITCH_TO_SOURCE_SERVICE";
            case 3:
                return "DECODE_DATA";
            default:
                return "null";
        }
    }
}
