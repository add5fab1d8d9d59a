/*
 * Collects small static helpers: random message ids, three-part string joins, density unit
 * conversions, drawing shortcuts, composition key-hash writes and the endings of generated
 * toString text. Many helpers forward to one shared implementation under several names, so
 * changing that target changes every alias.
 */
package unnamed;

import java.util.UUID;

/**
 * Message ids for outbound MQTT messages, and the string joins callers use.
 */
public final class ClientIdProvider {
    private ClientIdProvider() {
    }

    // A fresh random id for each outbound message.
    public static String generate() {
        // A random UUID in its 36-character text form, so ids from separate calls practically
        // never collide.
        return UUID.randomUUID().toString();
    }

    public static String generateClientId() {
        // Client ids use the same random scheme as message ids.
        return generate();
    }

    public static String concat(String first, String second, String third) {
        // A null part is joined as the text null, because string concatenation converts it.
        return first + second + third;
    }

    public static String wrap(String prefix, String value, String suffix) {
        return concat(prefix, value, suffix);
    }

    public static String joinParts(String prefix, String value, String suffix) {
        return concat(prefix, value, suffix);
    }
    /** dp to whole pixels in the given density (Density.roundToPx). */
    public static int toPixels(float dp, CallbackRequest density) {
        // Rounding is left to the density object; roundToPx and roundDpToPx make the same call.
        return density.roundToPx(dp);
    }

    public static int roundToPx(float dp, CallbackRequest density) {
        return toPixels(dp, density);
    }

    /**
     * DrawScope.drawPath with defaults: bit 2 of defaults means no alpha was given (full alpha),
     * bit 3 no style (fill, passed as null).
     */
    public static void drawPath(DrawTarget target, sf path, SolidFill brush, float alpha, Object style, int defaults) {
        // defaults is a bit mask of omitted arguments. For example, 12 sets both bits, giving
        // alpha 1 and a null style whatever values were passed.
        if ((defaults & 4) != 0) {
            alpha = 1.0F;
        }
        if ((defaults & 8) != 0) {
            style = null;
        }
        target.drawPath(path, brush, alpha, style);
    }

    /** The second half of SetCompositeKeyHash under this name; see NodeUpdater.applyKeyHash. */
    public static void applyKeyHash(int hash, ComposeContext composer, int value, NodeSetter setter) {
        // applyKeyHash, updateCompositeKeyHash, setNodeKey, updateKeyHash and reconcileNode all
        // forward the same four arguments to NodeUpdater.applyKeyHash.
        NodeUpdater.applyKeyHash(hash, composer, value, setter);
    }

    /** applyKeyHash under the name ComposableLambda4 calls. */
    public static void updateCompositeKeyHash(int hash, ComposeContext composer, int value, NodeSetter setter) {
        NodeUpdater.applyKeyHash(hash, composer, value, setter);
    }

    /** A dp size (two floats packed) to a px size in density (DpSize.toSize). */
    public static long convertSize(long dpSize, CallbackRequest density) {
        // The packed long holds the width in the high 32 bits and the height in the low 32, each
        // as float bits, and both are multiplied by density. For example, 10 by 20 dp at density 2
        // becomes 20 by 40 px.
        return packFloats(Float.intBitsToFloat((int) (dpSize >>> 32)) * density.getDensity(),
                Float.intBitsToFloat((int) dpSize) * density.getDensity());
    }

    /** A px size to a dp size in density (Size.toDpSize). */
    public static long convertSizeScaled(long size, CallbackRequest density) {
        // The inverse of convertSize: both halves are divided by density, so 20 by 40 px at
        // density 2 gives 10 by 20 dp.
        return packFloats(Float.intBitsToFloat((int) (size >>> 32)) / density.getDensity(),
                Float.intBitsToFloat((int) size) / density.getDensity());
    }

    /** sp to px in density (TextUnit.toPx). */
    public static float toPx(long sp, CallbackRequest density) {
        // Converts sp to dp through CollectionsUtil.toDp first, then multiplies by density to
        // reach pixels.
        return CollectionsUtil.toDp(sp, density) * density.getDensity();
    }

