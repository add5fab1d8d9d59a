/*
 * Gathers static helpers used across the app: Kotlin char checks, file reading and copying, URL
 * character tests, MIME lookup, and thin forwarders to the web-view screen and Compose widgets.
 * Most methods hand straight off to one library or app call; the web-view forwarders cast their
 * navigation argument to NavController where needed and pass everything else on unchanged.
 * saveToFile carries its own logic, picking a free file name and copying a content URI in blocks
 * while reporting progress. The static fields hold shared converters, a composable label and the
 * process-wide systemBars slot.
 */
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
            // Any Number is accepted, Integer or Double alike, and narrowed to float; a value that
            // is not a Number throws ClassCastException.
            return ((Number) value).floatValue();
        }
    };

    public static PaintWrapper newPaint() {
        // Each call returns a new PaintWrapper; nothing is cached.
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
        // A null Character throws NullPointerException when it is unboxed for the call.
        return CharsKt.isWhitespace(c);
    }

    public static boolean isControlOrSpace(char c) {
        // True for ISO control chars (code points 0 to 31 and 127 to 159) as well as for Kotlin
        // whitespace, so a tab counts either way.
        return Character.isISOControl(c) || CharsKt.isWhitespace(c);
    }

    public static boolean charEquals(char a, char b, boolean ignoreCase) {
        // With ignoreCase true, 'a' and 'A' compare equal; with false only identical chars do.
        return CharsKt.equals(a, b, ignoreCase);
    }

    /** Throws unless radix is a valid radix (2 to 36); returns it. */
    public static int checkRadix(int radix) {
        // For example 16 comes back as 16, while 1 or 37 throws.
        return CharsKt.checkRadix(radix);
    }

    /** The decimal digit value of c, or null. */
    public static Integer digitOrNull(char c) {
        // '7' gives 7, while a letter such as 'a' gives null.
        return CharsKt.digitToIntOrNull(c);
    }

    // ---- files ----

    /** The activity's private files directory, where the kiosk keeps its local files. */
    public static File resolveDataDirectory(Activity activity) {
        // Returns the same directory as storageDir does for that activity.
        return activity.getFilesDir();
    }

    /** The file name without its last extension (Kotlin's File.nameWithoutExtension). */
    public static String nameWithoutExtension(File file) {
        String name = file.getName();
        // Only the last dot splits: "a.tar.gz" gives "a.tar", "README" stays whole, and ".hidden"
        // gives an empty name.
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    public static byte[] readBytes(File file) throws IOException {
        // Reads the whole file into memory at once, and any IOException goes to the caller.
        return Files.readAllBytes(file.toPath());
    }

    /** Kotlin's File.readText(): an IOException passes through undeclared, as in Kotlin. */
    public static String readText(File file) {
        try {
            // Bytes are decoded as UTF-8 whatever the platform default is.
            return new String(readBytes(file), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // The type argument only satisfies the compiler; the original IOException is what
            // propagates, though readText declares no checked exception.
            throw CharUtils.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        // The cast is erased at run time, so t is thrown unchanged whatever T is.
        throw (T) t;
    }

    // ---- coroutines ----

    /** An exception from a coroutine's completion handler, to the context's handler. */
    public static void reportException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        ExceptionHandling.handleCoroutineException(context, exception);
    }

    /** HorizontalDivider (see DividerUi). */
    public static void divider(ModifierBase modifier, float thickness, long color, UiComposer composer, int changed, int defaults) {
        DividerUi.divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** A local file's name as its row shows it. */
    public static String displayName(java.io.File file) {
        return file.getName();
    }

    /** displayName under its short name. */
    public static String J(java.io.File file) {
        return displayName(file);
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
        // Example: '%' and 'a' pass, while ' ', a tab, DEL (0x7f) and 'é' all count as invalid.
        return c <= ' ' || c >= 0x7f || "\"<>{}|^`".indexOf(c) >= 0;
    }

    /** A horizontal line (see divider). */
    public static void line(ModifierBase modifier, float thickness, long color, UiComposer composer, int changed, int defaults) {
        divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** The folder where the local files live (the app's files folder). */
    public static java.io.File storageDir(android.content.Context context) {
        return context.getFilesDir();
    }

    /** The entries of directory sorted by name; empty when it cannot be read. */
    public static java.util.List<java.io.File> listEntries(java.io.File directory) {
        // listFiles gives null when directory is not a directory or cannot be read, hence the
        // empty-list branch.
        java.io.File[] entries = directory.listFiles();
        if (entries == null) {
            // A new mutable list, as in the sorted case, so callers may add to either.
            return new java.util.ArrayList<>();
        }
        java.util.List<java.io.File> list = new java.util.ArrayList<>(java.util.Arrays.asList(entries));
        // Case is ignored, so "apple" sorts before "Banana"; names equal apart from case keep
        // their listed order, since List.sort is stable.
        list.sort(java.util.Comparator.comparing(java.io.File::getName, String.CASE_INSENSITIVE_ORDER));
        return list;
    }

    /** The kiosk WebView's set-up and first load (see WebviewScreen.setUpWebView). */
    public static void setUpWebView(ConfigSource userSettings, ContentBlockingController blocking,
                                    SystemSettingsStore systemSettings, android.webkit.WebView webView,
                                    android.content.Context context, int index, NavigationCallbacks navController,
                                    Disposable2 owner, Activity activity, FragmentHost currentIndex,
                                    LazyValue blacklist, LazyValue whitelist, String url) {
        // navController must be a NavController at run time, or the cast throws
        // ClassCastException.
        WebviewScreen.setUpWebView(userSettings, blocking, systemSettings, webView, context, index,
                (NavController) navController, owner, activity, currentIndex, blacklist, whitelist, url);
    }
    /** Whether web view index has the focus (WebviewScreen.isCurrentWebView). */
    public static boolean isCurrentWebView(int index, ScreenNavigator navController, Disposable2 owner,
                                           Activity activity, IntStateCell currentIndex) {
        // The same cast rule as in setUpWebView applies to navController.
        return WebviewScreen.isCurrentWebView(index, (NavController) navController, owner, activity, currentIndex);
    }

    /** The focus check before the address bar follows a new URL (WebviewScreen.isCurrentWebView). */
    public static boolean canNavigate(int index, NavController navController, Disposable2 owner, Activity activity,
                                      PathState currentIndex) {
        // Here navController already is a NavController and currentIndex is a PathState, so no
        // cast is needed.
        return WebviewScreen.isCurrentWebView(index, navController, owner, activity, currentIndex);
    }

    /** Whether the web-view screen may act on events (WebviewScreen.canHandleEvents). */
    public static boolean canHandleEvents(NavController navController, Disposable2 owner, Activity activity) {
        return WebviewScreen.canHandleEvents(navController, owner, activity);
    }
    /** Whether the web-view screen's window effect applies now (WebviewScreen.canHandleEvents). */
    public static boolean shouldApply(NavigationHost navController, Disposable2 owner, Activity activity) {
        // Gives the same answer as canHandleEvents after casting navController to NavController.
        return WebviewScreen.canHandleEvents((NavController) navController, owner, activity);
    }

    /** Loads url through the allow and block lists (WebviewScreen.customLoadUrl). */
    public static void customLoadUrl(ConfigSource userSettings, ContentBlockingController blocking,
                                     SystemSettingsStore systemSettings, android.webkit.WebView webView,
                                     android.content.Context context, int index, NavigationController navController,
                                     Disposable2 owner, Activity activity, PageLoadHandler currentIndex,
                                     LazyValue blacklist, LazyValue whitelist, String url) {
        // navController is cast to NavController; every other argument passes on unchanged.
        WebviewScreen.customLoadUrl(userSettings, blocking, systemSettings, webView, context, index,
                (NavController) navController, owner, activity, currentIndex, blacklist, whitelist, url);
    }

    /** A typed address, already made a URL, loaded like any other (WebviewScreen.customLoadUrl). */
    public static void navigateToUrl(ConfigSource userSettings, ContentBlockingController blocking,
                                     SystemSettingsStore systemSettings, android.webkit.WebView webView,
                                     android.content.Context context, int index, NavController navController,
                                     Disposable2 owner, Activity activity, PageLoadHandler currentIndex,
                                     LazyValue blacklist, LazyValue whitelist, String url) {
        // Identical to customLoadUrl apart from parameter types; the URL is loaded with no further
        // change.
        WebviewScreen.customLoadUrl(userSettings, blocking, systemSettings, webView, context, index, navController,
                owner, activity, currentIndex, blacklist, whitelist, url);
    }

    /** A history entry's URL loaded once its index is selected (WebviewScreen.customLoadUrl). */
    public static void runScriptlet(ConfigSource userSettings, ContentBlockingController blocking,
                                    SystemSettingsStore systemSettings, android.webkit.WebView webView,
                                    android.content.Context context, int index, NavController navController,
                                    Disposable2 owner, Activity activity, ScriptHolder currentIndex,
                                    LazyValue blacklist, LazyValue whitelist, String url) {
        // Loads url through customLoadUrl with the caller's ScriptHolder as the index state and
        // does nothing else.
        WebviewScreen.customLoadUrl(userSettings, blocking, systemSettings, webView, context, index, navController,
                owner, activity, currentIndex, blacklist, whitelist, url);
    }

    /** Icon(painterResource(id)) with no content description and the default tint. */
    public static void drawIcon(int id, ComposeModifier modifier, Composer composer, int changed) {
        // The painter is resolved in the same composition before the icon is drawn.
        IconUi.icon(PainterResolver.painter(id, composer), null, modifier, ColorUtils.UNSPECIFIED, composer, changed, 0);
    }

    /** The clear button's label ("Reset") of the number-slider row. */
    public static final ComposableLambda DEFAULT = new ComposableLambda(-1201436615, new kotlin.jvm.functions.Function3<Object, Object, Object, Object>() {
        @Override
        public Object invoke(Object rowScope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            int flags = (Integer) changed;
            // When the composer says this group must run, the Reset string is read and shown;
            // otherwise the group is skipped and its earlier output kept.
            if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
                SettingRowLayout.text(ComposeUtils2.stringResource(R.string.reset, c), c);
            } else {
                c.skipToGroupEnd();
            }
            // Returns Unit, the value every Kotlin function without a result gives.
            return Unit.INSTANCE;
        }
    }, false);

    /** The MIME type of a content URI: the provider's, else the one its file extension stands for; null if neither. */
    public static String resolveMimeType(android.content.Context context, android.net.Uri uri) {
        // The provider's answer wins whenever it has one.
        String type = context.getContentResolver().getType(uri);
        if (type != null) {
            return type;
        }
        // The extension is taken from the whole URI string; no extension, or an empty one, yields
        // null without a map lookup.
        String extension = android.webkit.MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        // Lowercased with Locale.ROOT so "PDF" maps like "pdf" under any device locale.
        return extension == null || extension.isEmpty() ? null
                : android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(java.util.Locale.ROOT));
    }

    /**
     * Copies a content URI into directory under the provider's display name, passing the progress
     * to relay; returns the new file. A name already taken gets a numbered one.
     */
    public static java.io.File saveToFile(android.content.Context context, android.net.Uri uri, java.io.File directory, ProgressRelay relay,
            UriInfoProvider info) throws java.io.IOException {
        // A missing directory is created with its parents; if that fails, the method stops before
        // any file is touched.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new java.io.IOException("Cannot create " + directory);
        }
        // A slash in the display name would point into a subdirectory, so each one becomes an
        // underscore.
        String name = info.displayName().replace('/', '_');
        java.io.File target = new java.io.File(directory, name);
        int dot = name.lastIndexOf('.');
        // Example: if "report.pdf" exists, "report (1).pdf" is tried, then "report (2).pdf"; a
        // name with no dot, or one starting with a dot such as ".env", gets the number at its end.
        for (int n = 1; target.exists(); n++) {
            target = new java.io.File(directory, dot > 0 ? name.substring(0, dot) + " (" + n + ")" + name.substring(dot) : name + " (" + n + ")");
        }
        // The expected total comes from info and is passed unchanged with every progress update.
        long total = info.size();
        // Both streams close when the block ends, on success or failure.
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri);
                java.io.OutputStream out = new java.io.FileOutputStream(target)) {
            if (in == null) {
                throw new java.io.IOException("Unable to open InputStream for URI: " + uri);
            }
            byte[] buffer = new byte[64 * 1024];
            long copied = 0;
            int read;
            // read returns -1 at the end of the data; a zero-byte read just loops again.
            while ((read = in.read(buffer)) >= 0) {
                out.write(buffer, 0, read);
                copied += read;
                // Example: a 150 KiB source reports 64, 128 and then 150 KiB copied, each time
                // with the same total.
                relay.update(copied, total);
            }
        }
        return target;
    }
}
