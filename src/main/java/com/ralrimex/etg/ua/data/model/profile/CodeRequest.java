/*
 * Wraps one code string, sent under the key code.
 */
package com.ralrimex.etg.ua.data.model.profile;

import com.google.gson.annotations.SerializedName;

public class CodeRequest{

	@SerializedName("code")
	public String code;

	public CodeRequest(String code){
		super();
		this.code = code;
	}
}
