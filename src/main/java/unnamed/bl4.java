/*
 * Mirrors Enum's ordinal and name, so any enum satisfies it unchanged.
 */
package unnamed;

/** The app theme setting under its short name; ThemeMode is the enum (SYSTEM, DARK, LIGHT). */
public interface bl4 {
    int ordinal();

    String name();
}
