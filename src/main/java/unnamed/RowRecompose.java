/*
 * Reruns copyableValueRow with the label, value and revealed flag it captured. The flags argument
 * it is invoked with is ignored; instead, the stored changed flags get their lowest bit set and
 * pass through Bits.updateChangedFlags.
 */
package unnamed;

/** ComposeScreens.copyableValueRow's restart block, called with the composer and the changed flags. */
public final class RowRecompose implements Function2 {
    public final byte kind;
    private final String label;
    private final String value;
    private final boolean revealed;
    /**
     * The flags of the first call, reused on every rerun.
     */
    private final int changed;

    public RowRecompose(String label, String value, boolean revealed, int changed, byte kind) {
        this.kind = kind;
        this.label = label;
        this.value = value;
        this.revealed = revealed;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposeScreens.copyableValueRow(label, value, revealed, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
