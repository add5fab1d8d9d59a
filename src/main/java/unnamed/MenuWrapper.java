/*
 * Holds no state beyond the model. Every Menu method forwards to the model's method with the same
 * signature and returns its result untouched, so items, groups and shortcuts behave as the model
 * defines them. MenuModel itself implements Menu, so callers can be given either the wrapper or
 * the model and get the same behaviour.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

/** A menu model seen as a framework Menu (appcompat's MenuWrapperICS): every call goes to the model. */
public final class MenuWrapper implements Menu {
    public final Context context;
    public final MenuModel model;

    public MenuWrapper(Context context, MenuModel model) {
        this.context = context;
        this.model = model;
    }

    @Override
    public MenuItem add(CharSequence a0) {
        return model.add(a0);
    }

    @Override
    public MenuItem add(int a0) {
        return model.add(a0);
    }

    @Override
    public MenuItem add(int a0, int a1, int a2, CharSequence a3) {
        // Arguments are groupId, itemId, order and title, as Menu defines them, and are passed on
        // in that order.
        return model.add(a0, a1, a2, a3);
    }

    @Override
    public MenuItem add(int a0, int a1, int a2, int a3) {
        // Same as the overload above, but the title is a string resource id.
        return model.add(a0, a1, a2, a3);
    }

    @Override
    public SubMenu addSubMenu(CharSequence a0) {
        return model.addSubMenu(a0);
    }

    @Override
    public SubMenu addSubMenu(int a0) {
        return model.addSubMenu(a0);
    }

    @Override
    public SubMenu addSubMenu(int a0, int a1, int a2, CharSequence a3) {
        // The submenu counterpart of add, with groupId, itemId, order and title in the same order.
        return model.addSubMenu(a0, a1, a2, a3);
    }

    @Override
    public SubMenu addSubMenu(int a0, int a1, int a2, int a3) {
        return model.addSubMenu(a0, a1, a2, a3);
    }

    @Override
    public int addIntentOptions(int a0, int a1, int a2, ComponentName a3, Intent[] a4, Intent a5, int a6, MenuItem[] a7) {
        // The output array is passed through, so the model fills it directly. The return value is
        // the model's count of items added.
        return model.addIntentOptions(a0, a1, a2, a3, a4, a5, a6, a7);
    }

    @Override
    public void removeItem(int a0) {
        model.removeItem(a0);
    }

    @Override
    public void removeGroup(int a0) {
        model.removeGroup(a0);
    }

    @Override
    public void clear() {
        model.clear();
    }

    @Override
    public void setGroupCheckable(int a0, boolean a1, boolean a2) {
        // The arguments are the group, whether it is checkable, and whether its checks are
        // exclusive.
        model.setGroupCheckable(a0, a1, a2);
    }

    @Override
    public void setGroupVisible(int a0, boolean a1) {
        model.setGroupVisible(a0, a1);
    }

    @Override
    public void setGroupEnabled(int a0, boolean a1) {
        model.setGroupEnabled(a0, a1);
    }

    @Override
    public boolean hasVisibleItems() {
        return model.hasVisibleItems();
    }

    @Override
    public MenuItem findItem(int a0) {
        return model.findItem(a0);
    }

    @Override
    public int size() {
        return model.size();
    }

    @Override
    public MenuItem getItem(int a0) {
        return model.getItem(a0);
    }

    @Override
    public void close() {
        // Calls the model's no-argument Menu close, not the abstract close(boolean) that MenuModel
        // declares.
        model.close();
    }

    @Override
    public boolean performShortcut(int a0, KeyEvent a1, int a2) {
        // Key code, event and flags go straight to the model; true means the model handled the
        // shortcut.
        return model.performShortcut(a0, a1, a2);
    }

    @Override
    public boolean isShortcutKey(int a0, KeyEvent a1) {
        return model.isShortcutKey(a0, a1);
    }

    @Override
    public boolean performIdentifierAction(int a0, int a1) {
        // Runs the item with id a0 using flags a1; the result is the model's answer.
        return model.performIdentifierAction(a0, a1);
    }

    @Override
    public void setQwertyMode(boolean a0) {
        model.setQwertyMode(a0);
    }
}
