/*
 * Holds one agreement entry from the server response in a mutable public field, read by the list
 * adapter and by document requests.
 */
package app.documents.additionalagreements.list;

import com.ralrimex.etg.ua.data.model.home.AdditionalAgreementResponse;

public class AgreementListItem {

    public AdditionalAgreementResponse.AdditionalAgreementItem agreement;

    public AgreementListItem(AdditionalAgreementResponse.AdditionalAgreementItem agreement) {
        this.agreement = agreement;
    }
}
