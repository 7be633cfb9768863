package ca.sollevex.free.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Turns a picked image's Uri into a file that can be uploaded.
 */
public class FileUtils {

    /**
     * A file Uri gives its own file. Any other Uri is read through the ContentResolver and copied
     * to the cache directory under its display name, so the upload keeps the picture's name.
     */
    public static File getFile(Context context, Uri uri) {
        // The file is returned as is, with no copy.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        ContentResolver resolver = context.getContentResolver();
        // Used when the provider gives no cursor, no row or a null name. A Uri ending in
        // /images/42 gives "42".
        String name = uri.getLastPathSegment();
        // A null cursor is allowed: try-with-resources skips closing a null resource.
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        }
        // getName keeps only the last part, so a display name with slashes still lands in the
        // cache directory. An earlier copy with the same name is overwritten.
        File file = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // Read and write failures come out unchecked, so callers need no throws clause.
            throw new UncheckedIOException(e);
        }
        return file;
    }
}
