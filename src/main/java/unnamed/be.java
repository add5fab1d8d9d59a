package unnamed;

/** Another short name of the composer; the work is be0's and Composer's. */
public abstract class be extends GroupComposer {
}
