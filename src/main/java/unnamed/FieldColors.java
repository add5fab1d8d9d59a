package unnamed;

/**
 * A text field's colours by state (Compose's TextFieldColors), under the name the Java restart
 * block TextFieldRenderer uses; the Kotlin TextFieldColors (RangeUtilsTextField.kt) implements it.
 */
public interface FieldColors {
}
