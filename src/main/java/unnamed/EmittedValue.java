package unnamed;

/** The items of the event flow that UnitResultHolder collects (and ignores). */
public interface EmittedValue {
}
