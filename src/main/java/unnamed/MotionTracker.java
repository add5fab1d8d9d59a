package unnamed;

/** The velocity tracker a drag feeds under the name drag lambdas use; PointerVelocityTracker is the one. */
public interface MotionTracker {
}
