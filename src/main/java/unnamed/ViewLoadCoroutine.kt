/*
 * Packs many suspending lambdas into one class: the variant byte selects a branch in invoke, and
 * the receiver and the four numbered slots hold that branch's captured values, cast back to their
 * types inside the branch. The secondary constructors map different call shapes onto those slots
 * and fix or pass the variant. The branches cover a text input session, event collection, drag
 * tracking, caret rectangles, file actions and reads on the IO dispatcher, running a runner's
 * compositions, a URI query, pointer input setup, and a once-a-second storage refresh loop.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.Unit
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.File
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.InputMethodHandle as is1

class ViewLoadCoroutine(
    private val variant: Byte,
    var receiver: Any?,
    var first: Any?,
    var second: Any?,
    var third: Any?,
    var fourth: Any?
) : suspend (Any?) -> Any? {

    /**
     * Uses variant 10 with the four callbacks in first to fourth; the unused argument is dropped,
     * and branch 10 passes null in its place.
     */
    constructor(pointerScope: qd3, onPress: Function3Alias, onEvent: ca0, unused: ba0?, onTap: UnaryFunction) :
        this(10, null, pointerScope, onPress, onEvent, onTap)

    /**
     * Uses variant 7 with first left null and runner, clockSource and block in second, third and
     * fourth, where branch 7 reads them.
     */
    constructor(runner: RecomposerBase, clockSource: aj3, block: ve2) :
        this(7, null, null, runner, clockSource, block)

    /**
     * Leaves receiver null and takes the variant as the last argument.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, variant: Byte) :
        this(variant, null, first, second, third, fourth)

    /** The compiled lambda's form (receiver, captures, completion, variant), as Java callers build it. */
    constructor(receiver: Any?, first: Any?, second: Any?, third: Any?, fourth: Any?, completion: kotlin.coroutines.Continuation<*>?, variant: Byte) :
        this(variant, receiver, first, second, third, fourth)

    override suspend fun invoke(input: Any?): Any? {
        // Any variant outside 0 to 10 falls to the final branch, which is the storage refresh
        // loop.
        return when (variant.toInt()) {
            0 -> {
                val scope = input as CoroutineScope
                val session = third as ze
                val host = first as zf
                val inputManager = is1(host.f)
                val request = d52(host.f, we(fourth as w42), inputManager)
                // When the flag is set, a watcher is launched in the caller's scope and runs
                // alongside the host call below.
                if (mb4.a) {
                    scope.launch(block = SessionWatchCoroutine(session, inputManager, 0))
                }
                (second as h6?)?.i(request)
                // The request is stored on the session before the host call so that it is visible
                // for as long as that call runs.
                session.c = request
                // The host call never returns normally; the request is cleared when it ends.
                try {
                    host.a(request)
                } finally {
                    session.c = null
                }
            }

            // Suspends for as long as the flow emits, handing each value to a collector that holds
            // the repository, the store and three states.
            1 -> AppEvents.channel.flow.collect(
                EventCollector(
                    receiver as FetchRepository,
                    first as SelectionStore,
                    second as MutableState<Any?>,
                    third as MutableState<Any?>,
                    fourth as MutableState<Any?>
                )
            )

            2 -> {
                val config = third as ez
                val node = second as ScrollableContainerNode
                val tracker = first as DragTracker
                val pointerScope = input as AnimatedScrollScope
                // tracker.e is assigned before the callbacks are registered with tracker.a.
                tracker.e = node.B0(config)
                val job = fourth as Job
                val onEvent = bb(node, tracker, job, pointerScope)
                val onEnd = GestureEndCallback(node, tracker, config, 4)
                tracker.a(onEvent, onEnd)
                Unit
            }

            3 -> {
                val holder = receiver as LegacyTextFieldState
                try {
                    val state = first as MutableState<Any?>
                    val reader = StateValueReader(state, 10)
                    val stream = zq3(fm3(reader))
                    val collector = LayoutStateCollector(holder, second as kj4, third as TextFieldSelectionManager, fourth as ImeOptionsAlias, 1)
                    stream.a(collector)
                } finally {
                    // Runs even when collection fails or is cancelled.
                    xb2.v(holder)
                }
                Unit
            }

            4 -> {
                val requester = receiver as xy
                val value = first as TextFieldValue
                val delegate = (second as LegacyTextFieldState).a
                val layout = (third as TextLayoutResultProxy).a
                val mapping = fourth as OffsetMappingAlias
                // The selection position is mapped through OffsetMappingAlias before indexing the layout.
                val offset = mapping.q(TextRange.e(value.b))
                // Falls back to the previous character, or a default-sized rect for empty text.
                val rect = if (offset < layout.a.a.g.length) {
                    layout.b(offset)
                } else if (offset != 0) {
                    layout.b(offset - 1)
                } else {
                    val size = TextFieldDelegate.b(delegate.b, delegate.g, delegate.h)
                    // Width is fixed at 1, and the height comes from the low 32 bits of the packed
                    // size value.
                    GeometryRect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                }
                requester.a(rect)
                Unit
            }

            5 -> {
                // The file action runs on the IO dispatcher; the busy flag in fourth is cleared
                // only after it returns, so an exception leaves it set.
                val succeeded = withContext(
                    Dispatchers.IO,
                    FileActionCoroutine(second as File, third as MutableState<Any?>, 7)
                ) as Boolean
                (fourth as MutableState<Boolean>).value = false
                val context = receiver as Context
                if (succeeded) {
                    val string = context.getString(2131624778)
                    Toasts.show(context, string)
                    (first as () -> Unit)()
                } else {
                    val string = context.getString(2131624771)
                    Toasts.show(context, string)
                }
                Unit
            }

            6 -> {
                val file = receiver as File
                // A null result means the read produced nothing, which sets the flag in third to
                // false.
                val text = withContext(Dispatchers.IO, FileReadCoroutine(file, 4)) as String?
                // Only applies the result if the file is still the selected one.
                if ((first as MutableState<File?>).value == file) {
                    (second as MutableState<String?>).value = text
                    (third as MutableState<Boolean>).value = text != null
                    StateAccess.setFlag(fourth as MutableState<Boolean>, true)
                }
                Unit
            }

            7 -> {
                // The job of the calling scope is handed to the runner, and the finally block
                // clears it again.
                val job = (input as CoroutineScope).coroutineContext.job
                val runner = second as RecomposerBase
                runner.M(job)
                // Registers an apply observer whose handle is released in the finally block.
                val applyHandle = SnapshotApplyObservers.t(SnapshotApplyCallback(runner, 17))
                val info = runner.x
                val running = RecomposerBase.y
                var current: PersistentOrderedSet
                var updated: PersistentOrderedSet
                // Adds the runner info to the running set, retrying until the compare-and-set succeeds.
                do {
                    current = running.value as PersistentOrderedSet
                    val none = AlignmentCompanion.E
                    val links = current.h
                    // If info is already present, updated is current and the loop exits without a
                    // write.
                    updated = if (links.containsKey(info)) {
                        current
                    } else if (current.isEmpty()) {
                        // In an empty set, info becomes both first and last, with both links set
                        // to none.
                        PersistentOrderedSet(info, info, links.a(info, PersistentSetLinks(none, none)))
                    } else {
                        val last = current.g
                        val lastLinks = links.get(last) as PersistentSetLinks
                        // For a set ending in b, b keeps its previous link but gets info as its
                        // next link, and info is linked back to b and becomes the new last
                        // element.
                        PersistentOrderedSet(current.f, info, links.a(last, PersistentSetLinks(lastLinks.a, info)).a(info, PersistentSetLinks(last, none)))
                    }
                } while (current !== updated && !running.i(current, updated))
                try {
                    val compositions = runner.C()
                    for (index in 0 until compositions.size) {
                        (compositions[index] as ControlledComposition).t()
                    }
                    // Suspends until the block and every child it launches complete.
                    coroutineScope(RunnerScopeCoroutine(third as aj3, fourth as ve2, 15))
                } finally {
                    applyHandle.b()
                    synchronized(runner.b) {
                        // Clears the runner's job only if it is still this one, leaving any other
                        // job in place.
                        if (runner.c === job) {
                            runner.c = null
                        }
                        runner.x()
                    }
                    h41.T(runner.x)
                }
                Unit
            }

            8 -> {
                val name = first as String
                val state = second as MutableState<String?>
                // The name is shown right away and is replaced by the query result only when third
                // holds a URI string; a null query result overwrites it with null.
                state.value = name
                val value = (third as MutableState<String?>).value
                if (value != null) {
                    val uri = Uri.parse(value)
                    if (uri != null) {
                        state.value = withContext(
                            Dispatchers.IO,
                            UriQueryCoroutine(name, fourth as Context, uri, 2)
                        ) as String?
                    }
                }
                Unit
            }

            9 -> {
                val scope = input as CoroutineScope
                val pointerScope = first as qd3
                // The press scope comes ready-made from fourth, whereas branch 10 builds one from
                // the pointer scope.
                i21.t(pointerScope, rf4(scope, second as Function3Alias, third as UnaryFunction, fourth as df3))
                Unit
            }

            10 -> {
                val pointerScope = first as qd3
                val scope = input as CoroutineScope
                val pressScope = df3(pointerScope)
                i21.t(pointerScope, sf4(scope, second as Function3Alias, third as ca0, null, fourth as UnaryFunction, pressScope))
                Unit
            }

            else -> {
                val store = first as SelectionStore
                val selection = fourth as MutableState<Any?>
                val secondary = third as MutableState<String?>
                val context = receiver as Context
                // The first refresh happens after one second, not at once.
                delay(1000.milliseconds)
                // Refreshes the storage paths once a second.
                while (true) {
                    val primary = second as MutableState<String?>
                    primary.value = StorageInfo.describe(context, StorageDefaults.provider.rootPath(context), false)
                    secondary.value = StorageInfo.describe(context, StorageDefaults.provider.rootPath(context), true)
                    val value = secondary.value
                    // A non-null secondary value that s0 rejects loads the store's current
                    // selection; otherwise both the selection and the store are cleared.
                    if (value != null && !KotlinStringTests.s0(value)) {
                        selection.value = store.current()
                    } else {
                        selection.value = null
                        store.update(null)
                    }
                    delay(1000.milliseconds)
                }
            }
        }
    }
}
