/*
 * Collects helpers for a WebView kiosk app in one Kotlin object. They cover checks and labels for
 * WebView permission requests, navigation to the webview route, packed-float and matrix
 * arithmetic, bounded system-property parsing, and several settings rows and screens written
 * directly against a composer. Each settings row runs the same cycle: open a restart group, read
 * its inputs from the repository, cache a setter lambda in a slot, hand everything to a shared
 * widget, then close the group and register a block that reruns the row. The only shared state is
 * the reflection caches in the object's fields. The ThemedResourceCache lookups run once each
 * because their flags are set whether or not they succeed, while the Trace lookup repeats until it
 * succeeds. Other helpers walk focus and layout nodes, slice selected text, and answer a WebView
 * location request at most once per request state.
 */
package unnamed

import kotlin.Unit
import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Trace
import android.util.Log
import android.util.LongSparseArray
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlinx.coroutines.suspendCancellableCoroutine
// The focus search walks modifier nodes, which this file calls UiNode.
import unnamed.ModifierNode as UiNode
// awaitChannelClose's scope and close block (other classes carry these names in Java).
import unnamed.ProducerChannel as ChannelHolder
import unnamed.CloseCallback as CacheLoader

object NavigationHelper {

    @JvmField
    var sharedHolder: SharedHolder? = null

    @JvmField
    var sharedField: Field? = null

    @JvmField
    var sharedFieldLookedUp: Boolean = false

    // Cache for ThemedResourceCache reflection
    @JvmField
    var themedResourceCacheClass: Class<*>? = null

    /**
     * Set to true after the first Class.forName attempt whether or not it found the class. A
     * missing class is therefore looked up once, and flushThemedResourceCache returns early on
     * every later call.
     */
    @JvmField
    var themedResourceCacheLookedUp: Boolean = false

    /**
     * Handle to the mUnthemedEntries field, made accessible once when found and reused for each
     * cache object passed to flushThemedResourceCache. It is null when the lookup failed or has
     * not run yet.
     */
    @JvmField
    var unthemedEntriesField: Field? = null

    /**
     * Works like themedResourceCacheLookedUp but for the field: it becomes true after the first
     * getDeclaredField attempt, even if that attempt threw NoSuchFieldException.
     */
    @JvmField
    var unthemedEntriesFieldLookedUp: Boolean = false

    @JvmField
    var secondaryField: Field? = null

    @JvmField
    var secondaryFieldLookedUp: Boolean = false

    // Cache for Trace reflection
    @JvmField
    var traceTagApp: Long = 0L

    /**
     * Reflected Trace.isTagEnabled(long), used by isTraceEnabled below API 29. It doubles as the
     * lookup flag: while it is null, each call repeats the reflection. traceTagApp is filled in
     * the same step, so once this field is set both values are present.
     */
    @JvmField
    var isTagEnabledMethod: Method? = null

    /**
     * Answers whether the app already holds an Android permission that backs a WebView resource
     * request. Audio capture needs RECORD_AUDIO, video capture needs CAMERA, and the custom
     * geolocation string is satisfied by either fine or coarse location.
     */
    fun hasGrantedWebPermission(context: Context, permission: String): Boolean {
        // The table is rebuilt on each call. toPermissionLabel switches on the same three keys and
        // shows any other key as its raw string.
        val mapping = mapOf(
            PermissionRequest.RESOURCE_AUDIO_CAPTURE to listOf(Manifest.permission.RECORD_AUDIO),
            PermissionRequest.RESOURCE_VIDEO_CAPTURE to listOf(Manifest.permission.CAMERA),
            "webviewkiosk.custom-permission.geolocation" to listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )

        // Any string not in the table, including other PermissionRequest resources, yields false
        // without a permission check being made.
        val androidPermissions = mapping[permission] ?: return false
        // A result of 0 is PackageManager.PERMISSION_GRANTED, and any() stops at the first hit.
        // For geolocation, an app granted only ACCESS_COARSE_LOCATION still gets true.
        return androidPermissions.any { ComposeUtils.checkSelfPermission(context, it) == 0 }
    }

    @JvmStatic
    fun resetFocusState(node: AttachedNode) {
        ComposeUtils.requireOwner(node).onFocusReset()
    }

