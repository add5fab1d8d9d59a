/*
 * Builds an alert dialog's view tree in code and dispatches its button presses. Callers fill the
 * public fields and call setTitle and setButton, then installContent. installContent stacks the
 * title row, message, list, custom view and button bar vertically in one LinearLayout and sets it
 * as the dialog's content. setButton wraps each listener in a Message bound to the main-looper
 * ButtonHandler, which later calls the listener with the dialog and the button id. Each button's
 * click goes to an ActionClickListener of kind 1 holding this controller. Apart from the title,
 * fields changed after installContent do not alter the shown views.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Lays out an alert dialog and routes its button clicks (AppCompat's AlertController): title
 * (or a custom title view) with icon, message, list, custom view and up to three buttons.
 * Button -1 is positive, -2 negative, -3 neutral; message 1 dismisses the dialog.
 */
public final class DialogController {
    public final Context context;
    public final DialogInterface dialog;
    /**
     * Created in the constructor on the main looper, so the listener calls it makes run on the
     * main thread.
     */
    public final Handler handler;

    /**
     * When set, this replaces the generated title row entirely, and title and icon are then not
     * shown.
     */
    public View customTitleView;
    public CharSequence title;
    /**
     * Null until installContent builds the title row; after that, setTitle updates the shown text
     * through it.
     */
    public TextView titleView;
    public Drawable icon;
    public ImageView iconView;
    public CharSequence message;
    public TextView messageView;
    public View view;
    public boolean viewSpacingSpecified;

    public ListView listView;
    public ListAdapter adapter;
    /**
     * -1 means no checked item; installContent checks the item and scrolls to it only when the
     * value is 0 or more.
     */
    public int checkedItem = -1;
    /**
     * Resource id looked up by name at construction; getIdentifier returns 0 when this package has
     * no such layout.
     */
    public final int listLayout;
    public final int listItemLayout = android.R.layout.select_dialog_item;
    public final int singleChoiceItemLayout = android.R.layout.select_dialog_singlechoice;

    public Button positiveButton;
    public CharSequence positiveText;
    /**
     * The Message setButton built for this button, or null when it has no listener; the text can
     * be set while this stays null.
     */
    public Message positiveMessage;
    public Button negativeButton;
    public CharSequence negativeText;
    public Message negativeMessage;
    public Button neutralButton;
    public CharSequence neutralText;
    public Message neutralMessage;

    public DialogController(Context context, DialogInterface dialog) {
        this.context = context;
        this.dialog = dialog;
        this.handler = new ButtonHandler(dialog);
        this.listLayout = context.getResources().getIdentifier("abc_select_dialog_material", "layout", context.getPackageName());
    }

    public void setTitle(CharSequence title) {
        // Stored even before installContent, which then shows it; once the title view exists, the
        // shown text is also updated.
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /** Sets button whichButton's text and the listener its click calls. */
    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        // The listener travels as msg.obj and the button id as msg.what, which is how
        // ButtonHandler knows what to call. A null listener stores no message.
        Message msg = listener != null ? handler.obtainMessage(whichButton, listener) : null;
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                positiveText = text;
                positiveMessage = msg;
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                negativeText = text;
                negativeMessage = msg;
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                neutralText = text;
                neutralMessage = msg;
                break;
            // Any id other than -1, -2 or -3 throws before any field changes.
            default:
                throw new IllegalArgumentException("Button does not exist");
        }
    }

    /** Builds the dialog's views and sets them as its content. */
    public void installContent() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // A custom title view takes precedence. A null or empty title with no custom view gives no
        // title row at all.
        if (customTitleView != null) {
            root.addView(customTitleView);
        } else if (title != null && title.length() > 0) {
            LinearLayout titleRow = new LinearLayout(context);
            iconView = new ImageView(context);
            if (icon != null) {
                iconView.setImageDrawable(icon);
            } else {
                // GONE rather than INVISIBLE, so a title without an icon takes no space.
                iconView.setVisibility(View.GONE);
            }
            titleRow.addView(iconView);
            titleView = new TextView(context);
            titleView.setText(title);
            titleRow.addView(titleView);
            root.addView(titleRow);
        }
        if (message != null) {
            messageView = new TextView(context);
            messageView.setText(message);
            root.addView(messageView);
        }
        // Both are required; a list view without an adapter, or an adapter without a list view, is
        // left out.
        if (listView != null && adapter != null) {
            listView.setAdapter(adapter);
            // Example: checkedItem 2 checks row 2 and scrolls to it, while the default -1 skips
            // both.
            if (checkedItem > -1) {
                listView.setItemChecked(checkedItem, true);
                listView.setSelection(checkedItem);
            }
            root.addView(listView);
        }
        if (view != null) {
            // A view can have only one parent, so it is detached from any earlier parent first;
            // otherwise addView would throw IllegalStateException.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            root.addView(view);
        }
        LinearLayout buttons = new LinearLayout(context);
        // Buttons appear in the bar as positive, negative, neutral. A missing text returns null,
        // which also clears that button field.
        positiveButton = addButton(buttons, positiveText);
        negativeButton = addButton(buttons, negativeText);
        neutralButton = addButton(buttons, neutralText);
        // With no button texts, the empty bar is not added.
        if (buttons.getChildCount() > 0) {
            root.addView(buttons);
        }
        ((android.app.Dialog) dialog).setContentView(root);
    }

    /**
     * Adds a button only when text is non-null; an empty string still makes a button.
     */
    private Button addButton(LinearLayout bar, CharSequence text) {
        if (text == null) {
            return null;
        }
        Button button = new Button(context);
        button.setText(text);
        // All three buttons get the same ActionClickListener kind, built on this controller.
        button.setOnClickListener(new ActionClickListener(this, (byte) 1));
        bar.addView(button);
        return button;
    }

    /** Calls a button's listener (what = the button) or dismisses the dialog (what = 1). */
    private static final class ButtonHandler extends Handler {
        /**
         * Held weakly so pending messages do not keep the dialog alive; once the dialog is
         * collected, get() yields null and the listener receives null.
         */
        private final WeakReference<DialogInterface> dialog;

        ButtonHandler(DialogInterface dialog) {
            // Bound to the main looper, so listeners and dismiss run on the UI thread whichever
            // thread sends the message.
            super(Looper.getMainLooper());
            this.dialog = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            // For what 1, msg.obj itself must be the dialog to dismiss rather than a listener;
            // unknown codes are ignored.
            switch (msg.what) {
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    ((DialogInterface.OnClickListener) msg.obj).onClick(dialog.get(), msg.what);
                    break;
                case 1:
                    ((DialogInterface) msg.obj).dismiss();
                    break;
                default:
                    break;
            }
        }
    }
}
