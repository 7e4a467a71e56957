/*
 * Serializable holder for one mutable consult_id string.
 */
package com.evmeria.hah.objects.zoom

import java.io.Serializable

data class ZoomTokenBody(
    var consult_id: String
) : Serializable
