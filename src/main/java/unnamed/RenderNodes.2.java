package unnamed;

import android.view.RenderNode;

public abstract class RenderNodes {
    /**
     * Frees the node's display list.
     */
    public static void discard(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
