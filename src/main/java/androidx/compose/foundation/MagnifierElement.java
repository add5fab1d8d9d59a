package androidx.compose.foundation;

public final class MagnifierElement {
}
