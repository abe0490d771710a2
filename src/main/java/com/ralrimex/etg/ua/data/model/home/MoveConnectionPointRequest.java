/*
 * Names the source and target contracts and the points to move; the Java field pointsIds is
 * written under the key pointIds.
 */
package com.ralrimex.etg.ua.data.model.home;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MoveConnectionPointRequest{

	@SerializedName("contractFrom")
	public String contractFrom;

	@SerializedName("contractTo")
	public String contractTo;

	@SerializedName("pointIds")
	public List<String> pointsIds;
}
