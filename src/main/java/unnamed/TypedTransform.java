/*
 * A one-argument callback whose behavior is fixed by the mode byte given at construction. Each
 * invoke casts its argument to the type its mode expects. It then returns a derived value or a
 * lookup result, or it changes the argument and returns VoidResult. The modes cover string
 * conversion through MqttManager.create, range and count labels, context unwrapping, identifier
 * and group navigation, JSON discriminator setup, a keyframe timeline, and restoring a four-entry
 * style set from a saved list. An argument of the wrong type for the mode fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TypedTransform implements CallbackConsumer {
    /**
     * Chooses the branch in invoke; any value not listed, such as 29 or a negative byte, falls to
     * the default branch.
     */
    public final byte mode;

    public TypedTransform(byte b) {
        this.mode = b;
    }

    @Override // unnamed.CallbackConsumer
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 are identical: the string goes to MqttManager.create with
                // Alignment.EMPTY, and a null argument throws at getClass.
                obj.getClass();
                MqttManager mqttManager = MqttManager.INSTANCE;
                return MqttManager.create((String) obj, Alignment.EMPTY);
            case 1:
                obj.getClass();
                MqttManager mqttManager2 = MqttManager.INSTANCE;
                return MqttManager.create((String) obj, Alignment.EMPTY);
            case 2:
                ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
                // Builds "[" plus startIndex plus ", ", then hands endIndex and ')' to
                // appendWithSuffix.
                return StringBuilders.appendWithSuffix(new StringBuilder("[").append(paragraphInfo.startIndex).append(", "), paragraphInfo.endIndex, ')');
            case 3:
                obj.getClass();
                ArrayList arrayJ = ResultCache.parseSites((String) obj);
                // A null parse result counts as zero sites; the label is "(none)" for 0, "1 site"
                // for 1, and for example "3 sites" for 3.
                int size = arrayJ != null ? arrayJ.size() : 0;
                return 0 == size ? "(none)" : 1 == size ? "1 site" : java.lang.String.valueOf(size).concat(" sites");
            case 4:
                ((AttributeMap) obj).getClass();
                return new HandleModel(ArrayToArrayHelper.createHandle((AttributeMap) obj));
            case 5:
                // Builds the same handle as mode 4 but wraps it in a StateModel, with no explicit
                // null check first.
                return new StateModel(ArrayToArrayHelper.createHandle((AttributeMap) obj));
            case 6:
                ((Context) obj).getClass();
                // Returns the base context only for a ContextWrapper; any other context gives
                // null.
                return obj instanceof ContextWrapper ? ((ContextWrapper) obj).getBaseContext() : null;
            case 7:
                obj.getClass();
                IdentifierGroup group = ((Identifier) obj).parent;
                // Modes 7 and 8 are identical: the parent group is returned only when its start id
                // equals this identifier's id, and null otherwise.
                if (group == null || group.groupState.startId != ((Identifier) obj).info.id) {
                    return null;
                }
                return group;
            case 8:
                obj.getClass();
                IdentifierGroup group2 = ((Identifier) obj).parent;
                if (group2 == null || group2.groupState.startId != ((Identifier) obj).info.id) {
                    return null;
                }
                return group2;
            case 9:
                obj.getClass();
                return ((Identifier) obj).info.id;
            case 10:
                ((AttributeMap) obj).getClass();
                return new NavControllerViewModel();
            case 11:
                obj.getClass();
                return ((Identifier) obj).parent;
            case 12:
                obj.getClass();
                Identifier identifier = (Identifier) obj;
                // Only a group has a start member; the group state looks it up by its start id,
                // and a non-group gives null.
                if (identifier instanceof IdentifierGroup) {
                    GroupState groupState = ((IdentifierGroup) identifier).groupState;
                    return groupState.findById(groupState.startId);
                }
                return null;
            case 13:
                Identifier g = ((ComponentScope) ((StateValueWrapper) obj).getFallback()).identifier;
                g.getClass();
                int i = Identifier.defaultId;
                IdentifierNode identifierNode = (IdentifierNode) g;
                for (Iterator iterator = UiHelpers.asTextLayout(identifierNode).iterator(); iterator.hasNext(); ) {
                    Identifier identifier2 = (Identifier) iterator.next();
                }
                return null;
            case 14:
                // Modes 14 and 16 build the enter and exit transitions from the same tween spec
                // with 700 as its first argument.
                return TransitionFactory.enter(Equality.tweenSpec(700, null, 6), 2);
            case 15:
                return ((ComponentScope) obj).state;
            case 16:
                return TransitionFactory.exit(Equality.tweenSpec(700, null, 6), 2);
            case 17:
                NetworkRule networkRule = (NetworkRule) obj;
                networkRule.getClass();
                RuleConfig ruleConfig = networkRule.config;
                // Gives true only when the rule has no target, RuleMatcher does not match it, and
                // no count exists in its config or in its fallback; otherwise false.
                boolean missing = false;
                if (ruleConfig.target == null && !RuleMatcher.matches(networkRule)) {
                    Object ruleCount = ruleConfig.count;
                    if (ruleCount == null) {
                        RuleFallback ruleFallback = networkRule.fallback;
                        if (ruleFallback != null) {
                            ruleCount = ruleFallback.count;
                        }
                    }
                    missing = ruleCount == null;
                }
                return missing;
            // Modes 18 and 19 set the JSON class discriminator key on the builder, to eventType
            // and responseType.
            case 18:
                ((JsonConfigBuilder) obj).getClass();
                ((JsonConfigBuilder) obj).classDiscriminator = "eventType";
                return VoidResult.INSTANCE;
            case 19:
                ((JsonConfigBuilder) obj).getClass();
                ((JsonConfigBuilder) obj).classDiscriminator = "responseType";
                return VoidResult.INSTANCE;
            case 20:
                return VoidResult.INSTANCE;
            case 21:
                CompositionScope compositionScope = (CompositionScope) obj;
                int defaultFlags = ComposeDefaults.flags;
                compositionScope.getClass();
                Context localContext = (Context) ComposeHelper.read(compositionScope, AndroidCompositionLocals_androidKt.LocalContext);
                CallbackRequest callbackRequest = (CallbackRequest) ComposeHelper.read(compositionScope, LocalKeys.CALLBACK_REQUEST);
                ScopeInfo scopeInfo = (ScopeInfo) ComposeHelper.read(compositionScope, ScopeInfoKeys.KEY);
                // A ScopeInfo must be present in the composition; without one the result is null
                // even when a context and a request are available.
                if (scopeInfo != null) {
                    return new ScopedContext(localContext, callbackRequest, scopeInfo.first, scopeInfo.second);
                }
                return null;
            case 22:
                obj.getClass();
                // Modes 22 and 23 both return the throwable's cause, which can be null.
                return ((Throwable) obj).getCause();
            case 23:
                obj.getClass();
                return ((Throwable) obj).getCause();
            case 24:
                return ContextUtils.from((Context) obj);
            case 25:
                KeyframeTimeline timeline = (KeyframeTimeline) obj;
                // A 6000 timeline of four quarter turns: each angle is reached 300 after the
                // previous hold ends and is then held for 1200. For example, 90 runs from 300 to
                // 1500 and 180 from 1800 to 3000. Only the first keyframe sets an easing.
                timeline.durationMillis = 6000;
                timeline.at(Float.valueOf(90.0f), 300).easing = Easings.DEFAULT;
                timeline.at(Float.valueOf(90.0f), 1500);
                timeline.at(Float.valueOf(180.0f), 1800);
                timeline.at(Float.valueOf(180.0f), 3000);
                timeline.at(Float.valueOf(270.0f), 3300);
                timeline.at(Float.valueOf(270.0f), 4500);
                timeline.at(Float.valueOf(360.0f), 4800);
                timeline.at(Float.valueOf(360.0f), 6000);
                return VoidResult.INSTANCE;
            case 26:
                ChannelHandler channelHandler = (ChannelHandler) obj;
                SpecKey specKey = ShaderSpecSet.SPEC_KEY;
                PropertyRef propertyRef = ShaderSpecs.properties[1];
                channelHandler.set(specKey, SpecValue.PRESET);
                return VoidResult.INSTANCE;
            case 27:
                return new BundleStateHolder((Map) obj);
            case 28:
                // Mode 28 returns its argument unchanged.
                return obj;
            default:
                obj.getClass();
                List list = (List) obj;
                // The list must hold at least four slots. A slot that is null or Boolean.FALSE
                // becomes a null entry, and any other value goes through the entry saver's restore
                // callback.
                Object obj2 = list.get(0);
                CallbackConsumer restorer = (CallbackConsumer) StyleSavers.ENTRY_SAVER.restore;
                Boolean bool = Boolean.FALSE;
                StyleEntry first = (!Equality.areEqual(obj2, bool) && obj2 != null) ? (StyleEntry) restorer.invoke(obj2) : null;
                Object obj3 = list.get(1);
                StyleEntry second = (!Equality.areEqual(obj3, bool) && obj3 != null) ? (StyleEntry) restorer.invoke(obj3) : null;
                Object obj4 = list.get(2);
                StyleEntry third = (!Equality.areEqual(obj4, bool) && obj4 != null) ? (StyleEntry) restorer.invoke(obj4) : null;
                Object obj5 = list.get(3);
                StyleEntry fourth = (!Equality.areEqual(obj5, bool) && obj5 != null) ? (StyleEntry) restorer.invoke(obj5) : null;
                return new StyleSet(first, second, third, fourth);
        }
    }
}
