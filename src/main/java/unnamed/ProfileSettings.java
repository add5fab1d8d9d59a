/*
 * Draws a settings row's trailing content through the Compose composer, or skips it when the
 * composer allows. Only the restricted flag matters in the body: a restricted row gets an icon in
 * its own replace group, and any other row gets an empty one. The four-argument form drops the
 * value and change callback and draws the same content.
 */
package unnamed;

/**
 * A settings row's trailing content (called with the composer and the changed bits), by kind.
 * Kind 2 marks a setting that managed configuration fixes: a lock icon while restricted, nothing
 * otherwise. A text row's dialog calls it as its field's supporting content (value, onValueChange,
 * composer, changed).
 */
public final class ProfileSettings implements Function2, kotlin.jvm.functions.Function4 {
    public final byte kind;
    public final boolean restricted;

    public ProfileSettings(byte kind, boolean restricted) {
        this.kind = kind;
        this.restricted = restricted;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The body runs only if shouldExecute agrees; it gets the lowest bit of changed and
        // whether the low two bits differ from 2, and a refused call skips straight to the group
        // end.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Each branch has its own group key, so the composer can tell which branch a previous
        // composition took when restricted changes.
        if (restricted) {
            composer.startReplaceGroup(-1790541375);
            IconUi.icon(null, null, null, 0L, composer, 0, 12);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1790474214);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value, Object onValueChange, Object composer, Object changed) {
        // value and onValueChange are ignored; the content depends only on restricted.
        return invoke(composer, changed);
    }
}
