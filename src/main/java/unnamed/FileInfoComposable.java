/*
 * Draws a file info panel as a composable Function2, with the byte tag choosing one of two bodies.
 * Any tag other than 0 draws a padded SurfaceKt surface whose content is a new tag-0 instance
 * built from the same fields. Tag 0 draws a column: title and file name, a text field bound to the
 * name state, a row of reset, clear and update buttons, and a bottom row with the onClick button
 * and a save button. The text field and every button take the negated enabled value, and each
 * callback except onClick is kept in a composer slot and rebuilt only when its inputs change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.io.File;

public final class FileInfoComposable implements Function2 {
    /**
     * 0 selects the column body; any other value selects the surface wrapper.
     */
    public final byte tag;
    public final File file;
    /**
     * Holds the edited name text; reset, clear, update and save all read or receive this state.
     */
    public final MutableStateAlias name;
    /**
     * A boolean state whose negation feeds the text field and each button's flag below.
     */
    public final MutableStateAlias enabled;
    /**
     * The value the name is compared against for reset and save.
     */
    public final String path;
    public final CoroutineScopeAlias scope;
    public final Transformer4 navigator;
    public final Action onClick;
    public final Context context;
    public final Action onDelete;

    public FileInfoComposable(File file, MutableStateAlias nameState, MutableStateAlias enabledState, String path, CoroutineScopeAlias coroutineScope, Transformer4 transformer4, Action action, Context context, Action deleteAction, byte b) {
        this.tag = b;
        this.file = file;
        this.name = nameState;
        this.enabled = enabledState;
        this.path = path;
        this.scope = coroutineScope;
        this.navigator = transformer4;
        this.onClick = action;
        this.context = context;
        this.onDelete = deleteAction;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        byte tag = this.tag;
        UnitAlias unit = UnitAlias.a;
        boolean changedFallback = false;
        switch (tag) {
            case 0: {
                ComposerBase composerImpl = (ComposerBase) composer;
                int changed = (Integer) flags;
                // Work runs only if composerImpl.S accepts bit 0 of changed and whether its low
                // two bits differ from 2; e.g. changed = 2 passes false as the second argument; a
                // refusal leads to V() instead.
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    ComposeModifier padded = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.b.c, 16.0F);
                    ColumnMeasurePolicyAlias columnPolicy = PainterProvider.a(ActivityLauncher.c, AlignmentValues.t, composerImpl, 0);
                    // Column, row and button row are opened the same way: key hash from T, scope
                    // from l(), modifier from ListScaffold.B, then e0, then k(nodeFactory) when
                    // the S field is set or o0 otherwise, then measure policy, scope, key hash and
                    // modifier through the ComposeNodes setters.
                    int columnKey = UiHelpers.hashLong(composerImpl.T);
                    CompositionScope columnScope = composerImpl.l();
                    ComposeModifier columnModifier = ListScaffold.B(composerImpl, padded);
                    ComposerUtils.b.getClass();
                    NodeFactoryAlias nodeFactory = ComposeNodes.b;
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    PropertySetter setMeasurePolicy = ComposeNodes.f;
                    NodeValueUpdater.d(composerImpl, setMeasurePolicy, columnPolicy);
                    PropertySetter setLocalScope = ComposeNodes.e;
                    NodeValueUpdater.d(composerImpl, setLocalScope, columnScope);
                    PropertySetter setKeyHash = ComposeNodes.g;
                    // The key hash is written only when S is set or Equality.N rejects the slot
                    // value against columnKey.
                    if (composerImpl.S || !Equality.N(composerImpl.P(), columnKey)) {
                        NodeSetter.A(columnKey, composerImpl, columnKey, setKeyHash);
                    }
                    PropertySetter setModifier = ComposeNodes.d;
                    NodeValueUpdater.d(composerImpl, setModifier, columnModifier);
                    String title = ComposeUtils2.W(2131624725, composerImpl);
                    LocalKey typographyKey = TypographyLocals.a;
                    TextComponent.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((mp4) composerImpl.j(typographyKey)).f, composerImpl, 0, 0,
                            131070);
                    ModifierCompanionAlias modifierCompanion = ModifierCompanionAlias.a;
                    NotificationUtils.N(composerImpl, androidx.compose.foundation.layout.b.g(modifierCompanion, 4.0F));
                    File currentFile = this.file;
                    String fileName = CharUtils.J(currentFile);
                    TextStyleBase smallStyle = ((mp4) composerImpl.j(typographyKey)).l;
                    TextComponent.b(fileName, null, ((DimensionTokens) composerImpl.j(ThemeKeys.a)).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, smallStyle, composerImpl, 0,
                            24960, 110586);
                    NotificationUtils.N(composerImpl, androidx.compose.foundation.layout.b.g(modifierCompanion, 12.0F));
                    MutableStateAlias name = this.name;
                    String currentName = (String) name.getValue();
                    // Every cached callback here follows this slot pattern: the object from P() is
                    // reused unless an input changed or it holds SlotMarkers.a, in which case a
                    // new one is built and stored with l0.
                    boolean nameChanged = composerImpl.f(name);
                    Object onNameChange = composerImpl.P();
                    EmptySlot empty = SlotMarkers.a;
                    if (nameChanged || onNameChange == empty) {
                        onNameChange = new ClickAction(name, (byte) 13);
                        composerImpl.l0(onNameChange);
                    }
                    CallbackConsumer nameCallback = (CallbackConsumer) onNameChange;
                    // Fills the width and takes weight 1 with fill true inside the column.
                    ComposeModifier fieldModifier = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F)
                            .f(new LayoutWeightElement(1.0F, true));
                    MutableStateAlias enabled = this.enabled;
                    // The text field shows the current name and receives the negated enabled
                    // value.
                    ComposeUtils2.TextFieldImpl(currentName, nameCallback, fieldModifier, !(Boolean) enabled.getValue(), false, ((mp4) composerImpl.j(typographyKey)).l, null, null, null,
                            null, false, null, null, null, false, 0, 0, null, null, null, composerImpl, 0, 0, 0, 8388560);
                    ComposeModifier rowModifier = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F);
                    RowAlignment rowAlignment = AlignmentValues.r;
                    RowMeasurePolicyAlias rowPolicy = RowColumnPolicy.a(ActivityLauncher.rowArrangement, rowAlignment, composerImpl, 48);
                    int rowKey = UiHelpers.hashLong(composerImpl.T);
                    CompositionScope rowScope = composerImpl.l();
                    ComposeModifier rowNodeModifier = ListScaffold.B(composerImpl, rowModifier);
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    NodeValueUpdater.d(composerImpl, setMeasurePolicy, rowPolicy);
                    NodeValueUpdater.d(composerImpl, setLocalScope, rowScope);
                    if (composerImpl.S || !Equality.N(composerImpl.P(), rowKey)) {
                        NodeSetter.A(rowKey, composerImpl, rowKey, setKeyHash);
                    }
                    NodeValueUpdater.d(composerImpl, setModifier, rowNodeModifier);
                    boolean enabledValue = (Boolean) enabled.getValue();
                    String path = this.path;
                    // Reset is offered only when enabled is false and Equality.N rejects name
                    // against path; the save button below uses the same condition.
                    boolean canReset = !enabledValue && !Equality.N((String) name.getValue(), path);
                    // Non-short-circuit | makes every f and h call run on each pass, even after
                    // one returns true.
                    boolean resetChanged = composerImpl.f(name) | composerImpl.f(path);
                    Object onReset = composerImpl.P();
                    if (resetChanged || onReset == empty) {
                        onReset = new ValueAssigner(path, name, (byte) 0);
                        composerImpl.l0(onReset);
                    }
                    ActionButton.a((Action) onReset, null, canReset, null, null, FileInfoButtonContents.g, composerImpl, 1572864, 58);
                    NotificationUtils.N(composerImpl, new LayoutWeightElement(1.0F, true));
                    // Clear needs enabled false and a non-empty name; e.g. an empty name gives
                    // false.
                    boolean canClear = !(Boolean) enabled.getValue() && ((String) name.getValue()).length() > 0;
                    boolean clearChanged = composerImpl.f(name);
                    Object onClear = composerImpl.P();
                    if (clearChanged || onClear == empty) {
                        onClear = new ClearAction(name, (byte) 9);
                        composerImpl.l0(onClear);
                    }
                    ActionButton.a((Action) onClear, null, canClear, null, null, FileInfoButtonContents.h, composerImpl, 1572864, 58);
                    // Update depends only on the enabled state; its callback gets scope, navigator
                    // and name.
                    boolean canUpdate = !(Boolean) enabled.getValue();
                    CoroutineScopeAlias scope = this.scope;
                    boolean scopeChanged = composerImpl.h(scope);
                    Transformer4 navigator = this.navigator;
                    boolean updateChanged = scopeChanged | composerImpl.h(navigator) | composerImpl.f(name);
                    Object onUpdate = composerImpl.P();
                    if (updateChanged || onUpdate == empty) {
                        onUpdate = new UpdateAction(scope, navigator, name, (byte) 1);
                        composerImpl.l0(onUpdate);
                    }
                    ActionButton.a((Action) onUpdate, null, canUpdate, null, null, FileInfoButtonContents.i, composerImpl, 1572864, 58);
                    // p(true) closes the reset, clear and update row before the spacer and the
                    // button row open.
                    composerImpl.p(true);
                    NotificationUtils.N(composerImpl, androidx.compose.foundation.layout.b.g(modifierCompanion, 12.0F));
                    ComposeModifier buttonRowModifier = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F);
                    RowMeasurePolicyAlias buttonRowPolicy = RowColumnPolicy.a(ActivityLauncher.buttonRowArrangement, AlignmentValues.q, composerImpl, 6);
                    int buttonRowKey = UiHelpers.hashLong(composerImpl.T);
                    CompositionScope buttonRowScope = composerImpl.l();
                    ComposeModifier buttonRowNodeModifier = ListScaffold.B(composerImpl, buttonRowModifier);
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    NodeValueUpdater.d(composerImpl, setMeasurePolicy, buttonRowPolicy);
                    NodeValueUpdater.d(composerImpl, setLocalScope, buttonRowScope);
                    if (composerImpl.S || !Equality.N(composerImpl.P(), buttonRowKey)) {
                        NodeSetter.A(buttonRowKey, composerImpl, buttonRowKey, setKeyHash);
                    }
                    NodeValueUpdater.d(composerImpl, setModifier, buttonRowNodeModifier);
                    boolean canClick = !(Boolean) enabled.getValue();
                    ComposableContent clickContent = FileInfoButtonContents.j;
                    // onClick is passed as is rather than cached in a slot, with the negated
                    // enabled value.
                    ListFactory.l(this.onClick, null, canClick, null, null, null, clickContent, composerImpl, 805306368, 506);
                    // The save action is rebuilt when any of enabled, scope, file, name, context
                    // or onDelete reports a change.
                    boolean saveChanged = composerImpl.f(enabled) | composerImpl.h(scope) | composerImpl.h(currentFile) | composerImpl.f(name);
                    Context context = this.context;
                    boolean contextChanged = saveChanged | composerImpl.h(context);
                    Action onDelete = this.onDelete;
                    boolean deleteChanged = contextChanged | composerImpl.f(onDelete);
                    Object onSave = composerImpl.P();
                    MutableStateAlias savedName;
                    if (!deleteChanged && onSave != empty) {
                        savedName = name;
                    } else {
                        // savedName is bound to name on both paths; the assignment inside the
                        // SwitchTask2 arguments covers the rebuild path.
                        SwitchTask2 saveTask = new SwitchTask2(scope, enabled, context, onDelete, currentFile, savedName = name);
                        composerImpl.l0(saveTask);
                        onSave = saveTask;
                    }
                    ListFactory.l((Action) onSave, null, !(Boolean) enabled.getValue() && !Equality.N((String) savedName.getValue(), path), null, null,
                            null, ArrayToArrayHelper.w(671214453, new SaveButtonLabel(enabled, (byte) 1), composerImpl), composerImpl, 805306368, 506);
                    // These two p(true) calls close the button row and then the outer column, in
                    // reverse of opening order.
                    composerImpl.p(true);
                    composerImpl.p(true);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            default: {
                ComposerBase composerImpl = (ComposerBase) composer;
                int changed = (Integer) flags;
                if (composerImpl.S(changed & 1, (changed & 3) != 2 ? true : changedFallback)) {
                    ComposeModifier padded = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.b.c, 16.0F);
                    long colorValue = ((DimensionTokens) composerImpl.j(ThemeKeys.a)).n;
                    // The surface gets the 16-unit padded modifier, shape c of ThemeShapes and
                    // color n of DimensionTokens; its content is a new tag-0 FileInfoComposable
                    // with all fields copied, built on each pass.
                    SurfaceKt.a(padded, ((ThemeShapes) composerImpl.j(ThemeSource.a)).c, colorValue, 0L, 6.0F, 0.0F, null,
                            ArrayToArrayHelper.w(-1916980582,
                                    new FileInfoComposable(this.file, this.name, this.enabled, this.path, this.scope, this.navigator, onClick, this.context, this.onDelete, (byte) 0),
                                    composerImpl), composerImpl, 12607494, 104);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
        }
    }
}
