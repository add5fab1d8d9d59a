/*
 * Bundles six single-argument callbacks into one CallbackConsumer. The opcode chooses the branch,
 * and target holds what that branch needs: a field state, a context, a converter holder, a touch
 * handler, a selection handler or a placed node. Some branches update state reached through target
 * and return Unit; the others return a value computed from the argument. The no-argument
 * constructor leaves target null and picks opcode 3, the one branch that checks for a null target.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;

final public class MultiActionLambda2 implements CallbackConsumer {
    /**
     * Not final, so it may be assigned after construction.
     */
    public Object target;
    public final byte opcode;

    public MultiActionLambda2(Object obj, byte i) {
        this.opcode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object arg) {
        byte code = this.opcode;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (code) {
            case 0: {
                PlacedNode node = (PlacedNode) arg;
                // A missing layout result is tolerated: the node is then not stored anywhere.
                LayoutProxy proxy = ((FieldState) target).layoutResult();
                if (proxy != null) {
                    proxy.coordinates = node;
                }
                return unit;
            }
            case 1: {
                KeyEvent event = ((KeyEventWrapper) arg).event;
                // Throws NullPointerException if the wrapper carries no event, before the handler
                // is called.
                event.getClass();
                return KeyEventHandler.handle((Context) target, event);
            }
            case 2: {
                MutableState state = (MutableState) arg;
                boolean isSnapshot = state instanceof SnapshotState;
                // The converted value is not returned on its own. It becomes the first part of a
                // PolicyState that also carries the snapshot's policy, and it stays null when the
                // snapshot's value is null. A state that is not a SnapshotState only logs a
                // warning and yields null.
                Object result = null;
                if (isSnapshot) {
                    SnapshotState snapshot = (SnapshotState) state;
                    if (snapshot.getValue() != null) {
                        RequestAdapter adapter = (RequestAdapter) target;
                        Object value = snapshot.getValue();
                        value.getClass();
                        result = ((CallbackConsumer) adapter.converter).invoke(value);
                    }
                    StatePolicy policy = snapshot.policy();
                    policy.getClass();
                    result = new PolicyState(result, policy);
                } else {
                    Logger3.warn("Failed requirement.");
                }

                return result;
            }
            case 3: {
                boolean bv = ((Boolean) arg).booleanValue();
                TouchHandler handler = (TouchHandler) this.target;
                if (handler != null) {
                    handler.consumed = bv;
                }

                return unit;
            }
            case 4: {
                KeyEvent event = ((KeyEventWrapper) arg).event;
                boolean copied = false;
                // The selection handler runs only for a key event mapped to COPY; the Boolean
                // result says whether that happened.
                if (ComposeHelper.keyMapping.map(event) == KeyCommand.COPY) {
                    copied = true;
                    ((SelectionHandler) target).execute();
                }

                return copied;
            }
            default: {
                float[] values = ((TransformMatrix) arg).values;
                PlacedNode node = (PlacedNode) this.target;
                // Detached nodes are skipped, so no owner lookup or transform happens for them.
                if (node.isAttached()) {
                    Adapter adapter = StringChecks.ownerOf(node);
                    adapter.applyTransform(node, values);
                }

                return unit;
            }
        }
    }

    public MultiActionLambda2() {
        this.opcode = 3;
    }
}
