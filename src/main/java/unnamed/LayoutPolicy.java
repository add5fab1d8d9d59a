/*
 * Base for layout policies: subclasses measure insets against children and lay out a node against
 * a registry, with optional attach and reset hooks.
 */
package unnamed;

import java.util.List;

public abstract class LayoutPolicy {
    public final int flags;
    public InsetsSnapshot state;

    public void attach(LayoutTarget node) {

    }

    public void reset() {

    }

    public abstract ContextRegistry layout(LayoutTarget node, ContextRegistry registry);

    public LayoutPolicy(int flags) {
        this.flags = flags;
    }

    public abstract InsetsSnapshot measure(InsetsSnapshot insets, List children);
}
