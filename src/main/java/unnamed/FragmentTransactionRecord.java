package unnamed;

import java.util.ArrayList;

/** A fragment transaction: add operations committed to its manager's queue. */
public final class FragmentTransactionRecord {
    static final class Op {
        final int containerId;
        final BaseFragment fragment;
        final String tag;

        Op(int containerId, BaseFragment fragment, String tag) {
            this.containerId = containerId;
            this.fragment = fragment;
            this.tag = tag;
        }
    }

    public final FragmentHostManager manager;
    final ArrayList<Op> ops = new ArrayList<>();
    private boolean committed;

    public FragmentTransactionRecord(FragmentHostManager manager) {
        this.manager = manager;
    }

    public FragmentTransactionRecord add(int containerId, BaseFragment fragment, String tag) {
        ops.add(new Op(containerId, fragment, tag));
        return this;
    }

    /** Queues the transaction; allowStateLoss lets it commit after state was saved. */
    public void commit(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        if (!allowStateLoss && manager.isStateSaved()) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        committed = true;
        manager.enqueue(this);
    }
}
