/*
 * Runs composable functions against a tree of Group objects kept between passes, with one Frame on
 * a stack for each open group. A frame tracks the next child, the next slot and, for node groups,
 * the index among the node's children. startGroup matches a child by key and object key at the
 * current position or further on; a later match is moved along with its nodes through the
 * NodeApplier, and a missing one is inserted. finishFrame drops what a pass did not meet and
 * forgets its RememberObservers. State reads go to the innermost RestartScope, and
 * recomposeInvalid reruns only invalid scopes while passing over the rest by node count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

/**
 * The composer: runs composable functions against a tree of groups that keeps their remembered
 * slots and emitted nodes between passes. A group is matched by key (and object key) with the group
 * at the same place of the previous pass; groups not met again are removed with their nodes, and
 * their remembered RememberObservers forgotten. Node changes go to the composition's NodeApplier
 * as they happen.
 */
public class Composer extends be {
    /**
     * LOCALS_KEY marks a group whose aux holds the CompositionScope in effect below it; startGroup
     * and descend read that scope back.
     */
    static final int ROOT_KEY = 100;
    static final int DEFAULTS_KEY = -127;
    static final int PROVIDER_KEY = 201;
    static final int LOCALS_KEY = 202;

    /** One group of the slot tree. */
    static final class Group {
        /**
         * Shared by every composer, so group ids stay distinct until the counter wraps.
         */
        private static final java.util.concurrent.atomic.AtomicInteger NEXT_ID = new java.util.concurrent.atomic.AtomicInteger();
        // the group's handle for SlotReader
        final int id = NEXT_ID.getAndIncrement();
        final int key;
        final Object objectKey;
        Group parent;
        /**
         * Data kept with the group: the providers map set by N, or the CompositionScope built by
         * startProviders.
         */
        Object aux;
        /**
         * Values in the order the group's code read them; the position, not the identity, links a
         * value to its call.
         */
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        boolean isNode;
        Object node;
        /**
         * Nodes this group adds to the enclosing node: 1 for a node group, otherwise the sum over
         * its children.
         */
        int nodeCount;
        /**
         * Set by startRestartGroup, and released by forgetGroup when the group is removed.
         */
        RestartScope scope;

        Group(int key, Object objectKey) {
            this.key = key;
            this.objectKey = objectKey;
        }
    }

    /** The composer's position inside one open group. */
    static final class Frame {
        final Group group;
        final boolean inserting;
        /**
         * Index of the next child group expected; children before it have been met this pass.
         */
        int child;
        int slot;
        boolean isNodeFrame;
        /**
         * Meaningful only in node frames: the index among the node's children where the next node
         * goes, used by the applier's insert, move and remove.
         */
        int nodeIndex;
        // nodes of the groups already passed in this group
        int groupNodes;
        CompositionScope locals;
        boolean providersInvalid;
        /**
         * Inherited from the parent frame by startGroup, and reset by startRestartGroup to whether
         * that scope was invalid.
         */
        boolean forceRecompose;
        RestartScope scope;
        /**
         * compoundKeyHash before this group changed it; it is restored when the group closes.
         */
        int savedHash;
        // positioned without running the group's own code: its end leaves leftovers alone
        boolean partial;

        Frame(Group group, boolean inserting) {
            this.group = group;
            this.inserting = inserting;
        }
    }

    final Composition composition;
    final NodeApplier applier;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private Frame frame;
    private final ArrayList<RestartScope> scopeStack = new ArrayList<>();
    public int nestingCount;
    /**
     * Each of these is overwritten with compoundKeyHash by publish after every frame change.
     */
    public int compositeKeyHash;
    public int currentCompoundKeyHash;
    public int compositionKey;
    /** Reads the group tree at the composer's position. */
    public final SlotReader reader;
    public final ChangeListWriter changeListWriter;
    /** Where the pending invalid scopes are kept. */
    public final Composition invalidations;
    /** Reuse mode (ReusableContent); the tree composer never reuses a group, so it stays off. */
    public boolean reusing;
    public int reusingGroup = -1;
    /** Nodes emitted so far in the current group. */
    public int nodeIndex;

