/*
 * Hosts a composition inside a FrameLayout. setContent stores the content and composes it into the
 * LayoutNode2 tree under root. It does so at once if the view is attached, or else when it is
 * attached. The first compose attaches root to this view and builds one Composition over a
 * UiApplier on root, with composition locals read from the view's context. Later composes reuse
 * that composition and only hand it the content. Views hosted by interop nodes become full-size
 * children, and semantics queries walk every node of root.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

/**
 * An Android view that hosts a composition (ComposeView). setContent composes the content into a
 * tree of layout nodes under root once the view is attached to a window (or at once if it is);
 * the content sees LocalContext, LocalConfiguration, LocalView, LocalResources, LocalClipboard,
 * LocalWindowInfo and, when the context is or wraps one, LocalActivity. Views that
 * AndroidView nodes host become children of this view. Measuring and drawing of the composed
 * nodes are not done (the renderer is a stand-in): interop views are laid out by the FrameLayout
 * and fill it.
 */
public class ComposeView extends FrameLayout implements ComposeViewHost {
    /**
     * Attached to this view by the first compose only; the applier and every semantics query work
     * on this tree.
     */
    public final LayoutNode2 root = new LayoutNode2();
    /**
     * Null until setContent, and onAttachedToWindow composes nothing while it is null; kept so
     * content set while detached is composed on attach.
     */
    private Object content;
    private Object parentCompositionContext;
    /**
     * Built lazily by compose with the locals of that moment; disposeComposition sets it back to
     * null, so the next compose builds a fresh one and reads the locals again.
     */
    private Composition composition;
    /**
     * Looked up once from the hosting activity and then kept, so every later composition of this
     * view is given the same registry.
     */
    private SaveableRegistry saveableRegistry;
    /** The owner's accessibility state. */
    public final ComposeAccessibility accessibility = new ComposeAccessibility(this);

    public ComposeView(Context context) {
        super(context);
    }

    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParentCompositionContext(Object parent) {
        parentCompositionContext = parent;
    }

