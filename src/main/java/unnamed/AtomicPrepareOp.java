/*
 * Descriptor parked in a node's atomic field during a lock-free update: d checks that the queue
 * still reports desc, and a then swaps this descriptor out for owner (success) or next (failure).
 */
package unnamed;

public final class AtomicPrepareOp extends mq {
    public final JobAlias queue;
    public final sq1 desc;
    public l82 next;
    public final ex1 owner;

    public AtomicPrepareOp(ex1 owner, JobAlias queue, sq1 desc) {
        this.queue = queue;
        this.desc = desc;
        this.owner = owner;
    }

    @Override
    public final nz0 d(Object affected) {
        // Null means the check passed; any change of queue.N() away from desc yields the fd.J
        // marker instead.
        return this.queue.N() == this.desc ? null : fd.J;
    }

    @Override
    public final void a(Object affected, Object failure) {
        boolean next;
        l82 affectedNode = (l82) affected;
        next = failure == null;
        // On the failure path with next still null, nothing is written and the descriptor stays in
        // place.
        l82 owner = next ? this.owner : this.next;
        if (owner != null) {
            l82 oldNext;
            do {
                // The loop retries only while the field still holds this descriptor; once another
                // thread has swapped it out, the method returns without writing.
                if (l82.f.compareAndSet(affectedNode, this, owner)) {
                    if (next) {
                        oldNext = this.next;
                        // getClass() only forces a NullPointerException if next was never set,
                        // before owner.h runs.
                        oldNext.getClass();
                        owner.h(oldNext);
                    }
                    return;
                }
            } while (l82.f.get(affectedNode) == this);
        }
    }
}
