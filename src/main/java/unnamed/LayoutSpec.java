package unnamed;

/** A component's layout parameters (sizes and paddings) that the stand-in renderer reads. */
public interface LayoutSpec {
}
