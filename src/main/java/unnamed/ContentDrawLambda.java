/*
 * A two-argument callback that renders alert dialog content from the captured clip flag, child
 * list, layout info, host action and next-step consumer. Both kind values make the identical call
 * and return the shared Constants7 instance.
 */
package unnamed;

import java.util.List;

public final class ContentDrawLambda implements Function2 {
  public final byte kind;
  public final boolean clipped;
  public final List children;
  public final FileItem layoutInfo;
  public final Action host;
  public final CallbackConsumer nextStep;

  public ContentDrawLambda(boolean clipped, List children, FileItem layoutInfo, Action host, CallbackConsumer nextStep, int changedFlags, byte kind) {
    this.kind = kind;
    this.clipped = clipped;
    this.children = children;
    this.layoutInfo = layoutInfo;
    this.host = host;
    this.nextStep = nextStep;
  }

  @Override // unnamed.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    byte b = kind;
    Constants7 constants7 = Constants7.INSTANCE;
    CallbackConsumer callbackConsumer = nextStep;
    Action action = host;
    FileItem fileItem = layoutInfo;
    List list = children;
    boolean isClipped = clipped;
    switch (b) {
      case 0:
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        ComposeUtils2.AlertDialogContent(isClipped, list, fileItem, action, callbackConsumer, composer, Bits.updateFlags(28161));
        return constants7;
      default:
        Composer otherComposer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        ComposeUtils2.AlertDialogContent(isClipped, list, fileItem, action, callbackConsumer, otherComposer, Bits.updateFlags(28161));
        return constants7;
    }
  }
}
