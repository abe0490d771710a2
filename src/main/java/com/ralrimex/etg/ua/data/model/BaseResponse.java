package com.ralrimex.etg.ua.data.model;

import w0.e.d.d0.b;

public class BaseResponse { //Base api response
    @b(value = "returnCode", alternate = {"ReturnCode"})
    public int returnCode; //Api return code

}
