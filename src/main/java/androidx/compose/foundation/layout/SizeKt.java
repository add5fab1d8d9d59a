package androidx.compose.foundation.layout;

public final class SizeKt {
}
