/*
 * Names the contact to remove by its company id and user id, sent under those two keys.
 */
package com.ralrimex.etg.ua.data.model.profile;

import com.google.gson.annotations.SerializedName;

public class DeleteContactRequest{

	@SerializedName("companyId")
	public String companyId;

	@SerializedName("userId")
	public String userId;

	public DeleteContactRequest(String companyId,String userId){
		super();
		this.companyId = companyId;
		this.userId = userId;
	}
}
