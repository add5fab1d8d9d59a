/*
 * Composes one entry of a lazy list of files. m receives the item scope, an index into files, the
 * composer and change flags, then emits a row holding a weighted column of texts and a box with an
 * icon button and a menu, followed by a divider. useFileUri picks how the file's URI is written
 * and which title and size strings the menu gets. The MutableStateAlias fields are shared state
 * that the row reads and that its callbacks and FileMenuContent receive. The three e0 node starts
 * are matched by the three p(true) calls in reverse order, so the two must stay balanced.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.format.Formatter;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class FileItemContent implements Function4Alias {
    public final List files;
    public final boolean useFileUri;
    public final Context context;
    public final CommandScope scope;
    public final MutableStateAlias selectedFile;
    public final MutableStateAlias deleteRequest;
    public final MutableStateAlias renameRequest;
    public final MutableStateAlias shareRequest;
    public final MutableStateAlias selectionEnabled;
    public final HistoryController history;
    public final NavControllerBase navController;
    public final ComposeClipboard repository;
    public final MutableStateAlias refreshTrigger;
    public final MutableStateAlias filterState;
    public final MutableStateAlias sortState;

    public FileItemContent(List list, boolean z, Context context, CommandScope commandScope, MutableStateAlias mutableState, MutableStateAlias mutableState2, MutableStateAlias mutableState3, MutableStateAlias mutableState4, MutableStateAlias mutableState5, HistoryController historyController, NavControllerBase navController, ComposeClipboard repository, MutableStateAlias mutableState6, MutableStateAlias mutableState7, MutableStateAlias mutableState8) {
        this.files = list;
        this.useFileUri = z;
        this.context = context;
        this.scope = commandScope;
        this.selectedFile = mutableState;
        this.deleteRequest = mutableState2;
        this.renameRequest = mutableState3;
        this.shareRequest = mutableState4;
        this.selectionEnabled = mutableState5;
        this.history = historyController;
        this.navController = navController;
        this.repository = repository;
        this.refreshTrigger = mutableState6;
        this.filterState = mutableState7;
        this.sortState = mutableState8;
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope item = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        ComposerBase composer = (ComposerBase) obj3;
        int flags = ((Number) obj4).intValue();

        int flags2;
        // When the caller left the item bits (6) unset, the composer is asked whether item
        // changed, giving 4 if it did and 2 if not. The index bits (0x30) get 32 or 16 in the same
        // way.
        if ((flags & 6) == 0) {
            flags2 = (composer.f(item) ? 4 : 2) | flags;
        } else {
            flags2 = flags;
        }
        if ((flags & 0x30) == 0) {
            flags2 |= composer.d(index) ? 32 : 16;
        }
        // The body runs only when composer.S returns true for the low bit and the test (flags2 &
        // 0x93) != 146; otherwise composer.V() is called. For example, flags 0 with item and index
        // both unchanged gives 2 | 16 = 18, and 18 & 0x93 = 18, so the test is true.
        if (composer.S(flags2 & 1, (flags2 & 0x93) != 146)) {
            File file = (File) this.files.get(index);
            // Opens a group that the final p(false) closes after the divider.
            composer.b0(-1924099769);
            String name = qz4.M(file);
            String path = qz4.J(file);
            String fileUri;
            String title;
            String sizeText;
            if (this.useFileUri) {
                fileUri = "file://" + Uri.encode(file.getAbsolutePath(), "/");
                // Each string read sits in its own b0 and p(false) pair, with a different key in
                // each branch of useFileUri.
                composer.b0(-1924014675);
                title = xy3.W(2131624885, composer);
                composer.p(false);
                composer.b0(-1923775603);
                sizeText = xy3.W(2131624653, composer);
                composer.p(false);
            } else {
                fileUri = qz4.K(file);
                composer.b0(-1923932277);
                title = xy3.W(2131624889, composer);
                composer.p(false);
                composer.b0(-1923693205);
                sizeText = xy3.W(2131624656, composer);
                composer.p(false);
            }
            ModifierCompanionAlias modifier = ModifierCompanionAlias.a;
            ModifierBase rowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 0.0F, 4.0F, 1);
            lv alignment = AlignmentCompanion.r;
            RowMeasurePolicyAlias policy = RowMeasurePolicyKt.a(AuthenticatorChecks.rowArrangement, alignment, composer, 48);
            int compositeKeyHash = h41.N(composer.T);
            PersistentCompositionLocalMap localMap = composer.l();
            ModifierBase materialized = xb2.B(composer, rowModifier);
            NodeFactoryAlias factory = ComposeUiNodeSetters.b;
            // Emits the row node. When composer.S is true the node is created with the factory;
            // otherwise o0 is called. Then the policy, local map, key hash and modifier are set in
            // that order, the hash only when creating or when it differs from the stored value.
            // The column and box below repeat this sequence.
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            ei setPolicy = ComposeUiNodeSetters.f;
            NodeValueUpdater.d(composer, setPolicy, policy);
            ei setLocalMap = ComposeUiNodeSetters.e;
            NodeValueUpdater.d(composer, setLocalMap, localMap);
            ei setKeyHash = ComposeUiNodeSetters.g;
            if (composer.S || !fv1.N(composer.P(), compositeKeyHash)) {
                o74.A(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            ei setModifier = ComposeUiNodeSetters.d;
            NodeValueUpdater.d(composer, setModifier, materialized);

            // Weight 1 with fill true lets the text column take the row width that the box leaves
            // free.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicyAlias policy2 = ColumnMeasurePolicies.a(AuthenticatorChecks.columnArrangement, AlignmentCompanion.t, composer, 0);
            int compositeKeyHash2 = h41.N(composer.T);
            PersistentCompositionLocalMap localMap2 = composer.l();
            ModifierBase materialized2 = xb2.B(composer, weightModifier);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            NodeValueUpdater.d(composer, setPolicy, policy2);
            NodeValueUpdater.d(composer, setLocalMap, localMap2);
            if (composer.S || !fv1.N(composer.P(), compositeKeyHash2)) {
                o74.A(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
            }
            NodeValueUpdater.d(composer, setModifier, materialized2);
            // The result of qz4.J is the first line, at 14 sp. The three lines after it are 12 sp,
            // in the color scheme's s color.
            MaterialText.b(path, null, 0L, t31.D(14), null, FontWeightCompanion.j, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241582);
            String txt = xy3.X(2131624797, new Object[] { name }, composer);
            long smallSize = t31.D(12);
            ProvidableCompositionLocalKey colorSchemeLocal = ColorSchemeKt.a;
            MaterialText.b(txt, null, ((MaterialColorScheme) composer.j(colorSchemeLocal)).s, smallSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // File.length returns 0 for a missing file, which Formatter then shows as a zero size.
            long length = file.length();
            Context context = this.context;
            String formatFileSize = Formatter.formatFileSize(context, length);
            String txt3 = xy3.X(2131625002, new Object[] { formatFileSize }, composer);
            long smallSize2 = t31.D(12);
            MaterialText.b(txt3, null, ((MaterialColorScheme) composer.j(colorSchemeLocal)).s, smallSize2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            Locale locale = Locale.getDefault();
            // A new formatter in the default locale is built on every pass through this code.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", locale);
            long lastModified = file.lastModified();
            String modified = format.format(new Date(lastModified));
            String txt4 = xy3.X(2131625036, new Object[] { modified }, composer);
            long smallSize3 = t31.D(12);
            MaterialText.b(txt4, null, ((MaterialColorScheme) composer.j(colorSchemeLocal)).s, smallSize3, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the column node.
            composer.p(true);

            MeasurePolicyAlias policy3 = my.c(AlignmentCompanion.h, false);
            int compositeKeyHash3 = h41.N(composer.T);
            PersistentCompositionLocalMap localMap3 = composer.l();
            ModifierBase materialized3 = xb2.B(composer, modifier);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            NodeValueUpdater.d(composer, setPolicy, policy3);
            NodeValueUpdater.d(composer, setLocalMap, localMap3);
            if (composer.S || !fv1.N(composer.P(), compositeKeyHash3)) {
                o74.A(compositeKeyHash3, composer, compositeKeyHash3, setKeyHash);
            }
            NodeValueUpdater.d(composer, setModifier, materialized3);
            // Non-short-circuit | makes all three composer checks run. The button callback is
            // rebuilt only when one of them reports true or the slot holds the empty marker;
            // otherwise the stored callback is reused, and the other fields it captures are not
            // compared.
            boolean b = composer.h(file) | composer.f(path) | composer.h(this.scope);
            Object p2 = composer.P();
            dp empty = EmptySlotHolder.a;
            if (b || p2 == empty) {
                MutableStateAlias shareRequest = this.shareRequest;
                MutableStateAlias selectionEnabled = this.selectionEnabled;
                CommandScope scope = this.scope;
                MutableStateAlias selectedFile = this.selectedFile;
                MutableStateAlias deleteRequest = this.deleteRequest;
                MutableStateAlias renameRequest = this.renameRequest;
                FileActionCallback callback = new FileActionCallback(file, path, scope, selectedFile, deleteRequest, renameRequest, shareRequest, selectionEnabled);
                composer.l0(callback);
                p2 = callback;
            }
            e61.a((ZeroArgFunction) p2, null, false, null, null, ComposableLambdas.iconButtonContent, composer, 1572864, 62);

            ReadableStateAlias selectionState = this.selectionEnabled;
            boolean enabled = (Boolean) selectionState.getValue();
            ReadableStateAlias selectedState = this.selectedFile;
            // The row counts as selected only when selection is enabled and selectedFile equals
            // this file under fv1.N.
            boolean b2 = enabled && fv1.N((File) selectedState.getValue(), file);
            Object content = composer.P();
            // The click handler is created once, with no key check, and kept in the slot. It is
            // given the state objects, not their current values.
            if (content == empty) {
                MutableStateAlias renameRequest3 = this.renameRequest;
                content = new ItemClickHandler(selectionState, selectedState, renameRequest3, (byte) 1);
                composer.l0(content);
            }
            ZeroArgFunction action = (ZeroArgFunction) content;
            MutableStateAlias filterText = this.filterState;
            MutableStateAlias sortOrder = this.sortState;
            HistoryController history = this.history;
            NavControllerBase navController = this.navController;
            CommandScope scope = this.scope;
            ComposeClipboard repository = this.repository;
            MutableStateAlias selectionEnabled2 = this.selectionEnabled;
            MutableStateAlias selectedFile3 = this.selectedFile;
            MutableStateAlias renameRequest4 = this.renameRequest;
            MutableStateAlias shareRequest2 = this.shareRequest;
            MutableStateAlias refreshTrigger = this.refreshTrigger;
            // hf.a receives the selected flag, the click handler and a composable lambda keyed
            // -1934639081. Its FileMenuContent carries the URI, the chosen title and size strings,
            // and the shared states.
            hf.a(b2, action, null, null, null, null, 0L, 0.0F,
                    ComposableLambdaKt.w(-1934639081, new FileMenuContent(history, fileUri, navController, scope, context, repository, title, selectionEnabled2, selectedFile3, renameRequest4, sizeText, shareRequest2, refreshTrigger, filterText, sortOrder), composer), composer, 48,
                    2044);
            // Closes the box, then the row.
            composer.p(true);
            composer.p(true);
            // The divider follows the row inside the outer group, colored through ColorSchemeKt.e.
            qz4.g(modifier, DividerDefaultValues.a, ColorSchemeKt.e(fv1.n, composer), composer, 6, 0);
            composer.p(false);
        } else {
            // Taken when composer.S returns false.
            composer.V();
        }
        return UnitAlias.a;
    }
}
