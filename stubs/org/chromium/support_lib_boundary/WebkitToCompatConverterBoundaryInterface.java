// Stand-in for the WebView support-library boundary interface that converts between framework
// objects and their boundary handlers (the Chromium side of androidx.webkit); not served as a jar.
// Only the members this project calls.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebkitToCompatConverterBoundaryInterface {
    /** The boundary handler of a framework WebResourceError. */
    InvocationHandler convertWebResourceError(Object webResourceError);

    /** The framework WebResourceError behind a boundary handler. */
    Object convertWebResourceError(InvocationHandler webResourceError);
}
