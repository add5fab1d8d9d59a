package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;

/**
 * Looks up a primitive through a {@link ProviderLookup}, trying security providers in an order
 * of preference.
 */
public final class ProviderFallback {

    /**
     * Mode 0 prefers the listed providers and then falls back to the default provider. Mode 1 uses
     * only the default provider. Any other mode requires one of the listed providers.
     */
    public final byte mode;

    public final ProviderLookup delegate;

    public ProviderFallback(ProviderLookup internalProviderLookup, byte mode) {
        this.mode = mode;
        delegate = internalProviderLookup;
    }

    /**
     * @param name   The name of the requested algorithm
     * @return The object created by the delegate
     * @throws GeneralSecurityException when an error occurs during creation
     */
    public final Object findWithProviders(String name) throws GeneralSecurityException {
        switch (mode) {
            case 0: {
                // Provider names that are not installed are left out, so the list may be empty.
                String[] providerNames = new String[] { "GmsCore_OpenSSL", "AndroidOpenSSL" };

                List<Provider> providers = new ArrayList<>();
                for (String providerName : providerNames) {
                    Provider provider = Security.getProvider(providerName);
                    if (provider != null) {
                        providers.add(provider);
                    }
                }

                Exception lastException = null;
                for (Provider provider : providers) {
                    try {
                        return delegate.find(name, provider);
                    } catch (Exception e) {
                        if (lastException == null) {
                            lastException = e;
                        }
                    }
                }

                // None of the preferred providers worked; fall back to the default one.
                return delegate.find(name, null);
            }
            case 1:
                // A null provider lets the delegate pick its default.
                return delegate.find(name, null);
            default: {
                // Try GmsCore_OpenSSL, then AndroidOpenSSL, then Conscrypt; fail if none of them works.
                String[] providerNames = new String[] {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};

                List<Provider> providers = new ArrayList<>();
                for (String providerName : providerNames) {
                    Provider provider = Security.getProvider(providerName);
                    if (provider != null) {
                        providers.add(provider);
                    }
                }

                Exception firstException = null;
                for (Provider provider : providers) {
                    try {
                        return delegate.find(name, provider);
                    } catch (Exception e) {
                        if (firstException == null) {
                            firstException = e;
                        }
                    }
                }
                // If no listed provider is installed, the cause is null.
                throw new GeneralSecurityException("No good Provider found.", firstException);
            }
        }
    }
}
