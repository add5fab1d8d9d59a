/*
 * Describes a function reference by its owner class, name, signature, flags, arity and an optional
 * receiver, and gives it value equality. Unbound references all share the NO_RECEIVER sentinel as
 * their receiver, so two unbound references to the same function compare equal.
 */
package unnamed;

import java.util.Objects;

/**
 * A reference to a named function, optionally bound to a receiver (Kotlin's
 * FunctionReferenceImpl). Two references are equal when they name the same function of the same
 * owner with the same receiver.
 */
public abstract class FunctionReference2 implements Sized {
    /** Marks a reference that is not bound to a receiver. */
    public static final Object NO_RECEIVER = new Object();

    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int arity;
    public final int flags;

    public FunctionReference2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public FunctionReference2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public int size() {
        // The reported size is the arity given at construction.
        return arity;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FunctionReference2)) {
            return false;
        }
        FunctionReference2 ref = (FunctionReference2) other;
        // Arity is not compared. Owner and receiver may be null, but name and signature must be
        // non-null on this side.
        return Objects.equals(owner, ref.owner) && name.equals(ref.name) && signature.equals(ref.signature)
                && flags == ref.flags && Objects.equals(receiver, ref.receiver);
    }

    @Override
    public int hashCode() {
        // Receiver, flags and arity are left out of the hash. This stays consistent with equals,
        // because equal references always share owner, name and signature.
        return ((owner == null ? 0 : owner.hashCode() * 31) + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        // A name of "<init>" marks a constructor reference.
        return "<init>".equals(name) ? "constructor (Kotlin reflection is not available)"
                : "function " + name + " (Kotlin reflection is not available)";
    }
}
