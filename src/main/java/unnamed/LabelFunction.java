/*
 * Declares a three-argument composable that maps an option to its label.
 */
package unnamed;

/** A composable that gives an option's label. */
public interface LabelFunction {
    Object apply(Object option, Composer composer, int changed);
}
