package com.evmeria.hah.objects.opus.promo_signup;

import com.evmeria.hah.objects.livedoc.LinkEmailRequest;

/**
 * Body of the promo-code (ldww) password reset: the email body of LinkEmailRequest under the
 * name the endpoint declares.
 */
public class LinkEmailRequestLDWW extends LinkEmailRequest {
}