    Composer(Composition composition, NodeApplier applier) {
        this.composition = composition;
        this.applier = applier;
        // reader and changeListWriter are also stored in the inherited G and M, so both names
        // refer to the same object.
        this.reader = new SlotReader(this);
        this.G = reader;
        this.changeListWriter = new ChangeListWriter(this);
        this.M = changeListWriter;
        this.invalidations = composition;
    }

    // ---- running a pass -------------------------------------------------------------------

    /** Composes content into root (a fresh root inserts everything). */
    void composeRoot(Group root, boolean fresh, Object content, CompositionScope locals) {
        Frame rootFrame = new Frame(root, fresh);
        rootFrame.isNodeFrame = true;
        rootFrame.locals = locals;
        // Forces the root content to run in full; a restart group below resets the flag to its own
        // scope's state.
        rootFrame.forceRecompose = true;
        pushFrame(rootFrame);
        Consumer<Object> observer = this::recordRead;
        // Every state read during the pass goes to recordRead until the observer is popped, even
        // when content throws.
        StateTracking.pushReadObserver(observer);
        try {
            startGroup(ROOT_KEY, null);
            invokeFunction2(content, this, 1);
            end(false);
            // After the ROOT_KEY group closes, finishFrame drops any other children the root kept
            // from an earlier pass.
            finishFrame(rootFrame);
        } finally {
            StateTracking.popReadObserver();
            // Cleared on success and on failure alike, so the next pass starts without open frames
            // or scopes.
            frames.clear();
            frame = null;
            scopeStack.clear();
        }
    }

    /** Recomposes the invalid scopes under root, parents before children. */
    void recomposeInvalid(Group root, CompositionScope locals) {
        Frame rootFrame = new Frame(root, false);
        rootFrame.isNodeFrame = true;
        rootFrame.locals = locals;
        rootFrame.partial = true;
        pushFrame(rootFrame);
        Consumer<Object> observer = this::recordRead;
        StateTracking.pushReadObserver(observer);
        try {
            recomposeChildren(rootFrame);
        } finally {
            StateTracking.popReadObserver();
            frames.clear();
            frame = null;
            scopeStack.clear();
        }
    }

    /**
     * Reads made outside every restart scope are not recorded.
     */
    private void recordRead(Object state) {
        if (!scopeStack.isEmpty()) {
            scopeStack.get(scopeStack.size() - 1).recordRead(state);
        }
    }

    private void pushFrame(Frame f) {
        frames.add(f);
        frame = f;
        publish();
    }

    private Frame popFrame() {
        Frame f = frames.remove(frames.size() - 1);
        frame = frames.isEmpty() ? null : frames.get(frames.size() - 1);
        publish();
        return f;
    }

    /** Copies the state to the fields that callers read directly. */
    private void publish() {
        // While reusing, the reader is moved to the child met next; while inserting there is no
        // old child, so it gets null.
        boolean ins = frame != null && frame.inserting;
        inserting = ins;
        S = ins;
        compositeKeyHash = compoundKeyHash;
        currentCompoundKeyHash = compoundKeyHash;
        compositionKey = compoundKeyHash;
        compoundKey = compoundKeyHash;
        keyHash = compoundKeyHash;
        T = compoundKeyHash;
        if (frame != null) {
            w = frame.providersInvalid;
            l = frame.groupNodes;
            nodeIndex = frame.groupNodes;
            reader.moved(frame.group, ins ? null : currentChild());
        }
    }

    /** The group the composer meets next in the current group, or null. */
    private Group currentChild() {
        List<Group> children = frame.group.children;
        return frame.child < children.size() ? children.get(frame.child) : null;
    }

