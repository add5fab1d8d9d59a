/*
 * Holds three captured objects and a mode byte; invoke casts them and its three arguments
 * differently per mode to run one of five bodies. Mode 0 builds a column holding a row, with a
 * clickable weighted title and a control bound to a boolean state, followed by a button. The
 * default body builds one list item per catalog filter. Mode 1 returns a formatted label built
 * from two boolean states and a selection flag. Mode 2 posts a task to a view, and mode 3 checks
 * an index against a group's sorted index array. Every mode except 1 returns the unit value.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public final class ComposeLambdaBlock implements AnchorAnimatable {
   /**
    * Selects the body that invoke runs: 0 to 3 have their own cases, and any other value runs the
    * catalog list body. The captured objects are cast to different types per mode, so a mismatched
    * pairing throws ClassCastException.
    */
   public final byte mode;
   public final Object first;
   public final Object second;
   public final Object third;

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // Slot values read through composer.P() are compared with this DEFAULT object; only on a
      // match is a new tracker or callback created.
      dp empty = ProtocolDefaults.DEFAULT;
      ModifierFactory modifier = ModifierFactory.INSTANCE;
      UnitAlias unit = UnitAlias.a;
      switch (this.mode) {
         case 0: {
            Action action = (Action)this.first;
            MutableStateAlias searchState = (MutableStateAlias)this.second;
            Content content = (Content)this.third;
            CallbackConsumer it = (CallbackConsumer)p1;
            ComposerBase composer = (ComposerBase)p2;
            int changed = (Integer)p3;
            // The body runs only when composer.S returns true. Its second argument compares the
            // 0x11 bits of changed with 16: changed 16 gives false, while changed 17 gives true.
            // Otherwise composer.V() is called and nothing else happens.
            if (composer.S(changed & 1, (changed & 0x11) != 16)) {
               ComposeModifier columnModifier = androidx.compose.foundation.layout.a.m(
                     androidx.compose.foundation.layout.b.e(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13
               );
               ColumnMeasurePolicyAlias columnPolicy = PainterProvider.columnMeasurePolicy(ActivityLauncher.verticalArrangement, AlignmentCompanion.t, composer, 0);
               int columnHash = UiHelpers.hashLong(composer.T);
               CompositionScope columnLocals = composer.l();
               ComposeModifier columnContent = ListScaffold.resolveModifier(composer, columnModifier);
               NodeFactoryAlias nodeFactory = ComposeNodes.nodeFactory;
               // For the column, e0 is called, then k with the node factory or o0, depending on
               // the composer.S flag. After that, the measure policy, locals, hash and modifier go
               // to the node updaters in that order.
               composer.e0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.o0();
               }

               ei setMeasurePolicy = ComposeNodes.setMeasurePolicy;
               NodeValueUpdater.d(composer, setMeasurePolicy, columnPolicy);
               ei setLocals = ComposeNodes.setLocals;
               NodeValueUpdater.d(composer, setLocals, columnLocals);
               ei setHash = ComposeNodes.setHash;
               // The hash setter runs only under the composer.S flag, or when the stored slot
               // value differs from columnHash.
               if (composer.S || !Equality.areEqual(composer.P(), columnHash)) {
                  ClientIdProvider.applyHash(columnHash, composer, columnHash, setHash);
               }

               ei setModifier = ComposeNodes.setModifier;
               NodeValueUpdater.d(composer, setModifier, columnContent);
               VerticalAlignment rowAlignment = AlignmentCompanion.r;
               ComposeModifier rowModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
               RowMeasurePolicyAlias rowPolicy = RowColumnPolicy.rowMeasurePolicy(ActivityLauncher.horizontalArrangement, rowAlignment, composer, 48);
               int rowHash = UiHelpers.hashLong(composer.T);
               CompositionScope rowLocals = composer.l();
               ComposeModifier rowContent = ListScaffold.resolveModifier(composer, rowModifier);
               composer.e0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.o0();
               }

               // The row repeats the column's sequence with its own policy, locals, hash and
               // modifier, reusing the same setter objects.
               NodeValueUpdater.d(composer, setMeasurePolicy, rowPolicy);
               NodeValueUpdater.d(composer, setLocals, rowLocals);
               if (composer.S || !Equality.areEqual(composer.P(), rowHash)) {
                  ClientIdProvider.applyHash(rowHash, composer, rowHash, setHash);
               }

               NodeValueUpdater.d(composer, setModifier, rowContent);
               String title = ComposeUtils2.stringResource(2131624953, composer);
               TextAppearance textStyle = ((mp4)composer.j(TypographyLocals.LOCAL)).k;
               // Weight 1 with fill true gives the title the row width that the control leaves
               // over.
               LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
               Object remembered = composer.P();
               InteractionTracker tracker = (InteractionTracker)(remembered == empty ? ClientIdProvider.rememberTracker(composer) : remembered);
               // The click handler is built only while its slot still holds DEFAULT, then passed
               // to composer.l0. Later runs reuse the stored FlagToggle bound to searchState.
               Object onClick = composer.P();
               if (onClick == empty) {
                  onClick = new FlagToggle(searchState);
                  composer.l0(onClick);
               }

               TextContentKt.text(
                     title,
                     androidx.compose.foundation.a.f(element, tracker, (Action)onClick),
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
                     textStyle,
                     composer,
                     0,
                     0,
                     131068
               );
               // The checked value is read from searchState on every run. Its change callback,
               // like the click handler, is built only for a slot still holding DEFAULT.
               boolean checked = (Boolean)searchState.getValue();
               Object onCheckedChange = composer.P();
               if (onCheckedChange == empty) {
                  onCheckedChange = new StateCallback(searchState, (byte)2);
                  composer.l0(onCheckedChange);
               }

               androidx.compose.material3.a.a(checked, (CallbackConsumer)onCheckedChange, null, false, null, composer, 48, 124);
               // p(true) is called once after the row's children and once more after the button,
               // mirroring the two e0 calls.
               composer.p(true);
               ContentColor.button(
                     action,
                     androidx.compose.foundation.layout.a.m(
                           androidx.compose.foundation.layout.b.e(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13
                     ),
                     false,
                     null,
                     null,
                     null,
                     null,
                     null,
                     ArrayToArrayHelper.composableLambda(-986827096, new ContentLambda(content, searchState, (byte)2), composer),
                     composer,
                     805306416,
                     508
               );
               composer.p(true);
            } else {
               composer.V();
            }

            return unit;
         }
         case 1: {
            Context context = (Context)this.first;
            ObservableValue firstState = (MutableStateAlias)this.second;
            ObservableValue secondState = (MutableStateAlias)this.third;
            boolean selected = (Boolean)p1;
            ComposerBase composer = (ComposerBase)p2;
            // b0 with this constant is called before the label is computed and p(false) after it;
            // the label does not depend on either call.
            composer.b0(-179709327);
            String status;
            // Status is empty when both states are true, one resource when only the first is true,
            // and another when the first is false. In that last case the second state is never
            // read.
            if ((Boolean)firstState.getValue()) {
               if ((Boolean)secondState.getValue()) {
                  status = "";
               } else {
                  status = context.getString(2131624866);
               }
            } else {
               status = context.getString(2131624868);
            }

            String label;
            // selected chooses between two format resources, each taking status as its argument.
            if (selected) {
               label = context.getString(2131625043, status);
            } else {
               label = context.getString(2131624775, status);
            }

            composer.p(false);
            return label;
         }
         case 2: {
            View androidWebViewListener = (View)this.first;
            WebViewConfig config = (WebViewConfig)this.second;
            CallbackHolder fileValueCallback = (CallbackHolder)this.third;
            String url = (String)p1;
            String mimeType = (String)p2;
            Listener2 emitter = (Listener2)p3;
            // View.post returns false when the task cannot be queued, and in that case
            // emitter.cancel() is called instead.
            if (!androidWebViewListener.post(new PostedTask(url, config, emitter, fileValueCallback, androidWebViewListener, (byte)1))) {
               emitter.cancel();
            }

            return unit;
         }
         case 3: {
            Buffer buffer = (Buffer)this.first;
            GroupIndexValidator validator = (GroupIndexValidator)this.second;
            MutableFlag found = (MutableFlag)this.third;
            int groupIndex = (Integer)p1;
            String key = (String)p2;
            int index = (Integer)p3;
            // Counts every call, whatever the lookup finds.
            buffer.value++;
            // The entry at groupIndex maps each key to an index array, which must be sorted
            // ascending for Arrays.binarySearch.
            int[] indices = (int[])((Map)validator.groups.get(groupIndex)).get(key);
            // found is only ever cleared here: a missing key or an absent index sets it false, and
            // nothing sets it back. With indices {2, 5, 9}, index 5 leaves it unchanged while
            // index 4 clears it.
            if ((indices != null ? Arrays.binarySearch(indices, 0, indices.length, index) : -1) < 0) {
               found.value = false;
            }

            return unit;
         }
         default: {
            Action action = (Action)this.first;
            MutableStateAlias firstState = (MutableStateAlias)this.second;
            MutableStateAlias secondState = (MutableStateAlias)this.third;
            Scope scope = (Scope)p1;
            ComposerBase composer = (ComposerBase)p2;
            int changed = (Integer)p3;
            if (composer.S(changed & 1, (changed & 0x11) != 16)) {
               // Emits one item per catalog entry in list order; each element is cast to
               // ArticleRequest.
               ArrayList filters = FilterCatalog.allFilters;
               int size = filters.size();
               int index = 0;

               while (index < size) {
                  Object element = filters.get(index);
                  index++;
                  ArticleRequest req = (ArticleRequest)element;
                  ComposeModifier itemModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                  ContentBlock label = ArrayToArrayHelper.composableLambda(-1468667985, new ComposableLambda2(req, (byte)23), composer);
                  // The non-short-circuit | makes both composer.h and composer.f run for every
                  // item. The DeferredAction is rebuilt when either returns true or when the slot
                  // still holds DEFAULT.
                  boolean changedKey = composer.h(req) | composer.f(action);
                  Object onClick = composer.P();
                  if (changedKey || onClick == empty) {
                     DeferredAction deferred = new DeferredAction(req, action, firstState, secondState, (byte)13);
                     composer.l0(deferred);
                     onClick = deferred;
                  }

                  ChromeOptions.item(label, (Action)onClick, itemModifier, null, false, null, null, composer, 390, 504);
               }
            } else {
               composer.V();
            }

            return unit;
         }
      }
   }

   public ComposeLambdaBlock(Object first, Object second, Object third, byte mode) {
      this.mode = mode;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
