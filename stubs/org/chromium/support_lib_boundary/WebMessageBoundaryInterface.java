// Stand-in for the WebView support-library boundary interface of a posted web message (the
// Chromium side of androidx.webkit); not served as a jar. Only the members this project calls.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface {
    /** The message as a string (the payload accessor of older providers). */
    String getData();

    /** The typed payload's boundary handler. */
    InvocationHandler getMessagePayload();

    InvocationHandler[] getPorts();
}
