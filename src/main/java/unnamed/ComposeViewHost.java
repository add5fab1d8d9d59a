package unnamed;

import java.util.Map;

/** The view hosting a composition as the semantics readers see it (ComposeView implements it). */
public interface ComposeViewHost {
    /** The current semantics nodes by semantics id: every node of the tree that publishes semantics. */
    Map<Integer, SemanticsNodeEntry> getSemanticsNodes();
}
