package unnamed;

/** The type of androidx.compose.foundation.c.a, which DefaultProviderSupplier kind 6 touches; nothing reads it. */
public final class FoundationValue {
}
