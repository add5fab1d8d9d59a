/*
 * Holds a grab bag of static helpers in the companion of a small abstract base class. They cover
 * several areas: reading the root of a metadata table from a memory-mapped font, checking a TLS
 * session, replaying key-event dispatch on older API levels through cached reflection, packing
 * geometry for draw calls, and small collection and text utilities. Several composable settings
 * rows read a FetchRepository, cache their callbacks in the composition and hand off to
 * textFieldSetting or a shared item helper. The log-list and file-list screens build nested layout
 * nodes and feed their rows through scaffold. The four reflection cache fields are shared by every
 * call to dispatchKeyEvent, and each lookup is tried only once per process.
 */
package unnamed

import kotlin.Unit
import kotlin.Function1
import unnamed.SwitchAction as FileListCallback
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.compose.foundation.ScrollingLayoutElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement
import androidx.compose.ui.platform.LocalContext
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.text.SimpleDateFormat
import java.util.Locale
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import uk.belvetix.webviewkiosk.MainActivity

/**
 * Base type whose kind byte chooses how hashCode and toString behave. Kind 23 gives instances a
 * name-based identity. Any other kind keeps the identity-based defaults from Any. Subclasses must
 * supply isReady and findViewById.
 */
abstract class ErrorHandler(@JvmField val kind: Byte) {
	/**
	 * Final, so subclasses cannot change it. For kind 23 the hash comes from the simple class name
	 * through toString, so all kind-23 instances of one class hash alike. For example, two
	 * instances of the same subclass give equal hashes. Every other kind uses the identity hash.
	 */
	final override fun hashCode(): Int {
		return when (kind.toInt()) {
			23 -> toString().hashCode()
			else -> super.hashCode()
		}
	}

	/**
	 * For kind 23 this returns only the simple class name looked up through ReflectionRegistry.
	 * The !! throws NullPointerException if that lookup yields null. Other kinds fall back to
	 * Any's class-name-plus-hash form. hashCode depends on this value for kind 23.
	 */
	final override fun toString(): String {
		return when (kind.toInt()) {
			23 -> ReflectionRegistry.kotlinClass(javaClass).simpleName()!!
			else -> super.toString()
		}
	}

	abstract val isReady: Boolean

	/**
	 * Does nothing by default. Subclasses override it when they hold state that needs clearing.
	 */
	open fun reset() {
	}

	abstract fun findViewById(i: Int): View

	companion object {
		/** A row or column child's weight as its parent data holds it (see RowColumnSupport). */
		@JvmStatic
		fun getWeight(parentData: LayoutWeightElement?): Float = RowColumnSupport.weight(parentData)

		/**
		 * Companion to getWeight. It fetches a child's weight parent data through
		 * RowColumnSupport, so the result can be passed straight into getWeight.
		 */
		@JvmStatic
		fun getParentData(child: IntrinsicMeasureScope): LayoutWeightElement? = RowColumnSupport.parentData(child)

		/**
		 * Set to true after dispatchKeyEvent has tried the reflective lookup once, whether or not
		 * the method was found. Later calls then reuse menuKeyMethod and do not search again.
		 */
		@JvmField
		var menuKeyMethodResolved: Boolean = false

		/**
		 * Holds the action bar's onMenuKeyEvent(KeyEvent) method once it is found. It stays null
		 * if the lookup threw NoSuchMethodException, and in that case the menu-key step is
		 * skipped.
		 */
		@JvmField
		var menuKeyMethod: Method? = null

		/**
		 * Same one-shot guard as menuKeyMethodResolved, but for the Dialog key-listener field
		 * lookup.
		 */
		@JvmField
		var keyListenerFieldResolved: Boolean = false

		/**
		 * Holds Dialog's private mOnKeyListener field with accessibility already switched on. It
		 * is null when the field does not exist, and dispatchKeyEvent then treats the dialog as
		 * having no listener.
		 */
		@JvmField
		var keyListenerField: Field? = null

		/**
		 * A missing FloatValue counts as 0f. Used with getOffsetValue, a child without that parent
		 * data gets offset 0f.
		 */
		@JvmStatic
		fun valueOrZero(gq: FloatValue?): Float {
			return gq?.value ?: 0f
		}

		/**
		 * Returns true as soon as one annotation has an AbstractNodeProvider tag and a range that
		 * RangeOverlap.overlaps reports as meeting the whole text span from 0 to length. With null
		 * annotations or no match it returns false. Every element must be an AnnotationRange,
		 * otherwise the cast throws ClassCastException.
		 */
		@JvmStatic
		fun hasClickableSpan(hk1: AnnotatedText): Boolean {
			val length = hk1.text.length
			val annotations = hk1.annotations
			if (annotations != null) {
				val size = annotations.size
				for (index in 0 until size) {
					val range = annotations[index] as AnnotationRange
					if (range.tag is AbstractNodeProvider && RangeOverlap.overlaps(0, length, range.start, range.end)) {
						return true
					}
				}
			}
			return false
		}

		/**
		 * Runs the catch action with the collector and the original cause. If the action itself
		 * throws, the original cause is attached to the new throwable as suppressed, unless the
		 * cause is null or is the same object. The new throwable is then rethrown. A normal return
		 * from handle leaves nothing to rethrow.
		 */
		@JvmStatic
		suspend fun resumeWithException(collector: FailureResult, action: CatchAction, cause: Throwable?) {
			try {
				action.handle(collector, cause)
			} catch (throwable: Throwable) {
				if (cause != null && cause !== throwable) {
					addSuppressedCompat(throwable, cause)
				}
				throw throwable
			}
		}

		/**
		 * Searches the child chain below this node for the first node whose kindSet shares a bit
		 * with i. The aggregateMask check first rejects the whole chain without walking it when no
		 * descendant carries any requested bit.
		 */
		@JvmStatic
		fun findMatchingNode(uq: NodeChainOwner, i: Int): LayoutModifierNode? {
			var k = (uq as LayoutModifierNode).node.child
			if (k == null || (k.aggregateMask and i) == 0) {
				return null
			}
			// The walk stops with null at the first node whose kindSet has the 2 bit, and this
			// check comes before the match test. Example with i = 4: kindSets [1, 4] return the
			// second node; kindSets [2, 4] return null. A node carrying both 2 and 4 is also not
			// returned.
			while (k != null) {
				val h = k.kindSet
				if ((h and 2) != 0) {
					break
				}
				if ((h and i) != 0) {
					return k
				}
				k = k.child
			}
			return null
		}

		/**
		 * Builds a fresh exception on every call, with a fixed message and no cause, so nothing is
		 * shared between throw sites.
		 */
		@JvmStatic
		fun notConnectedException(): MqttClientException {
			return MqttClientException("MQTT client is not connected.", null)
		}

		/**
		 * Appends the hover-icon element after everything already in the chain, so it sits
		 * outermost relative to the existing modifiers.
		 */
		@JvmStatic
		fun pointerHoverIcon(oe: Modifier2, ag: PriorityKey): Modifier2 {
			return oe.then(PointerHoverIconModifierElement(ag))
		}

		// Finds the metadata table in the font's table directory and reads its root.
		@JvmStatic
		fun readMetadata(buffer: MappedByteBuffer): FontMetadata? {
			// Works on a duplicate so the caller's buffer keeps its own position and byte order.
			// The duplicate still shares the same bytes, and it becomes FontMetadata.buffer.
			val duplicate = buffer.duplicate()
			duplicate.order(ByteOrder.BIG_ENDIAN)
			// Skips the first 4 header bytes. The next big-endian 16-bit value, masked to
			// unsigned, is the number of table-directory records.
			duplicate.position(duplicate.position() + 4)
			val int1 = duplicate.short.toInt() and 65535
			// A table count above 100 is rejected as unreadable before any records are scanned.
			// This also bounds the loop below to at most 100 records of 16 bytes each.
			if (int1 > 100) {
				CoroutineLogger.failIo("Cannot read metadata.")
				return null
			}
			// Skips the rest of the header so the position lands on the first directory record.
			duplicate.position(duplicate.position() + 6)
			var int2 = -1L
			// Each record is read as a 4-byte tag, 4 skipped bytes, an unsigned 4-byte offset and
			// 4 more skipped bytes. For example, with a count of 3 at most 48 bytes are read. The
			// loop stops at the first record whose tag matches the constant, and that record's
			// offset is kept.
			for (i in 0 until int1) {
				val int3 = duplicate.int
				duplicate.position(duplicate.position() + 4)
				val long = duplicate.int.toLong() and 4294967295L
				duplicate.position(duplicate.position() + 4)
				if (1835365473 == int3) {
					int2 = long
					break
				}
			}
			// If no record matched, int2 keeps its -1 marker and the read fails.
			if (int2 == -1L) {
				CoroutineLogger.failIo("Cannot read metadata.")
				return null
			}
			// Adding (int2 - position) to the current position lands on absolute index int2 in the
			// buffer. For example, with position 60 and int2 512 the jump is 452, so the position
			// becomes 512.
			val position = (int2 - duplicate.position()).toInt()
			duplicate.position(duplicate.position() + position)
			// Skips 12 bytes into the located table, then reads an unsigned count of 12-byte
			// entries: tag, offset and one ignored int.
			duplicate.position(duplicate.position() + 12)
			val long2 = duplicate.int.toLong() and 4294967295L
			for (i2 in 0 until long2) {
				val int4 = duplicate.int
				val long3 = duplicate.int.toLong() and 4294967295L
				duplicate.int
				// Either of two tag values is accepted. The entry's offset is relative to the
				// table start, so int2 is added before seeking.
				if (1164798569 == int4 || 1701669481 == int4) {
					duplicate.position((long3 + int2).toInt())
					val be = FontMetadata()
					// From here the bytes are read little-endian, while the directory above was
					// big-endian. The switch is made on the duplicate that FontMetadata keeps, so
					// later reads through it stay little-endian.
					duplicate.order(ByteOrder.LITTLE_ENDIAN)
					// The first int at the entry is a relative offset to the root, so offset =
					// position + that int. For example, at position 1000 with value 16 the root is
					// at 1016. base is then found by subtracting the signed int stored at the
					// root. length is the 16-bit value at base.
					val int5 = duplicate.getInt(duplicate.position())
					val n = duplicate.position() + int5
					be.buffer = duplicate
					be.offset = n
					be.base = n - duplicate.getInt(n)
					be.length = duplicate.getShort(be.base).toInt()
					return be
				}
			}
			// Reached when the count of entries runs out without a matching tag.
			CoroutineLogger.failIo("Cannot read metadata.")
			return null
		}

		@JvmStatic
		fun rememberScrollState(composer: UiComposer): ScrollStateHolder {
			val inputs = arrayOfNulls<Any>(0)
			val changed = composer.changedInt(0)
			var init = composer.rememberedValue()
			if (changed || init === EmptyValues.EMPTY) {
				init = StateInitLambdas(14)
				composer.updateRememberedValue(init)
			}
			val factory = init as Function0<*>
			return BrushSource.rememberSaveable(inputs, ScrollStateHolder.saver, factory, composer, 0) as ScrollStateHolder
		}

		@JvmStatic
		fun fillNulls(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
			for (index in fromIndex until toIndex) {
				array[index] = null
			}
		}

		@JvmStatic
		fun packSize(rect: BoundsRect): Long {
			return (java.lang.Float.floatToRawIntBits(rect.right - rect.left).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(rect.bottom - rect.top).toLong() and 4294967295L)
		}

		@JvmStatic
		fun arrayToString(array: Array<Any?>, offset: Int, length: Int, self: BaseCollection?): String {
			val sb = StringBuilder((length * 3) + 2)
			sb.append("[")
			for (index in 0 until length) {
				if (index > 0) {
					sb.append(", ")
				}
				val o = array[offset + index]
				// An element that is the very collection being printed is written as a placeholder
				// rather than appended. Appending it would call its toString, which would enter
				// this method again. Example: [x, self] prints "[x, (this Collection)]". length 0
				// prints "[]".
				if (o === self) {
					sb.append("(this Collection)")
				} else {
					sb.append(o)
				}
			}
			return sb.append("]").toString()
		}

		@JvmStatic
		fun verticalScroll(oe: Modifier2, state: ScrollStateHolder): Modifier2 {
			return androidx.compose.foundation.a.k(oe, state, ScrollAxis.Vertical, true, null, state.interactions, true, null)
				.then(ScrollingLayoutElement(state))
		}

		/** verticalScroll under the name the filter-list details dialog uses. */
		@JvmStatic
		fun scrollable(oe: Modifier2, state: ScrollStateHolder): ComposeModifier = verticalScroll(oe, state) as ComposeModifier

		@JvmStatic
		fun immersiveModeSetting(i: Int, composer: UiComposer) {
			composer.startRestartGroup(1224761686)
			if (composer.shouldExecute(i and 1, i != 0)) {
				val context = composer.consume(LocalContext) as Context
				val remembered = composer.rememberedValue()
				val empty = EmptyValues.EMPTY
				// Reuses a FetchRepository already stored in the composition slot. Only when the
				// slot is empty does it ask ComposeUtils.createPreferences for one.
				val prefs = (if (remembered === empty) ComposeUtils.createPreferences(context, composer) else remembered) as FetchRepository
				val title = RangeUtils.stringResource(2131624008, composer)
				val description = RangeUtils.stringResource(2131624402, composer)
				val locked = prefs.hasKey("appearance.immersive_mode")
				val selected = prefs.immersiveMode()
				// The change callback is rebuilt only when changedInstance reports a different
				// prefs object or the slot is empty. Otherwise the stored SettingsLambdas is
				// reused across recompositions.
				val prefsChanged = composer.changedInstance(prefs)
				var onChange = composer.rememberedValue()
				if (prefsChanged || onChange === empty) {
					onChange = SettingsLambdas(prefs, 20)
					composer.updateRememberedValue(onChange)
				}
				val onValueChange = onChange as Function1<*, *>
				val spec = SpecLambdaF(29)
				SelectionSettings.item(
					title, description, ScreenMode.defaultOption, selected, "appearance.immersive_mode", locked,
					null, null, null, onValueChange, spec, composer, 24576, 448
				)
			} else {
				composer.skipToGroupEnd()
			}
			// A null scope means nothing read inside this group can trigger recomposition, so no
			// restart lambda is needed. Otherwise the lambda keeps i so that this row alone can be
			// recomposed.
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = RestartLambdas(i, 9)
			}
		}

