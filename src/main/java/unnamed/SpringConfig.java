package unnamed;

/** A spring animation spec as a bring-into-view scroll takes it (see SpringAnimationSpec). */
public interface SpringConfig extends ModifierEnv.SettingsKey {
}
