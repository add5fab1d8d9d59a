/*
 * Top-level helpers for a Jetpack Compose settings and log-viewing UI, plus small utilities for
 * text hit-testing, packed geometry, multi-value maps and channel consumption. Each composable
 * setting row reads a SettingsStore and remembers a change callback keyed to that store instance.
 * It then hands title, summary, current value and lock flag to a shared row widget and stores a
 * restart block from endRestartGroup. SettingsSection and LogListScreen emit nested layout nodes
 * in strict start/end group order around those rows or a filtered log list. addToMultiMap,
 * removeIfEntryMatches and removeIfValueMatches keep MultiValueMap values as single objects or
 * ValueSets, while packFloats, halfSize, makeIntRect and drawIndicator share a Long made of two
 * 32-bit halves.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.graphics.RectF
import android.os.Build
import android.text.Layout
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.platform.LocalContext
import java.text.Bidi
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CancellationException
import unnamed.PackedHashSet as ValueSet

/**
 * Like the two vars below, this starts as null and is a mutable top-level value shared by every
 * caller, so readers must handle the unassigned case.
 */
var defaultStore: SharedStore? = null

var defaultCache: SharedCache? = null

var defaultBuilder: Builder? = null

const val dimOpacity: Float = 0.38f

/**
 * Maps ScheduleMode by ordinal, so reordering the enum constants changes which label resource each
 * mode gets. Ordinals 0 to 2 are covered; any other value goes through noBranchMatched, and 0 is
 * returned if that call comes back.
 */
fun modeLabelRes(mode: ScheduleMode): Int =
	when (mode.ordinal) {
		0 -> 2131624283
		1 -> 2131624284
		2 -> 2131624282
		else -> {
			WhenErrors.noBranchMatched()
			0
		}
	}

/**
 * Same ordinal-keyed lookup for the fifteen ActionType ordinals 0 through 14. The resource ids are
 * not in ordinal order, so each branch pairs one ordinal with its id and must be edited together
 * with the enum.
 */
fun iconResForType(py: ActionType): Int =
	when (py.ordinal) {
		0 -> 2131624330
		1 -> 2131624322
		2 -> 2131624326
		3 -> 2131624331
		4 -> 2131624328
		5 -> 2131624327
		6 -> 2131624323
		7 -> 2131624324
		8 -> 2131624325
		9 -> 2131624333
		10 -> 2131624332
		11 -> 2131624321
		12 -> 2131624334
		13 -> 2131624329
		14 -> 2131624335
		else -> {
			WhenErrors.noBranchMatched()
			0
		}
	}

/**
 * Resolves the Java class behind the reference and swaps a primitive class for its wrapper, e.g.
 * int becomes java.lang.Integer and void becomes java.lang.Void; non-primitive classes pass
 * through unchanged. The cast throws ClassCastException for any TypeReference that is not a
 * ClassTypeReference.
 */
fun boxedClass(n: TypeReference): Class<*> =
	(n as ClassTypeReference).jClass().let { c ->
		when {
			c.isPrimitive && c.name == "double" -> Double::class.javaObjectType
			c.isPrimitive && c.name == "int" -> Int::class.javaObjectType
			c.isPrimitive && c.name == "byte" -> Byte::class.javaObjectType
			c.isPrimitive && c.name == "char" -> Char::class.javaObjectType
			c.isPrimitive && c.name == "long" -> Long::class.javaObjectType
			c.isPrimitive && c.name == "void" -> Void::class.java
			c.isPrimitive && c.name == "boolean" -> Boolean::class.javaObjectType
			c.isPrimitive && c.name == "float" -> Float::class.javaObjectType
			c.isPrimitive && c.name == "short" -> Short::class.javaObjectType
			else -> c
		}
	}

/**
 * Searches the bidi runs of [line] for a segment whose bounds satisfy [predicate] together with
 * [rect]. With [inclusive] the runs are visited in order and the segment start is returned,
 * otherwise they are visited in reverse and the segment end is returned; -1 when nothing matches.
 */
