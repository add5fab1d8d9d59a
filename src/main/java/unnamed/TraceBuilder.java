/*
 * Subclasses supply the walk, and add collects its steps in order, from the starting group up to
 * the root.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Builds a composition trace (ComposeStackTraceBuilder): the path of groups from one group up to
 * the root, each step pairing a group's key info with the key of the step below it (its slot
 * offset or the anchor of the child group left).
 */
public abstract class TraceBuilder {
    /**
     * Public and mutable, so readers see every step added so far.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    /**
     * Each call wraps the pair in a new PairAlias, so earlier entries are never replaced.
     */
    public void add(Object keyInfo, Object key) {
        items.add(new PairAlias(keyInfo, key));
    }
}
