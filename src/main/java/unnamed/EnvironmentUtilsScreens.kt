/*
 * Gives the settings UI short names for Compose types and composition locals, thin wrappers over
 * text, dialogs, theming and focus state, and the pieces of the local files list. The list shares
 * MutableStateRef values between its rows and dialogs: FileActionHandler adds one FileItemContent
 * row per file over those states, and the dialog classes read the same states and, when closed or
 * confirmed, lower their flag and clear the selected file and loaded text, so the next dialog
 * starts empty. onChanged runs only after a successful rename or delete or a confirmed preview.
 */
package unnamed

import kotlin.Unit

import android.content.Context
import android.webkit.URLUtil
import java.io.File

// Composition helpers, locals and the local-files list under the names EnvironmentUtils.kt uses
// (see EnvironmentUtilsSupport.kt for the rule on names).

/** Packed colour values as objects (Color); ContentColorLocal holds these. */
typealias ColorBox = ColorUtils

/**
 * Aliases add no behaviour: a value converts between each alias and its type with no wrapping.
 */
typealias ColorSchemeRef = ColorScheme

/**
 * The palette's primary colour as its packed Long.
 */
val ColorPalette.primaryColor: Long get() = primary

/**
 * toPx below forwards to this type's toPxFromSp.
 */
typealias DensityRef = CallbackRequest

/** A TextUnit (sp) to px. */
fun CallbackRequest.toPx(size: Long): Float = toPxFromSp(size)

/**
 * Aliases only; code that names TextStyleRef, ModifierRef or ClipboardRef gets the very same
 * types.
 */
typealias TextStyleRef = Handler2
typealias ModifierRef = ModifierBase
typealias ClipboardRef = androidx.compose.ui.platform.Clipboard
typealias SerialDescriptorRef = SerialDescriptor

/**
 * Call-syntax forms of the descriptor's getters.
 */
fun SerialDescriptor.serialName(): String = getSerialName()

fun SerialDescriptor.kind(): Any? = getKind()

/** A dp value boxed (Dp). */
class DpBox(@JvmField val value: Float)

object UiLocals {
    // Re-exposes the platform's own keys, so whatever provides the platform locals is what these
    // names read.
    @JvmField val density: CompositionLocalKey = PlatformLocals.LOCAL_DENSITY
    // localDistributor below is this same key, so both names read one clipboard.
    @JvmField val clipboard: CompositionLocalKey = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalClipboard

    /** What the platform does for the UI (copying text); one for the process. */
    @JvmField val platformActions = CompositionLocalKey(object : Action {
        // Makes a new PlatformActions each time the default is needed; it holds no state, so any
        // instance does the same.
        override fun invoke(): Any = PlatformActions()
    }, 1.toByte())

    /** The clipboard under the name the UnifiedPush instance row reads it by (its copy action, DispatchTask 18, writes to it). */
    @JvmField val localDistributor: CompositionLocalKey = clipboard
}

/** What the platform does for a log row: copy text to the clipboard. */
class PlatformActions {
    /**
     * Looks the clipboard service up on each call; label names the clip and text is its only item.
     */
    fun copy(context: android.content.Context, label: String, text: String) {
        val manager = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        // Replaces whatever clip was on the clipboard.
        manager.setPrimaryClip(android.content.ClipData.newPlainText(label, text))
    }
}

/** LocalMinimumInteractiveComponentSize: 48 dp. */
object SizeLocals {
    @JvmField
    val minimumInteractiveSize = CompositionLocalKey(object : Action {
        // The default is a new DpBox of 48; DpBox has no equals of its own, so two defaults
        // compare by identity.
        override fun invoke(): Any = DpBox(48f)
    }, 1.toByte())
}

object ContentLocals {
    /**
     * localContentColor and contentColor are the same key object, so a value provided under one is
     * read under the other.
     */
    @JvmField val localContentColor: CompositionLocalKey = ContentColorLocal.LOCAL

    /** LocalContentColor under the name a dropdown menu item's content (StyledContent) uses. */
    @JvmField val contentColor: CompositionLocalKey = ContentColorLocal.LOCAL

