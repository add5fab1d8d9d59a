package unnamed;

/** The current web-view index (a MutableIntState) under the name the history list uses. */
public interface ScriptHolder extends PageLoadHandler {
}
