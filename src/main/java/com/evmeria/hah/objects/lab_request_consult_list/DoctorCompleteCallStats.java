/*
 * Serializable class with no fields; instances carry no data beyond type.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import java.io.Serializable;

public class DoctorCompleteCallStats implements Serializable
{

	private final static long	serialVersionUID	= -1107271077697925991L;

}
