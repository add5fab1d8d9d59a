/*
 * Holds one providable local whose default factory yields Boolean.FALSE, so readers see false
 * until a parent provides a value.
 */
package unnamed;

/** LocalInspectionMode: true only inside a layout preview, so false here unless provided. */
public final class LocalInspectionMode {
    public static final ProvidableCompositionLocalKey a = new ProvidableCompositionLocalKey((kotlin.jvm.functions.Function0<Object>) () -> Boolean.FALSE, (byte) 1);

    private LocalInspectionMode() {
    }
}
