/*
 * Runs the kiosk's main screen. On creation it styles the window, reads the user and system
 * settings, registers broadcast, network and back-button handlers, prepares MQTT and lock-task
 * mode, and installs a Compose content tree. Static sets and a state flow shared by all instances
 * record which activities exist, which are started and which one is in front. The lifecycle
 * callbacks keep these consistent and pass the credential gate and MQTT duties to the instance in
 * front. Intents from launch or onNewIntent become either a URL loaded through systemSettings or
 * an upload URI placed in pendingUri.
 */
package uk.belvetix.webviewkiosk;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Objects;

import uk.belvetix.webviewkiosk.services.MqttForegroundService;

import unnamed.SystemBarsController;
import unnamed.ClientHolder;
import unnamed.ViewTreeViewModelStoreOwner;
import unnamed.Api28SystemBars;
import unnamed.DisconnectReason;
import unnamed.StringOps;
import unnamed.ComposableLambda;
import unnamed.NetworkStateCallback;
import unnamed.IntentTarget;
import unnamed.Api29SystemBars;
import unnamed.ActivityCoroutine;
import unnamed.SecureWindowPolicy;
import unnamed.UnitValue;
import unnamed.Sender;
import unnamed.FunctionReference;
import unnamed.AppSetupHelper;
import unnamed.Equality;
import unnamed.RegisteredLauncher;
import unnamed.EnvironmentUtils;
import unnamed.ConnectivityMonitor;
import unnamed.MemoryMonitorCoroutine;
import unnamed.CertificatePickState;
import unnamed.IntentExtras;
import unnamed.ClientCertificateInstaller;
import unnamed.ImmersiveWatcher;
import unnamed.DispatchedTask;
import unnamed.JobHandle;
import unnamed.AppInitializer;
import unnamed.BackButtonJob;
import unnamed.DefaultsHolder;
import unnamed.AuthenticatorType;
import unnamed.BackButtonService;
import unnamed.CoroutineScopeHolder2;
import unnamed.Unit;
import unnamed.StringChecks;
import unnamed.ReceiverRegistration;
import unnamed.MqttManager;
import unnamed.ImmersiveController;
import unnamed.ContextRegistry;
import unnamed.MqttStopRequest;
import unnamed.ClientIdProvider;
import unnamed.DeviceCredentialGate;
import unnamed.NfcForegroundDispatch;
import unnamed.LifecycleScopes;
import unnamed.DelayedRunnable;
import unnamed.NavigationHelper;
import unnamed.ActivityManagerCache;
import unnamed.ExceptionReporter;
import unnamed.ConnectionState;
import unnamed.ComposeView;
import unnamed.SystemSettingsStore;
import unnamed.CharUtils;
import unnamed.MqttConnectRequest;
import unnamed.ComposeContentFactory;
import unnamed.ManagementState;
import unnamed.NavController;
import unnamed.Bits;
import unnamed.FloatState;
import unnamed.LazyValue;
import unnamed.CollectionOps;
import unnamed.CallbackConsumer;
import unnamed.MqttConfig;
import unnamed.ManagementStateStore;
import unnamed.ResourceBooleanProvider;
import unnamed.KeyEventHandler;
import unnamed.SettingsBroadcastReceiver;
import unnamed.ResultFailure;
import unnamed.ManagementType;
import unnamed.UserActivityTracker;
import unnamed.ActivityUtils;
import unnamed.ComposeLayoutParams;
import unnamed.ResultUtils;
import unnamed.BackPressedDispatcher;
import unnamed.MutableStateFlow;
import unnamed.SystemBarStyle;
import unnamed.AppCompatContextListener;
import unnamed.DomainUtils;
import unnamed.WindowEdgeToEdge;
import unnamed.ActivityCallback;
import unnamed.ContextAwareListener;
import unnamed.CredentialRequest;
import unnamed.ViewTreeLifecycleOwner;
import unnamed.ConfigSource;
import unnamed.Api23SystemBars;
import unnamed.WebBridgeTask;
import unnamed.BaseComponentActivity;
import unnamed.ViewTreeSavedStateRegistryOwner;
import unnamed.Api26SystemBars;

public class MainActivity extends BaseComponentActivity {
    /**
     * Every created instance, in creation order. Added in onCreate and removed in onDestroy;
     * onDestroy uses its last element as the fallback foreground activity.
     */
    public static final LinkedHashSet activeInstances = new LinkedHashSet();
    /**
     * Instances between onStart and onStop, in the order they started. Because a LinkedHashSet
     * keeps insertion order, its last element is the most recently started activity, which onStop
     * and onDestroy promote to the foreground.
     */
    public static final LinkedHashSet startedInstances = new LinkedHashSet();
    /**
     * The instance currently treated as foreground. It is compared by identity in isForeground,
     * set in onStart and onResume, and handed over in onStop and onDestroy.
     */
    public static final MutableStateFlow foregroundInstance = Bits.mutableStateOf((Object) null);

    /**
     * Holds an upload URI taken from an incoming intent. handleIncomingIntent writes it when the
     * intent carries no URL.
     */
    public final MutableStateFlow pendingUri;
    public final FloatState progress;
    public final MutableStateFlow hasStarted;

    /**
     * Built on the first getValue call, which happens in onPause, onResume or
     * onWindowFocusChanged, so no NFC dispatcher exists before the activity is first paused,
     * resumed or focused.
     */
    public final LazyValue nfcDispatch;

