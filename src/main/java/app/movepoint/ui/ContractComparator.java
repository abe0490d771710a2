/*
 * Sorts Contract objects by number in descending order, since it compares the second number
 * against the first; a shared static instance is provided.
 */
package app.movepoint.ui;

import com.ralrimex.etg.ua.data.model.auth.Contract;

import java.util.Comparator;

public final class ContractComparator implements Comparator {
    public static final ContractComparator instance = new ContractComparator();


    @Override
    public final int compare(Object first, Object second) {
        return ((Contract)second).number.compareTo(((Contract)first).number);
    }

}
