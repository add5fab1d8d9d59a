/*
 * A static forwarder: update returns ComposeInternals.updateChangedFlags(flags) unchanged, with no
 * logic of its own.
 */
package unnamed;

/** updateChangedFlags under the name the text restart lambdas use (see ComposeInternals). */
public final class ChangeFlags {
    private ChangeFlags() {
    }

    public static int update(int flags) {
        return ComposeInternals.updateChangedFlags(flags);
    }
}
