package unnamed;

/** Density and font scale (Compose's Density) under its own name: a CallbackRequest. */
public interface Density extends CallbackRequest {
}
