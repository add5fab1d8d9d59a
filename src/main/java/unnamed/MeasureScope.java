package unnamed;

/** A measure scope under the name the lazy list uses (see ItemSource); it also answers isLookingAhead. */
public interface MeasureScope extends ItemSource, LookaheadCapable {
}
