package unnamed;

/** A collection whose toString prints its elements (see ErrorHandler.arrayToString). */
public abstract class BaseCollection extends java.util.AbstractCollection<Object> {
}
