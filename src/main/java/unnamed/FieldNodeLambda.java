/*
 * Each invoke reads the node's FieldState and acts by kind. Autofill and set text both send the
 * argument's string form through ReaderSettings.sendPayload. Get-layout appends the current layout
 * to the caller's list, and insert edits at the cursor. The second constructor fixes kind 3 and
 * records the receiver, while the first leaves receiver null.
 */
package unnamed;

import java.util.List;

/**
 * The text field semantics node's one-argument actions, chosen by kind: 0 autofill, 1 get text
 * layout, 2 set text, 3 insert text at the cursor.
 */
public final class FieldNodeLambda implements CallbackConsumer {
    public final ReaderSettings node;
    public final byte kind;
    /** The receiver the insert-text action was published to. */
    public final PropertyReceiver receiver;

    public FieldNodeLambda(ReaderSettings node, byte kind) {
        this.node = node;
        this.kind = kind;
        this.receiver = null;
    }

    public FieldNodeLambda(ReaderSettings node, PropertyReceiver receiver) {
        this.node = node;
        this.kind = 3;
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object arg) {
        ReaderSettings node = this.node;
        FieldState state = node.session;
        switch (kind) {
            case 0:
            case 2:
                // String.valueOf turns a null argument into the text "null" rather than throwing.
                ReaderSettings.sendPayload(state, String.valueOf(arg), node.detached, node.expanded);
                return Boolean.TRUE;
            case 1: {
                TextLayoutSession layout = state.layout;
                // With no layout yet there is nothing to report, so it returns FALSE and leaves
                // the list unchanged.
                if (layout == null || layout.layout == null) {
                    return Boolean.FALSE;
                }
                ((List) arg).add(layout.layout);
                return Boolean.TRUE;
            }
            default: {
                // A detached or collapsed node refuses the insert with FALSE before anything is
                // read or changed.
                if (node.detached || !node.expanded) {
                    return Boolean.FALSE;
                }
                String text = String.valueOf(arg);
                InputSession session = state.inputSession;
                // With an input session the text goes in like an IME commit, else it replaces the
                // selection and the cursor goes after it.
                if (session != null) {
                    // Finishing composition first turns any composing text into plain text before
                    // the commit. A new cursor position of 1 places the cursor just after the
                    // committed text.
                    List commands = ListFactory.listOf(new EditCommand[]{new FinishComposingTextCommand(), new CommitCommand(text, 1)});
                    PageState value = state.processor.apply(commands);
                    session.update(null, value);
                    state.onValueChange.accept(value);
                } else {
                    FieldNodeAction.replaceSelection(state, node.metadata, text);
                }
                return Boolean.TRUE;
            }
        }
    }
}
