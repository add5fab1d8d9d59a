/*
 * Runs one of several operations on a ViewNode and its hosted view, chosen by the action type
 * byte.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public final class NodeUpdateTask extends ByteCodeEnum implements Action {
   public final byte actionType;
   public final ViewNode node;

   public NodeUpdateTask(ViewNode node, byte actionType) {
      super(0);
      this.actionType = actionType;
      this.node = node;
   }

   @Override
   public final Object execute() {
      byte num = this.actionType;
      Unit unit = Unit.INSTANCE;
      // Each case returns Unit except case 2, which returns the saved view state.
      switch (num) {
         case 0: {
            ViewNode rp = this.node;
            LayoutNode2 layoutNode = rp.getLayoutNode();
            layoutNode.C();
            return unit;
         }
         case 1: {
            ViewNode rp = this.node;
            // Update observation starts only when updates are enabled, the node is attached to a
            // window and the node is still the direct parent of its view.
            if (rp.updateEnabled && rp.isAttachedToWindow() && rp.getView().getParent() == rp) {
               OwnerRegistry.observerFor(rp).observe(rp, UpdateFlags.onUpdateCommit, rp.getUpdate());
            }
            return unit;
         }
         case 2: {
            SparseArray<Parcelable> array = new SparseArray();
            // Saves the hosted view hierarchy's state into a fresh SparseArray, which becomes the
            // result.
            this.node.hostedView.saveHierarchyState(array);
            return array;
         }
         case 3: {
            View view = this.node.hostedView;
            CallbackConsumer releaseBlock = this.node.getReleaseBlock();
            // The release block runs on the view before the node's onReleased, so the view is
            // handled while the node is not yet marked released.
            releaseBlock.invoke(view);
            ViewNode rp = this.node;
            rp.onReleased();
            return unit;
         }
         case 4: {
            View viewx = this.node.hostedView;
            this.node.getResetBlock().invoke(viewx);
            return unit;
         }
         default: {
            // Action type 5 and every other unmatched value, including negative bytes, run the
            // update block.
            View viewx = this.node.hostedView;
            this.node.getUpdateBlock().invoke(viewx);
            return unit;
         }
      }
   }
}
