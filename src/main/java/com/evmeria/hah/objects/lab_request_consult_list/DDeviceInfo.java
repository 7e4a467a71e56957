/*
 * Empty serializable class whose only declared member is its version id.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import java.io.Serializable;

public class DDeviceInfo implements Serializable
{

	private final static long	serialVersionUID	= 3684081255734507113L;

}
