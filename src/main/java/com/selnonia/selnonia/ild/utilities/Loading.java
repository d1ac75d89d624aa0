package com.selnonia.selnonia.ild.utilities;

/**
 * The type that presenters hand to APIUtils.doLogin.
 */
public class Loading {
}
