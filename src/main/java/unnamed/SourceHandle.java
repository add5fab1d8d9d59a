package unnamed;

/** The outline a DynamicHolder in its outline role (tag 0) wraps; the tree reads nothing from it. */
public interface SourceHandle {
}
