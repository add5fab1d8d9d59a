/*
 * The three ready-made policies are lambdas over equivalent, which returns true when a write
 * should count as no change.
 */
package unnamed;

/** Decides whether a state write changes the value (SnapshotMutationPolicy). */
public interface StatePolicy extends im4 {
    @Override
    boolean equivalent(Object a, Object b);

    /** Values are equal by equals(). */
    StatePolicy STRUCTURAL = (a, b) -> java.util.Objects.equals(a, b);
    /** Values are equal only when they are the same instance. */
    StatePolicy REFERENTIAL = (a, b) -> a == b;
    /** Every write counts as a change. */
    StatePolicy NEVER_EQUAL = (a, b) -> false;

    /** VisualTransformation.None under the name the search field reads it here: the text shown as it is. */
    VisualTransform NO_TRANSFORM = new VisualTransform() {
    };
}
