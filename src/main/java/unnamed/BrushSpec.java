package unnamed;

/** A brush a text foreground may paint with (Compose's Brush). */
public interface BrushSpec {
}
