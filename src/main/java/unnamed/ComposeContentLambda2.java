/*
 * Composable content lambda with two shapes picked by kind: kind 0 draws a selection list with an
 * optional hint and trailing content, and kind 1 draws a row of toolbar buttons for a filter item.
 * Both constructors pack their arguments into the same fields, so the field names fit neither case
 * well, and invoke casts them back per kind. Each branch skips its body when the composer reports
 * no work. Callbacks are cached through rememberedValue and updateRememberedValue and rebuilt only
 * when their captured argument changes.
 */
package unnamed;

import java.util.List;

public final class ComposeContentLambda2 implements AnchorAnimatable {
	public final Object state, title, history;
	public final Descriptor onSubmit, onBack, onDismiss;
	public final MutableState dialogVisible;
	public final boolean enabled;
	public final byte kind;

	/**
	 * Kind 1: the filter item goes to state, and the five actions fill onSubmit, title, onBack,
	 * onDismiss and history in that order. dialogVisible is the state handed to every button's
	 * GuardedAction.
	 */
	public ComposeContentLambda2(FilterItem filterItem, boolean enabled, Action action, Action action2, Action action3, Action action4, Action action5, MutableState mutableState) {
		kind = 1;
		state = filterItem;
		this.enabled = enabled;
		onSubmit = (Descriptor)action;
		title = action2;
		onBack = (Descriptor)action3;
		onDismiss = (Descriptor)action4;
		history = action5;
		dialogVisible = mutableState;
	}

	/**
	 * Kind 0: the list goes to state and the string to title. The first state holder goes to
	 * dialogVisible and is read as the current selection; the second goes to history and is read
	 * as a Boolean that shows or hides the hint.
	 */
	public ComposeContentLambda2(boolean enabled, List list, CallbackConsumer consumer, String str, AnchorAnimatable anchorAnimatable, MutableState mutableState, MutableState mutableState2, AnchorAnimatable anchorAnimatable2) {
		kind = 0;
		this.enabled = enabled;
		state = list;
		onSubmit = (Descriptor)consumer;
		title = str;
		onBack = (Descriptor)anchorAnimatable;
		dialogVisible = mutableState;
		history = mutableState2;
		onDismiss = (Descriptor)anchorAnimatable2;
	}