    /** LocalIndication (see SettingsItemLocals). */
    @JvmField val indication: CompositionLocalKey = SettingsItemLocals.INDICATION

    /** The dismiss handler a settings item gives its content (see SettingsItemLocals). */
    @JvmField val dismissHandler: CompositionLocalKey = SettingsItemLocals.DISMISS_HANDLER
}

object ColorSchemeLocals {
    /**
     * The theme's colour-scheme key; colorFor goes through ThemeLocals.colorOf instead of reading
     * this key.
     */
    @JvmField val localColors: CompositionLocalKey = ThemeKeys.localColors

    /** The scheme's colour for a role. */
    fun colorFor(role: ColorToken, composer: ComposeContext): Long = ThemeLocals.colorOf(role, composer)
}

/**
 * The cast needs ThemeKeys.LOCAL to hold a ColorScheme wherever it is read.
 */
object ThemeAccess {
    /** MaterialTheme.colorScheme. */
    fun colorScheme(composer: ComposeContext): ColorScheme = (composer as Composer).consume(ThemeKeys.LOCAL) as ColorScheme
}

object DividerDefaultsRef {
    /**
     * The same value headerDivider passes to DividerUi.divider.
     */
    @JvmField val thickness: Float = DividerSpec.THICKNESS
}

object InsetsRegistry {
    /**
     * The same map object as InsetsCache.viewMap, not a copy, so entries are shared; as a
     * WeakHashMap it drops an entry once its key is no longer strongly reachable.
     */
    @JvmField val viewMap: java.util.WeakHashMap<*, *> = InsetsCache.viewMap
}

/**
 * A null modifier becomes ModifierRoot.INSTANCE; the other arguments are forwarded to TextUi.text
 * in that method's parameter order.
 */
object TextKit {
    /** Material Text (see TextUi.text). */
    fun text(
        text: String, modifier: ModifierBase?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: ComposeContext, changed: Int, changed1: Int, defaults: Int,
    ) = TextUi.text(text, modifier ?: ModifierRoot.INSTANCE, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
        lineHeight, minLines, softWrap, maxLines, overflow, style, composer, changed, changed1, defaults)
}

/**
 * Dialogs.alertDialog takes icon before title and text, so the call reorders those three; the rest
 * pass straight through.
 */
object DialogKit {
    /** AlertDialog with its title and text slots (see Dialogs.alertDialog). */
    fun alertDialog(
        onDismissRequest: Any?, confirmButton: Any?, modifier: ModifierBase?, dismissButton: Any?, title: Any?, text: Any?, icon: Any?,
        containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long, properties: Any?,
        composer: ComposeContext, changed: Int, changed1: Int, defaults: Int,
    ) = Dialogs.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, containerColor,
        iconContentColor, titleContentColor, textContentColor, properties, composer, changed, changed1, defaults)
}

object ScopeKit {
    /**
     * Returns whatever ResultCache gives for this composer, typed Any.
     */
    fun rememberCoroutineScope(composer: ComposeContext): Any = ResultCache.rememberCoroutineScope(composer)
}

object StyleProviders {
    /** Provides the content colour and merges style onto the current text style for content. */
    fun provideColorAndStyle(color: Long, style: Handler2, content: ComposableBlock, composer: ComposeContext, changed: Int) {
        val c = composer as Composer
        // style is merged onto the style currently provided under TextContent.defaultStyle, so the
        // merged style, not style alone, reaches content.
        val merged = (c.consume(TextContent.defaultStyle) as Handler2).merge(style)
        // Colour and merged style are provided together in one call; changed and 0x70 passes on
        // only those bits of the caller's flags.
        LocalProviders.provide(
            arrayOf(ContentColorLocal.LOCAL.provides(ColorUtils(color)), TextContent.defaultStyle.provides(merged)),
            content, composer, changed and 0x70,
        )
    }
}

/** Restart block of provideColorAndTextStyle (kind 1). */
class StyleProviderRestart(
    private val color: Long, private val style: Handler2, private val content: ComposableBlock, private val changed: Int, kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Runs when the scope restarts, with the captured arguments and the new composer; changed
        // or 1 sets bit 0 before Bits.updateChangedFlags.
        provideColorAndTextStyle(color, style, content, p1 as Composer, Bits.updateChangedFlags(changed or 1))
        return kotlin.Unit
    }
}

