/*
 * Applies a fixed window style that ignores the given bar styles and dark flags: setLightStatusBar
 * is called with false, and both system bars are made translucent.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowEdgeToEdge extends SystemBarsController {
   @Override
   public void applyWindowStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
      DomainUtils.setLightStatusBar(window, false);
      // Translucent status bar and translucent navigation bar.
      window.addFlags(67108864);
      // Flags are only added, never cleared, so flags already set on the window stay set.
      window.addFlags(134217728);
   }
}
