package unnamed

import androidx.compose.runtime.MutableState

// Calls the function a state holds: `state.value()`. The K1 compiler cannot invoke a Java
// property of a generic type directly, so this extension carries such calls.
fun <R> MutableState<out () -> R>.value(): R = getValue().invoke()
