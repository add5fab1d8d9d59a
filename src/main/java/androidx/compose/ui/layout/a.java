package androidx.compose.ui.layout;

public final class a {
}
