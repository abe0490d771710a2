package app.chart.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.ralrimex.etg.ua.data.model.home.ChartContractFlow;
import com.ralrimex.etg.ua.data.model.home.ChartContractItem;

import java.util.Date;

import app.locale.DateUtils2;

/**
 * One day of a contract chart as cached in graph_contract_entity, keyed by date and contract id.
 * minDate is the start of the range the row was fetched with.
 */
@Entity(tableName = "graph_contract_entity", primaryKeys = {"date", "contractId"})
public class ContractEntity {

    @ColumnInfo(name = "accured")
    public double accrued;

    public double balance;

    @NonNull
    public Date date;

    public double gasPrice;

    public double payAmount;

    public double used;

    @NonNull
    public String contractId;

    public Date minDate;

    public ContractEntity() {
    }

    public ContractEntity(ChartContractFlow flow, String contractId, Date minDate) {
        ChartContractItem item = flow.data;
        this.accrued = item.accrued;
        this.balance = item.balance;
        this.date = DateUtils2.parseDate(item.date);
        this.gasPrice = item.gasPrice;
        this.payAmount = item.payAmount;
        this.used = item.used;
        this.contractId = contractId;
        this.minDate = minDate;
    }
}
