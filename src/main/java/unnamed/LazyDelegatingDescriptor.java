/*
 * Serial descriptor whose real descriptor is produced from the given action through a LazyValue
 * the first time a forwarding method calls getDelegate. Name, kind, element count and every
 * per-element query go to that delegate, while the annotations list and the f and h flags answer
 * fixed values without forcing it.
 */
package unnamed;

import java.util.List;

public class LazyDelegatingDescriptor implements SerialDescriptor {
    public final LazyValue delegate;

    public LazyDelegatingDescriptor(Action key) {
        this.delegate = new LazyValue(key);
    }

    @Override
    public final int getElementIndex(String s) {
        // Rejects a null name with a NullPointerException before the delegate is built.
        s.getClass();
        return this.getDelegate().getElementIndex(s);
    }

    @Override
    public final String getSerialName() {
        return this.getDelegate().getSerialName();
    }

    @Override
    public final HandleFailure getKind() {
        return this.getDelegate().getKind();
    }

    @Override
    public final int getElementsCount() {
        return this.getDelegate().getElementsCount();
    }

    @Override
    public final String getElementName(int i) {
        return this.getDelegate().getElementName(i);
    }

    @Override
    public final boolean f() {
        return false;
    }

    /**
     * Every forwarding call goes through here, so the first one triggers creation and later ones
     * reuse the cached value.
     */
    public final SerialDescriptor getDelegate() {
        return (SerialDescriptor) this.delegate.getValue();
    }

    @Override
    public final List getAnnotations() {
        return IndexHolder.EMPTY;
    }

    @Override
    public final boolean h() {
        return false;
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.getDelegate().getElementAnnotations(i);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.getDelegate().getElementDescriptor(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.getDelegate().isElementOptional(i);
    }
}
