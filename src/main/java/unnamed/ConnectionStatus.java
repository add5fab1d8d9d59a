/*
 * Enum constants already provide ordinal, so an enum can implement this directly.
 */
package unnamed;

/** A connection's status (disconnected, connecting, connected, error) as a settings picker shows it; its ordinal picks the label (ScreenLabelProvider). */
public interface ConnectionStatus {
    int ordinal();
}
