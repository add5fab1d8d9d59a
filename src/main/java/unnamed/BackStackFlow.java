/*
 * Adds nothing to StateFlowSource beyond passing on its initial value.
 */
package unnamed;

/** A value of the navigation back stack (a list, a set or the current entry) as a state flow. */
public final class BackStackFlow extends StateFlowSource {
    public BackStackFlow(Object initial) {
        super(initial);
    }
}
