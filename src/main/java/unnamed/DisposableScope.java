package unnamed;

/** The receiver of a DisposableEffect body under another name; EffectScope is the one object. */
public interface DisposableScope extends DisposableEffectScope {
}