    /** The group named by a SlotReader handle, looked for around the composer's position. */
    Group groupOfHandle(int id) {
        // Searches only open groups and their direct children, innermost first; any other handle
        // gives null.
        for (int i = frames.size() - 1; i >= 0; i--) {
            Group group = frames.get(i).group;
            if (group.id == id) {
                return group;
            }
            for (Group child : group.children) {
                if (child.id == id) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * Both pass entry points make the root frame a node frame, so the throw happens only when no
     * pass is running.
     */
    private Frame nodeFrame() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            if (frames.get(i).isNodeFrame) {
                return frames.get(i);
            }
        }
        throw new IllegalStateException("No node frame");
    }

    // ---- groups ---------------------------------------------------------------------------

    /** Composer.start: a group of kind (0 a plain group) with an object key and data (its aux). */
    @Override
    public void W(int key, int kind, Object objectKey, Object data) {
        // publish sets w to the current frame's providersInvalid, so reading w before the group
        // opens lets a LOCALS_KEY group keep the enclosing frame's flag.
        boolean invalid = w;
        startGroup(key, objectKey, data);
        if (key == LOCALS_KEY) {
            frame.providersInvalid = invalid;
            publish();
        }
    }

    @Override
    public PersistentCompositionLocalMap k0(PersistentCompositionLocalMap parentScope, PersistentCompositionLocalMap providers) {
        // The merged scope and the providers fill the two slots of a fixed-key group that is
        // opened and closed here. A first pass appends both slots, and later passes overwrite them
        // in place.
        CompositionScope scope = ((CompositionScope) parentScope).plus((CompositionScope) providers);
        startGroup(204, ComposerObjectKeys.d);
        nextSlot();
        updateRememberedValue(scope);
        nextSlot();
        updateRememberedValue(providers);
        endCurrentGroup();
        return scope;
    }

    @Override
    public void N(PersistentCompositionLocalMap providers) {
        // Sets the aux of the child met next, before that child is started; while inserting there
        // is no such child and nothing happens.
        Group group = frame.inserting ? null : currentChild();
        if (group != null) {
            group.aux = providers;
        }
    }

    @Override
    public void G(Object from, Object to) {
        // Only while reusing: reruns the invalid scopes among the remaining children and moves the
        // position past all of them.
        if (!frame.inserting) {
            recomposeChildren(frame);
        }
    }

    private static boolean matches(Group group, int key, Object objectKey) {
        return group.key == key && Objects.equals(group.objectKey, objectKey);
    }

    /** Opens the group key/objectKey at the current position, reusing or inserting it. */
    @Override
    public void startGroup(int key, Object objectKey) {
        Frame parent = frame;
        Group parentGroup = parent.group;
        Group group = null;
        boolean insert = parent.inserting;
        if (!insert) {
            List<Group> children = parentGroup.children;
            // The fast path: the child at the current position matches whenever the code makes the
            // same calls as in the last pass.
            if (parent.child < children.size() && matches(children.get(parent.child), key, objectKey)) {
                group = children.get(parent.child);
            } else {
                // nodeOffset sums the nodes of the children scanned past, so a later match has its
                // nodes moved in front of theirs. Example: children A (2 nodes), B (1) and C (3)
                // at position 0 with node index 5; opening C gives nodeOffset 3 and move(8, 5, 3).
                int nodeOffset = 0;
                for (int i = parent.child; i < children.size(); i++) {
                    Group candidate = children.get(i);
                    if (matches(candidate, key, objectKey)) {
                        group = candidate;
                        children.remove(i);
                        children.add(parent.child, group);
                        if (nodeOffset > 0 && group.nodeCount > 0) {
                            int at = nodeFrame().nodeIndex;
                            applier.move(at + nodeOffset, at, group.nodeCount);
                        }
                        break;
                    }
                    nodeOffset += candidate.nodeCount;
                }
            }
        }
        // With no match, a new group goes in at the current position, ahead of the unmatched old
        // ones. Those stay for later matches or are dropped by finishFrame.
        if (group == null) {
            group = new Group(key, objectKey);
            group.parent = parentGroup;
            parentGroup.children.add(parent.child, group);
            insert = true;
        }
        parent.child++;
        Frame f = new Frame(group, insert);
        // The locals and both invalidation flags pass down, so a changed provider or a forced
        // recompose reaches every group below.
        f.locals = parent.locals;
        f.providersInvalid = parent.providersInvalid;
        f.forceRecompose = parent.forceRecompose;
        f.savedHash = compoundKeyHash;
        // Enum keys hash by ordinal, because Enum.hashCode is identity-based; without an object
        // key the int key is used. Example: hash 1 and key 100 give rotateLeft(1, 3) = 8, then 8 ^
        // 100 = 108.
        int hashPart = objectKey != null ? (objectKey instanceof Enum ? ((Enum) objectKey).ordinal() : objectKey.hashCode()) : key;
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ hashPart;
        pushFrame(f);
    }

    /** Closes the current group. */
    private void endCurrentGroup() {
        Frame f = frame;
        finishFrame(f);
        // The hash is restored before popFrame, so the fields it publishes already hold the
        // enclosing group's hash.
        compoundKeyHash = f.savedHash;
        if (frames.size() > 1) {
            frames.get(frames.size() - 2).groupNodes += f.group.nodeCount;
        }
        popFrame();
    }

    /** Drops what the previous pass had in f's group past the current position. */
    private void finishFrame(Frame f) {
        Group group = f.group;
        if (!f.partial) {
            // Children from the current position on were not met this pass. Every node before them
            // has been passed, so their nodes sit at the node frame's current index and are
            // removed there.
            while (group.children.size() > f.child) {
                Group removed = group.children.remove(f.child);
                if (removed.nodeCount > 0) {
                    applier.remove(nodeFrame().nodeIndex, removed.nodeCount);
                }
                forgetGroup(removed);
            }
            // Slots past the last one read are dropped from the end, so observers among them are
            // forgotten last-stored first.
            while (group.slots.size() > f.slot) {
                forgetSlot(group.slots.remove(group.slots.size() - 1));
            }
        }
        // nodeCount is recomputed for partial frames too, since their children may have been
        // rerun.
        if (!group.isNode) {
            int count = 0;
            for (Group child : group.children) {
                count += child.nodeCount;
            }
            group.nodeCount = count;
        } else {
            group.nodeCount = 1;
        }
    }

    /**
     * Depth first: descendants go before the group's own slots, and slots go in reverse order.
     * Then the scope is released and the node reported; the caller's applier.remove takes the node
     * out of the tree.
     */
    private void forgetGroup(Group group) {
        for (Group child : group.children) {
            forgetGroup(child);
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forgetSlot(group.slots.get(i));
        }
        if (group.scope != null) {
            group.scope.release();
        }
        if (group.node != null) {
            composition.nodeRemoved(group.node);
        }
    }

    private void forgetSlot(Object value) {
        // Compared wrappers are no RememberObserver, so values kept by changed or changedInstance
        // are never forgotten here.
        if (value instanceof RememberObserver) {
            composition.forgotten((RememberObserver) value);
        }
    }

    // ---- the public composer calls --------------------------------------------------------

    public void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, null);
    }

    @Override
    public void startGroup(int key) {
        startGroup(key, null);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    public void startReusableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    /** A reusable group keyed by dataKey (ReusableContent). */
    public void startReusableGroup(Object dataKey) {
        startGroup(207, dataKey);
    }

    public void startKeyedGroup(int key, int dataKey) {
        // The int data key is boxed as an Integer object key, which hashes to its own value.
        startGroup(key, dataKey);
    }

    public void startNamedGroup(int key, String name) {
        // The name plays no part in matching.
        startGroup(key, null);
    }

    public void startGroupWithKey(Object dataKey) {
        // ROOT_KEY + 107 is 207, the key startReusableGroup(Object) also uses, so equal data keys
        // from both calls match the same group.
        startGroup(ROOT_KEY + 107, dataKey);
    }

    /** Opens a group with a stored object (aux); a 202 group carries the locals in effect. */
    public void startGroup(int key, Object objectKey, Object aux) {
        startGroup(key, objectKey);
        Group group = frame.group;
        // A null aux keeps the value stored in an earlier pass.
        if (aux != null) {
            group.aux = aux;
        }
        // For a locals group, the stored scope, new or kept, becomes the locals of everything
        // below it.
        if (key == LOCALS_KEY && group.aux instanceof CompositionScope) {
            frame.locals = (CompositionScope) group.aux;
        }
    }

    @Override
    public void end(boolean isNode) {
        if (isNode) {
            endNodeGroup();
        } else {
            endCurrentGroup();
        }
    }

    @Override
    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceGroup() {
        endCurrentGroup();
    }

    public void endReplaceableGroup() {
        endCurrentGroup();
    }

    public void endMovableGroup() {
        endCurrentGroup();
    }

    @Override
    public Composer startRestartGroup(int key) {
        startGroup(key, null);
        Group group = frame.group;
        RestartScope scope = group.scope;
        // A reused group keeps its RestartScope; a missing or released one is replaced by a fresh
        // scope bound to this group.
        if (scope == null || scope.released) {
            scope = new RestartScope(composition, group);
            group.scope = scope;
        }
        frame.scope = scope;
        // Only an invalidated scope must run again; below it, unchanged calls may skip.
        frame.forceRecompose = scope.invalid;
        if (scope.invalid) {
            composition.validated(scope);
        }
        // The locals are saved so recomposeChildren can rerun this scope later with them, without
        // running its parents.
        scope.locals = frame.locals;
        // A skipping scope keeps the reads of its last full run.
        if (!getSkipping()) {
            scope.clearReads();
        }
        // From here until endRestartGroup, state reads are credited to this scope.
        scopeStack.add(scope);
        return this;
    }

    @Override
    public RestartScope endRestartGroup() {
        RestartScope scope = frame.scope;
        endCurrentGroup();
        // Only a frame opened by startRestartGroup has a scope, so only then is scopeStack popped.
        if (scope != null) {
            scopeStack.remove(scopeStack.size() - 1);
        }
        return scope;
    }

    /** The restart scope being composed (currentRecomposeScope). */
    public RestartScope getRecomposeScope() {
        return scopeStack.isEmpty() ? null : scopeStack.get(scopeStack.size() - 1);
    }

    @Override
    public CompositionScope getCompositionScope() {
        return currentLocals();
    }

    @Override
    public boolean getSkipping() {
        Frame f = frame;
        // Skipping needs a reused group, unchanged providers above it and no forced recompose, so
        // a new group never skips.
        return !f.inserting && !f.providersInvalid && !f.forceRecompose;
    }

    public boolean skipping() {
        return getSkipping();
    }

    @Override
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    /** Keeps the rest of the current group as it is, recomposing invalid scopes inside it. */
    @Override
    public void skipToGroupEnd() {
        Frame f = frame;
        if (f.inserting) {
            return;
        }
        // Moving slot to the end keeps finishFrame from forgetting the slots that were not read.
        recomposeChildren(f);
        f.slot = f.group.slots.size();
    }

    /** Skips the next child group without recomposing inside it. */
    public void skipCurrentGroup() {
        skipGroupCounting();
    }

    /** Skips the next child group as it is; returns the nodes it holds. */
    int skipGroupCounting() {
        Frame f = frame;
        int nodes = 0;
        // Past the last child, or while inserting, nothing is skipped and 0 is returned.
        if (!f.inserting && f.child < f.group.children.size()) {
            nodes = f.group.children.get(f.child).nodeCount;
            nodeFrame().nodeIndex += nodes;
            f.groupNodes += nodes;
            f.child++;
            publish();
        }
        return nodes;
    }

    /** Empties the next child group: its nodes leave the tree and what it remembered is forgotten. */
    void deactivateCurrentGroup() {
        Group group = frame.inserting ? null : currentChild();
        if (group == null) {
            return;
        }
        // The nodes start at the current node index, which is not advanced because they are gone.
        // The group stays at the position, emptied.
        if (group.nodeCount > 0) {
            applier.remove(nodeFrame().nodeIndex, group.nodeCount);
        }
        for (Group child : group.children) {
            forgetGroup(child);
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forgetSlot(group.slots.get(i));
        }
        group.children.clear();
        group.slots.clear();
        group.nodeCount = 0;
    }

    /** Closes a group (end); the name a few composables call it by. */
    public void setSkipping(boolean isNode) {
        end(isNode);
    }

    private void recomposeChildren(Frame f) {
        List<Group> children = f.group.children;
        while (f.child < children.size()) {
            Group child = children.get(f.child);
            RestartScope scope = child.scope;
            // hasInvalid is checked on every child, so once no scope is invalid the remaining
            // children are passed over without walking their subtrees.
            if (composition.hasInvalid() && scope != null && scope.invalid && scope.restartBlock() != null) {
                CompositionScope saved = f.locals;
                // The scope's saved locals replace the frame's while its block runs, and the
                // frame's own locals are restored afterwards.
                if (scope.locals != null) {
                    f.locals = scope.locals;
                }
                invokeFunction2(scope.restartBlock(), this, 1);
                f.locals = saved;
            } else if (composition.hasInvalid() && containsInvalid(child)) {
                descend(child);
            } else {
                nodeFrame().nodeIndex += child.nodeCount;
                f.groupNodes += child.nodeCount;
                f.child++;
            }
        }
    }

    /**
     * Walks the subtree until it finds an invalid scope.
     */
    private boolean containsInvalid(Group group) {
        if (group.scope != null && group.scope.invalid) {
            return true;
        }
        for (Group child : group.children) {
            if (containsInvalid(child)) {
                return true;
            }
        }
        return false;
    }

    /** Walks into group without running its code, to reach invalid scopes below it. */
    private void descend(Group group) {
        Frame parent = frame;
        Frame f = new Frame(group, false);
        f.partial = true;
        // A saved scope's locals win over the parent's, and a locals group's aux wins over both,
        // which gives the locals a full pass would set here.
        f.locals = group.scope != null && group.scope.locals != null ? group.scope.locals : parent.locals;
        if (group.key == LOCALS_KEY && group.aux instanceof CompositionScope) {
            f.locals = (CompositionScope) group.aux;
        }
        f.savedHash = compoundKeyHash;
        // The hash changes as in startGroup, so groups rerun inside get the same compound key as
        // in a full pass.
        int hashPart = group.objectKey != null ? (group.objectKey instanceof Enum ? ((Enum) group.objectKey).ordinal() : group.objectKey.hashCode()) : group.key;
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ hashPart;
        boolean node = group.isNode;
        // Nested groups index the children of a node group, so the applier goes down into it and
        // counting restarts at 0.
        if (node) {
            f.isNodeFrame = true;
            f.nodeIndex = 0;
            applier.down(group.node);
        }
        if (group.scope != null) {
            scopeStack.add(group.scope);
        }
        pushFrame(f);
        recomposeChildren(f);
        // A group that is no node gets its count recomputed; a node group stays at 1.
        if (!node) {
            int count = 0;
            for (Group child : group.children) {
                count += child.nodeCount;
            }
            group.nodeCount = count;
        }
        popFrame();
        if (group.scope != null) {
            scopeStack.remove(scopeStack.size() - 1);
        }
        compoundKeyHash = f.savedHash;
        // popFrame published with the inner hash still set, so publish runs again once the hash is
        // restored.
        publish();
        if (node) {
            applier.up();
        }
        parent.child++;
        parent.groupNodes += group.nodeCount;
        if (node) {
            // A group that is no node has moved the node index past its nodes on the way down.
            nodeFrame().nodeIndex += group.nodeCount;
        }
        publish();
    }

    // ---- slots -----------------------------------------------------------------------------

    /** The value at the next slot (Empty when there is none yet), moving past it. */
    @Override
    public Object nextSlot() {
        Frame f = frame;
        List<Object> slots = f.group.slots;
        if (f.inserting) {
            // A new group has no slots to read yet: updateRememberedValue appends.
            return Empty.DEFAULT;
        }
        // A reused group that reads past its stored slots grows by one Empty slot, which
        // updateRememberedValue then overwrites.
        if (f.slot < slots.size()) {
            return slots.get(f.slot++);
        }
        slots.add(Empty.DEFAULT);
        f.slot++;
        return Empty.DEFAULT;
    }

    @Override
    public Object rememberedValue() {
        return nextSlot();
    }

    /** Stores value in the slot that rememberedValue/changed last returned. */
    @Override
    public void updateRememberedValue(Object value) {
        Object previous = storeValue(value);
        // Storing the same instance triggers neither callback; a replaced observer is forgotten
        // before the new one is remembered.
        if (previous != value) {
            if (previous instanceof RememberObserver) {
                composition.forgotten((RememberObserver) previous);
            }
            if (value instanceof RememberObserver) {
                composition.remembered((RememberObserver) value);
            }
        }
    }

    @Override
    public boolean changed(Object value) {
        Object stored = Compared.unwrap(nextSlot());
        // Empty always counts as a change, so the first call for a new slot returns true; after
        // that, equals decides.
        if (stored == Empty.DEFAULT || !Objects.equals(stored, value)) {
            storeValue(Compared.wrap(value));
            return true;
        }
        return false;
    }

    @Override
    public boolean changedInstance(Object value) {
        Object stored = Compared.unwrap(nextSlot());
        // Compares by identity, so an equal but distinct object counts as changed.
        if (stored != value) {
            storeValue(Compared.wrap(value));
            return true;
        }
        return false;
    }

    /**
     * A RememberObserver that changed/changedInstance keep to compare against next time (a remembered
     * coroutine scope, rememberSaveable's holder): it is neither remembered nor forgotten by this slot,
     * so the group that compared it leaving does not end it.
     */
    private static final class Compared {
        final Object value;

        private Compared(Object value) {
            this.value = value;
        }

        static Object wrap(Object value) {
            return value instanceof RememberObserver ? new Compared(value) : value;
        }

        static Object unwrap(Object stored) {
            return stored instanceof Compared ? ((Compared) stored).value : stored;
        }
    }

    // What changed/changedInstance compare against next time. Returns what stood there.
    private Object storeValue(Object value) {
        Frame f = frame;
        List<Object> slots = f.group.slots;
        // While inserting, or before anything is read in the group, a new slot is made at the
        // position first, so no kept value is overwritten. At slot 0 of a reused group, the
        // existing slots shift up by one.
        if (f.inserting || f.slot == 0) {
            slots.add(f.slot, Empty.DEFAULT);
            f.slot++;
        }
        return slots.set(f.slot - 1, value);
    }

    // ---- defaults --------------------------------------------------------------------------

    @Override
    public void startDefaults() {
        startGroup(DEFAULTS_KEY, null);
    }

    @Override
    public void endDefaults() {
        endCurrentGroup();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return !getSkipping();
    }

    // ---- nodes -----------------------------------------------------------------------------

    @Override
    public void startNode() {
        // A node group always counts as one node, whatever it holds.
        startGroup(125, null);
        frame.group.isNode = true;
    }

    @Override
    public void startReusableNode() {
        startNode();
    }

    /** Creates the node of the node group just started and inserts it into its parent. */
    @Override
    public void createNode(Object factory) {
        Frame f = frame;
        Object node = invokeFunction0(factory);
        f.group.node = node;
        // The index comes from the nearest node frame above this one, which does not become a node
        // frame until below. The applier then goes down so children attach to the new node.
        int index = parentNodeFrame().nodeIndex;
        applier.insertTopDown(index, node);
        applier.down(node);
        f.isNodeFrame = true;
        f.nodeIndex = 0;
    }

    /** Enters the existing node of the node group just started. */
    @Override
    public void useNode() {
        Frame f = frame;
        // A reused node is entered without insertion, and its children are counted from 0 again.
        applier.down(f.group.node);
        f.isNodeFrame = true;
        f.nodeIndex = 0;
    }

    private Frame parentNodeFrame() {
        // Starts below the top frame, which is the node group being opened.
        for (int i = frames.size() - 2; i >= 0; i--) {
            if (frames.get(i).isNodeFrame) {
                return frames.get(i);
            }
        }
        throw new IllegalStateException("No parent node");
    }

    private void endNodeGroup() {
        Frame f = frame;
        boolean inserted = f.inserting && f.group.node != null;
        // Leftovers are removed while the applier is still inside the node, because their indexes
        // are the node's own.
        finishFrame(f);
        applier.up();
        compoundKeyHash = f.savedHash;
        frames.get(frames.size() - 2).groupNodes++;
        popFrame();
        Frame parentNodes = nodeFrame();
        if (inserted) {
            // A new node goes to insertBottomUp at the same index that insertTopDown used in
            // createNode, now with its children in place.
            applier.insertBottomUp(parentNodes.nodeIndex, f.group.node);
        }
        // Advances past this node, whether it was new or reused.
        parentNodes.nodeIndex++;
    }

    /** The node being composed, the receiver of apply. */
    public Object currentNode() {
        Frame f = nodeFrame();
        // The root frame has no node of its own, so the applier's current node is returned
        // instead.
        return f.group.node != null ? f.group.node : applier.getCurrent();
    }

    /** Runs block(currentNode, value) on the node being composed (Updater.set/update). */
    public void apply(Object value, Object block) {
        invokeFunction2(block, currentNode(), value);
    }

    // ---- composition locals ----------------------------------------------------------------

    @Override
    public CompositionScope currentLocals() {
        CompositionScope locals = frame.locals;
        return locals != null ? locals : CompositionScope.EMPTY;
    }

    @Override
    public Object consume(Object local) {
        return currentLocals().read((CompositionLocalKey) local);
    }

    /** Starts providing values for the content that follows, until endProviders. */
    public void startProviders(ProvidedEntry[] values) {
        CompositionScope parent = currentLocals();
        startGroup(PROVIDER_KEY, null);
        CompositionScope scope = parent;
        for (ProvidedEntry entry : values) {
            // An entry that may not override is added only where its key is not provided yet.
            if (entry.canOverride || !scope.containsKey(entry.local)) {
                scope = scope.with(entry.local, entry.toHolder());
            }
        }
        // The provider group's aux holds the scope written in the last pass, and comparing it
        // decides whether the locals changed.
        Object stored = frame.group.aux;
        boolean changed = !(stored instanceof CompositionScope) || !stored.equals(scope);
        startGroup(LOCALS_KEY, null, scope);
        // A changed scope in a reused group turns getSkipping false for everything below it; a new
        // group needs no forcing.
        if (changed && !frame.inserting) {
            frame.providersInvalid = true;
        }
        frame.group.aux = scope;
        // The scope is kept on both groups; descend reads it back from the locals group.
        frames.get(frames.size() - 2).group.aux = scope;
        frame.locals = scope;
    }

    public void endProviders() {
        // Closes the locals group first, then the provider group.
        endCurrentGroup();
        endCurrentGroup();
    }

    // ---- effects ---------------------------------------------------------------------------

    /** Runs effect after this pass has been applied (SideEffect). */
    public void recordSideEffect(Object effect) {
        composition.sideEffect(effect);
    }

    /** The context effects run in (applyCoroutineContext). */
    public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() {
        return composition.getEffectContext();
    }

    // ---- function calls --------------------------------------------------------------------

    static Object invokeFunction0(Object fn) {
        // Each accepted function type is tried in turn; anything else throws
        // IllegalArgumentException.
        if (fn instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0<?>) fn).invoke();
        }
        if (fn instanceof ZeroArgFunction) {
            return ((ZeroArgFunction) fn).a();
        }
        if (fn instanceof java.util.function.Supplier) {
            return ((java.util.function.Supplier<?>) fn).get();
        }
        throw new IllegalArgumentException("Not a function of no arguments: " + fn);
    }

    @SuppressWarnings("unchecked")
    static Object invokeFunction1(Object fn, Object a) {
        if (fn instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1<Object, Object>) fn).invoke(a);
        }
        if (fn instanceof UnaryFunction) {
            return ((UnaryFunction) fn).i(a);
        }
        if (fn instanceof java.util.function.Function) {
            return ((java.util.function.Function<Object, Object>) fn).apply(a);
        }
        throw new IllegalArgumentException("Not a function of one argument: " + fn);
    }

    @SuppressWarnings("unchecked")
    static Object invokeFunction2(Object fn, Object a, Object b) {
        // Taken only when a is a Composer, and b must then be an Integer or the cast fails.
        if (fn instanceof ComposableLambda && a instanceof Composer) {
            return ((ComposableLambda) fn).invoke((Composer) a, (Integer) b);
        }
        if (fn instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2<Object, Object, Object>) fn).invoke(a, b);
        }
        if (fn instanceof Function2Alias) {
            return ((Function2Alias) fn).h(a, b);
        }
        throw new IllegalArgumentException("Not a function of two arguments: " + fn);
    }
}
