/*
 * Gathers one reading for a connection point: period, contract, point and volume as strings, plus
 * the photo as a local File. No field carries a JSON name annotation.
 */
package com.ralrimex.etg.ua.data.model.home;

import java.io.File;

public class SendFactDataRequest {
    public String period;
    public String contractId;
    public String connectionPointId;
    public String volume;
    public File photoUri;


    public SendFactDataRequest(String period, String contractId, String connectionPointId, String volume, File photoUri) {
        this.period = period;
        this.contractId = contractId;
        this.connectionPointId = connectionPointId;
        this.volume = volume;
        this.photoUri = photoUri;
    }
}
