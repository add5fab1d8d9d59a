package unnamed;

/** A composable content lambda (composer, changed flags) under the name the field renderer uses. */
public interface ComposableAction extends Function2 {
}
