/*
 * Holds what every kiosk menu item shares: icon ids, the composable button, and the click wrapper
 * that runs an item's body and then lets afterAction close the menu. A button is enabled only when
 * the item allows it and the button-visible state is currently true.
 */
package unnamed;

/**
 * What the kiosk menu's items (BrowserScaffold) share: an item is a toolbar button that runs its
 * action and then closes the menu, unless the menu flag (system_settings "menu_flag") keeps it
 * open; while the button-visible state is false every item is disabled.
 */
public final class KioskMenu {
    // Framework icons for the items the app has no drawable of its own for.
    static final int ICON_NAVIGATION = android.R.drawable.ic_menu_directions;
    static final int ICON_BACK = android.R.drawable.ic_media_previous;
    static final int ICON_FORWARD = android.R.drawable.ic_media_next;
    static final int ICON_HOME = 2131230812;
    static final int ICON_REFRESH = 2131230816;
    static final int ICON_HISTORY = android.R.drawable.ic_menu_recent_history;
    static final int ICON_BOOKMARK = android.R.drawable.btn_star;
    static final int ICON_FILES = android.R.drawable.ic_menu_agenda;
    static final int ICON_FIND = android.R.drawable.ic_menu_search;
    static final int ICON_SCROLL_TOP = 2131230848;
    static final int ICON_SCROLL_BOT = 2131230847;
    static final int ICON_APPS = android.R.drawable.ic_menu_view;
    static final int ICON_SETTINGS = 2131230820;
    static final int ICON_UNLOCK = android.R.drawable.ic_lock_idle_lock;

    private KioskMenu() {
    }

    /** One item: its button, enabled when the item may act and the buttons are visible. */
    static void item(ToolbarAction action, boolean enabled, MutableStateBox buttonVisible, Action onClick, int icon,
            Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // With (changed & 3) == 2 the composer may skip this call; for example, changed = 2 gives
        // shouldExecute(0, false), and changed = 3 gives shouldExecute(1, true).
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The state is read on every execution, so enabled true with visible false still
            // yields a disabled button.
            boolean visible = (Boolean) buttonVisible.getValue();
            UiHelpers.ToolbarActionButton(action, enabled && visible, onClick, icon, null, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
    }

    /** After an item acted: the menu closes unless the menu flag keeps it open. */
    static void afterAction(MutableStateBox menuFlag, MutableStateBox menuOpen) {
        // Only an explicit Boolean.TRUE keeps the menu open; a null box, a null value or FALSE all
        // close it.
        if (menuFlag == null || !Boolean.TRUE.equals(menuFlag.getValue())) {
            menuOpen.setValue(Boolean.FALSE);
        }
    }

    /** An item's click: run, then close the menu as afterAction says. */
    static final class Click implements Action {
        private final Runnable body;
        private final MutableStateBox menuFlag;
        private final MutableStateBox menuOpen;

        Click(Runnable body, MutableStateBox menuFlag, MutableStateBox menuOpen) {
            this.body = body;
            this.menuFlag = menuFlag;
            this.menuOpen = menuOpen;
        }

        @Override
        public Object invoke() {
            // The body runs first; if it throws, the menu is left as it was.
            body.run();
            // A null menuOpen means there is no menu to close, so afterAction, which writes to it,
            // is skipped.
            if (menuOpen != null) {
                afterAction(menuFlag, menuOpen);
            }
            return Unit.INSTANCE;
        }
    }
}
