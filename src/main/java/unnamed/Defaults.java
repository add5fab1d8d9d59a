package unnamed;

/**
 * Holds the shared default content block that callers can reuse.
 */
public abstract class Defaults {

  public static final ComposableBlock DEFAULT_SPEC =
      new ComposableBlock(-1429684928, ContentLambdas.DEFAULT, false);

  // The content a new dialog destination starts with.
  public static final DialogContentLambda content = new DialogContentLambda();
}
