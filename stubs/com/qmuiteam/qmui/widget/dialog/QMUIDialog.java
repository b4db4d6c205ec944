package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for QMUI's QMUIDialog: a framework Dialog. Its {@link MessageDialogBuilder} makes a
 * message with a row of action buttons.
 */
public class QMUIDialog extends Dialog {
    public QMUIDialog(Context context) {
        super(context);
    }

    public interface Action {
        void onClick(QMUIDialog dialog, int index);
    }

    public static class MessageDialogBuilder {
        private final Context context;
        private final QMUIDialog dialog;
        private final LinearLayout actions;
        private final TextView message;

        public MessageDialogBuilder(Context context) {
            this.context = context;
            dialog = new QMUIDialog(context);
            message = new TextView(context);
            actions = new LinearLayout(context);
        }

        /**
         * Sets the message.
         */
        public MessageDialogBuilder setMessage(String text) {
            message.setText(text);
            return this;
        }

        /**
         * Adds an action button; a tap hands the dialog and the action's index to the listener.
         */
        public MessageDialogBuilder addAction(String text, Action action) {
            Button button = new Button(context);
            button.setText(text);
            int index = actions.getChildCount();
            button.setOnClickListener(v -> action.onClick(dialog, index));
            actions.addView(button);
            return this;
        }

        /**
         * Builds and shows the dialog.
         */
        public QMUIDialog show() {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
            root.setPadding(padding, padding, padding, padding);
            root.addView(message);
            root.addView(actions);
            dialog.setContentView(root);
            dialog.show();
            return dialog;
        }
    }
}
