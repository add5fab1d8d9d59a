/*
 * Draw node that hands each draw scope to presenter before drawing the content, so presenter must
 * be set before drawing.
 */
package unnamed;

public final class ResultCallbackFragment extends LayoutModifierNode implements DrawNode {
    public CallbackConsumer presenter;

    @Override
    public final void draw(DrawContentScope event) {
        presenter.accept(event);
        event.drawContent();
    }

    @Override
    public final void onResultChanged() {
    }
}
