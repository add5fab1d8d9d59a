package unnamed;

/** A reference to the text node currently attached (null when none is). */
public class NodeRef {
    public TextNode node;
}
