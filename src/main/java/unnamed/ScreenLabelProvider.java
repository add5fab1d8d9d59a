/*
 * Composable three-argument function whose behaviour is picked by a variant byte fixed at
 * construction. Most variants cast the first argument to an enum, open a keyed composer group, map
 * the enum to a string resource id and return the looked-up label. Variant 19 returns a text style
 * instead, and variants 3, 21, 23 and 24 emit a layout node holding an icon painter and two text
 * lines and return Unit. In every variant the second argument is the Composer and the third an
 * Integer of change flags, which only the node-emitting variants use.
 */
package unnamed;

public final class ScreenLabelProvider implements AnchorAnimatable {
    /**
     * Selects the branch in invoke: values 0 through 24 have their own cases, and any other value,
     * including a negative byte, falls to the Direction mapping in default.
     */
    public final byte variant;

    public ScreenLabelProvider(byte b) {
        this.variant = b;
    }

    @Override // unnamed.AnchorAnimatable
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        // modifierFactory is used only by the node-emitting variants, both for the node modifier
        // and for the modifier of each text line.
        ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
        // i carries the chosen resource id and str the result; str is still null on every path
        // that calls throwUnsupported.
        int i = 0;
        String str = null;
        switch (b) {
            case 0:
                // Variant 0 takes an ItemType whose label id comes from
                // ComposeUtils.iconResForType rather than from an inline table.
                ItemType itemType = (ItemType) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                // getClass on the argument serves as a null check: a null value throws before any
                // group is opened, so no group is left unbalanced by it.
                itemType.getClass();
                // Each variant opens its group with its own fixed key, so variants that share a
                // lookup helper, such as 4 and 5, still open distinct groups in the composer.
                composer.startGroup(-1831038393);
                String label = ComposeUtils2.stringResource(ComposeUtils.iconResForType(itemType), composer);
                // The group is closed right after the lookup, so the only work inside it is the
                // stringResource call.
                composer.endGroup(false);
                return label;
            case 1:
                // Variant 1 maps ConnectionStatus through an inline table of four ordinals; the id
                // is resolved once after the branch chain, so all four share one stringResource
                // call and one endGroup.
                ConnectionStatus connectionStatus = (ConnectionStatus) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).intValue();
                connectionStatus.getClass();
                composer2.startGroup(-948959859);
                // Ordinal 2 is matched last, in the final else, after the != 2 test has sent every
                // other unmapped value to throwUnsupported.
                int ordinal = connectionStatus.ordinal();
                if (ordinal == 0) {
                    i = 2131624273;
                } else if (ordinal == 1) {
                    i = 2131624274;
                } else if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Any ordinal beyond the mapped ones goes to throwUnsupported; the null
                        // return after it is reached only if that call returns normally, and then
                        // the group opened above is not closed here.
                        TypedDispatcher.throwUnsupported();
                        return str;
                    } else {
                        i = 2131624275;
                    }
                } else {
                    i = 2131624272;
                }
                str = ComposeUtils2.stringResource(i, composer2);
                composer2.endGroup(false);
                return str;
            case 2:
                FilterPolicy filterPolicy = (FilterPolicy) obj;
                Composer composer3 = (Composer) obj2;
                ((Integer) obj3).intValue();
                filterPolicy.getClass();
                composer3.startGroup(-662223309);
                // Example: a FilterPolicy with ordinal 1 sets i in the second test, skips
                // throwUnsupported, and the shared stringResource call below resolves it.
                int policyOrdinal = filterPolicy.ordinal();
                if (policyOrdinal == 0) {
                    i = 2131624278;
                } else if (policyOrdinal == 1) {
                    i = 2131624277;
                } else if (policyOrdinal != 2) {
                    TypedDispatcher.throwUnsupported();
                    return str;
                } else {
                    i = 2131624276;
                }
                str = ComposeUtils2.stringResource(i, composer3);
                composer3.endGroup(false);
                return str;
            case 3:
                ContentScope contentScope = (ContentScope) obj;
                Composer composer4 = (Composer) obj2;
                // Unlike the label variants, the flags are used here to decide whether the node
                // has to be emitted.
                int intValue = ((Integer) obj3).intValue();
                contentScope.getClass();
                // The second argument is false only when bits 1 and 16 of the flags are exactly
                // 16: flags 16 give 16 & 17 == 16, while 0 and 17 give true. When shouldSkip
                // returns false, no node is emitted and skipToGroupEnd moves past the existing
                // content.
                if (composer4.shouldSkip(intValue & 1, (intValue & 17) != 16)) {
                    // The launcher icon and this vertical alignment feed rememberPainter with flag
                    // 48; all four node variants pass the same three values.
                    Alignment.Vertical vertical = Arrangement.ALIGNMENT;
                    Painter rememberPainter = PainterProvider.rememberPainter(ActivityLauncher.LAUNCHER_ICON, vertical, composer4, 48);
                    // The composer's long compositeKeyHash is reduced to an int by hashLong, and
                    // that int is both compared with the stored value and written as the node key.
                    int hash = UiHelpers.hashLong(composer4.compositeKeyHash);
                    CompositionScope currentCompositionScope = composer4.currentCompositionScope();
                    ComposeModifier composeModifier = ListScaffold.toComposeModifier(composer4, modifierFactory);
                    ComposerUtils.INSTANCE.getClass();
                    ComposableLambda composableLambda = ComposeNodes.Constructor;
                    // Node protocol: startNode, then createNode on first insertion or useNode to
                    // reuse the existing node; the Updater.set calls that follow target the node
                    // chosen here, so they must stay after this step.
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(composableLambda);
                    } else {
                        composer4.useNode();
                    }
                    Updater.set(composer4, ComposeNodes.SetPainter, rememberPainter);
                    Updater.set(composer4, ComposeNodes.SetCompositionScope, currentCompositionScope);
                    ComposeNodeRef composeNodeRef = ComposeNodes.SetCompositeKeyHash;
                    // The key hash is written only when inserting or when the stored value
                    // differs: a stored 42 with a new hash of 42 writes nothing, while a stored 42
                    // with a new hash of 7 calls setNodeKey with 7.
                    if (composer4.inserting || !Equality.equal(composer4.currentValue(), Integer.valueOf(hash))) {
                        ClientIdProvider.setNodeKey(hash, composer4, hash, composeNodeRef);
                    }
                    Updater.set(composer4, ComposeNodes.SetModifier, composeModifier);
                    // First text line: a string resource drawn in the color read from the
                    // ThemeKeys.COLOR local, in the current style from LocalTextStyle.
                    String stringResource = ComposeUtils2.stringResource(2131625079, composer4);
                    CompositionLocalKey compositionLocalKey = TextStyleLocals.LocalTextStyle;
                    Handler2 handler2 = ((TextStyle) composer4.consume(compositionLocalKey)).style;
                    Color color = Color.DEFAULT;
                    long j = ((DimensionTokens) composer4.consume(ThemeKeys.COLOR)).color;
                    TextContent.Text(stringResource, androidx.compose.foundation.layout.b.e(modifierFactory, 1.0f), j, 0L, null, color, 0L, new FallbackCallback(3), 0L, 0, false, 0, 0, handler2, composer4, 1572912, 0, 129976);
                    Handler2 handler22 = ((TextStyle) composer4.consume(compositionLocalKey)).style;
                    // Second text line shows the literal exactly as written. It reads
                    // LocalTextStyle again for its own style and passes 0L where the first line
                    // passes the theme color.
                    TextContent.Text("wk-${APP_INSTANCE_ID}", androidx.compose.foundation.layout.b.e(modifierFactory, 1.0f), 0L, 0L, null, null, 0L, new FallbackCallback(3), 0L, 2, false, 2, 0, handler22, composer4, 48, 24960, 109564);
                    // endGroup(true) closes the node group opened by startNode, so both Text calls
                    // above are emitted inside this node.
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ConnectionState connectionState = (ConnectionState) obj;
                Composer composer5 = (Composer) obj2;
                ((Integer) obj3).intValue();
                connectionState.getClass();
                composer5.startGroup(-862731017);
                // Variants 4, 5, 6, 8, 10 and 12 all map a ConnectionState through
                // ComposeUtils.stateLabelRes and differ only in group key; a change to how states
                // are labelled belongs in that helper, not in each case.
                String str3 = ComposeUtils2.stringResource(ComposeUtils.stateLabelRes(connectionState), composer5);
                composer5.endGroup(false);
                return str3;
            case 5:
                ConnectionState connectionState2 = (ConnectionState) obj;
                Composer composer6 = (Composer) obj2;
                ((Integer) obj3).intValue();
                connectionState2.getClass();
                // Same lookup as variant 4, opened under a different group key.
                composer6.startGroup(-53814866);
                String str4 = ComposeUtils2.stringResource(ComposeUtils.stateLabelRes(connectionState2), composer6);
                composer6.endGroup(false);
                return str4;
            case 6:
                ConnectionState connectionState3 = (ConnectionState) obj;
                Composer composer7 = (Composer) obj2;
                ((Integer) obj3).intValue();
                connectionState3.getClass();
                composer7.startGroup(102403194);
                String str5 = ComposeUtils2.stringResource(ComposeUtils.stateLabelRes(connectionState3), composer7);
                composer7.endGroup(false);
                return str5;
            case 7:
                Mode mode = (Mode) obj;
                Composer composer8 = (Composer) obj2;
                ((Integer) obj3).intValue();
                mode.getClass();
                composer8.startGroup(-1972944203);
                // Variants 7, 9 and 11 follow the same pattern for Mode with
                // ComposeUtils.modeLabelRes, each under its own group key.
                String str6 = ComposeUtils2.stringResource(ComposeUtils.modeLabelRes(mode), composer8);
                composer8.endGroup(false);
                return str6;
            case 8:
                ConnectionState connectionState4 = (ConnectionState) obj;
                Composer composer9 = (Composer) obj2;
                ((Integer) obj3).intValue();
                connectionState4.getClass();
                composer9.startGroup(-73848786);
                String str7 = ComposeUtils2.stringResource(ComposeUtils.stateLabelRes(connectionState4), composer9);
                composer9.endGroup(false);
                return str7;
            case 9:
                Mode mode2 = (Mode) obj;
                Composer composer10 = (Composer) obj2;
                ((Integer) obj3).intValue();
                mode2.getClass();
                composer10.startGroup(1968154489);
                String str8 = ComposeUtils2.stringResource(ComposeUtils.modeLabelRes(mode2), composer10);
                composer10.endGroup(false);
                return str8;
            case 10:
                ConnectionState connectionState5 = (ConnectionState) obj;
                Composer composer11 = (Composer) obj2;
                ((Integer) obj3).intValue();
                connectionState5.getClass();
                composer11.startGroup(502153558);
                String str9 = ComposeUtils2.stringResource(ComposeUtils.stateLabelRes(connectionState5), composer11);
                composer11.endGroup(false);
                return str9;
            case 11:
                Mode mode3 = (Mode) obj;
                Composer composer12 = (Composer) obj2;
                ((Integer) obj3).intValue();
                mode3.getClass();
                composer12.startGroup(531156015);
                String str10 = ComposeUtils2.stringResource(ComposeUtils.modeLabelRes(mode3), composer12);
                composer12.endGroup(false);
                return str10;
            case 12:
                ConnectionState connectionState6 = (ConnectionState) obj;
                Composer composer13 = (Composer) obj2;
                ((Integer) obj3).intValue();
                connectionState6.getClass();
                composer13.startGroup(-1411675545);
                String str11 = ComposeUtils2.stringResource(ComposeUtils.stateLabelRes(connectionState6), composer13);
                composer13.endGroup(false);
                return str11;
            case 13:
                DisplayMode displayMode = (DisplayMode) obj;
                Composer composer14 = (Composer) obj2;
                ((Integer) obj3).intValue();
                displayMode.getClass();
                composer14.startGroup(-722798442);
                // DisplayMode, ThemeMode, SortOrder, Orientation, Role and Visibility each map
                // three ordinals to ids inline. The mapping goes by ordinal, so reordering enum
                // constants changes which label each value gets, and a newly added constant
                // reaches throwUnsupported until a branch is added for it.
                int ordinal2 = displayMode.ordinal();
                if (ordinal2 == 0) {
                    i = 2131624285;
                } else if (ordinal2 == 1) {
                    i = 2131624286;
                } else if (ordinal2 != 2) {
                    TypedDispatcher.throwUnsupported();
                    return str;
                } else {
                    i = 2131624287;
                }
                str = ComposeUtils2.stringResource(i, composer14);
                composer14.endGroup(false);
                return str;
            case 14:
                ThemeMode themeMode = (ThemeMode) obj;
                Composer composer15 = (Composer) obj2;
                ((Integer) obj3).intValue();
                themeMode.getClass();
                composer15.startGroup(-864265545);
                // Ordinal 0 gets the larger of the first two ids here, so the ids do not rise with
                // the ordinal and each table has to be read case by case.
                int ordinal3 = themeMode.ordinal();
                if (ordinal3 == 0) {
                    i = 2131624289;
                } else if (ordinal3 == 1) {
                    i = 2131624288;
                } else if (ordinal3 != 2) {
                    TypedDispatcher.throwUnsupported();
                    return str;
                } else {
                    i = 2131624290;
                }
                str = ComposeUtils2.stringResource(i, composer15);
                composer15.endGroup(false);
                return str;
            case 15:
                SortOrder sortOrder = (SortOrder) obj;
                Composer composer16 = (Composer) obj2;
                ((Integer) obj3).intValue();
                sortOrder.getClass();
                composer16.startGroup(120037867);
                int ordinal4 = sortOrder.ordinal();
                // Example: a SortOrder with ordinal 2 fails the first two tests, is not caught by
                // the != 2 test, and lands in the final else.
                if (ordinal4 == 0) {
                    i = 2131624291;
                } else if (ordinal4 == 1) {
                    i = 2131624293;
                } else if (ordinal4 != 2) {
                    TypedDispatcher.throwUnsupported();
                    return str;
                } else {
                    i = 2131624292;
                }
                str = ComposeUtils2.stringResource(i, composer16);
                composer16.endGroup(false);
                return str;
            case 16:
                Category category = (Category) obj;
                Composer composer17 = (Composer) obj2;
                ((Integer) obj3).intValue();
                category.getClass();
                composer17.startGroup(-1064322323);
                // Category uses a switch with seven mapped ordinals, 0 through 6; an eighth
                // constant would hit default and throwUnsupported.
                switch (category.ordinal()) {
                    case 0:
                        i = 2131624297;
                        break;
                    case 1:
                        i = 2131624295;
                        break;
                    case 2:
                        i = 2131624300;
                        break;
                    case 3:
                        i = 2131624294;
                        break;
                    case 4:
                        i = 2131624296;
                        break;
                    case 5:
                        i = 2131624299;
                        break;
                    case 6:
                        i = 2131624298;
                        break;
                    default:
                        TypedDispatcher.throwUnsupported();
                        return str;
                }
                str = ComposeUtils2.stringResource(i, composer17);
                composer17.endGroup(false);
                return str;
            case 17:
                ListDensity density = (ListDensity) obj;
                Composer composer18 = (Composer) obj2;
                ((Integer) obj3).intValue();
                density.getClass();
                composer18.startGroup(487006213);
                // ListDensity maps four ordinals, and ordinal 3 is handled in the final else once
                // the != 3 test has routed unknown values away.
                int ordinal5 = density.ordinal();
                if (ordinal5 == 0) {
                    i = 2131624310;
                } else if (ordinal5 == 1) {
                    i = 2131624309;
                } else if (ordinal5 == 2) {
                    i = 2131624308;
                } else if (ordinal5 != 3) {
                    TypedDispatcher.throwUnsupported();
                    return str;
                } else {
                    i = 2131624311;
                }
                str = ComposeUtils2.stringResource(i, composer18);
                composer18.endGroup(false);
                return str;
            case 18:
                Orientation orientation = (Orientation) obj;
                Composer composer19 = (Composer) obj2;
                ((Integer) obj3).intValue();
                orientation.getClass();
                composer19.startGroup(-2016668847);
                int ordinal6 = orientation.ordinal();
                if (ordinal6 == 0) {
                    i = 2131624312;
                } else if (ordinal6 == 1) {
                    i = 2131624314;
                } else if (ordinal6 != 2) {
                    TypedDispatcher.throwUnsupported();
                    return str;
                } else {
                    i = 2131624313;
                }
                str = ComposeUtils2.stringResource(i, composer19);
                composer19.endGroup(false);
                return str;
            case 19:
                String str12 = (String) obj;
                Composer composer20 = (Composer) obj2;
                ((Integer) obj3).intValue();
                str12.getClass();
                composer20.startGroup(1393328774);
                Handler2 resultStyle;
                // Blank text, as judged by StringUtils.isBlank, gets a copy of the body style
                // built with a ColorProvider(1) argument; any other text gets the body style
                // unchanged.
                if (StringUtils.isBlank(str12)) {
                    // Each branch opens its own nested group key, so the composer can tell which
                    // branch ran on the previous pass when the text switches between blank and
                    // non-blank.
                    composer20.startGroup(2093592350);
                    resultStyle = Handler2.copy(((TextStyle) composer20.consume(TextStyleLocals.LocalTextStyle)).bodyStyle, 0L, 0L, null, new ColorProvider(1), null, 0L, 0L, null, 16777207);
                    composer20.endGroup(false);
                } else {
                    composer20.startGroup(2093690465);
                    resultStyle = ((TextStyle) composer20.consume(TextStyleLocals.LocalTextStyle)).bodyStyle;
                    composer20.endGroup(false);
                }
                // The outer group is closed after either branch, and the style object, not a
                // String, is what this variant returns.
                composer20.endGroup(false);
                return resultStyle;
            case 20:
                Role role = (Role) obj;
                Composer composer21 = (Composer) obj2;
                ((Integer) obj3).intValue();
                role.getClass();
                composer21.startGroup(2064255689);
                int ordinal7 = role.ordinal();
                if (ordinal7 == 0) {
                    i = 2131624317;
                } else if (ordinal7 == 1) {
                    i = 2131624315;
                } else if (ordinal7 != 2) {
                    TypedDispatcher.throwUnsupported();
                    return str;
                } else {
                    i = 2131624316;
                }
                str = ComposeUtils2.stringResource(i, composer21);
                composer21.endGroup(false);
                return str;
            case 21:
                ContentScope contentScope2 = (ContentScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                contentScope2.getClass();
                // Same skip test, node and text lines as variant 3, including the same string id
                // and literal.
                if (composer22.shouldSkip(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Alignment.Vertical vertical2 = Arrangement.ALIGNMENT;
                    Painter rememberPainter2 = PainterProvider.rememberPainter(ActivityLauncher.LAUNCHER_ICON, vertical2, composer22, 48);
                    int hash2 = UiHelpers.hashLong(composer22.compositeKeyHash);
                    CompositionScope currentCompositionScope2 = composer22.currentCompositionScope();
                    ComposeModifier composeModifier2 = ListScaffold.toComposeModifier(composer22, modifierFactory);
                    ComposerUtils.INSTANCE.getClass();
                    ComposableLambda composableLambda2 = ComposeNodes.Constructor;
                    composer22.startNode();
                    if (composer22.inserting) {
                        composer22.createNode(composableLambda2);
                    } else {
                        composer22.useNode();
                    }
                    Updater.set(composer22, ComposeNodes.SetPainter, rememberPainter2);
                    Updater.set(composer22, ComposeNodes.SetCompositionScope, currentCompositionScope2);
                    ComposeNodeRef composeNodeRef2 = ComposeNodes.SetCompositeKeyHash;
                    if (composer22.inserting || !Equality.equal(composer22.currentValue(), Integer.valueOf(hash2))) {
                        ClientIdProvider.setNodeKey(hash2, composer22, hash2, composeNodeRef2);
                    }
                    Updater.set(composer22, ComposeNodes.SetModifier, composeModifier2);
                    String stringResource2 = ComposeUtils2.stringResource(2131625079, composer22);
                    CompositionLocalKey compositionLocalKey2 = TextStyleLocals.LocalTextStyle;
                    Handler2 handler23 = ((TextStyle) composer22.consume(compositionLocalKey2)).style;
                    Color color2 = Color.DEFAULT;
                    long j2 = ((DimensionTokens) composer22.consume(ThemeKeys.COLOR)).color;
                    TextContent.Text(stringResource2, androidx.compose.foundation.layout.b.e(modifierFactory, 1.0f), j2, 0L, null, color2, 0L, new FallbackCallback(3), 0L, 0, false, 0, 0, handler23, composer22, 1572912, 0, 129976);
                    Handler2 handler24 = ((TextStyle) composer22.consume(compositionLocalKey2)).style;
                    TextContent.Text("wk-${APP_INSTANCE_ID}", androidx.compose.foundation.layout.b.e(modifierFactory, 1.0f), 0L, 0L, null, null, 0L, new FallbackCallback(3), 0L, 2, false, 2, 0, handler24, composer22, 48, 24960, 109564);
                    composer22.endGroup(true);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                Visibility visibility = (Visibility) obj;
                Composer composer23 = (Composer) obj2;
                ((Integer) obj3).intValue();
                visibility.getClass();
                composer23.startGroup(1372814025);
                int ordinal8 = visibility.ordinal();
                if (ordinal8 == 0) {
                    i = 2131624318;
                } else if (ordinal8 == 1) {
                    i = 2131624319;
                } else if (ordinal8 != 2) {
                    TypedDispatcher.throwUnsupported();
                    return str;
                } else {
                    i = 2131624320;
                }
                str = ComposeUtils2.stringResource(i, composer23);
                composer23.endGroup(false);
                return str;
            case 23:
                ContentScope contentScope3 = (ContentScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                contentScope3.getClass();
                // Variant 23 builds the same node as variant 3 but with a different string id for
                // the first line and a user-agent literal as the second.
                if (composer24.shouldSkip(intValue3 & 1, (intValue3 & 17) != 16)) {
                    Alignment.Vertical vertical3 = Arrangement.ALIGNMENT;
                    Painter rememberPainter3 = PainterProvider.rememberPainter(ActivityLauncher.LAUNCHER_ICON, vertical3, composer24, 48);
                    int hash3 = UiHelpers.hashLong(composer24.compositeKeyHash);
                    CompositionScope currentCompositionScope3 = composer24.currentCompositionScope();
                    ComposeModifier composeModifier3 = ListScaffold.toComposeModifier(composer24, modifierFactory);
                    ComposerUtils.INSTANCE.getClass();
                    ComposableLambda composableLambda3 = ComposeNodes.Constructor;
                    composer24.startNode();
                    if (composer24.inserting) {
                        composer24.createNode(composableLambda3);
                    } else {
                        composer24.useNode();
                    }
                    Updater.set(composer24, ComposeNodes.SetPainter, rememberPainter3);
                    Updater.set(composer24, ComposeNodes.SetCompositionScope, currentCompositionScope3);
                    ComposeNodeRef composeNodeRef3 = ComposeNodes.SetCompositeKeyHash;
                    if (composer24.inserting || !Equality.equal(composer24.currentValue(), Integer.valueOf(hash3))) {
                        ClientIdProvider.setNodeKey(hash3, composer24, hash3, composeNodeRef3);
                    }
                    Updater.set(composer24, ComposeNodes.SetModifier, composeModifier3);
                    String stringResource3 = ComposeUtils2.stringResource(2131625076, composer24);
                    CompositionLocalKey compositionLocalKey3 = TextStyleLocals.LocalTextStyle;
                    Handler2 handler25 = ((TextStyle) composer24.consume(compositionLocalKey3)).style;
                    Color color3 = Color.DEFAULT;
                    long j3 = ((DimensionTokens) composer24.consume(ThemeKeys.COLOR)).color;
                    TextContent.Text(stringResource3, androidx.compose.foundation.layout.b.e(modifierFactory, 1.0f), j3, 0L, null, color3, 0L, new FallbackCallback(3), 0L, 0, false, 0, 0, handler25, composer24, 1572912, 0, 129976);
                    Handler2 handler26 = ((TextStyle) composer24.consume(compositionLocalKey3)).style;
                    TextContent.Text("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/118.0.0.0 Safari/537.36", androidx.compose.foundation.layout.b.e(modifierFactory, 1.0f), 0L, 0L, null, null, 0L, new FallbackCallback(3), 0L, 2, false, 2, 0, handler26, composer24, 48, 24960, 109564);
                    composer24.endGroup(true);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                ContentScope contentScope4 = (ContentScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                contentScope4.getClass();
                if (composer25.shouldSkip(intValue4 & 1, (intValue4 & 17) != 16)) {
                    Alignment.Vertical vertical4 = Arrangement.ALIGNMENT;
                    Painter rememberPainter4 = PainterProvider.rememberPainter(ActivityLauncher.LAUNCHER_ICON, vertical4, composer25, 48);
                    int hash4 = UiHelpers.hashLong(composer25.compositeKeyHash);
                    CompositionScope currentCompositionScope4 = composer25.currentCompositionScope();
                    ComposeModifier composeModifier4 = ListScaffold.toComposeModifier(composer25, modifierFactory);
                    ComposerUtils.INSTANCE.getClass();
                    ComposableLambda composableLambda4 = ComposeNodes.Constructor;
                    composer25.startNode();
                    if (composer25.inserting) {
                        composer25.createNode(composableLambda4);
                    } else {
                        composer25.useNode();
                    }
                    Updater.set(composer25, ComposeNodes.SetPainter, rememberPainter4);
                    Updater.set(composer25, ComposeNodes.SetCompositionScope, currentCompositionScope4);
                    ComposeNodeRef composeNodeRef4 = ComposeNodes.SetCompositeKeyHash;
                    if (composer25.inserting || !Equality.equal(composer25.currentValue(), Integer.valueOf(hash4))) {
                        ClientIdProvider.setNodeKey(hash4, composer25, hash4, composeNodeRef4);
                    }
                    Updater.set(composer25, ComposeNodes.SetModifier, composeModifier4);
                    // Variant 24 mirrors 23 with another string id and a different user-agent
                    // literal on the second line.
                    String stringResource4 = ComposeUtils2.stringResource(2131625077, composer25);
                    CompositionLocalKey compositionLocalKey4 = TextStyleLocals.LocalTextStyle;
                    Handler2 handler27 = ((TextStyle) composer25.consume(compositionLocalKey4)).style;
                    Color color4 = Color.DEFAULT;
                    long j4 = ((DimensionTokens) composer25.consume(ThemeKeys.COLOR)).color;
                    TextContent.Text(stringResource4, androidx.compose.foundation.layout.b.e(modifierFactory, 1.0f), j4, 0L, null, color4, 0L, new FallbackCallback(3), 0L, 0, false, 0, 0, handler27, composer25, 1572912, 0, 129976);
                    Handler2 handler28 = ((TextStyle) composer25.consume(compositionLocalKey4)).style;
                    TextContent.Text("Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/118.0.0.0 Mobile Safari/537.36", androidx.compose.foundation.layout.b.e(modifierFactory, 1.0f), 0L, 0L, null, null, 0L, new FallbackCallback(3), 0L, 2, false, 2, 0, handler28, composer25, 48, 24960, 109564);
                    composer25.endGroup(true);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            default:
                // Default branch: any variant outside 0 to 24 treats the first argument as a
                // Direction.
                Direction direction = (Direction) obj;
                Composer composer26 = (Composer) obj2;
                ((Integer) obj3).intValue();
                direction.getClass();
                composer26.startGroup(-1451310946);
                // Eight Direction ordinals, 0 through 7, each map to one id; the ids do not follow
                // the ordinal order, so the table must be edited case by case.
                switch (direction.ordinal()) {
                    case 0:
                        i = 2131624338;
                        break;
                    case 1:
                        i = 2131624342;
                        break;
                    case 2:
                        i = 2131624337;
                        break;
                    case 3:
                        i = 2131624343;
                        break;
                    case 4:
                        i = 2131624336;
                        break;
                    case 5:
                        i = 2131624340;
                        break;
                    case 6:
                        i = 2131624341;
                        break;
                    case 7:
                        i = 2131624339;
                        break;
                    default:
                        TypedDispatcher.throwUnsupported();
                        return str;
                }
                str = ComposeUtils2.stringResource(i, composer26);
                composer26.endGroup(false);
                return str;
        }
    }
}
