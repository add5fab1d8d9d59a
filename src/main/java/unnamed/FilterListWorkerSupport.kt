/*
 * Gives FilterListWorker.kt its own names for Java-side types and members. The typealiases add no
 * new types, and the extension properties and function forward straight to MainActivity's state
 * flows, its foreground check and a suspend lambda's context. Nothing here holds state or logic,
 * so each name behaves exactly like the member it forwards to, and a change of behaviour belongs
 * in that member.
 */
package unnamed

import uk.belvetix.webviewkiosk.MainActivity

// Names FilterListWorker.kt uses for members and classes the Java side has under other names.

/** The shared coroutine mutex (see AssetLocks). */
typealias AsyncLock = Mutex2

/** Duration units (see DurationUtils). */
typealias TimeUnitKind = kotlin.time.DurationUnit

/** A runnable that shows a message (TaskRunnable; kind 7 is a toast). */
typealias ContextMessageTask = TaskRunnable

/**
 * Set when managed configuration changed (SettingsBroadcastReceiver sets MainActivity.hasStarted
 * on APPLICATION_RESTRICTIONS_CHANGED); cleared once "admin/restrictions_changed" is shown.
 */
val MainActivity.restrictionsChangedPending: MutableStateFlow
    get() = hasStarted

/** A content URI shared with or opened in the app, waiting for the UI (MainActivity.pendingUri). */
val MainActivity.sharedUri: MutableStateFlow
    get() = pendingUri

/**
 * Asks the activity on each call; nothing is cached.
 */
fun MainActivity.isInForeground(): Boolean = isForeground()

/** The context of the coroutine this frame runs in. */
val BaseSuspendLambda.callContext: kotlin.coroutines.CoroutineContext
    get() = context

/** A readable state (ReadableState; MutableValue is one). */
typealias ReadableValue = ReadableState

/** An interaction sent to an InteractionEmitter (PressInteraction, ReleaseInteraction...). */
typealias UserInteraction = Any

/** What runs once an interaction has been emitted (a 0-argument Action). */
typealias PendingAction = Action
