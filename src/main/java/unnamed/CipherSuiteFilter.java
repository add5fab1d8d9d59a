package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Selects the cipher suites to use.
 */
public interface CipherSuiteFilter {

    /**
     * Returns the cipher suites selected from the given ones.
     *
     * @param ciphers the requested cipher suites
     * @param defaultCiphers the default cipher suites
     * @param supportedCiphers the supported cipher suites
     *
     * @return the selected cipher suites
     */
    String[] filterCipherSuites(Iterable<String> ciphers, List<String> defaultCiphers, Set<String> supportedCiphers);
}
