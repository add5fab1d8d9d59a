/*
 * Supplies accessibility semantics for an editable text node, publishing its text, selection,
 * content type and a set of actions into a PropertyReceiver. The flags decide which entries
 * appear: expanded and not detached makes the field editable, not expanded marks it disabled, and
 * compact marks it as a password and hides copy and cut. sendPayload replaces field content,
 * through the input session when one is active or straight to the value callback otherwise.
 */
package unnamed;

import java.util.List;

public final class ReaderSettings extends DelegatingNode2 implements SemanticsProvider {
    public OffsetTranslator offsetTranslator;
    public SelectionController selectionController;
    public KeyboardConfig keyboardConfig;
    public FocusHandle focusHandle;
    public DisplayText renderer;
    public PageState metadata;
    public FieldState session;
    public boolean compact;
    public boolean expanded;
    public boolean detached;

    @Override
    public final boolean isFlagged() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void populateProperties(PropertyReceiver kx) {
        boolean compact = this.compact;
        AnnotatedText b = this.metadata.text;
        kx.set(SemanticsKeys.INPUT_TEXT, b);
        kx.set(SemanticsKeys.EDITABLE_TEXT, this.renderer.text);
        kx.set(SemanticsKeys.SELECTION_RANGE, new OffsetConstants(this.metadata.selection));
        kx.set(SemanticsKeys.CONTENT_TYPE, DataKinds.TEXT);
        FieldNodeLambda autofill = new FieldNodeLambda(this, (byte) 0);
        kx.set(ActionKeys.AUTOFILL, new LabeledAction(null, autofill));
        boolean expanded = this.expanded;
        UnitValue unit = UnitValue.INSTANCE;
        if (!expanded) {
            kx.set(SemanticsKeys.DISABLED, unit);
        }

        if (compact) {
            kx.set(SemanticsKeys.PASSWORD, unit);
        }

        // Editing is only offered while expanded and not detached.
        boolean editable = false;
        if (this.expanded && !this.detached) {
            editable = true;
        }

        kx.set(SemanticsKeys.IS_EDITABLE, editable);
        // The text layout getter is registered in every state, even when editing is off.
        SemanticsSetters.getTextLayoutResult(kx, new FieldNodeLambda(this, (byte) 1));
        if (editable) {
            FieldNodeLambda setText = new FieldNodeLambda(this, (byte) 2);
            kx.set(ActionKeys.SET_TEXT, new LabeledAction(null, setText));
            // Insert text captures the receiver itself as well as this node, unlike the other
            // actions.
            FieldNodeLambda insertText = new FieldNodeLambda(this, kx);
            kx.set(ActionKeys.INSERT_TEXT, new LabeledAction(null, insertText));
        }

        // Selection, IME, click and long-click actions are published whatever the flags.
        DispatchLambda selection = new DispatchLambda(this, (byte) 1);
        kx.set(ActionKeys.SET_SELECTION, new LabeledAction(null, selection));
        int imeAction = this.keyboardConfig.imeAction;
        FieldNodeAction imeHandler = new FieldNodeAction(this, (byte) 6);
        kx.set(SemanticsKeys.IME_ACTION, new ActionCode(imeAction));
        kx.set(ActionKeys.ON_IME_ACTION, new LabeledAction(null, imeHandler));
        FieldNodeAction click = new FieldNodeAction(this, (byte) 7);
        kx.set(ActionKeys.CLICK, new LabeledAction(null, click));
        FieldNodeAction longClick = new FieldNodeAction(this, (byte) 1);
        kx.set(ActionKeys.LONG_CLICK, new LabeledAction(null, longClick));
        // Copy needs a non-collapsed selection and a non-compact field; cut additionally needs the
        // field to be editable, and paste needs only that.
        if (!OffsetConstants.isCollapsed(this.metadata.selection) && !compact) {
            FieldNodeAction copy = new FieldNodeAction(this, (byte) 2);
            kx.set(ActionKeys.COPY, new LabeledAction(null, copy));
            if (this.expanded && !this.detached) {
                FieldNodeAction cut = new FieldNodeAction(this, (byte) 3);
                kx.set(ActionKeys.CUT, new LabeledAction(null, cut));
            }
        }

        if (this.expanded && !this.detached) {
            FieldNodeAction paste = new FieldNodeAction(this, (byte) 5);
            kx.set(ActionKeys.PASTE, new LabeledAction(null, paste));
        }
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    // Replaces the whole field content with the given text.
    public static void sendPayload(FieldState state, String text, boolean readOnly, boolean enabled) {
        // A read-only or disabled field ignores the request entirely, with no callback.
        if (!readOnly && enabled) {
            InputSession inputSession = state.inputSession;
            ValueCallback callback = state.onValueChange;
            if (inputSession != null) {
                // With an active session the content is cleared and the text committed as one
                // batch, and the resulting state goes to the session first and then to the value
                // callback.
                List commands = ListFactory.listOf(new EditCommand[]{new ClearCommand(), new CommitCommand(text, 1)});
                PageState value = state.processor.apply(commands);
                inputSession.update(null, value);
                callback.accept(value);
                return;
            }
            int length = text.length();
            // Without a session the cursor is collapsed at the end of the text: for "abc" the
            // range is packed from 3 and 3.
            callback.accept(new PageState(text, 4, LifecycleScopes.packTextRange(length, length)));
        }
    }
}