    /**
     * True only when the node has a coordinator whose layoutState is both attached and focused.
     * The coordinator is read twice, and a null at either read gives false.
     */
    fun isFocusedAndAttached(node: FocusableNode): Boolean {
        val coordinator = node.coordinator
        return if (coordinator != null && coordinator.layoutState.isAttached()) {
            val coordinator2 = node.coordinator
            if (coordinator2 != null && coordinator2.layoutState.isFocused()) {
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * From API 29 the answer comes from TraceApi29. Below that, Trace.isTagEnabled and
     * TRACE_TAG_APP are not public, so both are fetched by reflection on the first call and cached
     * in isTagEnabledMethod and traceTagApp.
     */
    fun isTraceEnabled(): Boolean {
        return if (Build.VERSION.SDK_INT >= 29) {
            TraceApi29.isEnabled()
        } else {
            try {
                // If getField or getMethod throws, isTagEnabledMethod stays null, the catch below
                // returns false, and the next call tries the lookup again.
                if (isTagEnabledMethod == null) {
                    val traceField = Trace::class.java.getField("TRACE_TAG_APP")
                    traceTagApp = traceField.getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }

                (requireNotNull(isTagEnabledMethod).invoke(null, traceTagApp) as Boolean)
            } catch (e: Exception) {
                // A failure thrown inside isTagEnabled itself is not swallowed. A RuntimeException
                // cause is rethrown as is, and any other cause is wrapped in a new
                // RuntimeException.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                // Lookup failures such as NoSuchFieldException, NoSuchMethodException or
                // IllegalAccessException, and a result that is not a Boolean, are logged at
                // verbose level and read as tracing being off.
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                false
            }
        }
    }

    /**
     * Checks a 16-float matrix for the identity by exact comparison: indices 0, 5, 10 and 15 must
     * equal 1, and the other twelve must equal 0. Arrays shorter than 16 give false, entries past
     * index 15 are ignored, and a value such as 0.9999999f or any NaN fails the test.
     */
    fun isIdentityMatrix(matrix: FloatArray): Boolean {
        if (matrix.size < 16) {
            return false
        }
        return matrix[0] == 1.0f && matrix[1] == 0.0f && matrix[2] == 0.0f && matrix[3] == 0.0f && matrix[4] == 0.0f && matrix[5] == 1.0f && matrix[6] == 0.0f && matrix[7] == 0.0f && matrix[8] == 0.0f && matrix[9] == 0.0f && matrix[10] == 1.0f && matrix[11] == 0.0f && matrix[12] == 0.0f && matrix[13] == 0.0f && matrix[14] == 0.0f && matrix[15] == 1.0f
    }

    /**
     * Exported to Java as openWebView. If no entry is found, the webview route is pushed as a new
     * destination. If one is found, it is brought to the top and the webviewRecreationRequest
     * counter in its saved state is bumped.
     */
    @JvmStatic @JvmName("openWebView")
    fun navigateToWebViewScreen(navController: AppNavController) {
        val currentBackStackEntry = navController.controller
        try {
            // An IllegalArgumentException from backStackEntry is treated the same as finding no
            // entry, so that case falls through to a fresh navigate call.
            val currentEntry = try {
                navController.backStackEntry()
            } catch (e: IllegalArgumentException) {
                null
            }

            // The builder starts from its defaults with only shouldShowAppBar forced to true. Its
            // index, selected flag and animation transforms are copied into RouteOptions, and the
            // two remaining booleans are passed as false.
            if (currentEntry == null) {
                val navRouter = RouteOptionsBuilder().apply {
                    shouldShowAppBar = true
                }
                val transforms = navRouter.animationTransforms
                currentBackStackEntry.navigate(
                    "webview", RouteOptions(
                        navRouter.shouldShowAppBar,
                        false,
                        navRouter.index,
                        false,
                        navRouter.selected,
                        transforms.transitionSpec,
                        transforms.targetContentZIndex
                    )
                )
            } else {
                // The counter is bumped only if the entry is already the current one, or if
                // popping back to webview succeeds and dispatchDestinationChanged also returns
                // true. Because of short-circuit order, nothing is popped when the entry is
                // already current, and if either pop step returns false nothing changes.
                if (currentBackStackEntry.currentEntry() === currentEntry || (currentBackStackEntry.popBackStack("webview", false, false) && currentBackStackEntry.dispatchDestinationChanged())) {
                    // Reads the counter from the entry's saved state, treating a missing value as
                    // 0, and writes it back plus one: absent becomes 1, and 1 becomes 2. Each bump
                    // therefore stores a value different from the one before.
                    val prValue = currentEntry.savedState.value as SavedStateData
                    val recreationRequest = prValue.get("webviewRecreationRequest") as Int?
                    prValue.set((recreationRequest ?: 0) + 1, "webviewRecreationRequest")
                }
            }
        } catch (e: Exception) {
            // Any exception from the lookups, the navigation calls or the casts on saved state is
            // logged under webviewkiosk and swallowed. The caller sees no error, and the back
            // stack stays as the failing step left it.
            Log.e(
                "webviewkiosk", "Failed to navigate to WebView Screen", e
            )
        }
    }

    /**
     * Opens an entry picked from the history list: the kiosk loads its URL, and the history list
     * and the menu it was opened from close.
     */
    @JvmStatic
    fun open(context: Context, historyOpen: MutableValue, menuOpen: MutableValue, url: String) {
        // The two flags are cleared only after loadUrl returns, so an exception from loadUrl
        // leaves the history list and the menu open.
        SystemSettingsStore(context).loadUrl(url)
        historyOpen.setValue(false)
        menuOpen.setValue(false)
    }

    // Rounds both floats packed into the high and low 32 bits of a Long
    fun roundFloatPairBits(metadataPair: Long): Long {
        // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits, and both are
        // rounded to the nearest Int. For x = 1.5f and y = -2.4f the result packs 2 and -2.
        // roundToInt throws on NaN and clamps values outside the Int range.
        val roundedX = Float.fromBits(metadataPair.shr(32).toInt()).roundToInt().toLong()
        val roundedY = Float.fromBits(metadataPair.and(4294967295L).toInt()).roundToInt().toLong()
        // Masking the low half keeps a negative y from sign-extending into x. As a Long, -2 has
        // every bit set except the last, and the mask cuts it to 0x00000000FFFFFFFE before the OR.
        // The result carries plain Ints, not float bits.
        return roundedX shl 32 or (roundedY and 4294967295L)
    }

    /**
     * Builds a short identity tag. Anonymous classes have an empty simpleName, so their full
     * binary name, such as Outer$1, is used instead. The identity hash is printed as lowercase hex
     * padded to at least seven digits, so 0x1a2b gives Foo@0001a2b.
     */
    fun toIdentityString(obj: Any): String {
        val className = if (obj.javaClass.isAnonymousClass) obj.javaClass.name else obj.javaClass.simpleName
        return StringBuilder(className).append('@').append(String.format("%07x", System.identityHashCode(obj))).toString()
    }

    /**
     * Returns defaultValue when the property is unset or a SecurityException blocks reading it,
     * and the default is not range-checked. A set value must parse as a Long, with no spaces or
     * decimals, and lie within minValue..maxValue inclusive. Otherwise an IllegalStateException
     * names the key and the value.
     */
    fun getLongSystemProperty(key: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
        val value = try {
            System.getProperty(key)
        } catch (e: SecurityException) {
            null
        } ?: return defaultValue

        val parsedValue = value.toLongOrNull() ?: throw IllegalStateException("System property '$key' has unrecognized value '$value'")
        val longParsedValue: Long = parsedValue

        if (minValue > longParsedValue || longParsedValue > maxValue) {
            throw IllegalStateException("System property '$key' should be in range $minValue..$maxValue, but is '$longParsedValue'")
        }
        return longParsedValue
    }

    /**
     * The parameter order differs from getLongSystemProperty: default first, key last. The lower
     * bound is always 1, and bit 8 of flags lifts the upper bound from 2097150 to Int.MAX_VALUE.
     * With flags 0 a value of 3000000 throws; with flags 8 it is returned.
     */
    fun getIntSystemProperty(defaultValue: Int, flags: Int, key: String): Int {
        val maxLimit = if (flags and 8 != 0) Int.MAX_VALUE.toLong() else 2097150L
        // The default is widened to Long and comes back without a range check, so a default of 0
        // or below is returned as is. toInt loses nothing, because every accepted property value
        // is at most Int.MAX_VALUE.
        return getLongSystemProperty(key, defaultValue.toLong(), 1L, maxLimit).toInt()
    }

    // Multiplies two float pairs packed into the high and low 32 bits of a Long
    fun multiplyFloatPairs(pair1: Long, pair2: Long): Long {
        val x1 = pair1.shr(32).toInt()
        val x2 = pair2.shr(32).toInt()
        val y1 = pair1.and(4294967295L).toInt()
        val y2 = pair2.and(4294967295L).toInt()

        val resultX = Float.fromBits(x2) * Float.fromBits(x1)
        val resultY = Float.fromBits(y2) * Float.fromBits(y1)

        // A negative float has its sign bit set, so toLong on its raw bits would fill the high
        // half with ones. The mask keeps y in the low 32 bits only.
        return resultX.toRawBits().toLong().shl(32) or (resultY.toRawBits().toLong() and 4294967295L)
    }

    /**
     * Dropdown row for the floating toolbar mode setting. Every preference row below shares this
     * shape. shouldExecute, given bit 1 of changed and whether any bit is set, decides between
     * running the body and skipping to the group end. The scope returned by endRestartGroup then
     * gets a block that calls the row again.
     */
    fun FloatingToolbarModePreference(changed: Int, composer: UiComposer) {
        composer.startRestartGroup(188090454)
        if (composer.shouldExecute(changed and 1, changed != 0)) {
            val context = composer.consume(LocalContext) as Context
            // rememberedValue reads the composer's slots in sequence, so this first read is the
            // repository slot and the later read for onSelect is a different slot. The reads must
            // keep this order on every pass. The empty sentinel means the slot was never filled,
            // and rememberRepository then supplies the instance.
            val remembered = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            val fetchRepository = (if (remembered === empty) ComposeSupport.rememberRepository(context, composer) else remembered) as FetchRepository
            val title = ResourceUtils.stringResource(R.string.floating_toolbar_mode, composer)
            val description = ResourceUtils.stringResource(R.string.floating_toolbar_mode_desc, composer)
            // The same key string goes to canEdit and to the dropdown, so the editability check
            // and the widget name the same setting.
            val canEdit = fetchRepository.canEdit("appearance.floating_toolbar_mode")
            val selectedValue = fetchRepository.floatingToolbarMode()
            // The setter lambda is rebuilt when composer.changed reports a different repository or
            // the slot is still empty. It therefore never keeps calling an instance from an
            // earlier pass.
            val repositoryChanged = composer.changed(fetchRepository)
            var onSelect = composer.rememberedValue()
            if (repositoryChanged || onSelect === empty) {
                onSelect = { value: FloatingToolbarMode ->
                    fetchRepository.setFloatingToolbarMode(value)
                }
                composer.updateRememberedValue(onSelect)
            }
            // Offers every value of FloatingToolbarMode with the stored one selected; choosing one
            // goes through onSelect to setFloatingToolbarMode.
            DropdownSettings.dropdown(
                title, description, FloatingToolbarMode.allValues, selectedValue,
                "appearance.floating_toolbar_mode", canEdit, null, null, null,
                onSelect as (FloatingToolbarMode) -> Unit, ModeLabelFormatter(28.toByte()), composer, 24576, 448
            )
        } else {
            // Nothing is read from the repository and no lambda is built on this path.
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The block captures the original changed value and sets bit 1 in it. A rerun from the
            // scope therefore hands shouldExecute a low bit of 1 and a non-zero mask.
            scope.block = { c: UiComposer, _: Int -> FloatingToolbarModePreference(changed or 1, c) }
        }
    }

    /**
     * Switch row for the lock task global actions setting. Unlike the other rows, it builds a new
     * FetchRepository on every pass instead of keeping one in a slot. Whether onToggle is rebuilt
     * therefore depends on how composer.changed compares that fresh instance with the last one.
     */
    fun GlobalActionsPreference(changed: Int, composer: UiComposer) {
        composer.startRestartGroup(-627951957)
        if (composer.shouldExecute(changed and 1, changed != 0)) {
            val context = composer.consume(LocalContext) as Context
            val fetchRepository = FetchRepository(context)
            val title = ResourceUtils.stringResource(R.string.global_actions, composer)
            val description = ResourceUtils.stringResource(R.string.global_actions_desc, composer)
            val isEnabled = fetchRepository.globalActionsEnabled()
            val canEdit = fetchRepository.canEdit("device.owner.lock_task_feature.global_actions")
            val repositoryChanged = composer.changed(fetchRepository)
            var onToggle = composer.rememberedValue()
            if (repositoryChanged || onToggle === ComposerDefaults.empty) {
                onToggle = { value: Boolean ->
                    fetchRepository.setGlobalActions(value)
                }
                composer.updateRememberedValue(onToggle)
            }
            SwitchSettings.settingSwitch(
                title, description, isEnabled, "device.owner.lock_task_feature.global_actions", canEdit,
                onToggle as (Boolean) -> Unit, null, null, composer, 3072, 192
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = { c: UiComposer, _: Int -> GlobalActionsPreference(changed or 1, c) }
        }
    }

    // The names ActionDispatcher kinds 7 and 21 (restart blocks of this object's rows without
    // parameters) call from Java; as in IntentExtras, preview is the first such row, secondaryPreview
    // the second.
    @JvmStatic
    fun preview(changed: Int, composer: ComposeSession) = FloatingToolbarModePreference(changed, composer as UiComposer)

    /**
     * The ComposeSession argument is cast to UiComposer, so any other session type throws
     * ClassCastException before the row runs.
     */
    @JvmStatic
    fun secondaryPreview(changed: Int, composer: ComposeSession) = GlobalActionsPreference(changed, composer as UiComposer)

    /**
     * Switch row for automatic MQTT reconnection, with the same repository and lambda caching as
     * the toolbar row.
     */
    fun MqttAutoReconnectPreference(changed: Int, composer: UiComposer) {
        composer.startRestartGroup(-1301345846)
        if (composer.shouldExecute(changed and 1, changed != 0)) {
            val context = composer.consume(LocalContext) as Context
            val remembered = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            val fetchRepository = (if (remembered === empty) ComposeSupport.rememberRepository(context, composer) else remembered) as FetchRepository
            val title = ResourceUtils.stringResource(R.string.mqtt_auto_reconnect, composer)
            // The description's format arguments are, in order, the default_global string and the
            // integer 3.
            val description = ResourceUtils.formattedStringResource(
                R.string.mqtt_auto_reconnect_desc,
                arrayOf<Any>(ResourceUtils.stringResource(R.string.default_global, composer), 3),
                composer
            )
            val isChecked = fetchRepository.autoReconnect()
            val canEdit = fetchRepository.canEdit("mqtt.connection.automatic_reconnect")
            val repositoryChanged = composer.changed(fetchRepository)
            var onToggle = composer.rememberedValue()
            if (repositoryChanged || onToggle === empty) {
                onToggle = { value: Boolean ->
                    fetchRepository.setAutoReconnect(value)
                }
                composer.updateRememberedValue(onToggle)
            }
            SwitchSettings.settingSwitch(
                title, description, isChecked, "mqtt.connection.automatic_reconnect", canEdit,
                onToggle as (Boolean) -> Unit, null, null, composer, 3072, 192
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = { c: UiComposer, _: Int -> MqttAutoReconnectPreference(changed or 1, c) }
        }
    }

    /**
     * Text field row for the Home Assistant status topic. The button text is the stored topic, the
     * dialog title is the topic label, and the default topic string is passed as the hint.
     */
    fun MqttHomeAssistantStatusPreference(changed: Int, composer: UiComposer) {
        composer.startRestartGroup(2080883561)
        if (composer.shouldExecute(changed and 1, changed != 0)) {
            val context = composer.consume(LocalContext) as Context
            val remembered = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            val fetchRepository = (if (remembered === empty) ComposeSupport.rememberRepository(context, composer) else remembered) as FetchRepository
            val title = ResourceUtils.stringResource(R.string.home_assistant_status, composer)
            val description = ResourceUtils.stringResource(R.string.home_assistant_status_desc, composer)
            val dialogTitle = ResourceUtils.stringResource(R.string.mqtt_home_assistant_status_topic, composer)
            val buttonText = fetchRepository.homeAssistantStatusTopic()
            val hint = ResourceUtils.stringResource(R.string.default_mqtt_ha_status_topic, composer)
            val canEdit = fetchRepository.canEdit("mqtt.home_assistant.status_topic")
            val isMultiline = false
            // The input filter does not depend on the repository, so it is stored once with no
            // key. It takes the slot between the repository and onTextEntered, and the three reads
            // must keep that order.
            var inputFilter = composer.rememberedValue()
            if (inputFilter === empty) {
                inputFilter = InputTransforms.topicInput
                composer.updateRememberedValue(inputFilter)
            }
            val repositoryChanged = composer.changed(fetchRepository)
            var onTextEntered = composer.rememberedValue()
            if (repositoryChanged || onTextEntered === empty) {
                onTextEntered = { value: String ->
                    fetchRepository.setHomeAssistantStatus(value)
                }
                composer.updateRememberedValue(onTextEntered)
            }
            SettingsWidgets.textField(
                title, description, dialogTitle, buttonText, isMultiline, null,
                "mqtt.home_assistant.status_topic", canEdit, null, inputFilter as (String) -> String, hint,
                onTextEntered as (String) -> Unit, null, false, null, null, null, null,
                composer, 806903808, 0, 520480
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = { c: UiComposer, _: Int -> MqttHomeAssistantStatusPreference(changed or 1, c) }
        }
    }

    /**
     * Switch row for the MQTT request/response information flag, with the same caching as the rows
     * above.
     */
    fun MqttRequestResponsePreference(changed: Int, composer: UiComposer) {
        composer.startRestartGroup(-636213709)
        if (composer.shouldExecute(changed and 1, changed != 0)) {
            val context = composer.consume(LocalContext) as Context
            val remembered = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            val fetchRepository = (if (remembered === empty) ComposeSupport.rememberRepository(context, composer) else remembered) as FetchRepository
            val title = ResourceUtils.stringResource(R.string.request_response, composer)
            val description = ResourceUtils.stringResource(R.string.request_response_desc, composer)
            val isEnabled = fetchRepository.requestResponseInformation()
            val canEdit = fetchRepository.canEdit("mqtt.restrictions.request_response_information")
            val repositoryChanged = composer.changed(fetchRepository)
            var onToggle = composer.rememberedValue()
            if (repositoryChanged || onToggle === empty) {
                onToggle = { value: Boolean ->
                    fetchRepository.setRequestResponse(value)
                }
                composer.updateRememberedValue(onToggle)
            }
            SwitchSettings.settingSwitch(
                title, description, isEnabled, "mqtt.restrictions.request_response_information", canEdit,
                onToggle as (Boolean) -> Unit, null, null, composer, 3072, 192
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = { c: UiComposer, _: Int -> MqttRequestResponsePreference(changed or 1, c) }
        }
    }

    /**
     * Dropdown over all MqttRetainHandling values. Its description takes one format argument, the
     * default_global string.
     */
    fun MqttRetainHandlingPreference(changed: Int, composer: UiComposer) {
        composer.startRestartGroup(1827579857)
        if (composer.shouldExecute(changed and 1, changed != 0)) {
            val context = composer.consume(LocalContext) as Context
            val remembered = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            val fetchRepository = (if (remembered === empty) ComposeSupport.rememberRepository(context, composer) else remembered) as FetchRepository
            val title = ResourceUtils.stringResource(R.string.retain_handling, composer)
            val description = ResourceUtils.formattedStringResource(
                R.string.retain_handling_desc,
                arrayOf<Any>(ResourceUtils.stringResource(R.string.default_global, composer)),
                composer
            )
            val selectedValue = fetchRepository.retainHandling()
            val canEdit = fetchRepository.canEdit("mqtt.subscribe.request.retain_handling")
            val repositoryChanged = composer.changed(fetchRepository)
            var onSelect = composer.rememberedValue()
            if (repositoryChanged || onSelect === empty) {
                onSelect = { value: MqttRetainHandling ->
                    fetchRepository.setRetainHandling(value)
                }
                composer.updateRememberedValue(onSelect)
            }
            DropdownSettings.dropdown(
                title, description, MqttRetainHandling.allValues, selectedValue,
                "mqtt.subscribe.request.retain_handling", canEdit, null, null, null,
                onSelect as (MqttRetainHandling) -> Unit, OptionLabelFormatter(9.toByte()), composer, 24576, 448
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = { c: UiComposer, _: Int -> MqttRetainHandlingPreference(changed or 1, c) }
        }
    }

    /**
     * Dropdown over all MqttQos values for the will QoS, read through willQos and written through
     * setWillQos.
     */
    fun MqttWillQosPreference(changed: Int, composer: UiComposer) {
        composer.startRestartGroup(-767728942)
        if (composer.shouldExecute(changed and 1, changed != 0)) {
            val context = composer.consume(LocalContext) as Context
            val remembered = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            val fetchRepository = (if (remembered === empty) ComposeSupport.rememberRepository(context, composer) else remembered) as FetchRepository
            val title = ResourceUtils.stringResource(R.string.lwt_qos, composer)
            val description = ResourceUtils.stringResource(R.string.lwt_qos_desc, composer)
            val selectedValue = fetchRepository.willQos()
            val canEdit = fetchRepository.canEdit("mqtt.will.qos")
            val repositoryChanged = composer.changed(fetchRepository)
            var onSelect = composer.rememberedValue()
            if (repositoryChanged || onSelect === empty) {
                onSelect = { value: MqttQos ->
                    fetchRepository.setWillQos(value)
                }
                composer.updateRememberedValue(onSelect)
            }
            DropdownSettings.dropdown(
                title, description, MqttQos.allValues, selectedValue,
                "mqtt.will.qos", canEdit, null, null, null,
                onSelect as (MqttQos) -> Unit, OptionLabelFormatter(12.toByte()), composer, 24576, 448
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = { c: UiComposer, _: Int -> MqttWillQosPreference(changed or 1, c) }
        }
    }

    /**
     * Dropdown choosing the RefreshOnNetworkMode stored under
     * web_lifecycle.refresh_on_network_available.
     */
    fun WebRefreshOnNetworkPreference(changed: Int, composer: UiComposer) {
        composer.startRestartGroup(979484548)
        if (composer.shouldExecute(changed and 1, changed != 0)) {
            val context = composer.consume(LocalContext) as Context
            val remembered = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            val fetchRepository = (if (remembered === empty) ComposeSupport.rememberRepository(context, composer) else remembered) as FetchRepository
            val title = ResourceUtils.stringResource(R.string.web_refresh_on_network, composer)
            val description = ResourceUtils.stringResource(R.string.web_refresh_on_network_desc, composer)
            val selectedValue = fetchRepository.refreshOnNetworkAvailable()
            val canEdit = fetchRepository.canEdit("web_lifecycle.refresh_on_network_available")
            val repositoryChanged = composer.changed(fetchRepository)
            var onSelect = composer.rememberedValue()
            if (repositoryChanged || onSelect === empty) {
                onSelect = { value: RefreshOnNetworkMode ->
                    fetchRepository.setRefreshOnNetwork(value)
                }
                composer.updateRememberedValue(onSelect)
            }
            DropdownSettings.dropdown(
                title, description, RefreshOnNetworkMode.allValues, selectedValue,
                "web_lifecycle.refresh_on_network_available", canEdit, null, null, null,
                onSelect as (RefreshOnNetworkMode) -> Unit, OptionLabelFormatter(15.toByte()), composer, 24576, 448
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = { c: UiComposer, _: Int -> WebRefreshOnNetworkPreference(changed or 1, c) }
        }
    }

    /**
     * Screen with a title bar whose content lambda carries the three dialog flags, the context and
     * a faded primary color. The refresh and SSL dialogs are composed before the row, each shown
     * or hidden by its own flag.
     */
    @JvmStatic
    fun WebViewNavigationItem(navController: AppNavController, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1909168747)
        // Adds navController's own change state to the mask: 4 when it changed, 2 when not. With
        // changed 0 and an unchanged controller, flags is 2 and (flags and 3) != 2 is false. A
        // changed controller gives 4, which makes that second input true.
        val flags = changed or (if (composer.changed(navController)) 4 else 2)
        if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
            val context = composer.consume(LocalContext) as Context
            // ColorOps.withAlpha takes the alpha first, so the scheme's primary color at 0.8 alpha
            // becomes the container color passed down to the content.
            val containerColor = ColorOps.withAlpha(0.8f, (composer.consume(ThemeKeys.colorScheme) as AppColorScheme).primary)
            val empty = ComposerDefaults.empty

            // Three boolean states for the URL, refresh and SSL dialogs are each created false on
            // first use and kept in consecutive slots. The same objects go to the dialogs here and
            // to the title bar content below.
            var urlState = composer.rememberedValue()
            if (urlState === empty) {
                urlState = ScreenParts.stateOf(false)
                composer.updateRememberedValue(urlState)
            }
            val showUrlDialog = urlState as MutableStateRef
            var refreshState = composer.rememberedValue()
            if (refreshState === empty) {
                refreshState = ScreenParts.stateOf(false)
                composer.updateRememberedValue(refreshState)
            }
            val showRefreshDialog = refreshState as MutableStateRef
            var sslState = composer.rememberedValue()
            if (sslState === empty) {
                sslState = ScreenParts.stateOf(false)
                composer.updateRememberedValue(sslState)
            }
            val showSslDialog = sslState as MutableStateRef

            val refreshVisible = showRefreshDialog.value as Boolean
            var onRefreshDismiss = composer.rememberedValue()
            if (onRefreshDismiss === empty) {
                // The dismiss lambda captures the state object, not its value. It can therefore be
                // stored once with no key and still clear the current flag.
                onRefreshDismiss = { showRefreshDialog.value = false }
                composer.updateRememberedValue(onRefreshDismiss)
            }
            KioskComponents.refreshDialog(refreshVisible, onRefreshDismiss as () -> Unit, composer, 48)

            val sslVisible = showSslDialog.value as Boolean
            var onSslDismiss = composer.rememberedValue()
            if (onSslDismiss === empty) {
                onSslDismiss = { showSslDialog.value = false }
                composer.updateRememberedValue(onSslDismiss)
            }
            KioskComponents.sslDialog(sslVisible, onSslDismiss as () -> Unit, composer, 48)

            val modifier = androidx.compose.foundation.layout.b.e(EmptyModifier.instance, 1.0f)
            // Emits the row's layout node. The measure policy, key hash and local map are gathered
            // first; the node is then created on insert or reused otherwise, and its policy,
            // locals, key hash and modifier are set. The node stays open until composer.end(true).
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowSpacing, Alignments.rowAlignment, composer, 54)
            val keyHash = CompositeKeys.keyHash(composer.compoundKeyHash)
            val localMap = composer.currentLocalMap()
            val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
            val nodeFactory = UiNodeOps.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, rowPolicy)
            NodeUpdater.set(composer, UiNodeOps.setLocalMap, localMap)
            val setKeyHash = UiNodeOps.setKeyHash
            // The key hash is written only on insert or when the slot holds a different hash, so
            // an unchanged node is not updated again.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, UiNodeOps.setModifier, materializedModifier)

            val title = ResourceUtils.stringResource(R.string.web_view, composer)
            // (flags and 0xe) keeps the bits that carry navController's change state, the 4 or 2
            // set above, for the title bar. The content lambda is remembered under a fixed key
            // together with its captured values.
            ScreenParts.screenTitleBar(
                navController, title, false, null, null,
                ComposableLambdas.rememberLambda(
                    1524759205,
                    WebViewSectionContent(containerColor, showUrlDialog, showRefreshDialog, showSslDialog, navController, context),
                    composer
                ),
                composer, (flags and 0xe) or 0x30000, 28
            )
            // Closes the layout node opened by startReusableNode above, before the restart group
            // ends.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = { c: UiComposer, _: Int -> WebViewNavigationItem(navController, c, changed or 1) }
        }
    }

    @JvmStatic
    fun setBooleanState(state: MutableStateRef, value: Boolean) {
        state.value = value
    }

    /**
     * Screen that stacks a title bar labelled done, a status banner, a scrolling column of the
     * MQTT will settings and a navigation footer. All of them sit inside one column that fills the
     * screen and is padded by the system insets.
     */
    @JvmStatic
    fun WebViewScreenContent(navController: AppNavController, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1604057698)
        val flags = (if (composer.changed(navController)) 4 else 2) or changed
        if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.b.c
            val modifier = androidx.compose.foundation.layout.a.l(
                androidx.compose.foundation.layout.a.m(
                    ComposeUtils.insetsPadding(fillMaxSize, InsetsHolder.current(composer).systemInsets),
                    0.0f, 4.0f, 0.0f, 0.0f, 13
                ),
                16.0f, 0.0f, 2
            )
            val arrangement = Arrangements.columnSpacing
            val alignment = Alignments.columnAlignment
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0)
            val keyHash = CompositeKeys.keyHash(composer.compoundKeyHash)
            val localMap = composer.currentLocalMap()
            val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
            val nodeFactory = UiNodeOps.nodeFactory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodeOps.setMeasurePolicy
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
            val setLocalMap = UiNodeOps.setLocalMap
            NodeUpdater.set(composer, setLocalMap, localMap)
            val setKeyHash = UiNodeOps.setKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = UiNodeOps.setModifier
            NodeUpdater.set(composer, setModifier, materializedModifier)

            val title = ResourceUtils.stringResource(R.string.done, composer)
            // The same navController bits go to both the title bar and the footer.
            val navFlags = flags and 0xe
            ScreenParts.screenTitleBar(navController, title, false, null, null, null, composer, navFlags, 60)
            KioskComponents.statusBanner(null, composer, 0)

            // LayoutWeightElement(1.0f, true) gives the scrolling column all the height left after
            // the title bar, banner and footer. The footer stays at the bottom and only the middle
            // scrolls.
            val scrollModifier = SettingsWidgets.verticalScroll(
                LayoutWeightElement(1.0f, true),
                SettingsWidgets.rememberScrollState(composer)
            )
            // The inner column reuses the outer arrangement, alignment, node factory and setters,
            // with its own policy, key hash and locals.
            val innerPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0)
            val innerKeyHash = CompositeKeys.keyHash(composer.compoundKeyHash)
            val innerLocalMap = composer.currentLocalMap()
            val innerModifier = ModifierMaterializer.materialize(composer, scrollModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, innerPolicy)
            NodeUpdater.set(composer, setLocalMap, innerLocalMap)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                ComposeSupport.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, setModifier, innerModifier)

            KioskComponents.sectionHeader(0, composer)
            val emptyModifier = EmptyModifier.instance
            Dividers.horizontalDivider(
                androidx.compose.foundation.layout.a.m(emptyModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13),
                0.0f, 0L, composer, 6, 6
            )
            // The will settings appear in this order. Each row gets a changed value of 0 and
            // decides through its own restart group whether to run.
            SettingsComposables.willTopicPreference(0, composer)
            MqttWillQosPreference(0, composer)
            LayoutComposables.willPayloadPreference(0, composer)
            DialogComposables.willRetainPreference(0, composer)
            PreferenceComposables.willDelayPreference(0, composer)
            SpacingComposables.willExpiryPreference(0, composer)
            SpacingComposables.spacer(composer, androidx.compose.foundation.layout.b.g(emptyModifier, 8.0f))
            // The first end(true) closes the inner scrolling column, so the footer lands in the
            // outer column. The second end(true) closes the outer column.
            composer.end(true)
            ScreenParts.navigationFooter(navController, composer, navFlags)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = { c: UiComposer, _: Int -> WebViewScreenContent(navController, c, changed or 1) }
        }
    }

    /**
     * Lists the stored web permissions per origin and hosts two dialogs. The map, from origin to a
     * set of resources, is loaded from SystemSettingsStore once and kept in state. Later changes
     * reach this screen only through writes to that state.
     */
    fun WebPermissionsList(modifier: UiModifier, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(-2069265843)
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val context = composer.consume(LocalContext) as Context
            val empty = ComposerDefaults.empty

            // Six slots are read in a fixed order: the store, the permissions state, the selected
            // origin, and the revoke, allowed and denied flags. Each is created only while its
            // slot is still empty.
            var storeValue = composer.rememberedValue()
            if (storeValue === empty) {
                storeValue = SystemSettingsStore(context)
                composer.updateRememberedValue(storeValue)
            }
            val store = storeValue as SystemSettingsStore

            var permissionsValue = composer.rememberedValue()
            if (permissionsValue === empty) {
                permissionsValue = ScreenParts.stateOf(store.loadPermissions())
                composer.updateRememberedValue(permissionsValue)
            }
            val permissions = permissionsValue as MutableStateRef

            var originValue = composer.rememberedValue()
            if (originValue === empty) {
                originValue = ScreenParts.stateOf(null)
                composer.updateRememberedValue(originValue)
            }
            val selectedOrigin = originValue as MutableStateRef

            var revokeValue = composer.rememberedValue()
            if (revokeValue === empty) {
                revokeValue = ScreenParts.stateOf(false)
                composer.updateRememberedValue(revokeValue)
            }
            val showRevokeDialog = revokeValue as MutableStateRef

            var allowedValue = composer.rememberedValue()
            if (allowedValue === empty) {
                allowedValue = ScreenParts.stateOf(false)
                composer.updateRememberedValue(allowedValue)
            }
            val showAllowedDialog = allowedValue as MutableStateRef

            var deniedValue = composer.rememberedValue()
            if (deniedValue === empty) {
                deniedValue = ScreenParts.stateOf(false)
                composer.updateRememberedValue(deniedValue)
            }
            val showDeniedDialog = deniedValue as MutableStateRef

            // The two branches open replace groups with different keys, so switching between an
            // empty and a non-empty map does not reuse the other branch's slots.
            if ((permissions.value as Map<*, *>).isEmpty()) {
                composer.startReplaceGroup(167426724)
                // Empty case: a padded full-width box holding one line of secondary-colored body
                // text.
                val boxModifier = androidx.compose.foundation.layout.a.j(
                    androidx.compose.foundation.layout.b.e(modifier, 1.0f),
                    16.0f
                )
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.boxAlignment, false)
                val keyHash = CompositeKeys.keyHash(composer.compoundKeyHash)
                val localMap = composer.currentLocalMap()
                val materializedModifier = ModifierMaterializer.materialize(composer, boxModifier)
                val nodeFactory = UiNodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, boxPolicy)
                NodeUpdater.set(composer, UiNodeOps.setLocalMap, localMap)
                val setKeyHash = UiNodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, UiNodeOps.setModifier, materializedModifier)

