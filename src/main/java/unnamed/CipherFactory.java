/*
 * Obtains an object for a name and a Provider, propagating algorithm or padding lookup failures.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory {
    Object getInstance(String string, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
