package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for QMUI's dialog (shrunk name): a framework Dialog. Its builder {@link a} makes a
 * message with a row of action buttons.
 */
public class b extends Dialog {
    public b(Context context) {
        super(context);
    }

    public interface Action {
        void onClick(b dialog, int index);
    }

    public static class a {
        private final Context context;
        private final b dialog;
        private final LinearLayout actions;
        private final TextView message;

        public a(Context context) {
            this.context = context;
            dialog = new b(context);
            message = new TextView(context);
            actions = new LinearLayout(context);
        }

        /**
         * Sets the message.
         */
        public a z(String text) {
            message.setText(text);
            return this;
        }

        /**
         * Adds an action button; a tap hands the dialog and the action's index to the listener.
         */
        public a c(String text, Action action) {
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
        public b t() {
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
