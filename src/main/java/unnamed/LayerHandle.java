package unnamed;

/** The parent graphics layer a coordinator's draw block is given (GraphicsLayer); drawing is the stand-in renderer's. */
public interface LayerHandle {
}
