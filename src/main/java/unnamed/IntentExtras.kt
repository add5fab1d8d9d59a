package unnamed

import kotlin.Unit
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.BadParcelableException
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Spanned
import android.util.Log
import android.webkit.WebView
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import java.lang.reflect.InvocationTargetException
import java.text.BreakIterator
import java.util.ArrayList
import java.util.Arrays
import java.util.logging.Logger
import kotlin.coroutines.coroutineContext

/**
 * Only create() needs an implementation; every other member sits in the companion, is reached
 * without an instance and keeps no state of its own between calls.
 */
abstract class IntentExtras() {
    abstract fun create(): GeometryRect

    companion object {
        /**
         * On API 28 and later this delegates to HandlerCompat.b. Below that, the Handler(Looper, Callback,
         * boolean) constructor is not public, so it is reached by reflection with a null callback
         * and true as the third argument. Any lookup, access or instantiation failure logs and
         * falls back to a plain Handler(looper).
         */
        @JvmStatic @JvmName("createAsyncHandler")
        fun createHandler(looper: Looper): Handler = if (Build.VERSION.SDK_INT >= 28) {
            HandlerCompat.b(looper)
        } else {
            try {
                // getDeclaredConstructor also finds constructors that are not public, and
                // javaPrimitiveType supplies the primitive boolean parameter type. No
                // setAccessible call is made, so a constructor the caller may not access ends in
                // IllegalAccessException and the plain-Handler fallback.
                Handler::class
                    .java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    .newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                // The three lookup or access failures are handled alike: a warning under the
                // HandlerCompat tag and Handler(looper), so callers still get a handler on that
                // looper, only without the third constructor argument.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                Handler(looper)
            } catch (e: InvocationTargetException) {
                // InvocationTargetException wraps whatever the constructor itself threw.
                // RuntimeException and Error causes are rethrown unwrapped so callers see the real
                // type; any other cause, a null one included, is wrapped in a new
                // RuntimeException, so this branch never falls back to a plain Handler.
                val cause = e.cause
                if (cause is RuntimeException) throw cause
                if (cause is Error) throw cause
                throw RuntimeException(cause)
            }
        }

        /**
         * z94 and DistinctFlowImpl pass through unchanged, so repeated calls never nest DistinctFlowImpl inside DistinctFlowImpl.
         */
        fun wrapIfNeeded(flow: FlowRef): FlowRef = when (flow) {
            is z94 -> flow
            is DistinctFlowImpl -> flow
            else -> DistinctFlowImpl(flow)
        }

        /**
         * Splits source at commas outside /.../ sections, keeping backslashes in the pieces. A
         * slash opens a section only as the first character of a piece or right after a leading
         * '~'; inside a section the next unescaped slash closes it. Example: "a,/b,c/,~/d/" gives
         * ["a", "/b,c/", "~/d/"], while "a/b,c" gives ["a/b", "c"] because that slash is mid-piece
         * and opens nothing.
         */
        fun splitOutsideRegex(source: String): ArrayList<String>? {
            val result = ArrayList<String>()
            var start = 0
            var inRegex = false
            var escape = false
            for (i in source.indices) {
                val ch = source[i]
                when {
                    // The character after a backslash matches no rule, so "\," never splits and
                    // "\/" never opens or closes a section; the backslash itself stays in the
                    // piece.
                    escape -> escape = false
                    ch == '\\' -> escape = true
                    ch == '/' && (inRegex || i == start || (i == start + 1 && source[start] == '~')) -> inRegex = !inRegex
                    ch == ',' && !inRegex -> {
                        result.add(source.substring(start, i))
                        start = i + 1
                    }
                }
            }
            // Ending inside an open section or right after a backslash is reported through wp.q
            // and gives null, and the pieces gathered so far are dropped.
            if (inRegex || escape) {
                wp.q("Failed requirement.")
                return null
            }
            // The last piece is added even when empty, so "a," gives ["a", ""] and an empty source
            // gives a list with one empty string.
            result.add(source.substring(start))
            return result
        }

        /**
         * Combines the packed constraints with density and fontScale into a new packed value from
         * a35.w, with 0 in its first and third positions. Trace for fontScale 1 and includePadding
         * false: minWidth is Int.MAX_VALUE without reading the constraints, and maxWidth then
         * comes from xy3.w unless ConstraintsAccessors.k also returns Int.MAX_VALUE.
         */
        fun constrainWidth(density: Float, fontScale: Int, constraints: Long, includePadding: Boolean): Long {
            val minWidth: Int = when {
                // minWidth comes from the constraints only when includePadding is set or fontScale
                // is 2, 4 or 5, and ConstraintsAccessors.e holds. Otherwise it is 0x7fffffff (Int.MAX_VALUE).
                includePadding || fontScale == 2 || fontScale == 4 || fontScale == 5 -> {
                    if (ConstraintsAccessors.e(constraints)) ConstraintsAccessors.i(constraints) else 0x7fffffff
                }
                else -> 0x7fffffff
            }
            // xy3.w is only called when ConstraintsAccessors.k differs from minWidth; when they
            // match, minWidth is used as it is and w21.s(density) is never computed.
            val maxWidth: Int = if (ConstraintsAccessors.k(constraints) != minWidth) {
                xy3.w(w21.s(density), ConstraintsAccessors.k(constraints), minWidth)
            } else {
                minWidth
            }
            // The fourth argument takes ConstraintsAccessors.h straight from the input, so that
            // part of the constraints is not affected by density, fontScale or includePadding.
            return a35.w(0, maxWidth, 0, ConstraintsAccessors.h(constraints))
        }

        /**
         * With an instance from getInitializedEmojiCompat, an EmojiSpan span covering offset gives its
         * end. Otherwise processor.M scans only 16 characters on either side, clamped to the text,
         * so offset 20 in 100 characters scans [4, 36). An offset outside [0, length) or a result
         * of -1 falls back to BreakIterator.following. That call returns DONE (-1) at the end of
         * the text and throws IllegalArgumentException beyond it.
         */
        fun nextGraphemeBoundary(offset: Int, charSequence: String): Int {
            val initialized = getInitializedEmojiCompat()
            if (initialized != null) {
                // getInitializedEmojiCompat already required c() == 1, so this branch runs only if
                // c() gives something else on this second read. It then reports through wp.s and
                // returns 0 directly, without the BreakIterator fallback.
                if (initialized.c() != 1) {
                    wp.s("Not initialized yet")
                    return 0
                }
                gb.w(charSequence, "charSequence cannot be null")
                val processor = initialized.e.b
                val text: CharSequence = charSequence
                val spanEnd: Int
                // Within the text, processor.M scans a window of up to 32 characters around offset
                // and returns the EmojiEndCallback it was given, whose h is read as the boundary.
                // Example: offset 3 in a 10-character string clamps the window to [0, 10).
                if (offset >= 0 && offset < charSequence.length) {
                    val spans = (text as? Spanned)?.getSpans(offset, offset + 1, EmojiSpan::class.java)
                    spanEnd = if (spans != null && spans.isNotEmpty()) {
                        (text as Spanned).getSpanEnd(spans[0])
                    } else {
                        (
                            processor.M(
                                charSequence,
                                Math.max(0, offset - 16),
                                Math.min(charSequence.length, offset + 16),
                                Int.MAX_VALUE,
                                true,
                                EmojiEndCallback(offset),
                            ) as EmojiEndCallback
                            ).h
                    }
                } else {
                    spanEnd = -1
                }
                // Only -1 sends the call on to BreakIterator; any other value is returned as the
                // boundary as it is.
                if (spanEnd != -1) {
                    return spanEnd
                }
            }
            // A new character BreakIterator is created on each call. following(offset) gives the
            // first boundary after offset, so for "abc" and offset 1 it returns 2; with no
            // initialized EmojiCompat this is the whole answer.
            return BreakIterator.getCharacterInstance().also { it.setText(charSequence) }.following(offset)
        }

        /**
         * Asks the initialized EmojiCompat, through b, for a boundary from offset - 1 clamped at
         * 0, so offsets 0 and 1 both start at index 0. A null instance or a result of -1 falls
         * back to BreakIterator.preceding(offset). For "abc" that gives 1 at offset 2 and DONE
         * (-1) at offset 0, and an offset beyond the text throws IllegalArgumentException.
         */
        fun previousGraphemeBoundary(offset: Int, charSequence: String): Int {
            val initialized = getInitializedEmojiCompat()
            val candidate = initialized?.b(Math.max(0, offset - 1), charSequence)?.takeIf { it != -1 }
            return candidate ?: BreakIterator.getCharacterInstance().also { it.setText(charSequence) }.preceding(offset)
        }

        /**
         * Rounds half away from zero into microseconds, milliseconds or seconds and right-aligns
         * the text in six columns. Seconds carry a trailing space so they line up with the
         * two-letter units. Examples: 1_500_000 gives "  2 ms", 999_499 gives "999 µs", 0 gives "
         * 0 µs" and -1_500 gives " -2 µs".
         */
        fun formatDuration(durationNanos: Long): String {
            val durationString = when {
                // The thresholds sit 500 units below each unit change, to match the rounding.
                // 999_500 ns already rounds to "1 ms" rather than "1000 µs", and 999_499_999 ns
                // still prints as "999 ms". Negative values subtract half a unit before the
                // truncating division, so they round away from zero too.
                durationNanos <= -999500000L -> "${(durationNanos - 500000000L) / 1000000000L} s "
                durationNanos <= -999500L -> "${(durationNanos - 500000L) / 1000000L} ms"
                durationNanos <= 0L -> "${(durationNanos - 500L) / 1000L} µs"
                durationNanos < 999500L -> "${(durationNanos + 500L) / 1000L} µs"
                durationNanos < 999500000L -> "${(durationNanos + 500000L) / 1000000L} ms"
                else -> "${(durationNanos + 500000000L) / 1000000000L} s "
            }
            // %6s pads on the left and never truncates, so a longer value such as "-1000 s " keeps
            // its full width.
            return String.format("%6s", *arrayOf(durationString))
        }

        /**
         * Only builds the message text; value is formatted through its toString, and a null value
         * shows as "null".
         */
        fun unsavableStateMessage(value: Any?): String =
            "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

        /**
         * Reads a boolean extra, treating a missing extra and an unreadable extras bundle alike as
         * false.
         */
        @JvmStatic @JvmName("readBoolean")
        fun getBooleanExtraSafely(intent: Intent, name: String?): Boolean {
            return try {
                intent.getBooleanExtra(name, false)
            } catch (hide: RuntimeException) {
                // Only BadParcelableException and ClassCastException are swallowed, with a warning
                // under the IntentUtils tag; any other RuntimeException is rethrown unchanged.
                if (hide is BadParcelableException || hide is ClassCastException) {
                    Log.w("IntentUtils", "Ignoring unreadable intent extras", hide)
                    false
                } else {
                    throw hide
                }
            }
        }

        /**
         * Returns the instance only when EmojiCompat.d() holds and its c() is 1. Otherwise it returns
         * null, which sends callers to BreakIterator.
         */
        fun getInitializedEmojiCompat(): EmojiCompat? {
            // d() is checked first and a() is called only after it holds; an instance whose c() is
            // not 1 counts the same as none.
            if (EmojiCompat.d()) {
                val instance = EmojiCompat.a()
                return if (instance.c() == 1) instance else null
            }
            return null
        }

        /**
         * Any Throwable from getDefaultAdapter, Errors included, is held in a ResultFailureImpl and turned into
         * null. A device that reports no adapter also gives null.
         */
        fun getNfcAdapterOrNull(context: Context): NfcAdapter? = when (
            val value: Any? = try {
                NfcAdapter.getDefaultAdapter(context)
            } catch (e: Throwable) {
                ResultFailureImpl(e)
            }
        ) {
            is ResultFailureImpl -> null
            else -> value as NfcAdapter?
        }

        /**
         * position packs two floats, and only the low 32 bits are decoded here, as y; the whole
         * packed value still goes to layoutResult.k. A y at or below zero, say -3.5, gives 0
         * without consulting the layout. A NaN y makes both comparisons false and so reaches
         * layoutResult.k.
         */
        fun getOffsetForPosition(position: Long, layoutResult: vj4): Int {
            val y = Float.fromBits((position and 0xffffffffL).toInt())
            return when {
                y <= 0.0f -> 0
                // At or past layoutResult.b.e the result is the length of layoutResult.a.a.g, one
                // past the last character index.
                y >= layoutResult.b.e -> layoutResult.a.a.g.length
                else -> layoutResult.k(position)
            }
        }

        /**
         * From API 33 the typed overload filters by clazz. Earlier versions read the value untyped
         * and keep it only when clazz.isInstance holds, so a value of another type gives null, not
         * a ClassCastException. Both paths log and return null for BadParcelableException and
         * ClassCastException, and rethrow any other RuntimeException.
         */
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        @JvmStatic @JvmName("readParcelable")
        fun getParcelableExtraSafely(intent: Intent, name: String?, clazz: Class<*>): Parcelable? {
            return try {
                if (Build.VERSION.SDK_INT >= 33) {
                    // clazz is cast to Class<Parcelable> without a check; because of erasure that
                    // cast itself cannot fail at run time.
                    intent.getParcelableExtra(name, clazz as Class<Parcelable>)
                } else {
                    val parcelableExtra = intent.getParcelableExtra<Parcelable>(name)
                    if (parcelableExtra != null && clazz.isInstance(parcelableExtra)) {
                        clazz.cast(parcelableExtra) as Parcelable
                    } else {
                        null
                    }
                }
            } catch (hide: RuntimeException) {
                if (hide is BadParcelableException || hide is ClassCastException) {
                    Log.w("IntentUtils", "Ignoring unreadable intent extras", hide)
                    null
                } else {
                    throw hide
                }
            }
        }

        /**
         * Returns a pair of raw float bits, x in the high 32 bits and y in the low 32. An offset
         * on a line at or past multiParagraph.f gives the fixed value below. Otherwise x comes
         * from the paragraph's textDirection, y from layout.e for the line, and both are clamped
         * to the size packed in layout.c.
         */
        @JvmStatic @JvmName("getHandlePosition")
        fun getCursorPosition(layout: vj4, offset: Int, upstream: Boolean, rtl: Boolean): Long {
            val multiParagraph = layout.b
            val layoutInput = layout.c
            val lineForOffset = multiParagraph.c(offset)
            if (lineForOffset >= multiParagraph.f) {
                // both packed coordinates are NaN
                return 9205357640488583168L
            }
            // prevLine is offset when exactly one of upstream and rtl is set, and otherwise the
            // offset before it, never below 0. Example: offset 5 with both false gives 4; upstream
            // true and rtl false gives 5; offset 0 gives 0 either way.
            val prevLine = if (upstream xor rtl) offset else Math.max(offset - 1, 0)
            // When layout.a(prevLine) equals layout.l(offset), textDirection.h gives x below;
            // otherwise textDirection.i does. Both get the paragraph-local offset and false.
            val atBoundaryUnusable = layout.a(prevLine) == layout.l(offset)
            multiParagraph.g(offset)
            val fullText = multiParagraph.a.g as hk
            val paragraphs = multiParagraph.h
            // An offset equal to the full text length maps straight to the last paragraph instead
            // of going through p11.w.
            val paragraphIndex = if (offset == fullText.g.length) {
                paragraphs.size - 1
            } else {
                p11.w(offset, paragraphs)
            }
            val paragraphInfo = paragraphs[paragraphIndex] as m73
            val paragraph = paragraphInfo.a
            val localOffset = paragraphInfo.b(offset)
            val textDirection = paragraph.d
            val horizontal = if (atBoundaryUnusable) {
                textDirection.h(localOffset, false)
            } else {
                textDirection.i(localOffset, false)
            }
            // layout.c is read as two 32-bit integers, unlike the float halves of the result: its
            // high half bounds x and its low half bounds y. The clamps keep the result inside [0,
            // high] × [0, low].
            val clampedHorizontal = xy3.v(horizontal, 0.0f, (layoutInput shr 32).toInt().toFloat())
            val clampedVertical = xy3.v(layout.e(lineForOffset), 0.0f, (layoutInput and 4294967295L).toInt().toFloat())
            val cursorPosition = clampedHorizontal.toRawBits().toLong()
            val cursorPositionx = clampedVertical.toRawBits().toLong()
            // Masking the low half keeps its sign bit from spreading into the high 32 bits when it
            // is widened to Long; clampedHorizontal is shifted into the upper half as it is.
            return (cursorPosition shl 32) or (cursorPositionx and 4294967295L)
        }

        /**
         * Goes through getNfcAdapterOrNull, so a missing adapter gives false; any Throwable from
         * isEnabled, Errors included, is also held in ResultFailureImpl and read as false.
         */
        fun isNfcEnabled(context: Context): Boolean = when (
            val value: Any = try {
                val adapter = getNfcAdapterOrNull(context)
                adapter != null && adapter.isEnabled
            } catch (e: Throwable) {
                ResultFailureImpl(e)
            }
        ) {
            is ResultFailureImpl -> false
            else -> value as Boolean
        }

        /**
         * Checks the position in pointerEvent.c against a box of pointerSize. When pointerEvent.i
         * is 1 the box grows on each side by parentSize's halves; otherwise factor 0 leaves the
         * bare box. Example: pointerSize 100×50, parentSize 20×10 and i == 1 keep x from -20 to
         * 120 and y from -10 to 60 inside. pointerSize halves are read as integers; parentSize and
         * the position as float bits.
         */
        fun isOutOfBounds(pointerEvent: md3, pointerSize: Long, parentSize: Long): Boolean {
            val touchFactor = if (pointerEvent.i == 1) 1 else 0
            val position = pointerEvent.c
            val x = Float.fromBits((position shr 32).toInt())
            val y = Float.fromBits((position and 4294967295L).toInt())
            val factor = touchFactor.toFloat()
            val extendedWidth = Float.fromBits((parentSize shr 32).toInt()) * factor
            val extendedHeight = Float.fromBits((parentSize and 4294967295L).toInt()) * factor
            // The four tests are joined with non-short-circuit or, so all of them run; a NaN
            // coordinate makes every comparison false and so counts as inside.
            return (x < -extendedWidth) or
                (x > (pointerSize shr 32).toInt() + extendedWidth) or
                (y < -extendedHeight) or
                (y > (pointerSize and 4294967295L).toInt() + extendedHeight)
        }

        // true when all four corners share one radius whose x and y parts are equal
        fun hasUniformCircularCorners(rect: RoundRect): Boolean {
            val radius = rect.e
            // The halves are compared as raw bits, so x 0.0 with y -0.0 does not count as
            // circular. The four corner fields must also be equal as whole Longs.
            return radius ushr 32 == (4294967295L and radius) && radius == rect.f && radius == rect.g && radius == rect.h
        }

        /**
         * Writes one FINE record shaped "<bindingKind.b> <message>: <request.a>", with message
         * left-aligned in 22 columns. A longer message is kept whole and pushes the rest right.
         * The string is built before logger.fine is called, whatever level the logger has.
         */
        fun logMessage(logger: Logger, request: xf4, bindingKind: bg4, message: String) {
            logger.fine(
                StringBuilder(bindingKind.b).append(' ').append(String.format("%-22s", *arrayOf(message))).append(
                    ": ",
                ).append(request.a).toString(),
            )
        }

        /**
         * Builds the failure without throwing it, with a null cause; the text names the packet's
         * type and both lengths.
         */
        fun packetSizeException(packet: om2, fixedSize: Int, dynamicSize: Int): MqttEncodeFailure = MqttEncodeFailure(
            "${packet.type} exceeded maximum packet size, minimal possible encoded length: $fixedSize, maximum: $dynamicSize.",
            null,
        )

        /**
         * Accepts v only if it is at most 256 characters, each {m} or {m,n} keeps m ≤ n < 17, and
         * the character m0 finds before the quantifier does not satisfy f0 with ")*+?}^$". The
         * product of (n - m + 1) over all quantifiers must stay at most 64. The quantifier-free
         * text must pass it3.e inside slashes, and v must construct as a RegexAlias. Example:
         * "a{1,16}b{1,4}" reaches 16 × 4 = 64 and passes; one more {0,1} makes 128 and fails.
         */
        @JvmStatic
        fun isValidPattern(v: String): Boolean {
            // The length cap is checked before any regex is built, so an over-long input never
            // reaches the matching work.
            if (v.length > 256) return false
            var estimatedMatchCount = 1
            // The quantifier pattern takes one or two digits for each bound, so min and max are at
            // most 99 and toInt cannot overflow.
            val quantifierPattern = RegexAlias("\\{([0-9]{1,2})(?:,([0-9]{1,2}))?}")
            val matches = zd1(quantifierPattern.c(0, v))
            while (matches.hasNext()) {
                val match = matches.next() as vb2
                val min = ((match.a() as tb2).get(1) as String).toInt()
                // When c0 of the second group gives null, max equals min and the quantifier adds a
                // factor of 1, so "{3}" never counts against the budget.
                val max = KotlinStringComparisons.c0((match.a() as tb2).get(2) as String) ?: min
                // A null character at that index rejects the whole pattern rather than skipping
                // the quantifier.
                val lastChar = KotlinStringTests.m0(match.b().f - 1, v) ?: return false
                if (min > max || max >= 17 || KotlinStringTests.f0(")*+?}^$", lastChar)) return false
                // Each factor is at most 17 once max < 17 holds, and the product is checked after
                // every step, so it never grows past 64 × 17 and cannot overflow.
                estimatedMatchCount *= Math.max(1, max - min + 1)
                if (estimatedMatchCount > 64) return false
            }
            // Quantifiers are stripped only for the it3.e check on "/cleaned/". The untouched v
            // must then also construct through RegexAlias, and any throwable there means false.
            val cleaned = quantifierPattern.f.matcher(v).replaceAll("")
            if (it3.e("/$cleaned/")) {
                // Only whether RegexAlias(v) constructs matters; the object is dropped, and any
                // Throwable, Errors included, gives false.
                return when (
                    val result: Any = try {
                        RegexAlias(v)
                    } catch (e: Throwable) {
                        ResultFailureImpl(e)
                    }
                ) {
                    is ResultFailureImpl -> false
                    else -> true
                }
            }
            // Reached only when it3.e rejects the slash-wrapped text.
            return false
        }

        fun getLengthIfVisible(md: md3, orientationIsVertical: Boolean): Long {
            val size = OffsetBox.d(md.c, md.g)
            // Returns the size from OffsetBox.d only when vertical or when md.b() is false; otherwise 0.
            return if (orientationIsVertical || !md.b()) size else 0L
        }

        /**
         * Delegates with ev1.E as the registry, fixed bits 3456 and options 0. keys is copied, so
         * later writes to the caller's array cannot alter the array handed to SaveableHolder and
         * compared with Arrays.equals.
         */
        fun rememberCachedValue(keys: Array<Any?>, creates: ZeroArgFunction, composer: ComposerBase): Any? =
            rememberCachedValueImpl(keys.copyOf(), ev1.E, creates, composer, 3456, 0)

        /**
         * bits is shifted left by 3, masked to 7168 (0x1C00) and combined with 384. Example: bits
         * 128 shifts to 1024, survives the mask and gives 1408; bits 1 shifts to 8, is masked away
         * and gives 384.
         */
        @JvmStatic @JvmName("rememberSaved")
        fun rememberCachedValueWith(keys: Array<Any?>, registry: SaverBase, creates: ZeroArgFunction, composer: ComposerBase, bits: Int): Any? = rememberCachedValueImpl(
            keys.copyOf(),
            registry,
            creates,
            composer,
            384 or (7168 and (bits shl 3)),
            0,
        )

        /**
         * The first slot holds a SaveableHolder. When it is empty, a value restored from
         * restoreHandle under traceId (passed through actualRegistry.h), or else a fresh
         * creates.a(), seeds a new holder. The holder's sa.i is reused only while keys equal sa.j;
         * a mismatch or a null sa.i calls creates.a() again, so a stored null is never reused. The
         * next slot holds a RememberSaveableUpdateEffect that EffectsKt.p runs.
         */
        fun rememberCachedValueImpl(keys: Array<Any?>, registry: SaverBase, creates: ZeroArgFunction, composer: ComposerBase, bits: Int, options: Int): Any? {
            val actualRegistry = if (options and 2 != 0) ev1.E else registry
            // traceId is composer.T written in base 36, so T = 100 gives "2s". The same string is
            // the restore key above and an input to the change check below.
            val traceId = composer.T.toString(36)
            val restoreHandle = composer.j(SaveableRegistryLocal.a) as SaveableStateRegistry?
            val empty = EmptySlotHolder.a
            var handler = composer.P()
            if (handler === empty) {
                // With no restoreHandle, or nothing stored under traceId, the chain gives null and
                // creates supplies the value. A restored value always goes through
                // actualRegistry.h before use.
                val restored = restoreHandle?.f(traceId)?.let { (actualRegistry.h as UnaryFunction).i(it) }
                val defaultValue = restored ?: creates.a()
                val newHandler = SaveableHolder(actualRegistry, restoreHandle, traceId, defaultValue, keys)
                composer.l0(newHandler)
                handler = newHandler
            }
            val sa = handler as SaveableHolder

            var cachedValue: Any? = null
            // Arrays.equals compares element by element with equals, so a new array holding equal
            // keys still reuses the cached value.
            if (Arrays.equals(keys, sa.j)) {
                cachedValue = sa.i
            }

            val computedValue = cachedValue ?: creates.a()
            // The effect is rebuilt when any of these inputs reports a change or none is stored
            // yet. EffectsKt.p always receives the current one.
            val changed = composer.h(sa) or composer.h(actualRegistry) or composer.h(restoreHandle) or composer.f(traceId) or
                composer.h(computedValue) or composer.h(keys)
            var effect = composer.P()
            if (changed || effect === empty) {
                effect = RememberSaveableUpdateEffect(sa, actualRegistry, restoreHandle, traceId, computedValue, keys, 8)
                composer.l0(effect)
            }
            EffectsKt.p(effect as ZeroArgFunction, composer)
            // The holder is not updated here; computedValue reaches it only through the effect's
            // constructor.
            return computedValue
        }

        /**
         * Parses matcher into a ParsedTopicMatcher or returns null; every null path but one
         * reports through wp.q first. cleaned comes from z0 with "~" and shared from F0 with '~',
         * and F0(cleaned, '/') chooses between the slash-delimited form and the plain form.
         */
        fun parseTopicMatcher(matcher: String): ParsedTopicMatcher? {
            val cleaned = KotlinStringTests.z0(matcher, "~")
            val shared = KotlinStringTests.F0(matcher, '~')
            if (KotlinStringTests.F0(cleaned, '/')) {
                // The slash form also needs i0(cleaned, '/') and more than two characters, so "//"
                // alone is rejected; include is then cleaned without its first and last
                // characters.
                if (!KotlinStringTests.i0(cleaned, '/') || cleaned.length <= 2) {
                    wp.q("Failed requirement.")
                    return null
                } else {
                    var include = cleaned.substring(1, cleaned.length - 1)
                    // q0 looks for the two characters backslash and slash in include. At an index
                    // k ≥ 0, include becomes the text before k plus "$" and exclude becomes "^"
                    // plus the text from k on, backslash included. Example: k = 1 in "a\/b" gives
                    // include "a$" and exclude "^\/b".
                    val withIndex = KotlinStringTests.q0(include, "\\/", 0, false, 6)
                    val exclude: String? = if (withIndex < 0) {
                        null
                    } else {
                        include.substring(0, withIndex) + "$" to "^" + include.substring(withIndex)
                    }?.let { pair ->
                        include = pair.first
                        pair.second
                    }

                    // exclude?.let { ... } != false lets a null exclude pass and makes a non-null
                    // one pass isValidPattern too, so both halves obey the same quantifier budget.
                    return if (isValidPattern(include) && exclude?.let { isValidPattern(it) } != false) {
                        ParsedTopicMatcher(include, exclude, false, 24, false, shared)
                    } else {
                        wp.q("Failed requirement.")
                        null
                    }
                }
            } else {
                // In the plain form, U(cleaned, ">>", false) sets containsHashes and A0 gives
                // rest. With containsHashes, rest must fail f0 with '/'; without it rest must
                // pass, and that failure is the only null returned without a wp.q report.
                val containsHashes = KotlinStringComparisons.U(cleaned, ">>", false)
                val rest = KotlinStringTests.A0(cleaned, ">>")
                if (containsHashes) {
                    if (KotlinStringTests.f0(rest, '/')) {
                        wp.q("Failed requirement.")
                        return null
                    }
                } else {
                    if (!KotlinStringTests.f0(rest, '/')) {
                        return null
                    }
                }
                // withIndex, from J0(rest, '/'), is tested by U for ".*" to set exclude, and what
                // A0 leaves after ".*" goes to HostCanonicalizer.g. A null result or one that
                // passes f0 with ':' is reported and rejected.
                val withIndex = KotlinStringTests.J0(rest, '/')
                val exclude = KotlinStringComparisons.U(withIndex, ".*", false)
                val pattern = HostCanonicalizer.g(KotlinStringTests.A0(withIndex, ".*"), false)
                if (pattern == null) {
                    wp.q("Required value was null.")
                    return null
                } else if (KotlinStringTests.f0(pattern, ':')) {
                    wp.q("Failed requirement.")
                    return null
                } else {
                    // When containsHashes is true, the check above has already rejected every rest
                    // that passes f0 with '/', so options is always null on that path.
                    val options = if (KotlinStringTests.f0(rest, '/')) {
                        KotlinStringTests.p0(rest, '/', 0, 6)
                            .let { index ->
                                rest.substring(index)
                            }
                    } else {
                        null
                    }
                    // The argument order differs from the slash form: here the second is options
                    // and the third the Boolean exclude, while the slash form passes its exclude
                    // pattern second and false third.
                    return ParsedTopicMatcher(pattern, options, exclude, 4, containsHashes, shared)
                }
            }
        }

        /**
         * An animated menu container: a transition over expandedStates drives scale and alpha,
         * which a cached layer block applies to a surface holding the caller's content. Each
         * tracked argument gets a pair of bits in dirty chosen by a composer check;
         * transformOrigin has none and only reaches the layer block.
         */
        fun dropdownMenuContent(
            modifier: ModifierBase,
            expandedStates: MutableTransitionState,
            transformOrigin: MutableStateAlias,
            scrollState: ComposeScrollState,
            shape: Shape,
            color: Long,
            elevation: Float,
            content: ComposableLambdaAlias,
            composer: ComposerBase,
            changed: Int,
        ) {
            composer.c0(848986741)
            // Each term takes the higher value of its pair when its composer check returns true:
            // composer.f(modifier) true adds 4, false adds 2. The constants 0.0f and null take
            // part like arguments, and the result is OR-ed with changed, so bits the caller set
            // stay set.
            val dirty = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.f(expandedStates)) 32 else 16) or
                (if (composer.f(scrollState)) 2048 else 1024) or (if (composer.f(shape)) 16384 else 8192) or
                (if (composer.e(color)) 131072 else 65536) or (if (composer.c(0.0f)) 1048576 else 524288) or
                (if (composer.c(elevation)) 8388608 else 4194304) or (if (composer.f(null)) 67108864 else 33554432) or
                (if (composer.h(content)) 536870912 else 268435456)
            // Bit 0 of dirty and the masked comparison go to composer.S. When it returns false,
            // the animation and surface are skipped and composer.V() runs, but the restart block
            // below is still registered.
            if (composer.S(dirty and 1, (dirty and 0x12492493) != 306783378)) {
                // The shift right by 3 moves the expandedStates pair from 16 or 32 to 2 or 4, kept
                // by 0xe, and 0x30 is added before the 0x7e mask.
                val transition = TransitionKt.d(expandedStates, "DropDownMenu", composer, (0x30 or ((dirty shr 3) and 0xe)) and 0x7e)
                val scaleSpec = gb.X(df2.FastSpatial, composer)
                val alphaSpec = gb.X(df2.FastEffects, composer)
                val converter = qz4.E
                val currentState = transition.a
                val targetState = transition.d
                val currentExpanded = currentState.b() as Boolean
                composer.b0(143964305)
                // A false state maps to scale 0.8 and a true one to 1.0. Current values come from
                // transition.a and targets from transition.d, so scale and alpha follow the same
                // transition.
                val initialScale = if (currentExpanded) 1.0f else 0.8f
                composer.p(false)
                val targetExpanded = targetState.getValue() as Boolean
                composer.b0(143964305)
                val targetScale = if (targetExpanded) 1.0f else 0.8f
                composer.p(false)
                transition.f()
                composer.b0(-745957716)
                composer.p(false)
                // scale and alpha are built the same way, each with its own spec from gb.X,
                // sharing converter qz4.E.
                val scale = TransitionKt.c(transition, initialScale, targetScale, scaleSpec, converter, composer, 0)
                val currentVisible = transition.a.b() as Boolean
                composer.b0(892761509)
                val initialAlpha = if (currentVisible) 1.0f else 0.0f
                composer.p(false)
                val targetVisible = targetState.getValue() as Boolean
                composer.b0(892761509)
                // The alpha target uses !targetVisible, the same mapping as the initial value:
                // true gives 1.0 and false 0.0.
                val targetAlpha = if (!targetVisible) 0.0f else 1.0f
                composer.p(false)
                transition.f()
                composer.b0(2839488)
                composer.p(false)
                val alpha = TransitionKt.c(transition, initialAlpha, targetAlpha, alphaSpec, converter, composer, 0)
                val inspectionMode = composer.j(LocalInspectionMode.a) as Boolean
                // (dirty and 0x70) == 32 holds when the expandedStates pair is 32, set when
                // composer.f(expandedStates) returned true or changed carried it. With
                // inspectionMode, scale and alpha it decides whether DropdownMenuLayerBlock is
                // rebuilt.
                val invalid = composer.g(inspectionMode) or composer.f(scale) or ((dirty and 0x70) == 32) or composer.f(alpha)
                var layerBlock = composer.P()
                if (invalid || layerBlock === EmptySlotHolder.a) {
                    layerBlock = DropdownMenuLayerBlock(inspectionMode, expandedStates, transformOrigin, scale, alpha)
                    composer.l0(layerBlock)
                }
                // The layer block goes onto a fresh ModifierCompanionAlias.a, not the caller's
                // modifier; modifier instead reaches the surface content through ih, together with
                // scrollState and content.
                val layered = androidx.compose.ui.graphics.a.a(ModifierCompanionAlias.a, layerBlock as UnaryFunction)
                val surfaceContent = ComposableLambdaKt.w(-1463404422, ih(modifier, scrollState, content, 1), composer)
                val shifted9 = dirty shr 9
                val shifted6 = dirty shr 6
                // The flags move argument pairs into SurfaceKt.a's layout. For example, shape's
                // 8192 or 16384 shifted right by 9 become 16 or 32, inside 0x70, and color's 65536
                // or 131072 become 128 or 256, inside 0x380.
                SurfaceKt.a(
                    layered, shape, color, 0L, 0.0f, elevation, null, surfaceContent, composer,
                    (shifted9 and 0x70) or 0xc00000 or (shifted9 and 0x380) or (shifted6 and 0xe000) or
                        (shifted6 and 0x70000) or (shifted6 and 0x380000),
                    8,
                )
            } else {
                composer.V()
            }
            // composer.t() may be null, and then no restart block is set; the block keeps the
            // original arguments and changed rather than dirty.
            val scope = composer.t()
            if (scope != null) {
                scope.d = DropdownMenuContentRestart(modifier, expandedStates, transformOrigin, scrollState, shape, color, elevation, content, changed)
            }
        }

        /**
         * Rethrows VirtualMachineError (OutOfMemoryError and StackOverflowError among them),
         * ThreadDeath and LinkageError; for any other Throwable it returns normally and the caller
         * goes on handling it.
         */
        @JvmStatic @JvmName("throwIfFatal")
        fun throwIfRethrowable(error: Throwable): Unit = when (error) {
            is VirtualMachineError -> throw error
            is ThreadDeath -> throw error
            is LinkageError -> throw error
            else -> Unit
        }

        /**
         * The same check under a second Java-visible name; the result comes from
         * throwIfRethrowable alone.
         */
        @JvmStatic
        fun rethrowIfFatal(error: Throwable): Unit = throwIfRethrowable(error)

        /**
         * A menu row: a Row node on a modifier chain built from the caller's modifier, with
         * content from DropdownMenuItemContent. dirty starts from changed, and a composer check
         * adds a pair only for slots whose pair in changed is still zero, so a slot the caller
         * already filled is taken as given.
         */
        fun dropdownMenuItem(
            text: Function2Alias<Any?, Any?>,
            onClick: ZeroArgFunction,
            modifier: ModifierBase,
            icon: Function2Alias<Any?, Any?>,
            enabled: Boolean,
            colors: MenuItemColors,
            contentPadding: PaddingValuesAlias,
            composer: ComposerBase,
            changed: Int,
        ) {
            composer.c0(-1325192924)
            // Example: changed with bits 6 clear and composer.h(text) true gives changed or 4;
            // changed with 4 already set is kept as it is and composer.h(text) is never called.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.h(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(icon)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(null)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.f(colors)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.f(null)) 67108864 else 33554432)
            }
            if (composer.S(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                // The chain starts from the caller's modifier. androidx.compose.foundation.a.d
                // receives onClick, enabled and a RippleIndication, layout.b.e gets 1.0f and
                // layout.b.r gets 112 and 280. layout.a.i adds contentPadding last, outermost.
                val itemModifier = androidx.compose.foundation.layout.a.i(
                    androidx.compose.foundation.layout.b.r(
                        androidx.compose.foundation.layout.b.e(
                            androidx.compose.foundation.a.d(modifier, null, RippleIndication.a(0.0f, 6, 0L, true), enabled, null, onClick, 24),
                            1.0f,
                        ),
                        112.0f,
                        280.0f,
                        8,
                    ),
                    contentPadding,
                )
                val verticalAlignment = AlignmentCompanion.r
                val rowPolicy = RowMeasurePolicyKt.a(hz2.a, verticalAlignment, composer, 48)
                val compoundKey = h41.N(composer.T)
                val localMap = composer.l()
                val materialized = xb2.B(composer, itemModifier)
                val constructor = ComposeUiNodeSetters.b
                // The node sequence shared by every layout in this file: e0() opens the node, then
                // k(constructor) runs when composer.S is true and o0() otherwise. Measure policy,
                // local map, key hash and materialized modifier then go through their
                // ComposeUiNodeSetters, and p(true) closes the node. The key hash is written only
                // when composer.S holds or fv1.N(composer.P(), compoundKey) is false.
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                NodeValueUpdater.d(composer, ComposeUiNodeSetters.f, rowPolicy)
                NodeValueUpdater.d(composer, ComposeUiNodeSetters.e, localMap)
                val setKeyHash = ComposeUiNodeSetters.g
                if (composer.S || !fv1.N(composer.P(), compoundKey)) {
                    o74.A(compoundKey, composer, compoundKey, setKeyHash)
                }
                NodeValueUpdater.d(composer, ComposeUiNodeSetters.d, materialized)
                // The row's text style is the m field of the typography read from
                // TypographyLocal.a; icon, colors, enabled and text reach the content only through
                // DropdownMenuItemContent.
                MaterialText.a((composer.j(TypographyLocal.a) as mp4).m, ComposableLambdaKt.w(865999929, DropdownMenuItemContent(icon, colors, enabled, text), composer), composer, 48)
                composer.p(true)
            } else {
                composer.V()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = DropdownMenuItemRestart(text, onClick, modifier, icon, enabled, colors, contentPadding, changed)
            }
        }

        /**
         * Shows a dialog for url when it is not null. A coroutine scope from EffectsKt.v and a
         * DialogChildWebView helper live in composer slots, and the helper is paired with a
         * DisposableEffectBody through EffectsKt.g. dirty tracks webView, url and onResult only;
         * onDismiss is passed on without a check.
         */
        fun webViewDialog(webView: WebView, url: String?, onDismiss: ZeroArgFunction, onResult: UnaryFunction, composer: ComposerBase, changed: Int) {
            composer.c0(-274101938)
            val dirty = changed or (if (composer.h(webView)) 4 else 2) or (if (composer.f(url)) 32 else 16) or
                (if (composer.h(onResult)) 2048 else 1024)
            if (composer.S(dirty and 1, (dirty and 0x493) != 1170)) {
                val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                val cached = composer.P()
                val empty = EmptySlotHolder.a
                // An empty slot makes o74.t build the settings; otherwise the stored value is cast
                // to ys4 and reused.
                val settings = (if (cached === empty) o74.t(context, composer) else cached) as ys4
                val localHandler = composer.j(UiCompositionLocals.f) as ComposeClipboard
                var scope = composer.P()
                // The coroutine scope is created once, for an empty slot, and has no inputs that
                // would rebuild it.
                if (scope === empty) {
                    scope = EffectsKt.v(composer)
                    composer.l0(scope)
                }
                val coroutineScope = scope as CoroutineScopeAlias
                val invalid = composer.f(webView) or composer.f(context)
                var helper = composer.P()
                // The helper is rebuilt when webView or context changes, and the disposer when the
                // helper changes, so the pair given to EffectsKt.g always refers to the same helper.
                if (invalid || helper === empty) {
                    helper = DialogChildWebView(context)
                    composer.l0(helper)
                }
                val webHelper = helper as DialogChildWebView
                val helperChanged = composer.h(webHelper)
                var disposer = composer.P()
                if (helperChanged || disposer === empty) {
                    disposer = DisposableEffectBody(webHelper, 13)
                    composer.l0(disposer)
                }
                EffectsKt.g(webHelper, disposer as UnaryFunction, composer)
                val sharedState = DialogContentPadding.b
                // With url null only an empty group is opened and closed, so no dialog shows, yet
                // the helper and its effect above are still set up.
                if (url != null) {
                    composer.b0(-1037273970)
                    // u61.n gets onDismiss, null and the dialog content, which captures url, the
                    // scope, context, the clipboard, both callbacks, settings, webView, the helper
                    // and DialogContentPadding.b.
                    u61.n(
                        onDismiss,
                        null,
                        ComposableLambdaKt.w(
                            -1382923040,
                            WebViewDialogContent(url, coroutineScope, context, localHandler, onDismiss, onResult, settings, webView, webHelper, sharedState, 0),
                            composer,
                        ),
                        composer,
                        390,
                        2,
                    )
                    composer.p(false)
                } else {
                    composer.b0(-1031609836)
                    composer.p(false)
                }
            } else {
                composer.V()
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = co(webView, url, onDismiss, onResult, changed, 6)
            }
        }

        /**
         * A toggle row for key "device.keep_screen_on": checked comes from settings.d0(), the
         * fifth argument from settings.X1 with the same key, and onChange from a cached
         * KeepScreenOnSaver. The key string appears twice and must match in both places.
         * composer.S gets bit 0 of changed and changed != 0, with no per-argument dirty.
         */
        fun keepScreenOnSetting(changed: Int, composer: ComposerBase) {
            composer.c0(1846240006)
            if (composer.S(changed and 1, changed != 0)) {
                val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                val cached = composer.P()
                val empty = EmptySlotHolder.a
                val settings = (if (cached === empty) o74.t(context, composer) else cached) as ys4
                val title = xy3.W(2131624039, composer)
                val summary = xy3.W(2131624404, composer)
                val checked = settings.d0()
                val managed = settings.X1("device.keep_screen_on")
                val settingsChanged = composer.h(settings)
                var onChange = composer.P()
                // onChange is rebuilt only when composer.h(settings) is true or the slot is empty,
                // so the saver wraps the settings in use.
                if (settingsChanged || onChange === empty) {
                    onChange = KeepScreenOnSaver(settings, 22)
                    composer.l0(onChange)
                }
                wn.e(title, summary, checked, "device.keep_screen_on", managed, onChange as UnaryFunction, null, null, composer, 3072, 192)
            } else {
                composer.V()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = DeviceSettingRowRestart(changed, 12)
            }
        }

        /**
         * Like webViewDialog without the web view: a dialog for value when it is not null, with a
         * coroutine scope kept once in a slot. dirty tracks value and onResult; onDismiss is
         * passed on unchecked.
         */
        @JvmStatic @JvmName("inputField")
        fun textDialog(value: String?, onDismiss: ZeroArgFunction, onResult: UnaryFunction, composer: ComposerBase, changed: Int) {
            composer.c0(-1959375279)
            val dirty = (if (composer.f(value)) 4 else 2) or changed or (if (composer.h(onResult)) 256 else 128)
            if (composer.S(dirty and 1, (dirty and 0x93) != 146)) {
                val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                val localHandler = composer.j(UiCompositionLocals.f) as ComposeClipboard
                var scope = composer.P()
                if (scope === EmptySlotHolder.a) {
                    scope = EffectsKt.v(composer)
                    composer.l0(scope)
                }
                val coroutineScope = scope as CoroutineScopeAlias
                val sharedState = DialogContentPadding.b
                // A null value shows nothing; only an empty group is written.
                if (value != null) {
                    composer.b0(1151991860)
                    u61.n(
                        onDismiss,
                        null,
                        ComposableLambdaKt.w(1515649123, TextInputDialogContent(value, coroutineScope, context, localHandler, onDismiss, onResult, sharedState, 0), composer),
                        composer,
                        390,
                        2,
                    )
                    composer.p(false)
                } else {
                    composer.b0(1155371697)
                    composer.p(false)
                }
            } else {
                composer.V()
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = InputDialogRestart(value, onDismiss, onResult, changed, 9)
            }
        }

        /**
         * The same row shape as keepScreenOnSetting, for key
         * "device.owner.lock_task_feature.overview" with checked from settings.n0(). Here settings
         * is built with ys4(context) on every run instead of being read from a slot through o74.t.
         */
        fun lockTaskOverviewSetting(changed: Int, composer: ComposerBase) {
            composer.c0(-1118553145)
            if (composer.S(changed and 1, changed != 0)) {
                val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                val settings = ys4(context)
                val title = xy3.W(2131624047, composer)
                val summary = xy3.W(2131624415, composer)
                val checked = settings.n0()
                val managed = settings.X1("device.owner.lock_task_feature.overview")
                // Because settings is a new instance on each run, whether onChange is rebuilt
                // depends on how composer.h treats that new object.
                val settingsChanged = composer.h(settings)
                var onChange = composer.P()
                if (settingsChanged || onChange === EmptySlotHolder.a) {
                    onChange = SettingValueWriter(settings, 4)
                    composer.l0(onChange)
                }
                wn.e(
                    title, summary, checked, "device.owner.lock_task_feature.overview", managed, onChange as UnaryFunction, null, null,
                    composer, 3072, 192,
                )
            } else {
                composer.V()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = DeviceSettingRowRestart(changed, 25)
            }
        }

        /**
         * A text-entry row for key "mqtt.connection.client_id" drawn by SerialKindBase.q. Three
         * callbacks are cached in slots with their own inputs: a copy action from scope, context
         * and clipboard, a SettingValueWriter from settings, and an MqttClientIdFormatter from
         * context.
         */
        fun mqttClientIdSetting(changed: Int, composer: ComposerBase) {
            composer.c0(-949712950)
            if (composer.S(changed and 1, changed != 0)) {
                val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                val cached = composer.P()
                val empty = EmptySlotHolder.a
                val settings = (if (cached === empty) o74.t(context, composer) else cached) as ys4
                // X1 is called twice with the same key: managedFlag feeds the trailing lambda
                // sy(1, managedFlag) and managed goes to the row itself.
                val managedFlag = settings.X1("mqtt.connection.client_id")
                val localHandler = composer.j(UiCompositionLocals.f) as ComposeClipboard
                var scope = composer.P()
                if (scope === empty) {
                    scope = EffectsKt.v(composer)
                    composer.l0(scope)
                }
                val coroutineScope = scope as CoroutineScopeAlias
                val title = xy3.W(2131624151, composer)
                // The backslash before ${APP_INSTANCE_ID} stops Kotlin templating, so the literal
                // text wk-${APP_INSTANCE_ID} is the format argument, here and in the hint.
                val summary = xy3.X(2131624421, arrayOf<Any?>(xy3.W(2131624001, composer), "wk-\${APP_INSTANCE_ID}"), composer)
                val hint = xy3.X(2131624719, arrayOf<Any?>("wk-\${APP_INSTANCE_ID}"), composer)
                val value = settings.t0()
                val managed = settings.X1("mqtt.connection.client_id")
                val dependenciesChanged = composer.h(coroutineScope) or composer.h(context) or composer.h(localHandler)
                var onCopy = composer.P()
                if (dependenciesChanged || onCopy === empty) {
                    onCopy = bb(coroutineScope, context, localHandler, 25)
                    composer.l0(onCopy)
                }
                val copyAction = onCopy as UnaryFunction
                val settingsChanged = composer.h(settings)
                var onChange = composer.P()
                if (settingsChanged || onChange === empty) {
                    onChange = SettingValueWriter(settings, 10)
                    composer.l0(onChange)
                }
                val changeAction = onChange as UnaryFunction
                val contextChanged = composer.h(context)
                var onInfo = composer.P()
                if (contextChanged || onInfo === empty) {
                    onInfo = MqttClientIdFormatter(context, 1)
                    composer.l0(onInfo)
                }
                SerialKindBase.q(
                    title, summary, hint, value, false, null, "mqtt.connection.client_id", managed, copyAction, null, null,
                    changeAction, null, false, onInfo as UnaryFunction, null, null, ComposableLambdaKt.w(536358654, sy(1, managedFlag), composer),
                    composer, 1597440, 100663296, 226848,
                )
            } else {
                composer.V()
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = MqttSettingRowRestart(changed, 2)
            }
        }

        /**
         * A number row for key "mqtt.restrictions.topic_alias_maximum", with the current value
         * from settings.O0() and onChange from a cached MqttSettingSaver. 0 and 65535 are the
         * bounds handed to t31.i, declared Int? to match its parameters.
         */
        fun topicAliasMaximumSetting(changed: Int, composer: ComposerBase) {
            composer.c0(1800125255)
            if (composer.S(changed and 1, changed != 0)) {
                val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                val cached = composer.P()
                val empty = EmptySlotHolder.a
                val settings = (if (cached === empty) o74.t(context, composer) else cached) as ys4
                val title = xy3.W(2131624185, composer)
                val summary = xy3.W(2131624443, composer)
                val hint = xy3.W(2131624698, composer)
                val current = settings.O0()
                val managed = settings.X1("mqtt.restrictions.topic_alias_maximum")
                val minValue: Int? = 0
                val maxValue: Int? = 65535
                val settingsChanged = composer.h(settings)
                var onChange = composer.P()
                if (settingsChanged || onChange === empty) {
                    onChange = MqttSettingSaver(settings, 1)
                    composer.l0(onChange)
                }
                t31.i(
                    title, summary, hint, current, "mqtt.restrictions.topic_alias_maximum", managed, minValue, maxValue, null,
                    onChange as UnaryFunction, null, composer, 14180352, 0, 2816,
                )
            } else {
                composer.V()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = MqttSettingRowRestart(changed, 27)
            }
        }

        /**
         * A choice row for key "mqtt.subscribe.settings.retain_handling": entries from
         * RetainHandlingEntries.l, the current value from settings.d1(), onChange from a cached
         * MqttSettingSaver, and labels from ChoiceLabelFunction(11), built anew on every run.
         */
        fun retainHandlingSetting(changed: Int, composer: ComposerBase) {
            composer.c0(265407703)
            if (composer.S(changed and 1, changed != 0)) {
                val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                val cached = composer.P()
                val empty = EmptySlotHolder.a
                val settings = (if (cached === empty) o74.t(context, composer) else cached) as ys4
                val title = xy3.W(2131624201, composer)
                val summary = xy3.X(2131624458, arrayOf<Any?>(xy3.W(2131624001, composer)), composer)
                val current = settings.d1()
                val managed = settings.X1("mqtt.subscribe.settings.retain_handling")
                val settingsChanged = composer.h(settings)
                var onChange = composer.P()
                if (settingsChanged || onChange === empty) {
                    onChange = MqttSettingSaver(settings, 16)
                    composer.l0(onChange)
                }
                val changeAction = onChange as UnaryFunction
                val label = ChoiceLabelFunction(11)
                vz1.h(
                    title, summary, RetainHandlingEntries.l, current, "mqtt.subscribe.settings.retain_handling", managed, null, null, null,
                    changeAction, label, composer, 24576, 448,
                )
            } else {
                composer.V()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = RetainHandlingRestart(changed, 12)
            }
        }

        /** The snackbar layout as the slot lambda ComposeLambda2 calls it, with the slots' wider types. */
        @JvmStatic @JvmName("composeSlots")
        fun snackbarLayout(
            text: ComposableBlock, action: ComposableBlock?, dismissAction: ComposableBlock?, actionTextStyle: TextStyleSpec,
            actionContentColor: Long, dismissActionContentColor: Long, composer: ComposerHandle, changed: Int,
        ) = snackbarLayout(text as ComposableLambdaAlias, action as ComposableLambdaAlias?, dismissAction as ComposableLambdaAlias?, actionTextStyle as TextStyleBase, actionContentColor,
            dismissActionContentColor, composer as ComposerBase, changed)

        /**
         * A layout node padded 16 at the start, with ee(9) as its measure policy and up to three
         * children built from layout.a.c with "text", "action" and "dismissAction". text is always
         * emitted; action and dismissAction only when not null. Each goes to ro4 with
         * ContentColorKt.a.a of its color, and action also with MaterialText.a.a of
         * actionTextStyle.
         */
        @JvmStatic @JvmName("composeSlots")
        fun snackbarLayout(
            text: ComposableLambdaAlias,
            action: ComposableLambdaAlias?,
            dismissAction: ComposableLambdaAlias?,
            actionTextStyle: TextStyleBase,
            actionContentColor: Long,
            dismissActionContentColor: Long,
            composer: ComposerBase,
            changed: Int,
        ) {
            composer.c0(-931325388)
            val dirty = changed or (if (composer.h(text)) 4 else 2) or (if (composer.h(action)) 32 else 16) or
                (if (composer.h(dismissAction)) 256 else 128) or (if (composer.f(actionTextStyle)) 2048 else 1024) or
                (if (composer.e(actionContentColor)) 16384 else 8192) or (if (composer.e(dismissActionContentColor)) 131072 else 65536)
            if (composer.S(dirty and 1, (0x12493 and dirty) != 74898)) {
                // endPadding is 8 only when dismissAction is null, so without a dismiss child the
                // end of the row still keeps a margin.
                val endPadding = if (dismissAction == null) 8.0f else 0.0f
                val base = ModifierCompanionAlias.a
                val padded = androidx.compose.foundation.layout.a.m(base, 16.0f, 0.0f, endPadding, 0.0f, 10)
                var policy = composer.P()
                // ee(9) is stored once and never rebuilt, since no argument feeds it.
                if (policy === EmptySlotHolder.a) {
                    policy = ee(9)
                    composer.l0(policy)
                }
                val measurePolicy = policy as MeasurePolicyAlias
                val compoundKey = h41.N(composer.T)
                val localMap = composer.l()
                val materialized = xb2.B(composer, padded)
                val constructor = ComposeUiNodeSetters.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = ComposeUiNodeSetters.f
                NodeValueUpdater.d(composer, setMeasurePolicy, measurePolicy)
                val setLocalMap = ComposeUiNodeSetters.e
                NodeValueUpdater.d(composer, setLocalMap, localMap)
                val setKeyHash = ComposeUiNodeSetters.g
                if (composer.S || !fv1.N(composer.P(), compoundKey)) {
                    o74.A(compoundKey, composer, compoundKey, setKeyHash)
                }
                val setModifier = ComposeUiNodeSetters.d
                NodeValueUpdater.d(composer, setModifier, materialized)
                // The text child differs from the other two by the layout.a.l wrapper with 6.0f;
                // all three use my.c(topStart, false) and the same node sequence as the outer
                // node.
                val textModifier = androidx.compose.foundation.layout.a.l(androidx.compose.ui.layout.a.c(base, "text"), 0.0f, 6.0f, 1)
                val topStart = AlignmentCompanion.h
                val textPolicy = my.c(topStart, false)
                val textKey = h41.N(composer.T)
                val textLocalMap = composer.l()
                val textMaterialized = xb2.B(composer, textModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                NodeValueUpdater.d(composer, setMeasurePolicy, textPolicy)
                NodeValueUpdater.d(composer, setLocalMap, textLocalMap)
                if (composer.S || !fv1.N(composer.P(), textKey)) {
                    o74.A(textKey, composer, textKey, setKeyHash)
                }
                NodeValueUpdater.d(composer, setModifier, textMaterialized)
                // jy0.E gets text's pair from dirty (mask 0xe) and true.
                jy0.E(dirty and 0xe, text, composer, true)
                if (action != null) {
                    composer.b0(-1014168049)
                    val actionModifier = androidx.compose.ui.layout.a.c(base, "action")
                    val actionPolicy = my.c(topStart, false)
                    val actionKey = h41.N(composer.T)
                    val actionLocalMap = composer.l()
                    val actionMaterialized = xb2.B(composer, actionModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    NodeValueUpdater.d(composer, setMeasurePolicy, actionPolicy)
                    NodeValueUpdater.d(composer, setLocalMap, actionLocalMap)
                    if (composer.S || !fv1.N(composer.P(), actionKey)) {
                        o74.A(actionKey, composer, actionKey, setKeyHash)
                    }
                    NodeValueUpdater.d(composer, setModifier, actionMaterialized)
                    ro4.e(
                        arrayOf<gl>(ContentColorKt.a.a(PackedColor(actionContentColor)), MaterialText.a.a(actionTextStyle)),
                        action,
                        composer,
                        8 or (dirty and 0x70),
                    )
                    // p(true) closes the action node and p(false) the group opened by b0 above.
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.b0(-1013852841)
                    composer.p(false)
                }
                if (dismissAction != null) {
                    composer.b0(-1013804481)
                    val dismissModifier = androidx.compose.ui.layout.a.c(base, "dismissAction")
                    val dismissPolicy = my.c(topStart, false)
                    val dismissKey = h41.N(composer.T)
                    val dismissLocalMap = composer.l()
                    val dismissMaterialized = xb2.B(composer, dismissModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    NodeValueUpdater.d(composer, setMeasurePolicy, dismissPolicy)
                    NodeValueUpdater.d(composer, setLocalMap, dismissLocalMap)
                    if (composer.S || !fv1.N(composer.P(), dismissKey)) {
                        o74.A(dismissKey, composer, dismissKey, setKeyHash)
                    }
                    NodeValueUpdater.d(composer, setModifier, dismissMaterialized)
                    // dismissAction's pair, 128 or 256 in dirty, is shifted right by 3 to 16 or
                    // 32, inside the 0x70 mask.
                    ro4.d(ContentColorKt.a.a(PackedColor(dismissActionContentColor)), dismissAction, composer, 8 or ((dirty shr 3) and 0x70))
                    composer.p(true)
                    composer.p(false)
                } else {
                    // The absent cases still open and close a group, keyed differently from the
                    // present cases.
                    composer.b0(-1013535401)
                    composer.p(false)
                }
                // Closes the outer node opened at the start of the body.
                composer.p(true)
            } else {
                composer.V()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = SnackbarSlotsRestart(text, action, dismissAction, actionTextStyle, actionContentColor, dismissActionContentColor, changed)
            }
        }

        /**
         * Creates a descriptor of kind PrimitiveKinds.s for a serialName that is not blank and
         * that no built-in serializer already uses; both rejections report through wp.q and return
         * null. The kind is the same whatever the name.
         */
        @JvmStatic @JvmName("buildSerialDescriptorChecked")
        fun primitiveDescriptor(serialName: String): PrimitiveSerialDescriptor? {
            val kind = PrimitiveKinds.s
            if (!KotlinStringTests.s0(serialName)) {
                // A serial name already used by any entry of BuiltinPrimitiveSerializers.a is rejected, so each name maps
                // to one serializer. The scan is linear in the number of entries.
                for (entry in BuiltinPrimitiveSerializers.a.values) {
                    // Each entry is cast to SerializerAlias; a value of another type throws
                    // ClassCastException.
                    val serializer = entry as SerializerAlias
                    if (serialName == serializer.d().b()) {
                        wp.q(
                            TrimIndent.Q(
                                "\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name " +
                                    serialName + " there already exists " + KClassWrapper.a(serializer.javaClass).b() +
                                    ".\n                Please refer to SerialDescriptor documentation for additional information.\n            ",
                            ),
                        )
                        return null
                    }
                }
                return PrimitiveSerialDescriptor(serialName, kind)
            }
            wp.q("Blank serial names are prohibited")
            return null
        }

        /**
         * Splits cornerRadius into its two float halves and packs them back the same way, so for
         * non-NaN halves normalized has exactly the bits of cornerRadius. The same value fills all
         * four radius arguments of RoundRect, and the four Float arguments pass through in order.
         */
        fun createCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float, cornerRadius: Long): RoundRect {
            val radiusX = Float.fromBits((cornerRadius shr 32).toInt())
            val radiusY = Float.fromBits((cornerRadius and 4294967295L).toInt())
            val normalized = (radiusX.toRawBits().toLong() shl 32) or
                (radiusY.toRawBits().toLong() and 4294967295L)
            return RoundRect(topLeft, topRight, bottomRight, bottomLeft, normalized, normalized, normalized, normalized)
        }

        /**
         * A full-size column with a header from t31.n, a weighted inner column of MQTT setting
         * rows, and t31.e after that inner column. dirty tracks padding only, and its pair (mask
         * 0xe) is handed to both t31.n and t31.e.
         */
        @JvmStatic @JvmName("SettingsSection")
        fun settingsScreen(padding: NavControllerBase, composer: ComposerBase, changed: Int) {
            composer.c0(-1487715486)
            val dirty = (if (composer.h(padding)) 4 else 2) or changed
            if (composer.S(dirty and 1, (dirty and 3) != 2)) {
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.b.c
                val screenModifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.a.m(fd.P(fillMaxSize, AppThemeColors.b(composer).k), 0.0f, 4.0f, 0.0f, 0.0f, 13),
                    16.0f,
                    0.0f,
                    2,
                )
                val top = hz2.c
                val start = AlignmentCompanion.t
                val columnPolicy = ColumnMeasurePolicies.a(top, start, composer, 0)
                val compoundKey = h41.N(composer.T)
                val localMap = composer.l()
                val materialized = xb2.B(composer, screenModifier)
                val constructor = ComposeUiNodeSetters.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy = ComposeUiNodeSetters.f
                NodeValueUpdater.d(composer, setMeasurePolicy, columnPolicy)
                val setLocalMap = ComposeUiNodeSetters.e
                NodeValueUpdater.d(composer, setLocalMap, localMap)
                val setKeyHash = ComposeUiNodeSetters.g
                if (composer.S || !fv1.N(composer.P(), compoundKey)) {
                    o74.A(compoundKey, composer, compoundKey, setKeyHash)
                }
                val setModifier = ComposeUiNodeSetters.d
                NodeValueUpdater.d(composer, setModifier, materialized)
                val title = xy3.W(2131624548, composer)
                val paddingBits = dirty and 0xe
                t31.n(padding, title, false, null, null, null, composer, paddingBits, 60)
                w21.l(null, composer, 0)
                // SerialKindBase.N combines LayoutWeightElement(1.0f, true) with
                // SerialKindBase.J(composer) for the inner column's modifier.
                val listModifier = SerialKindBase.N(LayoutWeightElement(1.0f, true), SerialKindBase.J(composer))
                val listPolicy = ColumnMeasurePolicies.a(top, start, composer, 0)
                val listKey = h41.N(composer.T)
                val listLocalMap = composer.l()
                val listMaterialized = xb2.B(composer, listModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                NodeValueUpdater.d(composer, setMeasurePolicy, listPolicy)
                NodeValueUpdater.d(composer, setLocalMap, listLocalMap)
                if (composer.S || !fv1.N(composer.P(), listKey)) {
                    o74.A(listKey, composer, listKey, setKeyHash)
                }
                NodeValueUpdater.d(composer, setModifier, listMaterialized)
                w21.e(0, composer)
                val base = ModifierCompanionAlias.a
                qz4.g(androidx.compose.foundation.layout.a.m(base, 0.0f, 8.0f, 0.0f, 0.0f, 13), 0.0f, 0L, composer, 6, 6)
                // Rows are emitted in call order, each with changed 0, so moving a call moves its
                // row on screen; mqttClientIdSetting is the row defined in this file.
                MqttConnectionRows.serverHost(0, composer)
                MqttConnectionRows.serverPort(0, composer)
                MqttConnectionRows.websocketPath(0, composer)
                h41.o(0, composer)
                MqttConnectionRows.password(0, composer)
                mqttClientIdSetting(0, composer)
                p11.g(0, composer)
                MqttConnectionRows.connectTimeout(0, composer)
                MqttConnectionRows.automaticReconnect(0, composer)
                t31.g(0, composer)
                MqttSettingsParts.c(0, composer)
                w21.g(0, composer)
                t31.h(0, composer)
                gb.l(0, composer)
                p41.N(composer, androidx.compose.foundation.layout.b.g(base, 6.0f))
                // The first p(true) closes the inner column, so t31.e comes after it inside the
                // outer column, which the second p(true) closes.
                composer.p(true)
                t31.e(padding, composer, paddingBits)
                composer.p(true)
            } else {
                composer.V()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = SettingsSectionRestartBlock(padding, changed, 11)
            }
        }

        /**
         * The same outer column as settingsScreen with another title, but no inner column: after
         * the header and w21.l it only calls MqttSettingsParts.l with fillMaxSize. Its restart
         * block reuses SettingsSectionRestartBlock with kind 26 instead of 11.
         */
        @JvmStatic @JvmName("SettingsFooter")
        fun placeholderScreen(padding: NavControllerBase, composer: ComposerBase, changed: Int) {
            composer.c0(1763053666)
            val dirty = (if (composer.h(padding)) 4 else 2) or changed
            if (composer.S(dirty and 1, (dirty and 3) != 2)) {
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.b.c
                val screenModifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.a.m(fd.P(fillMaxSize, AppThemeColors.b(composer).k), 0.0f, 4.0f, 0.0f, 0.0f, 13),
                    16.0f,
                    0.0f,
                    2,
                )
                val columnPolicy = ColumnMeasurePolicies.a(hz2.c, AlignmentCompanion.t, composer, 0)
                val compoundKey = h41.N(composer.T)
                val localMap = composer.l()
                val materialized = xb2.B(composer, screenModifier)
                val constructor = ComposeUiNodeSetters.b
                composer.e0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.o0()
                }
                NodeValueUpdater.d(composer, ComposeUiNodeSetters.f, columnPolicy)
                NodeValueUpdater.d(composer, ComposeUiNodeSetters.e, localMap)
                val setKeyHash = ComposeUiNodeSetters.g
                if (composer.S || !fv1.N(composer.P(), compoundKey)) {
                    o74.A(compoundKey, composer, compoundKey, setKeyHash)
                }
                NodeValueUpdater.d(composer, ComposeUiNodeSetters.d, materialized)
                t31.n(padding, xy3.W(2131624571, composer), false, null, null, null, composer, dirty and 0xe, 60)
                w21.l(null, composer, 0)
                MqttSettingsParts.l(fillMaxSize, composer, 6)
                composer.p(true)
            } else {
                composer.V()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = SettingsSectionRestartBlock(padding, changed, 26)
            }
        }

        /**
         * The surface behind a snackbar: SurfaceKt.a with shape, container and content colors,
         * fd.S as elevation, and content built by SnackbarSurfaceContent from action, content,
         * dismissAction and the two action colors. dirty is filled per slot only where changed
         * left the pair at zero, and composer.g(false) takes a slot like an argument.
         */
        fun snackbarSurface(
            modifier: ModifierBase,
            action: ComposableLambdaAlias?,
            dismissAction: ComposableLambdaAlias?,
            shape: Shape,
            containerColor: Long,
            contentColor: Long,
            actionContentColor: Long,
            dismissActionContentColor: Long,
            content: ComposableLambdaAlias,
            composer: ComposerBase,
            changed: Int,
        ) {
            composer.c0(-1218779924)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(action)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(dismissAction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(shape)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.e(containerColor)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.e(contentColor)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.e(actionContentColor)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.e(dismissActionContentColor)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composer.h(content)) 536870912 else 268435456)
            }
            if (composer.S(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                // Between X() and q(), composer.V() runs when bit 0 of changed is set and
                // composer.B() is false. No default values are resolved here, so both paths go on
                // with the arguments as given.
                composer.X()
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.V()
                }
                composer.q()
                val elevation = fd.S
                val surfaceContent = ComposableLambdaKt.w(
                    -1343524879,
                    SnackbarSurfaceContent(action, content, dismissAction, actionContentColor, dismissActionContentColor),
                    composer,
                )
                val shifted = dirty shr 9
                // Flag example with shifted = dirty shr 9: shape's 8192 or 16384 become 16 or 32
                // (0x70), containerColor's 65536 or 131072 become 128 or 256 (0x380), and
                // contentColor's 524288 or 1048576 become 1024 or 2048 (0x1c00). modifier's pair
                // stays at 0xe.
                SurfaceKt.a(
                    modifier, shape, containerColor, contentColor, 0.0f, elevation, null, surfaceContent, composer,
                    (dirty and 0xe) or 0xc30000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00),
                    80,
                )
            } else {
                composer.V()
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = SnackbarSurfaceRestart(
                    modifier, action, dismissAction, shape, containerColor, contentColor, actionContentColor,
                    dismissActionContentColor, content, changed,
                )
            }
        }

        /**
         * Builds the snackbar for data and passes it to snackbarSurface. defaults marks which
         * colors take theme values: 0x10 containerColor, 0x20 contentColor, 0x80
         * actionContentColor and 0x100 dismissActionContentColor. They are resolved only when bit
         * 0 of changed is clear or composer.B() holds, and the restart block receives the resolved
         * values.
         */
        fun snackbar(
            data: SnackbarData,
            modifier: ModifierBase,
            shape: Shape,
            containerColor: Long,
            contentColor: Long,
            actionColor: Long,
            actionContentColor: Long,
            dismissActionContentColor: Long,
            composer: ComposerBase,
            changed: Int,
            defaults: Int,
        ) {
            var containerColorValue = containerColor
            var contentColorValue = contentColor
            var actionColorValue = actionColor
            var actionContentColorValue = actionContentColor
            var dismissColorValue = dismissActionContentColor
            composer.c0(274621471)
            val base: Int = if ((changed and 6) == 0) {
                (if (composer.f(data)) 4 else 2) or changed
            } else {
                changed
            }
            // The modifier and shape slots are set outright by 0x1b0 without a composer check; if
            // changed leaves the next pair at zero, 0x5b0 also adds 0x400 to it, unchecked as
            // well.
            var dirty = base or 0x1b0
            if ((changed and 0xc00) == 0) {
                dirty = base or 0x5b0
            }
            if ((changed and 0x6000) == 0) {
                // A defaulted color skips composer.e and takes the lower value of its pair, so
                // defaults 0x10 gives containerColor 8192 whatever its value.
                dirty = dirty or (if ((defaults and 0x10) == 0 && composer.e(containerColorValue)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && composer.e(contentColorValue)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                // actionColor's pair is always 0x80000 when changed leaves it empty, with no
                // composer check.
                dirty = dirty or 0x80000
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composer.e(actionContentColorValue)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x100) == 0 && composer.e(dismissColorValue)) 67108864 else 33554432)
            }
            val resolvedShape: Shape
            val resolvedModifier: ModifierBase
            if (composer.S(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                composer.X()
                var flags: Int
                // With bit 0 of changed set and composer.B() false, the caller's modifier, shape
                // and color values are kept, and only the flag bits of defaulted colors are
                // cleared.
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.V()
                    var masked = dirty and 0x1c00.inv()
                    if ((defaults and 0x10) != 0) {
                        // 0xfc00 covers 0x1c00 and containerColor's 0xe000, so this replaces the
                        // line above rather than adding to it.
                        masked = dirty and 0xfc00.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        masked = masked and 0x70000.inv()
                    }
                    flags = masked and 0x380000.inv()
                    if ((defaults and 0x80) != 0) {
                        flags = masked and 0xfe07ffff.toInt()
                    }
                    if ((defaults and 0x100) != 0) {
                        flags = flags and 0xf1ffffff.toInt()
                    }
                    resolvedModifier = modifier
                    resolvedShape = shape
                } else {
                    // In this branch modifier becomes ModifierCompanionAlias.a, shape comes from
                    // ShapeTokenResolver.b(fd.T) and actionColor from ColorSchemeKt.e(fd.P),
                    // whatever the arguments and defaults say. Only the four colors consult their
                    // defaults bits.
                    resolvedShape = ShapeTokenResolver.b(fd.T, composer)
                    var masked = dirty and 0x1c00.inv()
                    if ((defaults and 0x10) != 0) {
                        containerColorValue = ColorSchemeKt.e(fd.R, composer)
                        masked = dirty and 0xfc00.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        contentColorValue = ColorSchemeKt.e(fd.V, composer)
                        masked = masked and 0x70000.inv()
                    }
                    val actionToken = fd.P
                    actionColorValue = ColorSchemeKt.e(actionToken, composer)
                    flags = masked and 0x380000.inv()
                    if ((defaults and 0x80) != 0) {
                        // A defaulted actionContentColor takes the same fd.P token as actionColor.
                        actionContentColorValue = ColorSchemeKt.e(actionToken, composer)
                        // 0xfe07ffff clears 0x1f80000: the 0x380000 cleared above plus
                        // actionContentColor's 0x1c00000.
                        flags = masked and 0xfe07ffff.toInt()
                    }
                    if ((defaults and 0x100) != 0) {
                        dismissColorValue = ColorSchemeKt.e(fd.U, composer)
                        flags = flags and 0xf1ffffff.toInt()
                    }
                    resolvedModifier = ModifierCompanionAlias.a
                }
                composer.q()
                // An action slot exists only when data.a.b is not null, so a snackbar without that
                // label passes a null action; the dismiss slot built below is always non-null.
                val actionLabel = data.a.b
                val actionSlot: ComposableLambdaAlias?
                if (actionLabel != null) {
                    composer.b0(-663815981)
                    actionSlot = ComposableLambdaKt.w(-1378313599, ButtonContentBlock(actionColorValue, data, actionLabel, 1), composer)
                    composer.p(false)
                } else {
                    composer.b0(-663517017)
                    composer.p(false)
                    actionSlot = null
                }
                composer.b0(-663364652)
                val dismissSlot = ComposableLambdaKt.w(-1812633777, SnackbarSlots(data, 1), composer)
                composer.p(false)
                // The resolved modifier gets layout.a.j with 12.0f before it reaches
                // snackbarSurface.
                val paddedModifier = androidx.compose.foundation.layout.a.j(resolvedModifier, 12.0f)
                val contentSlot = ComposableLambdaKt.w(-1266389126, SnackbarSlots(data, 0), composer)
                // flags shl 3 moves 0x380 to 0x1c00, 0xe000 to 0x70000 and 0x70000 to 0x380000.
                // 0x1c00000 and 0xe000000 pass unshifted, and 0x30000000 fills snackbarSurface's
                // content slot.
                val shifted = flags shl 3
                snackbarSurface(
                    paddedModifier, actionSlot, dismissSlot, resolvedShape, containerColorValue, contentColorValue,
                    actionContentColorValue, dismissColorValue, contentSlot, composer,
                    (shifted and 0x1c00) or 0x30000000 or (shifted and 0x70000) or (shifted and 0x380000) or
                        (flags and 0x1c00000) or (flags and 0xe000000),
                )
            } else {
                composer.V()
                resolvedModifier = modifier
                resolvedShape = shape
            }
            val scope = composer.t()
            if (scope != null) {
                // The restart block gets the resolved colors, modifier and shape together with the
                // original changed and defaults.
                scope.d = SnackbarRestart(
                    data, resolvedModifier, resolvedShape, containerColorValue, contentColorValue, actionColorValue,
                    actionContentColorValue, dismissColorValue, changed, defaults,
                )
            }
        }

        /**
         * Binary search for the needle in a buffer of lines, each ended by byte 10 ('\n'). The
         * lines must be in ascending unsigned byte order. The last line needs its own terminating
         * newline, because the forward scan below has no upper bound. The labels
         * needle from startIndex on are compared as if joined by '.', so ["b", "c"] is matched against
         * the line "b.c". Returns the matching line decoded with KotlinCharsets.a, or null.
         */
        @JvmStatic
        fun indexOfBytes(hashProvider: o10, needle: Array<o10>, startIndex: Int): String? {
            var low = 0
            var high = hashProvider.b()
            while (low < high) {
                // mid walks back to the previous '\n' or to -1, so lineStart is the start of the
                // line holding the midpoint. Index -1 is never read, and the first line starts at
                // 0.
                var mid = (low + high) / 2
                while (mid > -1 && hashProvider.e(mid) != 10.toByte()) {
                    mid--
                }
                val lineStart = mid + 1
                // The scan for the line end starts one byte past lineStart, so every line is taken
                // to hold at least one byte before its '\n'.
                var lineOffset = 1
                var lineEnd: Int
                while (true) {
                    lineEnd = lineStart + lineOffset
                    if (hashProvider.e(lineEnd) == 10.toByte()) {
                        break
                    }
                    lineOffset++
                }
                val lineLength = lineEnd - lineStart

                // fieldIndex and toCompare track the needle position: the label in use and the
                // byte within it.
                var fieldIndex = startIndex
                var skipColon = false
                var toCompare = 0
                var comparisonOffset = 0
                var compareResult: Int

                while (true) {
                    // After a label is used up, one comparison uses 46 ('.') on the needle side.
                    // toCompare was set to -1, so the increment after that comparison brings it to
                    // 0 for the next label's first byte.
                    val leftValue = if (skipColon) {
                        skipColon = false
                        46
                    } else {
                        // Both sides are compared as unsigned values 0–255, matching the byte
                        // order the lines must be sorted in.
                        needle[fieldIndex].e(toCompare).toInt() and 0xFF
                    }
                    val rightValue = hashProvider.e(lineStart + comparisonOffset).toInt() and 0xFF
                    compareResult = leftValue - rightValue
                    if (compareResult != 0) {
                        break
                    }
                    // Reaching the end of the line stops the loop even when needle bytes remain;
                    // the length check below then decides.
                    comparisonOffset++
                    toCompare++
                    if (comparisonOffset == lineLength) {
                        break
                    }
                    if (needle[fieldIndex].b() != toCompare) {
                        continue
                    }
                    // After the last label's final byte the loop stops, and any rest of the line
                    // is weighed below.
                    if (fieldIndex == needle.size - 1) {
                        break
                    }
                    fieldIndex++
                    skipColon = true
                    toCompare = -1
                }

                // A positive difference means the needle sorts after this line, so the search
                // resumes past its '\n'. A negative one falls through to high = mid, the byte
                // before the line.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = lineEnd + 1
                        continue
                    }
                    // With an equal prefix, the needle bytes still unread (label lengths only) are
                    // set against the line bytes left. Equal counts are a match, a longer needle
                    // sorts later and a shorter one earlier. Example: needle ["b", "c"] against
                    // the line "b" leaves 1 needle byte and 0 line bytes, so the search moves past
                    // that line.
                    val rightChunkRemaining = lineLength - comparisonOffset
                    var totalRemaining = needle[fieldIndex].b() - toCompare
                    var currentGroup = fieldIndex + 1
                    while (currentGroup < needle.size) {
                        totalRemaining += needle[currentGroup].b()
                        currentGroup++
                    }
                    if (totalRemaining >= rightChunkRemaining) {
                        if (totalRemaining <= rightChunkRemaining) {
                            // The decoded text is the line without its '\n'.
                            return hashProvider.i(lineStart, lineLength + lineStart).h(KotlinCharsets.a)
                        }
                        low = lineEnd + 1
                        continue
                    }
                }
                high = mid
            }
            return null
        }

        /**
         * Rejects a blank name and SerialKinds.k through wp.q with null. builderAction runs on the
         * fresh o70 before builder.c.size is read, so the element count includes whatever the
         * action added.
         */
        fun buildSerialDescriptorWithBuilder(serialName: String, kind: SerialKindBase, typeParameters: Array<SerialDescriptorAlias>, builderAction: UnaryFunction): my3? {
            if (KotlinStringTests.s0(serialName)) {
                wp.q("Blank serial names are prohibited")
                return null
            } else if (kind == SerialKinds.k) {
                wp.q("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                return null
            } else {
                val builder = o70(serialName)
                builderAction.i(builder)
                val descriptorElements = builder.c.size
                val serializerList = up.E0(typeParameters)
                return my3(serialName, kind, descriptorElements, serializerList, builder)
            }
        }

        /**
         * The same checks as buildSerialDescriptorWithBuilder, but no builder action runs, so the
         * count is builder.c.size right after o70 is constructed.
         */
        fun buildSerialDescriptor(descriptorName: String, typeKind: SerialKindBase, kySerializers: Array<SerialDescriptorAlias>): my3? {
            if (KotlinStringTests.s0(descriptorName)) {
                wp.q("Blank serial names are prohibited")
                return null
            } else if (typeKind == SerialKinds.k) {
                wp.q("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
                return null
            } else {
                val builder = o70(descriptorName)
                val descriptorElements = builder.c.size
                val serializerList = up.E0(kySerializers)
                return my3(descriptorName, typeKind, descriptorElements, serializerList, builder)
            }
        }

        /**
         * Three predicates read the same two flags: this one wants d without h, isHeldAndInactive
         * wants h without d, and isDormant adds !record.b() to that. So every record isDormant
         * accepts also passes isHeldAndInactive, and none of them passes this one.
         */
        fun isVisibleAndNotHidden(record: md3): Boolean {
            return !record.h && record.d
        }

        fun isDormant(record: md3): Boolean {
            return !record.b() && record.h && !record.d
        }

        fun isHeldAndInactive(record: md3): Boolean {
            return record.h && !record.d
        }

        /**
         * With labels, range.f compares labels.c to position: negative gives BEFORE, positive
         * AFTER, zero ON. Without labels, position is ignored and e61.N decides from left and
         * right alone.
         */
        fun resolveRelativePosition(left: SelectionDirection?, right: SelectionDirection?, range: SelectionLayoutBuilder, position: Long, labels: SelectionAnchorInfo?): SelectionDirection {
            return if (labels != null) {
                val compareResult = range.f.compare(labels.c, position)
                when {
                    compareResult < 0 -> SelectionDirection.BEFORE
                    compareResult > 0 -> SelectionDirection.AFTER
                    else -> SelectionDirection.ON
                }
            } else {
                e61.N(left, right)
            }
        }

        /**
         * True when no element of containerId.j.x.a has d set, and for an empty collection. Each
         * element is cast to md3, so another type throws ClassCastException.
         */
        fun hasNoPendingEntries(containerId: fd4): Boolean {
            return containerId.j.x.a.none { (it as md3).d }
        }

        /**
         * Returns at once, without calling id.a, when hasNoPendingEntries holds. Otherwise it
         * suspends on id.a(comp) until an event's a list has no entry with d set, with no
         * iteration limit. An event that is not a gd3 throws ClassCastException, and each later
         * event is judged by its own list alone, without re-reading id.
         */
        suspend fun resumeUntilSettled(id: fd4, comp: hd3): Any {
            if (hasNoPendingEntries(id)) {
                return UnitAlias.a
            }
            var event = id.a(comp)
            while (true) {
                val changes = (event as gd3).a
                if (changes.none { (it as md3).d }) {
                    return UnitAlias.a
                }
                event = id.a(comp)
            }
        }

        /**
         * Builds a ta1 from the calling coroutine's context and screen and passes it to B0; scope
         * must be a gd4, or the cast throws ClassCastException.
         */
        suspend fun sendAndAwait(scope: qd3, screen: Function2Alias<Any?, Any?>) {
            val createComponent = ta1(coroutineContext, screen, null, 0)
            (scope as gd4).B0(createComponent)
        }

        // The names the merged content lambdas (ActionDispatcher kinds 12 and 25, the kinds of
        // these rows' restart blocks) call from Java with the composer they hold.
        @JvmStatic
        fun preview(changed: Int, composer: ComposeSession) = keepScreenOnSetting(changed, composer as ComposerBase)

        /**
         * A second Java-visible entry point, for the lock-task row.
         */
        @JvmStatic
        fun secondaryPreview(changed: Int, composer: ComposeSession) = lockTaskOverviewSetting(changed, composer as ComposerBase)

        /**
         * ViewCompat's pre-dispatch of unhandled key events, run before the view hierarchy gets a
         * key: true consumes it. From API 28 the platform hands unhandled keys to the views'
         * OnUnhandledKeyEventListeners itself, so nothing is consumed here; below it only keys
         * captured by compat unhandled-key listeners are consumed, and this tree registers none.
         */
        @JvmStatic
        fun preDispatch(view: android.view.View?, event: android.view.KeyEvent): Boolean {
            // Neither case leaves a captured key to consume (see above).
            return false
        }
    }
}
