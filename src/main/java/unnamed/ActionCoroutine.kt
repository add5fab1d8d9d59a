// resumeWith is ContinuationBase's (Java, final, Object parameter), which K1 does not match to Result.
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Holds several suspend blocks in one class; [stateId] selects the block that runs.
 * For most blocks [resumed] marks that the block has already suspended once.
 */
class ActionCoroutine : SuspendLambdaAlias, Function2<Any?, Any?, Any?> {

    /**
     * Set once at construction and copied by n into every new instance, so it fixes the block for
     * the instance's whole life. Values 0 to 16 each have their own block in p. Any other value
     * falls to p's else block, and n turns such values into 17.
     */
    @JvmField
    val stateId: Byte

    /**
     * Input of the selected block; its type depends on stateId, for example CombinedClickableNode
     * for 0, Connection for 8 and ReleasableJobOwner for 9. Block 4 rewrites it with its
     * CoroutineScope before each suspension so that it can read the scope back when resumed.
     */
    @JvmField
    var captured: Any? = null

    /**
     * Block 9 uses this field for the flag passed to its constructor. p never sets it for that
     * block, and n copies it into the new instance.
     */
    @JvmField
    var resumed: Boolean = false

    /**
     * Builds block 9 with its owner and flag. n calls it to carry both values into a fresh
     * instance.
     */
    constructor(owner: ReleasableJobOwner, flag: Boolean, completion: Continuation<Any?>?) : super(2, completion) {
        stateId = 9
        captured = owner
        resumed = flag
    }

    /**
     * Builds block 4 with captured still null. n then fills captured with the scope it receives.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        stateId = 4
    }

    /**
     * General constructor that n uses for every block other than 4 and 9.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, stateId: Byte) : super(2, completion) {
        this.stateId = stateId
        this.captured = captured
    }

    /**
     * Creates a fresh instance through n from the completion and the scope, then runs its first
     * step with Unit. For blocks 0 to 8 and 10 to 16 it returns whatever p returns, either Unit, a
     * value or COROUTINE_SUSPENDED. The other branches discard p's return value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>
        return when (stateId.toInt()) {
            in 0..8, in 10..16 -> (n(completion, scope) as ActionCoroutine).p(Unit)
            // Block 9 never suspends inside p, so Unit is returned once it has run.
            9 -> {
                (n(completion, scope) as ActionCoroutine).p(Unit)
                Unit
            }
            else -> {
                (n(completion, scope) as ActionCoroutine).p(Unit)
                // For ids outside 0 to 16 the caller always sees COROUTINE_SUSPENDED, matching
                // what p's else block returns on its first run.
                COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * value is the scope that invoke passes in. Only block 4 keeps it, in captured. Every other
     * block copies this instance's captured value and ignores value.
     */
    override fun n(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (stateId.toInt()) {
            4 -> {
                val coroutine = ActionCoroutine(2, completion)
                coroutine.captured = value
                coroutine
            }
            // Also copies resumed, because for block 9 that field holds the constructor flag and
            // not suspension progress.
            9 -> ActionCoroutine(captured as ReleasableJobOwner, resumed, completion)
            in 0..16 -> ActionCoroutine(captured, completion, stateId)
            else -> ActionCoroutine(captured, completion, 17)
        }
    }

