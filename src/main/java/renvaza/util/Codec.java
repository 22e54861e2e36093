/*
 * Encrypts blocks of two 32-bit words with DES (ECB, no padding) under an 8-byte key and writes
 * the cipher text as hex, 16 digits per block.
 */
package renvaza.util;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Codec {

    public static String encode(int[] words, int wordCount, byte[] key) {
        byte[] data = new byte[wordCount*4];
        for (int i=0; i<wordCount; i++) {
            for (int b=0; b<4; b++) {
                data[i*4+b] = (byte)(words[i] >>> (24 - 8*b));
            }
        }
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DES"));
            byte[] encrypted = cipher.doFinal(data);
            StringBuffer sb = new StringBuffer();
            for (int i=0; i<encrypted.length; i++) {
                sb.append(Character.forDigit((encrypted[i] >> 4) & 15, 16));
                sb.append(Character.forDigit(encrypted[i] & 15, 16));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e.toString());
        }
    }
}
