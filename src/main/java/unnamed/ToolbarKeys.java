/*
 * The local's default factory returns null, so nodes outside a providing host get no requester and
 * must check for null.
 */
package unnamed;

/** The composition local that gives nodes the ToolbarRequester of their host (none by default). */
public final class ToolbarKeys {
    public static final CompositionLocalKey REQUESTER = new CompositionLocalKey(new Action() {
        @Override
        public Object invoke() {
            return null;
        }
    }, (byte) 1);

    private ToolbarKeys() {
    }
}
