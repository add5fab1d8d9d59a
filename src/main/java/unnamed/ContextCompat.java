/*
 * Registers broadcast receivers, making the caller choose exported or not exported, and passes the
 * flags to the platform only where that overload exists. Also forwards the layout-node lookup for
 * a modifier node to NodeChainUtils.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/** AndroidX's ContextCompat (stand-in for outside code): registering a receiver with export flags. */
public final class ContextCompat {
    /** ContextCompat.RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED. */
    static final int RECEIVER_EXPORTED = 2;
    static final int RECEIVER_NOT_EXPORTED = 4;

    private ContextCompat() {
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // At least one export bit must be set: flags 0 throws, while flags 4
        // (RECEIVER_NOT_EXPORTED) passes.
        if ((flags & (RECEIVER_EXPORTED | RECEIVER_NOT_EXPORTED)) == 0) {
            throw new IllegalArgumentException("One of RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED is required");
        }
        // The registerReceiver overload that takes flags exists from API 26; on older devices the
        // flags are dropped and the two-argument form is used.
        if (Build.VERSION.SDK_INT >= 26) {
            return context.registerReceiver(receiver, filter, flags);
        }
        return context.registerReceiver(receiver, filter);
    }

    /** The layout node the modifier node is attached to. */
    public static LayoutNode2 requireLayoutNode(ModifierNode node) {
        return NodeChainUtils.requireLayoutNode(node);
    }
}
