package unnamed;

/**
 * The platform part of a paragraph style (PlatformParagraphStyle) as a SpanStyle carries it; the
 * tree reads nothing from it, so it has no members.
 */
public final class TextDirectionType {
}
