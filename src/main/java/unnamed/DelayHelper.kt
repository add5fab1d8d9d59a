/*
 * Static wrappers that let Java code wait in coroutines, build scopes and convert durations, plus
 * one composable row that registers itself to restart. Java code suspends through the overload
 * that takes a continuation. The caller must check its result for COROUTINE_SUSPENDED before it
 * continues.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** kotlin.time's DurationUnit under the name the Kotlin files use. */
typealias TimeUnitHolder = DurationUnit

/** Waiting in coroutines (kotlinx's delay and isActive). */
object DelayHelper {
    /** Suspends for ms milliseconds. */
    @JvmStatic
    suspend fun delay(ms: Long) {
        kotlinx.coroutines.delay(ms)
    }

    /**
     * delay(ms) called the compiled way, with the caller's frame as continuation: returns
     * COROUTINE_SUSPENDED while waiting, else Unit.
     */
    @JvmStatic
    @JvmName("delayWithFrame")
    fun delay(ms: Long, continuation: kotlin.coroutines.Continuation<*>): Any? {
        // Wrapping the call in a fresh suspend lambda lets it start with the caller's continuation
        // as its completion, so the caller resumes with Unit when the delay ends.
        val step: suspend () -> kotlin.Unit = { kotlinx.coroutines.delay(ms) }
        @Suppress("UNCHECKED_CAST")
        return step.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<kotlin.Unit>)
    }

    /**
     * A scope whose context has no Job counts as active, as kotlinx's isActive defines it.
     */
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    /** Runs block in the caller's coroutine (snapTo's mutate block; nothing else mutates the state here). */
    suspend fun execute(block: suspend () -> kotlin.Unit) = block()

    /** CoroutineScope(context): a scope over context, given a job of its own when it has none. */
    @JvmStatic
    fun createScope(context: kotlin.coroutines.CoroutineContext): CommandScope = ContextScope.of(context)

    /**
     * A list row (ItemRowLambda restarts it; nothing else in the tree calls it or gives its layout,
     * so this is the plainest reading of its parameters): a node, clickable while enabled, with the
     * icon (its scope null), the title and the subtitle. style, items, testTag and modifier have no
     * reading in the tree; drawing is the renderer's.
     */
    @JvmStatic
    fun itemRow(title: String?, subtitle: String?, style: ItemRowStyle?, icon: AnchorAnimatable?, onClick: Action?,
                items: List<*>?, testTag: String?, enabled: Boolean, modifier: CallbackConsumer?, session: ComposeSession,
                changed: Int) {
        // Both branches reach the endRestartGroup call below, so the restart group is always
        // closed.
        val composer = (session as Composer).startRestartGroup(-1287453062)
        if (composer.shouldExecute(changed and 1, true)) {
            val row = androidx.compose.foundation.a.e(ModifierRoot.INSTANCE, enabled, null, onClick, 0)
            SettingRowLayout.container(composer, -1287453063, row) {
                // Children are emitted in the order icon, title, subtitle. A null icon emits
                // nothing and a null subtitle skips its text, but a null title is still passed on.
                icon?.invoke(null, composer, 0)
                SettingRowLayout.text(title, composer)
                if (subtitle != null) {
                    SettingRowLayout.text(subtitle, composer)
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
        // endRestartGroup may return null, and then no restart block is set. Otherwise the lambda
        // captures every argument except session, so a restart rebuilds the row from the same
        // values.
        composer.endRestartGroup()?.block =
            ItemRowLambda(title, subtitle, style, icon, onClick, items, testTag, enabled, modifier, changed)
    }
}

/** Conversions between time units. */
object DurationConversions {
    /** value in unit, as whole milliseconds. */
    @JvmStatic
    fun toMillis(value: Long, unit: DurationUnit): Long = value.toDuration(unit).inWholeMilliseconds
}
