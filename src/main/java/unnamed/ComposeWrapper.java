/*
 * Captures the arguments of one NotificationUtils.show call so a composer can replay it later as a
 * two-argument function. invoke casts its first argument to Composer and ignores the second. It
 * then forwards every captured field plus a fixed bits value and returns Unit.
 */
package unnamed;

import java.util.List;

public final class ComposeWrapper implements Function2 {

    public final boolean enabled;

    public final String firstText;

    public final Action firstAction;

    public final Action secondAction;

    public final String secondText;

    public final List list;

    public final AnchorAnimatable anchorAnimatable;

    public final Function2 content;

    public final CallbackConsumer callback;

    public ComposeWrapper(List list, boolean enabled, String firstText, String secondText, Action firstAction, Action secondAction, AnchorAnimatable anchorAnimatable, Function2 content, CallbackConsumer callback, int i) {
        this.list = list;
        this.enabled = enabled;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.anchorAnimatable = anchorAnimatable;
        this.content = content;
        this.callback = callback;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) obj;
        // Every call re-runs show with the same captured values, so only the composer passed in
        // differs between calls.
        NotificationUtils.show(this.list, this.enabled, this.firstText, this.secondText, this.firstAction, this.secondAction, this.anchorAnimatable, this.content, this.callback, composer, Bits.bitsOf(24577));
        return Unit.INSTANCE;
    }
}