    /**
     * Registered in onCreate for restriction, power, screen-on and NFC adapter broadcasts, and
     * unregistered in onDestroy.
     */
    public final SettingsBroadcastReceiver settingsReceiver;
    /**
     * Stays null until assigned elsewhere. While it is null, onNewIntent skips all navigation and
     * intent handling after its NFC check.
     */
    public NavController navController;

    public ClientCertificateInstaller clientCertificateInstaller;

    public ImmersiveWatcher immersiveWatcher;

    public BackButtonService backButtonService;

    /**
     * Copied from userSettings once in onCreate and not refreshed by the lifecycle callbacks shown
     * here.
     */
    public boolean kioskEnabled;
    /**
     * Wall-clock time of the last onStart. onNewIntent uses it to ignore a home intent that
     * arrives within 100 ms of a start.
     */
    public long lastStartTime;
    /**
     * Used on API 23 only. It is set when HomeActivity receives a home intent, and the next
     * onResume consumes it to run the home-launch handling instead of entering lock task.
     */
    public boolean isHomeLaunch;
    /**
     * Used on API 23 only. It defers entering lock task from onCreate or onNewIntent to the next
     * onResume, which clears it before calling enterLockTask.
     */
    public boolean lockTaskPending;

    public ConfigSource userSettings;

    public SystemSettingsStore systemSettings;

    /**
     * The job launched by the latest onStart on API 28 and above. It is cancelled before a new one
     * starts, so at most one such job per activity runs from here.
     */
    public ExceptionReporter startupJob;
    /**
     * Wraps the network callback added in onCreate. onDestroy calls unregister on it and then
     * drops the reference.
     */
    public ReceiverRegistration receiverRegistration;

    /**
     * Registers a saved-state provider under the key "androidx:appcompat" and a context-available
     * listener in the constructor, so both are in place before onCreate runs.
     */
    public MainActivity() {
        ((ContextRegistry) savedStateController.registry).registerProvider(
                "androidx:appcompat",
                new AppCompatContextListener(this)
        );
        addContextListener(new ContextAwareListener(this));
        pendingUri = Bits.mutableStateOf((Object) null);
        progress = new FloatState(0.0F);
        hasStarted = Bits.mutableStateOf(Boolean.FALSE);
        // The factory is handed to LazyValue instead of being invoked here, which delays creating
        // the NFC dispatcher until first use.
        ActivityCallback nfcDispatchFactory = new ActivityCallback(this, (byte) 1);
        nfcDispatch = new LazyValue(nfcDispatchFactory);
        settingsReceiver = new SettingsBroadcastReceiver(this, (byte) 2);
    }

    /**
     * True only for an intent whose action is MAIN and which has the HOME category. A null intent
     * gives a null action, which fails the equality test before hasCategory is reached, so null
     * returns false.
     */
    public static boolean isHomeIntent(Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        return Equality.areEqual(action, "android.intent.action.MAIN")
                && intent.hasCategory("android.intent.category.HOME");
    }

