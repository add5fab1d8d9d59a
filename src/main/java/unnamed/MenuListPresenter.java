/*
 * The inflater is fixed at construction. The menu is assigned later by callers and is null until
 * then.
 */
package unnamed;

import android.view.LayoutInflater;

/** Shows a menu's overflow items in a list (appcompat's ListMenuPresenter): its menu and the inflater of its rows. */
public class MenuListPresenter {
    public final LayoutInflater inflater;
    public MenuModel menu;

    public MenuListPresenter(LayoutInflater inflater) {
        this.inflater = inflater;
    }
}
