/*
 * Request parameters for a document: an id, a document type, a load type, an optional email, a
 * contract id and a document id.
 */
package com.ralrimex.etg.ua.data.model.home;

public class DocRequest {

    public String id;
    public String documentType;
    public String loadType;
    public String email;
    public String contractId;
    public String documentId;

    /**
     * Leaves email null; the six-argument form is the one that sets it. Both forms store docId in
     * documentId.
     */
    public DocRequest(String id, String documentType, String loadType, String contractId, String docId) {
        this.id = id;
        this.documentType = documentType;
        this.loadType = loadType;
        this.contractId = contractId;
        this.documentId = docId;
    }

    public DocRequest(String id, String documentType, String loadType, String email, String contractId, String docId) {
        this.id = id;
        this.documentType = documentType;
        this.loadType = loadType;
        this.email = email;
        this.contractId = contractId;
        this.documentId = docId;
    }
}
