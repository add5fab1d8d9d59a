package unnamed;

/** Material's SliderColors; the renderer draws the track and thumb, so nothing reads its colours. */
public final class ComponentState {
}
