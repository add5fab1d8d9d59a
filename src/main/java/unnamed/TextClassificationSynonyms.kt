package unnamed

// Names TextClassificationHelper.kt uses for types that exist under other names.

/** A cached text classification (see TextClassificationResult). */
typealias ClassificationResult = TextClassificationResult

/** Writes a state held under its readable name; the object is a mutable state (Bits.stateOf makes one). */
fun ObservableValue.setValue(value: Any?) {
    (this as MutableState).setValue(value)
}
