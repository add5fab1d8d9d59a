package unnamed;

import android.view.RenderNode;

/**
 * Static helper that discards a RenderNode's display list data through destroyDisplayListData.
 */
public abstract class RenderNodeUtils {
	public static void destroyDisplayList(RenderNode node) {
		node.destroyDisplayListData();
	}
}
