package unnamed;

/**
 * A MutableState subtype that adds one accessor returning an Empty.
 */
public interface SourceProvider extends MutableState {

    Empty getResult();
}
