package androidx.compose.ui.semantics;

public final class AppendedSemanticsElement {
}
