package unnamed;

/** Told once a frame has advanced a seekable transition's initial-value animations (Transition.updateInitialValues). */
public interface FrameListener {
    void onFrame();
}
