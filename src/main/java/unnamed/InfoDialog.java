/*
 * MessageDialog variant whose only difference is inflating layout_info_dialog as its layout.
 */
package unnamed;

import android.content.Context;

import com.ralrimex.etg.ua.R;

public class InfoDialog extends MessageDialog {

    public InfoDialog(final Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_info_dialog;
    }
}
