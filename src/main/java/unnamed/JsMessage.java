/*
 * Mutable holder filled in field by field. data carries the posted text, and isArrayBuffer is set
 * instead for buffers.
 */
package unnamed;

/** A message the page posted: its text, or only the mark of an array buffer. */
public final class JsMessage {
    public Object data;
    public boolean isArrayBuffer;

    /**
     * Leaves data null and isArrayBuffer false.
     */
    public JsMessage() {
    }

    public JsMessage(String data) {
        this.data = data;
    }
}
