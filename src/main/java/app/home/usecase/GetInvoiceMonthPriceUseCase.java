/*
 * Gets the invoice price for a month by passing the contract id and period from an
 * InvoiceMonthPriceRequest to the chart sync service.
 */
package app.home.usecase;

import com.ralrimex.etg.ua.data.model.home.InvoiceMonthPriceRequest;

import app.chart.sync.ChartSyncRepository;
import app.chart.sync.ChartSyncSource;
import app.common.usecase.arg.SingleUseCase;

import io.reactivex.Single;

public class GetInvoiceMonthPriceUseCase extends SingleUseCase {
    public ChartSyncSource dataSource;

    public GetInvoiceMonthPriceUseCase(ChartSyncSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Single buildSingle(Object data) {
        // Both fields are forwarded unchecked, and a null request throws NullPointerException when
        // they are read.
        InvoiceMonthPriceRequest request = (InvoiceMonthPriceRequest) data;
        return ((ChartSyncRepository)dataSource).service.getInvoiceMonthPrice(request.contractId,request.period);
    }

}
