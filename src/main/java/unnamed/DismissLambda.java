/*
 * A no-argument callback that closes the menu by setting its open state to false; calling it again
 * changes nothing further.
 */
package unnamed;

/** Kind 5: closes the kiosk menu (its dialog's dismiss request). */
public final class DismissLambda implements Action {
    private final MutableStateBox menuOpen;
    private final byte kind;

    public DismissLambda(MutableStateBox menuOpen, byte kind) {
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menuOpen.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
