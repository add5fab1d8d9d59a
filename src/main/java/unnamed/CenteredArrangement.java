/*
 * A zero-spacing arrangement built on SpacingSpec with an AlignmentSpec; equivalent uses
 * Objects.equals, so two nulls count as equivalent and null never matches a value.
 */
package unnamed;

/**
 * Arrangement.Center as hz2.d types it: the short name im4 also names a state's mutation policy,
 * so the arrangement answers that too, comparing values structurally.
 */
public final class CenteredArrangement extends SpacingSpec implements im4 {
    public CenteredArrangement() {
        super(0.0f, new AlignmentSpec((byte) 2));
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
