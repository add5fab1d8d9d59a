/*
 * Holds one composition-local key; its default factory builds a PackedColor with the 0xFF000000
 * word shifted into the long's upper 32 bits.
 */
package unnamed;

/** LocalContentColor: the colour (PackedColor) that text and icons take by default. */
public final class ContentColorKt {
    public static final ProvidableCompositionLocalKey a = new ProvidableCompositionLocalKey((kotlin.jvm.functions.Function0<Object>) () -> new PackedColor(0xFF000000L << 32), (byte) 1);

    private ContentColorKt() {
    }
}
