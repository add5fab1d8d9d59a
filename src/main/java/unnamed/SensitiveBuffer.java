/*
 * Holds PEM content under a reference count. content() refuses access once the count reaches zero,
 * and deallocation releases the content, passing it through SslUtils.zeroout first when it is
 * flagged sensitive. The retain and touch overrides return this type.
 */
package unnamed;

public final class SensitiveBuffer extends s2 implements PemEncoded {

    private final PemContentBuf content;
    private final boolean sensitive;

    public SensitiveBuffer(PemContentBuf content, boolean sensitive) { this.content = NullChecksAlias.checkNotNull(content, "content"); this.sensitive = sensitive; }
    /**
     * A count of zero or less throws with that count instead of handing out released content.
     */
    @Override public PemContentBuf content() { int refCnt = refCnt(); if (refCnt <= 0) throw new PemReferenceCountException(refCnt); return content; }
    /**
     * Sensitive content passes through SslUtils.zeroout before being released.
     */
    @Override public void deallocate() { if (sensitive) { SslUtils.zeroout(content); } content.release(); }
    @Override public boolean isSensitive() { return sensitive; }
    @Override public SensitiveBuffer retain_4() { return (SensitiveBuffer) super.retain_4(); }
    @Override public PemEncoded retain() { return retain_4(); }
    /**
     * Passes the hint to the wrapped content and returns this holder.
     */
    @Override public SensitiveBuffer touch_3(Object hint) { content.touch_5(hint); return this; }
    @Override public SensitiveBuffer touch_4() { return (SensitiveBuffer) super.touch_4(); }
}
