package unnamed;

/**
 * Index-based access to primitive int values with no boxing.
 */
public interface IntIndexedCollection {

    int get(int i);

    int size();
}
