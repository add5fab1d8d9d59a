package unnamed;

/** VisualTransform under the name the text field's decoration wrapper (ComposableWrapper) takes. */
public interface DensityValue extends VisualTransform {
}
