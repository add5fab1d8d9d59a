/*
 * Collection helpers, a close helper that keeps an earlier failure, and adapters that hand
 * composition-local values and a button to their implementing classes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Kotlin collection builders under a short name. */
public final class ro4 {
    private ro4() {
    }

    /** listOf(vararg elements). */
    public static List I(Object[] elements) {
        // The elements are copied into a new ArrayList, so the result is mutable and independent
        // of the array; an empty array gives an empty list.
        return new ArrayList(java.util.Arrays.asList(elements));
    }

    /** Iterable.toList(). */
    public static List H(Iterable elements) {
        ArrayList result = new ArrayList();
        // The iterable is walked once, and null elements are kept.
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }

    /** closeFinally: closes resource, keeping cause's failure as the one that propagates. */
    public static void w(AutoCloseable resource, Throwable cause) {
        // A null resource is a no-op, so callers may pass one that was never opened.
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            if (cause == null) {
                // With no earlier failure, the close failure propagates; anything that isn't a
                // RuntimeException, Errors included, is wrapped in one.
                throw closeFailure instanceof RuntimeException ? (RuntimeException) closeFailure : new RuntimeException(closeFailure);
            }
            // With an earlier failure, the close failure is only attached as suppressed and
            // nothing is thrown here, so the caller still has to rethrow cause.
            cause.addSuppressed(closeFailure);
        }
    }

    /** buildList's end: the builder made read-only, or the shared empty list. */
    public static List s(ListBuilder builder) {
        return ListFactory.incrementAndMarkUsed(builder);
    }

    /** CompositionLocalProvider(values..., content) (see LocalProviders). */
    public static void e(gl[] values, Object content, ComposerBase composer, int changed) {
        ProvidedEntry[] entries = new ProvidedEntry[values.length];
        for (int index = 0; index < values.length; index++) {
            // Each value is cast on its own, so one that isn't a ProvidedEntry throws
            // ClassCastException before anything is provided.
            entries[index] = (ProvidedEntry) values[index];
        }
        LocalProviders.provide(entries, content, composer, changed);
    }

    /** CompositionLocalProvider(value, content). */
    public static void d(gl value, Object content, ComposerBase composer, int changed) {
        // The single value becomes a one-entry array and goes through the same provide path as the
        // vararg form.
        LocalProviders.provide(new ProvidedEntry[] {(ProvidedEntry) value}, content, composer, changed);
    }

    /** Material's Button (onClick, modifier, enabled, shape, colors, elevation, border, padding, content); see ListFactory.KioskSwitchCard. */
    public static void c(ZeroArgFunction onClick, ModifierBase modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object content, ComposerBase composer, int changed, int defaults) {
        ListFactory.KioskSwitchCard(onClick, modifier, enabled, (Shape) shape, (CardColorsBase) colors, (CardElevation) elevation, (tx) border,
                (PaddingValuesAlias) contentPadding, (Function3Alias) content, composer, changed, defaults);
    }
}
