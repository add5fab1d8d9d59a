/*
 * Static helpers for modifier nodes: an owner lookup that fails fast, popping from an element
 * list, Kotlin-style equality, and receiver registration.
 */
package unnamed;

/** Node helpers shared by modifier nodes. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** The owner of the node's layout node; fails when the node is not attached. */
    public static OwnerView requireOwner(TreeNode node) {
        OwnerView owner = node.owner();
        if (owner == null) {
            // Callers therefore never get null back, and they must call this only on attached
            // nodes.
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    /** Removes and returns the last node queued in list; null when list is null or empty. */
    public static ChainNode popLast(ElementList list) {
        // Checking size first avoids calling removeLast on an empty list; the removed element must
        // be a ChainNode or the cast throws.
        return list == null || list.size == 0 ? null : (ChainNode) list.removeLast();
    }

    /** Kotlin's Intrinsics.areEqual: equal by equals, two nulls included. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Whether the remembered slot holds the int value (Intrinsics.areEqual with a boxed int). */
    public static boolean areEqual(Object slot, int value) {
        // Java picks this overload when the second argument is a primitive int, so a Long holding
        // 5 compared with 5 gives false.
        return slot instanceof Integer && (Integer) slot == value;
    }

    /** Registers receiver with ContextCompat's export flags (4: not exported). */
    public static android.content.Intent registerReceiverCompat(android.content.Context context,
            android.content.BroadcastReceiver receiver, android.content.IntentFilter filter, int flags) {
        // Returns ContextCompat.registerReceiver's result: the first matching sticky broadcast, or
        // null when there is none.
        return ContextCompat.registerReceiver(context, receiver, filter, flags);
    }

    /** The labels of the settings button row's two buttons. */
    public static final StockContent leftButtonContent = new StockContent(StockContent.CONFIRM_LABEL);
    public static final StockContent rightButtonContent = new StockContent(StockContent.CONFIRM_LABEL);
}
