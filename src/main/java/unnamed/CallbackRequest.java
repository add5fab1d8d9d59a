/*
 * Every conversion rests on getDensity and getFontScale. Dp times density gives px, px divided by
 * density gives dp, and sp is multiplied by the font scale before density applies. Most other
 * methods are aliases that call one of these. getDensity and getDensityScale call each other, so
 * an implementor must override one of them, or either call loops until StackOverflowError.
 */
package unnamed;

/**
 * Density: converts dp, sp and px for a screen density and font scale (Compose's Density). Each
 * implementor names the conversions its own way, so every name is here once, worked out from
 * density and fontScale. Sp values are packed TextUnits (unit type in the high 32 bits, the
 * float's bits in the low 32); sizes pack two floats (width high, height low).
 */
public interface CallbackRequest extends ScreenDensity {
    /**
     * The sp unit tag in the high word; toDpFromSp compares bits 32 to 39 against it.
     */
    long SP_TYPE = 1L << 32;

    // Implementors give density and font scale under one of their names; each answers through the other.
    default float getDensity() {
        return getDensityScale();
    }

    default float getDensityScale() {
        return getDensity();
    }

    /**
     * Has no default. The sp conversions divide and multiply by it, so a font scale of zero gives
     * infinite or NaN sp.
     */
    float getFontScale();

    default float getScale() {
        return getFontScale();
    }

    /** dp to px. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** dp to px, rounded (roundToPx). */
    default int toIntPx(float dp) {
        return roundToPx(dp);
    }

    default float dpToPx(float dp) {
        return toPx(dp);
    }

    /** dp to px, rounded; an infinite dp gives Integer.MAX_VALUE. */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        // Both infinities map to Integer.MAX_VALUE; a finite value rounds half up, so 10.25dp at
        // density 2 gives 20.5 and then 21.
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default int roundToPxFromDp(float dp) {
        return roundToPx(dp);
    }

    default float toDpFromPx(float px) {
        return px / getDensity();
    }

    default float toDpFromIntPx(int px) {
        return px / getDensity();
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    default float toDpFromInt(int px) {
        return px / getDensity();
    }

    default float toDpFromFloat(float px) {
        return px / getDensity();
    }

    /** em to px at this density. */
    default float toPxFromEm(float value) {
        return getDensity() * value;
    }

    /** sp to dp: the font scale applies linearly. */
    default float toDpFromSp(long sp) {
        // Only the unit byte above bit 32 is checked. For example, 0x1_4180_0000 passes, reads
        // 16.0f and gives 32 at font scale 2.
        if ((sp & 0xFF00000000L) != SP_TYPE) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return Float.intBitsToFloat((int) sp) * getFontScale();
    }

    /** Another name for toDpFromSp, as one implementor calls it. */
    default float toDpFromPx(long sp) {
        // This long overload is separate from toDpFromPx(float): a long argument is read as packed
        // sp, not as px.
        return toDpFromSp(sp);
    }

    default float toPxFromSp(long sp) {
        // Sp goes to dp through the font scale, then to px through density; 16sp at font scale 1.5
        // and density 2 gives 48px.
        return toPx(toDpFromSp(sp));
    }

    default int roundToPxFromSp(long sp) {
        return Math.round(toPxFromSp(sp));
    }

    /**
     * Overloads roundToPx(float) by argument type: a long argument is read as packed sp.
     */
    default int roundToPx(long sp) {
        return roundToPxFromSp(sp);
    }

    /** px to sp. */
    default long toSp(float px) {
        // Converts px to dp, divides by the font scale and tags the result as sp. For example,
        // 48px at density 2 and font scale 1.5 gives 16sp.
        return SP_TYPE | (Float.floatToRawIntBits(toDpFromPx(px) / getFontScale()) & 0xFFFFFFFFL);
    }

    /** dp to sp. */
    default long toPxFromDpScaled(float dp) {
        // The result is packed sp, dp divided by the font scale, so 24dp at scale 1.5 gives 16sp.
        return SP_TYPE | (Float.floatToRawIntBits(dp / getFontScale()) & 0xFFFFFFFFL);
    }

    /** A dp size to a px size. */
    default long toSize(long dpSize) {
        // Unpacks width from the high half and height from the low half, converts each by density
        // and repacks them in the same order.
        return packFloats(toPx(Float.intBitsToFloat((int) (dpSize >>> 32))), toPx(Float.intBitsToFloat((int) dpSize)));
    }

    /**
     * Takes and returns sizes, not sp; it is the same as toSize.
     */
    default long toSpFromPx(long dpSize) {
        return toSize(dpSize);
    }

    /** A px size to a dp size. */
    default long toDpSize(long size) {
        // The inverse of toSize: each half is divided by density.
        return packFloats(toDpFromPx(Float.intBitsToFloat((int) (size >>> 32))), toDpFromPx(Float.intBitsToFloat((int) size)));
    }

    default long toSpFromPxScaled(long size) {
        return toDpSize(size);
    }

    /**
     * Masking the low half keeps a negative second value's sign bits from overwriting the first.
     */
    private static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    /** The density (pixels per dp) under its short name. */
    default float density() {
        return getDensity();
    }

    // The conversions under the names UnitDensity gives them.
    default float pxToDp(float px) {
        return toDpFromPx(px);
    }

    default float intPxToDp(int px) {
        return toDpFromIntPx(px);
    }

    default long dpSizeToSize(long dpSize) {
        return toSize(dpSize);
    }

    default long sizeToDpSize(long size) {
        return toDpSize(size);
    }

    default int roundDpToPx(float dp) {
        return roundToPx(dp);
    }

    default float spToPx(long sp) {
        return toPxFromSp(sp);
    }

    default float spToDp(long sp) {
        return toDpFromSp(sp);
    }

    default int roundSpToPx(long sp) {
        return roundToPxFromSp(sp);
    }

    default long pxToSp(float px) {
        return toSp(px);
    }
}
