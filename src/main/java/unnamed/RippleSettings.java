package unnamed;

/** Material's RippleConfiguration; the stand-in renderer reads none of its colour or alpha. */
public final class RippleSettings {
}
