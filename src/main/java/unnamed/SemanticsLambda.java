package unnamed;

/** A semantics block over one captured text: it makes the text the pane's title (a dialog's); kind 2 is the only one made. */
public final class SemanticsLambda implements SemanticsBlock {
    public final String text;
    public final byte kind;

    public SemanticsLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((PropertyReceiver) receiver).set(SemanticsProps.PANE_TITLE, text);
        return kotlin.Unit.INSTANCE;
    }
}
