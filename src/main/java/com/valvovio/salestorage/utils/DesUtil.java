package com.valvovio.salestorage.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES as .NET's DESCryptoServiceProvider does it: CBC, PKCS5/PKCS7 padding, the key bytes also as
 * the IV, Base64 output.
 */
public class DesUtil {
    /**
     * The key shared with the server (8 characters). Not in the repository: a placeholder to set.
     */
    public static final String DES_KEY = "changeme";

    public static String EncryptAsDoNet(String message) throws Exception {
        byte[] key = DES_KEY.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE,
                SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)),
                new IvParameterSpec(key));
        return Base64.encodeToString(cipher.doFinal(message.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
