/*
 * Value object for one month of the consumption chart: the figures, up/down flags, display flags
 * and a ViewState. It is passed between screens as a Parcelable. The second constructor fills any
 * parameter whose bit is set in defaults, then delegates to the full one. writeToParcel and
 * CREATOR must read and write fields in the same order. equals and hashCode cover all sixteen
 * fields, so two months that differ only in isSelected are distinct.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.graph;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Objects;

import app.locale.ViewState;

/**
 * One month of an account's consumption chart: volume (calcV), tariff, accrued (calcSum), paid
 * (paySum) and the debt at its end, with an up/down flag for each against the month before.
 * Months outside the data are padding (not enabled); state is LOADING or ERROR for placeholders.
 */
public final class ChartDH implements Parcelable {
    public String accountNumber;
    public Date date;
    public float calcV;
    public float tarif;
    public float calcSum;
    public float paySum;
    public float debtEnd;
    public boolean isEnabled;
    public boolean isSelected;
    public float maxValue;
    public boolean calcVCompare;
    public boolean tarifCompare;
    public boolean calcSumCompare;
    public boolean paySumCompare;
    public boolean debtEndCompare;
    public ViewState state;

    /**
     * Stores each argument as given, with no checks; date and state may be null here.
     */
    public ChartDH(String accountNumber, Date date, float calcV, float tarif, float calcSum, float paySum, float debtEnd,
                   boolean isEnabled, boolean isSelected, float maxValue, boolean calcVCompare, boolean tarifCompare,
                   boolean calcSumCompare, boolean paySumCompare, boolean debtEndCompare, ViewState state) {
        this.accountNumber = accountNumber;
        this.date = date;
        this.calcV = calcV;
        this.tarif = tarif;
        this.calcSum = calcSum;
        this.paySum = paySum;
        this.debtEnd = debtEnd;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.maxValue = maxValue;
        this.calcVCompare = calcVCompare;
        this.tarifCompare = tarifCompare;
        this.calcSumCompare = calcSumCompare;
        this.paySumCompare = paySumCompare;
        this.debtEndCompare = debtEndCompare;
        this.state = state;
    }

    /**
     * Bit n of defaults gives parameter n its default: "" for the account number, now for the
     * date, 0 for the figures, enabled, not selected, no compare flags, the DATA state.
     */
    public ChartDH(String accountNumber, Date date, float calcV, float tarif, float calcSum, float paySum, float debtEnd,
                   boolean isEnabled, boolean isSelected, float maxValue, boolean calcVCompare, boolean tarifCompare,
                   boolean calcSumCompare, boolean paySumCompare, boolean debtEndCompare, ViewState state, int defaults) {
        // Example: defaults = 1 | 4 = 5 makes accountNumber an empty string and calcV 0, and keeps
        // the other arguments. Set bits 128 and 256 force isEnabled true and isSelected false
        // whatever was passed.
        this((defaults & 1) != 0 ? "" : accountNumber,
                (defaults & 2) != 0 ? new Date() : date,
                (defaults & 4) != 0 ? 0f : calcV,
                (defaults & 8) != 0 ? 0f : tarif,
                (defaults & 16) != 0 ? 0f : calcSum,
                (defaults & 32) != 0 ? 0f : paySum,
                (defaults & 64) != 0 ? 0f : debtEnd,
                (defaults & 128) != 0 || isEnabled,
                (defaults & 256) == 0 && isSelected,
                (defaults & 512) != 0 ? 0f : maxValue,
                (defaults & 1024) == 0 && calcVCompare,
                (defaults & 2048) == 0 && tarifCompare,
                (defaults & 4096) == 0 && calcSumCompare,
                (defaults & 8192) == 0 && paySumCompare,
                (defaults & 16384) == 0 && debtEndCompare,
                (defaults & 32768) != 0 ? ViewState.DATA : state);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(accountNumber);
        // Only the millisecond value is written, so date must be non-null when parcelled.
        out.writeLong(date.getTime());
        out.writeFloat(calcV);
        out.writeFloat(tarif);
        out.writeFloat(calcSum);
        out.writeFloat(paySum);
        out.writeFloat(debtEnd);
        // The seven booleans go in one array, in this order; createFromParcel reads them back by
        // index.
        out.writeBooleanArray(new boolean[]{isEnabled, isSelected, calcVCompare, tarifCompare, calcSumCompare,
                paySumCompare, debtEndCompare});
        out.writeFloat(maxValue);
        // The state travels by enum name; null is written as null and read back as null.
        out.writeString(state == null ? null : state.name());
    }

    public static final Parcelable.Creator<ChartDH> CREATOR = new Parcelable.Creator<ChartDH>() {
        @Override
        public ChartDH createFromParcel(Parcel in) {
            String accountNumber = in.readString();
            Date date = new Date(in.readLong());
            float calcV = in.readFloat();
            float tarif = in.readFloat();
            float calcSum = in.readFloat();
            float paySum = in.readFloat();
            float debtEnd = in.readFloat();
            // The array must have exactly seven slots to match what writeToParcel wrote.
            boolean[] flags = new boolean[7];
            in.readBooleanArray(flags);
            // maxValue is read after the booleans because it was written after them.
            float maxValue = in.readFloat();
            String state = in.readString();
            return new ChartDH(accountNumber, date, calcV, tarif, calcSum, paySum, debtEnd, flags[0], flags[1], maxValue,
                    flags[2], flags[3], flags[4], flags[5], flags[6], state == null ? null : ViewState.valueOf(state));
        }

        @Override
        public ChartDH[] newArray(int size) {
            return new ChartDH[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChartDH)) {
            return false;
        }
        ChartDH that = (ChartDH) o;
        // Every field takes part, including isSelected and state, so toggling selection yields an
        // unequal object.
        return Objects.equals(accountNumber, that.accountNumber) && Objects.equals(date, that.date)
                && calcV == that.calcV && tarif == that.tarif && calcSum == that.calcSum && paySum == that.paySum
                && debtEnd == that.debtEnd && isEnabled == that.isEnabled && isSelected == that.isSelected
                && maxValue == that.maxValue && calcVCompare == that.calcVCompare && tarifCompare == that.tarifCompare
                && calcSumCompare == that.calcSumCompare && paySumCompare == that.paySumCompare
                && debtEndCompare == that.debtEndCompare && state == that.state;
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountNumber, date, calcV, tarif, calcSum, paySum, debtEnd, isEnabled, isSelected, maxValue,
                calcVCompare, tarifCompare, calcSumCompare, paySumCompare, debtEndCompare, state);
    }

    @Override
    public String toString() {
        // maxValue and the five compare flags are left out of the text.
        return "ChartDH(accountNumber=" + accountNumber + ", date=" + date + ", calcV=" + calcV + ", tarif=" + tarif
                + ", calcSum=" + calcSum + ", paySum=" + paySum + ", debtEnd=" + debtEnd + ", isEnabled=" + isEnabled
                + ", isSelected=" + isSelected + ", state=" + state + ")";
    }
}
