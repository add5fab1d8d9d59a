package unnamed;

/** A dialog's onDismissRequest as ContentRenderer names it: a no-argument function (Action0). */
public interface ContentAction {
}
