/*
 * Declares one method that takes the host name and the peer chain and returns the chain to keep.
 */
package unnamed;

import java.util.List;

/** Cleans a peer's certificate chain for a host down to the trusted path (CertificateChainCleaner). */
public interface QueryRunner {
    List r(String hostname, List chain);
}
