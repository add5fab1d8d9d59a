/*
 * Forwards view-tree touch-mode changes into the host view's input-mode state.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class TouchModeChangeListener implements ViewTreeObserver.OnTouchModeChangeListener {
  public final ComposeHostView owner;

  public TouchModeChangeListener(ComposeHostView owner) {
    this.owner = owner;
  }

  @Override
  public final void onTouchModeChanged(boolean isInTouchMode) {
    InputModeHolder modeHolder = this.owner.inputModeHolder;
    // Touch mode maps to input mode 1; any other mode maps to 2.
    InputModeValue value = new InputModeValue(isInTouchMode ? 1 : 2);
    modeHolder.state.setValue(value);
  }
}
