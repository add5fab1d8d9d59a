package unnamed;

/** ScrollBehavior under the name the text field's decoration wrapper (ComposableWrapper) takes. */
public interface ScaleSpec extends ScrollBehavior {
}
