/*
 * Routes many unrelated two-argument callbacks through one Function2: the arity byte fixed at
 * construction picks a branch in h, and that branch casts the single captured object and both
 * parameters to the types it expects. Most branches are composable content that test the changed
 * bits with composer.S, then either emit text, an icon or a row, or call composer.V. The other
 * branches handle events: passing HTTP auth credentials on, filtering installed apps by a query,
 * restarting a session job when "online" changes, forwarding changed state objects to a recomposer
 * or a channel, merging apply notifications in an AtomicReference, and ordering semantics nodes by
 * position. A captured object whose type does not match its arity fails with ClassCastException
 * when h runs.
 */
package unnamed;

import android.content.Context;
import android.webkit.HttpAuthHandler;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds two fields and nothing else, so one instance stands for one callback chosen by arity.
 */
public final class ComposableLambda2 implements Function2 {
    /**
     * Values 0 to 28 select the matching case in h. Any other value reaches the default branch,
     * which treats captured as an Exception.
     */
    public final byte arity;
    /**
     * The one object the selected branch reads. Its required type depends on arity: for example
     * ParcelableSnapshotMutableState for 0, HttpAuthHandler for 5 and a char array for 27.
     */
    public final Object captured;

    public ComposableLambda2(Object captured, byte arity) {
        this.arity = arity;
        this.captured = captured;
    }

