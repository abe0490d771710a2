/*
 * Holds a chart sync data source in a public field and does nothing else.
 */
package app.home.usecase;

import app.chart.sync.ChartSyncSource;

public class RepoHolder {
    public ChartSyncSource dataSource;

    public RepoHolder(ChartSyncSource dataSource) {
        this.dataSource = dataSource;
    }
}
