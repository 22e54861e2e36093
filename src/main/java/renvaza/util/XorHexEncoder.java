package renvaza.util;

/**
 * Encodes a string as hex after XOR with a key table. The random start index
 * into the table is written in front of the encoded characters.
 */
public class XorHexEncoder
{

    // Placeholder key: fill in the 256 key values (0..255) before use.
    protected static final int keyTable[] = new int[256];

    public static String encode(String password)
    {
        StringBuffer transmitBuffer = new StringBuffer();
        int keyIndex = (int)(Math.random() * 256D);
        transmitBuffer.append(Integer.toHexString(keyIndex));
        for(int index = 0; index < password.length(); index++)
        {
            String hexKey = Integer.toHexString(password.charAt(index) ^ keyTable[keyIndex]);
            if(hexKey.length() == 1)
                transmitBuffer.append('0');
            transmitBuffer.append(hexKey);
            if(++keyIndex > 255)
                keyIndex = 0;
        }

        return transmitBuffer.toString();
    }
}
