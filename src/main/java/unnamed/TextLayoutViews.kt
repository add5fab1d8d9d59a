/*
 * Gives a laid-out text the short-named query surface its callers expect. Extension members on the
 * layout return its input text, packed size, line bottoms, the offset under a point and a
 * paragraph view. Every line query builds a fresh TextParagraphs, which reuses the layout's
 * LineMetrics or builds one from the text, so nothing is cached between calls. The paragraph list
 * always holds one m73 covering 0 until the text length, so a paragraph-local index equals the
 * whole-text offset clamped into that range.
 */
package unnamed

// TextLayoutResult, MultiParagraph and ParagraphInfo under the short names IntentExtras.kt reads
// them by, over the stand-in text layout (TextLayout2 with its LineMetrics): lines break only at
// '\n', each is LineMetrics.LINE_HEIGHT tall, the whole text is one paragraph and glyphs have no
// width (horizontal positions are 0).

/** A text layout result. */
typealias vj4 = TextLayout2

/** An annotated string; g is its text. */
typealias hk = AnnotatedText

val hk.g: String get() = text

/** The layout input: its text. */
val vj4.a: LayoutInput get() = input

/**
 * A null input text reads as an empty AnnotatedText, so callers never get null and every length
 * taken from it is 0.
 */
val LayoutInput.a: AnnotatedText get() = text ?: AnnotatedText("")

/** The lines of the layout (MultiParagraph). */
val vj4.b: TextParagraphs get() = TextParagraphs(this)

/** The layout's size: width in the high 32 bits, height in the low 32. */
val vj4.c: Long get() = size

/** The paragraph direction at offset. */
fun vj4.a(offset: Int): ResolvedTextDirection = ResolvedTextDirection.Ltr

/** The bidi run direction at offset. */
fun vj4.l(offset: Int): ResolvedTextDirection = ResolvedTextDirection.of(input.a, offset)

/** The bottom of line. */
fun vj4.e(line: Int): Float = TextParagraphs(this).lines.lineTop(line) + LineMetrics.LINE_HEIGHT

/** The offset at a position (x in the high 32 bits, y in the low): the start of the line at y, glyphs having no width. */
fun vj4.k(position: Long): Int {
    val lines = TextParagraphs(this).lines
    // Only the low 32 bits (y) are read, as raw float bits. The x half is dropped, so every point
    // on a line maps to that line's first offset.
    return lines.lineStart(lines.lineForVerticalPosition(Float.fromBits((position and 0xffffffffL).toInt())))
}

/** A layout's paragraphs and lines (MultiParagraph): a holds the text, h the paragraphs. */
class TextParagraphs(layout: TextLayout2) {
    private val text: AnnotatedText = layout.input.a

    /**
     * Taken from the layout when present; otherwise line breaks are worked out from the text, so
     * lines, e and f never see a null.
     */
    @JvmField
    val lines: LineMetrics = layout.lines ?: LineMetrics(text.text)

    /** The intrinsics, whose g is the whole text. */
    @JvmField
    val a: TextIntrinsics = TextIntrinsics(text)

    /** The height. */
    val e: Float get() = lines.height

    /** The line count. */
    val f: Int get() = lines.lineCount

    /** The paragraphs: one over the whole text. */
    @JvmField
    val h: List<Any?> = listOf(m73(TextParagraph(text), 0, text.text.length))

    /** The line holding offset. */
    fun c(offset: Int): Int = lines.lineForOffset(offset)

    /** Checks offset lies in 0..length. */
    fun g(offset: Int) {
        // Both ends are inclusive, so the caret after the last character passes: for "abc", 3
        // passes and 4 throws IllegalArgumentException with this message.
        require(offset in 0..text.text.length) { "offset($offset) is out of bounds [0, ${text.text.length}]" }
    }
}

/** A paragraph set's intrinsics: g is its text. */
class TextIntrinsics(@JvmField val g: AnnotatedText)

/** One laid-out paragraph: d answers horizontal positions. */
class TextParagraph(text: AnnotatedText) {
    @JvmField
    val d: TextHorizontal = TextHorizontal(text)
}

/** A paragraph's horizontal positions: h the primary, i the secondary one of an offset (0 without glyph widths). */
@Suppress("UNUSED_PARAMETER")
class TextHorizontal(private val text: AnnotatedText) {
    fun h(offset: Int, upstream: Boolean): Float = 0.0f

    fun i(offset: Int, upstream: Boolean): Float = 0.0f
}

/** A paragraph with its place in the whole text (ParagraphInfo): a is the paragraph, start..end its range. */
class m73(@JvmField val a: TextParagraph, @JvmField val start: Int, @JvmField val end: Int) {
    /** offset as an index inside the paragraph. */
    fun b(offset: Int): Int = offset.coerceIn(start, end) - start
}
