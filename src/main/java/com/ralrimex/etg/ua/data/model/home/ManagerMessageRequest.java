package com.ralrimex.etg.ua.data.model.home;

import w0.e.d.d0.b;

public class ManagerMessageRequest {
    @b("companyId")
    public String companyId;
    @b("text")
    public String text;


    /**
     * Argument order is text first, then companyId, the reverse of the field order.
     */
    public ManagerMessageRequest(String text, String companyId) {
        this.text = text;
        this.companyId = companyId;
    }
}
