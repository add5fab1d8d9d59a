package unnamed;

/** A name of the float state (see FloatStateHolder, FloatState). */
public interface MutableFloatState extends FloatStateHolder, androidx.compose.runtime.MutableFloatState {
}
