/*
 * Declares no fields, so Gson drops any JSON mapped into it.
 */
package com.selnonia.selnonia.ild.data.models.register;

public class RegisterResponse {
}
