/*
 * RxJava function that wraps one LeadsDetails in an ApplicationItem; the flag value 2 sets the row
 * state to DATA and keeps the given details.
 */
package app.ui.applicationlist;

import com.ralrimex.etg.ua.data.model.auth.personal.LeadsDetails;

import app.ui.applicationlist.item.ApplicationItem;

import io.reactivex.functions.Function;

public final class LeadsDetailsToItemMapper implements Function {
    public static final LeadsDetailsToItemMapper INSTANCE = new LeadsDetailsToItemMapper();

    @Override
    public final Object apply(Object o) {
        LeadsDetails leadsDetails = (LeadsDetails) o;
        return new ApplicationItem(leadsDetails, null, 2);
    }
}
