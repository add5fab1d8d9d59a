/*
 * A stateless singleton: the constructor is private, so COMPANION is the only instance.
 */
package unnamed;

/** The companion DefaultProviderSupplier kind 14 touches before asking DefaultFactory for its value; nothing reads it. */
public final class PlatformDefaults {
    public static final PlatformDefaults COMPANION = new PlatformDefaults();

    private PlatformDefaults() {
    }
}
