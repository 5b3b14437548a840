// Stand-in for the support library's FileProvider: gives the app's private files content:// URIs
// (content://<authority>/files/<path under the files folder>) and serves them to the app that
// receives one: open, type, display name and size.
package android.support.v4.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Nothing checks at attach that the provider is unexported and grants URI permissions, which the
 * library enforces.
 */
public class FileProvider extends ContentProvider {
    private static final String FILES = "files";

    public static Uri getUriForFile(Context context, String authority, File file) {
        // Only the files folder is served; the library maps the roots named in its XML paths.
        String root = canonical(context.getFilesDir());
        String path = canonical(file);
        if (!path.startsWith(root + File.separator)) {
            throw new IllegalArgumentException("Not in the app's files folder: " + file);
        }
        return new Uri.Builder().scheme("content").authority(authority)
                .appendPath(FILES).appendEncodedPath(Uri.encode(path.substring(root.length() + 1), "/"))
                .build();
    }

    private static String canonical(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private File fileFor(Uri uri) throws FileNotFoundException {
        String path = uri.getPath();
        String prefix = "/" + FILES + "/";
        if (path == null || !path.startsWith(prefix)) {
            throw new FileNotFoundException(String.valueOf(uri));
        }
        File root = getContext().getFilesDir();
        File file = new File(root, path.substring(prefix.length()));
        if (!canonical(file).startsWith(canonical(root) + File.separator)) {
            throw new FileNotFoundException(String.valueOf(uri));
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode is ignored and files always open read-only; the library honours the mode.
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        if (dot >= 0) {
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
            if (type != null) {
                return type;
            }
        }
        return "application/octet-stream";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileFor(uri);
        } catch (FileNotFoundException e) {
            // Null here for an unknown path; the library throws instead.
            return null;
        }
        if (projection == null) {
            projection = new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        }
        MatrixCursor cursor = new MatrixCursor(projection, 1);
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            // Other columns stay in the row as null; the library drops them.
            if (OpenableColumns.DISPLAY_NAME.equals(projection[i])) {
                row[i] = file.getName();
            } else if (OpenableColumns.SIZE.equals(projection[i])) {
                row[i] = file.length();
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            return fileFor(uri).delete() ? 1 : 0;
        } catch (FileNotFoundException e) {
            return 0;
        }
    }
}
