/*
 * Dispatches on kind and casts target to the type that kind expects, so a target of the wrong type
 * throws ClassCastException.
 */
package unnamed;

/**
 * A click that navigates, chosen by kind. Kind 0 (the countdown screen's button, target an NavControllerBase)
 * leaves the screen now: back to the previous entry. Kind 13 (the content card of the web content
 * settings, target a NavController) opens the content-blocking settings.
 */
public final class NavigationCallback implements Action {
    public final Object target;
    public final byte kind;

    public NavigationCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ((NavControllerBase) target).b.popBackStack();
                break;
            case 13:
                ((NavController) target).navState().navigate("settings/web-content/content-blocking", null);
                break;
            default:
                // Any other kind fails with an exception instead of doing nothing.
                throw new IllegalStateException("NavigationCallback kind " + kind + " has no body");
        }
        return Unit.INSTANCE;
    }
}
