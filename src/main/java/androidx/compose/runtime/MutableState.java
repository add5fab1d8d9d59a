/*
 * Generic value getter and setter that the snapshot state type implements under this name.
 */
package androidx.compose.runtime;

/**
 * Compose's MutableState&lt;T&gt; under the name the Kotlin files import; the type parameter is for
 * them. unnamed.MutableState, the snapshot state itself, extends it.
 */
public interface MutableState<T> {
    T getValue();

    void setValue(T value);
}
