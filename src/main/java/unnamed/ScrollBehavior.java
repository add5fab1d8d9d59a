package unnamed;

/** What a text field's decoration hands its inner layout besides the state (the selection handles' side); the stand-in layout does not read it. */
public interface ScrollBehavior {
}
