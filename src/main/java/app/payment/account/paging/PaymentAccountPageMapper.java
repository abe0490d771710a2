/*
 * Maps one PaymentAccountResponse into a paging Page: each item is wrapped in a
 * PaymentAccountItemModel, and the keys of the neighbouring pages come from the response's current
 * page number.
 */
package app.payment.account.paging;

import com.ralrimex.etg.ua.data.model.personal.account.PaymentAccountItem;
import com.ralrimex.etg.ua.data.model.personal.account.PaymentAccountResponse;

import androidx.paging.PagingSource;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import app.payment.account.item.PaymentAccountItemModel;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentAccountPageMapper implements Function {
    public final PaymentAccountPagingSource pagingSource;

    public PaymentAccountPageMapper(PaymentAccountPagingSource pagingSource) {
        this.pagingSource = pagingSource;
    }

    @Override
    public final Object apply(Object obj) {
        PaymentAccountPagingSource pagingSource = this.pagingSource;
        PaymentAccountResponse response = (PaymentAccountResponse) obj;
        Intrinsics.checkNotNullParameter(pagingSource, "this$0");
        Intrinsics.checkNotNullParameter(response, "it");
        Iterable data = response.getData();
        // The capacity is the data's size when it is a Collection and 10 otherwise; it only
        // presizes the list.
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(data, 10));
        for (PaymentAccountItem paymentAccountItem : (Iterable<PaymentAccountItem>) data) {
            list.add(new PaymentAccountItemModel(paymentAccountItem));
        }
        String prevPageUrl = response.getPrevPageUrl();
        // A key exists only when the matching URL is non-empty. With currentPage 3 and both URLs
        // set, prevKey is 2 and nextKey is 4; a null or empty nextPageUrl gives a null nextKey,
        // which stops further appends.
        Integer prevKey = (prevPageUrl == null || prevPageUrl.length() == 0)
                ? null : Integer.valueOf(response.getCurrentPage() - 1);
        String nextPageUrl = response.getNextPageUrl();
        Integer nextKey = (nextPageUrl == null || nextPageUrl.length() == 0)
                ? null : Integer.valueOf(response.getCurrentPage() + 1);
        Intrinsics.checkNotNullParameter(list, "data");
        // Integer.MIN_VALUE is the library's undefined count for items before and after this page,
        // so no placeholders are counted around it.
        return new PagingSource.LoadResult.Page<>(list, prevKey, nextKey, Integer.MIN_VALUE, Integer.MIN_VALUE);
    }
}
