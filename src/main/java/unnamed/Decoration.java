package unnamed;

/**
 * A paragraph's line-height style (LineHeightStyle) as a SpanStyle carries it; the tree reads
 * nothing from it, so it has no members.
 */
public final class Decoration {
}
