package unnamed;

import android.webkit.WebResourceError;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;

/**
 * A web resource error as the framework object or the WebView glue's boundary object; the other
 * form is converted on first use and kept.
 */
public final class ResourceErrorWrapper {
    public WebResourceError frameworkError;
    public WebResourceErrorBoundaryInterface boundaryError;

    public ResourceErrorWrapper(WebResourceError frameworkError) {
        this.frameworkError = frameworkError;
    }

    public ResourceErrorWrapper(WebResourceErrorBoundaryInterface boundaryError) {
        this.boundaryError = boundaryError;
    }
}
