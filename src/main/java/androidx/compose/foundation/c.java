/*
 * Holds one FoundationValue, created once when the class is initialized and shared by every
 * reader.
 */
package androidx.compose.foundation;

import unnamed.FoundationValue;

/** The foundation holder whose field a DefaultProviderSupplier kind 6 touches; nothing reads it. */
public final class c {
    public static final FoundationValue a = new FoundationValue();

    private c() {
    }
}
