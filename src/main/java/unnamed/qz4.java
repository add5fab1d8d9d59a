/*
 * Card and elevation tokens, value converters, and small helpers for item icons, dividers, files
 * and content URIs.
 */
package unnamed;

/** Card and elevation tokens under a short name. */
public final class qz4 {
    /** The card's container shape (ShapeKeyTokens.CornerMedium, 12 dp). */
    public static final Shape a_2 = new CornerShape(12.0F);
    /** The outlined card's outline width in dp. */
    public static final float b_2 = 1.0F;
    /** Dp's converter to the float that elevation animations move (Dp.VectorConverter). */
    public static final kotlin.jvm.functions.Function1<Object, Object> G = dp -> ((DpLength) dp).f;

    private qz4() {
    }

    /**
     * An item's icon image (the app icon of a list row): one leaf node with the modifier; the icon
     * itself is the stand-in renderer's to draw.
     */
    public static void d(Object icon, ComposeModifier modifier, ComposerBase composer, int changed) {
        // Emits exactly one leaf node with the given modifier under a fixed group key, so each
        // call adds one node.
        LeafNode.emit((UiComposer) composer, -1208713571, modifier);
    }

    /** Float's converter to the float that animations move (Float.VectorConverter): the value itself. */
    public static final kotlin.jvm.functions.Function1<Object, Object> E = value -> value;

    /** HorizontalDivider (see Dividers). */
    public static void g(Object modifier, float thickness, long color, ComposerBase composer, int changed, int defaults) {
        Dividers.horizontalDivider(modifier, thickness, color, (UiComposer) composer, changed, defaults);
    }

    /**
     * Whether uri reaches the device's own files through a content provider (a content:// URI),
     * which the URL check treats like a file URL.
     */
    public static boolean S(android.net.Uri uri) {
        // The scheme test ignores case, so CONTENT also matches. A URI without a scheme gives
        // null, which equalsIgnoreCase treats as no match, so the result is false.
        return "content".equalsIgnoreCase(uri.getScheme());
    }

    /** A file's name (M) and absolute path (J). */
    public static String M(java.io.File file) {
        // Only the last path segment is returned; for /a/b/c.apk that is c.apk.
        return file.getName();
    }

    public static String J(java.io.File file) {
        // A relative file is resolved against the process's working directory.
        return file.getAbsolutePath();
    }

    /** The content URI of a file in the files folder, as UpdateFileProvider serves it (files/NAME). */
    public static String K(java.io.File file) {
        return new android.net.Uri.Builder().scheme("content").authority(UpdateFileProvider.AUTHORITY).appendPath("files")
                .appendPath(file.getName()).build().toString();
    }
}
