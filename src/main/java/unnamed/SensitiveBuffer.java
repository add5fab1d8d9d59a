package unnamed;

public final class SensitiveBuffer extends s2 implements v93 {

    private final t00 content;
    private final boolean sensitive;

    public SensitiveBuffer(t00 content, boolean sensitive) { this.content = NullChecksAlias.checkNotNull(content, "content"); this.sensitive = sensitive; }
    /**
     * Fails once the count reaches zero, so content cannot be read after release.
     */
    @Override public t00 content() { int refCnt = refCnt(); if (refCnt <= 0) throw new PemReferenceCountException(refCnt); return content; }
    /**
     * Sensitive content passes through SslUtils.zeroout before being released.
     */
    @Override public void deallocate() { if (sensitive) { SslUtils.zeroout(content); } content.release(); }
    @Override public boolean isSensitive() { return sensitive; }
    @Override public SensitiveBuffer retain_4() { return (SensitiveBuffer) super.retain_4(); }
    @Override public v93 retain() { return retain_4(); }
    @Override public SensitiveBuffer touch_3(Object hint) { content.touch_5(hint); return this; }
    @Override public SensitiveBuffer touch_4() { return (SensitiveBuffer) super.touch_4(); }
}
