/*
 * A mutable holder for one placed node, which stays null until something records it.
 */
package unnamed;

/** A text field's layout result proxy: where its decoration box is placed (MultiActionLambda2 kind 0 records it). */
public class LayoutProxy {
    public PlacedNode coordinates;
}
