package com.ralrimex.etg.ua.data.model;

import com.google.gson.annotations.SerializedName;

public class BaseResponse { //Base api response
    @SerializedName(value = "returnCode", alternate = {"ReturnCode"})
    public int returnCode; //Api return code

}
