/*
 * Tracks one restart group's recomposition. It records the states the group read so that
 * StateTracking can invalidate it, keeps the restart block in whichever of four fields it was
 * written to, and stops asking its composition for passes once released.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A restart group's recompose scope. The composable stores its restart block (a two-argument
 * composable taking the composer and the changed flags) in block, d, updateBlock or restartBlock, or through
 * updateScope; when a state it read is written, the scope is invalidated and the block runs again.
 */
public class RestartScope extends RestartableScope implements Scope {
    final Composition composition;
    Composer.Group group;
    CompositionScope locals;
    boolean invalid;
    boolean released;
    final ArrayList<Object> reads = new ArrayList<>();
    /** The restart block under the name some composables write it. */
    public Object restartBlock;

    RestartScope(Composition composition, Composer.Group group) {
        this.composition = composition;
        this.group = group;
    }

    /**
     * Writing block and clearing the other three makes restartBlock() return this block, even if
     * an earlier block was stored under another name.
     */
    public final void updateScope(Object restartBlock) {
        block = restartBlock;
        d = null;
        updateBlock = null;
        this.restartBlock = null;
    }

    /** The restart block, whichever field it was written to. */
    final Object restartBlock() {
        // The fields are checked in a fixed order: block, d, updateBlock, then restartBlock. The
        // first one that is not null wins.
        if (block != null) {
            return block;
        }
        if (d != null) {
            return d;
        }
        return updateBlock != null ? updateBlock : this.restartBlock;
    }

    final void recordRead(Object state) {
        // Each state is recorded once per scope, so StateTracking sees a single read however often
        // the group reads that state.
        if (!reads.contains(state)) {
            reads.add(state);
            StateTracking.recordRead(this, state);
        }
    }

    final void clearReads() {
        // StateTracking is told first, while reads still lists the states to forget. Clearing the
        // list before this call would leave those registrations in place.
        StateTracking.forgetReads(this, reads);
        reads.clear();
    }

    /** Marks the scope for recomposition and schedules a pass of its composition. */
    public void invalidate() {
        // A released scope ignores invalidation, because its group has left the composition.
        if (released) {
            return;
        }
        composition.invalidate(this);
    }

    @Override
    public final void c() {
        // c delegates to release, so both entry points end the scope the same way.
        release();
    }

    final void release() {
        // released is set first, so an invalidate that arrives during the cleanup below is
        // ignored.
        released = true;
        // Out of the composition's invalid set too, or a released scope keeps scheduling passes.
        composition.validated(this);
        clearReads();
    }
}
