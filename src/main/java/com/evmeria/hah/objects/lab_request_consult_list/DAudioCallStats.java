/*
 * Serializable type with no fields; it holds only its serialization version id.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import java.io.Serializable;

public class DAudioCallStats implements Serializable
{

	private final static long	serialVersionUID	= 221376119326471659L;

}
