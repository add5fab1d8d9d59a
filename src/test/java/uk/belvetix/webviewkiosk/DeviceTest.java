/*
 * Drives MainActivity under Robolectric to check its device-level behaviour: entering and leaving
 * lock task as device owner, the watchdog service that locks again, the unlock key combination and
 * menu items, the apps and device-owner screens, Dhizuku detection, Back handling, keep-screen-on,
 * immersive bars, dimming, managed brightness and NFC delivery to the page. Most tests write their
 * settings through ConfigSource and then call start(). The shadows of DevicePolicyManager,
 * ActivityManager and the application record the app's effects, and the assertions read them back.
 * Compose menus and screens are driven by walking the semantics trees of the ComposeViews and
 * invoking their click actions, then idling the main looper so the results are applied.
 */
package uk.belvetix.webviewkiosk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebMessage;
import android.webkit.WebView;
import android.webkit.WebViewProvider;

import java.lang.reflect.Proxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDevicePolicyManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import uk.belvetix.webviewkiosk.services.LockTaskService;
import unnamed.AppInitializer;
import unnamed.ComposeView;
import unnamed.ConfigSource;
import unnamed.DeviceRulesTest;
import unnamed.KioskAdminReceiver;
import unnamed.LayoutNode2;
import unnamed.ManagementState;
import unnamed.ManagementStateStore;
import unnamed.ManagementType;
import unnamed.NfcJsInterface;
import unnamed.SemanticsActionKeys;
import unnamed.SemanticsConfig;
import unnamed.SemanticsProps;
import unnamed.SemanticsQuery;
import unnamed.SharedFlags;
import unnamed.UserActivityTracker;