    /**
     * Detached, the content only waits for onAttachedToWindow; attached, it goes at once into the
     * existing composition, or into a new one if there is none.
     */
    public void setContent(Object content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-attaching composes the same content again; with a composition still present it is
        // just given that content once more.
        if (content != null) {
            compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /** Disposes the composition and removes everything it composed. */
    public void disposeComposition() {
        // A second call does nothing, since composition is then null; root stays attached for a
        // later compose.
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    private void compose() {
        // The check keeps root from being attached twice when the view re-attaches or a disposed
        // composition is rebuilt.
        if (!root.isAttached()) {
            root.attach(this);
        }
        // Locals are captured only here, so a context or configuration read later reaches an
        // existing composition only after it is disposed and rebuilt.
        if (composition == null) {
            composition = new Composition(new UiApplier(root), locals());
        }
        composition.setContent(content);
    }

    /**
     * Each provide returns the scope with one more entry, and the result is carried into the next
     * call.
     */
    private CompositionScope locals() {
        Context context = getContext();
        CompositionScope scope = CompositionScope.EMPTY;
        scope = provide(scope, AndroidCompositionLocals_androidKt.LocalContext, context);
        scope = provide(scope, AndroidCompositionLocals_androidKt.LocalConfiguration, context.getResources().getConfiguration());
        scope = provide(scope, AndroidCompositionLocals_androidKt.LocalResources, context.getResources());
        scope = provide(scope, AndroidCompositionLocals_androidKt.LocalView, this);
        scope = provide(scope, AndroidCompositionLocals_androidKt.LocalClipboard, new androidx.compose.ui.platform.AndroidClipboard(context));
        scope = provide(scope, AndroidCompositionLocals_androidKt.LocalWindowInfo, new WindowSize(this));
        // Follows the ContextWrapper base contexts until an Activity is found. For example, a
        // themed wrapper around an activity passes through to its base, the activity. A context
        // that is no ContextWrapper ends the loop at once, so LocalActivity and the registry are
        // not provided.
        for (Context c = context; c instanceof android.content.ContextWrapper; c = ((android.content.ContextWrapper) c).getBaseContext()) {
            if (c instanceof android.app.Activity) {
                scope = provide(scope, AndroidCompositionLocals_androidKt.LocalActivity, c);
                // The registry key is the view id as text. For example, a view without an id gives
                // "-1" (View.NO_ID), so every such view asks for the same key.
                if (saveableRegistry == null && c instanceof SaveableRegistryHost) {
                    saveableRegistry = ((SaveableRegistryHost) c).saveableRegistry(String.valueOf(getId()));
                }
                if (saveableRegistry != null) {
                    scope = provide(scope, SaveableRegistryLocals.LOCAL_REGISTRY, saveableRegistry);
                }
                // Only the innermost activity of the chain is used.
                break;
            }
        }
        return scope;
    }

    /**
     * The value is turned into the holder form the scope stores through the local's provides.
     */
    private static CompositionScope provide(CompositionScope scope, CompositionLocalKey local, Object value) {
        return scope.with(local, local.provides(value).toHolder());
    }

    public Composition getComposition() {
        return composition;
    }

    /**
     * A new SemanticsOwner over root is built on each call; none is kept.
     */
    public SemanticsOwner getSemanticsOwner() {
        return new SemanticsOwner(root);
    }

    /** The views AndroidView nodes host (AndroidViewsHandler): here this view's own children. */
    public ViewGroup getAndroidViewsHandler$ui_release() {
        return this;
    }

    /**
     * Puts the id of the node traversed before (or after) nodeId in info's extras under key, the
     * accessibility state's test extra for that direction, when there is one.
     */
    public void addTraversalExtra(int nodeId, AccessibilityNodeInfo info, String key) {
        // -1 stays when key matches neither of the accessibility state's extra keys, and a lookup
        // result of -1 is not written either, so the extras are left as they were.
        int target = -1;
        if (key.equals(accessibility.beforeExtraKey)) {
            target = accessibility.traversalBeforeIds.lookup(nodeId);
        } else if (key.equals(accessibility.afterExtraKey)) {
            target = accessibility.traversalAfterIds.lookup(nodeId);
        }
        if (target != -1) {
            info.getExtras().putInt(key, target);
        }
    }

    /** Adds the view an AndroidView node hosts. */
    void addInteropView(LayoutNode2 node, View view) {
        // A view already parented here is not added again, so repeated calls keep one child. A
        // view with another parent goes to addView, which throws while that parent holds it.
        if (view.getParent() != this) {
            // MATCH_PARENT in both directions makes the hosted view fill this FrameLayout.
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    void removeInteropView(View view) {
        removeView(view);
    }

    /** The composed nodes whose semantics (merged as a screen reader sees them) hold text. */
    public List<LayoutNode2> findNodesWithText(String text) {
        List<LayoutNode2> found = new ArrayList<>();
        // Visits every node in the order allNodes gives and keeps each node whose config holds the
        // text; nodes without a config are skipped.
        for (LayoutNode2 node : root.allNodes()) {
            SemanticsConfig config = node.semanticsConfig();
            if (config != null && SemanticsQuery.hasText(config, text)) {
                found.add(node);
            }
        }
        return found;
    }

    @Override
    public java.util.Map<Integer, SemanticsNodeEntry> getSemanticsNodes() {
        // LinkedHashMap keeps the order of allNodes; a repeated semanticsId replaces the earlier
        // entry but keeps its first position.
        java.util.Map<Integer, SemanticsNodeEntry> nodes = new java.util.LinkedHashMap<>();
        for (LayoutNode2 node : root.allNodes()) {
            SemanticsConfig config = node.semanticsConfig();
            if (config != null) {
                nodes.put(node.semanticsId, new SemanticsNodeEntry(new SemanticsTreeNode(node, config)));
            }
        }
        return nodes;
    }
}
