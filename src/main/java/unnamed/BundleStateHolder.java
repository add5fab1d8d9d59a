/*
 * Keeps saved state for keyed composable content. Content gives each key its own remembered
 * registry holder, built from the map entry for that key and checked with keyValidator, and
 * provides it to the content through two composition locals. A remembered effect object, rebuilt
 * when this holder, the key or the registry holder changes, is passed to disposableEffect.
 * removeIfUnused drops a key's saved map only while keyCounter has no entry for it. A key rejected
 * by keyValidator raises an illegal-argument error before any registry is created.
 */
package unnamed;

import java.util.Map;

public final class BundleStateHolder implements SaveableStateHolder {
    public static final ContextRegistry SAVER;

    /**
     * Saved values per key, read when a key's registry is first built and removed by
     * removeIfUnused.
     */
    public final Map valueMap;

    /**
     * Consulted by removeIfUnused: a key with a non-null entry here keeps its saved values.
     */
    public final ObjectMap keyCounter;

    public SaveableRegistry savedStateRegistry;

    public final SwitchedFunction keyValidator;

    static {
        SaverSaveLambda keyMapper = new SaverSaveLambda((byte) 11);
        SaverRestoreLambda typedTransform = new SaverRestoreLambda((byte) 27);
        SAVER = new ContextRegistry(keyMapper, typedTransform, (byte) 9);
    }

    public BundleStateHolder(Map map) {
        this.valueMap = map;
        long[] emptyGroup = ScatterMapConstants.EMPTY_GROUP;
        this.keyCounter = new ObjectMap();
        this.keyValidator = new SwitchedFunction(this, (byte) 26);
    }

    @Override 
    public final void Content(Object key, ComposableLambda content, Composer composer, int i) {
        composer.startRestartGroup(533563200);
        // Bit flags recording which parameters changed since the last composition.
        int changed;
        // Bits 0x6 of i carry the caller's knowledge about key. When both bits are clear, the
        // composer is asked and 4 (changed) or 2 (same) is recorded.
        if ((i & 6) == 0) {
            changed = (composer.changed(key) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // The same scheme applies to content in bits 0x30 (32 changed, 16 same) and to this holder
        // in bits 0x180 (256 changed, 128 same).
        if ((i & 0x30) == 0) {
            changed |= composer.changed(content) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.changed(this) ? 256 : 128;
        }
        // The second argument is false only when bit 0 is clear and key, content and this all
        // report same. For example, changed = 2 + 16 + 128 = 146 gives 146 & 0x93 = 146, so the
        // group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            composer.startReusableGroup(key);
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            // On the first composition for this key, the key is validated, a registry is built
            // from whatever the map holds for it, and the holder is remembered so later
            // recompositions reuse it.
            if (remembered == empty) {
                SwitchedFunction validator = this.keyValidator;
                if (!(Boolean) validator.invoke(key)) {
                    Checks.illegalArgument("Type of the key ", key,
                            " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                    return;
                }
                Map restored = (Map) valueMap.get(key);
                ProvidableLocal registryLocal = SaveableRegistryLocals.LOCAL_REGISTRY;
                SaveableRegistryImpl registry = new SaveableRegistryImpl(restored, validator);
                RegistryHolder created = new RegistryHolder(registry);
                composer.updateRememberedValue(created);
                remembered = created;
            }
            RegistryHolder registryHolder = (RegistryHolder) remembered;
            // Because & binds tighter than |, this passes 8 plus the content bits of changed
            // (within 0x70) to the provided content.
            LocalProviders.provide(new ProvidedEntry[]{SaveableRegistryLocals.LOCAL_REGISTRY.provides(registryHolder), SavedStateLocals.LOCAL.provides(registryHolder)}, content, composer, 8 | changed & 0x70);
            // The non-short-circuit | makes all three changed() calls run every time.
            boolean invalid = composer.changed(this) | composer.changed(key) | composer.changed(registryHolder);
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                effect = new HolderEffect(this, key, registryHolder, (byte) 28);
                composer.updateRememberedValue(effect);
            }
            EffectFunction effectFunction = (EffectFunction) effect;
            Effects.disposableEffect(UnitValue.INSTANCE, effectFunction, composer);
            // Clears the composer's reuse mode once the reader is back at the group that started
            // it.
            if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                composer.reusingGroup = -1;
                composer.reusing = false;
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Stores a RestartLambda as the update block; it captures this holder, the key, the
            // content and the incoming flags i.
            restartScope.updateBlock = new RestartLambda(this, key, content, i, (byte) 10);
        }
    }

    @Override 
    public final void removeIfUnused(Object key) {
        if (keyCounter.get(key) == null) {
            this.valueMap.remove(key);
        }
    }
}
