package unnamed;

/**
 * What a text field's IME action keys do (Compose's KeyboardActions), under the name the Java
 * restart block TextFieldRenderer uses; the Kotlin KeyboardActions (RangeUtilsTextField.kt)
 * implements it.
 */
public interface KeyboardActionConfig {
}
