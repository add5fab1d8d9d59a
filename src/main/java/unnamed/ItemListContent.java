/*
 * Renders one row of a list, as a content function called with a scope, a row index, the composer
 * and changed-flag bits. The variant byte picks the row kind: 0 shows an ItemModel, 1 a File under
 * its display name, and any other value a FileItem through ActivityLauncher.entry. Each branch
 * turns the incoming flags into change bits, lets the composer skip the row when nothing changed,
 * and otherwise builds a click handler that is remembered across recompositions and rebuilt only
 * when its inputs change. The same items, formatter and callback fields serve every branch, but
 * their roles differ per variant.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class ItemListContent implements ItemRenderer {
    /**
     * 0 and 1 select their own branches; every other value falls to the default branch.
     */
    public final byte variant;
    /**
     * Indexed by the row index with no bounds check; element type must match the variant
     * (ItemModel, File or FileItem) or the cast throws.
     */
    public final List items;
    /**
     * In variants 0 and 1 it is handed to the click handler; in the default branch it maps a
     * FileItem to its label and may be null.
     */
    public final CallbackConsumer formatter;
    /**
     * Cast to Action in variants 0 and 1 and to CallbackConsumer in the default branch, so the
     * object passed in must fit the chosen variant.
     */
    public final Descriptor callback;

    public ItemListContent(List list, CallbackConsumer callbackConsumer, Descriptor descriptor, byte b) {
        this.variant = b;
        this.items = list;
        this.formatter = callbackConsumer;
        this.callback = descriptor;
    }

    /** The same, with the formatter under its short function type. */
    public ItemListContent(List list, UnaryFunction formatter, Descriptor descriptor, byte b) {
        // A function that already is a CallbackConsumer is used as is; any other is wrapped so
        // invoke forwards to its i method.
        this(list, formatter instanceof CallbackConsumer ? (CallbackConsumer) formatter : new CallbackConsumer() {
            @Override
            public Object invoke(Object p0) {
                return formatter.i(p0);
            }
        }, descriptor, b);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.variant;
        CardKt cardKt = CardKt.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        EmptySlot emptySlot = ProtocolDefaults.DEFAULT;
        CallbackConsumer callbackConsumer = this.formatter;
        List list = this.items;
        Descriptor descriptor = this.callback;
        // Each variant renders one list row; the flags record which inputs changed.
        switch (b) {
            case 0:
                {
                    int unchangedFlag = 2;
                    ComposeScope composeScope = (ComposeScope) obj;
                    int intValue = ((Number) obj2).intValue();
                    ComposeContext composer = (ComposeContext) obj3;
                    int intValue2 = ((Number) obj4).intValue();
                    Action onClick = (Action) descriptor;
                    int flags;
                    // Bits 1 and 2 (mask 6) describe the scope argument; when the caller left them
                    // at 0, the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
                    if ((intValue2 & 6) == 0) {
                        flags = intValue2 | (composer.changed(composeScope) ? 4 : unchangedFlag);
                    } else {
                        flags = intValue2;
                    }
                    // Bits 16 and 32 do the same for the row index: 32 when it changed, 16 when it
                    // did not.
                    if ((intValue2 & 0x30) == 0) {
                        flags |= composer.changedInt(intValue) ? 32 : 16;
                    }
                    // The second argument is false only when flags masked with 0x93 equal 146:
                    // scope unchanged (2), index unchanged (16), bit 0x80 set and bit 1 clear;
                    // e.g. 2|16|128 = 146 permits skipping, while a changed index puts 32 in place
                    // of 16 and the row runs.
                    if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                        ItemModel item = (ItemModel) list.get(intValue);
                        // Each variant opens a group under its own fixed key and closes it with
                        // endGroup(false) before returning.
                        composer.startGroup(-1026204850);
                        ModifierChain modifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.b.e(cardKt, 1.0F),
                                0.0F, 4.0F, 1);
                        // The non-short-circuit | makes all three changed calls run every time,
                        // keeping the composer's recorded values in step; || would stop after the
                        // first change.
                        boolean changed = composer.changed(callbackConsumer) | composer.changed(item) | composer.changed(onClick);
                        Object remembered = composer.rememberedValue();
                        // The handler is created on first composition, when the slot still holds
                        // the empty marker, or when any key changed; otherwise the stored one is
                        // reused.
                        if (changed || remembered == emptySlot) {
                            remembered = new ItemClickHandler(callbackConsumer, item, onClick, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        ListScaffold.row(androidx.compose.foundation.a.e(modifier, false, null, (Action) remembered, 15), null, null, null, null,
                                ArrayToArrayHelper.lambda(1121342934, new ItemRowContent(item, intValue, (byte) 0), composer), composer, 196608, 30);
                        composer.endGroup(false);
                    } else {
                        // Nothing changed, so the composer keeps the row's previous output.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ComposeScope composeScope = (ComposeScope) obj;
                    int intValue = ((Number) obj2).intValue();
                    ComposeContext composer = (ComposeContext) obj3;
                    int intValue2 = ((Number) obj4).intValue();
                    Action onClick = (Action) descriptor;
                    int scopeFlags;
                    if ((intValue2 & 6) == 0) {
                        scopeFlags = intValue2 | (composer.changed(composeScope) ? 4 : 2);
                    } else {
                        scopeFlags = intValue2;
                    }
                    int flags = (intValue2 & 0x30) == 0 ? scopeFlags | (composer.changedInt(intValue) ? 32 : 16) : scopeFlags;
                    if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                        File file = (File) list.get(intValue);
                        composer.startGroup(419938559);
                        // The display name is recomputed on each run of this branch; only the file
                        // itself is a change key for the handler.
                        String name = CharUtils.displayName(file);
                        ModifierChain modifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.b.e(cardKt, 1.0F),
                                0.0F, 4.0F, 1);
                        boolean changed = composer.changed(callbackConsumer) | composer.changedInstance(file) | composer.changed(onClick);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptySlot) {
                            // The trailing byte given to ItemClickHandler is 2 here and 0 in the
                            // ItemModel branch.
                            remembered = new ItemClickHandler(callbackConsumer, file, onClick, (byte) 2);
                            composer.updateRememberedValue(remembered);
                        }
                        ListScaffold.row(androidx.compose.foundation.a.e(modifier, false, null, (Action) remembered, 15), null, null, null, null,
                                ArrayToArrayHelper.lambda(68216541, new ItemRowContent(name, intValue, (byte) 1), composer), composer, 196608, 30);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ComposeScope composeScope = (ComposeScope) obj;
                    int intValue = ((Number) obj2).intValue();
                    ComposeContext composer = (ComposeContext) obj3;
                    int intValue2 = ((Number) obj4).intValue();
                    CallbackConsumer onAction = (CallbackConsumer) descriptor;
                    int flags;
                    if ((intValue2 & 6) == 0) {
                        flags = (composer.changed(composeScope) ? 4 : 2) | intValue2;
                    } else {
                        flags = intValue2;
                    }
                    if ((intValue2 & 0x30) == 0) {
                        flags |= composer.changedInt(intValue) ? 32 : 16;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
                        FileItem fileItem = (FileItem) list.get(intValue);
                        composer.startGroup(-169521251);
                        // With a null formatter the label passed on is null.
                        String str = callbackConsumer != null ? (String) callbackConsumer.apply(fileItem) : null;
                        // Only onAction and the item are keys here, so a new formatter alone does
                        // not rebuild the handler.
                        boolean changed = composer.changed(onAction) | composer.changedInstance(fileItem);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptySlot) {
                            remembered = new ItemActionHandler(onAction, fileItem);
                            composer.updateRememberedValue(remembered);
                        }
                        ActivityLauncher.entry(fileItem, str, (Action) remembered, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
