/*
 * Republishes SharingMode.PUBLICATION as a constant; the private constructor prevents instances.
 */
package unnamed;

/** How a lazy value guards its first computation, under the name KioskStatus uses; see SharingMode. */
public final class BufferMode {
    public static final SharingMode PUBLICATION = SharingMode.PUBLICATION;

    private BufferMode() {
    }
}
