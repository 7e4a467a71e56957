package com.evmeria.hah.objects.livedoc;

/**
 * Body of the email change; no field of it is set.
 */
public class ChangeEmailRequest {
}
