/*
 * Fieldless serializable class; an instance holds no data beyond its type.
 */
package com.evmeria.hah.objects.lab_request_consult_list;

import java.io.Serializable;

public class PCandidates implements Serializable
{

	private final static long	serialVersionUID	= 4570087946209147996L;

}
