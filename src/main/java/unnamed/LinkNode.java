package unnamed;

/** A node of a lock-free linked list; a field holding it is cleared by CAS (CollectionsUtil). */
public class LinkNode {
}
