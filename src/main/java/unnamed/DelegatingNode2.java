package unnamed;

/** The delegating modifier node the project's nodes extend (see DelegatingUiNode). */
public abstract class DelegatingNode2 extends DelegatingLink {
}
