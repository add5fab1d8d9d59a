/*
 * Abstract hook around an InputMethodManager whose default methods report disabled and return
 * null, so subclasses must override them to do anything.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class InputMethodHook {

    public boolean isEnabled(InputMethodManager imm) {
        return false;
    }

    public Object prepareInput(InputMethodManager imm) {
        return null;
    }

    public View getTargetView(InputMethodManager imm) {
        return null;
    }

}
