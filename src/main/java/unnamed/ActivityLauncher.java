package unnamed;

/**
 * Static helpers the flattened code reaches under this name. Coroutine part: the element
 * operations of ContextElement and the state a job returns while its children still run.
 */
public final class ActivityLauncher {
    public static final Object ALREADY_COMPLETING = kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN;

    /** Arrangement.Start, Arrangement.Center and Arrangement.Top. */
    public static final SpacedArrangement start = Arrangements.start;
    public static final SpacedArrangement center = new SpacingSpec(0.0f, new AlignmentSpec((byte) 2));
    public static final VerticalArrangement top = Arrangements.TOP;
    /** A column's and a row's default arrangements (Arrangement.Top, Arrangement.Start). */
    public static final VerticalArrangement verticalArrangement = Arrangements.columnArrangement;
    public static final SpacedArrangement horizontalArrangement = Arrangements.rowArrangement;
    /** The search field's column (default Top) and its action row's arrangement (End). */
    public static final VerticalArrangement COLUMN_ARRANGEMENT = Arrangements.columnArrangement;
    public static final SpacedArrangement ROW_ARRANGEMENT = Arrangements.end;

    /** Arrangement.End: a row's children pushed to its end. */
    public static final SpacedArrangement end = Arrangements.end;

    /** The filter-list details dialog's dismiss button label. */
    public static final ComposableLambda buttonContent = label(-1857347229, R.string.done);

    /**
     * The filter-list row menu's items, each a label (text) and a leading icon: edit (lists that
     * are not presets), refresh (lists with a download address), details, edit text (file lists)
     * and delete.
     */
    public static final ComposableLambda NON_PRESET_ICON = label(-1250270561, 2131627776);
    public static final ComposableLambda NON_PRESET_CONTENT = new ComposableLambda(-1250270562, new StockContent(StockContent.EDIT), false);
    public static final ComposableLambda DETAILS_ICON = label(-1250270563, R.string.toolbar_refresh);
    public static final ComposableLambda DETAILS_CONTENT = new ComposableLambda(-1250270564, new StockContent(StockContent.REFRESH), false);
    public static final ComposableLambda PRIMARY_ICON = label(-1250270565, R.string.details);
    public static final ComposableLambda PRIMARY_CONTENT = new ComposableLambda(-1250270566, new StockContent(StockContent.INFO), false);
    public static final ComposableLambda FILE_ICON = label(-1250270567, 2131627777);
    public static final ComposableLambda FILE_CONTENT = new ComposableLambda(-1250270568, new StockContent(StockContent.EDIT), false);
    public static final ComposableLambda TRAILING_ICON = label(-1250270569, R.string.delete);
    public static final ComposableLambda TRAILING_CONTENT = new ComposableLambda(-1250270570, new StockContent(StockContent.DELETE), false);

    /**
     * The filter-list screen's menu items (see ContentLambda2): in selection mode enable, disable,
     * refresh and delete the chosen lists; otherwise select, enable all, disable all, refresh all
     * and show the pending lists.
     */
    public static final ComposableBlock disabledSection = section(-537630164, R.string.enable);
    public static final ComposableBlock enabledSection = section(-537630165, R.string.disable);
    public static final ComposableBlock detailsSection = section(-537630166, R.string.toolbar_refresh);
    public static final ComposableBlock allItemsSection = section(-537630167, R.string.delete);
    public static final ComposableBlock listSection = section(-532464324, R.string.select);
    public static final ComposableBlock listDisabledSection = section(-532464325, R.string.enable);
    public static final ComposableBlock listEnabledSection = section(-532464326, R.string.disable);
    public static final ComposableBlock listDetailsSection = section(-532464327, R.string.toolbar_refresh);
    public static final ComposableBlock pendingSection = section(-532464328, R.string.show);

    /** The filter-list screen's presets button label (a button's row content, see FilterListScreen). */
    public static final ComposableLambda DEFAULT_CONTENT = buttonLabel(-1250270571, R.string.done);

    private ActivityLauncher() {
    }