    /**
     * Runs one step of the block chosen by stateId; result is the value delivered at the last
     * suspension point, or Unit on the first run. On the first entry resumed is false: result goes
     * to u61.N, resumed is set to true and the suspending call is made. If that call returns
     * COROUTINE_SUSPENDED, p returns it. The later resumption calls p again and lands in the
     * resumed branch, which skips to the code after the call.
     */
    override fun p(result: Any?): Any? {
        when (stateId.toInt()) {
            // Block 0 waits for the value that ComposeViewConfiguration.c() returns for the node's
            // UiCompositionLocals.s local. It then calls a() on node.P when P is non-null.
            0 -> {
                val node = captured as CombinedClickableNode
                if (resumed) {
                    if (!resumed) {
                        wp.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    u61.N(result)
                } else {
                    u61.N(result)
                    val timeout = (hz2.i(node, UiCompositionLocals.s) as ComposeViewConfiguration).c()
                    resumed = true
                    // If a35.t completes without suspending, the same call goes straight on to
                    // node.P below.
                    if (a35.t(timeout, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                node.P?.a()
                return Unit
            }
            // Block 1 creates three wj3 instances and an IndicationInteractionCollector over them
            // and the node, then collects node.t.a. It always returns COROUTINE_SUSPENDED without
            // looking at SharedFlowImpl.j's return value, and finishes with Unit on the next p
            // call.
            1 -> {
                if (resumed) {
                    if (resumed) {
                        u61.N(result)
                        return Unit
                    } else {
                        wp.s("call to 'resume' before 'invoke' with coroutine")
                    }
                    return null
                } else {
                    u61.N(result)
                    val first = wj3()
                    val second = wj3()
                    val third = wj3()
                    val node = captured as InteractionIndicationNode
                    val source = node.t.a
                    val collector = IndicationInteractionCollector(first, second, third, node, 2)
                    resumed = true
                    SharedFlowImpl.j(source, collector, this)
                    return COROUTINE_SUSPENDED
                }
            }
            // Block 2 hands the captured BringIntoViewChildNode to ev1.Z with a null second
            // argument and finishes with Unit.
            2 -> {
                if (resumed) {
                    if (!resumed) {
                        wp.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    u61.N(result)
                } else {
                    u61.N(result)
                    val node = captured as BringIntoViewChildNode
                    resumed = true
                    if (ev1.Z(node, null, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Block 3 runs m61.q on the h value of the captured is1 with target 0.0f and the spec
            // built from fv1.f0(0.0f, 400.0f, 0.5f, 1), then finishes with Unit.
            3 -> {
                if (resumed) {
                    if (!resumed) {
                        wp.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    u61.N(result)
                } else {
                    u61.N(result)
                    val animatable = (captured as is1).h as vj
                    val target: Float = 0.0f
                    val spec = fv1.f0(0.0f, 400.0f, 0.5f, 1)
                    resumed = true
                    if (m61.q(animatable, target, spec, true, null, this, 8) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Block 4 takes its scope from captured on both paths, so a resumption re-enters the
            // loop below with the same scope.
            4 -> {
                val scope: CoroutineScope
                if (resumed) {
                    if (!resumed) {
                        wp.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = captured as CoroutineScope
                    u61.N(result)
                } else {
                    u61.N(result)
                    scope = captured as CoroutineScope
                }
                // Repeats the frame callback for as long as the scope is active.
                while (scope.coroutineContext.isActive) {
                    // A new bt1(16) is created for every pass of the loop.
                    val frameCallback = bt1(16)
                    // Stored again before each suspension so that the resumed call can recover the
                    // scope from captured.
                    captured = scope
                    resumed = true
                    if (k41.y(g).v(frameCallback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Block 5 returns a35.r's result unchanged, whether it suspended or not. On resumption
            // it returns the delivered value and not Unit.
            5 -> {
                if (resumed) {
                    if (resumed) {
                        u61.N(result)
                        return result
                    } else {
                        wp.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    u61.N(result)
                    val source = (captured as ScrollScopeScroller).f as SendChannelAlias
                    resumed = true
                    return a35.r(u0(source, null, 19), this)
                }
            }
            // Block 6 passes the captured ConnectionEvent to ConnectionManager.events.l and
            // finishes with Unit.
            6 -> {
                if (resumed) {
                    if (!resumed) {
                        wp.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    u61.N(result)
                } else {
                    u61.N(result)
                    val events = ConnectionManager.events
                    val event = captured as ConnectionEvent
                    resumed = true
                    if (events.l(event, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Block 7 goes straight to the f(null) call after the delay, both on resumption and
            // when a35.u does not suspend.
            7 -> {
                if (resumed) {
                    if (!resumed) {
                        wp.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    u61.N(result)
                } else {
                    u61.N(result)
                    // Waits 3000 ms and then calls f(null) on the captured CompletableResult.
                    val delay = xb2.N(3000L, DurationUnit.MILLISECONDS)
                    resumed = true
                    if (a35.u(delay, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (captured as CompletableResult).f(null)
                return Unit
            }
            // Block 8 waits 5000 ms and then checks whether the captured Connection is still
            // ConnectionManager.currentConnection.
            8 -> {
                if (resumed) {
                    if (!resumed) {
                        wp.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    u61.N(result)
                } else {
                    u61.N(result)
                    val delay = xb2.N(5000L, DurationUnit.MILLISECONDS)
                    resumed = true
                    if (a35.u(delay, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val manager = ConnectionManager
                val connection = captured as Connection
                var replaced = false
                // Only the identity comparison runs under the manager's lock; the log call and
                // disconnect run after the lock is released.
                synchronized(manager) {
                    if (ConnectionManager.currentConnection !== connection) {
                        replaced = true
                    }
                }
                // A connection that has already been replaced needs no forced disconnect.
                if (!replaced) {
                    ConnectionManager.log(
                        "disconnect event timed out",
                        "Disconnecting without waiting for the event acknowledgement.", 4
                    )
                    // captured is cast again here and refers to the same object that was compared
                    // above.
                    manager.disconnect(captured as Connection)
                }
                return Unit
            }
            // Block 9 runs to completion in a single p call. When flag is false, owner.g is false
            // and owner.a is true, it calls e() on the non-null job in owner.f. In every case it
            // then calls owner.f(flag). Example: flag false, g false, a true: the job's e() runs
            // before f(false); with flag true only f(true) runs.
            9 -> {
                u61.N(result)
                val owner = captured as ReleasableJobOwner
                val flag = resumed
                if (!flag && !owner.g && owner.a) {
                    val job = owner.f
                    if (job != null) {
                        job.e()
                    }
                }
                owner.f(flag)
                return Unit
            }
            // Block 10 calls l on the captured SuspendingStep and finishes with Unit.
            10 -> {
                if (resumed) {
                    if (!resumed) {
                        wp.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    u61.N(result)
                } else {
                    u61.N(result)
                    val target = captured as SuspendingStep
                    resumed = true
                    if (target.l(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Block 11 runs a new CoroutineScopeBodyFrame over the captured CoroutineScopeBody
            // through a35.r and finishes with Unit.
            11 -> {
                if (resumed) {
                    if (!resumed) {
                        wp.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    u61.N(result)
                } else {
                    u61.N(result)
                    val source = captured as CoroutineScopeBody
                    resumed = true
                    if (a35.r(CoroutineScopeBodyFrame(source, null, 0), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Block 12 first sends the current selection to the clipboard, then rebuilds the text
            // from the parts before and after the selection and places a collapsed cursor.
            12 -> {
                val manager = captured as TextFieldSelectionManager
                if (resumed) {
                    if (!resumed) {
                        wp.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    u61.N(result)
                } else {
                    u61.N(result)
                    // Returns early without touching the clipboard or the text when TextRange.c reports
                    // the selection as collapsed.
                    if (TextRange.c(manager.j().b)) {
                        return Unit
                    }
                    val clipboard = manager.h
                    // When manager.h is null the clipboard step is skipped and p continues in the
                    // same call without suspending.
                    if (clipboard != null) {
                        val clip = vz1.v(MqttSettingsParts.w(manager.j()))
                        resumed = true
                        if (clipboard.a(clip, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Reached either directly or on resumption; manager.j() is read again at each use,
                // so it reflects the value current at that point.
                val before = MqttSettingsParts.y(manager.j(), manager.j().a.g.length)
                val after = MqttSettingsParts.x(manager.j(), manager.j().a.g.length)
                // The result is the text from MqttSettingsParts.y followed by the text from
                // MqttSettingsParts.x.
                val builder = fk(before)
                builder.a(after)
                val text = builder.f()
                val cursor = TextRange.f(manager.j().b)
                // The cursor is collapsed to a single point at the offset returned by TextRange.f.
                val value = TextFieldSelectionManager.b(text, p11.o(cursor, cursor))
                // The new value is passed to manager.c. Its range is stored in manager.w, the
                // handle state is cleared to None and manager.a.e is set to true.
                manager.c.i(value)
                val selection = value.b
                manager.w = TextRange(selection)
                manager.q(HandleState.None)
                manager.a.e = true
                return Unit
            }
            // Block 13 calls i on the captured UnaryFunction and finishes with Unit.
            13 -> {
                if (resumed) {
                    if (!resumed) {
                        wp.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    u61.N(result)
                } else {
                    u61.N(result)
                    val target = captured as UnaryFunction
                    resumed = true
                    if (target.i(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Block 14 collects node.a.a with a PressOrHoverCollector built from a new zq2 and
            // code 5. It always reports COROUTINE_SUSPENDED on the first run and Unit on the next.
            14 -> {
                if (resumed) {
                    if (resumed) {
                        u61.N(result)
                        return Unit
                    } else {
                        wp.s("call to 'resume' before 'invoke' with coroutine")
                    }
                    return null
                } else {
                    u61.N(result)
                    val node = captured as PressIndicationNode
                    resumed = true
                    val ref = zq2()
                    SharedFlowImpl.j(node.a.a, PressOrHoverCollector(ref, node, 5), this)
                    return COROUTINE_SUSPENDED
                }
            }
            // Block 15 follows the same pattern as block 14, using a HoverableNode, a new wj3 and
            // collector code 9.
            15 -> {
                if (resumed) {
                    if (resumed) {
                        u61.N(result)
                        return Unit
                    } else {
                        wp.s("call to 'resume' before 'invoke' with coroutine")
                    }
                    return null
                } else {
                    u61.N(result)
                    val ref = wj3()
                    val node = captured as HoverableNode
                    val source = node.t.a
                    val collector = PressOrHoverCollector(ref, node, 9)
                    resumed = true
                    SharedFlowImpl.j(source, collector, this)
                    return COROUTINE_SUSPENDED
                }
            }
            // Block 16 passes the captured BusEvent to AppEventBus.c.l and finishes with Unit.
            16 -> {
                if (resumed) {
                    if (!resumed) {
                        wp.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    u61.N(result)
                } else {
                    u61.N(result)
                    val flow = AppEventBus.c
                    val value = captured as BusEvent
                    resumed = true
                    if (flow.l(value, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                // Any other id collects through node.a.m.f with a w8 collector, code 4, and
                // returns COROUTINE_SUSPENDED. On resumption it calls wp.c() and returns null, not
                // Unit.
                if (resumed) {
                    if (!resumed) {
                        wp.s("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        u61.N(result)
                        wp.c()
                    }
                    return null
                } else {
                    u61.N(result)
                    val node = captured as ey4
                    val source = node.a.m
                    val collector = w8(node, 4)
                    resumed = true
                    source.f.a(collector, this)
                    return COROUTINE_SUSPENDED
                }
            }
        }
    }
}
