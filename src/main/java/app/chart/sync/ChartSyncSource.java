/*
 * Interface with no members, implemented by ChartSyncRepository.
 */
package app.chart.sync;

public interface ChartSyncSource {
}
