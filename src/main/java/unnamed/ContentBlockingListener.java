/*
 * Listens for shared preference changes and pushes the content blocking setting to a controller
 * whenever that setting may have changed.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ContentBlockingListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final ContentBlockingController controller;
   public final ConfigSource settings;

   public ContentBlockingListener(ContentBlockingController controller, ConfigSource settings) {
      this.controller = controller;
      this.settings = settings;
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
      // A null key, which Android passes when preferences are cleared, also triggers a re-read.
      // The hash comparison is a cheap filter before the exact equals check.
      if (key == null || (key.hashCode() == 592079127 && key.equals("web_content.enable_content_blocking"))) {
         boolean enabled = settings.isContentBlockingEnabled();
         controller.setContentBlockingEnabled(enabled);
      }
   }
}
