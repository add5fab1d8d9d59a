package unnamed;

import android.view.Menu;

/** A menu's model (appcompat's MenuBuilder): the items and state that menu views and wrappers show. */
public abstract class MenuModel implements Menu {
}