fun findOffsetInRect(
	layoutWrapper: TextLayoutWrapper,
	layout: Layout,
	bidiHelper: BidiParagraphs,
	line: Int,
	rect: RectF,
	lineNav: SegmentNavigator,
	predicate: LayoutLambdas,
	inclusive: Boolean,
): Int {
	// Line bounds and offsets come from layout, while the per-offset x coordinates below come from
	// layoutWrapper's own layout, so both must describe the same text for the array indexes to
	// line up.
	val lineTop = layout.getLineTop(line)
	val lineBottom = layout.getLineBottom(line)
	val line1Start = layout.getLineStart(line)
	val line1End = layout.getLineEnd(line)
	// An empty line has no character boxes, so nothing can match.
	if (line1Start == line1End) return -1

	// left/right x coordinate pairs for every offset of the line
	val coordinatesSize = (line1End - line1Start) shl 1
	// Two floats per offset: index 2k holds the left edge and 2k + 1 the right edge of offset
	// line1Start + k. For example, a line spanning offsets 10 to 15 needs 10 floats.
	val coordinates = FloatArray(coordinatesSize)
	val wrapperLayout = layoutWrapper.layout
	var offset = wrapperLayout.getLineStart(line)
	val endOffset = layoutWrapper.lineEndOffset(line)
	// Guards the loop below against writing past the array when the wrapper's line end lies
	// further out than layout's line end.
	if (coordinatesSize < (endOffset - offset) shl 1) {
		Requirements.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2")
	}
	val positions = HorizontalPositionCache(layoutWrapper)
	// A paragraph direction of 1 is treated as left-to-right.
	val isLtrParagraph = wrapperLayout.getParagraphDirection(line) == 1
	var arrayIndex = 0
	while (offset < endOffset) {
		val isRtlChar = wrapperLayout.isRtlCharAt(offset)
		val left: Float
		val right: Float
		// In every branch the lookup at offset feeds the left edge of a left-to-right character
		// and the right edge of a right-to-left one, and the lookup at offset + 1 feeds the other
		// edge. The last argument is true exactly when the character's direction matches the
		// paragraph's.
		if (isLtrParagraph && !isRtlChar) {
			left = positions.get(false, false, offset, true)
			right = positions.get(true, true, offset + 1, true)
		} else if (isLtrParagraph && isRtlChar) {
			right = positions.get(false, false, offset, false)
			left = positions.get(true, true, offset + 1, false)
		} else if (isRtlChar) {
			right = positions.get(false, false, offset, true)
			left = positions.get(true, true, offset + 1, true)
		} else {
			left = positions.get(false, false, offset, false)
			right = positions.get(true, true, offset + 1, false)
		}
		coordinates[arrayIndex] = left
		coordinates[arrayIndex + 1] = right
		arrayIndex += 2
		offset++
	}

	// Runs come from bidiHelper's layout and its per-paragraph Bidi, then get shifted from
	// line-relative to absolute offsets.
	val bidiLayout = bidiHelper.layout as Layout
	val runLineStart = bidiLayout.getLineStart(line)
	val runLineEnd = bidiLayout.getLineEnd(line)
	val paragraphIndex = bidiHelper.paragraphIndex(runLineStart, false)
	val paragraphStart = bidiHelper.paragraphStart(paragraphIndex)
	val paragraphBidi: Bidi? = bidiHelper.bidi(paragraphIndex)
	// createLineBidi takes offsets relative to the paragraph start, and the run starts and limits
	// it reports are relative to the line, hence the + runLineStart when each BidiRun is built.
	val lineBidi: Bidi? = paragraphBidi?.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)
	val bidiRuns: Array<BidiRun> = if (lineBidi != null) {
		// An odd embedding level marks a right-to-left run, as in java.text.Bidi.
		Array(lineBidi.runCount) { runIndex ->
			BidiRun(
				lineBidi.getRunStart(runIndex) + runLineStart,
				lineBidi.getRunLimit(runIndex) + runLineStart,
				lineBidi.getRunLevel(runIndex) % 2 == 1
			)
		}
	} else {
		// Without Bidi data the whole line becomes one run, with its direction taken from its
		// first character.
		arrayOf(BidiRun(runLineStart, runLineEnd, bidiLayout.isRtlCharAt(runLineStart)))
	}

	// Ascending order finds the first matching segment from the line start, and descending order
	// finds the last one. The first run that yields a non-negative result ends the whole search.
	for (i in if (inclusive) bidiRuns.indices else bidiRuns.indices.reversed()) {
		val run = bidiRuns[i]
		val isRtl = run.isRtl
		val offsetStart = run.start
		val offsetEnd = run.end
		val startX: Float
		val endX: Float
		// startX and endX are the visual left and right edges of the run, so for a right-to-left
		// run the left edge belongs to its last character. Example: a left-to-right run of offsets
		// 3 to 6 on a line starting at 0 reads coordinates[6] and coordinates[11].
		if (isRtl) {
			startX = coordinates[(offsetEnd - 1 - line1Start) shl 1]
			endX = coordinates[((offsetStart - line1Start) shl 1) + 1]
		} else {
			startX = coordinates[(offsetStart - line1Start) shl 1]
			endX = coordinates[((offsetEnd - 1 - line1Start) shl 1) + 1]
		}
		var result = -1
		val left = rect.left
		if (inclusive) {
			// A run that does not overlap the rect horizontally is skipped without any search.
			if (endX >= left) {
				val right = rect.right
				if (startX <= right) {
					val startOffset: Int
					// If the run's leading edge already lies inside the rect, the search starts at
					// the run start. Otherwise the binary search finds the character under the
					// rect's leading side.
					if (if (!isRtl) left <= startX else right >= endX) {
						startOffset = offsetStart
					} else {
						// binary search for the first offset inside the rect
						var insertionPointEnd = offsetEnd
						var insertionPointStart = offsetStart
						// Keeps insertionPointStart at or before the target and insertionPointEnd
						// after it. Example: a left-to-right run 0..8 with 10px characters and
						// rect.left = 35 tries mids 4, 2 and 3, leaving start = 3, the character
						// spanning 30 to 40.
						while (insertionPointEnd - insertionPointStart > 1) {
							val mid = (insertionPointEnd + insertionPointStart) / 2
							val midPointOffsetLeft = coordinates[(mid - line1Start) shl 1]
							if (if (!isRtl) midPointOffsetLeft > rect.left else midPointOffsetLeft < rect.right) {
								insertionPointEnd = mid
							} else {
								insertionPointStart = mid
							}
						}
						startOffset = if (isRtl) insertionPointEnd else insertionPointStart
					}
					// The segment containing startOffset is found by jumping to its end boundary
					// and back to its start; -1 from the navigator means no segment follows.
					var prevOffset = lineNav.nextEndBoundary(startOffset)
					if (prevOffset != -1) {
						val segmentStart = lineNav.previousStartBoundary(prevOffset)
						if (segmentStart < offsetEnd) {
							// Both segment bounds are clamped to the run, so a segment crossing a
							// run boundary is tested only for its part inside this run.
							var nextOffset = if (segmentStart >= offsetStart) segmentStart else offsetStart
							if (prevOffset > offsetEnd) {
								prevOffset = offsetEnd
							}
							// The candidate always spans the full line height, so only its
							// horizontal extent changes from one segment to the next.
							val candidateRect = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
							while (true) {
								// For a left-to-right segment the right edge comes from its last
								// character, reached by decrementing the exclusive end. For a
								// right-to-left segment the edges swap between its first and last
								// character.
								candidateRect.left = if (isRtl) {
									coordinates[(prevOffset - 1 - line1Start) shl 1]
								} else {
									coordinates[(nextOffset - line1Start) shl 1]
								}
								if (isRtl) {
									candidateRect.right = coordinates[((nextOffset - line1Start) shl 1) + 1]
								} else {
									prevOffset--
									candidateRect.right = coordinates[((prevOffset - line1Start) shl 1) + 1]
								}
								// The first segment accepted by the predicate returns its start
								// offset.
								if (predicate.invoke(candidateRect, rect) as Boolean) {
									result = nextOffset
									break
								}
								// Moves to the following segment; -1 or reaching the run end stops
								// this run without a result.
								nextOffset = lineNav.nextStartBoundary(nextOffset)
								if (nextOffset == -1 || nextOffset >= offsetEnd) {
									break
								}
								prevOffset = lineNav.nextEndBoundary(nextOffset)
								if (prevOffset > offsetEnd) {
									prevOffset = offsetEnd
								}
							}
						}
					}
				}
			}
		} else {
			if (endX >= left) {
				val right = rect.right
				if (startX <= right) {
					var lastOffset: Int
					// Mirrors the inclusive case. If the run's trailing edge is already inside the
					// rect, the run's last character is used; otherwise the binary search picks
					// the character under the rect's trailing side.
					if (if (!isRtl) right >= endX else left <= startX) {
						lastOffset = offsetEnd - 1
					} else {
						// binary search for the last offset inside the rect
						var insertionPointEnd = offsetEnd
						var insertionPointStart = offsetStart
						while (insertionPointEnd - insertionPointStart > 1) {
							val mid = (insertionPointEnd + insertionPointStart) / 2
							val midPointOffsetLeft = coordinates[(mid - line1Start) shl 1]
							if (if (!isRtl) midPointOffsetLeft > rect.right else midPointOffsetLeft < rect.left) {
								insertionPointEnd = mid
							} else {
								insertionPointStart = mid
							}
						}
						lastOffset = if (isRtl) insertionPointEnd else insertionPointStart
					}
					// Turns the last character into an exclusive end, so previousStartBoundary
					// finds the segment that contains it.
					lastOffset++
					var nextOffset = lineNav.previousStartBoundary(lastOffset)
					if (nextOffset != -1) {
						val segmentEnd = lineNav.nextEndBoundary(nextOffset)
						if (segmentEnd > offsetStart) {
							if (nextOffset < offsetStart) {
								nextOffset = offsetStart
							}
							// The segment end is clamped to the run end, just as the start was
							// clamped to the run start.
							var prevOffset = if (segmentEnd <= offsetEnd) segmentEnd else offsetEnd
							val candidateRect = RectF(0f, lineTop.toFloat(), 0f, lineBottom.toFloat())
							while (true) {
								candidateRect.left = if (isRtl) {
									coordinates[(prevOffset - 1 - line1Start) shl 1]
								} else {
									coordinates[(nextOffset - line1Start) shl 1]
								}
								candidateRect.right = if (isRtl) {
									coordinates[((nextOffset - line1Start) shl 1) + 1]
								} else {
									coordinates[((prevOffset - 1 - line1Start) shl 1) + 1]
								}
								// In this direction an accepted segment returns its end offset,
								// and the walk goes backwards through segments until it reaches
								// the run start.
								if (predicate.invoke(candidateRect, rect) as Boolean) {
									result = prevOffset
									break
								}
								prevOffset = lineNav.previousEndBoundary(prevOffset)
								if (prevOffset == -1 || prevOffset <= offsetStart) {
									break
								}
								nextOffset = lineNav.previousStartBoundary(prevOffset)
								if (nextOffset < offsetStart) {
									nextOffset = offsetStart
								}
							}
						}
					}
				}
			}
		}
		// A non-negative result from this run ends the search; otherwise the next run in visiting
		// order is tried.
		if (result >= 0) {
			return result
		}
	}
	return -1
}

fun invalidateNode(u: LayoutNodeOwner) {
	ComposeHelpers.requireLayoutNode(u).invalidate()
}

/**
 * Decides by the ordinal of the node's layout state: 1 and 3 give true, 0 and 2 give false, and 4
 * defers to the parent, recursing until some ancestor has a state other than 4. A state-4 node
 * without a parent goes to checkFailed, with false as the fallback value. childInfos uses the
 * result to choose between lookahead and measure info.
 */
fun isIdleNode(d: LayoutTreeNode): Boolean =
	when (d.layoutDelegate.layoutState.ordinal) {
		0 -> false
		1 -> true
		2 -> false
		3 -> true
		4 -> {
			val parent = d.parent()
			if (parent != null) isIdleNode(
				parent
			)
			else {
				Errors.checkFailed("no parent for idle node")
				false
			}
		}
		else -> {
			WhenErrors.noBranchMatched()
			false
		}
	}

/**
 * Only the part before the first '?' or '#' goes through trimTrailing, so slashes inside a query
 * or fragment are kept. Example: "/a/?q" splits at index 3 into "/a/" and "?q"; a string with
 * neither character counts entirely as path.
 */
fun normalizePath(s: String): String {
	val qIndex = StringHelpers.indexOfAny(
		s,
		charArrayOf('?', '#'),
		0, false
	)
	val splitIndex = if (qIndex >= 0) qIndex else s.length
	val pathPart = s.substring(0, splitIndex)
	val queryPart = s.substring(splitIndex)
	return TextJoin.concat(StringHelpers.trimTrailing(pathPart, '/'), queryPart)
}

/**
 * Combines the chars at i and i + 1 as first * 128 + second, e.g. "AB" gives 65 * 128 + 66 = 8386.
 * i + 1 must be a valid index, or the string access throws.
 */
fun readCharPair(i: Int, s: String): Int = (s[i].code shl 7) + s[i + 1].code

/**
 * Removes [value] from the entry of [key]. Returns true if the value was found and removed, the
 * key itself being dropped once no value is left.
 */
fun removeIfEntryMatches(gr: MultiValueMap, key: Any?, value: Any?): Boolean {
	// A null from get returns false before any comparison.
	val v = gr.get(key) ?: return false
	return when {
		// A ValueSet entry loses only the one value. The key is dropped when that removal leaves
		// the set empty, so no key is left holding an empty set.
		v is ValueSet -> {
			v.remove(value)
				.also {
					if (it && v.isEmpty()) {
						gr.remove(key)
					}
				}
		}

		// A single stored value is matched with equals here, whereas removeIfValueMatches compares
		// single values by identity.
		v == value -> {
			gr.remove(key)
			true
		}

		else -> {
			false
		}
	}
}

