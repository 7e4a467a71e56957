package com.evmeria.hah.objects;

import com.evmeria.hah.objects.livedoc.LinkEmailRequest;

/**
 * Body of the dual-domain forgotten-password request: the email body of LinkEmailRequest under
 * the name the endpoint declares.
 */
public class LinkEmailRequest2 extends LinkEmailRequest {
}
