package org.chromium.support_lib_boundary;

// Stand-in for the WebView support-library boundary interface of the WebView's static methods
// (the Chromium side of androidx.webkit); not served as a jar. The project calls none of its members.
public interface StaticsBoundaryInterface {
}
