/*
 * A two-argument callback that draws a single text field showing the stored label; both kind
 * values do the same thing and return the shared Constants7 instance.
 */
package unnamed;

public final class KindedLambda implements Function2 {
  public final byte kind;
  public final String label;

  public KindedLambda(String label, byte kind) {
    this.kind = kind;
    this.label = label;
  }

  @Override // unnamed.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    byte b = kind;
    Constants7 constants7 = Constants7.INSTANCE;
    String text = label;
    switch (b) {
      case 0:
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // S gets bit 0 of the changed mask and whether bits 0–1 differ from 2; for example,
        // changed = 2 gives S(0, false) and changed = 3 gives S(1, true). When S returns false, V
        // is called and nothing is drawn.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
          TextContent.drawTextField(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
          composer.V();
        }
        return constants7;
      default:
        Composer otherComposer = (Composer) composerArg;
        int otherChanged = ((Number) changedArg).intValue();
        if (otherComposer.S(otherChanged & 1, (otherChanged & 3) != 2)) {
          TextContent.drawTextField(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, otherComposer, 0, 0, 262142);
        } else {
          otherComposer.V();
        }
        return constants7;
    }
  }
}
