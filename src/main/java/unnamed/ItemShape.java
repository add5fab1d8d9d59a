package unnamed;

/** A text field's visual transformation (VisualTransform) under the name the outlined decoration takes. */
public interface ItemShape extends VisualTransform {
}
