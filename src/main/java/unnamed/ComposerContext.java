package unnamed;

/** A name of the composer (see Composer). */
public abstract class ComposerContext extends ComposerHandle {
}
