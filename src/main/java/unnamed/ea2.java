package unnamed;

/** The density intrinsic queries run in, under its short name (see IntrinsicDensity). */
public interface ea2 {
}
