/*
 * Renders settings rows inside a composition for one of four modes, each call receiving a string
 * value, a consumer for changes, the Composer and the caller's change flags. Every mode first
 * fills in any change flags the caller left unknown, then either skips its group or, outside
 * preview, emits rows whose actions are remembered across recompositions and rebuilt only when
 * their inputs change. Mode 0 shows a numeric slider and a row enabled only for a set value, modes
 * 1 and 2 show one action row each, and any other mode shows two rows keyed on fixed desktop and
 * mobile user-agent strings.
 */
package unnamed;

// Composable content; mode selects which rows are drawn, nothing is drawn in preview.
public final class ProxyConfigContent implements ItemRenderer {
    /**
     * Bytes 0, 1 and 2 select their own layouts; every other value uses the two-row default
     * branch.
     */
    public final byte mode;
    /**
     * When true, flag handling and group skipping still run but no node or row is emitted.
     */
    public final boolean isPreview;

    public ProxyConfigContent(byte mode, boolean isPreview) {
        this.mode = mode;
        this.isPreview = isPreview;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte mode = this.mode;
        // color (4) and elevation (16) are used below only as change-flag bits, not as drawing
        // values.
        int color = 4;
        ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
        int elevation = 16;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot never written; each remembered action
        // is created on first sight of it.
        Empty empty = ProtocolDefaults.DEFAULT;
        boolean isPreview = this.isPreview;
        switch (mode) {
            case 0:
                String proxyHost = (String) obj;
                CallbackConsumer callbackConsumer = (CallbackConsumer) obj2;
                Composer composer = (Composer) obj3;
                int changed2 = ((Integer) obj4).intValue();
                proxyHost.getClass();
                callbackConsumer.getClass();
                // If the caller's bits under mask 6 say nothing about proxyHost, the composer is
                // asked: 4 marks it changed, 2 unchanged.
                if ((changed2 & 6) == 0) {
                    changed2 |= !composer.changedValue(proxyHost) ? 2 : color;
                }
                // The same for the consumer under mask 48: 32 marks it changed, 16 unchanged.
                if ((changed2 & 48) == 0) {
                    changed2 |= composer.changed(callbackConsumer) ? 32 : elevation;
                }
                // The second argument is false only when the masked flags equal 146, which holds
                // the unchanged bits 2 and 16 plus 128; when shouldExecute returns false the group
                // is skipped with skipToGroupEnd.
                if (composer.shouldExecute(changed2 & 1, (changed2 & 147) != 146)) {
                    if (!isPreview) {
                        Painter builder = PainterProvider.create(ActivityLauncher.DEFAULT, Arrangement.CENTER, composer, 0);
                        int factory = UiHelpers.hashLong(composer.compositionKey);
                        CompositionScope composerCompat = composer.currentCompositionLocalMap();
                        Modifier modifier = Closeables.resolveModifier(composer, modifierFactory);
                        ComposerUtils.INSTANCE.getClass();
                        ComposableLambda composableLambda = ComposeNodes.COMPOSABLE_BLOCK;
                        // Opens a layout node, created while inserting and reused otherwise;
                        // painter, local scope, key hash and modifier are then applied, and
                        // endGroup(true) further down closes it, so every return path in this
                        // branch must reach that call.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(composableLambda);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, ComposeNodes.SET_PAINTER, builder);
                        Updater.set(composer, ComposeNodes.SET_SCOPE, composerCompat);
                        ComposeNodeRef composeNodeRef = ComposeNodes.NODE_REF;
                        // setNode runs only on insertion or when the stored hash differs, so an
                        // unchanged key is not rewritten on recomposition.
                        if (composer.inserting || !Equality.equal(composer.rememberedValue(), factory)) {
                            NodeSetter.setNode(factory, composer, factory, composeNodeRef);
                        }
                        Updater.set(composer, ComposeNodes.SET_MODIFIER, modifier);
                        Float parsedValue = null;
                        try {
                            // Only text NumberParser accepts is parsed, e.g. 42 gives 42.0; empty
                            // or non-numeric text, or a NumberFormatException, leaves null and the
                            // slider is placed at -1.
                            if (NumberParser.isNumeric(proxyHost)) {
                                parsedValue = Float.parseFloat(proxyHost);
                            }
                        } catch (NumberFormatException e) {
                            // not a number: falls back to -1 below
                        }
                        float port = parsedValue != null ? parsedValue.floatValue() : -1.0f;

                        // The range -1 to 100 with 100 steps lets the slider stop on every whole
                        // number and on -1.
                        FloatRange floatRange = new FloatRange(-1.0f, 100f);
                        Modifier fillMax = androidx.compose.foundation.layout.b.e(modifierFactory, 1f);
                        // Mask 112 covers the consumer's flag bits; a value of 32 means the
                        // consumer changed, so a new adapter replaces the remembered one.
                        boolean changedHost = (changed2 & 112) == 32;

                        // Each rememberedValue and updateRememberedValue pair uses the composer's
                        // next slot in call order, so these remember blocks must run in the same
                        // order on every pass.
                        Object opener = composer.rememberedValue();
                        if (changedHost || opener == empty) {
                            opener = new ConsumerAdapter(callbackConsumer, (byte) 1);
                            composer.updateRememberedValue(opener);
                        }
                        Slider.slider(port, (CallbackConsumer) opener, fillMax, false, floatRange, 100, null, null, composer, 196992);

                        // The second row is enabled only for non-empty text other than -1, e.g. 8
                        // enables it while an empty string or -1 disables it.
                        boolean portValid = proxyHost.length() > 0 && !proxyHost.equals("-1");
                        Modifier fillMaxWidth = androidx.compose.foundation.layout.b.e(modifierFactory, 1f);
                        boolean boolChanged = (changed2 & 112) == 32;

                        Object resetAction = composer.rememberedValue();
                        if (boolChanged || resetAction == empty) {
                            resetAction = new ConsumerAction(callbackConsumer, (byte) 1);
                            composer.updateRememberedValue(resetAction);
                        }
                        ListFactory.item((Action) resetAction, fillMaxWidth, portValid, null, null, null, null, null, CharUtils.DEFAULT, composer, 805306416, 504);

                        composer.endGroup(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                final String instanceText = (String) obj;
                CallbackConsumer callbackConsumer2 = (CallbackConsumer) obj2;
                final Composer composer2 = (Composer) obj3;
                int changed3 = ((Integer) obj4).intValue();
                instanceText.getClass();
                callbackConsumer2.getClass();
                // Only the consumer's flags are filled in here; mask 145 with target 144 tests the
                // consumer-unchanged bit 16 together with 128 and leaves the string's bits out.
                if ((changed3 & 48) == 0) {
                    changed3 |= composer2.changed(callbackConsumer2) ? 32 : elevation;
                }
                if (composer2.shouldExecute(changed3 & 1, (changed3 & 145) != 144)) {
                    if (!isPreview) {
                        Modifier fillMaxWidth2 = androidx.compose.foundation.layout.b.e(modifierFactory, 1f);

                        // The bitwise | makes changedValue run on every pass even when the
                        // consumer test is already true, so the remembered action is rebuilt
                        // whenever either input is reported changed.
                        boolean consumerChanged = ((changed3 & 112) == 32) | composer2.changedValue("wk-${APP_INSTANCE_ID}");

                        Object instanceAction = composer2.rememberedValue();
                        if (consumerChanged || instanceAction == empty) {
                            instanceAction = new ConsumerAction(callbackConsumer2, (byte) 3);
                            composer2.updateRememberedValue(instanceAction);
                        }
                        ListFactory.item((Action) instanceAction, androidx.compose.foundation.layout.a.m(fillMaxWidth2, 0f, 8f, 0f, 0f, 13), false, Dp.of(4.0f), ScrollStateHolder.remember(composer2), null, null, null, ComposableHelper.composableLambda(67928334, new TextFormatHolder((byte) 3), composer2), composer2, 805306416, 484);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Mirrors mode 1 except for action kind 4 instead of 3 and a different label lambda.
            case 2:
                final String instanceText2 = (String) obj;
                CallbackConsumer callbackConsumer3 = (CallbackConsumer) obj2;
                final Composer composer3 = (Composer) obj3;
                int changed4 = ((Integer) obj4).intValue();
                instanceText2.getClass();
                callbackConsumer3.getClass();
                if ((changed4 & 48) == 0) {
                    changed4 |= composer3.changed(callbackConsumer3) ? 32 : elevation;
                }
                if (composer3.shouldExecute(changed4 & 1, (changed4 & 145) != 144)) {
                    if (!isPreview) {
                        Modifier fillMaxWidth3 = androidx.compose.foundation.layout.b.e(modifierFactory, 1f);

                        boolean consumerChanged2 = ((changed4 & 112) == 32) | composer3.changedValue("wk-${APP_INSTANCE_ID}");

                        Object instanceAction2 = composer3.rememberedValue();
                        if (consumerChanged2 || instanceAction2 == empty) {
                            instanceAction2 = new ConsumerAction(callbackConsumer3, (byte) 4);
                            composer3.updateRememberedValue(instanceAction2);
                        }
                        ListFactory.item((Action) instanceAction2, androidx.compose.foundation.layout.a.m(fillMaxWidth3, 0f, 8f, 0f, 0f, 13), false, Dp.of(4.0f), ScrollStateHolder.remember(composer3), null, null, null, ComposableHelper.composableLambda(2094540682, new TextFormatHolder((byte) 21), composer3), composer3, 805306416, 484);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Any mode besides 0, 1 and 2 opens a node like mode 0 and fills it with two action
            // rows before closing it.
            default:
                String proxyUser = (String) obj;
                CallbackConsumer callbackConsumer4 = (CallbackConsumer) obj2;
                Composer proxyComposer = (Composer) obj3;
                int changed5 = ((Integer) obj4).intValue();
                proxyUser.getClass();
                callbackConsumer4.getClass();
                if ((changed5 & 48) == 0) {
                    changed5 |= proxyComposer.changed(callbackConsumer4) ? 32 : elevation;
                }
                if (proxyComposer.shouldExecute(changed5 & 1, (changed5 & 145) != 144)) {
                    if (!isPreview) {
                        Modifier proxyModifier = androidx.compose.foundation.layout.b.e(modifierFactory, 1f);
                        Painter proxyPainter = PainterProvider.create(ActivityLauncher.DEFAULT, Arrangement.CENTER, proxyComposer, 0);
                        int proxyHash = UiHelpers.hashLong(proxyComposer.compositionKey);
                        CompositionScope proxyScope = proxyComposer.currentCompositionLocalMap();
                        Modifier resolvedProxyModifier = Closeables.resolveModifier(proxyComposer, proxyModifier);
                        ComposerUtils.INSTANCE.getClass();
                        ComposableLambda proxyLambda = ComposeNodes.COMPOSABLE_BLOCK;
                        proxyComposer.startNode();
                        if (proxyComposer.inserting) {
                            proxyComposer.createNode(proxyLambda);
                        } else {
                            proxyComposer.useNode();
                        }
                        Updater.set(proxyComposer, ComposeNodes.SET_PAINTER, proxyPainter);
                        Updater.set(proxyComposer, ComposeNodes.SET_SCOPE, proxyScope);
                        ComposeNodeRef proxyNodeRef = ComposeNodes.NODE_REF;
                        if (proxyComposer.inserting || !Equality.equal(proxyComposer.rememberedValue(), proxyHash)) {
                            NodeSetter.setNode(proxyHash, proxyComposer, proxyHash, proxyNodeRef);
                        }
                        Updater.set(proxyComposer, ComposeNodes.SET_MODIFIER, resolvedProxyModifier);
                        // Computed once and shared by both rows' change tests.
                        int proxyFlags = changed5 & 112;
                        // The first row's action, kind 5, is rebuilt when the consumer changes or
                        // the composer reports the desktop string changed.
                        boolean desktopChanged = (proxyFlags == 32)
                                | proxyComposer.changedValue("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/118.0.0.0 Safari/537.36");

                        Object opener3 = proxyComposer.rememberedValue();
                        if (desktopChanged || opener3 == empty) {
                            opener3 = new ConsumerAction(callbackConsumer4, (byte) 5);
                            proxyComposer.updateRememberedValue(opener3);
                        }
                        ListFactory.item((Action) opener3, androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.b.e(modifierFactory, 1f), 0f, 8f, 0f, 0f, 13), false, Dp.of(4.0f), ScrollStateHolder.remember(proxyComposer), null, null, null, ComposableHelper.composableLambda(-1010757156, new TextFormatHolder((byte) 23), proxyComposer), proxyComposer, 805306416, 484);

                        // The second row uses kind 6 and its own remembered slot, read after the
                        // first row's.
                        boolean mobileChanged = (proxyFlags == 32)
                                | proxyComposer.changedValue("Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/118.0.0.0 Mobile Safari/537.36");

                        Object opener4 = proxyComposer.rememberedValue();
                        if (mobileChanged || opener4 == empty) {
                            opener4 = new ConsumerAction(callbackConsumer4, (byte) 6);
                            proxyComposer.updateRememberedValue(opener4);
                        }
                        ListFactory.item((Action) opener4, androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.b.e(modifierFactory, 1f), 0f, 8f, 0f, 0f, 13), false, Dp.of(4.0f), ScrollStateHolder.remember(proxyComposer), null, null, null, ComposableHelper.composableLambda(1730081477, new TextFormatHolder((byte) 24), proxyComposer), proxyComposer, 805306416, 484);

                        proxyComposer.endGroup(true);
                    }
                } else {
                    proxyComposer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
