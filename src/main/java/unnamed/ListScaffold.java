package unnamed;

import java.io.Closeable;

/**
 * Helpers the layout files reach under this name: Composer.materialize (inherited from
 * ModifierUtils) under its other names, Kotlin's closeFinally, rounding, and error-message
 * truncation.
 */
public class ListScaffold extends ModifierUtils {
    ListScaffold() {
    }

    public static ComposeModifier materializeModifier(ComposeContext composer, oe2 modifier) {
        return materialize(composer, modifier);
    }

    public static ComposeModifier resolveModifier(ComposeContext composer, oe2 modifier) {
        return materialize(composer, modifier);
    }

    public static ComposeModifier applyModifier(ComposeContext composer, oe2 modifier) {
        return materialize(composer, modifier);
    }

    public static ComposeModifier toComposeModifier(ComposeContext composer, oe2 modifier) {
        return materialize(composer, modifier);
    }

    public static ComposeModifier B(ComposeContext composer, oe2 modifier) {
        return materialize(composer, modifier);
    }

    /** Kotlin's closeFinally: closes after a failure without hiding it (the close error is suppressed). */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    public static void closeQuietly(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    /** Kotlin's Float.roundToInt: rounds half up; NaN cannot be rounded. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Kotlin's Double.roundToLong. */
    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Kotlin's Double.toLong: drops the fraction (NaN gives 0). */
    public static long toLong(double value) {
        return (long) value;
    }

    /** Shortens an input quoted in an error message to at most maxLength characters plus "...". */
    public static String truncate(int maxLength, String input) {
        if (input.length() <= maxLength) {
            return input;
        }
        return input.substring(0, maxLength) + "...";
    }
}
