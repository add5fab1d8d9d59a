package unnamed;

/** Another short name of the composer; the work is ComposerBase's and Composer's. */
public abstract class be extends GroupComposer {
}