    /**
     * Dispatches on arity. Composable branches expect a ComposerBase as param1 and an Integer of
     * changed bits as param2, and return UnitAlias.a. Event branches give param1 and param2 their
     * own types and may return Boolean, Integer, a pair or null.
     */
    @Override
    public final Object h(Object param1, Object param2) {
        byte arity = this.arity;
        switch (arity) {
            case 0: {
                ParcelableSnapshotMutableState captured0 = (ParcelableSnapshotMutableState) this.captured;
                ComposerBase composer = (ComposerBase) param1;
                int changed = (Integer) param2;
                // The second argument is false only when the low two bits of changed are exactly
                // 2. For example, changed = 2 gives false and changed = 3 gives true. When S
                // returns false the else path calls composer.V() and emits nothing.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The captured state's Boolean value chooses between two texts. Each text is
                    // wrapped in its own b0 and p(false) pair with a different key.
                    if ((Boolean) captured0.getValue()) {
                        composer.b0(-837012505);
                        // Formats a string resource with one argument, and IndexBuilder.D turns
                        // the formatted result into the text passed to MaterialText.b.
                        String info = xy3.X(
                                2131624611,
                                new Object[]{"https://docs.example/docs"},
                                composer
                        );
                        // Uses typography field l. The sibling branch below passes null for the
                        // style and a different final mask.
                        MaterialText.b(
                                IndexBuilder.D(info), null,
                                0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, ((mp4) composer.j(TypographyLocal.a)).l, composer,
                                0, 0, 131070
                        );
                        composer.p(false);
                    } else {
                        composer.b0(-836643605);
                        MaterialText.b(
                                xy3.W(2131624870, composer), null,
                                0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer,
                                0, 0, 262142
                        );
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return UnitAlias.a;
            }

            case 1: {
                IconLabelItem item = (IconLabelItem) this.captured;
                ComposerBase composer = (ComposerBase) param1;
                int changed = (Integer) param2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanionAlias modifier = ModifierCompanionAlias.a;
                    // Builds the measure policy for a row from hz2.a_2 and AlignmentCompanion.r.
                    // It is then written into the node together with the local map and the
                    // modifier.
                    RowMeasurePolicyAlias measurePolicy = RowMeasurePolicyKt.a(hz2.a_2, AlignmentCompanion.r, composer, 48);
                    int compositeKeyHash = h41.N(composer.T);
                    PersistentCompositionLocalMap scope = composer.l();
                    ModifierBase expanded = xb2.B(composer, modifier);
                    NodeFactoryAlias nodeFactory = ComposeUiNodeSetters.b;
                    // Opens a node. composer.S, the field and not the method called above, decides
                    // between creating the node through nodeFactory with k and reusing it with o0.
                    // The node is closed by p(true) at the end of the branch.
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    NodeValueUpdater.d(composer, ComposeUiNodeSetters.f, measurePolicy);
                    NodeValueUpdater.d(composer, ComposeUiNodeSetters.e, scope);
                    ei setCompositeKeyHash = ComposeUiNodeSetters.g;
                    // Writes the key hash when composer.S is set or when fv1.N(composer.P(),
                    // compositeKeyHash) is false. Otherwise the stored value is left as is.
                    if (composer.S || !fv1.N(composer.P(), compositeKeyHash)) {
                        o74.A(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    NodeValueUpdater.d(composer, ComposeUiNodeSetters.d, expanded);
                    // Children are emitted in order: the item's icon sized 40, a 12-unit spacer
                    // from p41.N, then the label in typography field h.
                    qz4.d(item.icon, androidx.compose.foundation.layout.b.o(modifier, 40.0F), composer, 48);
                    p41.N(composer, androidx.compose.foundation.layout.b.s(modifier, 12.0F));
                    mp4 typography = (mp4) composer.j(TypographyLocal.a);
                    MaterialText.b(
                            item.label, null,
                            0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, typography.h, composer,
                            0, 0, 131070
                    );
                    // Closes the node that e0 opened. The argument is true here, while the plain
                    // group branches close with p(false).
                    composer.p(true);
                } else {
                    composer.V();
                }
                return UnitAlias.a;
            }

            case 2: {
                // Only param2 is read, and it must be a Long. The result is the same boxed value
                // or null, never a changed number.
                SelectionRegistrar state = (SelectionRegistrar) this.captured;
                Long value = (Long) param2;
                // Passes the value through only when SelectionRegistrarKt.a accepts it for this state; otherwise
                // null.
                return SelectionRegistrarKt.a(state, value.longValue()) ? value : null;
            }

            // Checks param2 against three types one after another with no else, so an object that
            // is several of them receives every matching treatment.
            case 3: {
                RememberEventDispatcher this0 = (RememberEventDispatcher) this.captured;
                if (param2 instanceof id0) {
                    id0 formData = (id0) param2;
                    MutableScatterSet buffer = (MutableScatterSet) this0.n;
                    // Creates the buffer only the first time an id0 arrives and stores it in
                    // this0.n, so later calls add to the same set.
                    if (buffer == null) {
                        MutableScatterSet empty = ScatterSetKt.a;
                        buffer = new MutableScatterSet();
                        this0.n = buffer;
                    }
                    // Each id0 goes both into the scatter set held in n and into the vector held
                    // in l, in that order.
                    buffer.k(formData);
                    ((MutableVector) this0.l).c(formData);
                }
                // A ReleasableCompositionScope is handed to this0.e. A RecomposeScopeBase then has
                // c() called on it.
                if (param2 instanceof ReleasableCompositionScope) {
                    this0.e((ReleasableCompositionScope) param2);
                }
                if (param2 instanceof RecomposeScopeBase) {
                    ((RecomposeScopeBase) param2).c();
                }
                return UnitAlias.a;
            }

            case 4: {
                TextFieldSelectionManager value = (TextFieldSelectionManager) this.captured;
                ComposerBase composer = (ComposerBase) param1;
                // Only the captured manager and the composer are passed on, and the changed value
                // comes from t31.O(1).
                xb2.m(value, composer, t31.O(1));
                return UnitAlias.a;
            }

            case 5: {
                HttpAuthHandler handler = (HttpAuthHandler) this.captured;
                String username = (String) param1;
                String password = (String) param2;
                // HttpAuthHandler.proceed takes the username from param1 and the password from
                // param2 and continues the pending authentication request with them.
                handler.proceed(username, password);
                return UnitAlias.a;
            }

            case 6: {
                Object data = this.captured;
                ComposerBase composer = (ComposerBase) param1;
                Sender.S(data, composer, t31.O(1));
                return UnitAlias.a;
            }

            case 7: {
                Context context = (Context) this.captured;
                InstalledApp appInfo = (InstalledApp) param1;
                String query = (String) param2;
                // Tests the query against the app label first and then against the component's
                // class name. The third argument to e0 is true in both calls.
                boolean matchesAppName = KotlinStringTests.e0(appInfo.label, query, true) ||
                        KotlinStringTests.e0(appInfo.componentName.getClassName(), query, true);
                // Returns a Boolean. If neither name matches, the result is false without reading
                // the package name.
                if (!matchesAppName) {
                    return false;
                }
                String selfPackage = context.getPackageName();
                // Leaves out the running app itself. An entry whose packageName equals
                // context.getPackageName() gives false even when its label matches.
                return !fv1.N(appInfo.packageName, selfPackage);
            }

            case 8: {
                DialogNavigatorBase navigator = (DialogNavigatorBase) this.captured;
                ComposerBase composer = (ComposerBase) param1;
                vz1.g(navigator, composer, t31.O(1));
                return UnitAlias.a;
            }

            case 9: {
                BoxScope scope = (BoxScope) this.captured;
                ComposerBase composer = (ComposerBase) param1;
                int changed = (Integer) param2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Shows a drawable resource with a string resource as its description, placed
                    // through SerialKindBase.w on the captured box scope.
                    IconKt.b(
                            k41.F(2131230832, composer),
                            xy3.W(2131624696, composer),
                            SerialKindBase.w(scope),
                            0L, composer, 0, 8
                    );
                } else {
                    composer.V();
                }
                return UnitAlias.a;
            }

            case 10: {
                NamedOption role = (NamedOption) this.captured;
                ComposerBase composer = (ComposerBase) param1;
                int changed = (Integer) param2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The text shown is role.name(), with null style and the 262142 mask, the same
                    // call shape as case 12.
                    String name = role.name();
                    MaterialText.b(
                            name, null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 0, 0, 262142
                    );
                } else {
                    composer.V();
                }
                return UnitAlias.a;
            }

            case 11: {
                CallbackConsumer this0 = (CallbackConsumer) this.captured;
                HistoryEntry entry = (HistoryEntry) param1;
                // Passes the entry's b field to the captured consumer's i method and returns
                // UnitAlias.a.
                this0.i(entry.b);
                return UnitAlias.a;
            }

            case 12: {
                NamedMode item = (NamedMode) this.captured;
                ComposerBase composer = (ComposerBase) param1;
                int changed = (Integer) param2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    String name = item.name();
                    MaterialText.b(
                            name, null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 262142
                    );
                } else {
                    composer.V();
                }
                return UnitAlias.a;
            }

            case 13: {
                // Passes the composer to the captured object's own a method together with
                // t31.O(1).
                InfiniteTransition item = (InfiniteTransition) this.captured;
                ComposerBase composer = (ComposerBase) param1;
                item.a(t31.O(1), composer);
                return UnitAlias.a;
            }

            case 14: {
                Selection2 selection = (Selection2) this.captured;
                ComposerBase composer = (ComposerBase) param1;
                int changed = (Integer) param2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    int messageResId;
                    // Only ordinals 0 to 2 have a message; any other value calls NoWhenBranch.c() and
                    // returns null without emitting text.
                    switch (selection.ordinal()) {
                        case 0:
                            messageResId = 2131624233;
                            break;
                        case 1:
                            messageResId = 2131624232;
                            break;
                        case 2:
                            messageResId = 2131624231;
                            break;
                        default:
                            NoWhenBranch.c();
                            return null;
                    }
                    // Takes typography field k as the style, and the message resource chosen by
                    // the switch above as the text.
                    TextStyleBase labelLarge = ((mp4) composer.j(TypographyLocal.a)).k;
                    MaterialText.b(
                            xy3.W(messageResId, composer), null,
                            0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0,
                            0, labelLarge, composer, 0, 0, 131070
                    );
                } else {
                    composer.V();
                }
                return UnitAlias.a;
            }

