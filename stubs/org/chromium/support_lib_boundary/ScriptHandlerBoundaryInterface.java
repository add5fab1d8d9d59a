// Stand-in for the WebView support-library boundary interface of a document-start script handle
// (the Chromium side of androidx.webkit); not served as a jar. Only the members this project calls.
package org.chromium.support_lib_boundary;

public interface ScriptHandlerBoundaryInterface {
    /** Removes the script from later navigations. */
    void remove();
}
