package unnamed;

/** The receiver of a DisposableEffect body under its short name (see EffectScope). */
public interface ot0 {
}
