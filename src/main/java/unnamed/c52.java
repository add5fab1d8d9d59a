package unnamed;

import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;

/** androidx.webkit's ScriptHandler under its short name: g removes the document-start script. */
public final class c52 {
    public final ScriptHandlerBoundaryInterface g;

    public c52(ScriptHandlerBoundaryInterface handler) {
        this.g = handler;
    }
}
