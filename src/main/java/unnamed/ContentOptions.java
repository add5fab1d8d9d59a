package unnamed;

/** A dialog's properties as ContentRenderer names them (DialogProps). */
public interface ContentOptions {
}
