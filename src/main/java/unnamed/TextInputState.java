package unnamed;

/** A text field's state as its input session last saw it (value, handler, config, options). */
public class TextInputState {
    public PageState fieldValue;
    public InputHandler inputHandler;
    public SessionConfig sessionConfig;
    public InputOptions options;
    public Object primaryAttribute;
    public Object secondaryAttribute;
}
