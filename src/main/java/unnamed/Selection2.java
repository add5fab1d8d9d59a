package unnamed;

/** The floating toolbar mode under the name its settings screen uses; the values are FloatingToolbarMode's. */
public interface Selection2 {
    java.util.List<FloatingToolbarMode> ALL = FloatingToolbarMode.allValues;

    int ordinal();

    String name();
}
