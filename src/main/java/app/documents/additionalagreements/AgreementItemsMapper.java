/*
 * Stateless function, shared through INSTANCE, that turns a loaded agreement response into an
 * Observable emitting each entry of its documents in order; any other input fails the cast.
 */
package app.documents.additionalagreements;

import com.ralrimex.etg.ua.data.model.home.AdditionalAgreementResponse;

/**
 * Extracts additional agreement items from the loaded response.
 */
public final class AgreementItemsMapper implements io.reactivex.functions.Function {
    public static final AgreementItemsMapper INSTANCE = new AgreementItemsMapper();

    @Override
    public final Object apply(Object obj) {
        AdditionalAgreementResponse item = (AdditionalAgreementResponse) obj;
        return io.reactivex.Observable.fromIterable(item.documents);
    }
}
