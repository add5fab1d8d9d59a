package androidx.compose.ui.viewinterop;

public final class a {
}
