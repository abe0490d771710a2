/*
 * Holds one contract chart point: payment, gas price, accrued, used and balance amounts for a
 * formatted date string, plus a minDate. Items come from JSON, a copy of another item, a
 * ContractEntity, or empty() for a date with every amount zero.
 */
package com.ralrimex.etg.ua.data.model.home;

import java.util.Date;

import app.chart.entity.ContractEntity;
import app.locale.DateUtils2;
import com.google.gson.annotations.SerializedName;

public class ChartContractItem {

    @SerializedName(value = "date", alternate = {"day", "Date"})
    public String date; // date

    @SerializedName(value = "payAmount", alternate = {"PayAmount"})
    public double payAmount;

    @SerializedName(value = "gasPrice", alternate = {"GasPrice"})
    public double gasPrice;

    @SerializedName(value = "accrued", alternate = {"Accrued"})
    public double accrued;

    @SerializedName(value = "used", alternate = "Used")
    public double used;

    @SerializedName(value = "balance", alternate = "Balance")
    public double balance;

    /**
     * Has no SerializedName annotation. Both copy constructors carry it over along with the
     * amounts, and empty() leaves it null.
     */
    public Date minDate;

    public ChartContractItem() {
    }

    public ChartContractItem(ChartContractItem e) {
        this.date = e.date;
        this.payAmount = e.payAmount;
        this.gasPrice = e.gasPrice;
        this.accrued = e.accrued;
        this.used = e.used;
        this.balance = e.balance;
        this.minDate = e.minDate;
    }

    public ChartContractItem(ContractEntity e) {
        this.date = DateUtils2.formatDate(e.date);
        this.payAmount = e.payAmount;
        this.gasPrice = e.gasPrice;
        this.accrued = e.accrued;
        this.used = e.used;
        this.balance = e.balance;
        this.minDate = e.minDate;
    }

    public static ChartContractItem empty(Date date) {
        ChartContractItem e = new ChartContractItem();
        e.date = DateUtils2.formatDate(date);
        e.payAmount = 0;
        e.gasPrice = 0;
        e.accrued = 0;
        e.used = 0;
        e.balance = 0;
        return e;
    }

    /**
     * Identity is the date string alone, so items with the same date but different amounts are
     * equal and match as one key in hash sets and maps. Both equals and hashCode dereference date,
     * so it must be non-null before either is called.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ChartContractItem)) {
            return false;
        }
        ChartContractItem item = (ChartContractItem) obj;
        return date.equals(item.date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }
}
