package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.nfc.Tag;
import android.os.Binder;
import android.os.Bundle;
import android.webkit.WebMessage;
import android.webkit.WebView;
import android.webkit.WebViewProvider;

import java.lang.reflect.Proxy;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDevicePolicyManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

/** The rules the device jobs rest on: who manages the device, which apps are launchable, Web NFC. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ShadowDevicePolicyManager policy() {
        return org.robolectric.Shadows.shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE));
    }

    /** Dhizuku's server side as the app reaches it: the provider that hands out its binder. */
    public static final class DhizukuServer extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle result = new Bundle();
            result.putBinder("dhizuku_binder", new Binder());
            return result;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void managementTypeFollowsOwnerAndDhizuku() {
        ManagementStateStore.INSTANCE.refresh(app);
        assertEquals(ManagementType.None, ((ManagementState) ManagementStateStore.state.getValue()).type);

        Robolectric.setupContentProvider(DhizukuServer.class, "com.rosan.dhizuku.server.provider");
        ComponentName dhizuku = new ComponentName("com.rosan.dhizuku", "com.rosan.dhizuku.server.DhizukuDAReceiver");
        policy().setActiveAdmin(dhizuku);
        policy().setProfileOwner(dhizuku);
        ManagementStateStore.INSTANCE.refresh(app);
        assertEquals(ManagementType.Dhizuku, ((ManagementState) ManagementStateStore.state.getValue()).type);

        policy().setDeviceOwner(new ComponentName(app, KioskAdminReceiver.class));
        ManagementStateStore.INSTANCE.refresh(app);
        assertEquals(ManagementType.DeviceOwner, ((ManagementState) ManagementStateStore.state.getValue()).type);
    }

    /**
     * Lock-task package rules: DispatchTask kind 13 adds a package only as device owner (otherwise
     * the package list stays as it is); the features follow the four settings.
     */
    @Test
    public void lockTaskPackageAddedOnlyAsDeviceOwnerAndFeaturesFollowSettings() {
        ManagementStateStore.INSTANCE.refresh(app);
        ComponentName admin = new ComponentName(app, KioskAdminReceiver.class);
        List<Object> added = new ArrayList<>();
        CallbackConsumer onAdded = new CallbackConsumer() {
            @Override
            public Object invoke(Object app) {
                return added.add(app);
            }
        };
        Action none = new Action() {
            @Override
            public Object invoke() {
                return Unit.INSTANCE;
            }
        };
        AppInfo pkg = new AppInfo("org.example.one", "One", true);
        new DispatchTask(app, new java.util.HashSet<>(), onAdded, none).i(pkg);
        assertEquals(List.of(), added);

        policy().setDeviceOwner(admin);
        new DispatchTask(app, new java.util.HashSet<>(java.util.Set.of("a.b")), onAdded, none).i(pkg);
        assertEquals(List.of(pkg), added);
        assertEquals(java.util.Set.of("a.b", "org.example.one"),
                java.util.Set.of(((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE)).getLockTaskPackages(admin)));

        ConfigSource settings = new ConfigSource(app);
        settings.write("device.owner.lock_task_feature.overview", true);
        settings.write("device.owner.lock_task_feature.system_info", true);
        assertEquals(DevicePolicyManager.LOCK_TASK_FEATURE_OVERVIEW | DevicePolicyManager.LOCK_TASK_FEATURE_SYSTEM_INFO,
                ActivityUtils.lockTaskFeatures(settings));
    }

    @Test
    public void appRepositoryListsTheLaunchableApps() throws Exception {
        ShadowPackageManager packages = org.robolectric.Shadows.shadowOf(app.getPackageManager());
        for (String name : new String[] {"org.example.one", "org.example.two"}) {
            ComponentName main = new ComponentName(name, name + ".Main");
            packages.addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            packages.addIntentFilterForActivity(main, filter);
        }
        SnapshotState state = new SnapshotState(new ArrayList<>());
        AppListCollector collector = new AppListCollector(new AppRepository(app, false), state, null, (byte) 0);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> collector.invoke(scope, (Continuation) done));
        List<String> names = new ArrayList<>();
        for (Object entry : (List<?>) state.getValue()) {
            names.add(((AppEntry) entry).packageName);
        }
        assertEquals(List.of("org.example.one", "org.example.two"), names);
        // Each app's launcher activity is an ActivityLabel (label, name) value.
        ActivityLabel main = ((AppEntry) ((List<?>) state.getValue()).get(0)).activities.get(0);
        assertEquals("org.example.one.Main", main.name);
    }

    /**
     * The Web NFC bridge's rules: a write answers its request even without a scan (a tag without
     * NDEF gives NotSupportedError), a reading reaches the page only while its scan is on.
     */
    @Test
    public void nfcBridgeAnswersWritesAndReadsOnlyDuringAScan() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView view = new WebView(activity);
        activity.setContentView(view);
        List<String> posted = new ArrayList<>();
        Object provider = ReflectionHelpers.getField(view, "mProvider");
        ReflectionHelpers.setField(view, "mProvider", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebViewProvider.class}, (proxy, method, args) -> {
                    if (method.getName().equals("postMessageToMainFrame")) {
                        posted.add(((WebMessage) args[0]).getData());
                    }
                    return method.invoke(provider, args);
                }));
        NfcJsInterface page = new NfcJsInterface(view);
        Tag tag = Tag.createMockTag(new byte[] {1}, new int[0], new Bundle[0], 0L);
        page.stop(); // a scan that an earlier test left on

        page.write("w1", "hello");
        new WebBridgeTask(tag, null, (byte) 5).invokeSuspend(kotlin.Unit.INSTANCE);
        ShadowLooper.idleMainLooper();
        assertEquals(1, posted.size());
        JSONObject answer = new JSONObject(posted.get(0));
        assertEquals("w1", answer.getString("requestId"));
        assertEquals("NotSupportedError", answer.getString("errorName"));

        posted.clear();
        page.scan();
        page.stop();
        new WebBridgeTask(tag, null, (byte) 5).invokeSuspend(kotlin.Unit.INSTANCE);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), posted);

        page.scan();
        new WebBridgeTask(tag, null, (byte) 5).invokeSuspend(kotlin.Unit.INSTANCE);
        ShadowLooper.idleMainLooper();
        assertEquals("01", new JSONObject(posted.get(0)).getString("serialNumber"));
    }

    @Test
    public void promptResetKeptWhileRecentKeepsTheDeviceCredentialFlag() {
        PromptInfoBuilder prompt = new PromptInfoBuilder();
        prompt.title = System.currentTimeMillis();
        prompt.allowDeviceCredential = true;
        prompt.reset(true);
        assertEquals(true, prompt.allowDeviceCredential);
    }

    @Test
    public void filterKeysKeepsTheKeysThePredicateTakes() {
        CallbackConsumer isB = new CallbackConsumer() {
            @Override
            public Object invoke(Object key) {
                return "b".equals(key);
            }
        };
        assertEquals(List.of("b"), RangeUtilsKt.filterKeys(java.util.Map.of("a", 1, "b", 2), isB));
    }
}
