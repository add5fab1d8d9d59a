/*
 * Modifier element that carries a text and its layout settings and creates a Node publishing that
 * text as semantics. create builds the Node once, and update swaps the newer element into the
 * existing Node. The Node reads whichever element it holds when semantics are collected.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;

/**
 * The text of a BasicText node with its style and line limits (TextAnnotatedStringElement). The
 * node publishes the text as Text semantics, so readers and tests find it on screen; laying the
 * text out and drawing it are the stand-in renderer's.
 */
public final class TextSemanticsElement extends ModifierNodeElement {
    public final AnnotatedText text;
    public final Object style;
    public final int minLines;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;

    public TextSemanticsElement(AnnotatedText text, Object style, int minLines, int maxLines, boolean softWrap, int overflow) {
        this.text = text;
        this.style = style;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
    }

    @Override
    public ModifierNode create() {
        return new Node(this);
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        // Compose calls update only when the new element is not equal to the old one, so every
        // field a Node depends on must take part here. Style uses Objects.equals, so two null
        // styles match.
        return other instanceof TextSemanticsElement e && text.equals(e.text) && Objects.equals(style, e.style)
                && minLines == e.minLines && maxLines == e.maxLines && softWrap == e.softWrap && overflow == e.overflow;
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, style, minLines, maxLines, softWrap, overflow);
    }

    @Override
    public String toString() {
        return "Text(" + text + ")";
    }

    static final class Node extends LayoutModifierNode implements SemanticsProvider {
        TextSemanticsElement element;

        Node(TextSemanticsElement element) {
            this.element = element;
        }

        @Override
        public void populateProperties(PropertyReceiver receiver) {
            // A one-element list, so each node contributes exactly one TEXT entry.
            receiver.set(SemanticsProps.TEXT, Collections.singletonList(element.text));
        }
    }
}
