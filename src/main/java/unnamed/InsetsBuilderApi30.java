/*
 * Insets builder whose setInsets converts the type index and the values to platform form, then
 * sets them on the inherited platformBuilder.
 */
package unnamed;

public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
    public InsetsBuilderApi30() {
        super();
    }

    public InsetsBuilderApi30(InsetsSnapshot insetsSnapshot) {
        super(insetsSnapshot);
    }

    @Override
    public void setInsets(int i, InsetValues insetValues) {
        InsetsBuilderCalls.setInsets(platformBuilder, InsetTypes.toPlatformType(i), insetValues.toPlatformInsets());
    }
}
