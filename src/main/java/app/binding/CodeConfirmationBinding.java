/*
 * Looks up the views of a code-entry layout by resource id and wraps them in final fields for
 * screen code. The static bind checks the ids in a fixed order and records each id before its
 * lookup so a failure can name it. It binds the nested progress view through ProgressBinding.bind,
 * then builds the result through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;

public final class CodeConfirmationBinding implements androidx.viewbinding.ViewBinding {
    public final ScrollView root;
    public final MaterialButton cancelButton;
    public final TextView checkNumberText;
    public final TextInputEditText codeInput;
    public final TextInputLayout codeLayout;
    public final ProgressBinding progress;
    public final MaterialButton sendButton;

    /**
     * Precondition: view must be this layout's ScrollView root, since it is cast to ScrollView
     * after the progress child is found; any other root type throws ClassCastException.
     */
    public static CodeConfirmationBinding bind(View view) {
        // i always holds the id being sought, so the exception names the first missing view; if
        // btn_send_drpc is absent, for example, i equals that id when the nested checks fall
        // through.
        int i = R.id.btn_cancel_drpc;
        MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.btn_cancel_drpc);
        if (materialButton != null) {
            i = R.id.btn_send_drpc;
            MaterialButton materialButton2 = (MaterialButton) view.findViewById(R.id.btn_send_drpc);
            if (materialButton2 != null) {
                i = R.id.et_code_drpc;
                TextInputEditText textInputEditText = (TextInputEditText) view.findViewById(R.id.et_code_drpc);
                if (textInputEditText != null) {
                    i = R.id.progress;
                    View findViewById = view.findViewById(R.id.progress);
                    if (findViewById != null) {
                        // If the progress child lacks its own pbProgress view,
                        // ProgressBinding.bind throws first and names that id instead.
                        ProgressBinding bind = ProgressBinding.bind(findViewById);
                        ScrollView scrollView = (ScrollView) view;
                        i = R.id.til_code_drpc;
                        TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(R.id.til_code_drpc);
                        if (textInputLayout != null) {
                            // The article, message and title TextViews must be present for bind to
                            // succeed, even though the constructor does not store them.
                            i = R.id.tv_article_drpc;
                            TextView textView2 = (TextView) view.findViewById(R.id.tv_article_drpc);
                            if (textView2 != null) {
                                i = R.id.tv_check_number_drpc;
                                TextView textView3 = (TextView) view.findViewById(R.id.tv_check_number_drpc);
                                if (textView3 != null) {
                                    i = R.id.tv_message_drpc;
                                    TextView textView4 = (TextView) view.findViewById(R.id.tv_message_drpc);
                                    if (textView4 != null) {
                                        i = R.id.tv_title_drpc;
                                        TextView textView5 = (TextView) view.findViewById(R.id.tv_title_drpc);
                                        if (textView5 != null) {
                                            return new CodeConfirmationBinding(scrollView, materialButton, materialButton2, textInputEditText, bind, scrollView, textInputLayout, textView2, textView3, textView4, textView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName expands the recorded id
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Keeps root, both buttons, the code input and its layout, the progress binding, and the third
     * TextView as checkNumberText; the second ScrollView and the other three TextViews are not
     * stored.
     */
    public CodeConfirmationBinding(ScrollView scrollView, MaterialButton materialButton, MaterialButton materialButton2, TextInputEditText textInputEditText, ProgressBinding progressBinding, ScrollView scrollView2, TextInputLayout textInputLayout, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.root = scrollView;
        this.cancelButton = materialButton;
        this.sendButton = materialButton2;
        this.codeInput = textInputEditText;
        this.progress = progressBinding;
        this.codeLayout = textInputLayout;
        this.checkNumberText = textView3;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