                val text = ResourceUtils.stringResource(R.string.web_permissions_empty, composer)
                val textStyle = (composer.consume(TypographyKeys.typography) as AppTypography).bodyStyle
                val color = (composer.consume(ThemeKeys.colorScheme) as AppColorScheme).secondaryTextColor
                TextViews.text(
                    text, androidx.compose.foundation.layout.b.e(modifier, 1.0f), color, 0L, null, null, 0L,
                    TextAlignValue(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130040
                )
                // end(true) closes the box node, and end(false) closes the replace group opened
                // for this branch.
                composer.end(true)
                composer.end(false)
            } else {
                composer.startReplaceGroup(168005680)
                // The list content lambda is stored once. It captures the state objects and the
                // three flags, so it reads their current values whenever it runs.
                var listContent = composer.rememberedValue()
                if (listContent === empty) {
                    listContent = PermissionListContent(permissions, selectedOrigin, showDeniedDialog, showRevokeDialog, showAllowedDialog)
                    composer.updateRememberedValue(listContent)
                }
                SettingsWidgets.lazyColumn(
                    805306374, 510, null, null, null, composer, null,
                    listContent as (Any?) -> Unit, null, modifier, null, false
                )
                composer.end(false)
            }

            // The revoke dialog needs both its flag and a selected origin. If either is missing,
            // the else branch opens an empty group with its own key.
            if ((showRevokeDialog.value as Boolean) && (selectedOrigin.value as String?) != null) {
                composer.startReplaceGroup(171108253)
                // editedResources starts from the selected origin's set, or from an empty set when
                // the map has no entry. It lives inside this replace group, so hiding the dialog
                // replaces the group, and the next opening seeds it again from the current map.
                var resourcesValue = composer.rememberedValue()
                if (resourcesValue === empty) {
                    val resources = (permissions.value as Map<*, *>)[selectedOrigin.value as String?] as Set<*>?
                    resourcesValue = ScreenParts.stateOf(resources ?: emptySet<Any?>())
                    composer.updateRememberedValue(resourcesValue)
                }
                val editedResources = resourcesValue as MutableStateRef
                var onDismiss = composer.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = { showRevokeDialog.value = false }
                    composer.updateRememberedValue(onDismiss)
                }
                // The first content lambda gets the store, origin, edited set, map state and flag.
                // The three DialogSlotContent lambdas each wrap one of the flag, the origin and
                // the edited set.
                DialogComposables.alertDialog(
                    onDismiss as () -> Unit,
                    ComposableLambdas.rememberLambda(
                        -217221057,
                        PermissionDialogContent(store, selectedOrigin, editedResources, permissions, showRevokeDialog, 5.toByte()),
                        composer
                    ),
                    null,
                    ComposableLambdas.rememberLambda(-1624947007, DialogSlotContent(showRevokeDialog, 18.toByte()), composer),
                    ComposableLambdas.rememberLambda(1262294339, DialogSlotContent(selectedOrigin, 19.toByte()), composer),
                    ComposableLambdas.rememberLambda(558431364, DialogSlotContent(editedResources, 20.toByte()), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276
                )
                composer.end(false)
            } else {
                // The empty group keeps the slot structure in the same shape while the dialog is
                // hidden.
                composer.startReplaceGroup(174145013)
                composer.end(false)
            }

