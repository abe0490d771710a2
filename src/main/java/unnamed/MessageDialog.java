/*
 * Dialog whose layout comes from the subclass. Its button dismisses it, and setTitle writes to the
 * title TextView instead of the window title.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.ralrimex.etg.ua.R;

public abstract class MessageDialog extends Dialog implements View.OnClickListener {

    public TextView button;
    public TextView titleView;
    public TextView descriptionView;


    public MessageDialog(Context context) {
        super(context);
        // getLayoutId runs inside this constructor, before subclass field initializers, so it must
        // not depend on subclass fields; the layout must contain btn_dialog or setOnClickListener
        // throws.
        setContentView(getLayoutId());
        button = (TextView) findViewById(R.id.btn_dialog);
        titleView = (TextView) findViewById(R.id.tv_dialog_title);
        descriptionView = (TextView) findViewById(R.id.tv_dialog_description);
        button.setOnClickListener(this);

        VelvetecSDK.getAppStyle();
    }

    @Override
    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }

    public abstract int getLayoutId();

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
