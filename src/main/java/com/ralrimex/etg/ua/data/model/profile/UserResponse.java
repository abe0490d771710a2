package com.ralrimex.etg.ua.data.model.profile;

import java.util.List;

import w0.e.d.d0.b;

/**
 * Users are ContactItem entries, so they can be passed through a Parcel.
 */
public class UserResponse{
	@b(alternate = {"Users"}, value = "users")
	public List<ContactItem> users;
	@b(alternate = {"ReturnCode"}, value = "returnCode")
	public int returnCode;
}
