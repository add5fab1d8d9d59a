package unnamed;

/** A providable composition local under its short name; a(value) makes the value it provides. */
public class nx0 extends CompositionLocalKey {
    public nx0(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }

    public gl a(Object value) {
        return provides(value);
    }
}
