/*
 * The method's body is empty, so nothing is freed here, unlike the framework's native call.
 */
package android.view;

/**
 * Stand-in for the framework's hidden android.view.RenderNode of API 23-28 (a view's display list;
 * API 29 made it android.graphics.RenderNode), which the API 35 framework of this build no longer
 * has: only the member RenderNodeUtils calls.
 */
public final class RenderNode {
    private RenderNode() {
    }

    /** Frees the node's display list data (native in the framework). */
    public void destroyDisplayListData() {
    }
}
