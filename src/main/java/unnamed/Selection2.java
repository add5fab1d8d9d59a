/*
 * Interface giving an enum-style ordinal and name, plus the full list of values.
 */
package unnamed;

/** The floating toolbar mode under the name its settings screen uses; the values are FloatingToolbarMode's. */
public interface Selection2 {
    /**
     * The same list object as FloatingToolbarMode.allValues, not a separate copy.
     */
    java.util.List<? extends Selection2> ALL = FloatingToolbarMode.allValues;

    int ordinal();

    String name();
}
