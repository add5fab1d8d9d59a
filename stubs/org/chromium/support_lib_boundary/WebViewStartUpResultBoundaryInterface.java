package org.chromium.support_lib_boundary;

import java.util.List;

// Stand-in for the WebView support-library boundary interface of the start-up result (the
// Chromium side of androidx.webkit); not served as a jar. Only the members this project calls.
public interface WebViewStartUpResultBoundaryInterface {
    /** Where start-up blocked the calling thread. */
    List<Throwable> getBlockingStartUpLocations();
}
