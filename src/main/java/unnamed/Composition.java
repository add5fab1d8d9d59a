/*
 * Holds one content lambda's slot tree, rooted at a Group, and drives the Composer over it.
 * setContent clears any old tree and runs a fresh pass. Invalidations collect in an identity set,
 * or in rootInvalid, and post recomposeTask to the main looper; recompose then reruns only what is
 * marked. Every pass brackets its tree changes with the applier's onBeginChanges and onEndChanges.
 * Afterwards dispatchObservers delivers onForgotten, then onRemembered, then the queued side
 * effects.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * A composition: the slot tree of one content lambda, its composer and its applier. setContent
 * composes the content; a write to a state that a restart scope read invalidates that scope and
 * schedules a recomposition on the main looper, which reruns only the invalid scopes.
 * RememberObservers hear onRemembered/onForgotten after each pass.
 */
public class Composition {
    private final NodeApplier applier;
    private final Composer composer;
    private final CompositionScope locals;
    private Handler handler;
    /**
     * Identity-based, so scopes are told apart by instance rather than by equals. It is also the
     * lock that invalidate, validated, recompose and hasPendingChanges take.
     */
    private final Set<RestartScope> invalid = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * remembered and forgotten cancel against each other. An observer forgotten and remembered
     * again before dispatch gets neither callback.
     */
    private final ArrayList<RememberObserver> rememberedQueue = new ArrayList<>();
    private final ArrayList<RememberObserver> forgottenQueue = new ArrayList<>();
    private final ArrayList<Object> removedNodes = new ArrayList<>();
    /**
     * Function objects that dispatchObservers runs after the observer callbacks.
     */
    private final ArrayList<Object> sideEffects = new ArrayList<>();
    private kotlin.coroutines.CoroutineContext effectContext;
    private Composer.Group root;
    private Object content;
    /**
     * True only inside runPass. While it is set, invalidate neither walks up to a restartable
     * scope nor schedules a pass.
     */
    private boolean composing;
    // A scope with nothing restartable above it read a state that changed: the root reruns.
    private boolean rootInvalid;
    private boolean scheduled;
    private boolean disposed;
    /**
     * One Runnable instance is always posted; scheduled keeps it from being queued twice.
     */
    private final Runnable recomposeTask = this::recompose;

    public Composition(NodeApplier applier) {
        this(applier, CompositionScope.EMPTY);
    }

    /** A composition whose content sees locals (a subcomposition passes its parent's). */
    public Composition(NodeApplier applier, CompositionScope locals) {
        this.applier = applier;
        // A null locals map falls back to EMPTY, so read never sees null.
        this.locals = locals == null ? CompositionScope.EMPTY : locals;
        this.composer = new Composer(this, applier);
    }

    public NodeApplier getApplier() {
        return applier;
    }

    /** Composes content from scratch, replacing what was composed before. */
    public void setContent(Object content) {
        checkMainThread();
        if (disposed) {
            throw new IllegalStateException("The composition is disposed");
        }
        this.content = content;
        if (root != null) {
            // Removes the old nodes and queues their observers for onForgotten before the new tree
            // starts.
            clearTree();
        }
        root = new Composer.Group(0, null);
        synchronized (invalid) {
            // A fresh pass composes everything, so earlier invalid marks are dropped. rootInvalid
            // is cleared inside runPass.
            invalid.clear();
        }
        runPass(true);
    }

    /** Reruns the invalid scopes now; does nothing when none is invalid. */
    public void recompose() {
        synchronized (invalid) {
            scheduled = false;
            // Returns when nothing is marked (neither set entries nor rootInvalid), or after
            // dispose, or before any setContent. scheduled is reset first, so a later invalidate
            // can post again.
            if (invalid.isEmpty() && !rootInvalid || disposed || root == null) {
                return;
            }
        }
        // Checked after the early return, so a call that has nothing to do never throws off the
        // main thread.
        checkMainThread();
        runPass(false);
    }

    public boolean hasPendingChanges() {
        synchronized (invalid) {
            return !invalid.isEmpty() || rootInvalid;
        }
    }

    public boolean isDisposed() {
        return disposed;
    }

    /** Removes everything composed and forgets its remembered values. */
    public void dispose() {
        if (disposed) {
            return;
        }
        if (root != null) {
            clearTree();
            // With root null, later recompose calls return at once.
            root = null;
        }
        disposed = true;
        synchronized (invalid) {
            invalid.clear();
        }
    }

    private void clearTree() {
        applier.onBeginChanges();
        // Sums the node counts of the top-level groups and removes them as one range from 0. For
        // example, children with 3 and 2 nodes give remove(0, 5).
        int count = 0;
        for (Composer.Group child : root.children) {
            count += child.nodeCount;
        }
        if (count > 0) {
            applier.remove(0, count);
        }
        // Queues children before parent and each group's slots last to first. Dispatch then walks
        // the queue backwards. For a parent with slots [A, B] and a child with [C], the queue is
        // C, B, A, and onForgotten runs A, B, C.
        forgetAll(root);
        applier.onEndChanges();
        dispatchObservers();
    }

    private void forgetAll(Composer.Group group) {
        for (Composer.Group child : group.children) {
            forgetAll(child);
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            if (group.slots.get(i) instanceof RememberObserver) {
                forgottenQueue.add((RememberObserver) group.slots.get(i));
            }
        }
        if (group.scope != null) {
            group.scope.release();
        }
    }

