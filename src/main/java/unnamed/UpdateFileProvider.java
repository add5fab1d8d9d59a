/*
 * Answers content URIs with a read-only file and a MIME type. A URI of the form files/NAME maps to
 * NAME in the app's files folder and gets a type guessed from the name. Every other URI maps to
 * the downloaded update and gets the package-archive type. Query, insert, update and delete change
 * nothing and return null or 0.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;
import java.util.List;

/**
 * Serves, read only, the downloaded update (UpdateStatus.file) to the package installer and the
 * files folder's files under files/NAME (their content URIs, which the files screen copies and opens).
 */
public final class UpdateFileProvider extends ContentProvider {
    /**
     * Content URIs reach this provider only when the manifest declares it under this same string.
     */
    public static final String AUTHORITY = "uk.belvetix.webviewkiosk.update";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String name = fileName(uri);
        // The requested mode is ignored: every file opens read-only. A missing file makes open
        // throw FileNotFoundException.
        File file = name != null ? new File(getContext().getFilesDir(), name) : UpdateStatus.file(getContext());
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        String name = fileName(uri);
        // The type comes from the extension alone, for example files/notes.txt gives text/plain;
        // an unknown extension gives null.
        return name != null ? URLConnection.guessContentTypeFromName(name) : "application/vnd.android.package-archive";
    }

    /** The name of files/NAME (a file directly in the files folder), else null. */
    private static String fileName(Uri uri) {
        List<String> segments = uri.getPathSegments();
        // Segments arrive decoded, and getName keeps the text after the last separator, so a
        // second segment of sub/report.pdf becomes report.pdf. One or three segments give null.
        return segments.size() == 2 && "files".equals(segments.get(0)) ? new File(segments.get(1)).getName() : null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
