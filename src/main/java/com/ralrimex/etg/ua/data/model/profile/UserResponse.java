/*
 * Reply listing users as ContactItem entries, alongside a return code.
 */
package com.ralrimex.etg.ua.data.model.profile;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserResponse{
	@SerializedName(alternate = {"Users"}, value = "users")
	public List<ContactItem> users;
	@SerializedName(alternate = {"ReturnCode"}, value = "returnCode")
	public int returnCode;
}
