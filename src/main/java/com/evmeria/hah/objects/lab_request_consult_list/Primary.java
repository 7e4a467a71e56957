/*
 * The only member is the fixed serialVersionUID, kept unchanged so earlier serialized copies read
 * back.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import java.io.Serializable;

/**
 * The primary entry of a Diagnosis. Has no fields, since nothing reads them, so Gson skips
 * whatever the JSON object holds.
 */
public class Primary implements Serializable
{

	private final static long	serialVersionUID	= 11589671980360522L;

}
