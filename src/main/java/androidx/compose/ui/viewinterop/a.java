/*
 * Composes a layout node that hosts one Android view. On first composition the node is created,
 * and factory builds the view from the Context read from LocalContext; later compositions reuse
 * the node. Each composition reapplies the modifier and hands the update function to a setter,
 * which invokes it on the hosted view.
 */
package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;
import unnamed.Composer;
import unnamed.LayoutNode2;
import unnamed.ModifierUtils;
import unnamed.NodeConstructor;
import unnamed.NodeSetter;
import unnamed.NodeSetters;
import unnamed.NodeUpdater;
import unnamed.Unit;
import unnamed.ModifierBase;

/**
 * AndroidView: a layout node that hosts the Android view factory makes with the composition's
 * Context. The view joins the ComposeView when the node is attached; update runs on the view
 * when the node is created and whenever a different update function is composed.
 */
public final class a {
    private a() {
    }

    public static void a(Function1 factory, ModifierBase modifier, Function1 update, Composer composer, int changed) {
        // The context is read before the node starts, so factory gets the context in effect at the
        // call site; with no provider above, this read throws.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        ModifierBase materialized = ModifierUtils.materialize(composer, modifier);
        // The replace group wraps the node group, and the two endGroup calls below close them in
        // reverse order: the node group first, then this one.
        composer.startReplaceGroup(-1783766393);
        composer.startNode();
        if (composer.inserting) {
            // The constructor runs only while inserting, so factory is called once per node, and
            // the view is set on the node before the node is returned.
            composer.createNode(new NodeConstructor() {
                @Override
                public Object invoke() {
                    LayoutNode2 node = new LayoutNode2();
                    node.setInteropView((View) factory.invoke(context));
                    return node;
                }
            });
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
        // A new setter object is built each time; the update function is the value it receives and
        // runs on the view.
        NodeUpdater.set(composer, new UpdateSetter(), update);
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** Runs the update function on the hosted view. */
    private static final class UpdateSetter implements NodeSetter {
        @Override
        public Object invoke(Object node, Object update) {
            View view = ((LayoutNode2) node).interopView;
            // A node without a view, or a null update function, is left untouched.
            if (view != null && update != null) {
                ((Function1) update).invoke(view);
            }
            return Unit.INSTANCE;
        }
    }
}
