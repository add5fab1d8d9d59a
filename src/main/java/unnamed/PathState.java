package unnamed;

/** An int snapshot state (MutableIntState) under the name the path-change handler uses. */
public interface PathState extends PageLoadHandler {
}
