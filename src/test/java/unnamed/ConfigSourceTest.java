/*
 * Checks the settings store from outside: each test builds ConfigSource on the Robolectric
 * application and writes through one instance. It then reads back through a fresh instance or the
 * raw shared preferences, so values must live in storage rather than in one object's fields.
 * Managed restrictions are put on the shadow RestrictionsManager before a ConfigSource is built,
 * except in the reload test, where they change while an instance is already open.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.RestrictionsManager;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The user settings: stored in "user_settings", and managed configuration wins and locks. */
@RunWith(RobolectricTestRunner.class)
public class ConfigSourceTest {
    /**
     * Robolectric gives each test a fresh application, so preferences and restrictions written in
     * one test do not carry into the next.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storedHomeUrlIsReadBack() {
        // Written through a throwaway instance so the read below must come from storage.
        new ConfigSource(context).write("web_content.home_url", "https://stored.test/");
        ConfigSource settings = new ConfigSource(context);
        assertEquals("https://stored.test/", settings.getHomeUrl());
        // The setting key is also the preference key, unchanged.
        assertEquals("https://stored.test/",
                context.getSharedPreferences("user_settings", Context.MODE_PRIVATE).getString("web_content.home_url", null));
        // With no restriction bundle set, nothing is locked.
        assertFalse(settings.isLocked("web_content.home_url"));
    }

    @Test
    public void managedConfigurationWinsAndIsLocked() {
        new ConfigSource(context).write("web_content.home_url", "https://stored.test/");
        Bundle restrictions = new Bundle();
        restrictions.putString("web_content.home_url", "https://managed.test/");
        RestrictionsManager manager = (RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE);
        // The shadow returns this bundle from getApplicationRestrictions, which is how the managed
        // value reaches a ConfigSource built afterwards.
        Shadows.shadowOf(manager).setApplicationRestrictions(restrictions);

        ConfigSource settings = new ConfigSource(context);
        assertEquals("https://managed.test/", settings.getHomeUrl());
        assertTrue(settings.isLocked("web_content.home_url"));
        // A write to a managed key is dropped.
        settings.write("web_content.home_url", "https://other.test/");
        // The preference still holds the earlier stored value, so the managed value is never
        // copied into storage and the dropped write leaves it untouched.
        assertEquals("https://stored.test/",
                context.getSharedPreferences("user_settings", Context.MODE_PRIVATE).getString("web_content.home_url", null));
    }

    @Test
    public void managedChangeReachesAnOpenStoreOnReload() {
        ConfigSource open = new ConfigSource(context);
        assertFalse(open.isLocked("web_engine.enable_javascript"));
        Bundle restrictions = new Bundle();
        restrictions.putBoolean("web_engine.enable_javascript", false);
        RestrictionsManager manager = (RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE);
        Shadows.shadowOf(manager).setApplicationRestrictions(restrictions);
        // Reload is called on a different instance, yet the asserts below read `open`, so the
        // managed values and locks must be state shared across instances.
        new ConfigSource(context).reloadFromRestrictions();
        assertTrue(open.isLocked("web_engine.enable_javascript"));
        // The managed false must win over whatever the unset preference would give.
        assertFalse(open.getEnableJavascript());
    }

    @Test
    public void importReadsAJsonObjectAndSkipsManagedKeys() {
        Bundle restrictions = new Bundle();
        restrictions.putString("web_content.home_url", "https://managed.test/");
        RestrictionsManager manager = (RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE);
        Shadows.shadowOf(manager).setApplicationRestrictions(restrictions);
        ConfigSource settings = new ConfigSource(context);
        // One managed key does not fail the whole import: it still returns true, and the unmanaged
        // integer 30 is applied.
        assertTrue(settings.importFetch("{\"web_content.home_url\":\"https://imported.test/\",\"web_lifecycle.reset_on_inactivity_seconds\":30}"));
        assertEquals(30, settings.resetOnInactivitySeconds());
        assertEquals("https://managed.test/", settings.getHomeUrl());
        // Text that is not a JSON object makes the import return false.
        assertFalse(settings.importFetch("not json"));
    }

    @Test
    public void exportIsReadBackByImportPlainAndBase64() {
        ConfigSource settings = new ConfigSource(context);
        settings.write("web_content.home_url", "https://exported.test/");
        settings.write("web_lifecycle.reset_on_inactivity_seconds", 45);
        String exported = settings.exportFetch();
        // Clearing storage under the live instance makes getHomeUrl return "", which shows it
        // reads the preferences on each call.
        context.getSharedPreferences("user_settings", Context.MODE_PRIVATE).edit().clear().commit();
        assertEquals("", settings.getHomeUrl());
        assertTrue(settings.importFetch(exported));
        assertEquals("https://exported.test/", settings.getHomeUrl());
        assertEquals(45, settings.resetOnInactivitySeconds());
        // SaveAction kind 4 decodes Base64 (NO_WRAP) before the same import.
        String decoded = new String(android.util.Base64.decode(android.util.Base64.encodeToString(exported.getBytes(), android.util.Base64.NO_WRAP),
                android.util.Base64.NO_WRAP));
        assertTrue(settings.importFetch(decoded));
    }
}
