/*
 * Abstract subclass of Operation that adds no members of its own.
 */
package unnamed;

public abstract class BaseOperation extends Operation {
}
