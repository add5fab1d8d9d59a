/*
 * Top-level Kotlin properties that return the composition local keys declared in Java. They
 * compile into a class named AndroidCompositionLocalsKt, and each getter reads the static field on
 * every access.
 */
@file:JvmName("AndroidCompositionLocalsKt")

package androidx.compose.ui.platform

import unnamed.CompositionLocalKey

// The Android composition locals under the names Kotlin callers import.
val LocalContext: CompositionLocalKey get() = AndroidCompositionLocals_androidKt.LocalContext
val LocalConfiguration: CompositionLocalKey get() = AndroidCompositionLocals_androidKt.LocalConfiguration
val LocalView: CompositionLocalKey get() = AndroidCompositionLocals_androidKt.LocalView
val LocalResources: CompositionLocalKey get() = AndroidCompositionLocals_androidKt.LocalResources
