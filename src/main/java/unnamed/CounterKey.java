/*
 * ordinal() has Enum.ordinal's signature, so an enum implements this without writing a method.
 */
package unnamed;

/**
 * The content-blocking status as the Compose root reads it: the enum constant's ordinal picks the
 * status text (ContentBlockingStatus implements this).
 */
public interface CounterKey {
    int ordinal();
}