		@JvmStatic
		fun scaffold(
			i: Int,
			i2: Int,
			ke1: OverscrollConfig?,
			hp1: VerticalArrangement?,
			kv1: HorizontalAlign?,
			composer: UiComposer,
			so: FlingSpec?,
			uc: Function1<*, *>,
			l: IntPair?,
			oe: Modifier2,
			d: DimensionTokens?,
			z: Boolean
		) {
			var scrollEnabled = z
			composer.startRestartGroup(53695811)
			// Each parameter owns a small bit group. The code stores the higher value when
			// composer.changed reports a change and the lower value when it does not. If the
			// caller has already filled the group, its bits are kept as they are.
			var dirty = if ((i and 6) == 0) {
				(if (composer.changed(oe)) 4 else 2) or i
			} else {
				i
			}
			var listState: IntPair?
			if ((i and 0x30) == 0) {
				val stateFlag: Int
				if ((i2 and 2) == 0) {
					listState = l
					stateFlag = if (composer.changed(l)) 32 else 16
				} else {
					listState = l
					stateFlag = 16
				}
				dirty = dirty or stateFlag
			} else {
				listState = l
			}
			// When padding is defaulted its bit group is preset outright, because the value that
			// arrives in d will be replaced anyway.
			val defaultPadding = i2 and 4
			var paddingValue: DimensionTokens?
			if (defaultPadding != 0) {
				dirty = dirty or 0x180
				paddingValue = d
			} else if ((i and 0x180) == 0) {
				paddingValue = d
				dirty = dirty or (if (composer.changed(d)) 256 else 128)
			} else {
				paddingValue = d
			}
			var dirtyAligned = dirty or 0xc00
			var arrangementValue: VerticalArrangement?
			if ((i and 0x6000) == 0) {
				val arrangementFlag: Int
				if ((i2 and 0x10) == 0) {
					arrangementValue = hp1
					arrangementFlag = if (composer.changed(hp1)) 16384 else 8192
				} else {
					arrangementValue = hp1
					arrangementFlag = 8192
				}
				dirtyAligned = dirtyAligned or arrangementFlag
			} else {
				arrangementValue = hp1
			}
			// The bit groups for the fling, alignment and overscroll slots are preset without
			// asking the composer, since the defaults branch below works these values out itself.
			var dirtyFling = 0x30000 or dirtyAligned
			if ((0x180000 and i) == 0) {
				dirtyFling = 0xb0000 or dirtyAligned
			}
			var dirtyAll = 0xc00000 or dirtyFling
			if ((0x6000000 and i) == 0) {
				dirtyAll = 0x2c00000 or dirtyFling
			}
			// The item-content lambda uc is compared with changedInstance, so a new lambda object
			// counts as changed even when it behaves the same.
			if ((0x30000000 and i) == 0) {
				dirtyAll = dirtyAll or (if (composer.changedInstance(uc)) 536870912 else 268435456)
			}
			val overscrollValue: OverscrollConfig?
			val alignmentValue: HorizontalAlign?
			val flingValue: FlingSpec?
			if (composer.shouldExecute(dirtyAll and 1, (0x12492493 and dirtyAll) != 306783378)) {
				composer.startDefaults()
				val dirtyResolved: Int
				// A skip request with defaults still valid keeps the arguments as passed. Bit
				// groups of defaulted parameters are cleared so they do not count as changed.
				if ((i and 1) != 0 && !composer.defaultsInvalid()) {
					composer.skipToGroupEnd()
					if ((i2 and 2) != 0) {
						dirtyAll = dirtyAll and 0x70.inv()
					}
					dirtyResolved = (if ((i2 and 0x10) != 0) dirtyAll and 0xe000.inv() else dirtyAll) and 0xf1c7ffff.toInt()
					alignmentValue = kv1
					flingValue = so
					overscrollValue = ke1
				} else {
					// Otherwise defaults are computed. Alignment, fling and overscroll are always
					// replaced in this branch, so the kv1, so and ke1 arguments are only used on
					// the skip paths. scrollEnabled is forced to true here as well.
					if ((i2 and 2) != 0) {
						listState = ListStates.remember(composer)
						dirtyAll = dirtyAll and 0x70.inv()
					}
					if (defaultPadding != 0) {
						paddingValue = DimensionTokens(0.0f, 0.0f, 0.0f, 0.0f)
					}
					if ((i2 and 0x10) != 0) {
						val top = Arrangements.top
						dirtyAll = dirtyAll and 0xe000.inv()
						arrangementValue = top
					}
					alignmentValue = Alignments.start
					val elevation = Elevations.level
					// The decay is rebuilt only when the density value changes, and the FlingSpec
					// only when the decay object changes. Example: a new density gives a new
					// SplineDecay, then a new DecaySpec, which composer.changed reports, and that
					// gives a new FlingSpec.
					val density = composer.consume(Locals.density) as DensityInfo
					val densityChanged = composer.changedFloat(density.density())
					var decay = composer.rememberedValue()
					val empty = EmptyValues.EMPTY
					if (densityChanged || decay === empty) {
						val spline = SplineDecay(density)
						decay = DecaySpec(spline)
						composer.updateRememberedValue(decay)
					}
					val decaySpec = decay as DecaySpec
					val decayChanged = composer.changed(decaySpec)
					var fling = composer.rememberedValue()
					if (decayChanged || fling === empty) {
						fling = FlingSpec(decaySpec)
						composer.updateRememberedValue(fling)
					}
					flingValue = fling as FlingSpec
					val overscrollLocal = OverscrollLocals.local
					// The overscroll lookup runs inside its own replace group so that both
					// outcomes keep the slot table balanced. A null OverscrollSpec leaves
					// overscrollValue null, and the column gets no overscroll configuration.
					composer.startReplaceGroup(282942128)
					val spec = composer.consume(OverscrollLocals.local) as OverscrollSpec?
					if (spec == null) {
						composer.endGroup(false)
						overscrollValue = null
					} else {
						val specChanged = composer.changed(spec)
						var overscroll = composer.rememberedValue()
						if (specChanged || overscroll === empty) {
							overscroll = OverscrollConfig(spec.context, spec.density, spec.glowColor, spec.drawPadding)
							composer.updateRememberedValue(overscroll)
						}
						overscrollValue = overscroll as OverscrollConfig
						composer.endGroup(false)
					}
					dirtyResolved = dirtyAll and 0xf1c7ffff.toInt()
					scrollEnabled = true
				}
				composer.endDefaults()
				// The resolved flag word is repacked into lazyColumn's own parameter order, with
				// fixed bits added for the slots this wrapper has already resolved.
				LazyLists.lazyColumn(
					(dirtyResolved and 0xe) or 0x6000 or (dirtyResolved and 0x70) or (dirtyResolved and 0x380) or (dirtyResolved and 0x1c00) or ((dirtyResolved shr 3) and 0x380000) or ((dirtyResolved shl 12) and 0x70000000),
					((dirtyResolved shr 12) and 0xe) or ((dirtyResolved shr 18) and 0x1c00),
					overscrollValue, arrangementValue, alignmentValue, composer, flingValue, uc, listState, oe, paddingValue, scrollEnabled
				)
			} else {
				composer.skipToGroupEnd()
				overscrollValue = ke1
				flingValue = so
				alignmentValue = kv1
			}
			// The restart lambda captures the resolved values, not the raw arguments, so a
			// recomposition started from this scope reuses the same defaults.
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = ListRestart(i, i2, overscrollValue, arrangementValue, alignmentValue, flingValue, uc, listState, oe, paddingValue, scrollEnabled)
			}
		}

		@JvmStatic
		fun lockTaskSystemInfoSetting(i: Int, composer: UiComposer) {
			composer.startRestartGroup(1092279943)
			if (composer.shouldExecute(i and 1, i != 0)) {
				val context = composer.consume(LocalContext) as Context
				val prefs = FetchRepository(context)
				val title = RangeUtils.stringResource(2131624048, composer)
				val description = RangeUtils.stringResource(2131624416, composer)
				val checked = prefs.lockTaskSystemInfo()
				val locked = prefs.hasKey("device.owner.lock_task_feature.system_info")
				// The change callback is keyed on changedInstance(prefs), so it is rebuilt
				// whenever that check reports the freshly built repository as a different
				// instance.
				val prefsChanged = composer.changedInstance(prefs)
				var onChange = composer.rememberedValue()
				if (prefsChanged || onChange === EmptyValues.EMPTY) {
					onChange = PrefLambdas(prefs, 5)
					composer.updateRememberedValue(onChange)
				}
				SwitchSettings.item(
					title, description, checked, "device.owner.lock_task_feature.system_info", locked,
					onChange as Function1<*, *>, null, null, composer, 3072, 192
				)
			} else {
				composer.skipToGroupEnd()
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = RestartLambdas(i, 26)
			}
		}

		@JvmStatic
		fun mqttPasswordSetting(i: Int, composer: UiComposer) {
			composer.startRestartGroup(1896780970)
			if (composer.shouldExecute(i and 1, i != 0)) {
				val context = composer.consume(LocalContext) as Context
				val remembered = composer.rememberedValue()
				val empty = EmptyValues.EMPTY
				val prefs = (if (remembered === empty) ComposeUtils.createPreferences(context, composer) else remembered) as FetchRepository
				val title = RangeUtils.stringResource(2131624154, composer)
				val description = RangeUtils.stringResource(2131624429, composer)
				val usage = RangeUtils.stringResource(2131624697, composer)
				val password = prefs.mqttPasswordPref.read(FetchRepository.properties[107]) as String
				val locked = prefs.hasKey("mqtt.connection.password")
				val prefsChanged = composer.changedInstance(prefs)
				var save = composer.rememberedValue()
				if (prefsChanged || save === empty) {
					save = PrefLambdas(prefs, 17)
					composer.updateRememberedValue(save)
				}
				val onSave = save as Function1<*, *>
				// The editing callback has no key, so it is built once per composition slot and
				// kept for the life of the row.
				var editing = composer.rememberedValue()
				if (editing === empty) {
					editing = ResponseTopic(17)
					composer.updateRememberedValue(editing)
				}
				// The positional true after onSave is hideNavController. Here i3 is 472864, which
				// is 0x73720: the bits for onSave, hideNav and onEditing are clear, so those three
				// arguments are used and the other optional ones fall back to defaults.
				textFieldSetting(
					title, description, usage, password, false, null, "mqtt.connection.password", locked,
					null, null, null, onSave, null, true, editing as Function1<*, *>, null, null, null,
					composer, 1597440, 221184, 472864
				)
			} else {
				composer.skipToGroupEnd()
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = SettingRestartLambdas(i, 13)
			}
		}

		@JvmStatic
		fun mqttServerHostSetting(i: Int, composer: UiComposer) {
			composer.startRestartGroup(-404126422)
			if (composer.shouldExecute(i and 1, i != 0)) {
				val context = composer.consume(LocalContext) as Context
				val remembered = composer.rememberedValue()
				val empty = EmptyValues.EMPTY
				val prefs = (if (remembered === empty) ComposeUtils.createPreferences(context, composer) else remembered) as FetchRepository
				val title = RangeUtils.stringResource(2131624155, composer)
				val description = RangeUtils.stringResource(2131624444, composer)
				val usage = RangeUtils.stringResource(2131624712, composer)
				val host = prefs.mqttServerHost()
				val locked = prefs.hasKey("mqtt.connection.server_host")
				val prefsChanged = composer.changedInstance(prefs)
				var save = composer.rememberedValue()
				if (prefsChanged || save === empty) {
					save = MqttPrefLambdas(prefs, 2)
					composer.updateRememberedValue(save)
				}
				textFieldSetting(
					title, description, usage, host, false, null, "mqtt.connection.server_host", locked,
					null, null, null, save as Function1<*, *>, null, false, null, null, null, null,
					composer, 1597440, 0, 522016
				)
			} else {
				composer.skipToGroupEnd()
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = SettingRestartLambdas(i, 28)
			}
		}

		@JvmStatic
		fun mqttSubscribeTopicSetting(i: Int, composer: UiComposer) {
			composer.startRestartGroup(-2037326209)
			if (composer.shouldExecute(i and 1, i != 0)) {
				val context = composer.consume(LocalContext) as Context
				val remembered = composer.rememberedValue()
				val empty = EmptyValues.EMPTY
				val prefs = (if (remembered === empty) ComposeUtils.createPreferences(context, composer) else remembered) as FetchRepository
				val title = RangeUtils.stringResource(2131624203, composer)
				val description = RangeUtils.stringResource(2131624459, arrayOf<Any>("APP_INSTANCE_ID", "USERNAME"), composer)
				val usage = RangeUtils.stringResource(2131624722, composer)
				val topic = prefs.mqttSubscribeTopic()
				val locked = prefs.hasKey("mqtt.subscribe.settings.topic")
				var filter = composer.rememberedValue()
				// The restrictions and editing lambdas have no keys, so each is built once per
				// composition slot. Only the save callback depends on prefs.
				if (filter === empty) {
					filter = ResponseTopic(27)
					composer.updateRememberedValue(filter)
				}
				val restrictions = filter as Function1<*, *>
				val prefsChanged = composer.changedInstance(prefs)
				var save = composer.rememberedValue()
				if (prefsChanged || save === empty) {
					save = MqttPrefLambdas(prefs, 17)
					composer.updateRememberedValue(save)
				}
				val onSave = save as Function1<*, *>
				var editing = composer.rememberedValue()
				if (editing === empty) {
					editing = ResponseTopic(28)
					composer.updateRememberedValue(editing)
				}
				textFieldSetting(
					title, description, usage, topic, false, null, "mqtt.subscribe.settings.topic", locked,
					null, restrictions, null, onSave, null, false, editing as Function1<*, *>, null, null, null,
					composer, 806903808, 196608, 488736
				)
			} else {
				composer.skipToGroupEnd()
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = TopicRestartLambdas(i, 13)
			}
		}

		@JvmStatic
		fun mutualTlsSetting(i: Int, composer: UiComposer) {
			composer.startRestartGroup(-616448600)
			if (composer.shouldExecute(i and 1, i != 0)) {
				val context = composer.consume(LocalContext) as Context
				val remembered = composer.rememberedValue()
				val empty = EmptyValues.EMPTY
				val prefs = (if (remembered === empty) ComposeUtils.createPreferences(context, composer) else remembered) as FetchRepository
				// The HistoryController is remembered without a key, so a later different context
				// does not replace it. fileListScreen instead rebuilds its controller on context
				// change.
				var controller = composer.rememberedValue()
				if (controller === empty) {
					controller = HistoryController(context)
					composer.updateRememberedValue(controller)
				}
				val history = controller as HistoryController
				val current = composer.consume(LocalActivityHolder.local)
				// The safe cast leaves activity null when the hosting activity is not a
				// MainActivity, and MutualTlsContent receives that null.
				val activity = current as? MainActivity
				val title = RangeUtils.stringResource(2131625166, composer)
				// The description resource is formatted with another string resource as its single
				// argument.
				val description = RangeUtils.stringResource(
					2131624471,
					arrayOf<Any>(RangeUtils.stringResource(2131624001, composer)),
					composer
				)
				val usage = RangeUtils.stringResource(2131624861, composer)
				val value = prefs.mutualTls()
				val locked = prefs.hasKey("web_engine.mutual_tls")
				val lockReason = RangeUtils.stringResource(2131625078, composer)
				var filter = composer.rememberedValue()
				if (filter === empty) {
					filter = FilterHolder.defaultFilter
					composer.updateRememberedValue(filter)
				}
				val restrictions = filter as Function1<*, *>
				val prefsChanged = composer.changedInstance(prefs)
				var save = composer.rememberedValue()
				if (prefsChanged || save === empty) {
					save = MqttPrefLambdas(prefs, 29)
					composer.updateRememberedValue(save)
				}
				val onSave = save as Function1<*, *>
				var editing = composer.rememberedValue()
				if (editing === empty) {
					editing = ValidatorLambdas(3)
					composer.updateRememberedValue(editing)
				}
				textFieldSetting(
					title, description, usage, value, true, null, "web_engine.mutual_tls", locked,
					null, restrictions, lockReason, onSave, null, false, editing as Function1<*, *>, null, null,
					ComposableHelper.lambda(-397438244, MutualTlsContent(history, context, activity), composer),
					composer, 806903808, 100859904, 225568
				)
			} else {
				composer.skipToGroupEnd()
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.block = TopicRestartLambdas(i, 25)
			}
		}

		@JvmStatic
		fun logListScreen(navigator: ScreenNavigator, composer: UiComposer, i: Int) {
			composer.startRestartGroup(-1614968648)
			val dirty = i or (if (composer.changedInstance(navigator)) 4 else 2)
			if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
				val context = composer.consume(LocalContext) as Context
				var queryValue = composer.rememberedValue()
				val empty = EmptyValues.EMPTY
				if (queryValue === empty) {
					// The query starts as an empty PageState and is held in a state object, so
					// typing recomposes the readers of the derived list.
					queryValue = UiKit.stateOf(PageState("", 6, 0L))
					composer.updateRememberedValue(queryValue)
				}
				val query = queryValue as StateBox
				var expandedValue = composer.rememberedValue()
				if (expandedValue === empty) {
					expandedValue = UiKit.stateOf(false)
					composer.updateRememberedValue(expandedValue)
				}
				val expanded = expandedValue as StateBox
				// A new SimpleDateFormat is built every time the body runs, in the default locale.
				// It is also one of the changedInstance keys for the item handler further down.
				val format = SimpleDateFormat("yyyy/MM/dd h:mm:ss a", Locale.getDefault())
				val clipboard = composer.consume(Locals.clipboard) as ClipboardHandle
				var scopeValue = composer.rememberedValue()
				if (scopeValue === empty) {
					scopeValue = ResultCache.coroutineScope(composer)
					composer.updateRememberedValue(scopeValue)
				}
				val scope = scopeValue as CompositionCoroutineScope
				var entriesValue = composer.rememberedValue()
				if (entriesValue === empty) {
					// The entries list is filled only the first time this slot is empty. The copy
					// of MqttManager.log is taken while holding that buffer's monitor, so it
					// cannot overlap a change made by another holder of the same lock.
					val log = SystemSettingsStoreLog()
					entriesValue = log
					val logBuffer = MqttManager.log
					val list = synchronized(logBuffer) {
						CollectionOps.toList(logBuffer)
					}
					log.addAll(WrappedList(list))
					composer.updateRememberedValue(entriesValue)
				}
				val entries = entriesValue as SystemSettingsStoreLog
				var effect = composer.rememberedValue()
				if (effect === empty) {
					// The effect is launched with Unit as its key, so it starts once when the
					// screen enters composition and is not restarted by recomposition.
					effect = LogEffectLambdas(entries, null, 0)
					composer.updateRememberedValue(effect)
				}
				ResultCache.launchedEffect(composer, effect as Function2<*, *, *>, Unit)
				var visibleValue = composer.rememberedValue()
				if (visibleValue === empty) {
					// The derived state recomputes the visible list from entries, query and
					// expanded only when one of the states it reads changes.
					visibleValue = ComposeStateHolders.derived(FilterLambdas(entries, query, expanded, 0))
					composer.updateRememberedValue(visibleValue)
				}
				val visibleEntries = visibleValue as StateView
				val base = EmptyModifier.instance
				val fill = androidx.compose.foundation.layout.b.c
				val insets = InsetsCache.cache
				val rootModifier = androidx.compose.foundation.layout.a.l(
					androidx.compose.foundation.layout.a.m(
						ModifierOps.insetsPadding(fill, InsetsProvider.current(composer).contentInsets),
						0.0f, 4.0f, 0.0f, 0.0f, 13
					), 16.0f, 0.0f, 2
				)
				val rootPolicy = BoxLayouts.policy(Alignments.topStart, false)
				val hash = LayoutHelpers.currentHash(composer.compositeKeyHash)
				val locals = composer.localMap()
				val materialized = ModifierMaterializer.materialize(composer, rootModifier)
				val factory = NodeSetters.factory
				// Emitting a layout node always follows the same steps. A new node is created
				// while inserting, otherwise the existing one is reused. Then the measure policy
				// and locals are set, the key hash is written only when inserting or when the
				// stored hash differs, and the modifier is set. Each startReusableNode must be
				// matched by endGroup(true).
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(factory)
				} else {
					composer.useNode()
				}
				val setPolicy = NodeSetters.setPolicy
				NodeUpdater.set(composer, setPolicy, rootPolicy)
				val setLocals = NodeSetters.setLocals
				NodeUpdater.set(composer, setLocals, locals)
				val setHash = NodeSetters.setHash
				if (composer.inserting || !Checks.matches(composer.rememberedValue(), hash)) {
					ComposeUtils.updateCompositeKeyHash(hash, composer, hash, setHash)
				}
				val setModifier = NodeSetters.setModifier
				NodeUpdater.set(composer, setModifier, materialized)
				val columnPolicy = ColumnLayouts.policy(Arrangements.top, Alignments.start, composer, 0)
				val columnHash = LayoutHelpers.currentHash(composer.compositeKeyHash)
				val columnLocals = composer.localMap()
				val columnModifier = ModifierMaterializer.materialize(composer, fill)
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(factory)
				} else {
					composer.useNode()
				}
				NodeUpdater.set(composer, setPolicy, columnPolicy)
				NodeUpdater.set(composer, setLocals, columnLocals)
				if (composer.inserting || !Checks.matches(composer.rememberedValue(), columnHash)) {
					ComposeUtils.updateCompositeKeyHash(columnHash, composer, columnHash, setHash)
				}
				NodeUpdater.set(composer, setModifier, columnModifier)
				UiKit.topBar(navigator, RangeUtils.stringResource(2131624509, composer), false, null, null, null, composer, dirty and 0xe, 60)
				Dividers.divider(null, composer, 0)
				// The search row is 50 high and full width, with 4 spacing between a weighted text
				// field and the toggle button.
				val searchRowModifier = androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.g(base, 50.0f), 1.0f)
				val spacing = SpacedArrangement(4.0f, AlignLambdas(3))
				val centerVertically = Alignments.centerVertically
				val rowPolicy = RowLayouts.policy(spacing, centerVertically, composer, 54)
				val rowHash = LayoutHelpers.currentHash(composer.compositeKeyHash)
				val rowLocals = composer.localMap()
				val rowModifier = ModifierMaterializer.materialize(composer, searchRowModifier)
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(factory)
				} else {
					composer.useNode()
				}
				NodeUpdater.set(composer, setPolicy, rowPolicy)
				NodeUpdater.set(composer, setLocals, rowLocals)
				if (composer.inserting || !Checks.matches(composer.rememberedValue(), rowHash)) {
					ComposeUtils.updateCompositeKeyHash(rowHash, composer, rowHash, setHash)
				}
				NodeUpdater.set(composer, setModifier, rowModifier)
				val searchText = (query.value as PageState).annotated.text
				val colors = ThemeTokens.colors
				val cursorBrush = SolidBrush((composer.consume(colors) as ColorPalette).accent)
				val localStyle = composer.consume(TextComponent.localStyle) as TextStyling
				val contentColor = (composer.consume(colors) as ColorPalette).content
				val typography = Operators.typography
				// The field style copies the local text style but takes the palette's content
				// colour and the large type size.
				val fieldStyle = TextStyling.copy(
					localStyle, contentColor, (composer.consume(typography) as TypeScale).large.spanStyle.fontSize,
					null, null, null, 0L, 0L, null, 16777212
				)
				val fieldModifier = androidx.compose.foundation.layout.b.g(LayoutWeightElement(1.0f, true), 43.0f)
				var onQueryChange = composer.rememberedValue()
				if (onQueryChange === empty) {
					onQueryChange = ClickAction(query, 28)
					composer.updateRememberedValue(onQueryChange)
				}
				ComposableHelper.textField(
					searchText, onQueryChange as Function1<*, *>, fieldModifier, false, false, fieldStyle, null, null, true, 0, 0,
					null, null, null, cursorBrush,
					ComposableHelper.lambda(904161211, LogListItems(entries, query, 0), composer),
					composer, 100663344, 16088
				)
				val buttonShape = ShapeFactory.rounded(12.0f)
				val buttonModifier = WebPageHelpers.border(
					androidx.compose.ui.graphics.a.c(VerticalAlignElement(centerVertically), 0.9f, 0.9f, 0.0f, null, 524284),
					1.0f,
					ColorOps.withAlpha(0.5f, (composer.consume(colors) as ColorPalette).content),
					(composer.consume(ShapeLocals.local) as ShapeSet).small
				)
				var onToggle = composer.rememberedValue()
				if (onToggle === empty) {
					onToggle = ToggleLambdas(expanded, 22)
					composer.updateRememberedValue(onToggle)
				}
				IconButtons.iconButton(
					onToggle as Function0<*>, buttonModifier, false, null, buttonShape,
					ComposableHelper.lambda(-418398598, IconLambdas(expanded, 15), composer),
					composer, 1572870, 28
				)
				// Closes the search row node. The column node is closed later at the
				// endGroup(true) after the trailing spacer, and the root box at the last one.
				composer.endGroup(true)
				CharUtils.line(
					androidx.compose.foundation.layout.a.l(base, 0.0f, 8.0f, 1), Thickness.hairline,
					ThemeTokens.color(Checks.dividerColor, composer), composer, 6, 0
				)
				// The two branches use different replace-group keys so Compose swaps the empty
				// message for the list cleanly. The empty branch also opens a box node, which is
				// why it closes two groups.
				if ((visibleEntries.value as List<*>).isEmpty()) {
					composer.startReplaceGroup(1863050184)
					val emptyModifier = androidx.compose.foundation.layout.a.j(
						ComposeUtils.listModifier(androidx.compose.foundation.layout.b.e(base, 1.0f)), 16.0f
					)
					val emptyPolicy = BoxLayouts.policy(Alignments.center, false)
					val emptyHash = LayoutHelpers.currentHash(composer.compositeKeyHash)
					val emptyLocals = composer.localMap()
					val emptyMaterialized = ModifierMaterializer.materialize(composer, emptyModifier)
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(factory)
					} else {
						composer.useNode()
					}
					NodeUpdater.set(composer, setPolicy, emptyPolicy)
					NodeUpdater.set(composer, setLocals, emptyLocals)
					if (composer.inserting || !Checks.matches(composer.rememberedValue(), emptyHash)) {
						ComposeUtils.updateCompositeKeyHash(emptyHash, composer, emptyHash, setHash)
					}
					NodeUpdater.set(composer, setModifier, emptyMaterialized)
					val message = RangeUtils.stringResource(2131624876, composer)
					val messageStyle = (composer.consume(typography) as TypeScale).medium
					TextComponent.text(
						message, null, (composer.consume(colors) as ColorPalette).subtleContent, 0L, null, null, 0L, null, 0L,
						0, false, 0, 0, messageStyle, composer, 0, 0, 131066
					)
					composer.endGroup(true)
					composer.endGroup(false)
				} else {
					composer.startReplaceGroup(1863633263)
					val listModifier = ComposeUtils.listModifier(androidx.compose.foundation.layout.b.e(base, 1.0f))
					// The item handler is rebuilt when changedInstance reports a new scope,
					// clipboard, context or date format. Otherwise the stored LogEntryHandler is
					// reused.
					val inputsChanged = composer.changedInstance(scope) or composer.changedInstance(clipboard) or
						composer.changedInstance(context) or composer.changedInstance(format)
					var itemContent = composer.rememberedValue()
					if (inputsChanged || itemContent === empty) {
						val handler = LogEntryHandler(visibleEntries, scope, clipboard, context, format, 0)
						composer.updateRememberedValue(handler)
						itemContent = handler
					}
					// i2 = 510 sets bits 2, 4 and 0x10, so the list state, padding and arrangement
					// come from scaffold's defaults. i = 0 asks for no skip.
					scaffold(0, 510, null, null, null, composer, null, itemContent as Function1<*, *>, null, listModifier, null, false)
					composer.endGroup(false)
				}
				LazyLists.spacer(composer, androidx.compose.foundation.layout.b.g(base, 60.0f))
				composer.endGroup(true)
				val clearShape = ShapeFactory.rounded(12.0f)
				val clearPadding = DimensionTokens(20.0f, 8.0f, 20.0f, 8.0f)
				val clearModifier = androidx.compose.foundation.layout.a.m(
					androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.a.c(base, Alignments.bottomCenter), 1.0f),
					0.0f, 0.0f, 0.0f, 10.0f, 7
				)
				// The clear button's callback captures the same entries list that the derived
				// visible list reads.
				var onClear = composer.rememberedValue()
				if (onClear === empty) {
					onClear = LogListPadding(entries, 0)
					composer.updateRememberedValue(onClear)
				}
				ListFactory.button(
					onClear as Function0<*>, clearModifier, false, clearShape, null, null, clearPadding, Clock2.content,
					composer, 817889286, 372
				)
				composer.endGroup(true)
			} else {
				composer.skipToGroupEnd()
			}
			val restart = composer.endRestartGroup()
			if (restart != null) {
				restart.block = ScreenRestartLambdas(navigator, i, 12)
			}
		}

		@JvmStatic
		fun fileListScreen(navigator: ScreenNavigator, composer: UiComposer, i: Int) {
			composer.startRestartGroup(-80981646)
			val dirty = i or (if (composer.changedInstance(navigator)) 4 else 2)
			if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
				val context = composer.consume(LocalContext) as Context
				val file = CharUtils.storageDir(context)
				val contextChanged = composer.changed(context)
				var controller = composer.rememberedValue()
				val empty = EmptyValues.EMPTY
				// The HistoryController is rebuilt whenever the context changes, and the same
				// controller feeds the toggle's starting value and its change handler.
				if (contextChanged || controller === empty) {
					controller = HistoryController(context)
					composer.updateRememberedValue(controller)
				}
				val history = controller as HistoryController
				var filesValue = composer.rememberedValue()
				if (filesValue === empty) {
					filesValue = UiKit.stateOf(CharUtils.listEntries(file))
					composer.updateRememberedValue(filesValue)
				}
				val files = filesValue as StateBox
				var busyValue = composer.rememberedValue()
				if (busyValue === empty) {
					busyValue = UiKit.stateOf(false)
					composer.updateRememberedValue(busyValue)
				}
				val busy: StateView = busyValue as StateBox
				var progressValue = composer.rememberedValue()
				if (progressValue === empty) {
					progressValue = FloatBox(0.0f)
					composer.updateRememberedValue(progressValue)
				}
				val progress = progressValue as FloatBox
				var toggleValue = composer.rememberedValue()
				if (toggleValue === empty) {
					// The toggle starts from the value stored under
					// HistoryController.properties[4] and is then kept only in this state until
					// the switch callback changes it.
					toggleValue = UiKit.stateOf(history.prefs.get(HistoryController.properties[4]) as Boolean)
					composer.updateRememberedValue(toggleValue)
				}
				val toggle: StateView = toggleValue as StateBox
				var scopeValue = composer.rememberedValue()
				if (scopeValue === empty) {
					scopeValue = ResultCache.coroutineScope(composer)
					composer.updateRememberedValue(scopeValue)
				}
				val scope = scopeValue as CompositionCoroutineScope
				// The result callback is remembered once without keys. It keeps the first scope,
				// context, directory and states it was given, and it is the only code here that
				// receives busy, progress and files together.
				var callback = composer.rememberedValue()
				if (callback === empty) {
					val fileCallback = FileListCallback(scope, context, file, busy, progress, files, 2)
					composer.updateRememberedValue(fileCallback)
					callback = fileCallback
				}
				val onResult = callback as Function1<*, *>
				val contract = ActivityLauncherCompat(0)
				var launcherCallback = composer.rememberedValue()
				if (launcherCallback === empty) {
					launcherCallback = LauncherLambdas(onResult, 2)
					composer.updateRememberedValue(launcherCallback)
				}
				// The launcher is remembered with the contract and a wrapper around the result
				// callback, so a picked result flows back into FileListCallback.
				val launcher = CoroutineIntrinsics.rememberLauncher(contract, launcherCallback as Function1<*, *>, composer, 48)
				val fill = androidx.compose.foundation.layout.b.c
				val insets = InsetsCache.cache
				val rootModifier = androidx.compose.foundation.layout.a.l(
					androidx.compose.foundation.layout.a.m(
						ModifierOps.insetsPadding(fill, InsetsProvider.current(composer).contentInsets),
						0.0f, 4.0f, 0.0f, 0.0f, 13
					), 16.0f, 0.0f, 2
				)
				val top = Arrangements.top
				val columnPolicy = ColumnLayouts.policy(top, Alignments.start, composer, 0)
				val hash = LayoutHelpers.currentHash(composer.compositeKeyHash)
				val locals = composer.localMap()
				val materialized = ModifierMaterializer.materialize(composer, rootModifier)
				val factory = NodeSetters.factory
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(factory)
				} else {
					composer.useNode()
				}
				val setPolicy = NodeSetters.setPolicy
				NodeUpdater.set(composer, setPolicy, columnPolicy)
				val setLocals = NodeSetters.setLocals
				NodeUpdater.set(composer, setLocals, locals)
				val setHash = NodeSetters.setHash
				if (composer.inserting || !Checks.matches(composer.rememberedValue(), hash)) {
					ComposeUtils.updateCompositeKeyHash(hash, composer, hash, setHash)
				}
				val setModifier = NodeSetters.setModifier
				NodeUpdater.set(composer, setModifier, materialized)
				val string = RangeUtils.stringResource(2131624513, composer)
				val navigatorFlags = dirty and 0xe
				UiKit.topBar(navigator, string, false, null, null, null, composer, navigatorFlags, 60)
				Dividers.divider(null, composer, 0)
				val base = EmptyModifier.instance
				val boxModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.b.e(base, 1.0f), 0.0f, 8.0f, 1)
				val center = Alignments.center
				val boxPolicy = BoxLayouts.policy(center, false)
				val boxHash = LayoutHelpers.currentHash(composer.compositeKeyHash)
				val boxLocals = composer.localMap()
				val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(factory)
				} else {
					composer.useNode()
				}
				NodeUpdater.set(composer, setPolicy, boxPolicy)
				NodeUpdater.set(composer, setLocals, boxLocals)
				if (composer.inserting || !Checks.matches(composer.rememberedValue(), boxHash)) {
					ComposeUtils.updateCompositeKeyHash(boxHash, composer, boxHash, setHash)
				}
				NodeUpdater.set(composer, setModifier, boxMaterialized)
				val importPolicy = ColumnLayouts.policy(top, Alignments.centerHorizontally, composer, 48)
				val importHash = LayoutHelpers.currentHash(composer.compositeKeyHash)
				val importLocals = composer.localMap()
				val importMaterialized = ModifierMaterializer.materialize(composer, base)
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(factory)
				} else {
					composer.useNode()
				}
				NodeUpdater.set(composer, setPolicy, importPolicy)
				NodeUpdater.set(composer, setLocals, importLocals)
				if (composer.inserting || !Checks.matches(composer.rememberedValue(), importHash)) {
					ComposeUtils.updateCompositeKeyHash(importHash, composer, importHash, setHash)
				}
				NodeUpdater.set(composer, setModifier, importMaterialized)
				// The import action is rebuilt when the launcher or context instance changes. The
				// button is disabled while busy is true, which blocks a second import from
				// starting while one is running.
				val z = composer.changedInstance(launcher) or composer.changedInstance(context)
				var actions = composer.rememberedValue()
				if (z || actions === empty) {
					actions = MimeTypeRequester(launcher, 1)
					composer.updateRememberedValue(actions)
				}
				ListFactory.outlinedButton(
					actions as Function0<*>, androidx.compose.foundation.layout.b.e(base, 1.0f), !(busy.value as Boolean),
					null, null, null, null, null, WebPageHelpers.importLabel, composer, 805306416, 504
				)
				// While busy, a spacer and a linear progress bar appear. The bar reads progress
				// through a lambda so it can update without recomposing this body. The else branch
				// opens an empty group so the group structure stays the same in both cases.
				if (busy.value as Boolean) {
					composer.startReplaceGroup(-297979621)
					LazyLists.spacer(composer, androidx.compose.foundation.layout.b.g(base, 8.0f))
					var progressReader = composer.rememberedValue()
					if (progressReader === empty) {
						progressReader = FileListSpacer(progress, 0)
						composer.updateRememberedValue(progressReader)
					}
					ProgressIndicators.linear(
						progressReader as Function0<*>, androidx.compose.foundation.layout.b.e(base, 1.0f),
						ThemeTokens.color(ModifierOps.progressColor, composer), ThemeTokens.color(ModifierOps.trackColor, composer),
						1, 0.0f, null, composer, 54, 96
					)
					composer.endGroup(false)
				} else {
					composer.startReplaceGroup(-297511614)
					composer.endGroup(false)
				}
				// These two calls close the import column and then the centred box, in the reverse
				// order they were opened.
				composer.endGroup(true)
				composer.endGroup(true)
				val headerModifier = androidx.compose.foundation.layout.a.m(
					androidx.compose.foundation.layout.b.e(base, 1.0f), 4.0f, 4.0f, 2.0f, 0.0f, 8
				)
				val centerVertically = Alignments.centerVertically
				val headerPolicy = RowLayouts.policy(Arrangements.spaceBetween, centerVertically, composer, 54)
				val headerHash = LayoutHelpers.currentHash(composer.compositeKeyHash)
				val headerLocals = composer.localMap()
				val headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier)
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(factory)
				} else {
					composer.useNode()
				}
				NodeUpdater.set(composer, setPolicy, headerPolicy)
				NodeUpdater.set(composer, setLocals, headerLocals)
				if (composer.inserting || !Checks.matches(composer.rememberedValue(), headerHash)) {
					ComposeUtils.updateCompositeKeyHash(headerHash, composer, headerHash, setHash)
				}
				NodeUpdater.set(composer, setModifier, headerMaterialized)
				// The count shown is the size of the current files list, formatted into the string
				// resource as its one argument.
				val string3 = RangeUtils.stringResource(2131625039, arrayOf<Any>((files.value as List<*>).size), composer)
				val countSize = UiKit.sp(13)
				val colors = ThemeTokens.colors
				TextComponent.text(
					string3, null, (composer.consume(colors) as ColorPalette).subtleContent, countSize, null, null, 0L, null, 0L,
					0, false, 0, 0, null, composer, 24576, 0, 262122
				)
				val togglePolicy = RowLayouts.policy(Arrangements.start, centerVertically, composer, 48)
				val toggleHash = LayoutHelpers.currentHash(composer.compositeKeyHash)
				val toggleLocals = composer.localMap()
				val toggleMaterialized = ModifierMaterializer.materialize(composer, base)
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(factory)
				} else {
					composer.useNode()
				}
				NodeUpdater.set(composer, setPolicy, togglePolicy)
				NodeUpdater.set(composer, setLocals, toggleLocals)
				if (composer.inserting || !Checks.matches(composer.rememberedValue(), toggleHash)) {
					ComposeUtils.updateCompositeKeyHash(toggleHash, composer, toggleHash, setHash)
				}
				NodeUpdater.set(composer, setModifier, toggleMaterialized)
				val string2 = RangeUtils.stringResource(2131624821, composer)
				val labelSize = UiKit.sp(12)
				TextComponent.text(
					string2, null, (composer.consume(colors) as ColorPalette).subtleContent, labelSize, null, null, 0L, null, 0L,
					0, false, 0, 0, null, composer, 24576, 0, 262122
				)
				LazyLists.spacer(composer, androidx.compose.foundation.layout.b.s(base, 5.0f))
				val switchBoxModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.s(base, 40.0f), 28.0f)
				val switchPolicy = BoxLayouts.policy(center, false)
				val switchHash = LayoutHelpers.currentHash(composer.compositeKeyHash)
				val switchLocals = composer.localMap()
				val switchMaterialized = ModifierMaterializer.materialize(composer, switchBoxModifier)
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(factory)
				} else {
					composer.useNode()
				}
				NodeUpdater.set(composer, setPolicy, switchPolicy)
				NodeUpdater.set(composer, setLocals, switchLocals)
				if (composer.inserting || !Checks.matches(composer.rememberedValue(), switchHash)) {
					ComposeUtils.updateCompositeKeyHash(switchHash, composer, switchHash, setHash)
				}
				NodeUpdater.set(composer, setModifier, switchMaterialized)
				val booleanValue = toggle.value as Boolean
				val historyChanged = composer.changedInstance(history)
				var onCheckedChange = composer.rememberedValue()
				if (historyChanged || onCheckedChange === empty) {
					onCheckedChange = FileListToggle(history, toggle, 2)
					composer.updateRememberedValue(onCheckedChange)
				}
				// The switch is drawn at 72 percent scale inside a fixed 40 by 28 box, so the
				// header row keeps its height.
				androidx.compose.material3.a.a(
					booleanValue, onCheckedChange as Function1<*, *>,
					androidx.compose.ui.graphics.a.c(base, 0.72f, 0.72f, 0.0f, null, 524284), false, null, composer, 384, 120
				)
				// These three calls close the switch box, the toggle row and the header row, in
				// that order.
				composer.endGroup(true)
				composer.endGroup(true)
				composer.endGroup(true)
				if ((files.value as List<*>).isEmpty()) {
					composer.startReplaceGroup(1236124711)
					val emptyModifier = androidx.compose.foundation.layout.a.m(
						androidx.compose.foundation.layout.b.e(base, 1.0f), 0.0f, 32.0f, 0.0f, 0.0f, 13
					)
					val emptyPolicy = BoxLayouts.policy(Alignments.topCenter, false)
					val emptyHash = LayoutHelpers.currentHash(composer.compositeKeyHash)
					val emptyLocals = composer.localMap()
					val emptyMaterialized = ModifierMaterializer.materialize(composer, emptyModifier)
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(factory)
					} else {
						composer.useNode()
					}
					NodeUpdater.set(composer, setPolicy, emptyPolicy)
					NodeUpdater.set(composer, setLocals, emptyLocals)
					if (composer.inserting || !Checks.matches(composer.rememberedValue(), emptyHash)) {
						ComposeUtils.updateCompositeKeyHash(emptyHash, composer, emptyHash, setHash)
					}
					NodeUpdater.set(composer, setModifier, emptyMaterialized)
					val string4 = RangeUtils.stringResource(2131624873, composer)
					val emptySize = UiKit.sp(14)
					TextComponent.text(
						string4, null, (composer.consume(colors) as ColorPalette).subtleContent, emptySize, null, null, 0L, null, 0L,
						0, false, 0, 0, null, composer, 24576, 0, 262122
					)
					composer.endGroup(true)
					composer.endGroup(false)
				} else {
					composer.startReplaceGroup(1236540266)
					val value = files.value as List<*>
					val booleanValue1 = toggle.value as Boolean
					val listModifier = androidx.compose.foundation.layout.a.m(base, 0.0f, 8.0f, 0.0f, 0.0f, 13)
					val fileChanged = composer.changedInstance(file)
					var onMove = composer.rememberedValue()
					if (fileChanged || onMove === empty) {
						// The move callback is rebuilt only when the directory instance changes,
						// and it captures the files state so the list can be refreshed.
						onMove = FileListEntries(file, files)
						composer.updateRememberedValue(onMove)
					}
					FileLists.fileList(navigator, value, file, booleanValue1, listModifier, onMove as Function0<*>, composer, navigatorFlags or 0x6000)
					composer.endGroup(false)
				}
				composer.endGroup(true)
			} else {
				composer.skipToGroupEnd()
			}
			val restart = composer.endRestartGroup()
			if (restart != null) {
				restart.block = ScreenRestartLambdas(navigator, i, 27)
			}
		}

		@JvmStatic
		fun createEntry(cache: NodeCache, s: String): AnnotatedEntry {
			val config = cache.config
			return if (!config.extended) {
				AnnotatedEntry(s, config)
			} else {
				ComposeSpanEntry(s, config)
			}
		}

		@JvmStatic
		fun textFieldSetting(
			title: String,
			description: String,
			usage: String,
			t: String,
			enableCommands: Boolean,
			modifier: Modifier2?,
			dataStoreKey: String,
			isLocked: Boolean,
			trailingAction: Function1<*, *>?,
			restrictions: Function1<*, *>?,
			lockReason: String?,
			onSave: Function1<*, *>?,
			onSubmit: Function2<*, *, *>?,
			hideNavController: Boolean,
			onEditing: Function1<*, *>?,
			keyboardOptions: KeyboardConfig?,
			disabledTagText: String?,
			next: ComposableContent?,
			composer: UiComposer,
			i: Int,
			i2: Int,
			i3: Int
		) {
			var hideNav = hideNavController
			composer.startRestartGroup(-793790540)
			// Every parameter's change state is merged into dirty, dirtyMain or the extra word,
			// using the same higher-if-changed, lower-if-not scheme. These words decide below
			// whether the body may be skipped and whether the stored callbacks must be rebuilt.
			val dirty = (if (composer.changed(title)) 4 else 2) or i or (if (composer.changed(description)) 32 else 16)
			val dirtyWithValue = (if ((i and 0x180) == 0) dirty or (if (composer.changed(usage)) 256 else 128) else dirty) or
				(if (composer.changed(t)) 2048 else 1024) or 0x30000
			val lockedChanged = composer.changedBoolean(isLocked)
			val lockedUnchanged = 4194304
			val dirtyWithLock = dirtyWithValue or (if (lockedChanged) 8388608 else 4194304)
			val defaultTrailing = i3 and 0x100
			val nextUnchanged = 33554432
			var dirtyMain: Int
			var trailing: Function1<*, *>?
			if (defaultTrailing != 0) {
				dirtyMain = dirtyWithLock or 0x6000000
				trailing = trailingAction
			} else {
				trailing = trailingAction
				dirtyMain = dirtyWithLock or (if (composer.changedInstance(trailingAction)) 67108864 else 33554432)
			}
			val defaultRestrictions = i3 and 0x200
			var restrictionsValue: Function1<*, *>?
			if (defaultRestrictions != 0) {
				dirtyMain = dirtyMain or 0x30000000
				restrictionsValue = restrictions
			} else {
				restrictionsValue = restrictions
				if ((i and 0x30000000) == 0) {
					dirtyMain = dirtyMain or (if (composer.changedInstance(restrictions)) 536870912 else 268435456)
				}
			}
			val defaultLockReason = i3 and 0x400
			val dirtyExtra: Int
			var lockReasonValue: String?
			if (defaultLockReason != 0) {
				dirtyExtra = i2 or 6
				lockReasonValue = lockReason
			} else {
				lockReasonValue = lockReason
				dirtyExtra = i2 or (if (composer.changed(lockReason)) 4 else 2)
			}
			val defaultOnSave = i3 and 0x800
			val dirtyExtraSave = if (defaultOnSave != 0) {
				dirtyExtra or 0x30
			} else {
				dirtyExtra or (if (composer.changedInstance(onSave)) 32 else 16)
			}
			val defaultOnSubmit = i3 and 0x1000
			val dirtyExtraSubmit = if (defaultOnSubmit != 0) {
				dirtyExtraSave or 0x180
			} else {
				if ((i2 and 0x180) == 0) dirtyExtraSave or (if (composer.changedInstance(onSubmit)) 256 else 128) else dirtyExtraSave
			}
			var dirtyExtraFlags = dirtyExtraSubmit or 0xc00
			val defaultHideNav = i3 and 0x4000
			if (defaultHideNav != 0) {
				dirtyExtraFlags = dirtyExtraSubmit or 0x6c00
			} else if ((i2 and 0x6000) == 0) {
				dirtyExtraFlags = dirtyExtraFlags or (if (composer.changedBoolean(hideNav)) 16384 else 8192)
			}
			val defaultOnEditing = i3 and 0x8000
			if (defaultOnEditing != 0) {
				dirtyExtraFlags = dirtyExtraFlags or 0x30000
			} else if ((i2 and 0x30000) == 0) {
				dirtyExtraFlags = dirtyExtraFlags or (if (composer.changedInstance(onEditing)) 131072 else 65536)
			}
			val dirtyExtraKeyboard = dirtyExtraFlags or 0x80000
			val defaultTag = i3 and 0x20000
			var dirtyExtraAll: Int
			if (defaultTag != 0) {
				dirtyExtraAll = dirtyExtraFlags or 0xc80000
			} else {
				dirtyExtraAll = dirtyExtraKeyboard or (if (composer.changed(disabledTagText)) 8388608 else lockedUnchanged)
			}
			val defaultNext = i3 and 0x40000
			if (defaultNext != 0) {
				dirtyExtraAll = dirtyExtraAll or 0x6000000
			} else if ((i2 and 0x6000000) == 0) {
				dirtyExtraAll = dirtyExtraAll or (if (composer.changedInstance(next)) 67108864 else nextUnchanged)
			}
			val keyboard: KeyboardConfig?
			val tag: String?
			val modifierValue: Modifier2?
			val nextValue: ComposableContent?
			var onSaveValue: Function1<*, *>?
			val onEditingValue: Function1<*, *>?
			var onSubmitValue: Function2<*, *, *>?
			if (composer.shouldExecute(dirtyMain and 1, (dirtyMain and 0x12492493) != 306783378 || (dirtyExtraAll and 0x2492493) != 38347922)) {
				composer.startDefaults()
				val empty = EmptyValues.EMPTY
				var trailingResolved: Function1<*, *>? = null
				val dirtyExtraResolved: Int
				// A skip request with defaults still valid keeps the arguments as passed.
				// Otherwise the defaults are applied: keyboard always becomes KeyboardConfig(19)
				// and modifierValue always becomes the empty modifier, so keyboardOptions and
				// modifier are ignored on this path.
				if ((i and 1) != 0 && !composer.defaultsInvalid()) {
					composer.skipToGroupEnd()
					modifierValue = modifier
					onSaveValue = onSave
					onEditingValue = onEditing
					tag = disabledTagText
					nextValue = next
					dirtyExtraResolved = dirtyExtraAll and 0x380000.inv()
					onSubmitValue = onSubmit
					keyboard = keyboardOptions
				} else {
					if (defaultTrailing != 0) {
						trailing = null
					}
					if (defaultRestrictions != 0) {
						// The default restrictions lambda is remembered once, so every defaulted
						// use in this slot shares one instance.
						var defaultFilter = composer.rememberedValue()
						if (defaultFilter === empty) {
							defaultFilter = ClearLambdas(29)
							composer.updateRememberedValue(defaultFilter)
						}
						restrictionsValue = defaultFilter as Function1<*, *>
					}
					if (defaultLockReason != 0) {
						lockReasonValue = null
					}
					onSaveValue = if (defaultOnSave != 0) null else onSave
					onSubmitValue = if (defaultOnSubmit != 0) null else onSubmit
					if (defaultHideNav != 0) {
						hideNav = false
					}
					onEditingValue = if (defaultOnEditing != 0) null else onEditing
					keyboard = KeyboardConfig(19)
					dirtyExtraResolved = dirtyExtraAll and 0x380000.inv()
					tag = if (defaultTag != 0) null else disabledTagText
					val base = EmptyModifier.instance
					if (defaultNext != 0) {
						modifierValue = base
						nextValue = null
					} else {
						nextValue = next
						modifierValue = base
					}
				}
				composer.endDefaults()
				val clipboard = composer.consume(Locals.clipboard) as ClipboardHandle
				var scopeValue = composer.rememberedValue()
				if (scopeValue === empty) {
					scopeValue = ResultCache.coroutineScope(composer)
					composer.updateRememberedValue(scopeValue)
				}
				val scope = scopeValue as CompositionCoroutineScope
				var dialogValue = composer.rememberedValue()
				if (dialogValue === empty) {
					dialogValue = UiKit.stateOf(false)
					composer.updateRememberedValue(dialogValue)
				}
				val dialogOpen = dialogValue as StateBox
				var savedValue = composer.rememberedValue()
				// saved and draft both start from t, but only the first time their slots are
				// empty. A later call with a different t does not reset them.
				if (savedValue === empty) {
					savedValue = UiKit.stateOf(t)
					composer.updateRememberedValue(savedValue)
				}
				val saved = savedValue as StateBox
				var draftValue = composer.rememberedValue()
				if (draftValue === empty) {
					draftValue = UiKit.stateOf(t)
					composer.updateRememberedValue(draftValue)
				}
				val draft = draftValue as StateBox
				var errorValue = composer.rememberedValue()
				if (errorValue === empty) {
					errorValue = UiKit.stateOf(false)
					composer.updateRememberedValue(errorValue)
				}
				val error = errorValue as StateBox
				val value = saved.value as String
				// With no trailing action given, the row shows none when hideNav is false and the
				// saved text is non-empty. It falls back to the remembered ClearLambdas when
				// hideNav is true or the saved text is empty.
				if (trailing == null) {
					if (!hideNav && (saved.value as String).length != 0) {
						composer.startReplaceGroup(277575938)
						composer.endGroup(false)
					} else {
						composer.startReplaceGroup(277510962)
						var clear = composer.rememberedValue()
						if (clear === empty) {
							clear = ClearLambdas(28)
							composer.updateRememberedValue(clear)
						}
						trailingResolved = clear as Function1<*, *>
						composer.endGroup(false)
					}
				} else {
					trailingResolved = trailing
				}
				// The dialog opener is rebuilt only when the restrictions bit group reads as
				// changed. It shares the saved, draft, error and dialogOpen states with the dialog
				// below.
				val restrictionsChanged = if ((dirtyMain and 0x70000000) == 536870912) 1 else 0
				var onClick = composer.rememberedValue()
				if (restrictionsChanged != 0 || onClick === empty) {
					onClick = TextChangeHandler(restrictionsValue, saved, draft, error, dialogOpen, 2)
					composer.updateRememberedValue(onClick)
				}
				val openDialog = onClick as Function0<*>
				val valueContent = ComposableHelper.lambda(-1970436737, ValueFieldDecor(onEditingValue, keyboard, enableCommands), composer)
				val titleFlags = dirtyMain and 0xe
				LayoutHelpers.settingRow(
					title, value, openDialog, trailingResolved, isLocked, valueContent, composer,
					titleFlags or 0x30000 or ((dirtyMain shr 9) and 0xe000), 0
				)
				// The dialog is composed only while dialogOpen is true. Both branches open a
				// replace group so toggling it keeps the slot table balanced.
				if (dialogOpen.value as Boolean) {
					composer.startReplaceGroup(278729944)
					var dismiss = composer.rememberedValue()
					if (dismiss === empty) {
						dismiss = ClearActionHandler(dialogOpen, 0)
						composer.updateRememberedValue(dismiss)
					}
					val onDismiss = dismiss as Function0<*>
					// The confirm handler is rebuilt when the onSubmit or onSave bit group reads
					// as changed. It receives the error, draft, saved and dialogOpen states so it
					// can record the outcome in them.
					val submitChanged = (if ((dirtyExtraResolved and 0x380) == 256) 1 else 0) or (if ((dirtyExtraResolved and 0x70) == 32) 1 else 0)
					var confirm = composer.rememberedValue()
					if (submitChanged != 0 || confirm === empty) {
						confirm = SaveActionHandler(onSubmitValue, onSaveValue, error, draft, saved, dialogOpen, 9)
						composer.updateRememberedValue(confirm)
					}
					UiKit.dialog(
						title, description, onDismiss, confirm as Function0<*>, dataStoreKey, isLocked, tag,
						ComposableHelper.lambda(
							529734034,
							SearchFieldContent(
								isLocked, hideNav, enableCommands, modifierValue, restrictionsValue, lockReasonValue, nextValue,
								draft, error, usage, scope, clipboard
							),
							composer
						),
						composer,
						titleFlags or 0xc00180 or (dirtyMain and 0x70) or 0x6000 or ((dirtyMain shr 6) and 0x70000) or ((dirtyExtraResolved shr 3) and 0x380000),
						0
					)
					composer.endGroup(false)
				} else {
					composer.startReplaceGroup(285824046)
					composer.endGroup(false)
				}
			} else {
				composer.skipToGroupEnd()
				onSaveValue = onSave
				onSubmitValue = onSubmit
				keyboard = keyboardOptions
				tag = disabledTagText
				nextValue = next
				modifierValue = modifier
				onEditingValue = onEditing
			}
			val restart = composer.endRestartGroup()
			if (restart != null) {
				// The restart lambda passes the raw trailing argument, not trailingResolved, and
				// the resolved values of the other defaulted parameters.
				restart.block = TextFieldRestart(
					title, description, usage, t, enableCommands, modifierValue, dataStoreKey, isLocked, trailing,
					restrictionsValue, lockReasonValue, onSaveValue, onSubmitValue, hideNav, onEditingValue, keyboard, tag,
					nextValue, i, i2, i3
				)
			}
		}

		@JvmStatic
		fun setBooleanState(state: StateBox, z: Boolean) {
			// Writing the state value notifies every composable that reads it, so they recompose.
			state.value = z
		}

		@JvmStatic
		@JvmName("addSuppressed")
		fun addSuppressedCompat(e: Throwable, e2: Throwable) {
			// Adding a throwable to itself is skipped, because Throwable.addSuppressed rejects
			// self-suppression with IllegalArgumentException. When the SDK level is unknown or at
			// least 19, the method is called directly. Below that, the reflective
			// SuppressionMethods.addSuppressed is used if it exists; if it does not, e2 is
			// dropped.
			if (e !== e2) {
				val level = ApiLevel.sdkInt
				if (level == null || level >= 19) {
					e.addSuppressed(e2)
					return
				}
				val method = SuppressionMethods.addSuppressed
				if (method != null) {
					method.invoke(e, e2)
				}
			}
		}

		@JvmStatic
		fun binarySearchKey(i: Int, list: ElementList): Int {
			var low = 0
			var high = list.size - 1
			while (low < high) {
				val mid = ((high - low) / 2) + low
				val key = (list.items[mid] as IntervalEntry).key
				if (key == i) {
					return mid
				}
				if (key < i) {
					low = mid + 1
					// After moving low up, the code checks whether the next key already passes i.
					// If it does, mid is the last key below i and is returned straight away.
					if (i < (list.items[low] as IntervalEntry).key) {
						return mid
					}
				} else {
					high = mid - 1
				}
			}
			return low
		}

		// Before API 28 the activity or dialog dispatch is repeated here by hand.
		@JvmStatic
		fun dispatchKeyEvent(tz: KeyEventListener?, view: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
			// With no listener there is nothing to dispatch to, so the event is reported as not
			// handled. From API 28 the listener does all the work.
			if (tz == null) {
				return false
			}
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				return tz.dispatch(event)
			}
			var z = false
			// For an activity, the steps run in a fixed order: onUserInteraction, then a reflected
			// onMenuKeyEvent on the action bar for the matching key code, then the window, then
			// IntentExtras.preDispatch on the decor view, and finally KeyEvent.dispatch with the
			// activity as receiver. Each step returns as soon as one consumes the event, and tz is
			// not called on this path.
			if (callback is Activity) {
				val activity2 = callback as Activity?
				activity2!!.onUserInteraction()
				val window = activity2.window
				if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
					val actionBar = activity2.actionBar
					if (event.keyCode == 82 && actionBar != null) {
						// The lookup runs once per process. A missing method leaves menuKeyMethod
						// null, and the resolved flag is still set so the lookup is not retried.
						if (!menuKeyMethodResolved) {
							try {
								menuKeyMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", *arrayOf<Class<*>>(KeyEvent::class.java))
							} catch (e: NoSuchMethodException) {
							}
							menuKeyMethodResolved = true
						}
						val method = menuKeyMethod
						if (method != null) {
							// A null result, or a reflection failure, counts as not consumed, and
							// dispatch moves on to the window.
							try {
								val invoke: Any? = method.invoke(actionBar, *arrayOf(event))
								if (invoke != null) {
									z = (invoke as Boolean)
								}
							} catch (e: IllegalAccessException) {
							} catch (e: InvocationTargetException) {
							}
						}
						if (z) {
							return true
						}
					}
				}
				if (window.superDispatchKeyEvent(event)) {
					return true
				}
				return if (IntentExtras.preDispatch(window.decorView, event)) true else event.dispatch(
					activity2,
					window.decorView?.keyDispatcherState,
					activity2
				)
			} else if (callback is Dialog) {
				val dialog = callback
				// Dialog key listeners are private, so the field is found once by reflection and
				// made accessible. If it is missing or cannot be read, the dialog is treated as
				// having no listener, and the window and KeyEvent.dispatch steps still run.
				if (!keyListenerFieldResolved) {
					try {
						keyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
						keyListenerField!!.isAccessible = true
					} catch (e3: NoSuchFieldException) {
					}
					keyListenerFieldResolved = true
				}
				val field = keyListenerField
				val onKeyListener = if (field == null) {
					null
				} else try {
					field.get(dialog) as DialogInterface.OnKeyListener?
				} catch (e4: IllegalAccessException) {
					null
				}
				if (onKeyListener != null && onKeyListener.onKey(
						dialog,
						event.keyCode,
						event
					)
				) {
					return true
				}
				val window2 = dialog.window
				// The dialog's window must exist here, because !! throws NullPointerException if
				// it is null.
				return if (window2!!.superDispatchKeyEvent(event)) true else if (IntentExtras.preDispatch(
						window2.decorView,
						event
					)
				) true else event.dispatch(dialog, window2.decorView?.keyDispatcherState, dialog)
			} else if (view != null && IntentExtras.preDispatch(view, event)) {
				return true
			} else {
				return tz.dispatch(event)
			}
		}

		@JvmStatic
		fun createPointerModifier(source: ModifierSource): Modifier2 {
			val first = AnchorSet.start
			val second = AnchorSet.end
			val alignment = Alignments.anchor
			val block = PointerLambdas(source, alignment, first, second, 1)
			return ComposedModifier(block)
		}

		@JvmStatic
		fun drawBrush(target: DrawTarget, outline: BrushSource, color: Long) {
			// A plain rectangle is drawn with its top-left packed as left in the high half and top
			// in the low half, plus the size from packSize. Example: left 2f and top 3f pack as
			// (0x40000000 shl 32) or 0x40400000.
			if (outline is ColorBrushSource) {
				val rect = outline.rect
				val left = rect.left
				val top = rect.top
				target.drawRectColor(
					color,
					(java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(top).toLong() and 4294967295L),
					packSize(rect),
					3
				)
				return
			}
			val isShader = outline is ShaderBrushSource
			val fill = DrawFill.fill
			if (isShader) {
				val shader = outline as ShaderBrushSource
				val path = shader.path
				// A shader outline draws its path when it has one. Otherwise it draws its rounded
				// rectangle.
				if (path != null) {
					target.drawShaderPath(path, color, fill)
					return
				}
				val bounds = shader.roundRect
				// The radius is taken from the high 32 bits of cornerRadius and written into both
				// halves of the packed radius, so the corners are drawn with equal x and y radii
				// from that one value.
				val intBitsToFloat = java.lang.Float.intBitsToFloat((bounds.cornerRadius shr 32).toInt())
				val left = bounds.left
				val top = bounds.top
				val topLeft = (java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(top).toLong() and 4294967295L)
				val width = bounds.width()
				val height = bounds.height()
				val size = (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(height).toLong() and 4294967295L)
				val radiusBits = java.lang.Float.floatToRawIntBits(intBitsToFloat).toLong()
				target.drawRoundRect(
					color, topLeft, size,
					(java.lang.Float.floatToRawIntBits(intBitsToFloat).toLong() and 4294967295L) or (radiusBits shl 32),
					fill
				)
				return
			}
			if (outline is RadialBrushSource) {
				target.drawShaderPath(outline.path, color, fill)
				return
			}
			// Outlines of any other subtype reach FloatRange.unreachable.
			FloatRange.unreachable()
		}

		@JvmStatic
		fun readTlsSessionInfo(session: SSLSession): QueryResult? {
			val cipherSuite = session.cipherSuite
			if (cipherSuite == null) {
				CoroutineLogger.failState("cipherSuite == null")
				return null
			} else if (cipherSuite == "TLS_NULL_WITH_NULL_NULL" || cipherSuite == "SSL_NULL_WITH_NULL_NULL") {
				CoroutineLogger.failIo("cipherSuite == $cipherSuite")
				return null
			} else {
				val cipherSpec = CipherSpec.registry.forName(cipherSuite)
				val protocol = session.protocol
				if (protocol == null) {
					CoroutineLogger.failState("tlsVersion == null")
					return null
				}
				if ("NONE" == protocol) {
					CoroutineLogger.failIo("tlsVersion == NONE")
					return null
				}
				val tlsVersion = TlsVersions.forName(protocol)
				// getPeerCertificates throws SSLPeerUnverifiedException when the peer's identity
				// was not verified. That case becomes an empty list instead of failing.
				val certificateList: List<*> = try {
					CertificateList.copyOf(session.peerCertificates)
				} catch (unused: SSLPeerUnverifiedException) {
					EmptyList.instance
				}
				return QueryResult(
					tlsVersion,
					cipherSpec,
					CertificateList.copyOf(session.localCertificates),
					CertificateBox(certificateList, 1)
				)
			}
		}

		@JvmStatic
		fun getOffsetValue(cc: SizedCollection2): FloatValue? {
			val o = cc.parentData()
			return if (o is FloatValue) o else null
		}
	}
}
