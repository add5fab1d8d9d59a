/*
 * A static forwarder whose update returns ComposeInternals.updateChangedFlags(flags) as is,
 * exactly as ChangeFlags.update does.
 */
package unnamed;

/** updateChangedFlags under the name the restart lambdas use (see ComposeInternals). */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return ComposeInternals.updateChangedFlags(flags);
    }
}
