package com.ralrimex.etg.ua.data.model.home;

import java.util.List;

import w0.e.d.d0.b;

/**
 * Documents holds TechActItem entries; returnCode stays 0 unless assigned.
 */
public class TechActResponse {

    @b(alternate = {"Documents"}, value = "documents")
    public List<TechActItem> documents;
    @b(alternate = {"ReturnCode"}, value = "returnCode")
    public int returnCode;
}
