package org.chromium.support_lib_boundary;

// Stand-in for the WebView support-library boundary interface of a typed message payload (the
// Chromium side of androidx.webkit); not served as a jar. Only the members this project calls.
public interface WebMessagePayloadBoundaryInterface {
    /** 0 for a string, 1 for an array buffer. */
    int getType();
    String getAsString();
    byte[] getAsArrayBuffer();
}