            // The allowed dialog uses the same show rule and also passes the context to its
            // content. Its text slot is DialogSlots.emptyText.
            if ((showAllowedDialog.value as Boolean) && (selectedOrigin.value as String?) != null) {
                composer.startReplaceGroup(174242694)
                var onDismiss = composer.rememberedValue()
                if (onDismiss === empty) {
                    onDismiss = { showAllowedDialog.value = false }
                    composer.updateRememberedValue(onDismiss)
                }
                DialogComposables.alertDialog(
                    onDismiss as () -> Unit,
                    ComposableLambdas.rememberLambda(
                        -509606882,
                        PermissionDialogContent(store, context, selectedOrigin, permissions, showAllowedDialog, 6.toByte()),
                        composer
                    ),
                    null,
                    ComposableLambdas.rememberLambda(-1917332832, DialogSlotContent(showAllowedDialog, 21.toByte()), composer),
                    ComposableLambdas.rememberLambda(969908514, DialogSlotContent(selectedOrigin, 17.toByte()), composer),
                    DialogSlots.emptyText,
                    null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(175733205)
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = { c: UiComposer, _: Int -> WebPermissionsList(modifier, c, changed or 1) }
        }
    }

    /**
     * Dropdown for the web engine SSL error mode, read with sslErrorMode and stored with
     * setSslErrorMode.
     */
    fun WebSslErrorModePreference(changed: Int, composer: UiComposer) {
        composer.startRestartGroup(1225636312)
        if (composer.shouldExecute(changed and 1, changed != 0)) {
            val context = composer.consume(LocalContext) as Context
            val remembered = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            val fetchRepository = (if (remembered === empty) ComposeSupport.rememberRepository(context, composer) else remembered) as FetchRepository
            val title = ResourceUtils.stringResource(R.string.ssl_error, composer)
            val description = ResourceUtils.stringResource(R.string.ssl_error_desc, composer)
            val selectedValue = fetchRepository.sslErrorMode()
            val canEdit = fetchRepository.canEdit("web_engine.ssl_error_mode")
            val repositoryChanged = composer.changed(fetchRepository)
            var onSelect = composer.rememberedValue()
            if (repositoryChanged || onSelect === empty) {
                onSelect = { value: SslErrorMode ->
                    fetchRepository.setSslErrorMode(value)
                }
                composer.updateRememberedValue(onSelect)
            }
            DropdownSettings.dropdown(
                title, description, SslErrorMode.allValues, selectedValue,
                "web_engine.ssl_error_mode", canEdit, null, null, null,
                onSelect as (SslErrorMode) -> Unit, OptionLabelFormatter(18.toByte()), composer, 24576, 448
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = { c: UiComposer, _: Int -> WebSslErrorModePreference(changed or 1, c) }
        }
    }

    /**
     * Suspends until the scope's channel closes, then runs block.onClose. The check throws
     * IllegalStateException unless the calling coroutine's job is the scope itself, so this only
     * runs inside the producer.
     */
    suspend fun awaitChannelClose(scope: ChannelHolder, block: CacheLoader) {
        check(coroutineContext[JobKeys.job] === scope) { "awaitClose() can only be invoked from the producer context" }
        try {
            // The close handler resumes the coroutine. If the coroutine is cancelled first,
            // suspendCancellableCoroutine throws CancellationException instead.
            suspendCancellableCoroutine<Unit> { continuation ->
                scope.channel.invokeOnClose { continuation.resume(Unit) }
            }
        } finally {
            // finally runs onClose on every path: after a normal close, after cancellation and
            // after any other exception.
            block.onClose()
        }
    }

    /**
     * Android rejects trace section names longer than 127 characters, so longer names are cut
     * down. A 200-character name is traced as its first 127 characters.
     */
    fun beginTraceSection(sectionName: String) {
        Trace.beginSection(if (sectionName.length > 127) sectionName.substring(0, 127) else sectionName)
    }

    /**
     * Returns the position of an alignment line within placeable, or Integer.MIN_VALUE when it is
     * not known. A line already in the measure result is returned directly; otherwise the child is
     * asked, and the child's offset is added.
     */
    fun calculateAlignmentLine(placeable: AlignmentPlaceable, line: AlignmentLineKey): Int {
        val child = placeable.child()
        if (child == null) {
            // A null child is reported through Checks.illegalState before any lookup.
            Checks.illegalState("Child of " + placeable + " cannot be null when calculating alignment line")
        }
        // A key mapped to null falls out of this branch and ends at the Integer.MIN_VALUE return.
        if (placeable.measureResult().alignmentLines().containsKey(line)) {
            val value = placeable.measureResult().alignmentLines()[line] as Int?
            if (value != null) {
                return value
            }
        } else {
            // Integer.MIN_VALUE from the child means it has no such line, and the result is then
            // MIN_VALUE too.
            val i = child!!.alignmentPosition(line)
            if (i != Integer.MIN_VALUE) {
                // Both flags are raised just around replace() and cleared straight after. The
                // re-placement runs with them set, and later placements run with them cleared.
                child.isPlacingForAlignment = true
                placeable.isShallowPlacing = true
                placeable.replace()
                child.isPlacingForAlignment = false
                placeable.isShallowPlacing = false

                // For a HorizontalAlignmentKey, the low 32 bits of position() are added; for any
                // other key, the high 32 bits. A line at 10 with a low half of 5 gives 15.
                return if (line is HorizontalAlignmentKey) {
                    i + (child.position() and 4294967295L).toInt()
                } else {
                    i + (child.position() shr 32).toInt()
                }
            }
        }
        return Integer.MIN_VALUE
    }

    /**
     * All four edges are inclusive, so with left 0 and right 10 a point at x = 10 counts as
     * inside. A NaN coordinate fails every comparison and gives false.
     */
    fun isPointInBounds(bounds: BoundsRect, x: Float, y: Float): Boolean {
        if (x <= bounds.right && bounds.left <= x) {
            if (y <= bounds.bottom && bounds.top <= y) {
                return true
            }
        }
        return false
    }

    /**
     * Takes the active focus target from the owner view's focus owner. A target that is no longer
     * attached is returned as null.
     */
    fun findActiveFocusTarget(node: FocusableNode): FocusableNode? {
        val focused = ((ComposeUtils.requireOwnerView(node) as OwnerView).focusOwner as FocusOwnerState).activeFocusTarget
        return if (focused != null && focused.isAttached) focused else null
    }

    /**
     * Clears the unthemed entries held by a ThemedResourceCache instance, reached by reflection on
     * mUnthemedEntries. Each lookup is attempted once. If the class or the field is missing, this
     * call and all later calls return without touching cache.
     */
    fun flushThemedResourceCache(cache: Any?) {
        if (!themedResourceCacheLookedUp) {
            try {
                themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache")
            } catch (e: ClassNotFoundException) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e)
            }
            themedResourceCacheLookedUp = true
        }

