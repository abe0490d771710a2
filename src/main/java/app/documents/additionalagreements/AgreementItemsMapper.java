package app.documents.additionalagreements;

import com.ralrimex.etg.ua.data.model.home.AdditionalAgreementResponse;

/**
 * Extracts additional agreement items from the loaded response.
 */
public final class AgreementItemsMapper implements i2.b.y.e {
    public static final AgreementItemsMapper INSTANCE = new AgreementItemsMapper();

    @Override
    public final Object apply(Object obj) {
        AdditionalAgreementResponse item = (AdditionalAgreementResponse) obj;
        // Only the documents list of the response is passed on. Everything else in the response is
        // dropped here.
        return i2.b.j.i(item.documents);
    }
}