/**
 * A plain dp number, not wrapped in a DpBox.
 */
object SizeDefaults {
    /** The icon size Material's interactive size is measured against (24 dp). */
    const val iconSize: Float = 24f
}

object ComposeWidgets {
    /** A required bundle list that is missing. */
    fun missingKey(key: String): Nothing = throw IllegalStateException("Missing required key: $key")

    /**
     * interactionSource.collectIsFocusedAsState(): focus comes from the host's text input; the
     * state starts unfocused.
     */
    fun collectIsFocusedAsState(source: Any?, composer: ComposeContext, changed: Int): StateValue {
        val c = composer as Composer
        // The remembered slot at this call site; Empty.DEFAULT means nothing has been stored yet,
        // so the state is created once and reused on every later recomposition.
        var cached = c.rememberedValue()
        if (cached === Empty.DEFAULT) {
            // Starts false, that is, unfocused.
            cached = Bits.mutableStateOf(false)
            c.updateRememberedValue(cached)
        }
        return cached as StateValue
    }

    /**
     * Emits the slots one after another in a column in the fixed order below, container first and
     * supporting last.
     */
    fun filledDecorationLayout(
        textField: Any?, label: Any?, placeholder: Any?, leading: Any?, trailing: Any?, prefix: Any?, suffix: Any?, singleLine: Boolean,
        labelPosition: LabelPosition, progress: LabelProgress, container: Any?, supporting: Any?, padding: Any?, composer: ComposeContext,
        changed: Int, changed1: Int,
    ) {
        val c = composer as Composer
        // callSlot gets each slot as given, null included.
        emitColumn(c) {
            callSlot(container, c)
            callSlot(label, c)
            callSlot(leading, c)
            callSlot(prefix, c)
            callSlot(placeholder, c)
            callSlot(textField, c)
            callSlot(suffix, c)
            callSlot(trailing, c)
            callSlot(supporting, c)
        }
    }

    /**
     * modifier goes on untyped; only the composer is cast, to UiComposer.
     */
    fun spacer(composer: ComposeContext, modifier: Any?) = NotificationUtils.spacer(composer as UiComposer, modifier)
}

object CommonWidgets {
    /**
     * Same check as LayoutSupport.isLowRam.
     */
    fun isLowRamDevice(manager: android.app.ActivityManager): Boolean = manager.isLowRamDevice

    /** The divider under a screen's title bar. */
    fun headerDivider(modifier: ModifierBase?, composer: ComposeContext, changed: Int) =
        DividerUi.divider(modifier ?: ModifierRoot.INSTANCE, DividerSpec.THICKNESS,
            ColorSchemeLocals.colorFor(ColorToken.OutlineVariant, composer), composer as UiComposer, 0, 0)

    /** The topics screen's introduction: the placeholders the topics may use. */
    fun topicsIntro(changed: Int, composer: ComposeContext) {
        val c = composer as Composer
        // The theme typography's bodyMedium style; the cast needs localTypography to hold a
        // TextStyle.
        val style = (c.consume(TypographyLocals.localTypography) as TextStyle).bodyMedium
        // The escaped dollar signs keep ${APP_INSTANCE_ID} and ${USERNAME} as literal text rather
        // than Kotlin templates; maxLines Int.MAX_VALUE lets the text wrap over any number of
        // lines.
        TextUi.text("\${APP_INSTANCE_ID} \${USERNAME}", ModifierRoot.INSTANCE, ColorUtils.UNSPECIFIED, 0L, null, null, 0L, null, 0L,
            1, true, Int.MAX_VALUE, 0, style, composer, 0, 0, 0)
    }
}

/** A topic row: title, description, opens its route. */
fun ColumnSupport.linkRow(title: String, description: String, onClick: Action0, composer: ComposeContext, changed: Int) =
    UiHelpers.SettingItem(title, description, onClick, composer as UiComposer, changed)

