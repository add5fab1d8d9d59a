/*
 * Routes fragment-launch results and starts a biometric prompt through a fragment manager it
 * shares with its caller. onResult picks a branch by kind and removes the oldest pending launch
 * record from the manager's queue. For activity and intent-sender results, it passes the record's
 * request code, with the result code and data, to the active fragment found under the record's
 * who. authenticate needs a non-null manager whose state is not yet saved. It finds or adds the
 * biometric fragment under a fixed tag, fills that fragment's view model, and then shows either a
 * fallback or the prompt.
 */
package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

public final class BiometricPromptDelegate implements ActivityResultHandler {
    /**
     * Selects the onResult branch: 1 handles a permission map and 2 an activity result. Every
     * other value, including the 0 set by the no-argument constructor, handles an intent-sender
     * result.
     */
    public final byte kind;
    /**
     * Left null by the no-argument constructor. authenticate then logs and returns, but onResult
     * dereferences it at once and would throw a NullPointerException.
     */
    public FragmentHostManager fragmentManager;

    public BiometricPromptDelegate(FragmentHostManager fragmentManager, byte kind) {
        this.kind = kind;
        this.fragmentManager = fragmentManager;
    }

    public BiometricPromptDelegate() {
        kind = 0;
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 1: {
                Map map = (Map) result;
                FragmentHostManager manager = this.fragmentManager;
                String[] permissions = (String[]) map.keySet().toArray(new String[0]);
                ArrayList values = new ArrayList(map.values());
                int[] grantResults = new int[values.size()];
                for (int i = 0; i < values.size(); i++) {
                    // Maps each Boolean to a grant code, true to 0 and false to -1, so values
                    // [true, false] give [0, -1]. A null value would throw on unboxing.
                    grantResults[i] = ((Boolean) values.get(i)).booleanValue() ? 0 : -1;
                }
                // Records are consumed oldest first, so each result pairs with the earliest
                // outstanding launch. An empty queue yields null, and then only a warning is
                // logged.
                LaunchRecord record = (LaunchRecord) manager.pendingLaunches.pollFirst();
                if (record == null) {
                    Log.w("FragmentManager", "No permissions were requested for " + this);
                } else {
                    String fragmentTag = record.who;
                    // The record stays removed even when no active fragment has that who, so the
                    // next result reads the next record.
                    if (manager.store.findActiveFragment(fragmentTag) == null) {
                        Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + fragmentTag);
                    }
                }
                return;
            }
            case 2: {
                ActivityResultData activityResult = (ActivityResultData) result;
                FragmentHostManager manager = this.fragmentManager;
                LaunchRecord record = (LaunchRecord) manager.pendingLaunches.pollFirst();
                if (record == null) {
                    Log.w("FragmentManager", "No Activities were started for result for " + this);
                    return;
                }
                String fragmentTag = record.who;
                // The request code comes from the stored record, because the result carries only
                // the result code and data.
                int requestCode = record.requestCode;
                BaseFragment fragment = manager.store.findActiveFragment(fragmentTag);
                if (fragment == null) {
                    Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + fragmentTag);
                } else {
                    fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data);
                }
                return;
            }
            // Follows case 2 step for step; only the warning texts differ.
            default: {
                ActivityResultData intentSenderResult = (ActivityResultData) result;
                FragmentHostManager manager = this.fragmentManager;
                LaunchRecord record = (LaunchRecord) manager.pendingLaunches.pollFirst();
                if (record == null) {
                    Log.w("FragmentManager", "No IntentSenders were started for " + this);
                    return;
                }
                String fragmentTag = record.who;
                int requestCode = record.requestCode;
                BaseFragment fragment = manager.store.findActiveFragment(fragmentTag);
                if (fragment == null) {
                    Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + fragmentTag);
                } else {
                    fragment.onActivityResult(requestCode, intentSenderResult.resultCode, intentSenderResult.data);
                }
            }
        }
    }

    /**
     * Prepares and shows the biometric prompt for the given info and optional crypto object. Its
     * first three exits log an error and return without throwing.
     */
    public final void authenticate(PromptInfoBuilder info, CryptoObjectHolder crypto) {
        FragmentHostManager manager = this.fragmentManager;
        if (manager == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
            return;
        }
        // A fragment transaction is not allowed once the state is saved, so the call stops before
        // adding the fragment.
        if (manager.isStateSaved()) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
            return;
        }
        // Reusing the fragment found under this tag keeps repeated calls on one fragment and its
        // view model.
        BiometricPromptFragment fragment = (BiometricPromptFragment) manager.findFragmentByTag("androidx.biometric.BiometricFragment");
        int canAuthenticate = 0;
        if (fragment == null) {
            fragment = new BiometricPromptFragment();
            FragmentTransactionRecord transaction = new FragmentTransactionRecord(manager);
            transaction.add(0, fragment, "androidx.biometric.BiometricFragment");
            transaction.commit(true);
            // The add is executed immediately, with any postponed work, so the fragment is
            // attached before its host activity is read below.
            manager.executePendingActions(true);
            manager.flushPostponed();
        }
        HostActivity activity = fragment.getHostActivity();
        if (activity == null) {
            Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
            return;
        }
        fragment.viewModel.promptInfo = info;
        int authenticators = ActivityLauncher.getAuthenticators(info, crypto);
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 23 through 29, an authenticators value of 15 with no crypto object gets a default
        // crypto object. Every other case keeps the caller's crypto, which may be null.
        if (sdkInt >= 23 && sdkInt < 30 && authenticators == 15 && crypto == null) {
            fragment.viewModel.crypto = BoundaryProxies.createDefaultCrypto();
        } else {
            fragment.viewModel.crypto = crypto;
        }
        if (fragment.managesCredentialButton()) {
            PromptViewModel viewModel = fragment.viewModel;
            viewModel.negativeButtonText = fragment.getString(2131624022);
        } else {
            fragment.viewModel.negativeButtonText = null;
        }
        // canAuthenticate starts at 0 and is computed only here. When the fragment does not manage
        // the credential button, the prompt is always shown.
        if (fragment.managesCredentialButton()) {
            ActivityContextWrapper wrapper;
            BiometricSupport support = new BiometricSupport(wrapper = new ActivityContextWrapper(activity));
            // Below API 30 the status is derived step by step. It is -2 when combination 255 is
            // unsupported, 12 without a keyguard manager, and 11 when device credentials are
            // allowed on an unsecured device; otherwise a per-level check decides.
            if (sdkInt < 30) {
                if (!ActivityLauncher.isSupportedCombination(255)) {
                    canAuthenticate = -2;
                } else {
                    Context context = wrapper.context;
                    if (IndexBuilder.getKeyguardManager(context) != null) {
                        if (ActivityLauncher.isDeviceCredentialAllowed(255)) {
                            if (!IndexBuilder.isDeviceSecured(context)) {
                                canAuthenticate = 11;
                            }
                        } else if (sdkInt == 29) {
                            BiometricManager biometricManager = support.manager;
                            if (biometricManager == null) {
                                Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                                canAuthenticate = 1;
                            } else {
                                canAuthenticate = BiometricApi29.canAuthenticate(biometricManager);
                            }
                        } else if (sdkInt != 28) {
                            canAuthenticate = support.checkLegacy();
                        } else if (sdkInt < 23 || context == null || context.getPackageManager() == null || !PackageFeatures.hasFingerprint(context.getPackageManager())) {
                            canAuthenticate = 12;
                        } else if (!IndexBuilder.isDeviceSecured(context)) {
                            canAuthenticate = support.checkLegacy();
                        } else if (support.checkLegacy() != 0) {
                            canAuthenticate = -1;
                        }
                    } else {
                        canAuthenticate = 12;
                    }
                }
            } else {
                // API 30 and later pass 255 to the platform check, and a null manager yields 1.
                BiometricManager biometricManager = support.manager;
                if (biometricManager != null) {
                    canAuthenticate = BiometricApi30.canAuthenticate(biometricManager, 255);
                } else {
                    Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                    canAuthenticate = 1;
                }
            }
            // Any nonzero status marks the fallback as pending before showing it, and the prompt
            // itself is not shown.
            if (canAuthenticate != 0) {
                fragment.viewModel.fallbackPending = true;
                fragment.showFallback();
                return;
            }
        }
        // With delayShow set, the prompt is posted to the fragment's handler to run 600 ms later;
        // otherwise it is shown at once.
        if (fragment.viewModel.delayShow) {
            fragment.handler.postDelayed(new ShowPromptTask(fragment), 600L);
        } else {
            fragment.showPrompt();
        }
    }
}
