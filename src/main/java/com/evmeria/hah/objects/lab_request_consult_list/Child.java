package com.evmeria.hah.objects.lab_request_consult_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for a child entry in the consult list. Every field is a boxed type or Object, so any
 * key missing from the JSON stays null and callers must null-check before unboxing.
 */
public class Child implements Serializable
{

	/**
	 * Changing the fields without keeping this value lets old serialized instances still load;
	 * changing the value makes them fail to deserialize.
	 */
	private final static long serialVersionUID = 5275605592538717447L;
	@Expose
	@SerializedName("age")
	private Integer age;
	/**
	 * Typed as Object, so Gson fills it with whatever JSON shape arrives (a map, list, string,
	 * number or null); callers must check the runtime type.
	 */
	@Expose
	@SerializedName("avatar")
	private Object avatar;
	@Expose
	@SerializedName("domain")
	private String domain;
	@Expose
	@SerializedName("email")
	private String email;
	@Expose
	@SerializedName("first_name")
	private String firstName;
	@Expose
	@SerializedName("gender")
	private String gender;
	@Expose
	@SerializedName("id")
	private Integer id;
	@Expose
	@SerializedName("last_name")
	private String lastName;
	@Expose
	@SerializedName("parent")
	private Object parent;
	/**
	 * Profile__ is a separate class from any other profile type; the JSON key stays "profile"
	 * either way.
	 */
	@Expose
	@SerializedName("profile")
	private Profile__ profile;
	@Expose
	@SerializedName("subscription")
	private Object subscription;

	/**
	 * @return The age
	 */
	// --------------------------------------------
	// ADD Getter Methods
	// --------------------------------------------
	public Integer getAge()
	{
		return age;
	}

	/**
	 * @return The avatar
	 */
	public Object getAvatar()
	{
		return avatar;
	}

	/**
	 * @return The domain
	 */
	public String getDomain()
	{
		return domain;
	}

	/**
	 * @return The email
	 */
	public String getEmail()
	{
		return email;
	}

	/**
	 * @return The firstName
	 */
	public String getFirstName()
	{
		return firstName;
	}

	/**
	 * @return The gender
	 */
	public String getGender()
	{
		return gender;
	}

	/**
	 * @return The id
	 */
	public Integer getId()
	{
		return id;
	}

	/**
	 * @return The lastName
	 */
	public String getLastName()
	{
		return lastName;
	}

	/**
	 * @return The parent
	 */
	public Object getParent()
	{
		return parent;
	}

	/**
	 * @return The profile
	 */
	public Profile__ getProfile()
	{
		return profile;
	}

	/**
	 * @return The subscription
	 */
	public Object getSubscription()
	{
		return subscription;
	}

	/**
	 * @param age
	 * The age
	 */
	// --------------------------------------------
	// ADD Setter Methods
	// --------------------------------------------
	public void setAge(Integer age)
	{
		this.age = age;
	}

	/**
	 * @param avatar
	 * The avatar
	 */
	public void setAvatar(Object avatar)
	{
		this.avatar = avatar;
	}

	/**
	 * @param domain
	 * The domain
	 */
	public void setDomain(String domain)
	{
		this.domain = domain;
	}

	/**
	 * @param email
	 * The email
	 */
	public void setEmail(String email)
	{
		this.email = email;
	}

	/**
	 * @param firstName
	 * The first_name
	 */
	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	/**
	 * @param gender
	 * The gender
	 */
	public void setGender(String gender)
	{
		this.gender = gender;
	}

	/**
	 * @param id
	 * The id
	 */
	public void setId(Integer id)
	{
		this.id = id;
	}

	/**
	 * @param lastName
	 * The last_name
	 */
	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	/**
	 * @param parent
	 * The parent
	 */
	public void setParent(Object parent)
	{
		this.parent = parent;
	}

	/**
	 * @param profile
	 * The profile
	 */
	public void setProfile(Profile__ profile)
	{
		this.profile = profile;
	}

	/**
	 * @param subscription
	 * The subscription
	 */
	public void setSubscription(Object subscription)
	{
		this.subscription = subscription;
	}
}
