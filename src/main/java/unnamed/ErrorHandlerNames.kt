/*
 * Declares Kotlin type aliases and one extension property so that Kotlin code can use these names
 * for existing classes.
 */
package unnamed

// Names ErrorHandler.kt gives to classes the Java sources hold under other names.
typealias Modifier2 = ModifierBase
typealias ScrollStateHolder = SizedCollection
typealias DensityInfo = CallbackRequest
typealias ClipboardHandle = androidx.compose.ui.platform.Clipboard
typealias SizedCollection2 = LayoutResult
typealias SystemSettingsStoreLog = LogList
typealias WrappedList = EntryCollection
typealias TextStyling = TextStyleSpec
// The Json instance, named after its descriptor cache; config is its configuration.
typealias NodeCache = JsonAlias
/**
 * The property reads the JsonAlias field a directly and does no further work.
 */
val JsonAlias.config: JsonConfiguration get() = a
