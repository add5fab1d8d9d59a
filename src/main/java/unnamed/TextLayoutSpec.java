/*
 * Gathers every parameter a StaticLayout needs for one text: the text up to end, paint and width,
 * direction and alignment, line limit and ellipsizing, spacing, hyphenation, justification and
 * line breaking. All fields are final and stored as given, so one spec describes one layout.
 */
package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

/** What a StaticLayout is built from: the text up to end and how to break and align it. */
public final class TextLayoutSpec {
    public final CharSequence text;
    public final int end;
    public final TextPaint paint;
    public final int width;
    public final TextDirectionHeuristic textDirection;
    public final Layout.Alignment alignment;
    public final int maxLines;
    public final TextUtils.TruncateAt ellipsize;
    public final int ellipsizedWidth;
    /**
     * Line spacing is held as a multiplier plus an added extra.
     */
    public final float lineSpacingMultiplier;
    public final float lineSpacingExtra;
    /**
     * Hyphenation frequency and line break style are held as plain int codes.
     */
    public final int hyphenationFrequency;
    public final boolean justify;
    public final int lineBreakStyle;
    public final boolean wordBreak;

    public TextLayoutSpec(CharSequence text, int end, TextPaint paint, int width, TextDirectionHeuristic textDirection,
            Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsize, int ellipsizedWidth,
            float lineSpacingMultiplier, float lineSpacingExtra, int hyphenationFrequency, boolean justify,
            int lineBreakStyle, boolean wordBreak) {
        this.text = text;
        this.end = end;
        this.paint = paint;
        this.width = width;
        this.textDirection = textDirection;
        this.alignment = alignment;
        this.maxLines = maxLines;
        this.ellipsize = ellipsize;
        this.ellipsizedWidth = ellipsizedWidth;
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        this.lineSpacingExtra = lineSpacingExtra;
        this.hyphenationFrequency = hyphenationFrequency;
        this.justify = justify;
        this.lineBreakStyle = lineBreakStyle;
        this.wordBreak = wordBreak;
    }
}
