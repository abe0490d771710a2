/*
 * Chooses the text for an error screen from a saved error code and message. restoreState reads
 * ERROR_CODE and ERROR_MESSAGE from the Bundle. onStart maps known codes to string resources and
 * writes the chosen text into the fragment's errorMessage view.
 */
package unnamed;

import android.os.Bundle;

import com.ralrimex.etg.ua.R;


public class ErrorPresenter extends BasePresenter<ErrorFragment> implements PresenterLifecycle {
    public int errorCode;
    public String errorMessage;

    @Override
    public boolean restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null)
            return false;

        // -1 marks a missing code and never matches a case in onStart.
        errorCode = savedInstanceState.getInt("ERROR_CODE", -1);
        errorMessage = savedInstanceState.getString("ERROR_MESSAGE");

        return true;
    }

    @Override
    public void onStart() {
        int messageRes = -1;

        // Codes that are not listed, including -1, leave messageRes at -1. Codes 2006 and 2007
        // share the server error text.
        switch (errorCode) {
            case 2001:
                messageRes = R.string.error_payee_id_empty;
                break;
            case 2000:
                messageRes = R.string.error_bill_amount;
                break;
            case 2002:
                messageRes = R.string.error_card_number_empty;
                break;
            case 2003:
                messageRes = R.string.error_card_number_invalid;
                break;
            case 2004:
                messageRes = R.string.error_expire_date_empty;
                break;
            case 2005:
                messageRes = R.string.error_expire_date_invalid;
                break;
            case 2010:
                messageRes = R.string.error_cvv_empty;
                break;
            case 2011:
                messageRes = R.string.error_cvv_invalid;
                break;
            case 2006:
            case 2007:
                messageRes = R.string.error_server;
                break;
            case 2008:
                messageRes = R.string.error_verification_code_empty;
                break;
        }

        String message;
        // Order of precedence: if there is no code and the message is empty, the server error text
        // is shown. A known code shows its resource even when a message was also saved. Otherwise
        // the saved message is shown as it is; for example, code 9999 with message "Declined"
        // shows "Declined".
        if (android.text.TextUtils.isEmpty(errorMessage) && errorCode == -1) {
            message = view.getActivity().getString(R.string.error_server);
        } else if (messageRes != -1) {
            message = view.getActivity().getString(messageRes);
        } else {
            message = errorMessage;
        }

        ((ErrorFragment) view).errorMessage.setText(message);
    }
}
