package unnamed;

/**
 * Holds the shared default content block that callers can reuse.
 */
public abstract class Defaults {

  public static final ComposableBlock DEFAULT_SPEC =
      new ComposableBlock(-1429684928, ContentLambdas.DEFAULT, false);

  // The content a new dialog destination starts with.
  public static final DialogContentLambda content = new DialogContentLambda();

  // The marker a DynamicHolder in its outline role (tag 0) starts with in its third slot.
  public static final Defaults INSTANCE = new Defaults() {
  };
}
