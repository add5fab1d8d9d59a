package unnamed;

/** A colour role of the colour scheme, as a key to read its colour by (see ColorRole). */
public interface ColorKey {
}
