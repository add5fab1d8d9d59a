/*
 * Slot lambda that serves both as a two-argument composable and as a four-argument field slot.
 * Both forms compose the same lock indicator, a ProfileSettings of kind 2 that carries the
 * restricted flag.
 */
package unnamed;

/**
 * Trailing slot of the MQTT client-id row: the lock icon a row shows while managed configuration
 * fixes its key, the same indicator the UnifiedPush instance row gives (ProfileSettings kind 2).
 * Kind 1 is the only kind the tree builds.
 */
public final class sy implements Function2, kotlin.jvm.functions.Function4 {
    private final ProfileSettings indicator;

    public sy(int kind, boolean restricted) {
        // The indicator is built once per instance, so both invoke forms compose the same object.
        this.indicator = new ProfileSettings((byte) 2, restricted);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return indicator.invoke(composer, changed);
    }

    /** As the dialog field's supporting content (value, onValueChange, composer, changed). */
    @Override
    public Object invoke(Object value, Object onValueChange, Object composer, Object changed) {
        // value and onValueChange are not forwarded; only the composer and changed reach the
        // indicator.
        return indicator.invoke(composer, changed);
    }
}
