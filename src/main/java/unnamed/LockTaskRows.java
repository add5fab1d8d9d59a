/*
 * Builds the lock-task section inside one replace group. It reads the context, remembers the owner
 * flag, package set, dialog flag and list state, then draws the warnings, the package row, an
 * optional picker dialog and the lock-task button. Remembered values are matched to slots by call
 * order, so the sequence of remember calls, and the groups they sit in, must stay the same on
 * every recomposition. Callbacks write into the remembered states, which is how the package set
 * and lock-task mode get re-read from the platform.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The device-owner screen's lock-task part: the warnings (LockTaskComposable kind 0), the lock-task
 * apps row whose dialog lists the launchable apps to add (kind 1, DispatchTask kind 13) and the
 * lock-task button (kind 2), which then applies the lock-task features (DeferredAction kind 5).
 */
final class LockTaskRows {
    private LockTaskRows() {
    }

    static void content(Composer composer) {
        composer.startReplaceGroup(0x4c4b5452);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        DevicePolicyManager manager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ConfigSource config = new ConfigSource(context);
        // Each factory runs only on the first composition, and later passes get the stored state.
        // So the owner flag and package set are read from the platform once, until a callback
        // replaces them.
        MutableState owner = (MutableState) remember(composer, () -> Bits.mutableStateOf(ManagementStateStore.isDeviceOwner(context)));
        MutableState packages = (MutableState) remember(composer, () -> Bits.mutableStateOf(lockTaskPackages(manager)));
        MutableState dialogOpen = (MutableState) remember(composer, () -> Bits.mutableStateOf(Boolean.FALSE));
        LazyListState listState = (LazyListState) remember(composer, LazyListState::new);

        new LockTaskComposable(owner, config, manager, context, (byte) 0).invoke(composer, 0);
        Action open = setter(dialogOpen, Boolean.TRUE);
        // The row shows the packages joined with ", ", so an empty set shows an empty string.
        // Tapping the row opens the dialog.
        UiHelpers.textRow(context.getString(R.string.lock_task_packages), String.join(", ", (Set<String>) packages.getValue()), open,
                (UiComposer) composer, 0);
        if (Boolean.TRUE.equals(dialogOpen.getValue())) {
            // Both branches open a group of their own, so the remember inside the dialog cannot
            // shift the slots read after this if.
            composer.startReplaceGroup(0x4c4b5453);
            Action close = setter(dialogOpen, Boolean.FALSE);
            CallbackConsumer added = new CallbackConsumer() {
                @Override
                public Object invoke(Object app) {
                    // After an app is added, the package set is fetched again from the policy
                    // manager instead of being changed locally.
                    packages.setValue(lockTaskPackages(manager));
                    return Unit.INSTANCE;
                }
            };
            Action refresh = new Action() {
                @Override
                public Object invoke() {
                    ManagementStateStore.INSTANCE.refresh(context);
                    return Unit.INSTANCE;
                }
            };
            DispatchTask onSelect = new DispatchTask(context, (Set) packages.getValue(), added, refresh);
            // The launchable apps: AppListCollector collects AppRepository's batches into the list shown.
            MutableState apps = (MutableState) remember(composer, () -> Bits.mutableStateOf(new ArrayList<>()));
            // The key TRUE never changes, so the collector is launched once for as long as the
            // dialog stays in composition.
            Effects.launchedEffectSingle(composer, new AppListCollector(new AppRepository(context, false), apps, null, (byte) 0),
                    Boolean.TRUE);
            LayoutHelpers.dialogHost(close, new DialogProps(true, true, 0), ArrayToArrayHelper.composable(0x4c4b5454,
                    new LockTaskComposable((List) apps.getValue(), listState, onSelect, close, (byte) 1), composer), composer, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(0x4c4b5455);
            composer.endGroup(false);
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Read from ActivityManager on the first composition, then refreshed only by readLockState
        // once the features are applied.
        MutableState lockState = (MutableState) remember(composer, () -> Bits.mutableStateOf(TypedFactory.lockTaskState(activityManager)));
        Action readLockState = new Action() {
            @Override
            public Object invoke() {
                lockState.setValue(TypedFactory.lockTaskState(activityManager));
                return Unit.INSTANCE;
            }
        };
        // The features are read from the settings when the button acts.
        Action applyFeatures = new Action() {
            @Override
            public Object invoke() {
                // The features are computed from a new ConfigSource at tap time, not the one made
                // at composition, so settings changed in the meantime are used.
                return new DeferredAction(manager, new AdminRequest(ActivityUtils.lockTaskFeatures(new ConfigSource(context))),
                        readLockState, context, (byte) 5).run();
            }
        };
        new LockTaskComposable(manager, (LockTaskState) lockState.getValue(), applyFeatures, context).invoke(composer, 0);
        composer.endGroup(false);
    }

    private static Action setter(MutableState state, Object value) {
        return new Action() {
            @Override
            public Object invoke() {
                state.setValue(value);
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * A minimal remember: Empty.DEFAULT marks a slot with nothing stored, so the factory runs once
     * and its result is kept for later passes.
     */
    private static Object remember(Composer composer, java.util.function.Supplier<Object> factory) {
        Object value = composer.rememberedValue();
        if (value == Empty.DEFAULT) {
            value = factory.get();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** The packages the device policy allows in lock task (none without an admin component). */
    private static Set<String> lockTaskPackages(DevicePolicyManager manager) {
        Set<String> result = new LinkedHashSet<>();
        ComponentName admin = ManagementStateStore.getAdminComponent();
        // Without a manager or an admin component the set stays empty, and the row then shows an
        // empty string.
        if (manager != null && admin != null) {
            try {
                // LinkedHashSet keeps the policy's order and drops duplicates, so each package is
                // listed once.
                for (String p : manager.getLockTaskPackages(admin)) {
                    result.add(p);
                }
            } catch (SecurityException e) {
                // not the device owner: no list to show
            }
        }
        return result;
    }
}
