/*
 * Orders ContractEntity objects by comparing their date fields, ascending. The shared INSTANCE
 * holds no state, and elements of any other type fail the cast.
 */
package app.chart.sync;

import java.util.Comparator;

import app.chart.entity.ContractEntity;

public final class ContractFlowComparator implements Comparator {
    public static final ContractFlowComparator INSTANCE = new ContractFlowComparator();

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        ContractEntity contractEntity = (ContractEntity) obj;
        ContractEntity contractEntity2 = (ContractEntity) obj2;
        return contractEntity.date.compareTo(contractEntity2.date);
    }
}
