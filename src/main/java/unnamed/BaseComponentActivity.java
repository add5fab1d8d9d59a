/*
 * Drives its lifecycle registry from the activity callbacks: create, start and resume events fire
 * after the platform callback, pause, stop and destroy before it, so observers see the activity up
 * only once it is up and see it go down before it does. Saved state is restored before context
 * listeners run and before the platform onCreate. The back dispatcher is made on first use with
 * the platform back as its fallback. Activity and permission results go to the result registry
 * first and reach the platform only when the registry does not take them.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for AndroidX ComponentActivity: an activity that is a lifecycle owner (its lifecycle
 * follows the activity callbacks), a saved-state owner, owns a back-press dispatcher and an
 * activity-result registry, and tells its context listeners when it has a context.
 */
public class BaseComponentActivity extends Activity implements StateRegistryOwner, PoolProvider, SaveableRegistryHost {
    // The lifecycle registry; f is its short name (same object).
    public final LifecycleHandle lifecycleRegistry = new LifecycleHandle(this);
    public final LifecycleHandle f = lifecycleRegistry;
    public final SavedStateProvider savedStateController;
    public final ResultRegistry activityResultRegistry = new ResultRegistry(this);
    public final CopyOnWriteArrayList<ContextAwareListener> contextListeners = new CopyOnWriteArrayList<>();
    private BackPressedDispatcher onBackPressedDispatcher;

    public BaseComponentActivity() {
        savedStateController = new SavedStateProvider(this);
        // Attached in the constructor, so the controller is ready before onCreate restores into
        // it.
        savedStateController.performAttach();
    }

    @Override
    public final LifecycleHandle lifecycle() {
        return lifecycleRegistry;
    }

    public final void addContextListener(ContextAwareListener listener) {
        // A listener added once the base context exists is called at once and still added, so it
        // is called again if onCreate runs afterwards.
        if (getBaseContext() != null) {
            listener.onContextAvailable(this);
        }
        contextListeners.add(listener);
    }

    public final BackPressedDispatcher getOnBackPressedDispatcher() {
        if (onBackPressedDispatcher == null) {
            // Made lazily on first use, so onBackPressed and getPool always share one dispatcher.
            onBackPressedDispatcher = new BackPressedDispatcher(() -> {
                try {
                    BaseComponentActivity.super.onBackPressed();
                } catch (IllegalStateException e) {
                    // The activity's state was already saved: the default back is skipped.
                }
            });
        }
        return onBackPressedDispatcher;
    }

    @Override
    public final BackPressedDispatcher getPool() {
        return getOnBackPressedDispatcher();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restoring first lets the context listeners and the platform onCreate read restored
        // state.
        savedStateController.performRestore(savedInstanceState);
        for (ContextAwareListener listener : contextListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Update.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Update.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Update.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Update.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Update.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Update.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saving state moves the lifecycle back to CREATED, as the platform stops the activity.
        if (lifecycleRegistry.state.isAtLeast(Bound.CREATED)) {
            lifecycleRegistry.setCurrentState(Bound.CREATED);
        }
        super.onSaveInstanceState(outState);
        savedStateController.performSave(outState);
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are wrapped as an intent holding the permissions and grant arrays and
        // dispatched as RESULT_OK under the same request code, so the registry handles them like
        // activity results.
        Intent data = new Intent().putExtra(ActivityLauncherCompat.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityLauncherCompat.EXTRA_GRANT_RESULTS, grantResults);
        if (!activityResultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public SaveableRegistry saveableRegistry(String id) {
        // Each id gets a registry built on the controller's one saved-state registry.
        return SavedStateBridge.create(savedStateController.registry, id);
    }
}
