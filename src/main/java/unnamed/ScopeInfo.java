/*
 * A pair of two untyped values, fixed at construction; neither value is checked for null.
 */
package unnamed;

/** What a composition provides about the scope its content runs in: two values, first and second. */
public final class ScopeInfo {
    public final Object first;
    public final Object second;

    public ScopeInfo(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
