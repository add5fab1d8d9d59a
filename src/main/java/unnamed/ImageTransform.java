/*
 * One class that serves as an action-mode callback wrapper, a panel content block and a request
 * builder, and each role fills only its own untyped fields. In the wrapper role, wrap keeps a
 * private list of framework mode handles. For a mode it has already seen, wrap returns the
 * existing handle, comparing by identity, so repeated calls create no new handles.
 */
package unnamed;

import android.content.Context;
import android.view.ActionMode;

import java.util.ArrayList;

/**
 * The name stands for more than one thing in the tree. As an action mode's callback wrapper
 * (appcompat's SupportActionModeWrapper.CallbackWrapper), callback is the framework callback,
 * context the window's context and menus the wrapped menus by model; each support mode is wrapped
 * once. As a screen content block it is the PanelContent ContentRenderer draws. Other uses add
 * their own members.
 */
public class ImageTransform implements PanelContent {
    public Object callback;
    public Object context;
    public Object menus;
    /** As a screen content block: its action and options (see ContentRenderer). */
    public Object action;
    public Object options;
    /** As a dialog's content block (see ComposeContentLambda kind 1): its modifier and body. */
    public Object modifier;
    public Object content;
    /** As an HTTP request's builder (see DynamicHolder): the url, method, headers and tags set so far. */
    public Object url;
    public Object method;
    public Object headers;
    public Object tags;
    private final ArrayList<ActionModeHandle> modes = new ArrayList<>();

    public ImageTransform(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
        // Each wrapper starts with its own empty MenuCache.
        this.menus = new MenuCache();
    }

    /** An empty request builder; the flag is unused. */
    public ImageTransform(boolean unused) {
    }

    /** The framework mode standing for mode, made on first use. */
    public ActionModeHandle wrap(Object mode) {
        // A linear scan by reference, so two distinct mode objects always get separate handles
        // even if they are equal.
        for (ActionModeHandle handle : modes) {
            if (handle.mode == mode) {
                return handle;
            }
        }
        ActionModeHandle handle = new ActionModeHandle((Context) context, mode, (ActionMode.Callback) callback);
        // The list only grows, so a handle lives as long as this wrapper.
        modes.add(handle);
        return handle;
    }
}
