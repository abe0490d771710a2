/*
 * Gson-mapped reply with a return code and a list of DepartmentItem entries under "departments".
 */
package com.ralrimex.etg.ua.data.model.home;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DepartmentsResponse {

    @SerializedName(value = "returnCode", alternate = "ReturnCode")
    public int returnCode;

    @SerializedName(value = "departments", alternate = "Departments")
    public List<DepartmentItem> departments;
}
