package unnamed;

/** The layout direction under the name TextMeasurer gives it; every Direction is one. */
public interface LayoutDirectionValue {
}
