/*
 * Serializable class with no instance fields, only a fixed version id.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import java.io.Serializable;

public class DVideoCallStats implements Serializable
{

	private final static long	serialVersionUID	= 9036112621310480564L;

}
