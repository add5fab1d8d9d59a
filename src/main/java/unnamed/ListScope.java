package unnamed;

/** The owner MultiFunction's kind-1 constructor is given and does not keep; no member of it is read. */
public interface ListScope {
}
