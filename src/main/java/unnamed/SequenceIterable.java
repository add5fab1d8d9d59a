package unnamed;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, ReadOnlyCollection {
    public final EnvironmentUtils scope;
    public final int index;
    public final SequenceSource source;

    /**
     * scopeParam is accepted but not stored.
     */
    public SequenceIterable(SequenceSource source, int index, SequenceState scopeParam, EnvironmentUtils scope) {
        this.source = source;
        this.index = index;
        this.scope = scope;
    }

    @Override
    public final Iterator iterator() {
        EnvironmentUtils scope = this.scope;
        SequenceSource source = this.source;
        int index = this.index;
        return new SequenceIterator(source, index, null, scope);
    }
}
