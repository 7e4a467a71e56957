/*
 * Serializable type without fields; it keeps only a serialization version id.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import java.io.Serializable;

public class PAudioCallStats implements Serializable
{

	private final static long	serialVersionUID	= -6044061332080141286L;

}
