package unnamed;

/** An animation spec for one float dimension (FloatAnimationSpec). */
public interface AnimationCurve {
}
