/*
 * A two-argument callback that, in every mode, calls report(null) on its ExceptionReporter and
 * returns Unit.instance.
 */
package unnamed;

public final class UnitCompletionCallback implements Function2 {
    public final byte mode;
    public final ExceptionReporter callback;

    public UnitCompletionCallback(ExceptionReporter callback, byte mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        switch (mode) {
            case 0:
                // The second argument must be a Throwable or null, or the cast throws
                // ClassCastException. The first argument is not read.
                Throwable thrown = (Throwable) obj2;
                Unit unit = Unit.instance;
                this.callback.report(null);
                return unit;

            default:
                Throwable throwable3 = (Throwable) obj2;
                Unit unit2 = Unit.instance;
                this.callback.report(null);
                return unit2;
        }
    }
}
