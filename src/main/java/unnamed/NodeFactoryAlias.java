package unnamed;

/** A name of the layout node factory (see NodeFactory). */
public interface NodeFactoryAlias extends NodeFactory {
}
