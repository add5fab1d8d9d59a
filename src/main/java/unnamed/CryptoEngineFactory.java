/*
 * An unavailable algorithm is reported through the declared NoSuchAlgorithmException. The engine
 * comes back untyped, so callers cast it.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Creates a JCA engine for an algorithm, from provider or, when it is null, the default search. */
public interface CryptoEngineFactory {
    Object create(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
