package unnamed;

/** Commits plain text; CommitTextCommand under the name the set-text action uses. */
public class CommitCommand extends CommitTextCommand {
    public CommitCommand(String text, int newCursorPosition) {
        super(text, newCursorPosition);
    }
}
