package unnamed;

/** The wrap-content layout node whose placement centres or aligns its content. */
public final class CenteredLayoutNode {
}
