package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import utils.RegisterUtilsKt;

/**
 * The app's small UI and text helpers: toasts, snackbars, number and date formatting, the phone
 * check, the debounced click, bitmap encoding and the QR code. The first commit imports this one
 * class under many package names (utils, util, common, app.utils, app.common, app.toast,
 * app.format, toast, cb, and util.AppUtils); they all mean this class.
 */
public final class ToastUtils {

    /** A second tap within this many milliseconds of the last accepted one is ignored. */
    private static final long SAFE_CLICK_INTERVAL_MS = 1000;

    private ToastUtils() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Same as showToast. */
    public static void show(Context context, String message) {
        showToast(context, message);
    }

    /** A short snackbar on view. context is not used; callers pass it along. */
    public static void showSnackbar(View view, String message, Context context) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    /** Same as showSnackbar. */
    public static void showMessage(View view, String message, Context context) {
        showSnackbar(view, message, context);
    }

    /** Shown instead of a request when the device is offline. */
    public static void showNoInternet(Context context) {
        showToast(context, "No internet connection");
    }

    /**
     * Tells the user the OTP was sent, in the language the caller passes: "eng", "uni" (Myanmar,
     * Unicode) or "zawgyi" (the same Myanmar text in Zawgyi). Anything else gets English.
     */
    public static void showSentMessage(Context context, String language) {
        String message;
        if ("uni".equals(language)) {
            message = "OTP \u1015\u102d\u102f\u1037\u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e\u104b";
        } else if ("zawgyi".equals(language)) {
            message = "OTP \u1015\u102d\u102f\u1094\u107f\u1015\u102e\u1038\u1015\u102b\u107f\u1015\u102e\u104b";
        } else {
            message = "OTP has been sent.";
        }
        showToast(context, message);
    }

    /** Thousands separated, no decimals: 15000 gives "15,000". */
    public static String formatPrice(Number amount) {
        return new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US)).format(amount);
    }

    /** Same as formatPrice. */
    public static String formatNumber(Number amount) {
        return formatPrice(amount);
    }

    /** Same as formatPrice. */
    public static String formatAmount(Number amount) {
        return formatPrice(amount);
    }

    /** A server date such as "2024-05-07T10:41:48" shown as "07 May 2024". */
    public static String formatDate(String date) {
        try {
            return new SimpleDateFormat("dd MMM yyyy", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(date));
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * A delivery date in the form the slot screen compares and sends: the part before "T", so
     * "2024-05-07T00:00:00" gives "2024-05-07". A date without "T" is returned as it is.
     */
    public static String format(String date) {
        int timeStart = date.indexOf('T');
        return timeStart < 0 ? date : date.substring(0, timeStart);
    }

    /**
     * Keeps only the digits of text, with Myanmar digits (U+1040 to U+1049) turned into ASCII
     * ones, so a Myanmar "07" gives "07". Of a delivery date, only the day's: "2024-05-07T00:00:00"
     * gives "07" (the date screen's day labels).
     */
    public static String toEnglishDigits(String text) {
        text = format(text).substring(format(text).lastIndexOf('-') + 1);
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '\u1040' && c <= '\u1049') {
                digits.append((char) ('0' + (c - '\u1040')));
            } else if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /** Whether text looks like a phone number rather than, say, an email address. */
    /** isValidPhone under the name PayAgainFragment calls. */
    public static boolean isValidNumber(String text) {
        return isValidPhone(text);
    }

    public static boolean isValidPhone(String text) {
        return Patterns.PHONE.matcher(text).matches();
    }

    /** Runs onClick for a tap on view, ignoring taps that come within a second of the last one. */
    public static void setSafeClickListener(View view, final Function1<? super View, Unit> onClick) {
        view.setOnClickListener(new View.OnClickListener() {
            // Starts one interval back, so the first tap always goes through.
            private long lastClickTime = -SAFE_CLICK_INTERVAL_MS;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - lastClickTime < SAFE_CLICK_INTERVAL_MS) {
                    return;
                }
                lastClickTime = now;
                onClick.invoke(v);
            }
        });
    }

    /** Turns a back arrow round when the screen is laid out right to left. */
    public static void mirrorIfRtl(View view) {
        if (view.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            view.setRotation(180f);
        }
    }

    /** Colours a password rule line: green when the rule is met, grey when it is not. */
    public static void setConstraintState(TextView view, Context context, boolean met) {
        view.setTextColor(ContextCompat.getColor(context,
                met ? android.R.color.holo_green_dark : android.R.color.darker_gray));
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused == null) {
            focused = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }

    /** The bitmap as a Base64 JPEG, the form payment slips are uploaded in. */
    /** encodeBitmap under the name PayAgainFragment calls. */
    public static String bitmapToString(Bitmap bitmap) {
        return encodeBitmap(bitmap);
    }

    public static String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
    }

    /** Writes the bitmap as a JPEG in the app's cache folder and returns that file's Uri. */
    public static Uri saveBitmapToUri(Bitmap bitmap, Context context) {
        File file = new File(context.getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return fileToUri(file, context);
    }

    /** The file's content Uri (utils.getFileUri); the file is in the cache directory. */
    public static Uri fileToUri(File file, Context context) {
        return RegisterUtilsKt.getFileUri(file, context);
    }

    /** A 512 x 512 black and white QR code of content. */
    public static Bitmap generateQrCode(String content) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 512, 512);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565);
    }
}
