/*
 * Holds a hex string as 32-bit words of eight hex digits each and passes those words to
 * Codec.encode together with the class's key bytes. words stays null until setHexText succeeds.
 */
package renvaza.util;

public class HexDataBlock 
{
	private static final byte[] keyBytes = new byte[] { 
		(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, 
		(byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00
	};

	private int[] words;
	private int wordCount=0;
	private String hexText;

	public HexDataBlock() { }

	public String encode() 
	{
		return Codec.encode(words, wordCount, keyBytes);
	} 

	public boolean setHexText(String hT)
	{
		int n=hT.length();
		// Lengths not divisible by 16 return false and keep the earlier words; 32 characters give
		// four words.
		if (n%16!=0) return false;
		n/=8;
		wordCount=n;
		words = new int[wordCount];
		for (int i=0; i<n; i++)
		{
			int startPos=i*8;    
			words[i] = parseHex(hT.substring(startPos, startPos+8).toLowerCase());
		}
		return true;
	}

	public static int parseHex(String hex)
	{
		int n = hex.length();
		int result=0;
		for (int i=0; i<n; i++)
		{
			char ch = hex.charAt(i);
			// Digits are read most significant first and only lower case is accepted, hence the
			// toLowerCase in setHexText. One bad character makes the whole word 0, and "ffffffff"
			// wraps to -1.
			if (ch>='0' && ch<='9') result = result*16 + (ch-'0');
			else if (ch>='a' && ch<='f') result = result*16 + (ch-'a'+10);
			else return 0;
		}
		return result;
    	} 
}
