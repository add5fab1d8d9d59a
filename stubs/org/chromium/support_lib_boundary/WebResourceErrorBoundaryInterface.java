// Stand-in for the WebView support-library boundary interface of a web resource error (the
// Chromium side of androidx.webkit); not served as a jar. Only the members this project calls.
package org.chromium.support_lib_boundary;

public interface WebResourceErrorBoundaryInterface {
    CharSequence getDescription();
}
