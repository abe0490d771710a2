/*
 * Immutable row model for the application-details list. It holds a field label given either as a
 * string resource or as plain text, the field value, and a ViewState that the adapter maps to a
 * data, loading or error look. Value equality over all four fields lets the list adapter tell
 * changed rows from unchanged ones.
 */
package app.applicationdetail.list;

import app.locale.ViewState;
import app.util.BundleBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationDetailItem {
    public final int fieldNameRes;
    public final String fieldName;
    public final String fieldValue;
    public final ViewState itemState;

    public ApplicationDetailItem() {
        // Mask 15 is binary 1111, so every field takes its default: resource 0, empty name and
        // value, DATA state.
        this(0, null, null, null, 15);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public ApplicationDetailItem(int fieldNameRes, String fieldName, String fieldValue, ViewState itemState, int defaultsMask) {
        // Example: mask 6 sets bits 2 and 4, keeping fieldNameRes and itemState as passed but
        // replacing fieldName and fieldValue with empty strings.
        if ((defaultsMask & 1) != 0) {
            fieldNameRes = 0;
        }
        if ((defaultsMask & 2) != 0) {
            fieldName = "";
        }
        if ((defaultsMask & 4) != 0) {
            fieldValue = "";
        }
        if ((defaultsMask & 8) != 0) {
            itemState = ViewState.DATA;
        }
        // The null checks run after defaulting, so a null argument passes only when its mask bit
        // is set.
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        Intrinsics.checkNotNullParameter(fieldValue, "fieldValue");
        Intrinsics.checkNotNullParameter(itemState, "itemState");
        // A resource of 0 means none; the adapter then shows fieldName instead.
        this.fieldNameRes = fieldNameRes;
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
        this.itemState = itemState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApplicationDetailItem)) {
            return false;
        }
        ApplicationDetailItem other = (ApplicationDetailItem) o;
        if (fieldNameRes != other.fieldNameRes) {
            return false;
        }
        if (!Intrinsics.areEqual(fieldName, other.fieldName)) {
            return false;
        }
        if (!Intrinsics.areEqual(fieldValue, other.fieldValue)) {
            return false;
        }
        return itemState == other.itemState;
    }

    @Override
    public int hashCode() {
        // Folds the same four fields that equals compares, starting from fieldNameRes times 31 and
        // adding the state's hash last.
        int result = fieldNameRes * 31;
        int withName = BundleBuilder.mixHash(fieldName, result, 31);
        int withValue = BundleBuilder.mixHash(fieldValue, withName, 31);
        return itemState.hashCode() + withValue;
    }

    @Override
    public String toString() {
        return BundleBuilder.newStringBuilder("ViewApplicationDetailDH(fieldNameRes=").append(fieldNameRes).append(", fieldName=").append(fieldName)
                .append(", fieldValue=").append(fieldValue).append(", itemState=").append(itemState).append(')').toString();
    }
}