object UiNodeSupport {
    // Forwards to the node's own requireLayoutNode.
    fun requireLayoutNode(node: ModifierNode): UiNode = node.requireLayoutNode()

    fun background(modifier: ModifierBase, color: Long): ModifierBase = androidx.compose.foundation.BackgroundKt.background(modifier, color, null)

    /** The rename dialog's title (the file info heading). */
    @JvmField
    val renameDialogSlot: ComposableLambda = ComposableLambda(-1335374852, object : Function2<Any?, Any?, Any?> {
        // Built once as a field, so every rename dialog shares this one lambda object.
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val c = p1 as Composer
            // stringResource resolves R.string.file_info in the current composition.
            TextUi.text(ComposeKit.stringResource(R.string.file_info, c), ModifierRoot.INSTANCE, ColorUtils.UNSPECIFIED, 0L, null,
                null, 0L, null, 0L, 1, true, Int.MAX_VALUE, 0, null, c, 0, 0, 0x20000)
            return kotlin.Unit
        }
    }, false)

    /** The delete dialog's title. */
    @JvmField
    val deleteDialogSlot: ComposableLambda = ComposableLambda(-388207909, object : Function2<Any?, Any?, Any?> {
        // Same shape as renameDialogSlot, with the delete string.
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val c = p1 as Composer
            TextUi.text(ComposeKit.stringResource(R.string.delete, c), ModifierRoot.INSTANCE, ColorUtils.UNSPECIFIED, 0L, null, null,
                0L, null, 0L, 1, true, Int.MAX_VALUE, 0, null, c, 0, 0, 0x20000)
            return kotlin.Unit
        }
    }, false)
}

/** Home URL validation (kind 20): an http(s), file or other valid URL. */
class StaticCallbacks(kind: Byte) : CallbackConsumer {
    override fun invoke(p0: Any?): Any? {
        // Trims first, so surrounding spaces do not fail a valid URL and text of only spaces is
        // rejected as empty.
        val text = (p0 as String).trim()
        return text.isNotEmpty() && (URLUtil.isValidUrl(text) || text.startsWith("file://"))
    }
}

/**
 * The home URL row's field content (value, onValueChange, composer, changed) is
 * ContentLambda8 kind 0: a button that takes the current page, one that picks from the history.
 */
typealias HomeUrlExtras = ContentLambda8

/** The Kotlin files' name for the system settings store (see HistoryController). */
typealias SystemInfo = HistoryController

// ---- the local files list ---------------------------------------------------------------------

/**
 * The files list's content (kind-less LazyListScope block): one FileItemContent row
 * per file. The row takes fileManagerList's states in its order: the selected file, the new-name
 * input, the file's text, whether the text was read, the row menu's open flag, then the preview,
 * rename and delete dialogs' flags. editable picks the URI the rows copy (file:// or content).
 */
class FileActionHandler(
    private val files: List<*>, private val editable: Boolean, private val context: Context, private val scope: Any,
    private val selectedFile: MutableStateRef, private val nameInput: MutableStateRef, private val fileContent: MutableStateRef,
    private val loading: MutableStateRef, private val failed: MutableStateRef, private val systemInfo: SystemInfo,
    private val navController: Any?, private val clipboard: ClipboardRef, private val showViewer: MutableStateRef,
    private val showRename: MutableStateRef, private val showDelete: MutableStateRef,
) : CallbackConsumer {
    override fun invoke(p0: Any?): Any? {
        // Builds a new FileItemContent on every call, casting each state to the type it takes; a
        // state of another type throws ClassCastException here.
        val row = FileItemContent(files, editable, context, scope as CommandScope, selectedFile as MutableStateAlias, nameInput as MutableStateAlias,
            fileContent as MutableStateAlias, loading as MutableStateAlias, failed as MutableStateAlias, systemInfo, navController as NavControllerBase?, clipboard as ComposeClipboard, showViewer as MutableStateAlias,
            showRename as MutableStateAlias, showDelete as MutableStateAlias)
        // Passes the four arguments to row.m unchanged, so the row can sit in a ComposableLambda
        // that becomes the content of files.size items.
        val item: (Any?, Any?, Any?, Any?) -> Any? = { a, b, c, d -> row.m(a, b, c, d) }
        (p0 as LazyListBuilder).items(files.size, null, null, ComposableLambda(-1208150233, item, true))
        return kotlin.Unit
    }
}

