/*
 * Menu toggle: each invoke reads menuOpen, negates it and writes the result to both states.
 * openPanel goes through the same path.
 */
package unnamed;

/**
 * Kind 14: opens the kiosk menu, or closes it when open; the animating state is true while it
 * opens (the dialog animates in) and false when it closes.
 */
public final class ToggleLambda implements Action, PanelCallback {
    private final CoroutineScopeRef scope;
    private final MutableStateBox menuOpen;
    private final StateBox menuAnimating;
    private final byte kind;

    public ToggleLambda(CoroutineScopeRef scope, MutableStateBox menuOpen, StateBox menuAnimating, byte kind) {
        this.scope = scope;
        this.menuOpen = menuOpen;
        this.menuAnimating = menuAnimating;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A null or non-true value counts as closed. For example, null makes open true, so the
        // first call opens the menu.
        boolean open = !Boolean.TRUE.equals(menuOpen.getValue());
        ((MutableStateBox) menuAnimating).setValue(open);
        menuOpen.setValue(open);
        return Unit.INSTANCE;
    }

    /** A kiosk event asks for the control panel: the menu toggles as a tap sequence would. */
    @Override
    public void openPanel() {
        invoke();
    }
}
