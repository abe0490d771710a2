/*
 * Empty marker interface that both ResourceItem and TariffItemModel implement.
 */
package app.account.tariff.adapter;

public interface TariffListItem {
}
