/*
 * A subclass that adds nothing; it only lets keys be built under this name.
 */
package unnamed;

/** A name of the semantics property key (see SemanticsKey). */
public final class SemanticsPropertyKey extends SemanticsKey {
    public SemanticsPropertyKey(String name) {
        super(name);
    }
}