        if (themedResourceCacheClass == null) return

        if (!unthemedEntriesFieldLookedUp) {
            try {
                unthemedEntriesField = themedResourceCacheClass!!.getDeclaredField("mUnthemedEntries")
                unthemedEntriesField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e)
            }
            unthemedEntriesFieldLookedUp = true
        }

        if (unthemedEntriesField == null) return

        // An IllegalAccessException is logged and treated as no map. A null field value also
        // leaves nothing to clear.
        val unthemedEntries = try {
            unthemedEntriesField!!.get(cache) as LongSparseArray<*>?
        } catch (e: IllegalAccessException) {
            Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e)
            null
        }
        unthemedEntries?.clear()
    }

    /**
     * Returns BoundsRect.zero for a node with no coordinator. Otherwise the rectangle comes from
     * toRect on the node coordinator, with false as its second argument.
     */
    fun getFocusRect(node: FocusableNode): BoundsRect {
        val nodeCoordinator = node.coordinator ?: return BoundsRect.zero
        return LayoutComposables.nodeCoordinator(nodeCoordinator).toRect(nodeCoordinator, false)
    }

    /**
     * Depth-first search below node for the first attached FocusableNode whose focus state ordinal
     * is 0, 1 or 2. Returns null when none is found or node is not attached. An explicit stack
     * holds nodes still to visit, and a second vector holds delegate branches when a node has more
     * than one matching delegate.
     */
    fun findFocusableDescendant(node: FocusableNode): FocusableNode? {
        val attached = node.node.isAttached
        if (attached) {
            if (!attached) {
                Checks.illegalState("visitChildren called on an unattached node")
            }
            val stack = MutableNodeVector(arrayOfNulls<UiNode>(16))
            val self = node.node
            val firstChild = self.child
            // If there is no first child, node itself is handed to addNode; otherwise the first
            // child is pushed.
            if (firstChild == null) {
                ComposeUtils.addNode(stack, self)
            } else {
                stack.add(firstChild)
            }
            // Takes nodes from the end of the stack until it is empty, which ends the search with
            // null.
            while (true) {
                var size = stack.size
                if (size == 0) {
                    return null
                }
                size--
                var ne: UiNode? = stack.removeAt(size) as UiNode
                // When the 1024 bit is missing from a node's aggregate child mask, its chain is
                // not walked here. The node goes to addNode, and the loop moves on.
                if ((ne!!.aggregateChildMask and 1024) == 0) {
                    ComposeUtils.addNode(stack, ne)
                    continue
                }
                // Follows the child chain to the first node whose own kind set has the 1024 bit.
                // Only that node and its delegates are examined, and then the break returns to the
                // stack.
                while (ne != null) {
                    if ((ne.kindSet and 1024) != 0) {
                        var branches: MutableNodeVector? = null
                        while (ne != null) {
                            if (ne is FocusableNode) {
                                val target = ne
                                if (target.node.isAttached) {
                                    // Ordinals 0, 1 and 2 end the search with this node, and
                                    // ordinal 3 means keep looking. Any other ordinal goes to
                                    // noWhenBranchMatched, and null is returned.
                                    val ordinal = target.fetchFocusState().ordinal
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return target
                                    }
                                    if (ordinal != 3) {
                                        WhenErrors.noWhenBranchMatched()
                                        return null
                                    }
                                }
                            } else if ((ne.kindSet and 1024) != 0 && ne is DelegatingUiNode) {
                                // Scans the delegate chain for nodes with the 1024 bit. With one
                                // match D, ne becomes D and the continue examines D in the same
                                // loop. With two matches A and B, both go into branches and ne is
                                // cleared, so the next node comes from popNode.
                                var delegate = ne.delegate
                                var i = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 1024) != 0) {
                                        i++
                                        if (i == 1) {
                                            ne = delegate
                                        } else {
                                            if (branches == null) {
                                                branches = MutableNodeVector(arrayOfNulls<UiNode>(16))
                                            }
                                            if (ne != null) {
                                                branches.add(ne)
                                                ne = null
                                            }
                                            branches.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (i == 1) continue
                            }
                            // Reached after a node that is neither a returned target nor a
                            // single-delegate step. The next candidate comes from branches, and
                            // when popNode yields null the inner loop ends.
                            ne = ComposeUtils.popNode(branches)
                        }
                        break
                    }
                    // Nodes on the chain before the first one with the bit are stepped over.
                    ne = ne.child
                }
            }
        }
        return null
    }

    /**
     * Turns the three keys used by hasGrantedWebPermission into fixed English labels. Any other
     * string, such as another PermissionRequest resource, comes back unchanged.
     */
    fun toPermissionLabel(permission: String): String {
        return when (permission) {
            "webviewkiosk.custom-permission.geolocation" -> "Location"
            PermissionRequest.RESOURCE_AUDIO_CAPTURE -> "Microphone"
            PermissionRequest.RESOURCE_VIDEO_CAPTURE -> "Camera"
            else -> permission
        }
    }

    /**
     * Taking the min and max of the selection handles a reversed selection: a selection from 7
     * back to 3 returns characters 3 until 7.
     */
    fun getSelectedText(value: TextSelectionValue): AnnotatedText {
        val text = value.text
        val selection = value.selection
        return text.subSequence(TextRanges.min(selection), TextRanges.max(selection))
    }

    /**
     * Returns up to count characters after the selection's end, cut at the text length. With
     * length 10, end 8 and count 5, the range is 8 until 10.
     */
    fun getTextAfter(value: TextSelectionValue, count: Int): AnnotatedText {
        val text = value.text
        val selection = value.selection
        return text.subSequence(TextRanges.max(selection), Math.min(TextRanges.max(selection) + count, value.text.plainText.length))
    }

    /**
     * Returns up to count characters before the selection's start, cut at 0. With start 2 and
     * count 5, the range is 0 until 2.
     */
    fun getTextBefore(value: TextSelectionValue, count: Int): AnnotatedText {
        val text = value.text
        val selection = value.selection
        return text.subSequence(Math.max(0, TextRanges.min(selection) - count), TextRanges.min(selection))
    }

    /**
     * Answers a location request at most once per requestState. The flag is checked and set before
     * anything else, so a second call returns false without touching the callback. Access is
     * granted only if allow is true and policy.isLocationGranted() also returns true.
     */
    fun invokeLocationCallback(requestState: MutableFlag, policy: PermissionPolicy, callback: GeolocationPermissions.Callback?, origin: String, allow: Boolean): Boolean {
        if (requestState.handled) return false
        requestState.handled = true
        val shouldGrant = allow && policy.isLocationGranted()
        return if (callback != null) {
            try {
                // The third argument is retain = false, so the WebView does not keep this answer
                // for the origin.
                callback.invoke(origin, shouldGrant, false)
                shouldGrant
            } catch (exception: Exception) {
                // A throwing callback is logged and reported as not granted. handled stays true,
                // so the request is not answered again.
                Log.w("webviewkiosk", "Unable to complete WebView location request", exception)
                false
            }
        } else {
            // Without a callback, the computed decision is still returned to the caller.
            shouldGrant
        }
    }
}
