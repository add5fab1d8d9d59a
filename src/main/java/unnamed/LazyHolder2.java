/*
 * Holds a fixed config and two volatile cache slots, null until assigned.
 */
package unnamed;

public final class LazyHolder2 {
   public final LazyHolderConfig config;
   public volatile CredentialRequest cachedValue;
   public volatile ImageTransform cachedStore;

   public LazyHolder2(LazyHolderConfig config) {
      this.config = config;
   }
}
