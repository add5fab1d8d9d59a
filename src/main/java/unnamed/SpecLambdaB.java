/*
 * A constant lambda whose two-argument form always returns Unit without emitting anything. The
 * three-argument form renders an option label only for kind 3, where the scope is the enum value
 * being labelled.
 */
package unnamed;

/**
 * Constant composable lambdas merged under one name, chosen by kind (see their callers in Equality
 * and ListFactory). Kind 3 is the address bar mode row's option label (Equality's enumSetting): the
 * mode's name in words, as OptionLabelFormatter labels the other modes. Invoking any other kind
 * emits nothing.
 */
public final class SpecLambdaB implements Function2<Object, Object, Object>, Function3Alias {
    private final byte kind;

    public SpecLambdaB(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope must be an Enum here; any other type throws ClassCastException from the cast.
        if (kind == 3) {
            SettingRowLayout.text(OptionLabelFormatter.words((Enum<?>) scope), (Composer) composer);
            return Unit.INSTANCE;
        }
        // Other kinds fall back to the two-argument body, so they emit nothing either.
        return invoke(composer, changed);
    }
}
