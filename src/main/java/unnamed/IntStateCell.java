package unnamed;

/** An int snapshot state (MutableIntState) under the name the web-view focus check uses. */
public interface IntStateCell extends PageLoadHandler {
}
