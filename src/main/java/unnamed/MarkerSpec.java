/*
 * Descriptor subtype that declares no members of its own.
 */
package unnamed;

public interface MarkerSpec extends Descriptor {}