    private void runPass(boolean fresh) {
        composing = true;
        applier.onBeginChanges();
        try {
            // A root mark forces the whole content to rerun over its existing slots, as a fresh
            // pass does.
            if (fresh || rootInvalid) {
                rootInvalid = false;
                composer.composeRoot(root, fresh, content, locals);
            } else {
                composer.recomposeInvalid(root, locals);
            }
        } finally {
            applier.onEndChanges();
            composing = false;
        }
        ArrayList<RestartScope> pending;
        synchronized (invalid) {
            // A copy, because validated and invalidate change the set during the loop below.
            pending = new ArrayList<>(invalid);
        }
        for (RestartScope scope : pending) {
            // A scope marked during the pass that still has no restart block is unmarked and
            // marked again. With composing now false, that walks up to the nearest restartable
            // scope or sets rootInvalid.
            if (scope.restartBlock() == null) {
                validated(scope);
                invalidate(scope);
            }
        }
        dispatchObservers();
        synchronized (invalid) {
            // Marks made during the pass or its callbacks get another pass.
            if (!invalid.isEmpty() || rootInvalid) {
                schedule();
            }
        }
    }

    private void dispatchObservers() {
        // Repeats while callbacks queue more observers. Each round copies and clears the queues
        // first, so new additions land in the next round.
        while (!forgottenQueue.isEmpty() || !rememberedQueue.isEmpty()) {
            ArrayList<RememberObserver> forgotten = new ArrayList<>(forgottenQueue);
            ArrayList<RememberObserver> remembered = new ArrayList<>(rememberedQueue);
            forgottenQueue.clear();
            rememberedQueue.clear();
            for (int i = forgotten.size() - 1; i >= 0; i--) {
                forgotten.get(i).onForgotten();
            }
            for (RememberObserver observer : remembered) {
                observer.onRemembered();
            }
        }
        removedNodes.clear();
        if (!sideEffects.isEmpty()) {
            // Copied and cleared before running. Effects that queue further effects wait for the
            // next dispatch.
            ArrayList<Object> effects = new ArrayList<>(sideEffects);
            sideEffects.clear();
            for (Object effect : effects) {
                Composer.invokeFunction0(effect);
            }
        }
    }

    private void schedule() {
        // Without a main looper (plain JVM) the owner calls recompose() itself.
        if (!scheduled && !disposed && Looper.getMainLooper() != null) {
            scheduled = true;
            handler().post(recomposeTask);
        }
    }

    private Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private static void checkMainThread() {
        Looper main = Looper.getMainLooper();
        // A null main looper means no Android looper exists, and any thread may compose.
        if (main != null && Looper.myLooper() != main) {
            throw new IllegalStateException("Composition must run on the main thread");
        }
    }

    // ---- called by scopes and the composer -------------------------------------------------

    /** Marks scope (or, if it cannot restart itself, the nearest scope above it) invalid. */
    void invalidate(RestartScope scope) {
        RestartScope target = scope;
        // While composing, a scope may still be waiting for the restart block its group's end
        // gives it: runPass passes the invalidation up afterwards if it got none.
        while (!composing && target != null && target.restartBlock() == null) {
            // Walks parent groups to the nearest one that has a scope. The outer loop keeps
            // climbing while that scope has no restart block either. Example: a grandparent whose
            // scope can restart is chosen when the parent group has no scope.
            Composer.Group group = target.group == null ? null : target.group.parent;
            while (group != null && group.scope == null) {
                group = group.parent;
            }
            target = group == null ? null : group.scope;
        }
        synchronized (invalid) {
            // Marks arriving after dispose are dropped.
            if (disposed) {
                return;
            }
            if (target == null) {
                // Nothing above can restart: the whole content recomposes over the slots it has.
                rootInvalid = true;
                if (!composing) {
                    schedule();
                }
                return;
            }
            target.invalid = true;
            invalid.add(target);
            if (!composing) {
                schedule();
            }
        }
    }

    void validated(RestartScope scope) {
        synchronized (invalid) {
            scope.invalid = false;
            invalid.remove(scope);
        }
    }

    /** Validates the invalid scopes in the groups with handles start until end and below them. */
    void validateGroups(int start, int end) {
        if (root != null) {
            validateGroups(root, start, end, false);
        }
    }

    private void validateGroups(Composer.Group group, int start, int end, boolean inside) {
        // Membership is inherited, so a group in the half-open range [start, end) validates its
        // whole subtree. Example: start 4 and end 7 cover ids 4, 5 and 6 and everything below
        // them.
        boolean in = inside || (group.id >= start && group.id < end);
        if (in && group.scope != null && group.scope.invalid) {
            validated(group.scope);
        }
        for (Composer.Group child : group.children) {
            validateGroups(child, start, end, in);
        }
    }

    boolean hasInvalid() {
        synchronized (invalid) {
            return !invalid.isEmpty();
        }
    }

    void remembered(RememberObserver observer) {
        // A pending onForgotten for the same observer cancels this one instead of queueing both.
        if (!forgottenQueue.remove(observer)) {
            rememberedQueue.add(observer);
        }
    }

    void forgotten(RememberObserver observer) {
        if (!rememberedQueue.remove(observer)) {
            forgottenQueue.add(observer);
        }
    }

    /** Runs effect (a function of no arguments) once the current pass has been applied. */
    void sideEffect(Object effect) {
        sideEffects.add(effect);
    }

    /** The context that effects of this composition run in: the main looper's dispatcher. */
    public kotlin.coroutines.CoroutineContext getEffectContext() {
        // Made lazily; setting null through setEffectContext makes the next call build the main
        // context again.
        if (effectContext == null) {
            effectContext = Effects.mainContext();
        }
        return effectContext;
    }

    /** Lets the owner run effects in another context (a test dispatcher, say). */
    public void setEffectContext(kotlin.coroutines.CoroutineContext context) {
        effectContext = context;
    }

    void nodeRemoved(Object node) {
        removedNodes.add(node);
    }
}
