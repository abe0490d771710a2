/*
 * Message dialog that uses the fingerprint layout and sets a fixed title, description and button
 * text in its constructor. Each time the dialog is shown, the fingerprint widget is set back to
 * state 0 after the base show has run.
 */
package unnamed;

import android.content.Context;

import com.velvetec.ecomsdk.ui.widget.FingerprintWidget;
import com.ralrimex.etg.ua.R;

/**
 * A class that shows dialog with info about FingerPrint Service.
 *
 */
public class FingerprintDialog extends MessageDialog {

    public FingerprintWidget fingerprintWidget;

    public FingerprintDialog(Context context) {
        super(context);
        fingerprintWidget = (FingerprintWidget) findViewById(R.id.fpw);
        titleView.setText(R.string.dialog_info_fp_title);
        descriptionView.setText(R.string.dialog_info_fp_description);
        button.setText(R.string.dialog_info_fp_btn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_fingerprint_dialog;
    }

    @Override
    public void show() {
        super.show();
        fingerprintWidget.setState(0);
    }

}
