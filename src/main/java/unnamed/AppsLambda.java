/*
 * Draws the kiosk menu's APPS item when the composer calls it: the item is passed as enabled only
 * when openApps is present, and its click runs openApps. The visibility state and changed flags go
 * to KioskMenu.item unchanged.
 */
package unnamed;

/** The kiosk menu's APPS item (kind 5): opens the launchable apps. */
public final class AppsLambda implements Function2 {
    private final Action0 openApps;
    private final MutableStateBox buttonVisible;
    private final byte kind;

    public AppsLambda(Action0 openApps, MutableStateBox buttonVisible, byte kind) {
        this.openApps = openApps;
        this.buttonVisible = buttonVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        KioskMenu.item(ToolbarAction.APPS, openApps != null, buttonVisible, new KioskMenu.Click(() -> openApps.invoke(), null, null),
                KioskMenu.ICON_APPS, composer, changed);
        return Unit.INSTANCE;
    }
}
