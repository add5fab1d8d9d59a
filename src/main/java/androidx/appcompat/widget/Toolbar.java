/*
 * A platform Toolbar subclass whose only addition is a public slot for the expanded-action-view
 * presenter, so code that handles a collapse click can read it straight from the toolbar.
 */
package androidx.appcompat.widget;

import android.content.Context;

import unnamed.ExpandedActionViewMenuPresenter;

/**
 * Stand-in for AndroidX AppCompat's Toolbar (AppCompat is not served as a jar): the platform
 * toolbar plus the presenter of its expanded action view, which a collapse click reads.
 */
public class Toolbar extends android.widget.Toolbar {
    /** Null while no menu item is expanded into its action view. */
    public ExpandedActionViewMenuPresenter mExpandedMenuPresenter;

    public Toolbar(Context context) {
        super(context);
    }
}
