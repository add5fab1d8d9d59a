package unnamed;

/** Deletes all the text; DeleteAllCommand under the name the set-text action uses. */
public class ClearCommand extends DeleteAllCommand {
}
