package unnamed;

/**
 * The second interface DynamicHolder answers to. The tree asks no member of it: it only lets a
 * holder be passed where this name is expected.
 */
public interface Labeled {
}
