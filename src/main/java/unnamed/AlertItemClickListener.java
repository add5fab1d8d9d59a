/*
 * Forwards a tap on a dialog list item to the dialog's click listener with the tapped position. It
 * then closes the dialog unless the params mark it as single-choice.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class AlertItemClickListener implements AdapterView.OnItemClickListener {
  public final DialogParams controller;
  public final DialogController dialogHolder;

  public AlertItemClickListener(DialogParams controller, DialogController dialogHolder) {
    this.controller = controller;
    this.dialogHolder = dialogHolder;
  }

  @Override
  public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
    DialogInterface.OnClickListener listener = controller.onClickListener;
    listener.onClick(this.dialogHolder.dialog, position);
    // Single-choice lists stay open after a tap. Every other list is dismissed only after the
    // listener has run, so the listener still sees the dialog showing.
    if (!this.controller.isSingleChoice) {
      this.dialogHolder.dialog.dismiss();
    }
  }
}
