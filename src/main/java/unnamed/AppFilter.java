/*
 * Three exclusive choices; reordering them changes the ordinals the filter menu relies on.
 */
package unnamed;

/**
 * Which installed apps the app selection dialog lists (its filter menu): ordinal 0 only the
 * non-system apps, 1 only the system apps, 2 all of them.
 */
public enum AppFilter {
    USER_APPS,
    SYSTEM_APPS,
    ALL_APPS
}
