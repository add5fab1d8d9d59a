package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;

/** A fragment manager: active fragments, pending transactions and launches for result. */
public final class FragmentHostManager implements FragmentRegistry {
    public final ArrayDeque pendingLaunches = new ArrayDeque();
    public final FragmentStore store = new FragmentStore();
    public final HostActivity host;
    public boolean stateSaved;
    private final ArrayList<FragmentTransactionRecord> pending = new ArrayList<>();

    public FragmentHostManager(HostActivity host) {
        this.host = host;
    }

    public boolean isStateSaved() {
        return stateSaved;
    }

    public BaseFragment findFragmentByTag(String tag) {
        for (BaseFragment fragment : store.active.values()) {
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    @Override
    public Object findByTag(String tag) {
        return findFragmentByTag(tag);
    }

    void enqueue(FragmentTransactionRecord transaction) {
        pending.add(transaction);
    }

    /** Runs the queued transactions; true when any ran. */
    public boolean executePendingActions(boolean allowStateLoss) {
        if (!allowStateLoss && stateSaved) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        boolean ran = !pending.isEmpty();
        while (!pending.isEmpty()) {
            FragmentTransactionRecord transaction = pending.remove(0);
            for (FragmentTransactionRecord.Op op : transaction.ops) {
                op.fragment.tag = op.tag;
                op.fragment.manager = this;
                store.active.put(op.fragment.who, op.fragment);
            }
        }
        return ran;
    }

    /** Postponed transactions are not kept apart here, so there is nothing left to flush. */
    public void flushPostponed() {
    }
}
