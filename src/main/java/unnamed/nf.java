package unnamed;

/** A laid-out paragraph of a multi-paragraph text (Compose's Paragraph), as ParagraphInfo holds it. */
public interface nf {
}