/** A composable of three arguments (item scope, composer, changed). */
interface Function3Like : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>

/**
 * Lets a plain Kotlin block be passed where textButton takes an Action0; the block's own result is
 * dropped and Unit returned.
 */
internal fun action(block: () -> Unit): Action0 = object : Action {
    override fun invoke(): Any? {
        block()
        return kotlin.Unit
    }
} as Action0

/** Closes a dialog: clears its flag, the selection and the loaded text (kinds 3, 6, 7). */
class DialogDismiss(private val flag: MutableStateRef, private val selectedFile: MutableStateRef, private val content: MutableStateRef, kind: Byte) :
    Action {
    override fun invoke(): Any? {
        // Lowers the flag first, then clears selection and text, so a dialog opened later starts
        // with no file and no text.
        flag.setValue(false)
        selectedFile.setValue(null)
        content.setValue(null)
        return kotlin.Unit
    }
}

/** Closes the preview, clears the selection, and reports that the list may have changed (kind 8). */
class DialogConfirm(
    private val onChanged: Action0, private val showViewer: MutableStateRef, private val selectedFile: MutableStateRef,
    private val content: MutableStateRef, kind: Byte,
) : Action {
    override fun invoke(): Any? {
        showViewer.setValue(false)
        selectedFile.setValue(null)
        content.setValue(null)
        // onChanged runs only after the preview is closed and its states are cleared.
        onChanged.invoke()
        return kotlin.Unit
    }
}

/** A dialog's Cancel button (kinds 1, 2). */
class DialogDismissContent(private val flag: MutableStateRef, private val selectedFile: MutableStateRef, private val content: MutableStateRef, kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val c = p1 as Composer
        // Each composition makes a new DialogDismiss over the same three states, so Cancel clears
        // them exactly as a dismiss does.
        TextButtons.textButton(DialogDismiss(flag, selectedFile, content, 0), null, true, null, null,
            textSlot(ComposeKit.stringResource(R.string.cancel, c)), c, 0, 0)
        return kotlin.Unit
    }
}

/**
 * The text's hashCode is the lambda's key, so equal texts share a key and different texts may
 * collide.
 */
internal fun textSlot(text: String): ComposableLambda = ComposableLambda(text.hashCode(), object : Function3Like {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The composer arrives as the second argument, p2.
        TextUi.text(text, ModifierRoot.INSTANCE, ColorUtils.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 1, true, Int.MAX_VALUE, 0, null,
            p2 as Composer, 0, 0, 0x20000)
        return kotlin.Unit
    }
}, false)

/** A dialog's body: the new-name field (kind 9) or the file to delete (kind 8). */
class DialogTextContent(private val state: MutableStateRef, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val c = p1 as Composer
        // For kind 9 the state holds the typed name as a String; for any other kind it holds the
        // File, which may be null.
        if (kind.toInt() == 9) {
            // Every edit goes straight into state, so the confirm button reads the latest text.
            TextFieldUi.TextField(state.getValue() as String, object : CallbackConsumer {
                override fun invoke(p0: Any?): Any? {
                    state.setValue(p0)
                    return kotlin.Unit
                }
            }, null, true, false, null, false, c)
        } else {
            // A null file shows as empty text.
            val file = state.getValue() as File?
            TextUi.text(file?.name ?: "", ModifierRoot.INSTANCE, ColorUtils.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 1, true,
                Int.MAX_VALUE, 0, null, c, 0, 0, 0x20000)
        }
        return kotlin.Unit
    }
}

