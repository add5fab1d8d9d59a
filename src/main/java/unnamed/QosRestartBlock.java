/*
 * Re-runs the response QoS settings row when Compose restarts it, ignoring both the flags argument
 * and the kind.
 */
package unnamed;

/** Restart block of a QoS settings row (kind 17: UiHelpers.PublishResponseQosSetting). */
public final class QosRestartBlock implements Function2 {
    private final int changed;
    private final byte kind;

    public QosRestartBlock(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Sets bit 0 on the saved flags before updateChangedFlags, as Compose restart lambdas do.
        UiHelpers.PublishResponseQosSetting(Bits.updateChangedFlags(changed | 1), (UiComposer) composer);
        return Unit.INSTANCE;
    }
}
