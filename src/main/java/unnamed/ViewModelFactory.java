/*
 * One method that builds a view model from a class reference.
 */
package unnamed;

/** Makes a view model of the given class (ViewModelProvider.Factory). */
public interface ViewModelFactory {
    ViewModelBase create(ClassReference modelClass);
}
