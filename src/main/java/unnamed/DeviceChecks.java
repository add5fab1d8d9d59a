/*
 * Tests app capability through the file system; supportsViewer is true only for a directory, so a
 * plain file of that name gives false.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/** What this device can do for the web helpers. */
public final class DeviceChecks {
    private DeviceChecks() {
    }

    /**
     * Whether PDFs can be shown in the app: the viewer's PDF.js files are in the app's files
     * (the directory that the delete-PDF-viewer-files action removes).
     */
    public static boolean supportsViewer(Context context) {
        return new File(context.getFilesDir(), "pdfjs-dist").isDirectory();
    }
}