/** Device jobs through MainActivity: lock task as device owner, the unlock shortcut, Dhizuku, Back, screen. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    /**
     * Written as the home URL before each test; the Back and hold-Back tests compare the WebView's
     * URL against it.
     */
    private static final String HOME = "https://home.test/";
    private Application app;
    private ConfigSource settings;

    @Before
    public void storeHomeUrl() {
        app = RuntimeEnvironment.getApplication();
        // Process-wide state of an earlier test's application.
        AppInitializer.appContext = null;
        // Puts the shared flow back to FALSE for the same reason: static state outlives the
        // per-test application, so a value left by an earlier test would carry into this one.
        SharedFlags.falseStateFlow.setValue(Boolean.FALSE);
        // Every test writes its settings through this source over the fresh application.
        settings = new ConfigSource(app);
        settings.write("web_content.home_url", HOME);
    }

    private static ActivityController<MainActivity> start() {
        // setup() takes the activity through create, start, resume and visible; the looper is then
        // drained so work the activity posted has run before the test inspects anything.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private int lockTaskState() {
        // Lock task state as the shadow ActivityManager reports it: LOCK_TASK_MODE_NONE, LOCKED or
        // PINNED.
        return ((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).getLockTaskModeState();
    }

    private void startAsDeviceOwnerInLockTask() {
        // Makes KioskAdminReceiver the device owner and turns on the lock-task setting before
        // starting, the preconditions under which these tests expect MainActivity to enter lock
        // task.
        ComponentName admin = new ComponentName(app, KioskAdminReceiver.class);
        Shadows.shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE)).setDeviceOwner(admin);
        settings.write("device.owner.lock_task", true);
        start();
    }

    @Test
    public void startEntersLockTaskAsDeviceOwner() {
        startAsDeviceOwnerInLockTask();
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // As device owner the app must have put its own package on the admin's lock-task package
        // list, since only listed packages can lock.
        assertTrue(Arrays.asList(dpm.getLockTaskPackages(new ComponentName(app, KioskAdminReceiver.class)))
                .contains(app.getPackageName()));
        assertEquals(ActivityManager.LOCK_TASK_MODE_LOCKED, lockTaskState());
        // Entering lock task also starts LockTaskService, the watchdog; it is the next service
        // start the shadow application recorded.
        assertEquals(LockTaskService.class.getName(),
                Shadows.shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void watchdogReentersLockTaskWhenLost() {
        startAsDeviceOwnerInLockTask();
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        // Robolectric does not run a requested service by itself, so the recorded start intent is
        // used to create it and deliver one start command.
        Robolectric.buildService(LockTaskService.class, started).create().startCommand(0, 1);
        // Plays the system dropping lock task behind the app's back; the watchdog has to notice
        // and lock again.
        Shadows.shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setLockTaskModeState(ActivityManager.LOCK_TASK_MODE_NONE);
        // Advances the looper clock by 5 seconds so the watchdog's delayed checks get to run.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(ActivityManager.LOCK_TASK_MODE_LOCKED, lockTaskState());
    }

    @Test
    public void unlockShortcutLeavesLockTaskAndStopsTheWatchdog() {
        // The shortcut is a '+'-joined list of key code names, written before start like the other
        // settings.
        settings.write("device.custom_unlock_shortcut", "KEYCODE_VOLUME_UP+KEYCODE_VOLUME_DOWN");
        startAsDeviceOwnerInLockTask();
        // foregroundInstance holds the resumed activity; its value is untyped, hence the cast.
        MainActivity activity = (MainActivity) MainActivity.foregroundInstance.getValue();
        // Only ACTION_DOWN events are sent: pressing both keys in order completes the combination.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(ActivityManager.LOCK_TASK_MODE_NONE, lockTaskState());
        // Leaving lock task must also stop the watchdog, or it would lock the task again.
        assertEquals(LockTaskService.class.getName(),
                Shadows.shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /** Clicks the Compose node described as description in any window (the kiosk menu's items). */
    private static void click(String description) {
        // Every root window is searched, not just the activity's, because the menu's items may be
        // shown in a window of their own.
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            for (ComposeView compose : KioskLauncher.all(global.getRootView(name), ComposeView.class)) {
                for (LayoutNode2 node : compose.root.allNodes()) {
                    SemanticsConfig config = node.semanticsConfig();
                    // The content description comes back as a list of strings, so the single
                    // description is wrapped in a list for an exact match.
                    if (config != null && List.of(description).equals(config.get(SemanticsProps.CONTENT_DESCRIPTION))) {
                        SemanticsQuery.performClick(node);
                        // Idling after the click lets its effects land before the caller asserts.
                        ShadowLooper.idleMainLooper();
                        return;
                    }
                }
            }
        }
        // A missing item fails the test rather than letting the assertions run on an unchanged
        // screen.
        throw new AssertionError("no " + description);
    }

    @Test
    public void menuUnlockLeavesLockTaskAndLockEntersItAgain() {
        startAsDeviceOwnerInLockTask();
        // Opens the kiosk menu over the activity, through the helper in KioskScreenTest.
        KioskScreenTest.openMenu();
        click("Unlock");
        assertEquals(ActivityManager.LOCK_TASK_MODE_NONE, lockTaskState());
        // The open menu now offers LOCK in UNLOCK's place.
        click("Lock");
        assertEquals(ActivityManager.LOCK_TASK_MODE_LOCKED, lockTaskState());
    }

    /** Clicks the Compose node whose text is text in the activity's window (the settings rows). */
    private static void clickText(MainActivity activity, String text) {
        // Unlike click, only the activity's own window is searched, and nodes are matched by their
        // text rather than by their content description.
        for (ComposeView compose : KioskLauncher.all(activity.getWindow().getDecorView(), ComposeView.class)) {
            for (LayoutNode2 node : compose.root.allNodes()) {
                SemanticsConfig config = node.semanticsConfig();
                if (config != null && SemanticsQuery.hasText(config, text)) {
                    SemanticsQuery.perform(node, SemanticsActionKeys.ON_CLICK);
                    ShadowLooper.idleMainLooper();
                    return;
                }
            }
        }
        throw new AssertionError("no " + text);
    }

    /** Installs org.example.app ("Example app") with its launcher activity org.example.app.Main. */
    private void installExampleApp() {
        // The shadow package manager answers intent queries from registered ResolveInfo entries.
        // The same entry is registered for the generic launcher query and for the package-scoped
        // one, so listing launchers and resolving this package's launch activity both find it.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "org.example.app";
        info.activityInfo.name = "org.example.app.Main";
        info.nonLocalizedLabel = "Example app";
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, info);
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(launcher).setPackage("org.example.app"), info);
        // Installing the PackageInfo makes the package itself known, with the label the tests
        // click on.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "org.example.app";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = "org.example.app";
        installed.applicationInfo.nonLocalizedLabel = "Example app";
        Shadows.shadowOf(app.getPackageManager()).installPackage(installed);
    }

    /** Clicks the first Compose node with text in any window; false when there is none. */
    private static boolean clickAnywhere(String text) {
        // Works like click but matches by text, and reports a miss through its result so a caller
        // can retry while content is still loading.
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            for (ComposeView compose : KioskLauncher.all(global.getRootView(name), ComposeView.class)) {
                for (LayoutNode2 node : compose.root.allNodes()) {
                    SemanticsConfig config = node.semanticsConfig();
                    if (config != null && SemanticsQuery.hasText(config, text)) {
                        SemanticsQuery.perform(node, SemanticsActionKeys.ON_CLICK);
                        ShadowLooper.idleMainLooper();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Test
    public void appsScreenListsTheLaunchableAppsAndLaunchesOne() throws InterruptedException {
        installExampleApp();
        start();
        KioskScreenTest.openMenu();
        click("Apps");
        // The list loads off the main thread.
        for (int i = 0; i < 100 && !clickAnywhere("Example app"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Once the app is chosen, an Open entry must be there, and clicking it must start the
        // registered launcher activity.
        assertTrue(clickAnywhere("Open"));
        Intent launched = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName("org.example.app", "org.example.app.Main"), launched.getComponent());
    }

    @Test
    public void deviceOwnerScreenAddsALockTaskAppAndAppliesTheFeatures() {
        installExampleApp();
        ComponentName admin = new ComponentName(app, KioskAdminReceiver.class);
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        Shadows.shadowOf(dpm).setDeviceOwner(admin);
        settings.write("device.owner.lock_task", true);
        // The controller is kept so that the finally block can tear the activity down even when an
        // assertion fails.
        ActivityController<MainActivity> controller = start();
        try {
            MainActivity activity = controller.get();
            // Goes straight to the device-owner settings route instead of through the menu.
            activity.navController.state.navigate("settings/device/owner", null);
            ShadowLooper.idleMainLooper();
            clickText(activity, "Lock task apps");
            clickText(activity, "Example app");
            // Choosing the app adds its package to the admin's lock-task packages at once, before
            // Done is pressed.
            assertTrue(Arrays.asList(dpm.getLockTaskPackages(admin)).contains("org.example.app"));
            // The lock-task button leaves lock task, then applies the features set since the start.
            settings.write("device.owner.lock_task_feature.home", true);
            clickText(activity, "Done");
            assertEquals(ActivityManager.LOCK_TASK_MODE_NONE, lockTaskState());
            // Only the home feature was set, so the applied feature mask must be
            // LOCK_TASK_FEATURE_HOME alone.
            assertEquals(DevicePolicyManager.LOCK_TASK_FEATURE_HOME, dpm.getLockTaskFeatures(admin));
        } finally {
            // Ends the activity's lifecycle so its windows and state don't reach into the next
            // test.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void dhizukuIsFoundAndAskedForPermissionAtStart() {
        // Registers the DeviceRulesTest provider under the authority the app queries, so that
        // Dhizuku appears to be installed and answering.
        Robolectric.setupContentProvider(DeviceRulesTest.DhizukuServer.class, "com.rosan.dhizuku.server.provider");
        ComponentName dhizuku = new ComponentName("com.rosan.dhizuku", "com.rosan.dhizuku.server.DhizukuDAReceiver");
        ShadowDevicePolicyManager policy = Shadows.shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE));
        // Dhizuku's receiver is made both an active admin and the profile owner, the state in
        // which the management type must resolve to Dhizuku.
        policy.setActiveAdmin(dhizuku);
        policy.setProfileOwner(dhizuku);
        settings.write("device.owner.dhizuku.request_permission_on_launch", true);
        start();
        assertEquals(ManagementType.Dhizuku, ((ManagementState) ManagementStateStore.state.getValue()).type);
        // With request-on-launch set, the next started activity must be the permission request
        // addressed to the Dhizuku package.
        Intent request = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.rosan.dhizuku.action.request.permission", request.getAction());
        assertEquals("com.rosan.dhizuku", request.getPackage());
    }

    private static WebView webView(MainActivity activity) {
        // Returns the first WebView found in the activity's hierarchy, or null when the current
        // screen has none.
        return KioskLauncher.find(activity.getWindow().getDecorView(), WebView.class);
    }

    @Test
    public void backGoesBackUnlessDisabled() {
        MainActivity activity = start().get();
        // The engine's history: the home page, then the next page.
        Shadows.shadowOf(webView(activity)).pushEntryToHistory(HOME);
        Shadows.shadowOf(webView(activity)).pushEntryToHistory("https://home.test/next");
        // With one entry behind the current one, Back must step back to HOME.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(HOME, webView(activity).getUrl());

        // The setting is written after start, so the Back handling must pick it up on each press
        // rather than only at start.
        settings.write("device.back_button_disabled", true);
        // Another entry is pushed so that there is history to go back through; the URL must stay
        // on it.
        Shadows.shadowOf(webView(activity)).pushEntryToHistory("https://home.test/next");
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals("https://home.test/next", webView(activity).getUrl());
    }

    @Test
    public void holdingBackGoesHome() {
        settings.write("device.back_button_hold", true);
        MainActivity activity = start().get();
        webView(activity).loadUrl("https://elsewhere.test/");
        // Only the key down is sent first; the looper is advanced 3 seconds of fake time while the
        // key is held, before the release.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        // Going home loads HOME again rather than stepping through history, so the last loaded URL
        // is what gets checked.
        assertEquals(HOME, Shadows.shadowOf(webView(activity)).getLastLoadedUrl());
    }

    @Test
    public void keepScreenOnSetsTheWindowFlag() {
        settings.write("device.keep_screen_on", true);
        MainActivity activity = start().get();
        // The window flag is tested with a bit mask, so other flags set on the window don't
        // matter.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void immersiveModeHidesTheBars() {
        settings.write("appearance.immersive_mode", true);
        MainActivity activity = start().get();
        assertFalse(barsVisible(activity));
        // The bars come back (a swipe): the watcher hides them again after its delay.
        activity.getWindow().getInsetsController().show(WindowInsets.Type.systemBars());
        ShadowLooper.idleMainLooper();
        assertTrue(barsVisible(activity));
        // Regaining focus arms the watcher; idling 4 seconds of fake time runs its delayed hide.
        activity.onWindowFocusChanged(true);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertFalse(barsVisible(activity));
    }

    @Test
    public void theWebViewScreenHidesTheBarsWhileItShows() {
        settings.write("appearance.immersive_mode", true);
        settings.write("device.low_ram_mode", "ENABLED");
        MainActivity activity = start().get();
        // A low-RAM device hides them through the decor view's flags.
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) != 0);
        assertFalse(barsVisible(activity));
        // Navigating from the WebView screen to settings/about must bring the bars back, because
        // the hiding is tied to that screen.
        activity.navController.state.navigate("settings/about", null);
        ShadowLooper.idleMainLooper();
        assertTrue(barsVisible(activity));
    }

    private static boolean barsVisible(MainActivity activity) {
        // Status-bar visibility from the decor view's root insets serves as the check for both
        // bars.
        return activity.getWindow().getDecorView().getRootWindowInsets().isVisible(WindowInsets.Type.statusBars());
    }

    @Test
    public void inactivityDimsTheScreenAndAnInteractionRestoresIt() throws InterruptedException {
        // A one-second timeout keeps the wall-clock wait short.
        settings.write("device.screen_dim_timeout_seconds", 1);
        // Records an interaction now so the inactivity period starts from a known point.
        UserActivityTracker.recordInteraction();
        MainActivity activity = start().get();
        // The dimming coroutine polls every 500 ms on the wall clock.
        for (int i = 0; i < 4; i++) {
            Thread.sleep(500);
            ShadowLooper.idleMainLooper();
        }
        // A brightness of 0 is the dimmed state.
        assertEquals(0f, activity.getWindow().getAttributes().screenBrightness, 0f);
        activity.onUserInteraction();
        ShadowLooper.idleMainLooper();
        // BRIGHTNESS_OVERRIDE_NONE (-1) hands brightness control back to the system.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, activity.getWindow().getAttributes().screenBrightness, 0f);
    }

    /** A managed brightness is in percent, as app_restrictions.xml declares it: an interaction while dimming is on restores it. */
    @Test
    public void managedBrightnessIsRestoredByAnInteraction() {
        Bundle restrictions = new Bundle();
        // 50 percent; the window's screenBrightness is a fraction, so it must come out as 0.5.
        restrictions.putInt("device.screen_brightness", 50);
        restrictions.putInt("device.screen_dim_timeout_seconds", 30);
        // The managed configuration comes through the RestrictionsManager shadow and is set before
        // the activity starts.
        Shadows.shadowOf((android.content.RestrictionsManager) app.getSystemService(Context.RESTRICTIONS_SERVICE)).setApplicationRestrictions(restrictions);
        MainActivity activity = start().get();
        activity.onUserInteraction();
        ShadowLooper.idleMainLooper();
        assertEquals(0.5f, activity.getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void tagReachesThePageNfcListener() throws InterruptedException {
        settings.write("js_scripts.enable_web_nfc", true);
        ActivityController<MainActivity> controller = start();
        WebView view = webView(controller.get());
        // The engine's side: what the page's main frame gets posted.
        List<String> posted = new ArrayList<>();
        // Swaps the WebView's internal provider for a proxy that records each
        // postMessageToMainFrame payload and forwards every call, that one included, to the real
        // provider.
        Object provider = ReflectionHelpers.getField(view, "mProvider");
        ReflectionHelpers.setField(view, "mProvider", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebViewProvider.class}, (proxy, method, args) -> {
                    if (method.getName().equals("postMessageToMainFrame")) {
                        posted.add(((WebMessage) args[0]).getData());
                    }
                    return method.invoke(provider, args);
                }));
        ((NfcJsInterface) Shadows.shadowOf(view).getJavascriptInterface("WebviewKioskNfc")).scan();
        // A mock tag with a two-byte id and no technologies.
        Tag tag = Tag.createMockTag(new byte[] {4, (byte) 0xA1}, new int[0], new Bundle[0], 0L);
        // The tag comes as a new intent, the way it reaches an activity that is already running.
        controller.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
        // Polls up to 100 times; the loop sleeps as well as idling, so work outside the main
        // looper also gets time to post, about two seconds at most.
        for (int i = 0; i < 100 && posted.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The payload is JSON carrying the tag id as upper-case hex under serialNumber.
        assertTrue(posted.get(0).contains("\"serialNumber\":\"04A1\""));
    }
}
