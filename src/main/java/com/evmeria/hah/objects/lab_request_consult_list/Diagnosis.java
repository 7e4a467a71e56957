/*
 * Holds one diagnosis read from JSON: a single primary entry under key primary and an untyped list
 * under key secondary.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Diagnosis implements Serializable
{

	private final static long	serialVersionUID	= 6785625005985262203L;
	@Expose
	@SerializedName("primary")
	private Primary				primary;
	/**
	 * Using Object as the element type leaves conversion to Gson, which yields maps, strings,
	 * numbers or booleans; the list stays null when the key is absent.
	 */
	@Expose
	@SerializedName("secondary")
	private List<Object>		secondary	= null;

	/**
	 * 
	 * @return
	 * The primary
	 */
	public Primary getPrimary() {
		return primary;
	}

	/**
	 * 
	 * @return
	 * The secondary
	 */
	public List<Object> getSecondary() {
		return secondary;
	}

	/**
	 * 
	 * @param primary
	 * The primary
	 */
	public void setPrimary(Primary primary) {
		this.primary = primary;
	}

	/**
	 * 
	 * @param secondary
	 * The secondary
	 */
	public void setSecondary(List<Object> secondary) {
		this.secondary = secondary;
	}
}
