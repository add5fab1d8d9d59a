package unnamed;

/** Gives the fraction (0..1) an animated size is interpolated by. */
public interface FractionSource {
    float getFraction();
}
