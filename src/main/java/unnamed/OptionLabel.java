/*
 * A composable lambda of (composer, changed) that writes option as text unless the composer
 * reports that it can skip.
 */
package unnamed;

/** An option row's label (kinds 10 and 12 alike): the option's text. */
public final class OptionLabel implements Function2 {
    public final Object option;
    public final byte kind;

    public OptionLabel(Object option, byte kind) {
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is true unless the low two bits of changed equal 2; when
        // shouldExecute returns false the group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // String.valueOf turns a null option into "null" instead of throwing.
            TextUi.text(String.valueOf(option), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