/** Removes [o] from every entry, dropping the entries that end up without a value. */
fun removeIfValueMatches(gr: MultiValueMap, o: Any?) {
	// Walks the map's metadata words directly. Each Long covers a group of slots whose entries sit
	// at index (i shl 3) + j in values, one byte per slot.
	val metadata = gr.metadata
	val lastIndex = metadata.size - 2
	if (lastIndex >= 0) {
		var i = 0
		while (true) {
			var slot = metadata[i]
			// A group whose metadata word fails this mask test is skipped without looking at its
			// individual slots.
			if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
				// number of slots in this group, fewer in the last one
				val count = 8 - ((i - lastIndex).inv() ushr 31)
				// For i below lastIndex, (i - lastIndex).inv() is non-negative and count is 8. At
				// i == lastIndex it is -1, ushr 31 gives 1, so only 7 slots are scanned before the
				// method returns.
				for (j in 0 until count) {
					// A low byte below 128 marks a slot to inspect; the shift at the end of each
					// pass moves to the next slot's byte.
					if ((0xffL and slot) < 128L) {
						val index = (i shl 3) + j
						val value = gr.values[index]
						val emptied: Boolean
						// A ValueSet loses o and its entry is removed only once the set is empty;
						// a single value is removed when it is the same instance as o.
						if (value is ValueSet) {
							value.remove(o)
							emptied = value.isEmpty()
						} else {
							emptied = value === o
						}
						if (emptied) {
							gr.removeValueAt(index)
						}
					}
					slot = slot shr 8
				}
				if (count != 8) {
					return
				}
			}
			if (i == lastIndex) {
				return
			}
			i++
		}
	}
}

/**
 * Math.round on a float rounds half up, so 1.5 becomes 2 and -1.5 becomes -1.
 */
fun FloatRect.toRoundedRect(): PixelRect {
	return PixelRect(
		Math.round(this.left), Math.round(this.top), Math.round(this.right),
		Math.round(this.bottom)
	)
}

/**
 * Returns false if either path is null, including when both are; otherwise it compares the two
 * normalizePath results.
 */
fun isSamePath(s: String?, s1: String?): Boolean =
	s?.let { s1?.let { normalizePath(s) == normalizePath(s1) } ?: false } ?: false

/**
 * Builds a new ComposableLambda on every access, wrapping the receiver in WrappedContent with tag
 * 1. SettingsCard uses it to adapt each slot lambda before passing it on.
 */
val BiCallback<*, *>.wrapAsCallback: ComposableLambda
	get() {
		val result = WrappedContent(this, 1.toByte())
		return ComposableLambda(-567064293, result, true)
	}

/**
 * Pairs with wrapThrowable: a FailureResult rethrows its stored exception, and any other value,
 * null included, returns normally.
 */
fun throwIfFailed(o: Any?) {
	if (o is FailureResult) throw o.exception
}

/**
 * Both Longs hold two 32-bit ints, high half first: l gives left and top, and l1 gives width and
 * height. Example: l = (10 shl 32) or 20 and l1 = (30 shl 32) or 40 give (10, 20, 40, 60). The low
 * half goes through toInt, so a negative value stored there comes back negative.
 */
fun makeIntRect(l: Long, l1: Long): PixelRect =
	PixelRect(
		(l shr 32).toInt(),
		(l and 0xFFFFFFFFL).toInt(),
		(l1 shr 32).toInt() + (l shr 32).toInt(),
		(l1 and 0xFFFFFFFFL).toInt() + (l and 0xFFFFFFFFL).toInt()
	)

/**
 * Shows one switch row bound to a SettingsStore. The checked state and lock flag are read on each
 * composition, and the change callback is rebuilt when changedInstance reports a different store
 * or on first composition.
 */
fun LockTaskHomeSetting(changed: Int, composer: ComposeContext) {
	composer.startRestartGroup(315692679)
	// The body runs only when shouldExecute allows it; otherwise skipToGroupEnd keeps the
	// previously emitted content.
	if (composer.shouldExecute(changed and 1, changed != 0)) {
		val context = composer.consume(LocalContext) as Context
		val ys = SettingsStore(context)
		val title = ResourceStrings.string(2131624044, composer)
		val summary = ResourceStrings.string(2131624412, composer)
		val checked = ys.lockTaskHomeEnabled()
		val locked = ys.isLocked("device.owner.lock_task_feature.home")
		val settingsChanged = composer.changedInstance(ys)
		var onCheckedChange = composer.rememberedValue()
		// rememberedValue returns ComposerSlots.EMPTY on first composition. Remembered slots are
		// read in call order, so these blocks must keep their order from one composition to the
		// next.
		if (settingsChanged || onCheckedChange === ComposerSlots.EMPTY) {
			onCheckedChange = SettingsToggleLambdas(ys, 1.toByte())
			composer.updateRememberedValue(onCheckedChange)
		}
		SettingRows.switchRow(
			title, summary, checked, "device.owner.lock_task_feature.home", locked,
			onCheckedChange as ValueCallback, null, null, composer, 3072, 192
		)
	} else {
		composer.skipToGroupEnd()
	}
	// The ?. leaves no block stored when endRestartGroup returns null.
	composer.endRestartGroup()?.updateBlock = GroupRestarter(changed, 22.toByte())
}

/**
 * Number row for the keep-alive value. The store comes from the first remembered slot, created
 * through createSettingsStore while that slot is still empty.
 */
fun MqttKeepAliveSetting(changed: Int, composer: ComposeContext) {
	composer.startRestartGroup(1459581072)
	if (composer.shouldExecute(changed and 1, changed != 0)) {
		val context = composer.consume(LocalContext) as Context
		val remembered = composer.rememberedValue()
		val empty = ComposerSlots.EMPTY
		val ys = (if (remembered === empty) ComposeSupport.createSettingsStore(context, composer) else remembered) as SettingsStore
		val title = ResourceStrings.string(2131624153, composer)
		val summary = ResourceStrings.string(2131624428, composer)
		val unit = ResourceStrings.string(2131624711, composer)
		val keepAlive = ys.keepAlive()
		val locked = ys.isLocked("mqtt.connection.keep_alive")
		val settingsChanged = composer.changedInstance(ys)
		var onValueChange = composer.rememberedValue()
		if (settingsChanged || onValueChange === empty) {
			onValueChange = SettingsToggleLambdas(ys, 16.toByte())
			composer.updateRememberedValue(onValueChange)
		}
		SettingWidgets.numberRow(
			title, summary, unit, keepAlive, "mqtt.connection.keep_alive", locked, 0, 65535, null,
			onValueChange as ValueCallback, null, composer, 14180352, 0, 2816
		)
	} else {
		composer.skipToGroupEnd()
	}
	composer.endRestartGroup()?.updateBlock = MqttRowRestarter(changed, 10.toByte())
}

/**
 * Follows MqttKeepAliveSetting step by step; only the resource strings, the setting key, the value
 * read, the upper number given to numberRow and the restart tag differ.
 */
fun MqttPacketSizeSetting(changed: Int, composer: ComposeContext) {
	composer.startRestartGroup(1468225611)
	if (composer.shouldExecute(changed and 1, changed != 0)) {
		val context = composer.consume(LocalContext) as Context
		val remembered = composer.rememberedValue()
		val empty = ComposerSlots.EMPTY
		val ys = (if (remembered === empty) ComposeSupport.createSettingsStore(context, composer) else remembered) as SettingsStore
		val title = ResourceStrings.string(2131624182, composer)
		val summary = ResourceStrings.string(2131624441, composer)
		val unit = ResourceStrings.string(2131624700, composer)
		val packetSize = ys.sendMaximumPacketSize()
		val locked = ys.isLocked("mqtt.restrictions.send_maximum_packet_size")
		val settingsChanged = composer.changedInstance(ys)
		var onValueChange = composer.rememberedValue()
		if (settingsChanged || onValueChange === empty) {
			onValueChange = SettingsToggleLambdas(ys, 28.toByte())
			composer.updateRememberedValue(onValueChange)
		}
		SettingWidgets.numberRow(
			title, summary, unit, packetSize, "mqtt.restrictions.send_maximum_packet_size", locked, 0, 268435460,
			null, onValueChange as ValueCallback, null, composer, 14180352, 0, 2816
		)
	} else {
		composer.skipToGroupEnd()
	}
	composer.endRestartGroup()?.updateBlock = MqttRowRestarter(changed, 24.toByte())
}

/**
 * Text row for the request topic. The summary is formatted with the literal names APP_INSTANCE_ID
 * and USERNAME as its arguments.
 */
