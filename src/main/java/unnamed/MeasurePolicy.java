package unnamed;

/** A measure policy under the name the dropdown screens use (see MeasureRule). */
public interface MeasurePolicy extends MeasureRule {
}