    @Override
    public final boolean dispatchKeyEvent(final KeyEvent event) {
        // KeyEventHandler sees every key event first. When it consumes one, the framework dispatch
        // is skipped, so onKeyDown and onKeyUp never see that event.
        return KeyEventHandler.handle(this, event) || super.dispatchKeyEvent(event);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On API 23 and above the device credential result does not arrive here, so only older
        // releases use the pending request.
        if (Build.VERSION.SDK_INT >= 23) { // VERSION_CODES.M
            return;
        }
        CredentialRequest request = DeviceCredentialGate.pendingRequest;
        if (request == null) {
            return;
        }
        Integer pendingCode = (Integer) request.requestCode;
        // The pending request is used only when it asks for DEVICE_CREDENTIAL and its stored
        // request code equals the incoming one. Any other result leaves the gate untouched.
        if ((AuthenticatorType) request.authenticatorType != AuthenticatorType.DEVICE_CREDENTIAL
                || pendingCode == null || pendingCode.intValue() != requestCode) {
            request = null;
        }
        if (request == null) {
            return;
        }
        // -1 is Activity.RESULT_OK. Any other code, such as a cancellation, clears the pending
        // request, emits on the result flow and marks authentication as not granted.
        if (resultCode == -1) {
            DeviceCredentialGate.complete(request);
        } else {
            DeviceCredentialGate.pendingRequest = null;
            DeviceCredentialGate.resultFlow.emit(null, UnitValue.INSTANCE);
            DeviceCredentialGate.authState.set(false);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both styles get a boolean read from the window's resources. The values read here are
        // passed to applyWindowStyle next to the styles themselves.
        ResourceBooleanProvider lightBarDetector =
                new ResourceBooleanProvider((byte) 13);
        SystemBarStyle lightStyle = new SystemBarStyle(0x00000000, 0x00000000, lightBarDetector);

        ResourceBooleanProvider darkBarDetector =
                new ResourceBooleanProvider((byte) 13);
        SystemBarStyle darkStyle = new SystemBarStyle(0xE6FFFFFF, 0x801B1B1B, darkBarDetector);

        View view = getWindow().getDecorView();
        Resources resources = view.getResources();
        boolean isLight = (Boolean) lightBarDetector.read(resources);

        resources = view.getResources();
        boolean isDark = (Boolean) darkBarDetector.read(resources);

        // A SystemBarsController from CharUtils.systemBars is used when present. Otherwise one is
        // picked by API level, from the newest branch at 30 and above down to the fallback below
        // 23.
        SystemBarsController impl = CharUtils.systemBars;
        if (impl == null) {
            if (Build.VERSION.SDK_INT >= 30) {
                impl = new SecureWindowPolicy();
            } else if (Build.VERSION.SDK_INT >= 29) {
                impl = new Api29SystemBars();
            } else if (Build.VERSION.SDK_INT >= 28) {
                impl = new Api28SystemBars();
            } else if (Build.VERSION.SDK_INT >= 26) {
                impl = new Api26SystemBars();
            } else if (Build.VERSION.SDK_INT >= 23) {
                impl = new Api23SystemBars();
            } else {
                impl = new WindowEdgeToEdge();
                CharUtils.systemBars = impl;
            }
        }

        Window window = getWindow();
        // Window styling and applySecurity both run before super.onCreate.
        impl.applyWindowStyle(lightStyle, darkStyle, window, view, isLight, isDark);

        Window window2 = getWindow();
        impl.applySecurity(window2);

        super.onCreate(savedInstanceState);

        // Created right after super.onCreate with the activity result registry, and before the
        // activity is started. pickClientCertificate later launches through its launcher and reads
        // its state.
        clientCertificateInstaller = new ClientCertificateInstaller(
                Objects.requireNonNull(getApplicationContext()),
                this,
                activityResultRegistry,
                LifecycleScopes.of(this)
        );

        Context context = getApplicationContext();
        AppInitializer.initialize(context);

        // The activity is recorded as existing here. onDestroy removes it before choosing another
        // foreground instance.
        activeInstances.add(this);
        // On API 23 only, the status bar is explicitly set to non-light after the generic styling
        // above.
        if (Build.VERSION.SDK_INT == 23) {
            DomainUtils.setLightStatusBar(getWindow(), false);
        }
        Context context2 = getApplicationContext();
        AppSetupHelper.setup(context2);

        userSettings = new ConfigSource(this);
        // The saved theme is pushed into the shared theme state as soon as settings can be read.
        unnamed.ThemeSettings.themeState.setValue(userSettings.getTheme());
        systemSettings = new SystemSettingsStore(this);
        immersiveWatcher = new ImmersiveWatcher(
                Objects.requireNonNull(getWindow().getDecorView()),
                new FunctionReference(
                        0,
                        this,
                        MainActivity.class,
                        "canRecoverImmersiveMode",
                        "canRecoverImmersiveMode()Z",
                        0,
                        (byte) 7
                ),
                new ActivityCallback(this, (byte) 2)
        );

        // Management state is refreshed before the device-owner check below, which reads
        // ManagementStateStore.state.
        ManagementStateStore.INSTANCE.refresh(this);

        ConfigSource configSource = userSettings;
        if (configSource == null) {
            // Reaching a null userSettings throws through throwUninitialized. The same guard
            // protects every later read of userSettings, systemSettings, backButtonService,
            // navController and the MQTT config.
            Equality.throwUninitialized("userSettings");
            throw null;
        }
        kioskEnabled = configSource.isKioskEnabled();
        // Called for its effect of having the platform create the app's external files directory.
        // The returned File is not kept.
        getExternalFilesDir(null);

        if (((ManagementState) ManagementStateStore.state.getValue()).type == ManagementType.DeviceOwner) {
            ActivityUtils.setupDeviceOwner(this);
        }

        Context app = getApplication();
        // A static flag makes this block run once per process, however many activities are
        // created. It caches the ActivityManager and starts a coroutine in a scope built from
        // DefaultsHolder.DEFAULT rather than in this activity's lifecycle scope.
        if (!ActivityManagerCache.initialized) {
            ActivityManagerCache.initialized = true;
            Object systemService = app.getSystemService("activity");
            ActivityManagerCache.activityManager = (ActivityManager) systemService;
            Equality.launch(
                    SystemBarsController.createScope(DefaultsHolder.DEFAULT),
                    null,
                    new MemoryMonitorCoroutine(2, null, (byte) 3),
                    3
            );
        }

        // The service's coroutines run in this activity's lifecycle scope. Its callback is added
        // with this activity as lifecycle owner, and onResume enables it.
        backButtonService = new BackButtonService(LifecycleScopes.of(this));
        BackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        BackButtonService service = backButtonService;
        if (service == null) {
            Equality.throwUninitialized("backButtonService");
            throw null;
        }
        dispatcher.addCallback(this, (DispatchedTask) service.callback);

        SettingsBroadcastReceiver receiver = settingsReceiver;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.APPLICATION_RESTRICTIONS_CHANGED");
        filter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
        filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.nfc.action.ADAPTER_STATE_CHANGED");
        registerReceiver(receiver, filter);

        MqttManager mqtt = MqttManager.INSTANCE;
        // MQTT is initialised only while MqttManager has no config. A second activity reuses the
        // existing setup instead of initialising again.
        if (MqttManager.config == null) {
            Context ctx = getApplicationContext();
            mqtt.initialize(ctx, true);
        }

        Context ctx2 = getApplicationContext();
        ActivityCallback cb = new ActivityCallback(this, (byte) 4);

        // The callback is built from the application context and added to the shared
        // ConnectivityMonitor listener list. The wrapping registration is kept so onDestroy can
        // undo it.
        NetworkStateCallback registered =
                new NetworkStateCallback(Objects.requireNonNull(ctx2.getApplicationContext()), cb);
        ConnectivityMonitor.listeners.add(registered);
        receiverRegistration = new ReceiverRegistration(
                registered, (byte) 22);

        Equality.launch(
                LifecycleScopes.of(this),
                null,
                new ActivityCoroutine(this, null, (byte) 1),
                1
        );
        Equality.launch(
                LifecycleScopes.of(this),
                null,
                new ActivityCoroutine(this, null, (byte) 2),
                1
        );

        // The resolved directory is passed into the Compose content factory below.
        File startupDir = CharUtils.resolveDataDirectory(this);
        DeviceCredentialGate.bindActivity(this);
        SystemSettingsStore store = systemSettings;
        if (store == null) {
            Equality.throwUninitialized("systemSettings");
            throw null;
        }
        // systemSettings is flagged ready only after settings, management state, receivers, MQTT
        // and the coroutines above are set up.
        store.ready.setValue(Boolean.TRUE);

        // On API 23, lock task is not entered during onCreate. The decision is stored in
        // lockTaskPending and isHomeLaunch, and onResume acts on it.
        if (Build.VERSION.SDK_INT == 23) {
            Intent intent = getIntent();
            boolean enableLockTask = false;
            // Only the Android6KioskActivity subclass honours the extra. It is removed after
            // reading, so a later read of the same intent does not request lock task again.
            if (getClass().equals(Android6KioskActivity.class) && intent != null &&
                    IntentExtras.readBoolean(intent, "intent_android6_lock_task")) {
                intent.removeExtra("intent_android6_lock_task");
                enableLockTask = true;
            }
            // A home intent delivered to HomeActivity suppresses lock task entirely for this
            // launch. Otherwise lock task is pending if the settings enable it or the extra asked
            // for it.
            boolean homeLaunch = getClass().equals(HomeActivity.class) && isHomeIntent(getIntent());
            isHomeLaunch = homeLaunch;
            boolean lockTask = false;
            if (!homeLaunch) {
                ConfigSource cs = userSettings;
                if (cs == null) {
                    Equality.throwUninitialized("userSettings");
                    throw null;
                }
                lockTask = cs.isLockTaskEnabled() || enableLockTask;
            }
            lockTaskPending = lockTask;
        } else {
            ConfigSource cs2 = userSettings;
            if (cs2 == null) {
                Equality.throwUninitialized("userSettings");
                throw null;
            }
            // On every API level other than 23, lock task is entered directly during creation when
            // the settings enable it.
            if (cs2.isLockTaskEnabled()) {
                ActivityUtils.enterLockTask(this);
            }
        }

        // The launch intent is processed here for its URL or upload URI. The return value is
        // ignored because no navigation is done at creation.
        if (getIntent() != null) {
            Intent i2 = getIntent();
            handleIncomingIntent(i2);
        }

        ComposeContentFactory factory = new ComposeContentFactory(this, startupDir, (byte) 17);
        ComposableLambda content = new ComposableLambda(-934329118, factory, true);

        // An existing ComposeView in the content root is reused and given the new content.
        // Otherwise a new one is created, and the decor view receives lifecycle, view-model-store
        // and saved-state owner tags only where none is set, before it becomes the content view.
        ViewGroup root = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View child = root.getChildAt(0);
        ComposeView composeView = child instanceof ComposeView
                ? (ComposeView) child
                : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeView cv = new ComposeView(this);
            cv.setParentCompositionContext(null);
            cv.setContent(content);
            View contentView = getWindow().getDecorView();
            if (ViewTreeLifecycleOwner.get(contentView) == null) {
                contentView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(contentView) == null) {
                contentView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(contentView) == null) {
                contentView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            this.setContentView(cv, ComposeLayoutParams.DEFAULT);
        }
    }

    @Override
    public final void onDestroy() {
        // The watcher is stopped and dropped first, so no immersive check is pending while the
        // activity is torn down.
        ImmersiveWatcher watcher = immersiveWatcher;
        if (watcher != null) {
            watcher.stop();
        }
        immersiveWatcher = null;

        // This instance leaves both sets before a successor is chosen, so it cannot pick itself.
        activeInstances.remove(this);
        startedInstances.remove(this);

        ReceiverRegistration registration = receiverRegistration;
        if (registration != null) {
            registration.unregister();
        }
        receiverRegistration = null;

        MutableStateFlow fg = foregroundInstance;
        // When this was the foreground instance, the most recently started one takes over, or else
        // the most recently created one. The credential gate is rebound only in the first case.
        if (fg.getValue() == this) {
            MainActivity next = (MainActivity) CollectionOps.lastOrNull(startedInstances);
            fg.setValue(next == null ? (MainActivity) CollectionOps.lastOrNull(activeInstances) : next);
            if (next != null) {
                DeviceCredentialGate.bindActivity(next);
            }
        }

        unregisterReceiver(settingsReceiver);

        // Shutdown work happens only when the destruction is not a configuration change and no
        // instance remains. MQTT is disconnected unless the foreground service is running.
        if (!isChangingConfigurations()) {
            if (activeInstances.isEmpty()) {
                if (!EnvironmentUtils.isServiceRunning()) {
                    MqttManager.disconnect(DisconnectReason.SYSTEM_ACTIVITY_DESTROYED);
                }
                ConfigSource cs = userSettings;
                // The foreground service keeps running only when MQTT and MQTT background mode are
                // both enabled; every other combination stops it.
                boolean shouldKeep = false;
                if (cs == null) {
                    Equality.throwUninitialized("userSettings");
                    throw null;
                }
                if (cs.isMqttEnabled()) {
                    ConfigSource cs2 = userSettings;
                    if (cs2 == null) {
                        Equality.throwUninitialized("userSettings");
                        throw null;
                    }
                    if (cs2.isMqttBackgroundEnabled()) {
                        shouldKeep = true;
                    }
                }
                if (!shouldKeep) {
                    stopService(new Intent(this, MqttForegroundService.class));
                }
            }
        }

        // If the credential gate still points at this activity, the reference is cleared and the
        // gate released with false.
        if (DeviceCredentialGate.currentActivity == this) {
            DeviceCredentialGate.currentActivity = null;
            DeviceCredentialGate.release(false);
        }

        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, final KeyEvent event) {
        // As in dispatchKeyEvent, KeyEventHandler gets the first chance at the event.
        if (KeyEventHandler.handle(this, event)) {
            return true;
        }
        BackButtonService service = backButtonService;
        if (service == null) {
            Equality.throwUninitialized("backButtonService");
            throw null;
        }
        // keyCode 4 is KEYCODE_BACK
        if (keyCode == 4
                && BackButtonService.isHoldEnabled()
                && !BackButtonService.isDisabled()) {
            ExceptionReporter existingJob = (ExceptionReporter) service.holdJob;
            if (existingJob == null) {
                // In hold-to-back mode, the first down event launches the hold job. Repeated down
                // events while a job exists launch nothing new.
                CoroutineScopeHolder2 scope = (CoroutineScopeHolder2) service.scope;
                service.holdJob = Equality.launch(
                        scope,
                        null,
                        new BackButtonJob(service, null, (byte) 0),
                        3
                );
            }
            // startTracking lets the matching up event be delivered as tracked. Returning true
            // keeps the framework's default back handling from running on key down.
            event.startTracking();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyLongPress(int keyCode, final KeyEvent event) {
        BackButtonService service = backButtonService;
        if (service == null) {
            Equality.throwUninitialized("backButtonService");
            throw null;
        }
        // A long press acts only when hold mode is off and the back button is not disabled. It
        // launches a coroutine in the service scope and consumes the event.
        if (keyCode == 4
                && !BackButtonService.isHoldEnabled()
                && !BackButtonService.isDisabled()) {
            CoroutineScopeHolder2 scope = (CoroutineScopeHolder2) service.scope;
            Equality.launch(
                    scope,
                    null,
                    new MemoryMonitorCoroutine(2, null, (byte) 1),
                    3
            );
            return true;
        }

        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, final KeyEvent event) {
        if (KeyEventHandler.handle(this, event)) {
            return true;
        }
        BackButtonService service = backButtonService;
        if (service == null) {
            Equality.throwUninitialized("backButtonService");
            throw null;
        }
        // Releasing back in hold mode cancels and clears any running hold job. If the job marked
        // the press as consumed, the flag is reset and the up event is swallowed, so the release
        // does not also act as a normal back press.
        if (keyCode == 4
                && BackButtonService.isHoldEnabled()
                && !BackButtonService.isDisabled()) {
            JobHandle job = (ExceptionReporter) service.holdJob;
            if (job != null) {
                job.cancel(null);
            }
            service.holdJob = null;
            if (service.consumed) {
                service.consumed = false;
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // On API 23 the new intent replaces the stored one. A home intent to HomeActivity cancels
        // any pending lock task and defers to onResume through isHomeLaunch.
        if (Build.VERSION.SDK_INT == 23) {
            setIntent(intent);
            if (getClass().equals(HomeActivity.class) && isHomeIntent(intent)) {
                isHomeLaunch = true;
                lockTaskPending = false;
                return;
            }
            if (getClass().equals(Android6KioskActivity.class)
                    && IntentExtras.readBoolean(intent, "intent_android6_lock_task")) {
                intent.removeExtra("intent_android6_lock_task");
                lockTaskPending = true;
            }
        }

        ConfigSource cs = userSettings;
        // NFC tag intents are consumed only when NFC is enabled and the tag extra can be read. The
        // tag is then handled on DefaultsHolder.BACKGROUND, and a tag intent without a tag falls
        // through to normal handling.
        if (cs != null && cs.isNfcEnabled()) {
            String action = intent.getAction();
            if (Equality.areEqual(action, "android.nfc.action.TAG_DISCOVERED")
                    || Equality.areEqual(action, "android.nfc.action.TECH_DISCOVERED")
                    || Equality.areEqual(action, "android.nfc.action.NDEF_DISCOVERED")) {
                Tag tag = (Tag) IntentExtras.readParcelable(
                        intent,
                        "android.nfc.extra.TAG",
                        Tag.class
                );
                if (tag != null) {
                    Equality.launch(
                            LifecycleScopes.of(this),
                            DefaultsHolder.BACKGROUND,
                            new WebBridgeTask(tag, null, (byte) 5),
                            2
                    );
                    return;
                }
            }
        }

        if (navController != null) {
            // The navigation extra opens the web view only when the calling package equals this
            // app's own package. In every case the intent is consumed here and not parsed for
            // URLs.
            if (IntentExtras.readBoolean(intent, "intent_navigate_to_webview_screen")) {
                if (Equality.areEqual(getCallingPackage(), getPackageName())) {
                    NavController nav = navController;
                    if (nav != null) {
                        NavigationHelper.openWebView(nav);
                    } else {
                        Equality.throwUninitialized("navController");
                        throw null;
                    }
                }
                return;
            }

            boolean isAppChooserLaunch = isHomeIntent(intent)
                    || (Build.VERSION.SDK_INT == 23
                    && IntentExtras.readBoolean(intent, "intent_home_launch"));

            // A home intent that arrives within 100 ms of onStart is not treated as a reset. For
            // example, a start at 1000 ms and an intent at 1050 ms differ by 50, which is not over
            // 100, so the intent is parsed normally below.
            boolean notJustStarted =
                    System.currentTimeMillis() - this.lastStartTime > 100L;

            if (notJustStarted && isAppChooserLaunch) {
                ConfigSource cfg = userSettings;
                if (cfg == null) {
                    Equality.throwUninitialized("userSettings");
                    throw null;
                }
                // With reset-on-home enabled, the interaction is recorded, the configured home URL
                // is loaded and the web view is opened, skipping URL parsing of the intent.
                if (cfg.shouldResetOnHome()) {
                    UserActivityTracker.recordInteraction();
                    SystemSettingsStore sys = systemSettings;
                    if (sys == null) {
                        Equality.throwUninitialized("systemSettings");
                        throw null;
                    }
                    ConfigSource userCfg = userSettings;
                    if (userCfg == null) {
                        Equality.throwUninitialized("userSettings");
                        throw null;
                    }
                    sys.loadUrl(userCfg.getHomeUrl());
                    NavController nav = navController;
                    if (nav != null) {
                        NavigationHelper.openWebView(nav);
                    } else {
                        Equality.throwUninitialized("navController");
                        throw null;
                    }
                    return;
                }
            }

            // The web view is opened only when the intent produced a URL or an upload URI.
            if (handleIncomingIntent(intent)) {
                NavController nav = navController;
                if (nav != null) {
                    NavigationHelper.openWebView(nav);
                } else {
                    Equality.throwUninitialized("navController");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void onPause() {
        ImmersiveWatcher watcher = immersiveWatcher;
        if (watcher != null) {
            watcher.stop();
        }
        // Getting the lazy value here creates the dispatcher on the first pause if nothing created
        // it before. Clearing resumed, the retry callback and dispatching stops a pending retry
        // from re-enabling dispatch while paused.
        NfcForegroundDispatch dispatcher = (NfcForegroundDispatch) nfcDispatch.getValue();
        dispatcher.resumed = false;
        dispatcher.handler.removeCallbacks(dispatcher.retryTask);
        dispatcher.dispatching = false;

        // Any Throwable from disableForegroundDispatch is caught and only logged, so a failure
        // here never stops super.onPause from running.
        NfcAdapter adapter = (NfcAdapter) dispatcher.adapterProvider.get();
        if (adapter != null) {
            Object disableResult;
            try {
                adapter.disableForegroundDispatch(dispatcher.activity);
                disableResult = Unit.INSTANCE;
            } catch (Throwable thrown) {
                disableResult = new ResultFailure(thrown);
            }

            Throwable failure = ResultUtils.exceptionOrNull(disableResult);
            if (failure != null) {
                Log.w("NfcForegroundDispatch", "Failed to disable NFC foreground dispatch", failure);
            }
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resuming promotes this instance to foreground only if it is started, was not launched as
        // home and is not already foreground.
        if (startedInstances.contains(this)
                && !isHomeLaunch
                && !isForeground()) {
            foregroundInstance.setValue(this);
            DeviceCredentialGate.bindActivity(this);
        }
        BackButtonService service = backButtonService;
        if (service == null) {
            Equality.throwUninitialized("backButtonService");
            throw null;
        }
        ((DispatchedTask) service.callback).setEnabled(true);
        NfcForegroundDispatch nfc = (NfcForegroundDispatch) nfcDispatch.getValue();
        nfc.resumed = true;
        nfc.enable("activity resumed");
        // A pending retry is re-posted 1500 ms from now. Removing the callback first keeps at most
        // one copy queued.
        if (nfc.retryPending) {
            Handler h = nfc.handler;
            DelayedRunnable task = nfc.retryTask;
            h.removeCallbacks(task);
            h.postDelayed(task, 1500L);
        }
        ConfigSource cs = userSettings;
        if (cs == null) {
            Equality.throwUninitialized("userSettings");
            throw null;
        }
        if (cs.isNfcEnabled()) {
            ImmersiveController.refresh();
        }

        // On API 23, a pending home launch is handled and the method returns, so the immersive
        // watcher is not restarted on that resume. Otherwise a pending lock task is entered once.
        if (Build.VERSION.SDK_INT == 23) {
            if (isHomeLaunch) {
                isHomeLaunch = false;
                ActivityUtils.handleHomeLaunch(this, 4);
                return;
            } else if (lockTaskPending) {
                lockTaskPending = false;
                ActivityUtils.enterLockTask(this);
            }
        }

        ImmersiveWatcher watcher = immersiveWatcher;
        // The watcher restarts only if it is not already listening. It takes a fresh
        // ViewTreeObserver, adds its layout listener and posts an immediate check.
        if (watcher != null && !watcher.listening) {
            watcher.listening = true;
            ViewTreeObserver observer = watcher.view.getViewTreeObserver();
            watcher.observer = observer;
            if (observer != null) {
                observer.addOnGlobalLayoutListener(watcher.layoutListener);
            }
            watcher.handler.post(watcher.checkTask);
        }
    }

    @Override
    public final void onStart() {
        // isFirst is read before adding this instance, so it is true only when no other activity
        // was started. In that case the connect request below is published.
        boolean isFirst = startedInstances.isEmpty();
        startedInstances.add(this);
        // Foreground is claimed before super.onStart, so code that runs during the start sees this
        // instance as foreground.
        foregroundInstance.setValue(this);

        super.onStart();
        lastStartTime = System.currentTimeMillis();
        // The root is ready (drops its content-blocking status line, may open restrictions changed) once
        // content blocking's first load is done.
        unnamed.ContentBlockingSupport.flagReadyWhenLoaded(unnamed.ContentBlockingController.factory.get(this));

        DeviceCredentialGate.bindActivity(this);
        ManagementStateStore.INSTANCE.refresh(this);
        Sender.attach(this);

        // On API 28 and above, and only without device-owner management, a fresh start-up job
        // replaces any earlier one.
        if (Build.VERSION.SDK_INT >= 28
                && ((ManagementState) ManagementStateStore.state.getValue()).type != ManagementType.DeviceOwner) {
            JobHandle existing = startupJob;
            if (existing != null) {
                existing.cancel(null);
            }
            startupJob = Equality.launch(
                    LifecycleScopes.of(this),
                    null,
                    new ActivityCoroutine(this, null, (byte) 0),
                    3
            );
        }

        ConfigSource cs = userSettings;
        if (cs == null) {
            Equality.throwUninitialized("userSettings");
            throw null;
        }
        if (cs.isMqttEnabled()) {
            MqttManager mqtt = MqttManager.INSTANCE;
            Context ctx = getApplicationContext();
            mqtt.connect(ctx, null, null);

            // The connect request is published only when background MQTT is enabled and a client
            // reports itself connected. It carries a generated client id and the stored username
            // and password.
            if (isFirst) {
                ConfigSource cs2 = userSettings;
                if (cs2 == null) {
                    Equality.throwUninitialized("userSettings");
                    throw null;
                }
                if (cs2.isMqttBackgroundEnabled()) {
                    boolean isConnected = false;
                    ClientHolder holder = MqttManager.client;
                    if (holder != null) {
                        ConnectionState state = holder.getState();
                        isConnected = state != null && state.isConnected();
                    }
                    if (isConnected) {
                        ClientHolder c = MqttManager.activeClient();
                        if (c != null) {
                            String clientId = ClientIdProvider.generate();
                            MqttConfig cfg = MqttManager.config;
                            if (cfg == null) {
                                Equality.throwUninitialized("config");
                                throw null;
                            }
                            String username = cfg.username;
                            MqttConfig cfg2 = MqttManager.config;
                            if (cfg2 == null) {
                                Equality.throwUninitialized("config");
                                throw null;
                            }
                            String password = cfg2.password;
                            mqtt.publish(c, new MqttConnectRequest(clientId, username, password), null);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // This instance leaves the started set first, so the successor chosen below is another
        // started activity. CollectionOps.last is used only after checking the set is not empty.
        startedInstances.remove(this);

        MutableStateFlow fg = foregroundInstance;
        if (fg.getValue() == this
                && !startedInstances.isEmpty()) {
            MainActivity next = (MainActivity) CollectionOps.last(startedInstances);
            fg.setValue(next);
            DeviceCredentialGate.bindActivity(next);
        }

        // Nothing more is done during a configuration change or while another instance is still
        // started.
        if (isChangingConfigurations()
                || !startedInstances.isEmpty()) {
            return;
        }

        // With the foreground service running, a stop request is published if a client is
        // connected, and the connection stays up. Without the service, MQTT is disconnected with
        // SYSTEM_ACTIVITY_STOPPED.
        DeviceCredentialGate.release(true);
        if (EnvironmentUtils.isServiceRunning()) {
            MqttManager mqtt = MqttManager.INSTANCE;
            boolean isConnected = false;
            ClientHolder c = MqttManager.client;
            if (c != null) {
                ConnectionState state = c.getState();
                isConnected = state != null && state.isConnected();
            }
            if (isConnected) {
                ClientHolder c2 = MqttManager.activeClient();
                if (c2 != null) {
                    String clientId = ClientIdProvider.generate();
                    MqttConfig cfg = MqttManager.config;
                    if (cfg == null) {
                        Equality.throwUninitialized("config");
                        throw null;
                    }
                    String username = cfg.username;
                    MqttConfig cfg2 = MqttManager.config;
                    if (cfg2 == null) {
                        Equality.throwUninitialized("config");
                        throw null;
                    }
                    String password = cfg2.password;
                    mqtt.publish(c2, new MqttStopRequest(clientId, username, password), null);
                }
            }
        } else {
            MqttManager.disconnect(DisconnectReason.SYSTEM_ACTIVITY_STOPPED);
        }
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        // Every touch or key interaction resets the inactivity tracking and informs the immersive
        // watcher.
        UserActivityTracker.recordInteraction();

        ImmersiveWatcher watcher = immersiveWatcher;
        if (watcher != null) {
            watcher.onInteraction();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus is published to the shared window state before the watcher reacts.
        unnamed.KioskSignals.windowState.hasFocus.setValue(hasFocus);

        ImmersiveWatcher watcher = immersiveWatcher;
        if (watcher != null) {
            Handler h = watcher.handler;
            // Losing focus cancels both pending watcher tasks and clears their flags, so neither a
            // check nor a restore runs while another window has focus.
            if (hasFocus) {
                watcher.onFocusGained();
            } else {
                h.removeCallbacks(watcher.checkTask);
                h.removeCallbacks(watcher.restoreTask);
                watcher.checkPending = false;
                watcher.restorePending = false;
            }
        }

        // Only the foreground instance re-enables NFC dispatch on focus, and only if it is
        // resumed.
        if (hasFocus && isForeground()) {
            NfcForegroundDispatch nfc = (NfcForegroundDispatch) nfcDispatch.getValue();
            if (nfc.resumed) {
                nfc.enable("window focused");
            }
            ConfigSource cs = userSettings;
            if (cs == null) {
                Equality.throwUninitialized("userSettings");
                throw null;
            }
            if (cs.isNfcEnabled()) {
                ImmersiveController.refresh();
            }
        }
    }

    // True while this foreground activity has to handle MQTT itself because the foreground service is not running.
    public final boolean shouldHandleMqtt() {
        // Returns false unless this instance is both foreground and started. When MQTT is enabled,
        // the result is true exactly when the foreground service is not running.
        if (!isForeground() || !startedInstances.contains(this)) {
            return false;
        }
        ConfigSource cs = userSettings;
        if (cs == null) {
            Equality.throwUninitialized("userSettings");
            throw null;
        }
        if (!cs.isMqttEnabled()) {
            return false;
        }
        return !EnvironmentUtils.isServiceRunning();
    }

    // shouldHandleMqtt under the name the remote-message handlers (MqttEventHandler) call.
    public final boolean isKioskLocked() {
        return shouldHandleMqtt();
    }

    /**
     * Compares by identity with the shared flow, so at most one instance answers true at a time.
     */
    public final boolean isForeground() {
        return foregroundInstance.getValue() == this;
    }

    /**
     * Launches the certificate picker only from the IDLE state and moves the installer to PICKING
     * first. A second call while picking returns without launching.
     */
    public final void pickClientCertificate() {
        ClientCertificateInstaller installer = clientCertificateInstaller;
        if (installer == null) {
            Equality.throwUninitialized("clientCertificateInstaller");
            throw null;
        }
        CertificatePickState idle = CertificatePickState.IDLE;
        if ((CertificatePickState) installer.state != idle) {
            return;
        }
        installer.state = CertificatePickState.PICKING;
        try {
            ((RegisteredLauncher) installer.launcher).launch(new String[]{"*/*"});
        } catch (Exception e) {
            // The picker could not be opened: go back to idle and report the failure.
            installer.state = idle;
            CallbackConsumer errorCallback = (CallbackConsumer) installer.errorCallback;
            String message = ((Context) installer.context).getString(2131625048);
            errorCallback.accept(message);
        }
    }

    /**
     * Turns the intent into a URL, an upload URI or nothing. A non-empty URL is loaded through
     * systemSettings and an upload URI is stored in pendingUri, both returning true. An intent
     * with neither returns false.
     */
    public final boolean handleIncomingIntent(Intent intent) {
        IntentTarget payload;
        String action = intent.getAction();
        if (action != null) {
            if ("android.intent.action.VIEW".equals(action)) {
                Uri uri = intent.getData();
                if (uri == null) {
                    payload = new IntentTarget(null, null, 3);
                } else {
                    String scheme = uri.getScheme();
                    // A VIEW intent yields a URL only for http or https with a non-blank host. For
                    // example, an https URI with an empty host yields neither a URL nor a URI.
                    // Content URIs become upload URIs, and other schemes yield nothing.
                    if ("http".equals(scheme) || "https".equals(scheme)) {
                        String host = uri.getHost();
                        payload = (host == null || StringOps.isBlank(host))
                                ? new IntentTarget(null, null, 3)
                                : new IntentTarget(null, uri.toString(), 1);
                    } else if ("content".equals(scheme)) {
                        payload = new IntentTarget(uri, null, 2);
                    } else {
                        payload = new IntentTarget(null, null, 3);
                    }
                }
            } else if ("android.intent.action.SEND".equals(action)) {
                String rawText = null;
                if (Equality.areEqual(intent.getType(), "text/plain")) {
                    try {
                        rawText = intent.getStringExtra("android.intent.extra.TEXT");
                    } catch (RuntimeException e) {
                        // Only BadParcelableException and ClassCastException from unreadable
                        // extras are logged and treated as missing text. Any other runtime
                        // exception is rethrown.
                        if (!(e instanceof BadParcelableException) && !(e instanceof ClassCastException)) {
                            throw e;
                        }
                        Log.w("IntentUtils", "Ignoring unreadable intent extras", e);
                        rawText = null;
                    }
                }
                // Shared text that passes StringChecks.isWebUrl is trimmed and used as the URL.
                // Otherwise the stream extra is tried, then the intent data, and only content or
                // file URIs are kept.
                if (rawText != null && StringChecks.isWebUrl(rawText)) {
                    payload = new IntentTarget(
                            null,
                            StringOps.trim(rawText).toString(),
                            1
                    );
                } else {
                    Uri shareUri = (Uri) IntentExtras.readParcelable(
                            intent,
                            "android.intent.extra.STREAM",
                            Uri.class
                    );
                    if (shareUri == null) {
                        shareUri = intent.getData();
                    }
                    payload = new IntentTarget(
                            (shareUri == null ||
                                    !(Equality.areEqual(shareUri.getScheme(), "content") ||
                                            Equality.areEqual(shareUri.getScheme(), "file")))
                                    ? null : shareUri,
                            null,
                            2
                    );
                }
            } else {
                payload = new IntentTarget(null, null, 3);
            }
        } else {
            payload = new IntentTarget(null, null, 3);
        }

        String url = payload.url;
        // An empty URL counts as no URL, so the intent then falls back to its upload URI.
        if (url == null || url.length() == 0) {
            Uri uri = payload.uploadUri;
            if (uri != null) {
                pendingUri.setValue(uri);
                return true;
            }
            return false;
        }

        SystemSettingsStore sys = systemSettings;
        if (sys == null) {
            Equality.throwUninitialized("systemSettings");
            throw null;
        }
        sys.loadUrl(url);
        return true;
    }

    /** The start-up coroutine asks Dhizuku for its permission at most once per activity. */
    public boolean requestDhizukuOnStart = true;

    /** Whether the settings ask for the Dhizuku permission on launch. */
    public final boolean canRequestDhizuku() {
        ConfigSource cs = userSettings;
        // Returns false while userSettings is still null, before onCreate has set it.
        return cs != null && cs.isDhizukuPermissionRequested();
    }

    /** The activities in creation order under the name the function references use. */
    public static final LinkedHashSet instances = activeInstances;
}
