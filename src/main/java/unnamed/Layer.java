package unnamed;

/** A graphics layer a coordinator draws into (Compose's GraphicsLayer); the stand-in renderer keeps no layers. */
public final class Layer {
}
