/*
 * Keeps one insets holder per view in a weak map and publishes its safe-drawing insets through a
 * snapshot state. The listener calls update with new compat insets, which writes both the plain
 * field and the state. current looks up the composition's view and reads the state, which ties the
 * caller to later changes.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.WeakHashMap;

/**
 * Compose's WindowInsetsHolder: one per view, the view's safe-drawing insets (system bars, display
 * cutout and keyboard) kept up to date by one listener while accessCount users hold it.
 */
public final class InsetsHolder {
    /**
     * Weak keys let an unreferenced view drop its holder. Access is synchronized because
     * WeakHashMap is not thread-safe.
     */
    private static final WeakHashMap<View, InsetsHolder> HOLDERS = new WeakHashMap<>();

    /** The insets as of the last composition that read them through current. */
    public Insets insets = Insets.NONE;
    public final InsetsListener listener = new InsetsListener(this);
    public int accessCount;
    private final SnapshotState applied = Bits.mutableStateOf(Insets.NONE);

    /** The holder of the composition's view; reading it makes the caller recompose when insets change. */
    public static InsetsHolder current(Composer composer) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
        InsetsHolder holder;
        synchronized (HOLDERS) {
            // The first call for a view creates its holder, and later calls return the same one.
            holder = HOLDERS.computeIfAbsent(view, v -> new InsetsHolder());
        }
        // Reading the state registers the read for recomposition and also refreshes the plain
        // insets field for this caller.
        holder.insets = (Insets) holder.applied.getValue();
        return holder;
    }

    void update(WindowInsetsCompat value) {
        // System bars (1 | 2 | 4), keyboard (8) and display cutout (128) as compat type bits, which
        // the insets read on every API level.
        Insets next = value == null ? Insets.NONE : value.impl.getInsets(1 | 2 | 4 | 8 | 128);
        insets = next;
        // Setting the state invalidates compositions that read it through current.
        applied.setValue(next);
    }

    /** The views whose window insets are being followed (see InsetsCache). */
    public static final java.util.WeakHashMap cache = InsetsCache.viewMap;

    /** current for a caller that holds the composer under its UiComposer name. */
    public static InsetsHolder current(UiComposer composer) {
        return current((Composer) composer);
    }

    /** The insets this holder follows (system bars, cutout, keyboard) as padding: the insets value itself. */
    public Insets getSystemInsets() {
        return insets;
    }
}
