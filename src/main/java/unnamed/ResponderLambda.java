/*
 * Callable that stores three arguments, with kind choosing which static helper get() forwards them
 * to. The first constructor sets kind 0 for TextFieldNode.localRect, and the second sets kind 1
 * for CharUtils.canHandleEvents. Each constructor passes the superclass 0, the Sender class, a
 * name and a signature string.
 */
package unnamed;

import android.app.Activity;

public final class ResponderLambda extends FunctionReference2 implements Action {
    public final byte kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public ResponderLambda(TextFieldNode textFieldNode, NodeCoordinator nodeCoordinator, Offset offset) {
        super(0, Sender.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.kind = (byte) 0;
        this.firstArg = textFieldNode;
        this.secondArg = nodeCoordinator;
        this.thirdArg = offset;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        Object obj = this.thirdArg;
        Object obj2 = this.secondArg;
        Object obj3 = this.firstArg;
        switch (b) {
            case 0:
                // The three fields are cast back to the types the kind-0 constructor stored, so a
                // mismatched kind would throw ClassCastException.
                return TextFieldNode.localRect((TextFieldNode) obj3, (NodeCoordinator) obj2, (Offset) obj);
            default:
                // Kind 1, or any value other than 0, is read as a navigation controller, a
                // Disposable2 and an activity.
                return CharUtils.canHandleEvents((NavController) obj3, (Disposable2) obj2, (Activity) obj);
        }
    }

    public ResponderLambda(NavController navController, Disposable2 disposable2, Activity activity) {
        super(0, Sender.class, "canHandleEvents", "WebviewScreen$canHandleEvents(Landroidx/navigation/NavController;Landroidx/lifecycle/LifecycleOwner;Landroid/app/Activity;)Z", 0);
        this.kind = (byte) 1;
        this.firstArg = navController;
        this.secondArg = disposable2;
        this.thirdArg = activity;
    }
}
