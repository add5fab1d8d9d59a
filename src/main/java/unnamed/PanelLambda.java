/*
 * Builds one kiosk menu item per kind, taking its action and icon from two tables indexed by kind
 * and wiring the click to open and the menu's states.
 */
package unnamed;

/**
 * The kiosk menu's items that open a panel of the web view screen: HISTORY (kind 0), BOOKMARK
 * (1), FILES (2) and FIND (3); the action is the screen's callback.
 */
public final class PanelLambda implements Function2 {
    /**
     * ACTIONS and ICONS are parallel: entry i of each belongs to kind i, so both must keep the
     * same order, and a kind outside 0..3 throws ArrayIndexOutOfBoundsException.
     */
    private static final ToolbarAction[] ACTIONS = {ToolbarAction.HISTORY, ToolbarAction.BOOKMARK, ToolbarAction.FILES, ToolbarAction.FIND};
    private static final int[] ICONS = {KioskMenu.ICON_HISTORY, KioskMenu.ICON_BOOKMARK, KioskMenu.ICON_FILES, KioskMenu.ICON_FIND};

    private final Action0 open;
    private final MutableStateBox buttonVisible;
    private final MutableStateBox menuFlag;
    private final MutableStateBox menuOpen;
    private final byte kind;

    public PanelLambda(Action0 open, MutableStateBox buttonVisible, MutableStateBox menuFlag, MutableStateBox menuOpen, byte kind) {
        this.open = open;
        this.buttonVisible = buttonVisible;
        this.menuFlag = menuFlag;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // open is called only when the click runs, not here; whether open is non-null is passed to
        // the item as a flag.
        KioskMenu.item(ACTIONS[kind], open != null, buttonVisible, new KioskMenu.Click(() -> open.invoke(), menuFlag, menuOpen),
                ICONS[kind], composer, changed);
        return Unit.INSTANCE;
    }
}