fun MqttSubscribeSetting(changed: Int, composer: ComposeContext) {
	composer.startRestartGroup(-214190451)
	if (composer.shouldExecute(changed and 1, changed != 0)) {
		val context = composer.consume(LocalContext) as Context
		val remembered = composer.rememberedValue()
		val empty = ComposerSlots.EMPTY
		val ys = (if (remembered === empty) ComposeSupport.createSettingsStore(context, composer) else remembered) as SettingsStore
		val title = ResourceStrings.string(2131624197, composer)
		val summary = ResourceStrings.formatted(2131624455, arrayOf<Any>("APP_INSTANCE_ID", "USERNAME"), composer)
		val hint = ResourceStrings.string(2131624721, composer)
		val topic = ys.subscribeRequestTopic()
		val locked = ys.isLocked("mqtt.subscribe.request.topic")
		var inputFilter = composer.rememberedValue()
		// The input filter and the validator are remembered once with no key, so they are never
		// rebuilt; only the value-change callback follows the store instance.
		if (inputFilter === empty) {
			inputFilter = InputLambdas(25.toByte())
			composer.updateRememberedValue(inputFilter)
		}
		val filter = inputFilter as ValueCallback
		val settingsChanged = composer.changedInstance(ys)
		var onValueChange = composer.rememberedValue()
		if (settingsChanged || onValueChange === empty) {
			onValueChange = SettingsUpdateLambdas(ys, 13.toByte())
			composer.updateRememberedValue(onValueChange)
		}
		val valueChange = onValueChange as ValueCallback
		var validator = composer.rememberedValue()
		if (validator === empty) {
			validator = InputLambdas(26.toByte())
			composer.updateRememberedValue(validator)
		}
		ListWidgets.textRow(
			title, summary, hint, topic, false, null, "mqtt.subscribe.request.topic", locked, null, filter, null,
			valueChange, null, false, validator as ValueCallback, null, null, null, composer, 806903808, 196608, 488736
		)
	} else {
		composer.skipToGroupEnd()
	}
	composer.endRestartGroup()?.updateBlock = MqttTopicRestarter(changed, 9.toByte())
}

/**
 * Switch row for the will-retain flag, using the same remembered-store and callback pattern as the
 * MQTT number rows.
 */
fun MqttWillRetainSetting(changed: Int, composer: ComposeContext) {
	composer.startRestartGroup(1539100830)
	if (composer.shouldExecute(changed and 1, changed != 0)) {
		val context = composer.consume(LocalContext) as Context
		val remembered = composer.rememberedValue()
		val empty = ComposerSlots.EMPTY
		val ys = (if (remembered === empty) ComposeSupport.createSettingsStore(context, composer) else remembered) as SettingsStore
		val title = ResourceStrings.string(2131624211, composer)
		val summary = ResourceStrings.string(2131624469, composer)
		val locked = ys.isLocked("mqtt.will.retain")
		val checked = ys.willRetain()
		val settingsChanged = composer.changedInstance(ys)
		var onCheckedChange = composer.rememberedValue()
		if (settingsChanged || onCheckedChange === empty) {
			onCheckedChange = SettingsUpdateLambdas(ys, 26.toByte())
			composer.updateRememberedValue(onCheckedChange)
		}
		SettingRows.switchRow(
			title, summary, checked, "mqtt.will.retain", locked, onCheckedChange as ValueCallback, null, null,
			composer, 3072, 192
		)
	} else {
		composer.skipToGroupEnd()
	}
	composer.endRestartGroup()?.updateBlock = MqttTopicRestarter(changed, 23.toByte())
}

/**
 * Provides a dismiss handler and an indication to the content bc. A remembered state starting at
 * null backs a dismiss action, and rememberUpdated keeps the provided handler tied to the latest
 * action.
 */
fun SettingsItem(oe: ComposeModifier, bc: ComposableLambda, composer: ComposeContext, changed: Int) {
	composer.startRestartGroup(790527681)
	// When the 0x6 bits of changed are zero, oe's change state is computed here as 4 (changed) or
	// 2 (unchanged); the 0x30 bits do the same for bc with 32 or 16.
	var dirty = if ((changed and 6) == 0) (if (composer.changed(oe)) 4 else 2) or changed else changed
	if ((changed and 0x30) == 0) {
		dirty = dirty or (if (composer.changedInstance(bc)) 32 else 16)
	}
	// Masking with 0x13 keeps bits 0, 1 and 4. The result equals 18 only when both checks gave
	// their unchanged values (2 and 16) and bit 0 is clear; that is the case where shouldExecute
	// gets false as its second argument.
	if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
		var remembered = composer.rememberedValue()
		val empty = ComposerSlots.EMPTY
		if (remembered === empty) {
			// Created once and kept in its slot; the dismiss action and ProvidedContentLambdas
			// both receive this same state.
			val state = SnapshotState(null, SharedLambdas.structuralPolicy)
			composer.updateRememberedValue(state)
			remembered = state
		}
		val mr = remembered as MutableValue
		var onDismiss = composer.rememberedValue()
		if (onDismiss === empty) {
			onDismiss = StateLambdas(mr, 18.toByte())
			composer.updateRememberedValue(onDismiss)
		}
		val sc = onDismiss as Action
		val defaults = IndicationProviders.defaults
		val indication = ThemeDefaults.rememberIndication(InteractionTokens.DEFAULT, composer, 6)
		val latestDismiss = ComposeHelpers.rememberUpdated(sc, composer, 2)
		// ConditionalSettingsItem reads these two locals to decide which of its paths to take.
		CoreComposables.provideLocals(
			arrayOf<LocalBinding>(
				ContentLocals.dismissHandler.provides(latestDismiss),
				ContentLocals.indication.provides(indication)
			),
			ComposeLambdaSupport.rememberComposable(
				1070596993,
				ProvidedContentLambdas(oe, mr, bc, indication, sc, 1.toByte()),
				composer
			),
			composer,
			56
		)
	} else {
		composer.skipToGroupEnd()
	}
	composer.endRestartGroup()?.updateBlock = ModifierContentRestarter(oe, bc, changed, 3.toByte())
}

/**
 * Picks one of four paths depending on which of the two locals are already provided. Both present
 * lays out bc directly in a box; only indication adds a dismiss handler; only a dismiss handler
 * adds indication; neither delegates to SettingsItem. Each path sits in its own replace group with
 * a distinct key.
 */
fun ConditionalSettingsItem(oe: ComposeModifier, bc: ComposableLambda, composer: ComposeContext, changed: Int) {
	composer.startRestartGroup(155925518)
	// Here oe's change state is always computed, without first testing the changed bits.
	val dirty = (if (composer.changed(oe)) 4 else 2) or changed
	if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
		val hasIndication = composer.consume(ContentLocals.indication) != null
		val hasDismissHandler = composer.consume(ContentLocals.dismissHandler) != null
		if (hasIndication) {
			if (hasDismissHandler) {
				composer.startReplaceGroup(-1977156178)
				val measurePolicy = BoxPolicies.rememberMeasurePolicy(Alignments.topStart, true)
				val keyHash = CompositeKeys.hashOf(composer.compoundKeyHash)
				val localMap = composer.currentLocalMap()
				val modifier = LayoutHelpers.materializeModifier(composer, oe)
				val factory = NodeSetters.constructor
				// Node emission pattern used throughout the file: create the node when inserting,
				// otherwise reuse the existing one, then apply measure policy, locals, key hash
				// and modifier before emitting children. The key hash is rewritten only when
				// inserting or when it differs from the remembered one.
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(factory)
				} else {
					composer.useNode()
				}
				NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
				NodeUpdater.set(composer, NodeSetters.setLocalMap, localMap)
				val setKeyHash = NodeSetters.setCompositeKeyHash
				if (composer.inserting || !ComposeCommon.areEqual(composer.rememberedValue(), keyHash)) {
					ComposeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
				}
				NodeUpdater.set(composer, NodeSetters.setModifier, modifier)
				bc.invoke(composer, 6)
				// endGroup(true) closes the node and endGroup(false) closes the replace group;
				// these calls must mirror the starts above.
				composer.endGroup(true)
				composer.endGroup(false)
			} else {
				composer.startReplaceGroup(-1976965962)
				// dirty and 0x7e forwards the parameter bits and drops bit 0.
				ComposeHelpers.provideDismissHandler(oe, bc, composer, dirty and 0x7e)
				composer.endGroup(false)
			}
		} else if (hasDismissHandler) {
			composer.startReplaceGroup(-1976815178)
			IndicationProviders.provideIndication(oe, bc, composer, dirty and 0x7e)
			composer.endGroup(false)
		} else {
			composer.startReplaceGroup(-1976684761)
			SettingsItem(oe, bc, composer, dirty and 0x7e)
			composer.endGroup(false)
		}
	} else {
		composer.skipToGroupEnd()
	}
	composer.endRestartGroup()?.updateBlock = ProviderContentRestarter(oe, bc, changed, 0.toByte())
}

