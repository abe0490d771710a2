/*
 * Stateless mapper, shared as one INSTANCE, that pulls the cards list out of a CardResponse.
 */
package app.bill.pay.velvetec;

import com.ralrimex.etg.ua.data.model.profile.CardResponse;

public final class VelvetecCardsExtractor implements io.reactivex.functions.Function {
    public static final VelvetecCardsExtractor INSTANCE = new VelvetecCardsExtractor();

    @Override
    public final Object apply(Object obj) {
        return ((CardResponse) obj).cards;
    }
}
