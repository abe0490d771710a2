package com.ralrimex.etg.ua.data.model.profile;

import w0.e.d.d0.b;

public class CodeRequest{

	@b("code")
	public String code;

	/**
	 * Wraps one code string; the explicit super call only reaches Object.
	 */
	public CodeRequest(String code){
		super();
		this.code = code;
	}
}
