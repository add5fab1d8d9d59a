/*
 * Declares access to a stored key entry returned as a ContextRegistry; the loading methods pass
 * I/O and security failures to callers as checked exceptions.
 */
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

public interface KeyStoreAccess {
   boolean isLoaded() throws IOException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, CertificateException;

   ContextRegistry loadEntry() throws IOException, GeneralSecurityException;

   ContextRegistry loadEntryOrNull() throws IOException, GeneralSecurityException;

   void reset();
}
