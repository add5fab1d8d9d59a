/*
 * When run, it copies a true menu flag into menuOpen and otherwise leaves menuOpen as it is. It
 * can only open the menu, never close it. It returns Unit directly without suspending.
 */
package unnamed;

/**
 * Kind 0, the kiosk menu's start effect (LaunchedEffect(Unit), called with the scope and the
 * continuation): a menu that the menu flag keeps open is shown again when the kiosk comes back.
 */
public final class MenuStateLambda implements Callback2 {
    private final MutableStateBox menuOpen;
    private final MutableStateBox menuFlag;
    private final byte kind;

    public MenuStateLambda(MutableStateBox menuOpen, MutableStateBox menuFlag, Object continuation, byte kind) {
        this.menuOpen = menuOpen;
        this.menuFlag = menuFlag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (Boolean.TRUE.equals(menuFlag.getValue())) {
            menuOpen.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
