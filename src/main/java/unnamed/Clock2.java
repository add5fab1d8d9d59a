/*
 * Adds nothing to Action but one shared constant, read from ComposeHelpers.clearButtonContent when
 * the interface is initialized.
 */
package unnamed;

/**
 * A function of no arguments under this name (GoHomeHandler holds one in a state). content is the
 * clear button's label (see ComposeHelpers.clearButtonContent).
 */
public interface Clock2 extends Action {
    ComposableLambda content = ComposeHelpers.clearButtonContent;
}
