/*
 * Defines a single lookup that can throw the security checked exception.
 */
package unnamed;

/** Gets a named security engine from a provider, or from the default one when the provider is null (ProviderFallback). */
public interface ProviderLookup {
    Object find(String name, java.security.Provider provider) throws java.security.GeneralSecurityException;
}
