package unnamed;

/** A name of the composer (see Composer); composable lambdas cast their composer argument to it. */
public abstract class ComposerHandle extends UiComposer {
}