/** The rename dialog's confirm button: renames the file inside directory to the typed name (kind 1). */
class RenameConfirmContent(
    private val directory: File?, private val onChanged: Action0, private val context: Context, private val selectedFile: MutableStateRef,
    private val nameInput: MutableStateRef, private val showRename: MutableStateRef, private val content: MutableStateRef, kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val c = p1 as Composer
        TextButtons.textButton(action {
            // Read when the button is clicked, not when it is composed, so the latest selection
            // and typed name are used.
            val file = selectedFile.getValue() as File?
            val name = (nameInput.getValue() as String).trim()
            // A missing file, an empty name or one containing '/' does nothing and shows no
            // message, yet the dialog still closes below.
            if (file != null && name.isNotEmpty() && !name.contains('/')) {
                // directory wins over the file's own parent when given; with directory null,
                // renaming a/b.txt to c.txt targets a/c.txt.
                val target = File(directory ?: file.parentFile, name)
                // An existing target is never overwritten: exists is checked first, so renameTo is
                // skipped, and either case shows rename_failed.
                if (target.exists() || !file.renameTo(target)) {
                    android.widget.Toast.makeText(context, R.string.rename_failed, android.widget.Toast.LENGTH_SHORT).show()
                } else {
                    // onChanged runs only after a successful rename.
                    onChanged.invoke()
                }
            }
            // Closing and clearing happen whatever the outcome.
            showRename.setValue(false)
            selectedFile.setValue(null)
            content.setValue(null)
        }, null, true, null, null, textSlot(ComposeKit.stringResource(android.R.string.ok, c)), c, 0, 0)
        return kotlin.Unit
    }
}

/** The delete dialog's confirm button: deletes the file and reports the outcome (kind 2). */
class DeleteConfirmContent(
    private val onChanged: Action0, private val context: Context, private val selectedFile: MutableStateRef,
    private val showDelete: MutableStateRef, private val content: MutableStateRef, kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val c = p1 as Composer
        TextButtons.textButton(action {
            val file = selectedFile.getValue() as File?
            if (file != null) {
                // File.delete reports failure by returning false rather than throwing, and the
                // toast shows either outcome.
                val deleted = file.delete()
                android.widget.Toast.makeText(context, if (deleted) R.string.file_deleted else R.string.file_delete_failed,
                    android.widget.Toast.LENGTH_SHORT).show()
                if (deleted) {
                    // onChanged runs only after a successful delete.
                    onChanged.invoke()
                }
            }
            // Runs even when no file was selected, so the dialog always closes.
            showDelete.setValue(false)
            selectedFile.setValue(null)
            content.setValue(null)
        }, null, true, null, null, textSlot(ComposeKit.stringResource(R.string.delete, c)), c, 0, 0)
        return kotlin.Unit
    }
}

/** Restart block of fileManagerList. */
class FileListRestart(
    private val navController: NavHostControllerRef, private val files: List<*>, private val directory: File?, private val editable: Boolean,
    private val modifier: ModifierBase?, private val onChanged: Action0, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // On restart, re-runs fileManagerList with the captured arguments; changed or 1 sets bit 0
        // before Bits.updateChangedFlags.
        fileManagerList(navController, files, directory, editable, modifier, onChanged, p1 as Composer, Bits.updateChangedFlags(changed or 1))
        return kotlin.Unit
    }
}

// ---- text measuring (stand-in) ----------------------------------------------------------------

/**
 * Resolves font families to typefaces (FontFamily.Resolver) from its font loader and the font
 * weight adjustment; the stand-in renderer uses the default typeface.
 */
class FontResolver(@JvmField val loader: Any?, @JvmField val weightAdjuster: Any?)

object EmptyListHolder {
    /**
     * emptyList() returns one shared read-only empty list, so every read of INSTANCE gives the
     * same object.
     */
    @JvmField val INSTANCE: List<Any?> = emptyList()
}

/**
 * A paragraph's inputs (ParagraphIntrinsics). Stand-in for text measuring: widths count
 * TextLayoutData.CHAR_WIDTH per character, as the stand-in layout does.
 */
