package androidx.compose.foundation;

public final class a {
}
