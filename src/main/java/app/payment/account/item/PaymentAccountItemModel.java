/*
 * Wraps one PaymentAccountItem as a list entry. Its equality, hash and text form all come from
 * that item, which matches how the adapter's diff callback compares rows.
 */
package app.payment.account.item;

import com.ralrimex.etg.ua.data.model.personal.account.PaymentAccountItem;

import app.util.BundleBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentAccountItemModel {
    public final PaymentAccountItem paymentAccountItem;

    public PaymentAccountItemModel(PaymentAccountItem paymentAccountItem) {
        Intrinsics.checkNotNullParameter(paymentAccountItem, "paymentAccountItem");
        // The item must not be null, so equals, hashCode and the adapter use it without further
        // checks.
        this.paymentAccountItem = paymentAccountItem;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentAccountItemModel)) {
            return false;
        }
        PaymentAccountItemModel paymentAccountDH = (PaymentAccountItemModel) other;
        if (!Intrinsics.areEqual(this.paymentAccountItem, paymentAccountDH.paymentAccountItem)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Delegates to the item so that equal models give equal hashes, since equals compares only
        // the item.
        return this.paymentAccountItem.hashCode();
    }

    public String toString() {
        StringBuilder builder = BundleBuilder.newStringBuilder("PaymentAccountDH(paymentAccountItem=");
        builder.append(this.paymentAccountItem);
        builder.append(')');
        return builder.toString();
    }
}
