/*
 * Builds and runs the import save action for a dialog, wiring in a close step.
 */
package unnamed;

import android.content.Context;

/** SaveAction kind 0's body: the import dialog's confirm, which has the context but not the store. */
public final class ActionHelper {
    private ActionHelper() {
    }

    /**
     * Imports the dialog's text in its format (SaveAction kind 4, over the context's settings);
     * once imported the dialog closes and onImported runs, else the error state shows.
     */
    public static void perform(Context context, Action onImported, MutableStateAlias formatState, MutableStateAlias inputState, MutableStateAlias errorState, MutableStateAlias visibleState) {
        // The dialog is hidden before onImported runs, so the callback sees it closed.
        Action close = SettingRows.action(() -> {
            visibleState.setValue(Boolean.FALSE);
            onImported.run();
        });
        // A new FetchRepository over the context is made on every call; SaveAction gets the close
        // action and the three states and picks the outcome.
        new SaveAction(new FetchRepository(context), context, close, formatState, inputState, errorState).run();
    }
}
