package com.selnonia.selnonia.ild.data.models;

/**
 * Used only as a type by RetrofitService or RegisterResponse.
 */
public class NewAccessNumberResponse {
}
