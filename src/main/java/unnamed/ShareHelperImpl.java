/*
 * Accumulates invalidations with OR, so repeated calls only add: kinds 8 then 2 leave
 * invalidatedKinds at 10, and nothing here clears it.
 */
package unnamed;

/** A node that can be invalidated by kind (Nodes.Semantics is 8); the owner picks up what is pending. */
public class ShareHelperImpl implements ShareHelper {
    /** The node kinds invalidated since the owner last took them. */
    public int invalidatedKinds;
    public boolean invalidateLayout;
    public boolean invalidateSemantics;

    public void invalidate(int kinds, boolean layout, boolean semantics) {
        invalidatedKinds |= kinds;
        invalidateLayout |= layout;
        invalidateSemantics |= semantics;
    }
}
