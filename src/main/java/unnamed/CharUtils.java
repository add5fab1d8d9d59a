package unnamed;

import android.app.Activity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.text.CharsKt;

/** Character helpers (Kotlin's kotlin.text char functions), file helpers and a few app statics. */
public final class CharUtils {
    /** The float converter of animations (VectorConverter for Float): a number as a Float. */
    public static final CallbackConsumer converter = new CallbackConsumer() {
        @Override
        public Object invoke(Object value) {
            return ((Number) value).floatValue();
        }
    };

    public static PaintWrapper newPaint() {
        return new PaintWrapper();
    }
    /** The system-bars implementation kept for the whole process (pre-API-23 only). */
    public static SystemBarsController systemBars;

    /** The converter of animated Float values (see FilterRepository). */
    public static final FloatConverter FLOAT_CONVERTER = FloatConverter.INSTANCE;

    private CharUtils() {
    }

    // ---- characters ----

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static boolean isWhitespace(Character c) {
        return CharsKt.isWhitespace(c);
    }

    public static boolean isControlOrSpace(char c) {
        return Character.isISOControl(c) || CharsKt.isWhitespace(c);
    }

    public static boolean charEquals(char a, char b, boolean ignoreCase) {
        return CharsKt.equals(a, b, ignoreCase);
    }

    /** Throws unless radix is a valid radix (2 to 36); returns it. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }

    /** The decimal digit value of c, or null. */
    public static Integer digitOrNull(char c) {
        return CharsKt.digitToIntOrNull(c);
    }

    // ---- files ----

    /** The activity's private files directory, where the kiosk keeps its local files. */
    public static File resolveDataDirectory(Activity activity) {
        return activity.getFilesDir();
    }

    /** The file name without its last extension (Kotlin's File.nameWithoutExtension). */
    public static String nameWithoutExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    public static byte[] readBytes(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    public static String readText(File file) throws IOException {
        return new String(readBytes(file), StandardCharsets.UTF_8);
    }

    // ---- coroutines ----

    /** An exception from a coroutine's completion handler, to the context's handler. */
    public static void reportException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        ExceptionHandling.handleCoroutineException(context, exception);
    }

    /** HorizontalDivider (see DividerUi). */
    public static void divider(oe2 modifier, float thickness, long color, UiComposer composer, int changed, int defaults) {
        DividerUi.divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** A local file's name as its row shows it. */
    public static String displayName(java.io.File file) {
        return file.getName();
    }

    /** A file as a file:// Uri (Uri.fromFile). */
    public static android.net.Uri fromFile(java.io.File file) {
        return android.net.Uri.fromFile(file);
    }

    /**
     * Whether a URL may not hold c as it is: control characters, space, non-ASCII and the
     * characters that are never allowed unescaped in a URL ("<>{}|^`" and the double quote).
     */
    public static boolean isInvalidUrlChar(char c) {
        return c <= ' ' || c >= 0x7f || "\"<>{}|^`".indexOf(c) >= 0;
    }

    /** A horizontal line (see divider). */
    public static void line(oe2 modifier, float thickness, long color, UiComposer composer, int changed, int defaults) {
        divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** The folder where the local files live (the app's files folder). */
    public static java.io.File storageDir(android.content.Context context) {
        return context.getFilesDir();
    }

    /** The entries of directory sorted by name; empty when it cannot be read. */
    public static java.util.List<java.io.File> listEntries(java.io.File directory) {
        java.io.File[] entries = directory.listFiles();
        if (entries == null) {
            return new java.util.ArrayList<>();
        }
        java.util.List<java.io.File> list = new java.util.ArrayList<>(java.util.Arrays.asList(entries));
        list.sort(java.util.Comparator.comparing(java.io.File::getName, String.CASE_INSENSITIVE_ORDER));
        return list;
    }
}