            case 15: {
                DragPositionState state = (DragPositionState) this.captured;
                // Unboxes the OffsetBox in param2 to its a field and hands it to state.e.
                state.e(((OffsetBox) param2).a);
                return UnitAlias.a;
            }

            case 16: {
                ClientHolder requiredClient = (ClientHolder) this.captured;
                String changedKey = (String) param2;
                // Only the "online" key reacts. Any other key in param2 returns straight away.
                if (changedKey.equals("online")) {
                    // Reads the shared session from MqttManager.store. Nothing happens if it is
                    // null or if it holds a different client, compared by reference.
                    ClientSession session = MqttManager.store;
                    if (session != null) {
                        // only the session that holds this client is restarted
                        if (session.client == requiredClient) {
                            // cancel any running job before launching a new one
                            JobAlias job = session.reconnectJob;
                            if (job != null) {
                                job.b(null);
                            }
                            // Stores the new job on the session so that the next "online" change
                            // can cancel it through job.b(null).
                            PeriodicActionCoroutine periodicAction = new PeriodicActionCoroutine(session, null, (byte) 0);
                            session.reconnectJob = fv1.b0(session.scope, null, periodicAction, 3);
                        }
                    }
                }
                return UnitAlias.a;
            }

            case 17: {
                RecomposerBase pausableComposer = (RecomposerBase) this.captured;
                Set modifiedGroups = (Set) param1;
                Object pending = null;
                // Records the changes while holding pausableComposer.b, so the lifecycle check and
                // the writes to g happen under one lock.
                synchronized (pausableComposer.b) {
                    // States that compare below Idle skip recording entirely, so pending stays
                    // null and nothing is resumed.
                    if (((RecomposerLifecycleState) pausableComposer.t.getValue()).compareTo(RecomposerLifecycleState.Idle) >= 0) {
                        MutableScatterSet observations = pausableComposer.g;
                        if (modifiedGroups instanceof ScatterSetWrapper) {
                            MutableScatterSet compositionChanges = ((ScatterSetWrapper) modifiedGroups).f;
                            Object[] elements = compositionChanges.b;
                            long[] chunks = compositionChanges.a;
                            // last is the index of the final metadata word scanned. With a
                            // metadata array of length 1, last is -1 and the scan is skipped.
                            int last = chunks.length - 2;
                            if (last >= 0) {
                                int chunkIndex = 0;
                                // walk the occupied slots of the set's metadata words
                                while (true) {
                                    long chunk = chunks[chunkIndex];
                                    // The constant is 0x8080808080808080L written as a signed
                                    // long. A word is skipped when every byte has its high bit set
                                    // and its lowest bit clear.
                                    if ((~chunk << 7 & chunk & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 slots for every word before last and 7 for the
                                        // word at last. For example, chunkIndex 0 with last 2
                                        // gives ~(-2) >>> 31 = 0, so 8 slots, while chunkIndex 2
                                        // with last 2 gives ~0 >>> 31 = 1, so 7.
                                        int slots = 8 - (~(chunkIndex - last) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // Only a byte below 128, with its high bit clear,
                                            // marks a slot whose element is read.
                                            if ((chunk & 0xffL) < 128L) {
                                                // Each word covers eight elements, so slot 3 of word
                                                // 2 reads elements[19].
                                                Object element = elements[(chunkIndex << 3) + slot];
                                                // A StateObjectImpl element is recorded only when e(1) holds for
                                                // it; any other element is always recorded.
                                                if (!(element instanceof StateObjectImpl) || ((StateObjectImpl) element).e(1)) {
                                                    observations.a(element);
                                                }
                                            }
                                            // Shifts the next slot's byte into the low eight bits.
                                            chunk >>= 8;
                                        }
                                        // Fewer than 8 slots means this was the word at last, so
                                        // the scan ends.
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (chunkIndex == last) {
                                        break;
                                    }
                                    chunkIndex++;
                                }
                            }
                        } else {
                            // Any other Set is iterated directly and follows the same e(1) rule as
                            // the wrapper path.
                            for (Object element : modifiedGroups) {
                                if (element instanceof StateObjectImpl && !((StateObjectImpl) element).e(1)) {
                                    continue;
                                }
                                observations.a(element);
                            }
                        }
                        // x() is read inside the lock, but its result is resumed only after the
                        // synchronized block ends.
                        pending = pausableComposer.x();
                    }
                }

                // Resumes the continuation with UnitAlias.a, and only when x() returned one.
                if (pending != null) {
                    ((CancellableContinuationAlias) pending).f(UnitAlias.a);
                }
                return UnitAlias.a;
            }

            case 18: {
                SaverBase this0 = (SaverBase) this.captured;
                SaveableHolder saverScope = (SaveableHolder) param1;
                MutableStateAlias mutableState = (MutableStateAlias) param2;

                // Saves the current value through the saver held in this0.g. A non-null result is
                // wrapped in a new ParcelableSnapshotMutableState that keeps the original policy
                // from b(). A null result means nothing is saved.
                if (mutableState instanceof SnapshotMutableState) {
                    SnapshotMutableState snapshot = (SnapshotMutableState) mutableState;

                    Object currentValue = snapshot.getValue();
                    Function2Alias saver = (Function2Alias) this0.g;
                    Object savedObject = saver.h(saverScope, currentValue);

                    if (savedObject != null) {
                        im4 policy = snapshot.b();
                        return new ParcelableSnapshotMutableState(savedObject, policy);
                    } else {
                        return null;
                    }
                } else {
                    // Only SnapshotMutableState states can be saved here; for other MutableState types wp.q is
                    // called with the message and null is returned.
                    wp.q("If you use a custom MutableState implementation "
                            + "you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                    return null;
                }
            }

            case 19: {
                ScrollableNodeBase slider = (ScrollableNodeBase) this.captured;
                float delta = (Float) param1;
                float shiftX = (Float) param2;
                // Starts SemanticsScrollByCoroutine through fv1.b0 on slider.n0() and returns
                // Boolean.TRUE at once, without waiting for the scroll to run.
                fv1.b0(slider.n0(), null, new SemanticsScrollByCoroutine(slider, delta, shiftX, null), 3);
                return Boolean.TRUE;
            }

            case 20: {
                SelectionManager owner = (SelectionManager) this.captured;
                TextContextMenuBuilderScope requestInfo = (TextContextMenuBuilderScope) param1;
                Context env = (Context) param2;

                // owner.d() may return null. In that case both the text and the offsets passed to
                // ProcessTextMenuItems.a stay null.
                PairAlias currentInsets = owner.d();
                AnnotatedText windowInsets = null;
                OffsetConstants other = null;

                if (currentInsets != null) {
                    windowInsets = (AnnotatedText) currentInsets.f;
                    other = (OffsetConstants) currentInsets.g;
                }

                // Builds the menu entries for the request, passing false, owner.w and a SwitchTask
                // made with the same owner and context.
                ProcessTextMenuItems.a(
                        requestInfo, env, false, windowInsets, other, owner.w,
                        new SwitchTask(owner, env, (byte) 29)
                );
                return UnitAlias.a;
            }

            case 21: {
                LayoutCoordinatesRef sizeNode = (LayoutCoordinatesRef) this.captured;
                SemanticsNodeHandle nodeA = (SemanticsNodeHandle) param1;
                SemanticsNodeHandle nodeB = (SemanticsNodeHandle) param2;

                // A node whose c() is null keeps offset 0L, which unpacks to x = 0 and y = 0, so
                // it sorts as if it were at the origin.
                LayoutCoordinatesRef leafA = nodeA.c();
                LayoutCoordinatesRef leafB = nodeB.c();

                long offsetA = 0L;
                if (leafA != null) {
                    offsetA = sizeNode.s(leafA, 0L);
                }
                long offsetB = 0L;
                if (leafB != null) {
                    offsetB = sizeNode.s(leafB, 0L);
                }
                // low 32 bits hold y, high 32 bits hold x; order by y, then by x
                float yA = Float.intBitsToFloat((int) (offsetA & 4294967295L));
                float yB = Float.intBitsToFloat((int) (offsetB & 4294967295L));

                // Returns an Integer ordering. For example, A at (5, 10) and B at (3, 10) have
                // equal y, so x is compared and 5 against 3 gives a positive result, placing A
                // after B. A at y = 4 and B at y = 10 gives a negative result whatever their x.
                if (yA == yB) {
                    Float xA = Float.intBitsToFloat((int) (offsetA >> 32));
                    Float xB = Float.intBitsToFloat((int) (offsetB >> 32));
                    return xA.compareTo(xB);
                } else {
                    Float boxedYA = yA;
                    Float boxedYB = yB;
                    return boxedYA.compareTo(boxedYB);
                }
            }

            case 22: {
                FilterItem item = (FilterItem) this.captured;
                ComposerBase composer = (ComposerBase) param1;
                int changed = (Integer) param2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The label comes from p41.X(item). The modifier chain passes 1.0F to b.e,
                    // 24.0F to a.l and 120.0F to b.i, then SerialKindBase.N with J(composer). The
                    // style is typography field f.
                    MaterialText.b(
                            p41.X(item),
                            SerialKindBase.N(
                                    androidx.compose.foundation.layout.b.i(
                                            androidx.compose.foundation.layout.a.l(
                                                    androidx.compose.foundation.layout.b.e(ModifierCompanionAlias.a, 1.0F),
                                                    24.0F, 0.0F, 2
                                            ),
                                            0.0F, 120.0F, 1
                                    ),
                                    SerialKindBase.J(composer)
                            ),
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((mp4) composer.j(TypographyLocal.a)).f,
                            composer,
                            0,
                            0,
                            131068
                    );
                } else {
                    composer.V();
                }
                return UnitAlias.a;
            }

            case 23: {
                ArticleRequest request = (ArticleRequest) this.captured;
                ComposerBase composer = (ComposerBase) param1;
                int changed = (Integer) param2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Shows request.a with the values 2 and 1 in place of the zeros other text
                    // branches pass, and with different masks.
                    MaterialText.b(
                            request.a, null,
                            0L, 0L, null, null, 0L, null, 0L,
                            2, false, 1, 0, null,
                            composer, 0, 24960, 241662
                    );
                } else {
                    composer.V();
                }
                return UnitAlias.a;
            }

            case 24: {
                ArticleItem item = (ArticleItem) this.captured;
                ComposerBase composer = (ComposerBase) param1;
                int changed = (Integer) param2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    int groupKey;
                    int messageResId;
                    // Each known ordinal supplies both a group key and a message resource, and
                    // CollectionsUtil.z receives them together with the composer.
                    switch (item.ordinal()) {
                        case 0:
                            groupKey = 337596678;
                            messageResId = 2131624661;
                            break;
                        case 1:
                            groupKey = 337600931;
                            messageResId = 2131625075;
                            break;
                        case 2:
                            groupKey = 337605190;
                            messageResId = 2131624917;
                            break;
                        default:
                            // For an unknown ordinal, a group is still opened and closed before
                            // NoWhenBranch.c() so that group nesting stays balanced.
                            composer.b0(337593475);
                            composer.p(false);
                            NoWhenBranch.c();
                            return null;
                    }
                    MaterialText.b(
                            CollectionsUtil.z(composer, groupKey, messageResId, composer, false), null,
                            0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null,
                            composer, 0, 0, 262142
                    );
                } else {
                    composer.V();
                }
                return UnitAlias.a;
            }

