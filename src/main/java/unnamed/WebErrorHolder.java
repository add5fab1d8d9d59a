/*
 * Mutable holder with two public, initially null fields: a platform WebResourceError and a
 * support-library WebResourceErrorBoundaryInterface.
 */
package unnamed;

import android.webkit.WebResourceError;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;

public final class WebErrorHolder {
    public WebResourceError platformError;
    public WebResourceErrorBoundaryInterface boundaryInterface;
}
