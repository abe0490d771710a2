package com.ralrimex.etg.ua.data.model.profile;

import w0.e.d.d0.b;

public class DeleteContactRequest{

	@b("companyId")
	public String companyId;

	@b("userId")
	public String userId;

	/**
	 * Both ids are plain strings stored as given; neither is checked for null.
	 */
	public DeleteContactRequest(String companyId,String userId){
		super();
		this.companyId = companyId;
		this.userId = userId;
	}
}
