package unnamed;

/** A text style under the name TextMeasurer gives it; every Handler2 (TextStyle) is one. */
public interface TextStyleValue {
}
