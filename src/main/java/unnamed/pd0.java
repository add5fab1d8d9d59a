package unnamed;

/** ComposeUiNode's companion under a short name (the node factory and setters live in od0). */
public final class pd0 {
    public static final pd0 b = new pd0();

    private pd0() {
    }
}
