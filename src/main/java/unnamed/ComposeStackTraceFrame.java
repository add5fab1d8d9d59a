/*
 * Value type whose identity is only its group offset: equals, the hash and toString all use
 * groupOffset, and the source info passed in is not kept.
 */
package unnamed;

public final class ComposeStackTraceFrame {
    public final Integer groupOffset;

    /**
     * sourceInfo is accepted but not stored, so two frames with different source info and the same
     * offset are equal.
     */
    public ComposeStackTraceFrame(SourceInfo sourceInfo, Integer groupOffset) {
        this.groupOffset = groupOffset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ComposeStackTraceFrame)) {
            return false;
        } else {
            ComposeStackTraceFrame frame = (ComposeStackTraceFrame) other;
            return Equality.equal(this.groupOffset, frame.groupOffset);
        }
    }

    @Override
    public int hashCode() {
        // Based on groupOffset alone, matching equals.
        return this.groupOffset == null ? 0 : this.groupOffset.hashCode();
    }

    @Override
    public String toString() {
        // Always prints sourceInfo as the literal null, since no source info is held.
        return "ComposeStackTraceFrame(sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ")";
    }
}