class ParagraphIntrinsicsImpl(
    @JvmField val text: String, @JvmField val style: Handler2, @JvmField val spanStyles: List<*>, @JvmField val placeholders: List<*>,
    @JvmField val fontResolver: FontResolver, @JvmField val density: CallbackRequest,
) {
    /** Whether inline content (placeholders) sits in this paragraph. */
    fun hasPlaceholders(): Boolean = placeholders.isNotEmpty()

    /** The width of the longest word: no narrower fits without breaking a word. */
    val minIntrinsicWidth: Float
        get() = (text.split(' ', '\t', '\n').maxOfOrNull { it.length } ?: 0) * TextLayoutData.CHAR_WIDTH

    /** The width of the longest line when nothing wraps. */
    val maxIntrinsicWidth: Float
        get() = (text.split('\n').maxOfOrNull { it.length } ?: 0) * TextLayoutData.CHAR_WIDTH
}

/** A laid-out paragraph (stand-in: it keeps its inputs and constraints). */
class ParagraphImpl(@JvmField val intrinsics: ParagraphIntrinsicsImpl, @JvmField val maxLines: Int, @JvmField val overflow: Int,
    @JvmField val constraints: Long)

// ---- serialization names ----------------------------------------------------------------------

/** A JSON encoding failure with its hint and error code. */
class JsonEncodingError(message: String, @JvmField val hint: String, cause: Throwable?, @JvmField val code: Int) :
    SerializationException("$message\n$hint", cause)

/** A JSON lexer's position and its failure report. */
abstract class JsonReader(@JvmField val source: CharSequence) {
    /**
     * Current offset into source; fail takes its own position argument and does not read this
     * field.
     */
    @JvmField
    var position: Int = 0

    /**
     * Always throws: the message is built from the given position and the whole source, then
     * wrapped with hint and code 0, so the exception's text is that message, a newline, then hint.
     */
    fun fail(message: String, hint: String, position: Int): Nothing =
        throw JsonEncodingError(buildJsonErrorMessage(position, message, null, null, source.toString()), hint, null, 0)
}

// ---- kiosk controls ---------------------------------------------------------------------------

/** Whether the kiosk control button shows ("appearance.floating_toolbar_mode"). */
typealias ButtonVisibility = FloatingToolbarMode

/**
 * The value is whatever floatingToolbarMode returns, under the name the kiosk code uses.
 */
fun ConfigSource.controlButtonVisibility(): FloatingToolbarMode = floatingToolbarMode()

// ---- the appearance screen's rows under the names the screen calls them -----------------------

/** MQTT settings callbacks (validators and labels), one class with a kind per callback. */
typealias MqttCallbacks = TaggedFunction

/**
 * The receiver only gives the call its name scope; forwards to Equality.AddressBarModeSetting with
 * the composer cast to Composer.
 */
fun LayoutSupport.appearanceSettingItem(changed: Int, composer: ComposeContext) = Equality.AddressBarModeSetting(changed, composer as Composer)

object ExtraSettings {
    // Forwards to NavigationHelper.FloatingToolbarModePreference, casting the composer to
    // UiComposer.
    fun appearanceSettingItem(changed: Int, composer: ComposeContext) =
        NavigationHelper.FloatingToolbarModePreference(changed, composer as UiComposer)
}

/**
 * Same pattern with SizeDefaults as the name scope, forwarding to
 * ErrorHandler.immersiveModeSetting.
 */
fun SizeDefaults.appearanceSettingItem(changed: Int, composer: ComposeContext) =
    ErrorHandler.immersiveModeSetting(changed, composer as UiComposer)

/**
 * Here the composer goes on uncast to AppearanceRows.predictiveBack.
 */
fun SettingKit.appearanceSettingItem(changed: Int, composer: ComposeContext) = AppearanceRows.predictiveBack(changed, composer)

/** An appearance row whose setting no caller or neighbour names; it composes nothing yet. */
fun ScopeKit.appearanceSettingItem(changed: Int, composer: ComposeContext) {
}

/** An appearance row whose setting no caller or neighbour names; it composes nothing yet. */
fun SettingKit.secondAppearanceSettingItem(changed: Int, composer: ComposeContext) {
}

/** The tap target ("appearance.menu_anchor") opens the kiosk control panel unless it is disabled. */
fun ConfigSource.triggerAction(): KioskAction =
    if (getAnchor() == AnchorPosition.DISABLED) KioskAction.NONE else KioskAction.OPEN_KIOSK_CONTROL_PANEL
