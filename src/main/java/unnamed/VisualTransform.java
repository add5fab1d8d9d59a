package unnamed;

/**
 * How a text field shows its text (Compose's VisualTransformation), under the name the Java text
 * field pieces use; the Kotlin VisualTransformation (RangeUtilsTextField.kt) implements it.
 */
public interface VisualTransform {
}