/**
 * Switch row for refresh on screen wake, using the same remembered-store and callback pattern as
 * the MQTT rows.
 */
fun WebRefreshSetting(changed: Int, composer: ComposeContext) {
	composer.startRestartGroup(-290589852)
	if (composer.shouldExecute(changed and 1, changed != 0)) {
		val context = composer.consume(LocalContext) as Context
		val remembered = composer.rememberedValue()
		val empty = ComposerSlots.EMPTY
		val ys = (if (remembered === empty) ComposeSupport.createSettingsStore(context, composer) else remembered) as SettingsStore
		val title = ResourceStrings.string(2131625179, composer)
		val summary = ResourceStrings.string(2131624476, composer)
		val checked = ys.refreshOnScreenWake()
		val locked = ys.isLocked("web_lifecycle.refresh_on_screen_wake")
		val settingsChanged = composer.changedInstance(ys)
		var onCheckedChange = composer.rememberedValue()
		if (settingsChanged || onCheckedChange === empty) {
			onCheckedChange = WebSettingsLambdas(ys, 4.toByte())
			composer.updateRememberedValue(onCheckedChange)
		}
		SettingRows.switchRow(
			title, summary, checked, "web_lifecycle.refresh_on_screen_wake", locked,
			onCheckedChange as ValueCallback, null, null, composer, 3072, 192
		)
	} else {
		composer.skipToGroupEnd()
	}
	composer.endRestartGroup()?.updateBlock = WebRowRestarter(changed, 5.toByte())
}

/**
 * Walks the node chain from its head to the first SemanticsMarker. It only examines links with
 * kind bit 8 and stops once a link's childKinds shows no later link has that bit. The marker's
 * node, z, d and the collapsed semantics, or a new empty SemanticsConfig when there are none, form
 * the result.
 */
fun findDelegateNode(d: LayoutTreeNode, z: Boolean): SemanticsNodeInfo {
	var link: NodeLink? = d.nodeChain.head as NodeLink
	var found: NodeLink? = null
	// The whole search is skipped when childKinds of the head shows no link carrying kind bit 8.
	if ((link!!.childKinds and 8) != 0) {
		outer@ while (link != null) {
			if ((link.kinds and 8) != 0) {
				var current: NodeLink? = link
				var stack: ObjectVector? = null
				while (current != null) {
					if (current is SemanticsMarker) {
						found = current
						break@outer
					}
					// A DelegatingLink's delegates with kind bit 8 are visited depth first. A
					// single one replaces current in place; with several, current and each further
					// one are pushed onto a vector created with 16 slots.
					if ((current.kinds and 8) != 0 && current is DelegatingLink) {
						var delegate: NodeLink? = current.firstDelegate
						var count = 0
						while (delegate != null) {
							if ((delegate.kinds and 8) != 0) {
								count++
								if (count == 1) {
									current = delegate
								} else {
									if (stack == null) {
										stack = ObjectVector(arrayOfNulls<NodeLink>(16))
									}
									if (current != null) {
										stack.add(current)
										current = null
									}
									stack.add(delegate)
								}
							}
							delegate = delegate.child
						}
						if (count == 1) {
							continue
						}
					}
					// pop supplies the next pending link; when it yields null the inner loop ends
					// and the walk moves on to the next link in the chain.
					current = ComposeHelpers.pop(stack)
				}
			}
			if ((link.childKinds and 8) == 0) {
				break
			}
			link = link.child
		}
	}
	val marker = found!! as SemanticsMarker
	val node = (marker as NodeLink).node
	val kx = d.collapsedSemantics()
	val kx1 = kx ?: SemanticsConfig()
	return SemanticsNodeInfo(node, z, d, kx1)
}

/**
 * Lays out the settings screen. An outer column with background and padding holds the header for
 * rt and a divider; an inner vertically scrolling column holds nine setting rows and a 16-unit
 * spacer.
 */
fun SettingsSection(rt: ScreenNavigator, composer: ComposeContext, changed: Int) {
	composer.startRestartGroup(-1375638312)
	val dirty = (if (composer.changedInstance(rt)) 4 else 2) or changed
	// Only rt's bit pair is checked: the body is skipped when it reports unchanged (2) and bit 0
	// is clear.
	if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
		val fill: FillElement = androidx.compose.foundation.layout.b.c
		val insetsCache = InsetsHolder.cache
		val screenModifier = androidx.compose.foundation.layout.a.l(
			androidx.compose.foundation.layout.a.m(
				ComposeHelpers.background(fill, AppTheme.colors(composer).background),
				0.0f, 4.0f, 0.0f, 0.0f, 13
			),
			16.0f, 0.0f, 2
		)
		val arrangement = LayoutDefaults.top
		val alignment = Alignments.columnStart
		val columnPolicy = ColumnPolicies.measurePolicy(arrangement, alignment, composer, 0)
		val keyHash = CompositeKeys.hashOf(composer.compoundKeyHash)
		val localMap = composer.currentLocalMap()
		val modifier = LayoutHelpers.materializeModifier(composer, screenModifier)
		val factory = NodeSetters.constructor
		// Same node emission pattern as in ConditionalSettingsItem, used for the outer column.
		composer.startReusableNode()
		if (composer.inserting) {
			composer.createNode(factory)
		} else {
			composer.useNode()
		}
		val setMeasurePolicy = NodeSetters.setMeasurePolicy
		NodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
		val setLocalMap = NodeSetters.setLocalMap
		NodeUpdater.set(composer, setLocalMap, localMap)
		val setKeyHash = NodeSetters.setCompositeKeyHash
		if (composer.inserting || !ComposeCommon.areEqual(composer.rememberedValue(), keyHash)) {
			ComposeSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
		}
		val setModifier = NodeSetters.setModifier
		NodeUpdater.set(composer, setModifier, modifier)
		// dirty and 0xe forwards rt's change bits to the header.
		SettingWidgets.screenHeader(
			rt, ResourceStrings.string(2131624515, composer), false, null, null, null, composer, dirty and 0xe, 60
		)
		Dividers.horizontalDivider(null, composer, 0)
		val scrollModifier = ListWidgets.verticalScroll(fill, ListWidgets.rememberScrollState(composer))
		val innerPolicy = ColumnPolicies.measurePolicy(arrangement, alignment, composer, 0)
		val innerKeyHash = CompositeKeys.hashOf(composer.compoundKeyHash)
		val innerLocalMap = composer.currentLocalMap()
		val innerModifier = LayoutHelpers.materializeModifier(composer, scrollModifier)
		composer.startReusableNode()
		if (composer.inserting) {
			composer.createNode(factory)
		} else {
			composer.useNode()
		}
		NodeUpdater.set(composer, setMeasurePolicy, innerPolicy)
		NodeUpdater.set(composer, setLocalMap, innerLocalMap)
		if (composer.inserting || !ComposeCommon.areEqual(composer.rememberedValue(), innerKeyHash)) {
			ComposeSupport.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
		}
		NodeUpdater.set(composer, setModifier, innerModifier)
		Borders.settingRow(0, composer)
		ThemeDefaults.settingRow(0, composer)
		ExtraRows.settingRow(0, composer)
		ComposeCommon.settingRow(0, composer)
		MoreRows.settingRow(0, composer)
		LayoutHelpers.settingRow(0, composer)
		LayoutDefaults.settingRow(0, composer)
		EffectHelpers.settingRow(0, composer)
		LayoutHelpers.lastSettingRow(0, composer)
		Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(EmptyModifier.INSTANCE, 16.0f))
		// The first endGroup(true) closes the scrolling column and the second closes the outer
		// column.
		composer.endGroup(true)
		composer.endGroup(true)
	} else {
		composer.skipToGroupEnd()
	}
	composer.endRestartGroup()?.updateBlock = ScreenRestarter(rt, changed, 7.toByte())
}

/**
 * Log viewer screen. Remembered slots hold the search text, a menu toggle, a coroutine scope, a
 * LogList seeded once from LogBuffer.entries, and a derived state that filters those logs by
 * search and toggle. The filtered value decides between a centred empty message and a lazy list. A
 * clear button sits at the bottom centre of the enclosing box.
 */
