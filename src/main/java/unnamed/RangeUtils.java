package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Collections;
import java.util.Set;

/**
 * The small helpers Java and Kotlin callers use as RangeUtils.x. RangeUtils.kt (facade RangeUtilsKt)
 * has the same functions for the Kotlin files that call them bare; these stand on their own so
 * their callers do not wait on that whole file.
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static String stringResource(int id, Composer composer) {
        return ((Resources) composer.consume(AndroidCompositionLocals_androidKt.LocalResources)).getString(id);
    }

    public static String getString(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String formattedStringResource(int id, Object[] args, Composer composer) {
        return ((Resources) composer.consume(AndroidCompositionLocals_androidKt.LocalResources)).getString(id, args);
    }

    public static String formatString(int id, Object[] args, Composer composer) {
        return formattedStringResource(id, args, composer);
    }

    /** from until to: the ints from from to to - 1, empty when to <= from. */
    public static IndexRange until(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return IndexRange.EMPTY;
        }
        return new IndexRange(from, to - 1, 1);
    }

    /** A key code packed as a key (the code in the high 32 bits). */
    public static long packIntToLong(int code) {
        return (long) code << 32;
    }

    public static Set singletonSet(Object element) {
        return Collections.singleton(element);
    }

    /** The one-element set of element (the callers pass it where a set of ids is expected). */
    public static Set singletonList(Object element) {
        return Collections.singleton(element);
    }

    public static double coerceInDouble(double value, double minimumValue, double maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue
                    + " is less than minimum " + minimumValue + ".");
        }
        return value < minimumValue ? minimumValue : Math.min(value, maximumValue);
    }

    public static int coerceInInt(int value, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue
                    + " is less than minimum " + minimumValue + ".");
        }
        return value < minimumValue ? minimumValue : Math.min(value, maximumValue);
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return coerceInInt(value, minimumValue, maximumValue);
    }

    /** The continuation wrapped by its context's dispatcher (kotlin.coroutines' intercepted()). */
    @SuppressWarnings("unchecked")
    public static kotlin.coroutines.Continuation<Object> intercepted(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation instanceof ContinuationBase base) {
            return base.intercepted();
        }
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((kotlin.coroutines.Continuation<Object>) continuation);
    }
}
