package unnamed;

/** A text field's colours (TextFieldColorsRef implements it) under the name the outlined decoration takes. */
public interface TypographySpec {
}
