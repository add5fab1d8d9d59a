/*
 * Decides whether a kiosk lock check should fire. Nothing happens unless enabled is true, kiosk
 * mode is active, and the saved state is neither off nor leaving. On API 23 the activity must also
 * be resumed and its window focused. For the entering and on states, KioskChecks.isAllowed gates
 * the action: on API 23 it launches a task in the activity's lifecycle scope, and elsewhere it
 * emits on checkRequests.
 */
package unnamed

import kotlin.Unit
import android.app.Activity
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import uk.belvetix.webviewkiosk.MainActivity

private suspend fun checkActivityState(
    scope: CoroutineScope,
    enabled: Boolean,
    androidActivity: Activity,
    activity: MainActivity,
    savedInstanceState: MutableState<KioskModeState>,
    isKioskModeActiveFlow: MutableState<Boolean>,
) {
    // The comparison is exact equality, so only API 23 takes the stricter path, not later
    // versions.
    val isAndroidM = Build.VERSION.SDK_INT == Build.VERSION_CODES.M

    // Each early return, including those below, leaves inProgress untouched.
    if (!enabled) return

    if (isAndroidM) {
        if (activity.lifecycle.currentState != Lifecycle.State.RESUMED
            || !(KioskSignals.windowState.hasFocus.getValue() as Boolean)
        ) {
            return
        }
    }
    if (!isKioskModeActiveFlow.value) return
    if (savedInstanceState.value == KioskModeOff
        || savedInstanceState.value == KioskModeLeaving
    ) {
        return
    }

    // on Android M the flag is cleared before the check, elsewhere after it
    if (isAndroidM) {
        KioskSignals.inProgress.compareAndSet(null, false)
    }
    if (savedInstanceState.value == KioskModeEntering
        || savedInstanceState.value == KioskModeOn
    ) {
        val allowed = KioskChecks.isAllowed(androidActivity)
        if (isAndroidM) {
            if (allowed) {
                Equality.launch(
                    LifecycleScopes.scopeOf(activity),
                    null,
                    LaunchedTask(2, null, 5),
                    3
                )
            }
        } else if (allowed) {
            KioskSignals.checkRequests.emit(Unit)
        }
    }
    if (!isAndroidM) {
        KioskSignals.inProgress.compareAndSet(null, false)
    }
}
