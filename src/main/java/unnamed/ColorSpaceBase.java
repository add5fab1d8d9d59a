/*
 * Holds the destination space, the two spaces the transform works between and the transform
 * itself, and leaves the conversion to subclasses.
 */
package unnamed;

/**
 * A converter of colours between two colour spaces (Compose's Connector): convert takes a packed
 * colour of the source space and returns it in the destination space.
 */
public abstract class ColorSpaceBase {
    public final ColorSpaceSpec destinationSpace;
    public final ColorSpaceSpec transformSource;
    public final ColorSpaceSpec transformDestination;
    public final float[] transform;

    public ColorSpaceBase(ColorSpaceSpec destinationSpace, ColorSpaceSpec transformSource,
            ColorSpaceSpec transformDestination, float[] transform) {
        this.destinationSpace = destinationSpace;
        this.transformSource = transformSource;
        this.transformDestination = transformDestination;
        // The array is kept as passed, not copied, so later changes the caller makes to it reach
        // this converter.
        this.transform = transform;
    }

    public abstract long convert(long color);
}
