package unnamed;

/** The receiver of a DisposableEffect body (see EffectScope). */
public interface DisposableEffectScope {
}
