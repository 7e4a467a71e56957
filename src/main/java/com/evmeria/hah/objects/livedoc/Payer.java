/*
 * Holds a payer's id and name, which Gson maps from the JSON keys "payerid" and "payername"; each
 * stays null when its key is missing.
 */
package com.evmeria.hah.objects.livedoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Payer {

	@SerializedName("payerid")
	@Expose
	private String payerid;
	@SerializedName("payername")
	@Expose
	private String payername;

	public String getPayerid() {
		return payerid;
	}

	public String getPayername() {
		return payername;
	}

	public void setPayerid(String payerid) {
		this.payerid = payerid;
	}

	public void setPayername(String payername) {
		this.payername = payername;
	}

}
