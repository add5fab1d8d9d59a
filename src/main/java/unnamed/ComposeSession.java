package unnamed;

/** A name of the composer (see Composer), as the preview lambdas take it. */
public abstract class ComposeSession extends ComposeContext {
}
