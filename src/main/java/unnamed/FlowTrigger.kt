package unnamed

// Unit is this package's Unit (GoHomeHandler casts to it); as a value it is its INSTANCE.
import unnamed.Unit.INSTANCE as Unit

object FlowTrigger {
  /**
   * Both flows are created with the same arguments (1, 5, null).
   */
  val triggerFlow = ListFactory.create<Unit>(1, 5, null)

  val triggers = FlowView(triggerFlow)

  val resetFlow = ListFactory.create<Unit>(1, 5, null)

  val resets = FlowView(resetFlow)

  suspend fun awaitTrigger() {
    // Suspends until the emission is accepted, then clears BooleanRef.
    triggerFlow.emit(Unit)
    BooleanRef.clear()
  }

  suspend fun awaitReset() {
    resetFlow.emit(Unit)
    BooleanRef.clear()
  }
}
