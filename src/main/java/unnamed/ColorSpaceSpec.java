/*
 * Describes a colour space by its name alone or, through the protected constructor, together with
 * its white point, XYZ matrices and curves.
 */
package unnamed;

/**
 * A colour space as Compose describes it (ColorSpace): its name and, for an RGB space, its white
 * point, the matrices to and from CIE XYZ and its transfer functions (oetf encodes linear values,
 * eotf decodes them). A space of another model (CIE Lab, XYZ) has only its name.
 */
public class ColorSpaceSpec {
    public final String name;
    public final WhitePoint whitePoint;
    public final float[] toXyz;
    public final float[] fromXyz;
    public final CurveFunction oetf;
    public final CurveFunction eotf;

    public ColorSpaceSpec(String name) {
        // Every field except name is null here, so code must test whitePoint or toXyz before
        // treating a spec as RGB.
        this(name, null, null, null, null, null);
    }

    protected ColorSpaceSpec(String name, WhitePoint whitePoint, float[] toXyz, float[] fromXyz,
            CurveFunction oetf, CurveFunction eotf) {
        this.name = name;
        this.whitePoint = whitePoint;
        this.toXyz = toXyz;
        this.fromXyz = fromXyz;
        this.oetf = oetf;
        this.eotf = eotf;
    }

    @Override
    public String toString() {
        // Only the name is printed, so two specs with the same name print alike.
        return name;
    }
}
