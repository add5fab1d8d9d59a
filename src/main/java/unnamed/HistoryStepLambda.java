/*
 * Draws the back or forward entry of the kiosk menu and, on click, moves through the history held
 * in a SystemSettingsStore. invoke picks the action, icon and step direction from kind and hands
 * KioskMenu.item a Click that runs step. step reads the entries and current index from the store,
 * stores the new index and passes that entry's URL to onNavigate.
 */
package unnamed;

import java.util.List;

/** The kiosk menu's BACK (kind 0) and FORWARD (kind 1) items: one step through the history. */
public final class HistoryStepLambda implements Function2 {
    private final boolean enabled;
    private final CallbackConsumer onNavigate;
    private final SystemSettingsStore store;
    private final MutableStateBox buttonVisible;
    private final MutableStateBox menuFlag;
    private final MutableStateBox menuOpen;
    private final byte kind;

    public HistoryStepLambda(boolean enabled, CallbackConsumer onNavigate, SystemSettingsStore store, MutableStateBox buttonVisible,
            MutableStateBox menuFlag, MutableStateBox menuOpen, byte kind) {
        this.enabled = enabled;
        this.onNavigate = onNavigate;
        this.store = store;
        this.buttonVisible = buttonVisible;
        this.menuFlag = menuFlag;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Kind 0 steps back by one; every other kind steps forward.
        int delta = kind == 0 ? -1 : 1;
        KioskMenu.item(kind == 0 ? ToolbarAction.BACK : ToolbarAction.FORWARD, enabled, buttonVisible,
                new KioskMenu.Click(() -> step(store, onNavigate, delta), menuFlag, menuOpen),
                kind == 0 ? KioskMenu.ICON_BACK : KioskMenu.ICON_FORWARD, composer, changed);
        return Unit.INSTANCE;
    }

    /** Moves the history index by delta when there is an entry there, and loads that entry's URL. */
    static void step(SystemSettingsStore store, CallbackConsumer onNavigate, int delta) {
        List<HistoryEntry> entries = store.getEntries();
        int index = store.getCurrentIndex() + delta;
        // An out-of-range index does nothing: at index 0, back gives -1 and returns, and with 3
        // entries at index 2, forward gives 3 and returns. On an empty list every step returns
        // here.
        if (index < 0 || index >= entries.size()) {
            return;
        }
        // The index is stored before onNavigate runs.
        store.setCurrentIndex(index);
        onNavigate.invoke(entries.get(index).url);
    }
}
