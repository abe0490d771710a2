/*
 * Stateless shared function that turns a loaded bill response into an Observable emitting each
 * entry of its documents in order.
 */
package app.documents.bills;

import com.ralrimex.etg.ua.data.model.home.BillResponse;

/**
 * Extracts bill items from the loaded response.
 */
public final class BillItemsMapper implements io.reactivex.functions.Function {
    public static final BillItemsMapper INSTANCE = new BillItemsMapper();

    @Override
    public final Object apply(Object obj) {
        BillResponse billResponse = (BillResponse) obj;
        return io.reactivex.Observable.fromIterable(billResponse.documents);
    }
}
