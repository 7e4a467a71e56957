/*
 * Empty serializable class; its only declared member is the version id.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import java.io.Serializable;

public class DoctorNotes implements Serializable
{

	private final static long	serialVersionUID	= -4004287280522576561L;

}
