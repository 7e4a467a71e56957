package com.evmeria.hah.objects.lab_request_consult_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for one result document. The primitive fields never become null, unlike the String
 * fields.
 */
public class DocumentResultPdf implements Serializable
{

	private final static long	serialVersionUID	= 3675349232242099816L;
	/**
	 * JSON keys "Blood" and "CT" are capitalised; the serialized names must keep that case to
	 * match.
	 */
	@Expose
	@SerializedName("Blood")
	private String				blood;
	@Expose
	@SerializedName("CT")
	private String				cT;
	@Expose
	@SerializedName("fileName")
	private String				fileName;
	@Expose
	@SerializedName("link")
	private String				link;
	/**
	 * Primitive long: a missing key leaves 0, which cannot be told apart from an explicit zero.
	 */
	@Expose
	@SerializedName("publishAt")
	private long				publishAt;
	@Expose
	@SerializedName("testName")
	private String				testName;
	/**
	 * Defaults to true when the JSON omits the key, but only if Gson runs this initialiser; Gson
	 * does so when it can use the no-arg constructor, which this class has.
	 */
	@Expose
	@SerializedName("normal")
	private boolean				normal	= true;

	/**
	 * @return The blood
	 */
	// --------------------------------------------
	// ADD Getter Methods
	// --------------------------------------------
	public String getBlood()
	{
		return blood;
	}

	/**
	 * @return The cT
	 */
	public String getCT()
	{
		return cT;
	}

	/**
	 * @return The fileName
	 */
	public String getFileName()
	{
		return fileName;
	}

	/**
	 * @return The link
	 */
	public String getLink()
	{
		return link;
	}

	/**
	 * Exposes normal; no setter exists, so only deserialization or the default sets it.
	 */
	public boolean isNormal()
	{
		return normal;
	}

	/**
	 * @return The publishAt
	 */
	public long getPublishAt()
	{
		return publishAt;
	}

	/**
	 * @return The testName
	 */
	public String getTestName()
	{
		return testName;
	}

	/**
	 * @param blood
	 * The Blood
	 */
	// --------------------------------------------
	// ADD Setter Methods
	// --------------------------------------------
	public void setBlood(String blood)
	{
		this.blood = blood;
	}

	/**
	 * @param cT
	 * The CT
	 */
	public void setCT(String cT)
	{
		this.cT = cT;
	}

	/**
	 * @param fileName
	 * The fileName
	 */
	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	/**
	 * @param link
	 * The link
	 */
	public void setLink(String link)
	{
		this.link = link;
	}

	/**
	 * @param publishAt
	 * The publishAt
	 */
	public void setPublishAt(long publishAt)
	{
		this.publishAt = publishAt;
	}

	/**
	 * @param testName
	 * The testName
	 */
	public void setTestName(String testName)
	{
		this.testName = testName;
	}

}
