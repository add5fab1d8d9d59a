/*
 * Popup helper with two modes chosen by kind. Kind 0 shows a submenu anchored to an action, or
 * else to the owner's overflow button or menu view. Kind 1 shows the owner's menu aligned to the
 * end. Both constructors hand the owner's presenter callback to the popup when one exists, and
 * dismiss clears the owner's reference to this popup.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public final class PopupMenuHelper extends BasePopupHelper {
  public final byte kind;
  public final PopupOwner owner;

  public PopupMenuHelper(PopupOwner owner, Context context,
      SubMenuModel anchor, View popupView) {
    super(context, anchor, popupView, false, 2130968609, 0);

    this.kind = 0;
    this.owner = owner;
    // Anchor to the owner's view unless the item is shown as an action
    if ((anchor.item.flags & 32) != 32) {
      View overflowButton = owner.overflowButton;
      // When there is no overflow button, the owner's menu view becomes the anchor.
      this.anchorView = overflowButton == null ? (View) owner.menuView : overflowButton;
    }
    MenuCallback callback = (MenuCallback) (presenterCallback = owner.popupPresenterCallback);
    MenuPopup popup = this.popup;
    if (popup != null) {
      popup.setCallback(callback);
    }
  }

  public PopupMenuHelper(PopupOwner owner, Context context,
      MenuModel menuBuilder, View popupView) {
    super(context, menuBuilder, popupView, true, 2130968609, 0);

    this.kind = 1;
    this.owner = owner;
    this.dropDownGravity = Gravity.END;
    MenuCallback callback = (MenuCallback) (presenterCallback = owner.popupPresenterCallback);
    MenuPopup popup = this.popup;
    if (popup != null) {
      popup.setCallback(callback);
    }
  }

  @Override
  public final void dismiss() {
    switch (kind) {
      case 0 : {
        owner.actionButtonPopup = null;
        super.dismiss();
        return;
      }
      default : {
        MenuModel menuBuilder = owner.menu;
        if (menuBuilder != null) {
          // The owner's menu is closed first, then the overflow popup reference is cleared and the
          // base dismiss runs.
          menuBuilder.close(true);
        }
        owner.overflowPopup = null;
        super.dismiss();
        return;
      }
    }
  }
}
