/*
 * Draws one of two fixed sets of sections inside an animated content block, and the flag read from
 * loadingState picks the set. The constructor only stores lists, state holders and collaborators.
 * Each call to invoke either skips to the group end or visits every section of the chosen set in a
 * fixed order. For each section it works out a visibility flag from the item list. It then reuses
 * the composer's remembered content object unless one of that object's inputs changed. It passes
 * both to NotificationUtils.showSection. When the flag is true, the sections are built from items.
 * Otherwise they are built from the list held by listState and from pendingItems.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The class has no behaviour besides invoke, which the composer calls with the scope, the composer
 * and a change mask as untyped arguments.
 */
public final class ContentLambda2 implements AnchorAnimatable {
    /**
     * When true, every visibility flag computed in invoke is false, in both branches, so each
     * section is shown as hidden whatever the lists hold.
     */
    public final boolean hideItems;
    /**
     * Read only in the branch where loadingState's flag is true, both for the visibility scans and
     * as a change input for most content objects.
     */
    public final ArrayList items;
    public final TaskScope repository;
    public final UpdateJob navigator;
    public final ContentBlockingController coroutineScope;
    public final FilterListStore onAction;
    public final ObservableState userState;
    public final Context context;
    public final FilterListLoader theme;
    /**
     * Passed to every content object that invoke builds, but it is never a change input, so
     * replacing it alone does not rebuild a remembered object.
     */
    public final ObservableState errorState;
    public final ObservableState progressState;
    public final ObservableState dialogState;
    public final ObservableState selectionState;
    public final ObservableState listState;
    public final Notifier colors;
    public final ObservableState refreshState;
    public final ObservableState toastState;
    public final ObservableState loadingState;
    /**
     * Read only in the branch where loadingState's flag is false, for the last section.
     */
    public final ArrayList pendingItems;

    /**
     * The parameter order differs from the field order: loadingState and pendingItems come right
     * after theme. Callers must pass arguments in this order, not in declaration order.
     */
    public ContentLambda2(
            final boolean hideItems,
            final ArrayList items,
            final TaskScope repository,
            final UpdateJob navigator,
            final ContentBlockingController coroutineScope,
            final FilterListStore onAction,
            final ObservableState userState,
            final Context context,
            final FilterListLoader theme,
            final ObservableState loadingState,
            final ArrayList pendingItems,
            final ObservableState errorState,
            final ObservableState progressState,
            final ObservableState dialogState,
            final ObservableState selectionState,
            final ObservableState listState,
            final Notifier colors,
            final ObservableState refreshState,
            final ObservableState toastState
    ) {
        this.hideItems = hideItems;
        this.items = items;
        this.repository = repository;
        this.navigator = navigator;
        this.coroutineScope = coroutineScope;
        this.onAction = onAction;
        this.userState = userState;
        this.context = context;
        this.theme = theme;
        this.loadingState = loadingState;
        this.pendingItems = pendingItems;
        this.errorState = errorState;
        this.progressState = progressState;
        this.dialogState = dialogState;
        this.selectionState = selectionState;
        this.listState = listState;
        this.colors = colors;
        this.refreshState = refreshState;
        this.toastState = toastState;
    }

