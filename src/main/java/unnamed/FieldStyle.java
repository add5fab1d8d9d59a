package unnamed;

/** The look of a field (colours, text style) that MaterialHelpers.renderField takes; drawing it is the renderer's. */
public final class FieldStyle {
}