fun LogListScreen(rt: ScreenNavigator, composer: ComposeContext, changed: Int) {
	composer.startRestartGroup(-1016010046)
	val dirty = changed or (if (composer.changedInstance(rt)) 4 else 2)
	if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
		val context = composer.consume(LocalContext) as Context
		var rememberedSearch = composer.rememberedValue()
		val empty = ComposerSlots.EMPTY
		if (rememberedSearch === empty) {
			rememberedSearch = SettingWidgets.mutableStateOf(TextInputValue("", 6, 0L))
			composer.updateRememberedValue(rememberedSearch)
		}
		val mr = rememberedSearch as MutableValue
		var rememberedMenu = composer.rememberedValue()
		if (rememberedMenu === empty) {
			rememberedMenu = SettingWidgets.mutableStateOf(false)
			composer.updateRememberedValue(rememberedMenu)
		}
		val mr1 = rememberedMenu as MutableValue
		// A new formatter using the default locale is built on every composition.
		val format = SimpleDateFormat("yyyy/MM/dd h:mm:ss a", Locale.getDefault())
		val actions = composer.consume(UiLocals.platformActions) as PlatformActions
		var rememberedScope = composer.rememberedValue()
		if (rememberedScope === empty) {
			rememberedScope = EffectHelpers.createScope(composer)
			composer.updateRememberedValue(rememberedScope)
		}
		val scope = rememberedScope as UiScope
		var rememberedLogs = composer.rememberedValue()
		if (rememberedLogs === empty) {
			val logs = LogList()
			rememberedLogs = logs
			val buffer = LogBuffer.entries
			// The buffer is copied while its monitor is held, and only on first composition, when
			// the LogList slot is still empty.
			val snapshot = synchronized(buffer) {
				CollectionHelpers.toList(buffer)
			}
			logs.addAll(EntryCollection(snapshot))
			composer.updateRememberedValue(rememberedLogs)
		}
		val logs = rememberedLogs as LogList
		val effectKey = Unit
		var rememberedEffect = composer.rememberedValue()
		if (rememberedEffect === empty) {
			// The effect lambda is remembered once with logs, and launchedEffect is keyed on Unit,
			// so its key never changes.
			rememberedEffect = LogEffectLambdas(logs, null, 1.toByte())
			composer.updateRememberedValue(rememberedEffect)
		}
		EffectHelpers.launchedEffect(composer, rememberedEffect as BiCallback<*, *>, effectKey)
		var rememberedFiltered = composer.rememberedValue()
		if (rememberedFiltered === empty) {
			// The filter lambda receives logs plus the search and toggle states, and
			// derivedStateOf wraps it once on first composition.
			rememberedFiltered = DerivedStates.derivedStateOf(FilterLambdas(logs, mr, mr1, 1.toByte()))
			composer.updateRememberedValue(rememberedFiltered)
		}
		val filtered = rememberedFiltered as ComputedState
		val base = EmptyModifier.INSTANCE
		val fill: FillElement = androidx.compose.foundation.layout.b.c
		val insetsCache = InsetsHolder.cache
		val screenModifier = androidx.compose.foundation.layout.a.l(
			androidx.compose.foundation.layout.a.m(
				ComposeHelpers.background(fill, AppTheme.colors(composer).background),
				0.0f, 4.0f, 0.0f, 0.0f, 13
			),
			16.0f, 0.0f, 2
		)
		val boxPolicy = BoxPolicies.rememberMeasurePolicy(Alignments.topStart, false)
		val boxKeyHash = CompositeKeys.hashOf(composer.compoundKeyHash)
		val boxLocalMap = composer.currentLocalMap()
		val boxModifier = LayoutHelpers.materializeModifier(composer, screenModifier)
		val factory = NodeSetters.constructor
		composer.startReusableNode()
		if (composer.inserting) {
			composer.createNode(factory)
		} else {
			composer.useNode()
		}
		val setMeasurePolicy = NodeSetters.setMeasurePolicy
		NodeUpdater.set(composer, setMeasurePolicy, boxPolicy)
		val setLocalMap = NodeSetters.setLocalMap
		NodeUpdater.set(composer, setLocalMap, boxLocalMap)
		val setKeyHash = NodeSetters.setCompositeKeyHash
		if (composer.inserting || !ComposeCommon.areEqual(composer.rememberedValue(), boxKeyHash)) {
			ComposeSupport.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
		}
		val setModifier = NodeSetters.setModifier
		NodeUpdater.set(composer, setModifier, boxModifier)
		val columnPolicy = ColumnPolicies.measurePolicy(LayoutDefaults.top, Alignments.columnStart, composer, 0)
		val columnKeyHash = CompositeKeys.hashOf(composer.compoundKeyHash)
		val columnLocalMap = composer.currentLocalMap()
		val columnModifier = LayoutHelpers.materializeModifier(composer, fill)
		composer.startReusableNode()
		if (composer.inserting) {
			composer.createNode(factory)
		} else {
			composer.useNode()
		}
		NodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
		NodeUpdater.set(composer, setLocalMap, columnLocalMap)
		if (composer.inserting || !ComposeCommon.areEqual(composer.rememberedValue(), columnKeyHash)) {
			ComposeSupport.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
		}
		NodeUpdater.set(composer, setModifier, columnModifier)
		SettingWidgets.screenHeader(
			rt, ResourceStrings.string(2131624509, composer), false, null, null, null, composer, dirty and 0xe, 60
		)
		Dividers.horizontalDivider(null, composer, 0)
		val searchRowModifier = androidx.compose.foundation.layout.b.e(
			androidx.compose.foundation.layout.b.g(base, 50.0f), 1.0f
		)
		// Items in the search row are spaced 4 units apart and centred on the row's alignment.
		val rowArrangement = SpacedArrangement(4.0f, LayoutLambdas(3.toByte()))
		val rowAlignment = Alignments.rowCenter
		val rowPolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 54)
		val rowKeyHash = CompositeKeys.hashOf(composer.compoundKeyHash)
		val rowLocalMap = composer.currentLocalMap()
		val rowModifier = LayoutHelpers.materializeModifier(composer, searchRowModifier)
		composer.startReusableNode()
		if (composer.inserting) {
			composer.createNode(factory)
		} else {
			composer.useNode()
		}
		NodeUpdater.set(composer, setMeasurePolicy, rowPolicy)
		NodeUpdater.set(composer, setLocalMap, rowLocalMap)
		if (composer.inserting || !ComposeCommon.areEqual(composer.rememberedValue(), rowKeyHash)) {
			ComposeSupport.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
		}
		NodeUpdater.set(composer, setModifier, rowModifier)
		// The field shows the plain text of the remembered TextInputValue; TextChangeLambdas
		// receives the same state mr.
		val query = (mr.value as TextInputValue).annotated.text
		val colorsLocal = ThemeLocals.colorScheme
		val cursorBrush = SolidBrush((composer.consume(colorsLocal) as ColorPalette).primary)
		val baseStyle = composer.consume(TextComponents.localStyle) as TextStyleSpec
		val textColor = (composer.consume(colorsLocal) as ColorPalette).onSurface
		val typographyLocal = TypographyLocals.typography
		val fieldStyle = TextStyleSpec.copyOf(
			baseStyle, textColor, (composer.consume(typographyLocal) as TypeScale).body.span.fontSize,
			null, null, null, 0L, 0L, null, 16777212
		)
		val fieldModifier = androidx.compose.foundation.layout.b.g(LayoutWeightElement(1.0f, true), 43.0f)
		var onQueryChange = composer.rememberedValue()
		if (onQueryChange === empty) {
			onQueryChange = TextChangeLambdas(mr, 29.toByte())
			composer.updateRememberedValue(onQueryChange)
		}
		ComposeLambdaSupport.textField(
			query, onQueryChange as ValueCallback, fieldModifier, false, false, fieldStyle, null, null, true, 0, 0,
			null, null, null, cursorBrush,
			ComposeLambdaSupport.rememberComposable(-835204987, SearchDecorationLambdas(logs, mr, 1.toByte()), composer),
			composer, 100663344, 16088
		)
		val buttonShape = RoundedShapes.of(12.0f)
		val menuButtonModifier = Borders.border(
			androidx.compose.ui.graphics.a.c(VerticalAlignElement(rowAlignment), 0.9f, 0.9f, 0.0f, null, 524284),
			1.0f,
			Colors.withAlpha(0.5f, (composer.consume(colorsLocal) as ColorPalette).onSurface),
			(composer.consume(ShapeLocals.shapes) as ShapeSet).small
		)
		var onMenuClick = composer.rememberedValue()
		if (onMenuClick === empty) {
			onMenuClick = ToggleLambdas(mr1, 24.toByte())
			composer.updateRememberedValue(onMenuClick)
		}
		ClickableSurfaces.iconButton(
			onMenuClick as Action, menuButtonModifier, false, null, buttonShape,
			ComposeLambdaSupport.rememberComposable(1485366532, IconContentLambdas(mr1, 16.toByte()), composer),
			composer, 1572870, 28
		)
		composer.endGroup(true)
		LineDividers.divider(
			androidx.compose.foundation.layout.a.l(base, 0.0f, 8.0f, 1), DividerDefaults.thickness,
			ThemeLocals.colorOf(ComposeCommon.dividerColorToken, composer), composer, 6, 0
		)
		// Reading filtered.value here makes this branch depend on the derived state, so each new
		// filtered result is checked against the empty case.
		if ((filtered.value as List<*>).isEmpty()) {
			composer.startReplaceGroup(-1993087874)
			val emptyModifier = androidx.compose.foundation.layout.a.j(
				ComposeSupport.listArea(androidx.compose.foundation.layout.b.e(base, 1.0f)),
				16.0f
			)
			val centerPolicy = BoxPolicies.rememberMeasurePolicy(Alignments.center, false)
			val emptyKeyHash = CompositeKeys.hashOf(composer.compoundKeyHash)
			val emptyLocalMap = composer.currentLocalMap()
			val emptyBoxModifier = LayoutHelpers.materializeModifier(composer, emptyModifier)
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(factory)
			} else {
				composer.useNode()
			}
			NodeUpdater.set(composer, setMeasurePolicy, centerPolicy)
			NodeUpdater.set(composer, setLocalMap, emptyLocalMap)
			if (composer.inserting || !ComposeCommon.areEqual(composer.rememberedValue(), emptyKeyHash)) {
				ComposeSupport.updateCompositeKeyHash(emptyKeyHash, composer, emptyKeyHash, setKeyHash)
			}
			NodeUpdater.set(composer, setModifier, emptyBoxModifier)
			val emptyText = ResourceStrings.string(2131624876, composer)
			val emptyStyle = (composer.consume(typographyLocal) as TypeScale).label
			TextComponents.text(
				emptyText, null, (composer.consume(colorsLocal) as ColorPalette).secondaryText, 0L, null, null, 0L,
				null, 0L, 0, false, 0, 0, emptyStyle, composer, 0, 0, 131066
			)
			composer.endGroup(true)
			composer.endGroup(false)
		} else {
			composer.startReplaceGroup(-1992525100)
			val listModifier = ComposeSupport.listArea(androidx.compose.foundation.layout.b.e(base, 1.0f))
			// The item content lambda is rebuilt on first composition and whenever any of scope,
			// actions, context or format is a different instance.
			val inputsChanged = composer.changedInstance(scope) or composer.changedInstance(actions) or
				composer.changedInstance(context) or composer.changedInstance(format)
			var itemContent = composer.rememberedValue()
			if (inputsChanged || itemContent === empty) {
				val content = LogItemLambdas(filtered, scope, actions, context, format, 1.toByte())
				composer.updateRememberedValue(content)
				itemContent = content
			}
			ListWidgets.lazyColumn(
				0, 510, null, null, null, composer, null, itemContent as ValueCallback, null, listModifier, null, false
			)
			composer.endGroup(false)
		}
		// The column ends with a 60-unit spacer; the clear button is emitted afterwards in the
		// box, aligned to bottom centre.
		Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(base, 60.0f))
		// Closes the column; the final endGroup(true) closes the box.
		composer.endGroup(true)
		val clearShape = RoundedShapes.of(12.0f)
		val clearPadding = ContentPadding(20.0f, 8.0f, 20.0f, 8.0f)
		val clearModifier = androidx.compose.foundation.layout.a.m(
			androidx.compose.foundation.layout.b.e(
				androidx.compose.foundation.layout.a.c(base, Alignments.bottomCenter), 1.0f
			),
			0.0f, 0.0f, 0.0f, 10.0f, 7
		)
		var onClear = composer.rememberedValue()
		if (onClear === empty) {
			onClear = ClearLogsLambdas(logs, 1.toByte())
			composer.updateRememberedValue(onClear)
		}
		// ClearLogsLambdas is remembered once with the same LogList that the effect and the filter
		// use.
		CoreComposables.button(
			onClear as Action, clearModifier, false, clearShape, null, null, clearPadding,
			ComposeHelpers.clearButtonContent, composer, 817889286, 372
		)
		composer.endGroup(true)
	} else {
		composer.skipToGroupEnd()
	}
	composer.endRestartGroup()?.updateBlock = ScreenRestarter(rt, changed, 23.toByte())
}

