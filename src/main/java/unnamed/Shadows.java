package unnamed;

/** A dependency of the component DynamicHolder's provider role (tag 2) builds; the tree reads nothing from it. */
public final class Shadows {
}
