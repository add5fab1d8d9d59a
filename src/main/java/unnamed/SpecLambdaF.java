/*
 * A constant lambda whose three-argument form picks its body by kind. Kind 29 labels an enum scope
 * in words, and kind 20 shows a string resource only when the composer says the body must run.
 * Every other kind forwards to the two-argument form, which emits nothing.
 */
package unnamed;

/**
 * Constant composable lambdas merged under one name, chosen by kind (see their callers in Equality
 * and ListFactory). Kind 20 is the content-blocking card's label (DomainUtils.ContentSection); kind
 * 29 the immersive mode row's option label (ErrorHandler's immersiveModeSetting): the mode's name in
 * words, as OptionLabelFormatter labels the other modes. Invoking any
 * other kind emits nothing.
 */
public final class SpecLambdaF implements Function2<Object, Object, Object>, Function3Alias {
    private final byte kind;

    public SpecLambdaF(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Kind 29 renders unconditionally and never consults the changed flags.
        if (kind == 29) {
            SettingRowLayout.text(OptionLabelFormatter.words((Enum<?>) scope), (Composer) composer);
            return Unit.INSTANCE;
        }
        if (kind != 20) {
            return invoke(composer, changed);
        }
        Composer c = (Composer) composer;
        int dirty = ((Number) changed).intValue();
        // Here the changed flags sit in the second slot, so mask 17 is tested against 16. Example:
        // dirty 16 gives (0, false), and dirty 17 gives (1, true).
        if (c.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
            // The label text is resolved through the composer from the string resource each time
            // the body runs.
            SettingRowLayout.text(ComposeUtils2.stringResource(R.string.restriction_web_content_enable_content_blocking, c), c);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
