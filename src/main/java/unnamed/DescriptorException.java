/*
 * Abstract unchecked exception type that adds no members of its own.
 */
package unnamed;

public abstract class DescriptorException extends RuntimeException {
}