    private static long packFloats(float first, float second) {
        // The low half is masked to 32 bits so that a negative second float's sign extension does
        // not overwrite the high half.
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    /** Writes a node's compound key hash: remembered, then applied through the setter. */
    public static void applyHash(int hash, ComposerBase composer, int value, ei setter) {
        ((ComposeContext) composer).updateRememberedValue(hash);
        ((Composer) composer).apply(value, setter);
    }

    /** The same through a setter typed as ComposeNodeRef. */
    public static void applyHash(int hash, ComposerBase composer, int value, ComposeNodeRef setter) {
        ((ComposeContext) composer).updateRememberedValue(hash);
        ((Composer) composer).apply(value, setter);
    }

    /** remember { MutableInteractionSource() } in the current slot. */
    public static InteractionTracker rememberTracker(ComposerBase composer) {
        return o74.s((ComposeContext) composer);
    }

    /** The three strings joined (a compiled string template). */
    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** The ending of a generated toString (see StringBuilderOps). */
    public static String buildString(StringBuilder builder, float value, char closing) {
        // buildString and its three aliases below all call StringBuilderOps.appendAndClose,
        // differing only in name.
        return StringBuilderOps.appendAndClose(builder, value, closing);
    }

    /** buildString under the name the text transforms use. */
    public static String appendFloatAndClose(StringBuilder builder, float value, char closing) {
        return StringBuilderOps.appendAndClose(builder, value, closing);
    }

    /** buildString under the name the path segments use. */
    public static String appendClosing(StringBuilder builder, float value, char closing) {
        return StringBuilderOps.appendAndClose(builder, value, closing);
    }

    public static String appendAndClose(StringBuilder builder, float value, char closing) {
        return StringBuilderOps.appendAndClose(builder, value, closing);
    }

    /** Density's conversions as statics over density (see CallbackRequest). */
    public static long dpSizeToSize(long dpSize, CallbackRequest density) {
        // Unlike convertSize, which multiplies in this class, this asks the density object to do
        // the conversion.
        return density.toSize(dpSize);
    }

    public static long sizeToDpSize(long size, CallbackRequest density) {
        return density.toDpSize(size);
    }

    public static int roundDpToPx(float dp, CallbackRequest density) {
        return density.roundToPx(dp);
    }

    public static float spToPx(long sp, CallbackRequest density) {
        return density.toPxFromSp(sp);
    }

    /** DrawScope.drawLine on the scope's canvas; the stand-in paint takes width and cap, not the colour. mask marks the defaulted arguments. */
    public static void drawLine(DrawingScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        // A new paint is built for each call, holding only the stroke width and cap.
        PaintWrapper paint = new PaintWrapper();
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(cap);
        scope.getDrawContext().getCanvas().drawLine(start, end, paint);
    }

    /** Writes the composite key hash into the current node (see NodeUpdater.applyKeyHash). */
    public static void setNodeKey(int hash, Composer composer, int value, ComposeNodeRef setter) {
        NodeUpdater.applyKeyHash(hash, composer, value, setter);
    }

    /** SetCompositeKeyHash under the name inline layouts use; see NodeUpdater.applyKeyHash. */
    public static void updateKeyHash(int hash, ComposeContext composer, int value, NodeSetter setter) {
        NodeUpdater.applyKeyHash(hash, composer, value, setter);
    }

    /** The end of a generated toString: the last value, then the closing text. */
    public static String appendAndBuild(StringBuilder builder, String value, String closing) {
        // Appends value and then closing, and returns the builder's whole text; the builder itself
        // keeps the appended text.
        return builder.append(value).append(closing).toString();
    }

    /** updateKeyHash under the name the settings rows use. */
    public static void reconcileNode(int hash, ComposeContext composer, int value, NodeSetter setter) {
        NodeUpdater.applyKeyHash(hash, composer, value, setter);
    }

    /** IllegalStateException with message, for the caller to throw (Kotlin's error()). */
    public static IllegalStateException illegalState(String message) {
        // Returned rather than thrown, so the caller can write throw illegalState(message) and
        // control visibly ends there.
        return new IllegalStateException(message);
    }
}
