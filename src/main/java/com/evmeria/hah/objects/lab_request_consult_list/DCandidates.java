/*
 * Fieldless serializable type; an instance carries no data beyond its class.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import java.io.Serializable;

public class DCandidates implements Serializable
{

	private final static long	serialVersionUID	= -3669754893017427185L;

}
