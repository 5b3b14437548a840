// Stand-in for the support library's AlertDialog (shrunk name c, builder c.a): the framework's
// AlertDialog, set up from what the builder collected.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class c extends AlertDialog {

    protected c(Context context) {
        super(context);
    }

    /**
     * What the builder has collected for the dialog.
     */
    public static final class Params {
        CharSequence title;
        CharSequence message;
        CharSequence positiveText;
        DialogInterface.OnClickListener positiveListener;
        CharSequence negativeText;
        DialogInterface.OnClickListener negativeListener;
        /** Called when the dialog is cancelled. */
        public DialogInterface.OnCancelListener s;
    }

    public static class a {
        private final Context context;
        public final Params a = new Params();

        public a(Context context) {
            this.context = context;
        }

        /** Title. */
        public a a(CharSequence title) {
            a.title = title;
            return this;
        }

        /** Message. */
        public a b(CharSequence message) {
            a.message = message;
            return this;
        }

        /** Positive button with the framework's OK. */
        public a a(DialogInterface.OnClickListener listener) {
            return a(context.getText(android.R.string.ok), listener);
        }

        /** Negative button with the framework's Cancel. */
        public a b(DialogInterface.OnClickListener listener) {
            return b(context.getText(android.R.string.cancel), listener);
        }

        public a a(CharSequence text, DialogInterface.OnClickListener listener) {
            a.positiveText = text;
            a.positiveListener = listener;
            return this;
        }

        public a b(CharSequence text, DialogInterface.OnClickListener listener) {
            a.negativeText = text;
            a.negativeListener = listener;
            return this;
        }

        /** Builds the dialog. */
        public c a() {
            c dialog = new c(context);
            if (a.title != null) {
                dialog.setTitle(a.title);
            }
            if (a.message != null) {
                dialog.setMessage(a.message);
            }
            if (a.positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, a.positiveText, a.positiveListener);
            }
            if (a.negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.negativeText, a.negativeListener);
            }
            dialog.setOnCancelListener(a.s);
            return dialog;
        }
    }
}
