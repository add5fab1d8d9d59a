/*
 * Type aliases, a one-time attach check for saved-state controllers, and extension accessors that
 * expose MultiValueMap through the scatter map it wraps. Each MultiValueMap extension reads from
 * or hands the call to the wrapped map, so lookups, inserts and removals follow that map's own
 * indexing. The no-argument factory starts the map from a new, empty ValueStore.
 */
package unnamed


// More names only ComposeUtils.kt uses (see ComposeUtilsSupport.kt): synonyms of the tree's
// classes, the MultiValueMap's scatter-map view and the font weight adjuster.

/** A modifier node that belongs to a layout node (DelegatableNode). */
typealias LayoutNodeOwner = ModifierNode

/** The saved-state registry (see ContextRegistry's registry role). */
typealias StateRegistry = ContextRegistry

/** A lifecycle registry. */
typealias LifecycleImpl = LifecycleHandle

/** A view model. */
typealias ViewModelHolder = ViewModelBase

/** A draw scope. */
typealias DrawScopeRef = OffscreenDrawScope

/** Asks the saved-state registry to rebuild the saved-state handles once the owner is recreated. */
fun ContextRegistry.runOnNextRecreation() = registerRecreator()

/**
 * Marks a saved-state controller as attached to the registry and lifecycle of its owner
 * (SavedStateHandleController.attachToLifecycle); it may be attached only once.
 */
fun SavedStateController.attachToLifecycle(registry: ContextRegistry, lifecycle: LifecycleHandle) {
    // The flag is set only after the check passes. A second call throws IllegalStateException with
    // this message and leaves attached true.
    check(!attached) { "Already attached to lifecycleOwner" }
    attached = true
}

object ScatterTables {
    /**
     * Shares ScatterMapConstants.EMPTY_GROUP as a plain Java field, so Java code reads the same
     * array without going through an accessor.
     */
    @JvmField val emptyMetadata: LongArray = ScatterMapConstants.EMPTY_GROUP
}

/** Resolves font weights with the user's weight adjustment added (the bold-text setting). */
class WeightAdjuster(@JvmField val fontWeightAdjustment: Int)

// ---- MultiValueMap as the scatter map it wraps --------------------------------------------------

/** An empty multi-value map. */
fun MultiValueMap(): MultiValueMap = MultiValueMap(ValueStore())

val MultiValueMap.metadata: LongArray get() = map.keys

val MultiValueMap.keys: Array<Any?> get() = map.slotKeys

val MultiValueMap.values: Array<Any?> get() = map.values

operator fun MultiValueMap.get(key: Any?): Any? = map.get(key)

fun MultiValueMap.remove(key: Any?): Any? = map.remove(key)

fun MultiValueMap.findInsertIndex(key: Any?): Int = map.findInsertIndex(key)

fun MultiValueMap.removeValueAt(index: Int): Any? = map.removeValueAt(index)
