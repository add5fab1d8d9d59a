/*
 * X509 trust manager that fails every client and server check by throwing CertificateException,
 * whatever chain or auth type is passed, and reports an empty array of accepted issuers.
 */
package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import io.netty.util.internal.EmptyArrays;

public final class RejectingTrustManager implements X509TrustManager {

	@Override
	public void checkClientTrusted(final X509Certificate[] cert, final String s) throws CertificateException {
		throw new CertificateException();
	}

	@Override
	public void checkServerTrusted(final X509Certificate[] cert, final String s) throws CertificateException {
		throw new CertificateException();
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return EmptyArrays.EMPTY_X509_CERTIFICATES;
	}
}
