/*
 * A Runnable whose four untyped arguments are cast according to the opcode, so passing the wrong
 * types makes run throw ClassCastException. Opcode 6 streams a content URI into memory and
 * publishes the decoded text or an error message into two states. Opcode 13 computes a row's
 * displayed value through SwitchCallback and places it on the clipboard as plain text. Any other
 * opcode throws IllegalArgumentException when run, not when constructed.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The bodies DispatchTask launches from a settings row (kinds 10 and 18 there), chosen by opcode:
 * 6 reads a picked document as text into a content state (error state cleared), 13 copies the
 * UnifiedPush instance row's value as it shows (SwitchCallback 17) to the clipboard.
 */
public final class SettingsLaunchTask implements Runnable {
    // Same limit as the text editor (DispatchTask kind 17).
    private static final int MAX_BYTES = 131072;

    /**
     * Every opcode casts arg0 to a Context; the meaning of arg1 to arg3 depends on the opcode.
     */
    private final Object arg0;
    private final Object arg1;
    private final Object arg2;
    private final Object arg3;
    private final byte opcode;

    public SettingsLaunchTask(Object arg0, Object arg1, Object arg2, Object arg3, Object unused, byte opcode) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.opcode = opcode;
    }

    @Override
    public void run() {
        switch (opcode) {
            case 6:
                readDocument((Context) arg0, (Uri) arg1, (MutableStateAlias) arg2, (MutableStateAlias) arg3);
                return;
            case 13: {
                Context context = (Context) arg0;
                // The value is rendered exactly as the row shows it, and String.valueOf turns a
                // null result into the text "null".
                Object shown = new SwitchCallback(context, arg2, (byte) 17).invoke(arg1);
                ClipData clip = ClipData.newPlainText(context.getString(2131624894), String.valueOf(shown));
                ((ComposeClipboard) arg3).setClipEntry(new androidx.compose.ui.platform.ClipEntry(clip));
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown settings task " + opcode);
        }
    }

    private static void readDocument(Context context, Uri uri, MutableStateAlias content, MutableStateAlias error) {
        // try-with-resources closes the stream on every path, including the early returns below.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // A null stream is reported as an error, and the content state is left untouched.
            if (in == null) {
                error.setValue("Cannot open " + uri);
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                // The size is checked after each chunk. A file of exactly 131072 bytes passes,
                // while a 131073-byte file fails on the seventeenth 8192-byte read, and the
                // content keeps its old text.
                if (out.size() > MAX_BYTES) {
                    error.setValue("File larger than " + MAX_BYTES + " bytes");
                    return;
                }
            }
            // The bytes are decoded as UTF-8, and malformed sequences become replacement
            // characters instead of throwing.
            content.setValue(new String(out.toByteArray(), StandardCharsets.UTF_8));
            error.setValue(null);
        } catch (Exception e) {
            // Any exception from opening, reading or decoding ends here, and its message goes into
            // the error state.
            error.setValue(e.getMessage());
        }
    }
}
