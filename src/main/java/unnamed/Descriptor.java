/*
 * Lets any function object serve as a one-argument function; apply casts to Function1, so other
 * arities throw ClassCastException.
 */
package unnamed;

/** Marker of every function type (Kotlin's Function). */
public interface Descriptor extends kotlin.Function<Object>, KotlinFunction {
    /** Called as a java.util.function.Function: a one-argument function's invoke. */
    default Object apply(Object arg) {
        return ((kotlin.jvm.functions.Function1<Object, Object>) this).invoke(arg);
    }
}
