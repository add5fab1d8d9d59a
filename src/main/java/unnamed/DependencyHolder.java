/*
 * A mutable box whose field stays null until something assigns it.
 */
package unnamed;

/** Holds one dependency for the providers made from it. */
public class DependencyHolder {
    public Object dependency;
}
