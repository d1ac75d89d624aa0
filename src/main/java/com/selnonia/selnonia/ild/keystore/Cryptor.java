/*
 * Encrypts and decrypts strings with AES in GCM mode under one key held in the Android key store,
 * creating that key on first use. encryptText uses the IV from the most recent setIv call; until
 * setIv runs the IV is null and the cipher cannot be initialized. Both outputs and getIv_string
 * are Base64 without line breaks, and decryptText takes the IV in that same form.
 */
package com.selnonia.selnonia.ild.keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * AES-GCM with a key that never leaves the AndroidKeyStore. The caller sets a fresh IV before
 * encrypting and stores it beside the cipher text.
 */
public class Cryptor {

    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String KEY_ALIAS = "ild_token_key";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int TAG_LENGTH_BITS = 128;
    /**
     * Twelve bytes is the IV length GCM handles directly; with the 128-bit tag, the cipher text is
     * 16 bytes longer than the plain text.
     */
    private static final int IV_LENGTH_BYTES = 12;

    private byte[] iv;

    public static Cryptor initInstance() {
        return new Cryptor();
    }

    public void setIv() {
        iv = new byte[IV_LENGTH_BYTES];
        new SecureRandom().nextBytes(iv);
    }

    public String getIv_string() {
        return Base64.encodeToString(iv, Base64.NO_WRAP);
    }

    public String encryptText(String text) throws GeneralSecurityException, java.io.IOException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(), new GCMParameterSpec(TAG_LENGTH_BITS, iv));
        // For example, "abc" is 3 UTF-8 bytes, becomes 19 bytes with the tag, and 28 Base64
        // characters.
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public String decryptText(String encryptedText, String ivString) throws GeneralSecurityException, java.io.IOException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, getSecretKey(),
                new GCMParameterSpec(TAG_LENGTH_BITS, Base64.decode(ivString, Base64.NO_WRAP)));
        // If the text or the IV differs from what encryptText produced, tag checking fails and
        // doFinal throws instead of returning altered text.
        return new String(cipher.doFinal(Base64.decode(encryptedText, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    private SecretKey getSecretKey() throws GeneralSecurityException, java.io.IOException {
        KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
        // Loading with null opens the Android key store; it must come before any alias lookup.
        keyStore.load(null);
        // Later calls fetch the key saved under the alias; only the first call generates it, and
        // generation stores it in the key store.
        if (keyStore.containsAlias(KEY_ALIAS)) {
            return (SecretKey) keyStore.getKey(KEY_ALIAS, null);
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
        // The IV is chosen here, not by the key store, so randomized encryption is not enforced.
        keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setRandomizedEncryptionRequired(false)
                .build());
        return keyGenerator.generateKey();
    }
}
