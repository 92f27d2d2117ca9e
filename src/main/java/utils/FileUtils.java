package utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Files behind content and file uris (the profile photo upload). */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * The file of a file: uri; a content: uri is copied into the cache's upload folder first (not
     * over the cache file the app's own FileProvider uri may stand for).
     */
    public static File getFile(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String name = uri.getLastPathSegment() == null ? "upload" : new File(uri.getLastPathSegment()).getName();
        File folder = new File(context.getCacheDir(), "upload");
        folder.mkdirs();
        File file = new File(folder, name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }

    /** The path of getFile's file (the payment slips). */
    public static String getPath(Context context, Uri uri) {
        return getFile(context, uri).getPath();
    }

    /** getPath under the name PaymentFragment and PayAgainWithBankPaymentFragment call. */
    public static String getFilePath(Context context, Uri uri) {
        return getPath(context, uri);
    }
}
