package unnamed;

/** PasswordVisualTransformation: the field's text is shown masked (RangeUtils.InputField passes it on as a password VisualTransformation). */
public final class PasswordTransform implements VisualTransform {
}
