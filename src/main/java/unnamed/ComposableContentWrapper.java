/*
 * Turns a stored boolean flag and Action into a two-argument callback that is invoked with a
 * Composer and its changed mask. The kind byte chosen at construction selects which composable
 * receives the pair. Most kinds forward it to a settings composable in SystemBarsController,
 * FlagHelper, BoundaryProxies, IndexBuilder, ComposeUtils2 or NotificationUtils. Kinds 9 and 14 to
 * 16 instead draw a ListFactory button that runs the action. Every branch returns Unit.INSTANCE.
 */
package unnamed;

public final class ComposableContentWrapper implements Function2 {
    public final Action action;
    public final boolean flag;
    /**
     * Selects the branch in invoke. Values 0 to 16 have their own case, and every other value
     * takes the notification setting branch.
     */
    public final byte kind;

    public ComposableContentWrapper(Action action, boolean flag, byte kind) {
        this.kind = kind;
        this.action = action;
        this.flag = flag;
    }

    /**
     * obj must be a Composer and obj2 an Integer. The forwarding branches check obj2 only by
     * casting it and calling getClass, which throws on null or on a non-Integer. They then pass a
     * fresh mask from Bits.updateChangedFlags rather than the incoming value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Action action = this.action;
        boolean flag = this.flag;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 0 and 1 make the identical call, so a change meant for both must be made
                // in both cases.
                SystemBarsController.switchSetting(flag, action, composer, Bits.updateChangedFlags(49));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SystemBarsController.switchSetting(flag, action, composer, Bits.updateChangedFlags(49));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike kinds 0 and 1, this calls the inline variant and passes 1 rather than 49
                // to updateChangedFlags.
                SystemBarsController.switchSettingInline(flag, action, composer, Bits.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 3 and 4 both reach FlagHelper.flagSetting with the same arguments.
                FlagHelper.flagSetting(flag, action, composer, Bits.updateChangedFlags(49));
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                FlagHelper.flagSetting(flag, action, composer, Bits.updateChangedFlags(49));
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 5 and 6 are the same call to boundarySetting.
                BoundaryProxies.boundarySetting(flag, action, composer, Bits.updateChangedFlags(49));
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BoundaryProxies.boundarySetting(flag, action, composer, Bits.updateChangedFlags(49));
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 7 and 8 both call indexSetting, and kinds 10 and 11 below call
                // indexSettingDetail in the same way.
                IndexBuilder.indexSetting(flag, action, composer, Bits.updateChangedFlags(49));
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                IndexBuilder.indexSetting(flag, action, composer, Bits.updateChangedFlags(49));
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                // This branch reads the raw mask because it decides skipping itself. With changed
                // = 2 the composer is asked with 0 and false; with changed = 1 it is asked with 1
                // and true.
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The button content is a remembered lambda wrapping a ProgressSpinner built
                    // from flag. So flag reaches the spinner here, while the third button argument
                    // stays false.
                    ListFactory.button(this.action, null, false, null, null, null, ArrayToArrayHelper.rememberComposableLambda(1039562823, new ProgressSpinner(flag), composer), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                IndexBuilder.indexSettingDetail(flag, action, composer, Bits.updateChangedFlags(49));
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                IndexBuilder.indexSettingDetail(flag, action, composer, Bits.updateChangedFlags(49));
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 12 and 13 both render AppearanceSection.
                ComposeUtils2.AppearanceSection(flag, action, composer, Bits.updateChangedFlags(49));
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUtils2.AppearanceSection(flag, action, composer, Bits.updateChangedFlags(49));
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // flag ^ true is the negation of flag. Here and in kind 16, a true flag passes
                    // false as the third button argument, whereas kind 15 passes flag unchanged.
                    ListFactory.button(this.action, null, flag ^ true, null, null, null, ActivityLauncher.primaryButtonContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same button call as kinds 14 and 16, but with secondaryButtonContent and
                    // flag not inverted.
                    ListFactory.button(this.action, null, this.flag, null, null, null, ActivityLauncher.secondaryButtonContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Mirrors kind 14, using tertiaryButtonContent.
                    ListFactory.button(this.action, null, flag ^ true, null, null, null, ActivityLauncher.tertiaryButtonContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Catch-all for any kind outside 0 to 16; it passes 1 to updateChangedFlags, as
                // kind 2 does.
                NotificationUtils.notificationSetting(flag, action, composer, Bits.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * Stores the same three fields as the first constructor, taking flag before action.
     */
    public ComposableContentWrapper(boolean flag, Action action, int ignored, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.action = action;
    }
}
