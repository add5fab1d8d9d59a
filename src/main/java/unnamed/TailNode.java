package unnamed;

/** The last node of a layout node's modifier chain, as the ancestor walks read it. */
public class TailNode extends ModifierNodeBase {
}
