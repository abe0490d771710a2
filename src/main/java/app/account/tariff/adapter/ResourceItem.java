/*
 * List entry that carries only an int resource id.
 */
package app.account.tariff.adapter;

public final class ResourceItem implements TariffListItem {
    public final int resId;

    public ResourceItem(int resourceId) {
        this.resId = resourceId;
    }
}