/**
 * Forwards to dialogContent after resolving defaults: bit 8 of i2 makes bc1 default to null, and
 * bit 0x2000 makes options default to DialogOptions(false, false, 7). Each slot lambda is adapted
 * through wrapAsCallback, and the resolved values are handed to CardRestarter.
 */
fun SettingsCard(
	sc: Action,
	bc: ComposableLambda,
	oe: ComposeModifier?,
	bc1: ComposableLambda?,
	id: BiCallback<*, *>?,
	bc2: ComposableLambda?,
	x: ShapeValue?,
	l: Long,
	l1: Long,
	l2: Long,
	l3: Long,
	xs: DialogOptions?,
	composer: ComposeContext,
	i: Int,
	i1: Int,
	i2: Int,
) {
	composer.startRestartGroup(2068826440)
	var dirty = if ((i and 6) == 0) (if (composer.changedInstance(sc)) 4 else 2) or i else i
	if ((i and 0x30) == 0) {
		dirty = dirty or (if (composer.changedInstance(bc)) 32 else 16)
	}
	// Bits 0x180 and 0x6000 are forced on without checking any parameter.
	var dirtyWithModifier = dirty or 0x180
	val defaultDismiss = i2 and 8
	var bc3 = bc1
	if (defaultDismiss != 0) {
		dirtyWithModifier = dirty or 0xd80
	} else if ((i and 0xc00) == 0) {
		dirtyWithModifier = dirtyWithModifier or (if (composer.changedInstance(bc1)) 2048 else 1024)
	}
	var dirty2 = dirtyWithModifier or 0x6000
	if ((0x30000 and i) == 0) {
		dirty2 = dirty2 or (if (composer.changedInstance(id)) 131072 else 65536)
	}
	if ((0x180000 and i) == 0) {
		dirty2 = dirty2 or (if (composer.changedInstance(bc2)) 1048576 else 524288)
	}
	if ((0xc00000 and i) == 0) {
		dirty2 = dirty2 or 0x400000
	}
	if ((0x6000000 and i) == 0) {
		dirty2 = dirty2 or 0x2000000
	}
	if ((0x30000000 and i) == 0) {
		dirty2 = dirty2 or 0x10000000
	}
	var dirty3 = i1 or 0x92
	val defaultOptions = i2 and 0x2000
	var options = xs
	if (defaultOptions != 0) {
		// 3218 is 0x92 or 0xc00: with options defaulted, i1 is replaced rather than merged.
		dirty3 = 3218
	} else if ((i1 and 0xc00) == 0) {
		dirty3 = dirty3 or (if (composer.changed(xs)) 2048 else 1024)
	}
	var containerColor = l
	var iconColor = l1
	var titleColor = l2
	var textColor = l3
	val modifier: ComposeModifier?
	val shape: ShapeValue?
	if (composer.shouldExecute(dirty2 and 1, (0x12492493 and dirty2) != 306783378 || (dirty3 and 0x493) != 1170)) {
		composer.startDefaults()
		val callDirty3: Int
		val callDirty2: Int
		// With bit 0 of i set and valid defaults, the caller's values are kept and the defaults
		// group is skipped; otherwise defaults are computed between startDefaults and endDefaults.
		if ((i and 1) != 0 && !composer.defaultsInvalid()) {
			composer.skipToGroupEnd()
			// 0x3fe.inv() clears bits 1 to 9, and 0x803fffff clears bits 22 to 30 of the second
			// flag word.
			callDirty3 = dirty3 and 0x3fe.inv()
			shape = x
			callDirty2 = dirty2 and 0x803fffff.toInt()
			modifier = oe
		} else {
			if (defaultDismiss != 0) {
				bc3 = null
			}
			shape = ShapeLocals.shapeOf(ThemeDefaults.dialogShape, composer)
			containerColor = ThemeLocals.colorOf(ThemeDefaults.dialogContainer, composer)
			iconColor = ThemeLocals.colorOf(ThemeDefaults.dialogIcon, composer)
			callDirty2 = dirty2 and 0x803fffff.toInt()
			titleColor = ThemeLocals.colorOf(ThemeDefaults.dialogTitle, composer)
			textColor = ThemeLocals.colorOf(ThemeDefaults.dialogText, composer)
			callDirty3 = dirty3 and 0x3fe.inv()
			val base = EmptyModifier.INSTANCE
			if (defaultOptions != 0) {
				options = DialogOptions(false, false, 7)
			}
			modifier = base
		}
		composer.endDefaults()
		SettingRows.dialogContent(
			sc, bc.wrapAsCallback, modifier, bc3?.wrapAsCallback, null, id?.wrapAsCallback,
			bc2?.wrapAsCallback, shape, containerColor, iconColor, titleColor, textColor, options, composer,
			callDirty2 and 0x7fc0038e, callDirty3 and 0x1ffe, 0
		)
	} else {
		composer.skipToGroupEnd()
		modifier = oe
		shape = x
	}
	composer.endRestartGroup()?.updateBlock = CardRestarter(
		sc, bc, modifier, bc3, id, bc2, shape, containerColor, iconColor, titleColor, textColor, options, i, i1, i2
	)
}

