/*
 * Composable content for three variants chosen by caseId, each drawing switch cards and a
 * confirmation dialog through a Compose-style Composer. The four invoke arguments arrive untyped
 * and are cast per case: item is a description string, lifecycle a callback consumer, modifier the
 * composer and registry the changed-bit mask. Per-row state and callbacks are kept with
 * rememberedValue/updateRememberedValue, and as in Jetpack Compose these slots are matched by call
 * order, so calls must not be added, dropped or made conditional without keeping each branch in
 * step. When isPreview is true nothing is drawn and Unit is still returned.
 */
package unnamed;

public final class ContentLambda8 implements ItemRenderer {
    /**
     * Selects the branch in invoke: 0 and 1 cast capturedState to a SystemSettingsStore, any other
     * value to a MutableState.
     */
    public final byte caseId;
    public final boolean isPreview;
    public final Object capturedState;

    public ContentLambda8(boolean isPreview, Object capturedState, byte caseId) {
        this.caseId = caseId;
        this.isPreview = isPreview;
        this.capturedState = capturedState;
    }

    @Override
    public final Object invoke(Object item, Object lifecycle, Object modifier, Object registry) {

        byte caseId = this.caseId;
        ModifierFactory factory = ModifierFactory.instance;
        Empty empty = ProtocolDefaults.DEFAULT;
        Unit unit = Unit.instance;

        Object captured = this.capturedState;
        boolean isPreview = this.isPreview;
        // In the band bits (mask 0x30 or 0x70) 16 marks the callback consumer as unchanged and 32
        // as changed; every case uses this coding.
        int defaultFlags = 16;

        switch (caseId) {
            case 0 -> {
                SystemSettingsStore state = (SystemSettingsStore) captured;
                String description = (String) item;
                CallbackConsumer band = (CallbackConsumer) lifecycle;
                Composer composer = (Composer) modifier;
                int index = (int) registry;

                // getClass() on each argument throws NullPointerException early if the description
                // or consumer is null.
                description.getClass();
                band.getClass();
                // The band bits are computed here only when the caller left them at 0; otherwise
                // the caller's bits are kept.
                if ((index & 0x30) == 0) {
                    index |= composer.changedInstance(band) ? 32 : defaultFlags;
                }
                // The second argument is false only when index & 0x91 equals 0x90, i.e. bit 0x80
                // set, band marked unchanged (16) and bit 0 clear; e.g. index 0x90 gives 0x90 and
                // allows skipping, while 0xA0 gives 0x80 and the row is drawn.
                if (composer.shouldExecute(index & 0x1, (index & 0x91) != 0x90)) {
                    if (!isPreview) {
                        // The dialog flag starts as false the first time, when the slot still
                        // holds the empty sentinel, and the same state object is reused later.
                        Object selectedValue = composer.rememberedValue();
                        if (selectedValue == empty) {
                            selectedValue = Util.stateOf(Boolean.FALSE);
                            composer.updateRememberedValue(selectedValue);
                        }
                        MutableState selected = (MutableState) selectedValue;
                        String name = state.currentName();
                        int bandFlags = index & 0x70;
                        // Non-short-circuit | makes composer.changed(name) run even when the band
                        // already changed, so its slot is always read and the slot order stays the
                        // same.
                        boolean changed = bandFlags == 32 | composer.changed(name);
                        Object onSelect = composer.rememberedValue();
                        // The select action captures band and name, so it is rebuilt when either
                        // changed and reused otherwise.
                        if (changed || onSelect == empty) {
                            onSelect = new ValueSetAction(band, name, (byte) 1);
                            composer.updateRememberedValue(onSelect);
                        }
                        // The first card runs the select action and shows the current name through
                        // a lambda remembered under a fixed group key.
                        ListFactory.KioskSwitchCard((Action) onSelect,
                                androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.b.e(factory,
                                1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13), false, CornerShapes.rounded(4.0f),
                                ButtonStyles.colors(composer), null, null, null,
                                ComposableHelper.rememberLambda(-137996623, new ComposeLambda(name, (byte) 2), composer),
                                composer, 805306416, 484);
                        // The second card's action captures only the dialog flag, so it is created
                        // once for its slot and not rebuilt.
                        Object onClear = composer.rememberedValue();
                        if (onClear == empty) {
                            onClear = new ClearAction(selected, (byte) 2);
                            composer.updateRememberedValue(onClear);
                        }
                        ListFactory.KioskSwitchCard((Action) onClear,
                                androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(factory,
                                1.0f), 50.0f), 0.0f, 6.0f, 0.0f, 0.0f, 13), false, CornerShapes.rounded(4.0f),
                                ButtonStyles.colors(composer), null, null, null, ContentSlots.storeButtonContent,
                                composer, 805306422, 484);
                        // The dialog's visibility follows the flag's current value.
                        boolean booleanValue = (Boolean) selected.getValue();
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            onDismiss = new ClearAction(selected, (byte) 3);
                            composer.updateRememberedValue(onDismiss);
                        }
                        Action dismiss = (Action) onDismiss;
                        // Only the band bits matter for the confirm callback, since it captures
                        // only band.
                        int bandChanged = bandFlags == 32 ? 1 : 0;
                        Object onConfirm = composer.rememberedValue();
                        if (bandChanged != 0 || onConfirm == empty) {
                            onConfirm = new ComposableLambda2(band, (byte) 11);
                            composer.updateRememberedValue(onConfirm);
                        }
                        Util.showDialog(booleanValue, dismiss, (Function2) onConfirm, false, false, composer, 27696, 0);
                    }
                } else {
                    // Taken when shouldExecute refuses; the whole group is skipped.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same layout as case 0, but the select and confirm actions also capture description,
            // so its change bits are tracked too.
            case 1 -> {
                SystemSettingsStore state = (SystemSettingsStore) captured;
                String description = (String) item;
                CallbackConsumer band = (CallbackConsumer) lifecycle;
                Composer composer = (Composer) modifier;
                int index = (int) registry;

                description.getClass();
                band.getClass();
                int flags;
                // Description bits (mask 6 on the caller's index, 0xE later) use 4 for changed and
                // 2 for unchanged, and are computed only when the caller left them at 0.
                if ((index & 6) == 0) {
                    flags = index | (composer.changed(description) ? 4 : 2);
                } else {
                    flags = index;
                }
                // Band bits are tested on index rather than flags; this matches because the
                // description step only sets bits 1 and 2.
                flags = (index & 0x30) == 0 ? flags | (composer.changedInstance(band) ? 32 : defaultFlags) : flags;
                // Skippable only when flags & 0x93 equals 0x92: e.g. index 0x80 with unchanged
                // description and band gives 0x80|2|16 = 0x92, while a changed description gives
                // 0x94, masked to 0x90, and the row is drawn.
                if (composer.shouldExecute(flags & 0x1, (flags & 0x93) != 0x92)) {
                    if (!isPreview) {
                        Object selectedValue = composer.rememberedValue();
                        if (selectedValue == empty) {
                            selectedValue = Util.stateOf(Boolean.FALSE);
                            composer.updateRememberedValue(selectedValue);
                        }
                        MutableState selected = (MutableState) selectedValue;
                        String routeReference = state.currentName();
                        int bandFlags = flags & 0x70;
                        int descriptionFlags = flags & 0xE;
                        // The select action captures the current name, band and description, so
                        // any of the three changing rebuilds it; | keeps
                        // composer.changed(routeReference) always called.
                        boolean changed = bandFlags == 32 | descriptionFlags == 4 | composer.changed(routeReference);
                        Object onSelect = composer.rememberedValue();
                        if (changed || onSelect == empty) {
                            onSelect = new ActionTask(routeReference, band, description, (byte) 26);
                            composer.updateRememberedValue(onSelect);
                        }
                        ListFactory.KioskSwitchCard((Action) onSelect,
                                androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.b.e(factory,
                                1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13), false, CornerShapes.rounded(4.0f),
                                ButtonStyles.colors(composer), null, null, null,
                                ComposableHelper.rememberLambda(1175873845, new ComposeLambda(routeReference, (byte) 8), composer),
                                composer, 805306416, 484);
                        Object onClear = composer.rememberedValue();
                        if (onClear == empty) {
                            // Open and dismiss both use StateToggle on the same flag with
                            // different case bytes, and both are created once since they capture
                            // only the flag.
                            onClear = new StateToggle(selected, (byte) 10);
                            composer.updateRememberedValue(onClear);
                        }
                        ListFactory.KioskSwitchCard((Action) onClear,
                                androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(factory,
                                1.0f), 50.0f), 0.0f, 6.0f, 0.0f, 0.0f, 13), false, CornerShapes.rounded(4.0f),
                                ButtonStyles.colors(composer), null, null, null, ContentSlots.entryButtonContent,
                                composer, 805306422, 484);
                        boolean booleanValue = (Boolean) selected.getValue();
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            onDismiss = new StateToggle(selected, (byte) 11);
                            composer.updateRememberedValue(onDismiss);
                        }
                        Action dismiss = (Action) onDismiss;
                        // The confirm binding captures band and description, so it is rebuilt when
                        // either was marked changed.
                        int inputsChanged = (bandFlags == 32 ? 1 : 0) | (descriptionFlags == 4 ? 1 : 0);
                        Object onConfirm = composer.rememberedValue();
                        if (inputsChanged != 0 || onConfirm == empty) {
                            onConfirm = new CallbackBinding(band, description, (byte) 1);
                            composer.updateRememberedValue(onConfirm);
                        }
                        Util.showDialog(booleanValue, dismiss, (Function2) onConfirm, false, false, composer, 27696, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any caseId other than 0 or 1: the captured value is itself the dialog flag, and a
            // single card opens it.
            default -> {
                MutableState captured1 = (MutableState) captured;
                String description = (String) item;
                CallbackConsumer band = (CallbackConsumer) lifecycle;
                Composer composer = (Composer) modifier;
                int index = (int) registry;
                description.getClass();
                band.getClass();
                // Only band bits are derived here; description is not tracked because no callback
                // in this branch captures it.
                int flags = (index & 0x30) == 0 ? index | (composer.changedInstance(band) ? 32 : 16) : index;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x91) != 0x90)) {
                    if (!isPreview) {
                        Object onOpen = composer.rememberedValue();
                        if (onOpen == empty) {
                            onOpen = new StateToggle(captured1, (byte) 8);
                            composer.updateRememberedValue(onOpen);
                        }
                        ListFactory.KioskSwitchCard((Action) onOpen,
                                androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.b.e(factory,
                                1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13), false, CornerShapes.rounded(4.0f),
                                ButtonStyles.colors(composer), null, null, null, DefaultContent.buttonContent,
                                composer, 805306422, 484);
                        boolean booleanValue = (Boolean) captured1.getValue();
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            onDismiss = new StateToggle(captured1, (byte) 9);
                            composer.updateRememberedValue(onDismiss);
                        }
                        Action craftingTable = (Action) onDismiss;
                        // 0x20 in the band bits means the consumer changed, which forces a new
                        // confirm callback capturing it and the flag.
                        int changed = (flags & 0x70) == 0x20 ? 1 : 0;
                        Object onConfirm = composer.rememberedValue();
                        if (changed != 0 || onConfirm == empty) {
                            onConfirm = new SwitchCallback(band, captured1, (byte) 16);
                            composer.updateRememberedValue(onConfirm);
                        }
                        // This branch shows its dialog through
                        // ViewTreeSavedStateRegistryOwner.show rather than Util.showDialog,
                        // passing the confirm callback as a CallbackConsumer.
                        ViewTreeSavedStateRegistryOwner.show(booleanValue, craftingTable, (CallbackConsumer) onConfirm, composer, 48);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
