/*
 * Checks whether a TLS peer's certificate matches a requested host. verify rejects non-ASCII
 * hosts, then hands the first peer certificate to matchesCertificate. IP literals are
 * canonicalized and compared with IP-address alternative names. Other hosts are lowercased and
 * compared with DNS-name entries, where a single leading wildcard label is allowed. isAscii
 * compares a string's length with its UTF-8 byte count.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier {
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    @Override
    public final boolean verify(String str, SSLSession session) {
        // The getClass calls throw NullPointerException for a null host or session.
        str.getClass();
        session.getClass();
        if (!isAscii(str)) {
            return false;
        }

        try {
            // Index 0 is the peer's own certificate; an unverified session throws
            // SSLPeerUnverifiedException, an SSLException, which yields false.
            Certificate certificate = session.getPeerCertificates()[0];
            certificate.getClass();
            return matchesCertificate(str, (X509Certificate) certificate);
        } catch (SSLException unused) {
            return false;
        }
    }

    // type is the X.509 GeneralName tag: 2 = DNS name, 7 = IP address
    public static List getSubjectAltNames(X509Certificate x509Certificate, int type) {
        // Each entry is a list of the numeric type followed by its value; DNS and IP values are
        // Strings, so the cast holds for types 2 and 7, and short entries or null values are
        // skipped.
        try {
            Collection subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames != null) {
                Iterator it = subjectAlternativeNames.iterator();
                ArrayList names = new ArrayList();
                while (it.hasNext()) {
                    List entry = (List) it.next();
                    if (entry != null && entry.size() >= 2) {
                        if (Equality.objectEquals(entry.get(0), type)) {
                            Object name = entry.get(1);
                            if (name != null) {
                                names.add((String) name);
                            }
                        }
                    }
                }
                return names;
            }
            // A missing or unparsable extension gives an empty list, so callers find no match.
            return IndexHolder.EMPTY;
        } catch (CertificateParsingException unused) {
            return IndexHolder.EMPTY;
        }
    }

    public static boolean isAscii(String str) {
        int length = str.length();
        int endIndex = str.length();
        if (endIndex < 0) {
            Logger3.reportError(StyleMerger.concatToString("endIndex < beginIndex: ", " < 0", endIndex));
            return false;
        } else if (endIndex <= str.length()) {
            // Counts the UTF-8 encoded size; the string is ASCII when it equals the char count
            long byteCount = 0;
            int index = 0;
            while (index < endIndex) {
                char charAt = str.charAt(index);
                if (charAt < 128) {
                    byteCount++;
                } else if (charAt < 2048) {
                    byteCount += 2;
                } else if (55296 <= charAt && charAt < 57344) {
                    int nextIndex = index + 1;
                    char low = nextIndex < endIndex ? str.charAt(nextIndex) : 0;
                    // A high surrogate followed by a low one is a pair worth 4 bytes, and both
                    // chars are consumed; an unpaired surrogate counts one byte.
                    if (charAt > 56319 || 56320 > low || low >= 57344) {
                        byteCount++;
                        index = nextIndex;
                    } else {
                        byteCount += 4;
                        index += 2;
                    }
                    continue;
                } else {
                    byteCount += 3;
                }
                index++;
            }
            // Example: "ab" is 2 bytes for 2 chars, so true; "é" (char 233) is 2 bytes for 1 char,
            // so false.
            return length == ((int) byteCount);
        } else {
            String message = StyleMerger.concatBuilder("endIndex > string.length: ", " > ", endIndex).append(str.length()).toString();
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static boolean matchesCertificate(String str, X509Certificate x509Certificate) {
        List subjectAltNames;
        str.getClass();
        // IP literals never fall through to DNS matching: an address that fails to canonicalize,
        // or one with no equal IP entry, returns false.
        if (HostNormalizer.IP_ADDRESS.matches(str)) {
            String canonicalHost = HostNormalizer.toCanonicalHost(str);
            if (canonicalHost == null) {
                return false;
            }
            subjectAltNames = getSubjectAltNames(x509Certificate, 7);
            if (!subjectAltNames.isEmpty()) {
                for (Object next : subjectAltNames) {
                    if (canonicalHost.equals(HostNormalizer.toCanonicalHost((String) next))) {
                        return true;
                    }
                }
            }
            return false;
        }
        // Lowercasing with Locale.US keeps the comparison independent of the default locale.
        if (isAscii(str)) {
            Locale locale = Locale.US;
            locale.getClass();
            str = str.toLowerCase(locale);
            str.getClass();
        }
        subjectAltNames = getSubjectAltNames(x509Certificate, 2);
        if (subjectAltNames.isEmpty()) {
            return false;
        }
        for (Object altName : subjectAltNames) {
            String pattern = (String) altName;
            boolean equals = false;
            // A candidate is skipped when either the host or the pattern is empty, begins with a
            // dot or ends with two dots.
            if (!(str.length() == 0 || TextAffixes.startsWith(str, ".", false) || TextAffixes.endsWith(str, "..", false) || pattern == null || pattern.length() == 0 || TextAffixes.startsWith(pattern, ".", false) || TextAffixes.endsWith(pattern, "..", false))) {
                String host = str;
                // Both sides get a trailing dot, so "a.b." and "a.b" compare equal.
                if (!TextAffixes.endsWith(host, ".", false)) {
                    host = host.concat(".");
                }
                if (!TextAffixes.endsWith(pattern, ".", false)) {
                    pattern = pattern.concat(".");
                }
                if (isAscii(pattern)) {
                    Locale locale2 = Locale.US;
                    locale2.getClass();
                    pattern = pattern.toLowerCase(locale2);
                    pattern.getClass();
                }
                if (!StringOps.contains(pattern, "*", false)) {
                    equals = host.equals(pattern);
                } else if (TextAffixes.startsWith(pattern, "*.", false) && StringOps.indexOf(pattern, '*', 1, 4) == -1 && host.length() >= pattern.length() && !"*.".equals(pattern)) {
                    String substring = pattern.substring(1);
                    if (TextAffixes.endsWith(host, substring, false)) {
                        // Example: "*.b.test." leaves suffix ".b.test."; host "a.b.test." gives
                        // length 1 with no dot before it, so it matches, while "x.a.b.test." gives
                        // 3 with a dot at index 1, so it does not.
                        int length = host.length() - substring.length();
                        // The wildcard may only cover a single label
                        if (length <= 0 || StringOps.lastIndexOf(host, '.', length - 1, 4) == -1) {
                            equals = true;
                        }
                    }
                }
            }
            if (equals) {
                return true;
            }
        }
        return false;
    }
}