	@Override
	public final Object invoke(Object scope, Object obj, Object obj2) {
		int kind = this.kind;

		Unit unit = Unit.INSTANCE;
		Empty empty = ProtocolDefaults.DEFAULT;
		MutableState dialogVisible = this.dialogVisible;
		Object history = this.history;
		Descriptor onDismiss = this.onDismiss;
		Descriptor onBack = this.onBack;
		Object title = this.title;
		Descriptor onSubmit = this.onSubmit;
		boolean enabled = this.enabled;
		Object state = this.state;

		switch (kind) {
			case 0: {
				boolean inEditMode;
				List list = (List)state;
				CallbackConsumer consumer = (CallbackConsumer)onSubmit;
				String str = (String)title;
				AnchorAnimatable anchorAnimatable = (AnchorAnimatable)onBack;
				MutableState state2 = (MutableState)history;
				AnchorAnimatable anchorAnimatable2 = (AnchorAnimatable)onDismiss;
				Composer composer = (Composer)obj;
				int flags = (Integer)obj2;
				// Runs the body only when the composer asks for it based on bit 0 and on whether
				// bits 0 and 4 equal exactly 16, as with flags 16 where 16 & 17 == 16. Otherwise
				// it skips to the group end.
				if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
					Object selected = dialogVisible.getValue();
					inEditMode = !this.enabled;
					boolean changed = composer.changed(consumer);
					Object remembered = composer.rememberedValue();
					// The composer returns the ProtocolDefaults.DEFAULT sentinel when nothing is
					// stored yet, so the callback is built on the first pass and again only when
					// consumer changed.
					if (changed || remembered == empty) {
						remembered = new MultiStateCallback(consumer, dialogVisible, state2, (byte) 2);
						composer.updateRememberedValue(remembered);
					}
					// The list gets the remembered MultiStateCallback rather than consumer itself,
					// so selections go through the callback that also holds both state holders.
					Equality.selectionList(list, selected, (CallbackConsumer) remembered, null, inEditMode, ArrayToArrayHelper.composableLambda(1262354203, new ItemContentLambda(anchorAnimatable2, enabled, dialogVisible, (byte) 0), composer), composer, 196608);
					// The hint is shown only while history holds true. A null title falls back to
					// the string resource, which is read inside its own group.
					if (((Boolean) state2.getValue()).booleanValue()) {
						composer.startReplaceGroup(-339018252);
						String hint;
						if (str == null) {
							hint = CollectionsUtil.stringResourceInGroup(composer, -1396406328, R.string.edit_filter_categories_hint, composer, false);
						} else {
							// The non-null branch opens and closes an empty group, so each choice
							// of hint source gets its own group key.
							composer.startReplaceGroup(-1396407847);
							composer.endGroup(false);
							hint = str;
						}
						long textColor = ((DimensionTokens) composer.consume(ThemeKeys.LOCAL_TOKENS)).hintColor;
						Handler2 textStyle = ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE)).hintStyle;
						// Hint text uses the colour and style read from the theme locals just
						// above.
						TextContent.text(hint, androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.b.e(ModifierFactory.EMPTY, 1.0f), 0.0F, 8.0F, 0.0F, 0.0F, 13), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
						composer.endGroup(false);
					} else {
						composer.startReplaceGroup(-338651677);
						composer.endGroup(false);
					}
					// Both branches share the endGroup below, so each must start exactly one
					// group.
					if (anchorAnimatable == null) {
						composer.startReplaceGroup(-338624088);
					} else {
						composer.startReplaceGroup(-1396396679);
						Object remembered2 = composer.rememberedValue();
						// This setter captures only dialogVisible, so it is built once with no
						// changed check.
						if (remembered2 == empty) {
							remembered2 = new StateSetterLambda(dialogVisible, (byte) 10);
							composer.updateRememberedValue(remembered2);
						}
						anchorAnimatable.invoke((CallbackConsumer) remembered2, composer, 6);
					}
					composer.endGroup(false);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			default: {
				FilterItem filterItem = (FilterItem)state;
				ArticleItem item = filterItem.type;
				Action action = (Action)onSubmit;
				Action action2 = (Action)title;
				Action action3 = (Action)onBack;
				Action action4 = (Action)onDismiss;
				Action action5 = (Action)history;
				Composer composer2 = (Composer)obj;
				int flags2 = (Integer)obj2;
				if (composer2.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
					// PRESET items get no leading button; an empty group keeps the group structure
					// the same.
					if (item == ArticleItem.PRESET) {
						composer2.startReplaceGroup(-226897089);
						composer2.endGroup(false);
					} else {
						composer2.startReplaceGroup(-227572517);
						boolean disabled = !enabled;
						ComposableLambda composableLambda = ActivityLauncher.NON_PRESET_ICON;
						boolean changed2 = composer2.changed(action);
						// Each rememberedValue call reads the next stored slot, so the order of
						// these calls must stay the same from one pass to the next.
						Object remembered3 = composer2.rememberedValue();
						// Each button's action is wrapped in a GuardedAction with dialogVisible
						// and its own kind byte (13 to 17), rebuilt only when that action changed.
						if (changed2 || remembered3 == empty) {
							remembered3 = new GuardedAction(action, dialogVisible, (byte) 13);
							composer2.updateRememberedValue(remembered3);
						}
						ToolbarButtons.button(composableLambda, (Action) remembered3, null, ActivityLauncher.NON_PRESET_CONTENT, disabled, null, null, composer2, 3078, 468);
						composer2.endGroup(false);
					}
					// The details button appears only when the item's details are non-null.
					if (filterItem.details == null) {
						composer2.startReplaceGroup(-226024129);
						composer2.endGroup(false);
					} else {
						composer2.startReplaceGroup(-226790852);
						boolean disabled = !enabled;
						ComposableLambda composableLambda2 = ActivityLauncher.DETAILS_ICON;
						boolean changed3 = composer2.changed(action2);
						Object remembered4 = composer2.rememberedValue();
						if (changed3 || remembered4 == empty) {
							remembered4 = new GuardedAction(action2, dialogVisible, (byte) 14);
							composer2.updateRememberedValue(remembered4);
						}
						ToolbarButtons.button(composableLambda2, (Action) remembered4, null, ActivityLauncher.DETAILS_CONTENT, disabled, null, null, composer2, 3078, 468);
						composer2.endGroup(false);
					}
					// Every button in this row is disabled while enabled is false.
					boolean disabled2 = !enabled;
					ComposableLambda composableLambda3 = ActivityLauncher.PRIMARY_ICON;
					boolean changed4 = composer2.changed(action3);
					Object remembered5 = composer2.rememberedValue();
					if (changed4 || remembered5 == empty) {
						remembered5 = new GuardedAction(action3, dialogVisible, (byte) 15);
						composer2.updateRememberedValue(remembered5);
					}
					// The primary button is always drawn, outside any replace group.
					ToolbarButtons.button(composableLambda3, (Action) remembered5, null, ActivityLauncher.PRIMARY_CONTENT, disabled2, null, null, composer2, 3078, 468);
					// FILE items get one extra button, placed before the trailing button.
					if (item == ArticleItem.FILE) {
						composer2.startReplaceGroup(-225264133);
						ComposableLambda composableLambda4 = ActivityLauncher.FILE_ICON;
						boolean changed5 = composer2.changed(action4);
						Object remembered6 = composer2.rememberedValue();
						if (changed5 || remembered6 == empty) {
							remembered6 = new GuardedAction(action4, dialogVisible, (byte) 16);
							composer2.updateRememberedValue(remembered6);
						}
						ToolbarButtons.button(composableLambda4, (Action) remembered6, null, ActivityLauncher.FILE_CONTENT, disabled2, null, null, composer2, 3078, 468);
						composer2.endGroup(false);
					} else {
						composer2.startReplaceGroup(-224496449);
						composer2.endGroup(false);
					}
					// The trailing button is always drawn, last in the row.
					ComposableLambda composableLambda5 = ActivityLauncher.TRAILING_ICON;
					boolean changed6 = composer2.changed(action5);
					Object remembered7 = composer2.rememberedValue();
					if (changed6 || remembered7 == empty) {
						remembered7 = new GuardedAction(action5, dialogVisible, (byte) 17);
						composer2.updateRememberedValue(remembered7);
					}
					ToolbarButtons.button(composableLambda5, (Action) remembered7, null, ActivityLauncher.TRAILING_CONTENT, disabled2, null, null, composer2, 3078, 468);
				} else {
					composer2.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
