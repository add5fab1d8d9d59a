/*
 * Packs seven recomposition calls into one Function2. The opcode picks the branch, and first,
 * second and flags hold the captured arguments that the branch casts back to its own types. Each
 * invoke receives a composer and an Integer changed value but only checks that value's type. Every
 * branch takes its change bits from the captured flags instead, then re-enters a render function
 * with the captured arguments. A mismatch between the opcode and the captured argument types shows
 * up only at invoke time, as a ClassCastException.
 */
package unnamed;

import java.util.List;

//Synthetic class for multiple lambda types
final public class ActionLambda implements Function2 {
    /**
     * For every opcode but 3 these are the caller's change bits; opcode 3 passes them to
     * renderItem as its first argument instead.
     */
    public final int flags;
    public final Object first;
    public final Object second;
    /**
     * Values 0 to 5 select their own branch; any other byte, negatives included, falls to the
     * default branch, which treats first as a SlotHolder.
     */
    public final byte opcode;

    /**
     * Always builds an opcode-3 instance; extra is not stored, so calls that differ only in extra
     * behave the same.
     */
    public ActionLambda(UiStateFlow p1, int flags, Object state, int extra) {
        this.opcode = 3;
        this.first = p1;
        this.flags = flags;
        this.second = state;
    }

    /**
     * Nothing checks that firstArg and secondArg match the types the chosen opcode's branch casts
     * them to until invoke runs.
     */
    public ActionLambda(byte opcode, int underlyingOpcode, Object firstArg, Object secondArg) {
        this.opcode = opcode;
        this.first = firstArg;
        this.second = secondArg;
        this.flags = underlyingOpcode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte code = this.opcode;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object second = this.second;
        Object first = this.first;
        switch (code) {
            case 0: {
                AnnotatedText lines = (AnnotatedText) first;
                List selection = (List) second;
                // A null or non-Integer changed value fails on the next statement, before any
                // rendering starts.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is forced on before the update, so captured flags of 6 are passed on as
                // the update of 7.
                int changed = Bits.updateChangedFlags(flags | 1);
                AnnotatedTextRenderer.render(lines, selection, composer, changed);
                return unit;
            }
            case 1: {
                RenderNodes nodes = (RenderNodes) first;
                Function2 content = (Function2) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = Bits.updateChangedFlags(flags | 1);
                ListFactory.withNode(nodes, content, composer, changed);
                return unit;
            }
            case 2: {
                RenderNodes[] nodeArray = (RenderNodes[]) first;
                ComposableLambda content = (ComposableLambda) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = Bits.updateChangedFlags(flags | 1);
                ListFactory.withNodes(nodeArray, content, composer, changed);
                return unit;
            }
            case 3: {
                UiStateFlow state = (UiStateFlow) first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike the other branches, flags is an argument to renderItem here, and the
                // change bits come from updateChangedFlags(1) alone.
                state.renderItem(flags, second, composer, Bits.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                ThemeOptionState option = (ThemeOptionState) first;
                ComponentScope scope = (ComponentScope) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = Bits.updateChangedFlags(flags | 1);
                RangeUtils.ThemeOption(option, scope, composer, changed);
                return unit;
            }
            case 5: {
                ComponentScope host = (ComponentScope) first;
                ComposableLambda content2 = (ComposableLambda) second;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = Bits.updateChangedFlags(flags | 1);
                UiHelpers.WebViewRecreationGuard(host, content2, composer2, changed2);
                return unit;
            }
            default: {
                // Reached for opcode 6 and for every value outside 0 to 5.
                SlotHolder holder = (SlotHolder) first;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed3 = Bits.updateChangedFlags(flags | 1);
                holder.render(second, composer3, changed3);
                return unit;
            }
        }
    }

    /** The scriptlet route index's groups, as the compiled-rules cache reads them (ScriptletRouteGroup). */
    public static final EnumEntryList<ScriptletRouteGroup> ENTRIES = ScriptletRouteGroup.ENTRIES;
}
