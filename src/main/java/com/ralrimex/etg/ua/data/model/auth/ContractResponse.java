/*
 * Gson-mapped contract reply. The JSON key is the singular "contract" (or "Contract") even though
 * the field holds a list.
 */
package com.ralrimex.etg.ua.data.model.auth;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ContractResponse {

    @SerializedName(value = "returnCode", alternate = {"ReturnCode"})
    public int returnCode;

    @SerializedName(value = "contract", alternate = {"Contract"})
    public List<Contract> contracts;
}
