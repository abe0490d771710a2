/*
 * Loads a document through the chart sync service. The six fields of a DocRequest are passed as
 * the service call's arguments in a fixed order.
 */
package app.home.usecase;

import com.ralrimex.etg.ua.data.model.home.DocRequest;

import app.chart.sync.ChartSyncRepository;
import app.chart.sync.ChartSyncSource;
import app.common.usecase.arg.SingleUseCase;

import io.reactivex.Single;

public class GetDocumentUseCase extends SingleUseCase {
    public ChartSyncSource dataSource;

    public GetDocumentUseCase(ChartSyncSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Single buildSingle(Object data) {
        // A null request throws NullPointerException when the first field is read.
        DocRequest request = (DocRequest) data;
        return ((ChartSyncRepository)dataSource).service.loadDocument(request.id,request.documentType,request.loadType,request.email,request.contractId,request.documentId);
    }

}
