package unnamed;

/** A navigation destination under the name Navigator.createDestination returns (see Identifier). */
public interface Destination {
}