            case 25: {
                // Sends the whole changed set through channel.p at most once per call, and only if
                // some element qualifies.
                TrySendChannel channel = (SendChannelAlias) this.captured;
                Set items = (Set) param1;
                // Scans a wrapper's backing scatter set with the same word and slot walk as case
                // 17.
                if (items instanceof ScatterSetWrapper) {
                    MutableScatterSet changes = ((ScatterSetWrapper) items).f;
                    Object[] elements = changes.b;
                    long[] chunks = changes.a;
                    int last = chunks.length - 2;
                    if (last >= 0) {
                        int chunkIndex = 0;
                        // walk the occupied slots of the set's metadata words
                        while (true) {
                            long chunk = chunks[chunkIndex];
                            if ((~chunk << 7 & chunk & 0x8080808080808080L) != -9187201950435737472L) {
                                int slots = 8 - (~(chunkIndex - last) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((chunk & 0xffL) < 128L) {
                                        Object element = elements[(chunkIndex << 3) + slot];
                                        // One element that passes e(4), or any element that is not
                                        // a StateObjectImpl, is enough to send the whole set once, then
                                        // return.
                                        if (!(element instanceof StateObjectImpl) || ((StateObjectImpl) element).e(4)) {
                                            channel.p(items);
                                            return UnitAlias.a;
                                        }
                                    }
                                    chunk >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (chunkIndex == last) {
                                break;
                            }
                            chunkIndex++;
                        }
                    }
                    // The scan found no qualifying element, so nothing is sent.
                    return UnitAlias.a;
                }

                // An empty plain set returns without sending.
                if (items.isEmpty()) {
                    return UnitAlias.a;
                }
                for (Object element : items) {
                    // Uses e(4), whereas case 17 uses e(1). A StateObjectImpl that fails the test
                    // is skipped, and the first element that passes sends the set and returns.
                    if (element instanceof StateObjectImpl && !((StateObjectImpl) element).e(4)) {
                        continue;
                    }
                    channel.p(items);
                    return UnitAlias.a;
                }
                return UnitAlias.a;
            }

            case 26: {
                SnapshotStateObserver state = (SnapshotStateObserver) this.captured;
                Set changedKeys = (Set) param1;

                // This one reference is shared with every other notification, and it holds null, a
                // Set or a List of pending changes.
                AtomicReference written = state.b;

                retry:
                while (true) {
                    Object oldValue = written.get();

                    Collection newValue;
                    // With nothing pending, the incoming set itself is stored. With a Set pending,
                    // ro4.I combines both sets. With a List pending, z0 adds ro4.H(changedKeys) to
                    // it.
                    if (oldValue == null) {
                        newValue = changedKeys;
                    } else if (oldValue instanceof Set) {
                        newValue = ro4.I(new Set[]{(Set) oldValue, changedKeys});
                    } else {
                        // Any other stored type calls ComposerObjectKeys.c and wp.c and returns
                        // null, without writing to the reference.
                        if (!(oldValue instanceof List)) {
                            ComposerObjectKeys.c("Unexpected notification");
                            wp.c();
                            return null;
                        }

                        newValue = CollectionExtensions.z0((Collection) oldValue, ro4.H(changedKeys));
                    }

                    // Retries while the reference still holds oldValue. If another thread has
                    // replaced it, control goes back to retry, newValue is rebuilt from the new
                    // contents and no notification is dropped.
                    while (!written.compareAndSet(oldValue, newValue)) {
                        if (written.get() != oldValue) {
                            continue retry;
                        }
                    }
                    // Only after the merged value is published is a SendNotificationsAction posted
                    // through state.a.i, and only when state.c() is true.
                    if (state.c()) {
                        state.a.i(new SendNotificationsAction(state, (byte) 6));
                    }
                    return UnitAlias.a;
                }
            }

            case 27: {
                char[] chars = (char[]) this.captured;
                CharSequence sequence = (CharSequence) param1;
                int startIndex = (int) param2;

                // Searches the sequence from startIndex for any of the captured characters,
                // passing false as the last argument.
                int index = KotlinStringTests.r0(
                        sequence,
                        chars,
                        startIndex,
                        false
                );

                // A match always covers one character, so the pair is (index, 1). For example, a
                // match at 7 gives (7, 1), and a negative index gives null.
                return index >= 0
                        ? new PairAlias(Integer.valueOf(index), Integer.valueOf(1))
                        : null;
            }

            case 28: {
                TextLinkScope state = (TextLinkScope) this.captured;
                ComposerBase composer = (ComposerBase) param1;

                // Passes the composer to state.a together with t31.O(1).
                state.a(t31.O(1), composer);
                return UnitAlias.a;
            }

            default: {
                Throwable e = (Exception) this.captured;
                ComposerBase composer = (ComposerBase) param1;
                int changed = (Integer) param2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Falls back to toString() when the exception has no message. For example, a
                    // new RuntimeException() with no message shows "java.lang.RuntimeException".
                    String text = e.getMessage();
                    if (text == null) {
                        text = e.toString();
                    }
                    TextStyleBase style = ((mp4) composer.j(TypographyLocal.a)).k;

                    // Colours the text with field w of the colour scheme and passes TextAlign(3)
                    // and style field k, with the 130042 mask.
                    long color = ((MaterialColorScheme) composer.j(ColorSchemeKt.a)).w;
                    TextAlign overflowMode = new TextAlign(3);

                    MaterialText.b(
                            text,
                            null,
                            color,
                            0L,
                            null,
                            null,
                            0L,
                            overflowMode,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            style,
                            composer,
                            0,
                            0,
                            130042
                    );
                } else {
                    composer.V();
                }
                return UnitAlias.a;
            }
        }
    }

    /**
     * Fills the same two fields as the two-argument constructor. The int argument is not stored.
     */
    public ComposableLambda2(Object captured, int unused, byte arity) {
        this.arity = arity;
        this.captured = captured;
    }
}