    /** A button's or menu item's text: the string resource resId. */
    private static ComposableLambda label(int key, int resId) {
        return new ComposableLambda(key, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            Composer c = (Composer) composer;
            int flags = (Integer) changed;
            if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                SettingRowLayout.text(ComposeUtils2.stringResource(resId, c), c);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }, false);
    }

    /** A button's content (called with its row scope): the string resource resId. */
    private static ComposableLambda buttonLabel(int key, int resId) {
        return new ComposableLambda(key, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
            Composer c = (Composer) composer;
            int flags = (Integer) changed;
            if (c.shouldExecute(flags & 1, (flags & 17) != 16)) {
                SettingRowLayout.text(ComposeUtils2.stringResource(resId, c), c);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }, false);
    }

    /** A menu item's text (the string resource resId) as a ComposableBlock. */
    private static ComposableBlock section(int key, int resId) {
        return new ComposableBlock(key, label(key, resId).block(), false);
    }

    /** Opens this app's details screen in the system settings. */
    public static void openAppDetailsSettings(android.content.Context context) {
        AuthenticatorChecks.openScreen(context);
    }

    public static CoroutineContext2 plusElement(CoroutineElement element, CoroutineContext2 context) {
        return Contexts.plus(element, context);
    }

    public static CoroutineContext2 minusKeyElement(CoroutineElement element, CoroutineKey key) {
        return element.getKey().equals(key) ? EmptyContext.INSTANCE : element;
    }

    public static CoroutineElement getElement(CoroutineElement element, CoroutineKey key) {
        return element.getKey().equals(key) ? element : null;
    }

    public static CoroutineContext2 plus(CoroutineContext2 context, kotlin.coroutines.CoroutineContext other) {
        return Contexts.plus(context, other);
    }

    // A context that is not a Java one (a job made by kotlinx, say) plus other.
    public static CoroutineContext2 plus(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return Contexts.plus(Contexts.of(context), other);
    }

    /**
     * A job's final state as a value (kotlinx's unboxState): the value itself, or for a failure a
     * CompletedFailure carrying its cause.
     */
    public static Object unboxState(Object state) {
        Object value = kotlinx.coroutines.JobSupportKt.unboxState(state);
        if (value instanceof kotlinx.coroutines.CompletedExceptionally && !(value instanceof CompletedFailure)) {
            kotlinx.coroutines.CompletedExceptionally failure = (kotlinx.coroutines.CompletedExceptionally) value;
            return new FailedResult(failure.cause, failure.getHandled());
        }
        return value;
    }

    /** The authenticator mask of a prompt: its own, else strong with crypto or weak, plus device credential when allowed. */
    public static int getAuthenticators(PromptInfoBuilder info, CryptoObjectHolder crypto) {
        if (info != null && info.authenticators != 0) {
            return info.authenticators;
        }
        int authenticators = crypto != null ? 15 : 255;
        if (info != null && info.allowDeviceCredential) {
            authenticators |= 32768;
        }
        return authenticators;
    }

    /** getAuthenticators for a view model that keeps the prompt as its session (see OwnerRef). */
    public static int resolveCount(CryptoObjectHolder crypto, OwnerRef session) {
        return getAuthenticators(session instanceof PromptInfoBuilder info ? info : null, crypto);
    }

    /** Whether BiometricPrompt accepts this authenticator mask on this API level. */
    public static boolean isSupportedCombination(int authenticators) {
        switch (authenticators) {
            case 15:
            case 255:
            case 33023:
                return true;
            case 32768:
                return android.os.Build.VERSION.SDK_INT >= 30;
            case 32783:
                return android.os.Build.VERSION.SDK_INT < 28 || android.os.Build.VERSION.SDK_INT > 29;
            default:
                return authenticators == 0;
        }
    }

    public static boolean isDeviceCredentialAllowed(int authenticators) {
        return (authenticators & 32768) != 0;
    }

    /** The value of a composition local as seen at a modifier node. */
    public static Object currentValueOf(Object node, CompositionLocalKey key) {
        return ComposeInterop.currentValueOf(node, key);
    }

    /**
     * Opens a local file (one of the files folder) in another app, through the content URI that
     * UpdateFileProvider serves for it: mode is the MIME type to open it as, or a file extension's
     * guess when mode holds none. Without an app for it a toast says so.
     */
    public static void open(android.content.Context context, java.io.File file, String mode, int flags) {
        String type = mode != null && mode.contains("/") ? mode : null;
        if (type == null) {
            String extension = android.webkit.MimeTypeMap.getFileExtensionFromUrl(file.getName());
            type = extension == null ? null : android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(java.util.Locale.ROOT));
        }
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
        intent.setDataAndType(android.net.Uri.parse(qz4.K(file)), type == null ? "*/*" : type);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            android.widget.Toast.makeText(context, "No app can open " + file.getName(), android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** The device's dynamic tonal palette (API 31 and later). */
    public static LegacyColors dynamicTonalPalette(android.content.Context context) {
        return new LegacyColors(context);
    }

    /** A file item's row: clickable, showing label (the item's title when null) and the subtitle. */
    public static void entry(FileItem item, String label, Action onClick, ComposeContext composer, int changed) {
        ButtonUi.button(onClick, ModifierRoot.INSTANCE, true, new Function2() {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                ComposeContext c = (ComposeContext) composerArg;
                TextUi.text(label != null ? label : item.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0,
                        262142);
                if (item.subtitle != null) {
                    TextUi.text(item.subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
        }, composer, -1660229446);
    }

    // Restart-table entries (OpcodeBiFunction, ActionDispatcher) whose composable the project does not
    // have: no screen or settings row registers them as its restart block, so they are never run.

    /** OpcodeBiFunction 0: a settings screen's restart the project has no screen for. */
    public static void Screen(NavController navController, Composer composer, int changed) {
        throw new IllegalStateException("No settings screen restarts with OpcodeBiFunction 0");
    }

    /** ActionDispatcher 4: a settings row's restart the project has no row for. */
    public static void preview(int changed, ComposeSession composer) {
        throw new IllegalStateException("No settings row restarts with ActionDispatcher 4");
    }

    /**
     * Whether the biometric prompt supports this authenticator combination on the running API
     * level (BIOMETRIC_STRONG 0x0f, BIOMETRIC_WEAK 0xff, DEVICE_CREDENTIAL 0x8000).
     */
    public static boolean checkAuthenticatorCombo(char authenticators) {
        int sdk = android.os.Build.VERSION.SDK_INT;
        switch (authenticators) {
            case 0x000f:
            case 0x00ff:
            case 0x80ff:
                return true;
            case 0x8000:
                return sdk >= 30;
            case 0x800f:
                return sdk < 28 || sdk > 29;
            default:
                return authenticators == 0;
        }
    }

    /** Whether the combination lets the device credential (PIN, pattern, password) authenticate. */
    public static boolean isValid(char authenticators) {
        return (authenticators & 0x8000) != 0;
    }

    /** ContextCompat.startActivity: starts intent with options (see AuthenticatorChecks.startActivity). */
    public static void startActivity(android.content.Context context, android.content.Intent intent, android.os.Bundle options) {
        AuthenticatorChecks.startActivity(context, intent, options);
    }

    /** The label rows' arrangement (Arrangement.Start). */
    public static final SpacedArrangement LAUNCHER_ICON = Arrangements.start;

    /** Row's default horizontal arrangement (Start) under the name list rows use. */
    public static final SpacedArrangement rowArrangement = Arrangements.rowArrangement;
    /** Column's default vertical arrangement (Top) under the name list rows use. */
    public static final VerticalArrangement columnArrangement = Arrangements.columnArrangement;

    /** A column's default arrangement (Arrangement.Top) under the name the preset rows use. */
    public static final VerticalArrangement DEFAULT = Arrangements.TOP;

    /** Column's Top arrangement under the name the settings forms use. */
    public static final VerticalArrangement TOP = Arrangements.TOP;

    /** Arrangement.Top under its short name. */
    public static final VerticalArrangement c = Arrangements.TOP;
    /** The file info card's button row (Arrangement.End). */
    public static final SpacedArrangement buttonRowArrangement = Arrangements.end;

    // The link sheet's entry labels.
    public static final ComposableLambda COPY_LABEL = new ComposableLambda(-1208713568, new StringResourceText(R.string.copy), false);
    public static final ComposableLambda OPEN_LABEL = new ComposableLambda(-1208713567, new StringResourceText(R.string.open), false);
    public static final ComposableLambda EXTERNAL_LABEL = new ComposableLambda(-1208713566, new StringResourceText(R.string.open_in_another_app), false);
    public static final ComposableLambda SHARE_LABEL = new ComposableLambda(-1208713565, new StringResourceText(R.string.share), false);
    public static final ComposableLambda DOWNLOAD_LABEL = new ComposableLambda(-1208713564, new StringResourceText(R.string.download), false);
    /** A column's arrangement under the name the route headings use (Arrangement.Top). */
    public static final VerticalArrangement arrangement = Arrangements.TOP;

    /**
     * The settings rows' three action buttons' labels. Nothing in the tree names them, so each is
     * a text left empty (as DefaultContent does), under its own key.
     */
    public static final ComposableLambda primaryButtonContent = emptyLabel(-1052880631);
    public static final ComposableLambda secondaryButtonContent = emptyLabel(-1052880630);
    public static final ComposableLambda tertiaryButtonContent = emptyLabel(-1052880629);

    private static ComposableLambda emptyLabel(int key) {
        return new ComposableLambda(key, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            Composer c = (Composer) composer;
            int flags = (Integer) changed;
            if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                SettingRowLayout.text("", c);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }, false);
    }

    /** Starts an activity with options (ContextCompat.startActivity). */
    public static void A(android.content.Context context, android.content.Intent intent, android.os.Bundle options) {
        context.startActivity(intent, options);
    }

    /**
     * Arrangement.End's placement (placeRightOrBottom): the children packed against the end of
     * totalSize, in reverse order when reverseInput is set.
     */
    public static void arrangeWithSize(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {
        packFrom(totalSize - java.util.Arrays.stream(sizes).sum(), sizes, outPositions, reverseInput);
    }

    /** Arrangement.Start's placement (placeLeftOrTop): the children packed from 0. */
    public static void arrangeSimple(int[] sizes, int[] outPositions, boolean reverseInput) {
        packFrom(0, sizes, outPositions, reverseInput);
    }

    /** The children packed one after another from start, in reverse order when reverseInput is set. */
    private static void packFrom(int start, int[] sizes, int[] outPositions, boolean reverseInput) {
        int current = start;
        for (int n = 0; n < sizes.length; n++) {
            int index = reverseInput ? sizes.length - 1 - n : n;
            outPositions[index] = current;
            current += sizes[index];
        }
    }

    /** currentValueOf(key) where node sits. */
    public static Object readLocal(ModifierNode node, CompositionLocalKey key) {
        return ComposeHelpers.currentValueOf(node, key);
    }
}
