/*
 * Keeps the chart DAO, the home API and the session store, which this package's function, filter
 * and consumer objects reach through its public fields, and holds the steps their chains share.
 * Fetched contract flows and connection points are turned into entities tagged with the chart id
 * and a start date, then inserted through the DAO. Connection points are also merged by date.
 * ProgressRequestBody wraps an upload body so that each written chunk reports the fraction sent to
 * a ProgressEmitterListener's emitter.
 */
package app.chart.sync;

import app.chart.dao.ChartDao;
import app.chart.entity.ConnectionPointEntity;
import app.chart.entity.ContractEntity;
import app.locale.DateUtils2;
import app.remote.api.HomeApi;
import app.session.SessionStore;
import com.ralrimex.etg.ua.data.model.home.ChartConnectionPointItem;
import com.ralrimex.etg.ua.data.model.home.ChartContractFlow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Sink;

public class ChartSyncRepository implements ChartSyncSource {

    public ChartDao store;
    public HomeApi service;
    public SessionStore syncCache;

    public ChartSyncRepository(HomeApi service, ChartDao chartDao,
                               SessionStore syncCache) {
        this.service = service;
        this.store = chartDao;
        this.syncCache = syncCache;
    }

    /**
     * Passes the media type, length and content through to the wrapped body, counting bytes as
     * they go out.
     */
    public static class ProgressRequestBody extends RequestBody {

        // Receiver of the upload progress; the sink expects a ProgressEmitterListener.
        public interface ProgressListener {
        }

        public final RequestBody delegate;

        public final ProgressListener listener;

        public ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() {
            try {
                return delegate.contentLength();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // -1 is OkHttp's value for an unknown length, and it is also returned when the wrapped
            // body throws.
            return -1;
        }

        @Override
        public void writeTo(okio.BufferedSink sink) throws IOException {
            // A fresh ProgressSink is made on each call, so the byte count starts at zero each
            // time the body is written.
            okio.BufferedSink bufferedSink = okio.Okio.buffer(new ProgressSink(sink));
            delegate.writeTo(bufferedSink);
            // Without the flush, bytes left in the buffer would not reach the network sink and
            // would not be counted.
            bufferedSink.flush();
        }

        public final class ProgressSink extends okio.ForwardingSink {

            public long bytesWritten = 0;

            public ProgressSink(Sink delegate) {
                super(delegate);
            }

            @Override
            public void write(okio.Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                bytesWritten += byteCount;
                // Example: a 1000-byte body written in chunks of 400 and 600 emits 0.4, then 1.0.
                // Multiplying by 1.0 makes the division a double one.
                long contentLength = ProgressRequestBody.this.contentLength();
                // Emits the written fraction of the body.
                ((ProgressEmitterListener) listener).emitter.onNext(bytesWritten * 1.0 / contentLength);
            }
        }
    }

    public final void saveContractFlows(String chartId, List<ChartContractFlow> flowList, Date fromDate) {
        List<ContractEntity> flowEntities = new ArrayList<>();
        for (ChartContractFlow contractFlow : flowList) {
            flowEntities.add(new ContractEntity(contractFlow, chartId, fromDate));
        }
        store.insertContracts(flowEntities);
    }

    /**
     * Returns a new list built from oldList in its own order. Each old entry is replaced by a
     * dataList item with the same parsed date, and dataList items that match no old date follow in
     * their order. Example: old [day 1, day 2] and data [day 2', day 3] give [day 1, day 2', day
     * 3]. Neither input is changed and nothing is sorted.
     */
    public final List<ChartConnectionPointItem> mergeConnectionPoints(List<ChartConnectionPointItem> oldList, List<ChartConnectionPointItem> dataList) {
        List<ChartConnectionPointItem> cleanCache = new ArrayList<>();
        cleanCache.addAll(oldList);
        for (int i = 0; i < dataList.size(); i++) {
            boolean toAdd = true;
            for (int j = 0; j < oldList.size(); j++) {
                Date first = DateUtils2.parseDate(oldList.get(j).date);
                Date second = DateUtils2.parseDate(dataList.get(i).date);
                if (first.compareTo(second) == 0) { // Compare Date
                    // Index j also fits cleanCache, because cleanCache starts as a copy of oldList
                    // and only grows at its end.
                    cleanCache.set(j, dataList.get(i));
                    toAdd = false;
                }
            }
            if (toAdd) {
                cleanCache.add(dataList.get(i));
            }
        }

        return cleanCache;
    }

    public final void saveConnectionPoints(String chartId, List<ChartConnectionPointItem> flowList, Date fromDate) {
        List<ConnectionPointEntity> flowEntities = new ArrayList<>();
        for (ChartConnectionPointItem contractFlow : flowList) {
            flowEntities.add(new ConnectionPointEntity(contractFlow, chartId, fromDate));
        }
        store.insertConnectionPoints(flowEntities);
    }
}
