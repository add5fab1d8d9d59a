/*
 * Three constants whose declared order fixes their ordinal values, 0 to 2.
 */
package unnamed;

/**
 * How a lazy value guards its first computation (LazyThreadSafetyMode) under the name
 * RangeUtils.createMutableFlow and DynamicHolder give it: locked, first publication wins, or
 * unguarded.
 */
public enum SharingMode {
    SYNCHRONIZED, PUBLICATION, NONE
}
