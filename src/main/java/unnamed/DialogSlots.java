/*
 * Holds one shared, stateless slot lambda that composes an empty text row and ignores the changed
 * flags.
 */
package unnamed;

/** Fixed dialog slots; emptyText is a text slot that shows nothing. */
public final class DialogSlots {
    public static final Function2 emptyText = new Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            SettingRowLayout.text("", (Composer) composer);
            return Unit.INSTANCE;
        }
    };

    private DialogSlots() {
    }
}
