package unnamed;

/**
 * TextForegroundStyle under the names ColorStyle gives it: the tree's ForegroundSpec, with value
 * for the colour and the brush as a DrawCommand.
 */
public interface ForegroundStyle extends ForegroundSpec {
    long getValue();

    @Override
    DrawCommand getBrush();

    @Override
    default long getColor() {
        return getValue();
    }

    /** other over this: see ForegroundStyleUtils.merge. */
    default ForegroundStyle mergeWith(ForegroundStyle other) {
        return ForegroundStyleUtils.merge(this, other);
    }

    /** This style, or what other gives when this is the unspecified one. */
    default ForegroundStyle takeOrElse(Action other) {
        return this != TextForegroundStyles.unspecified ? this : (ForegroundStyle) other.invoke();
    }
}
