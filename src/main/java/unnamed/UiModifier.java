package unnamed;

/** A name of the modifier (see oe2). */
public interface UiModifier extends Modifier {
}
