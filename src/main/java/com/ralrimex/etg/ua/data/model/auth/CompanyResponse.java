/*
 * Gson-mapped reply that lists companies. Its return code is read from either "returnCode" or
 * "ReturnCode".
 */
package com.ralrimex.etg.ua.data.model.auth;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CompanyResponse {

    @SerializedName("companies")
    public List<Company> companies;

    @SerializedName(value = "returnCode", alternate = "ReturnCode")
    public int returnCode;
}
