/*
 * A composable lambda body that emits nothing. Its only work is to skip to the group end when the
 * composer says the body need not run; the kind is stored but never read.
 */
package unnamed;

/**
 * Composable lambda bodies chosen by kind. The kinds ListFactory builds its SPEC_SAFE_* lambdas
 * with are bodies that nothing invokes and whose content no caller shows: they emit nothing and
 * skip when nothing changed (as SpecLambdaH's kind 15).
 */
public final class SpecLambdaA implements Function2 {
    public final byte kind;

    public SpecLambdaA(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        int dirty = ((Number) changedArg).intValue();
        // Passes bit 0 of the changed flags and whether the low two bits differ from 2. Example:
        // dirty 2 gives (0, false), and dirty 3 gives (1, true).
        if (!c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
