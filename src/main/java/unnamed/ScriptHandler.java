/*
 * Only stores the boundary handler it is given in the final field g; it adds no behaviour.
 */
package unnamed;

import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;

/** androidx.webkit's ScriptHandler: g removes the document-start script. */
public final class ScriptHandler {
    public final ScriptHandlerBoundaryInterface g;

    public ScriptHandler(ScriptHandlerBoundaryInterface handler) {
        this.g = handler;
    }
}
