package com.velvetec.ecomsdk.data;

import java.io.Serializable;

/**
 * Saving a card without a purchase (PreauthCardActivity's "PAYMENT_DATA"): the payee, the bill
 * number the pre-authorisation is made under and its description.
 */
public class SaveCardParams implements Serializable {
    public String payeeId;
    public String billNumber;
    public String description;

    public SaveCardParams(String payeeId, String billNumber, String description) {
        this.payeeId = payeeId;
        this.billNumber = billNumber;
        this.description = description;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public String getDescription() {
        return description;
    }
}
