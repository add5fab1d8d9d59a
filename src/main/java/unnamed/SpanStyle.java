/*
 * merge overlays one paragraph style on another, field by field: each value other specifies wins,
 * and each it leaves unspecified keeps this style's value. Ints use Integer.MIN_VALUE, the packed
 * line height uses TextUnitDefaults.isUnspecified, and objects use null. equals and hashCode cover
 * all nine fields, which lets merge hand back the receiver itself when the overlay changes
 * nothing.
 */
package unnamed;

import java.util.Objects;

/**
 * The paragraph part of a text style (Compose's ParagraphStyle) under the name DynamicHolder gives
 * it. The fields keep the names its callers read: weight is the text alignment, baseline the text
 * direction, color the line height (a packed TextUnit), direction the platform paragraph style,
 * decoration the line-height style, lineHeight the line break, maxLines the hyphenation and
 * platform the text motion. Integer.MIN_VALUE, an unspecified TextUnit and null mean unspecified.
 */
public final class SpanStyle {
    public final int weight;
    public final int baseline;
    public final long color;
    public final TextIndentPair textIndent;
    public final TextDirectionType direction;
    public final Decoration decoration;
    public final int lineHeight;
    public final int maxLines;
    public final PlatformSpan platform;

    public SpanStyle(int weight, int baseline, long color, TextIndentPair textIndent, TextDirectionType direction,
            Decoration decoration, int lineHeight, int maxLines, PlatformSpan platform) {
        this.weight = weight;
        this.baseline = baseline;
        this.color = color;
        this.textIndent = textIndent;
        this.direction = direction;
        this.decoration = decoration;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.platform = platform;
    }

    /** ParagraphStyle.merge: what other specifies replaces this style's value; null changes nothing. */
    public SpanStyle merge(SpanStyle other) {
        // With a null or identical overlay there is nothing to apply, so the receiver is returned
        // without building a new style.
        if (other == null || other == this) {
            return this;
        }
        // Example: this weight 3 and other weight Integer.MIN_VALUE give a merged weight of 3;
        // other weight 5 gives 5. The packed line height is compared as a raw long.
        SpanStyle merged = new SpanStyle(
                other.weight != Integer.MIN_VALUE ? other.weight : weight,
                other.baseline != Integer.MIN_VALUE ? other.baseline : baseline,
                TextUnitDefaults.isUnspecified(other.color) ? color : other.color,
                other.textIndent != null ? other.textIndent : textIndent,
                other.direction != null ? other.direction : direction,
                other.decoration != null ? other.decoration : decoration,
                other.lineHeight != Integer.MIN_VALUE ? other.lineHeight : lineHeight,
                other.maxLines != Integer.MIN_VALUE ? other.maxLines : maxLines,
                other.platform != null ? other.platform : platform);
        // Nothing other specifies differs from this style: this style itself is the result.
        return merged.equals(this) ? this : merged;
    }

    @Override
    public boolean equals(Object other) {
        // The packed long is compared by raw bits, and the object fields through Objects.equals,
        // so two nulls count as equal.
        return other instanceof SpanStyle s && weight == s.weight && baseline == s.baseline && color == s.color
                && Objects.equals(textIndent, s.textIndent) && Objects.equals(direction, s.direction)
                && Objects.equals(decoration, s.decoration) && lineHeight == s.lineHeight && maxLines == s.maxLines
                && Objects.equals(platform, s.platform);
    }

    @Override
    public int hashCode() {
        return Objects.hash(weight, baseline, color, textIndent, direction, decoration, lineHeight, maxLines, platform);
    }
}
