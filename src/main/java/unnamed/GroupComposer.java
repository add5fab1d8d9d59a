package unnamed;

/** Another name of the composer (the one that starts and ends groups); the work is Composer's. */
public abstract class GroupComposer extends ComposerContext {
}