    @Override
    public final Object invoke(final Object $this$AnimatedContent, final Object composerArg, final Object changedArg) {
        // The casts throw ClassCastException if the composer passes arguments of other types. The
        // int cast unboxes the change mask.
        final AnimationScope recomposeScope = (AnimationScope) $this$AnimatedContent;
        final UiComposer composer = (UiComposer) composerArg;
        final int intValue = (int) changedArg;
        // Calling getClass on a null scope throws NullPointerException, so a null scope fails here
        // before any composer call.
        recomposeScope.getClass();
        // Passes bit 0 of the mask and whether bits 0 and 4 differ from "bit 4 alone". For
        // example, 16 gives 0 and false, and 17 gives 1 and true. When the composer declines,
        // everything is skipped to the group end.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 0x10)) {
            if (StateReader.readFlag(this.loadingState)) {
                // Sentinel that rememberedValue is compared against by identity. A match means no
                // object is stored yet, so one must be built.
                final SlotMarker emptyMarker = ProtocolDefaults.DEFAULT;
                // Opened here and closed by endGroup at the end of this branch. The other branch
                // uses a different constant, so the two layouts stay distinct.
                composer.startGroup(-537630163);
                final ArrayList items = this.items;
                // Linear scan that stops at the first disabled item. For example, with items
                // [enabled, disabled], it sets the flag at index 1.
                boolean hasDisabled = false;
                // Skipping the scan when hideItems is set or the list is empty leaves the flag
                // false.
                if (!this.hideItems && !items.isEmpty()) {
                    final int size = items.size();
                    for (int index = 0; index < size; index++) {
                        if (!((FilterItem) items.get(index)).enabled) {
                            hasDisabled = true;
                            break;
                        }
                    }
                }
                final ComposableBlock disabledSection = ActivityLauncher.disabledSection;
                // The non-short-circuit | runs every changed and changedInstance call on each
                // pass, even after an earlier one returns true. This matters if they have side
                // effects.
                final boolean disabledChanged = composer.changedInstance(items) |
                        composer.changedInstance(this.repository) |
                        composer.changedInstance(this.navigator) |
                        composer.changedInstance(this.coroutineScope) |
                        composer.changedInstance(this.onAction) |
                        composer.changed(this.userState) |
                        composer.changedInstance(this.context);
                Object disabledContent = composer.rememberedValue();
                // Reuse the remembered content unless one of its inputs changed
                if (disabledChanged || disabledContent == emptyMarker) {
                    // Built with tag 0. The enabled section builds the same class with the same
                    // arguments and tag 1, so the tag is the only difference.
                    disabledContent = new ListContent(
                            items,
                            this.context,
                            this.errorState,
                            this.onAction,
                            this.repository,
                            this.progressState,
                            this.dialogState,
                            this.selectionState,
                            this.navigator,
                            this.coroutineScope,
                            this.listState,
                            this.userState,
                            this.colors,
                            (byte) 0
                    );
                    // Stores the new object so that later passes with unchanged inputs reuse it
                    // instead of building another.
                    composer.updateRememberedValue(disabledContent);
                }
                // hasDisabled is the visibility argument. The other arguments are the same
                // constants and nulls in every showSection call here.
                NotificationUtils.showSection(disabledSection, (Action) disabledContent, null, null, hasDisabled, null, null, composer, 6, 476);
                // Stops at the first enabled item. With [enabled, disabled], it sets the flag at
                // index 0. A list can make both this flag and hasDisabled true.
                boolean hasEnabled = false;
                if (!this.hideItems && !items.isEmpty()) {
                    final int size = items.size();
                    for (int index = 0; index < size; index++) {
                        if (((FilterItem) items.get(index)).enabled) {
                            hasEnabled = true;
                            break;
                        }
                    }
                }
                final ComposableBlock enabledSection = ActivityLauncher.enabledSection;
                final boolean enabledChanged = composer.changedInstance(items) |
                        composer.changedInstance(this.repository) |
                        composer.changedInstance(this.navigator) |
                        composer.changedInstance(this.coroutineScope) |
                        composer.changedInstance(this.onAction) |
                        composer.changed(this.userState) |
                        composer.changedInstance(this.context);
                Object enabledContent = composer.rememberedValue();
                if (enabledChanged || enabledContent == emptyMarker) {
                    enabledContent = new ListContent(
                            items,
                            this.context,
                            this.errorState,
                            this.onAction,
                            this.repository,
                            this.progressState,
                            this.dialogState,
                            this.selectionState,
                            this.navigator,
                            this.coroutineScope,
                            this.listState,
                            this.userState,
                            this.colors,
                            (byte) 1
                    );
                    composer.updateRememberedValue(enabledContent);
                }
                NotificationUtils.showSection(enabledSection, (Action) enabledContent, null, null, hasEnabled, null, null, composer, 6, 476);
                // True when at least one item has non-null details. An item's enabled state does
                // not affect it.
                boolean hasDetails = false;
                if (!this.hideItems && !items.isEmpty()) {
                    final int size = items.size();
                    for (int index = 0; index < size; index++) {
                        if (((FilterItem) items.get(index)).details != null) {
                            hasDetails = true;
                            break;
                        }
                    }
                }
                final ComposableBlock detailsSection = ActivityLauncher.detailsSection;
                // Adds theme to the inputs, because ErrorContent also receives theme.
                final boolean detailsChanged = composer.changedInstance(this.repository) |
                        composer.changedInstance(this.navigator) |
                        composer.changedInstance(this.coroutineScope) |
                        composer.changedInstance(this.onAction) |
                        composer.changed(this.userState) |
                        composer.changedInstance(this.context) |
                        composer.changedInstance(this.theme) |
                        composer.changedInstance(items);
                Object detailsContent = composer.rememberedValue();
                if (detailsChanged || detailsContent == emptyMarker) {
                    detailsContent = new ErrorContent(
                            items,
                            this.errorState,
                            this.context,
                            this.listState,
                            this.colors,
                            this.repository,
                            this.theme,
                            this.onAction,
                            this.progressState,
                            this.dialogState,
                            this.selectionState,
                            this.navigator,
                            this.coroutineScope,
                            this.userState
                    );
                    composer.updateRememberedValue(detailsContent);
                }
                NotificationUtils.showSection(detailsSection, (Action) detailsContent, null, null, hasDetails, null, null, composer, 6, 476);
                // No scan is needed here: any non-empty list makes the section visible, unless
                // hideItems is set.
                final boolean hasItems = (!this.hideItems) && (!items.isEmpty());
                final ComposableBlock allItemsSection = ActivityLauncher.allItemsSection;
                // Only the list is checked, so a new errorState or refreshState alone keeps the
                // old ItemsContent.
                final boolean itemsChanged = composer.changedInstance(items);
                Object itemsContent = composer.rememberedValue();
                if (itemsChanged || itemsContent == emptyMarker) {
                    itemsContent = new ItemsContent(items, this.errorState, this.refreshState, (byte) 0);
                    composer.updateRememberedValue(itemsContent);
                }
                NotificationUtils.showSection(allItemsSection, (Action) itemsContent, null, null, hasItems, null, null, composer, 6, 476);
                // Closes the group opened at the start of this branch. It must run before the
                // method returns, or the next pass would be out of step.
                composer.endGroup(false);
            } else {
                final SlotMarker emptyMarker = ProtocolDefaults.DEFAULT;
                composer.startGroup(-532464323);
                // Visibility depends on the current list in listState. The content below depends
                // only on userState and loadingState.
                final boolean listNotEmpty = (!this.hideItems) && (!((List) this.listState.getValue()).isEmpty());
                final ComposableBlock listSection = ActivityLauncher.listSection;
                final boolean emptyChanged = composer.changed(this.userState) |
                        composer.changed(this.loadingState);
                Object emptyContent = composer.rememberedValue();
                if (emptyChanged || emptyContent == emptyMarker) {
                    // Tag 8 is passed as given. loadingState is both a constructor argument and a
                    // change input, so a new holder rebuilds this object.
                    emptyContent = new EmptyContent(
                            this.errorState,
                            this.userState,
                            this.loadingState,
                            (byte) 8
                    );
                    composer.updateRememberedValue(emptyContent);
                }
                NotificationUtils.showSection(listSection, (Action) emptyContent, null, null, listNotEmpty, null, null, composer, 6, 476);
                // This branch re-reads listState's value for each section and iterates it. An
                // empty list leaves the flag false, and the first disabled item ends the loop.
                boolean listHasDisabled = false;
                if (!this.hideItems) {
                    final List list = (List) this.listState.getValue();
                    if (list == null || !list.isEmpty()) {
                        final Iterator<FilterItem> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (!iterator.next().enabled) {
                                listHasDisabled = true;
                                break;
                            }
                        }
                    }
                }
                final ComposableBlock listDisabledSection = ActivityLauncher.listDisabledSection;
                // items is not a change input here, because ProgressContent takes no list
                // argument. It gets listState instead.
                final boolean disabledChanged = composer.changedInstance(this.repository) |
                        composer.changedInstance(this.navigator) |
                        composer.changedInstance(this.coroutineScope) |
                        composer.changedInstance(this.onAction) |
                        composer.changed(this.userState) |
                        composer.changedInstance(this.context);
                Object disabledContent = composer.rememberedValue();
                if (disabledChanged || disabledContent == emptyMarker) {
                    // Built with tag 0. The enabled section builds the same class with tag 1 and
                    // otherwise the same arguments.
                    disabledContent = new ProgressContent(
                            this.context,
                            this.errorState,
                            this.onAction,
                            this.repository,
                            this.progressState,
                            this.dialogState,
                            this.selectionState,
                            this.navigator,
                            this.coroutineScope,
                            this.listState,
                            this.userState,
                            this.colors,
                            (byte) 0
                    );
                    composer.updateRememberedValue(disabledContent);
                }
                NotificationUtils.showSection(listDisabledSection, (Action) disabledContent, null, null, listHasDisabled, null, null, composer, 6, 476);
                // Same scan as above, but it stops at the first enabled item.
                boolean listHasEnabled = false;
                if (!this.hideItems) {
                    final List list = (List) this.listState.getValue();
                    if (list == null || !list.isEmpty()) {
                        final Iterator<FilterItem> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().enabled) {
                                listHasEnabled = true;
                                break;
                            }
                        }
                    }
                }
                final ComposableBlock listEnabledSection = ActivityLauncher.listEnabledSection;
                final boolean enabledChanged = composer.changedInstance(this.repository) |
                        composer.changedInstance(this.navigator) |
                        composer.changedInstance(this.coroutineScope) |
                        composer.changedInstance(this.onAction) |
                        composer.changed(this.userState) |
                        composer.changedInstance(this.context);
                Object enabledContent = composer.rememberedValue();
                if (enabledChanged || enabledContent == emptyMarker) {
                    enabledContent = new ProgressContent(
                            this.context,
                            this.errorState,
                            this.onAction,
                            this.repository,
                            this.progressState,
                            this.dialogState,
                            this.selectionState,
                            this.navigator,
                            this.coroutineScope,
                            this.listState,
                            this.userState,
                            this.colors,
                            (byte) 1
                    );
                    composer.updateRememberedValue(enabledContent);
                }
                NotificationUtils.showSection(listEnabledSection, (Action) enabledContent, null, null, listHasEnabled, null, null, composer, 6, 476);
                // True once any item in the current list has non-null details.
                boolean listHasDetails = false;
                if (!this.hideItems) {
                    final List list = (List) this.listState.getValue();
                    if (list == null || !list.isEmpty()) {
                        final Iterator<FilterItem> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().details != null) {
                                listHasDetails = true;
                                break;
                            }
                        }
                    }
                }
                final ComposableBlock listDetailsSection = ActivityLauncher.listDetailsSection;
                // theme is included because ScreenStateTask receives it. Unlike the other branch's
                // details check, this one does not include items.
                final boolean detailsChanged = composer.changedInstance(this.repository) |
                        composer.changedInstance(this.navigator) |
                        composer.changedInstance(this.coroutineScope) |
                        composer.changedInstance(this.onAction) |
                        composer.changed(this.userState) |
                        composer.changedInstance(this.context) |
                        composer.changedInstance(this.theme);
                Object detailsContent = composer.rememberedValue();
                if (detailsChanged || detailsContent == emptyMarker) {
                    detailsContent = new ScreenStateTask(
                            this.errorState,
                            this.context,
                            this.colors,
                            this.repository,
                            this.theme,
                            this.onAction,
                            this.progressState,
                            this.dialogState,
                            this.selectionState,
                            this.navigator,
                            this.coroutineScope,
                            this.listState,
                            this.userState
                    );
                    composer.updateRememberedValue(detailsContent);
                }
                NotificationUtils.showSection(listDetailsSection, (Action) detailsContent, null, null, listHasDetails, null, null, composer, 6, 476);
                // The pending section uses its own list, not items or listState.
                final ArrayList pendingItems = this.pendingItems;
                // Shown only when pendingItems is non-empty and hideItems is false. For example,
                // one pending entry with hideItems false gives true.
                final boolean hasPending = (!this.hideItems) && (!pendingItems.isEmpty());
                final ComposableBlock pendingSection = ActivityLauncher.pendingSection;
                final boolean pendingChanged = composer.changedInstance(pendingItems);
                Object pendingContent = composer.rememberedValue();
                if (pendingChanged || pendingContent == emptyMarker) {
                    // Same class as the all-items section of the other branch, but built with
                    // toastState in place of refreshState and tag 1.
                    pendingContent = new ItemsContent(pendingItems, this.errorState, this.toastState, (byte) 1);
                    composer.updateRememberedValue(pendingContent);
                }
                NotificationUtils.showSection(pendingSection, (Action) pendingContent, null, null, hasPending, null, null, composer, 6, 476);
                // Closes the group opened at the start of this branch.
                composer.endGroup(false);
            }
        } else composer.skipToGroupEnd();

        // Both branches and the skip path return the same singleton, so callers get no value from
        // this method.
        return VoidResult.INSTANCE;
    }
}
