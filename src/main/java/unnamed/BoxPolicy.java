package unnamed;

/** A Box's measure policy under the name the field decoration uses (see MeasurePolicy). */
public interface BoxPolicy {
}
