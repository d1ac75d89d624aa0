package com.selnonia.selnonia.ild.data.models.verify;

import com.selnonia.selnonia.ild.data.models.register.ErrorRegisterResponse;

/**
 * Error body of auth/verify, the same shape as that of auth/register.
 */
public class ErrorVerifyResponse extends ErrorRegisterResponse {
}
