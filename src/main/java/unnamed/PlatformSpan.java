package unnamed;

/**
 * A paragraph's text motion (TextMotion) as a SpanStyle carries it; the tree reads nothing from
 * it, so it has no members.
 */
public final class PlatformSpan {
}
