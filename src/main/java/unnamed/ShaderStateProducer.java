/*
 * Reads the span's size state, unpacks both halves and asks the span's shader provider for a
 * shader only when the size is usable.
 */
package unnamed;

/**
 * The derived-state calculation of ShaderSpan (kind 4, the one the tree makes): the span's shader
 * for its current size, or null while the size is unspecified or empty.
 */
public final class ShaderStateProducer implements Action {
    public final Object owner;
    public final byte kind;

    public ShaderStateProducer(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // owner must be a ShaderSpan; any other object fails with a ClassCastException.
        ShaderSpan span = (ShaderSpan) owner;
        long size = ((PackedSize) span.shaderState.getValue()).packed;
        // Size.Unspecified is both halves NaN and an empty size has a side of zero or less: neither passes.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        // Comparisons with NaN are false, so the negated form also rejects NaN. For example, 100
        // by 0 returns null, while 100 by 50 builds a shader.
        if (!(width > 0.0f) || !(height > 0.0f)) {
            return null;
        }
        return span.shaderProvider.createShader(size);
    }
}
