package unnamed;

/** Another name of the layout node constructor (see NodeFactory), as Equality types it. */
public interface ClientIdProviderLambda {
}