/**
 * Shows bc through dialogHost with the dismiss action sc; bit 2 of i1 makes options default to
 * DialogOptions(false, false, 7).
 */
fun SettingsGroup(
	sc: Action,
	xs: DialogOptions?,
	bc: ComposableLambda,
	composer: ComposeContext,
	i: Int,
	i1: Int,
) {
	composer.startRestartGroup(1820734074)
	var dirty = if ((i and 6) == 0) (if (composer.changedInstance(sc)) 4 else 2) or i else i
	val defaultOptions = i1 and 2
	if (defaultOptions != 0) {
		dirty = dirty or 0x30
	} else if ((i and 0x30) == 0) {
		dirty = dirty or (if (composer.changed(xs)) 32 else 16)
	}
	if ((i and 0x180) == 0) {
		dirty = dirty or (if (composer.changedInstance(bc)) 256 else 128)
	}
	var options = xs
	// Masking with 0x93 gives 146 only when all three checks gave their unchanged values (2, 16
	// and 128) and bit 0 is clear.
	if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
		if (defaultOptions != 0) {
			options = DialogOptions(false, false, 7)
		}
		LayoutHelpers.dialogHost(
			sc, options,
			ComposeLambdaSupport.rememberComposable(-2060619709, DialogContentLambdas(bc, 4.toByte()), composer),
			composer, (dirty and 0xe) or 0x180 or (dirty and 0x70)
		)
	} else {
		composer.skipToGroupEnd()
	}
	composer.endRestartGroup()?.updateBlock = GroupCardRestarter(sc, options, bc, i, i1)
}

/**
 * Packs f's raw bits into the high 32 bits and f1's into the low 32; masking f1 keeps its sign
 * from spreading into the high half. Example: 1.0f and 2.0f give 0x3F80000040000000.
 */
fun packFloats(f: Float, f1: Float): Long {
	val packed = (f.toRawBits().toLong() shl 32) or (f1.toRawBits().toLong() and 0xffffffffL)
	val unspecified = PackedOffsets.unspecified
	return packed
}

/**
 * findInsertIndex returns the slot of an existing key, or the inverted free slot when the key is
 * absent: -6 means slot 5. A second distinct value turns a single entry into a ValueSet holding
 * both, a repeated identical instance stays single, and an existing ValueSet just gains the value.
 */
fun addToMultiMap(gr: MultiValueMap, key: Any?, value: Any?) {
	val index = gr.findInsertIndex(key)
	val isNew = index < 0
	val existing: Any? = if (isNew) null else gr.values[index]
	var stored = value
	// A new key has no existing value, so value is stored as it is.
	if (existing != null) {
		if (existing is ValueSet) {
			existing.add(value)
			stored = existing
		} else if (existing !== value) {
			val set = ValueSet()
			set.add(existing)
			set.add(value)
			stored = set
		} else {
			stored = existing
		}
	}
	if (isNew) {
		val slot = index.inv()
		gr.keys[slot] = key
		gr.values[slot] = stored
		return
	}
	gr.values[index] = stored
}

/**
 * Looks up the controller stored under the saved-state tag in the view model's closeables, reading
 * the map under the holder's lock. An unattached controller is attached to nw and s. If s is then
 * in a state other than INITIALIZED that compares below STARTED, a RecreationObserver is added and
 * the method returns; otherwise runOnNextRecreation runs at once.
 */
fun attachSavedStateController(wv: ViewModelHolder, nw: StateRegistry, s: LifecycleImpl) {
	val impl = wv.impl
	val closeable = synchronized(impl.lock as SyncLock) {
		(impl.closeables as LinkedHashMap<*, *>)["androidx.lifecycle.savedstate.vm.tag"] as AutoCloseable?
	}
	val controller = closeable as SavedStateController?
	if (controller != null && !controller.attached) {
		controller.attachToLifecycle(nw, s)
		val state = s.state
		if (state != LifecycleState.INITIALIZED && state.compareTo(LifecycleState.STARTED) < 0) {
			s.addObserver(RecreationObserver(s, nw, 1.toByte()))
			return
		}
		nw.runOnNextRecreation()
	}
}

fun newMultiValueMap(): MultiValueMap {
	val emptyMetadata = ScatterTables.emptyMetadata
	return MultiValueMap()
}

/**
 * Counterpart of throwIfFailed, which rethrows e.
 */
fun wrapThrowable(e: Throwable): FailureResult =
	FailureResult(e)

fun createFontResolver(context: Context): FontResolver {
	val loader = SharedLambdas(25.toByte())
	context.applicationContext
	// The weight adjustment comes from the API 31 helper on Android 12 and later and is 0 below
	// that.
	val adjustment = if (Build.VERSION.SDK_INT >= 31) Api31Helpers.INSTANCE.weightAdjustment(context) else 0
	val adjuster = WeightAdjuster(adjustment)
	return FontResolver(loader, adjuster)
}

/**
 * Reads a 16-bit length, then that many bytes. Returns null when fewer than 2 bytes, or fewer than
 * length bytes, remain. A length of 0 gives an empty array, not null.
 */
fun readLengthPrefixedBytes(t: BinaryBuffer): ByteArray? {
	if (t.readableBytes() < 2) {
		return null
	}
	val length = t.readUnsignedShort()
	if (t.readableBytes() < length) {
		return null
	}
	val bs = ByteArray(length)
	t.readBytes(bs)
	return bs
}

/**
 * i == 1 draws a circle of diameter f; any other value draws an f by f square. Both sit f1 from
 * the right edge and are vertically centred, with the size read as two packed floats. Example:
 * size 100 x 40, f = 10 and f1 = 4 give a circle centred at (91, 20) or a square whose top-left is
 * (86, 15).
 */
fun drawIndicator(lw: DrawScopeRef, i: Int, l: Long, f: Float, f1: Float) {
	if (i == 1) {
		val radius = f / 2.0f
		val centerX = Float.fromBits((lw.size() shr 32).toInt()) - radius - f1
		val centerY = Float.fromBits((lw.size() and 0xffffffffL).toInt()) / 2.0f
		ComposeSupport.drawCircle(
			lw, l, radius,
			(centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL),
			120
		)
		return
	}
	val left = Float.fromBits((lw.size() shr 32).toInt()) - f - f1
	val top = (Float.fromBits((lw.size() and 0xffffffffL).toInt()) - f) / 2.0f
	ComposeSupport.drawRect(
		lw, l,
		(left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL),
		(f.toRawBits().toLong() shl 32) or (f.toRawBits().toLong() and 0xffffffffL),
		120
	)
}

/** Emits every element of [j] to [i]; when [cancelOnFailure] is set the channel is cancelled afterwards. */
suspend fun collectWithCancellation(i: FlowSink, j: ChannelSource, cancelOnFailure: Boolean) {
	// A ThrowingSink fails before anything is read from j.
	if (i is ThrowingSink) {
		throw i.error
	}
	var failure: Throwable? = null
	try {
		for (element in j) {
			i.emit(element)
		}
	} catch (e: Throwable) {
		failure = e
		throw e
	} finally {
		// This also runs on success, when cancellation stays null. A CancellationException failure
		// is passed on as it is; any other failure is wrapped in a new one with the failure as its
		// cause.
		if (cancelOnFailure) {
			var cancellation: CancellationException? = null
			if (failure != null) {
				cancellation = failure as? CancellationException
				if (cancellation == null) {
					cancellation = CancellationException("Channel was consumed, consumer had failed")
					cancellation.initCause(failure)
				}
			}
			j.cancel(cancellation)
		}
	}
}

/**
 * Halves both packed float halves: (100f, 40f) becomes (50f, 20f).
 */
fun halfSize(l: Long): Long {
	val width = Float.fromBits((l shr 32).toInt()) / 2.0f
	val height = Float.fromBits((l and 0xffffffffL).toInt()) / 2.0f
	return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}

/**
 * isIdleNode on the parent decides for every child whether lookahead or measure info is collected;
 * the list is presized to the child count.
 */
fun childInfos(zu: LayoutInfoRef): ArrayList<Any?> {
	val d = (zu as CoordinatorImpl).layoutNode()
	val z = isIdleNode(d)
	val children = d.children() as ChildList
	val vector = children.vector as ObjectVector
	val result = ArrayList<Any?>(vector.size)
	val size = vector.size
	for (i in 0 until size) {
		val child = children[i] as LayoutTreeNode
		result.add(if (z) child.lookaheadInfo() else child.measureInfo())
	}
	return result
}

/**
 * Ordinal-keyed like modeLabelRes, so reordering MainTab changes which label each tab gets.
 */
fun tabLabelRes(tab: MainTab): Int =
	when (tab.ordinal) {
		0 -> 2131624280
		1 -> 2131624279
		2 -> 2131624281
		else -> {
			WhenErrors.noBranchMatched()
			0
		}
	}
