package com.ralrimex.etg.ua.data.model.home;

import java.util.List;

import w0.e.d.d0.b;

public class MoveConnectionPointRequest{

	@b("contractFrom")
	public String contractFrom;

	@b("contractTo")
	public String contractTo;

	/**
	 * The annotation value is pointIds while the field itself is named pointsIds.
	 */
	@b("pointIds")
	public List<String> pointsIds;
}
