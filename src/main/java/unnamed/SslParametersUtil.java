/*
 * Static helpers that set the algorithm constraints and the endpoint identification algorithm on
 * SSLParameters.
 */
package unnamed;

import java.security.AlgorithmConstraints;

import javax.net.ssl.SSLParameters;

public abstract class SslParametersUtil {
    /**
     * The constraints arrive as Object and are cast, so a value that is not an
     * AlgorithmConstraints throws ClassCastException.
     */
    public static void setAlgorithmConstraints(SSLParameters sSLParameters, Object obj) {
        sSLParameters.setAlgorithmConstraints((AlgorithmConstraints) obj);
    }

    public static void setEndpointIdentificationAlgorithm(SSLParameters sSLParameters, String str) {
        sSLParameters.setEndpointIdentificationAlgorithm(str);
    }
}
