package keyspec;

import java.security.spec.EncodedKeySpec;

/**
 * Wrapper for encoded keys whose format is derived from the first byte.
 */
public class FormattedEncodedKeySpec
	extends EncodedKeySpec
{
	public final String format;


	/**
	 * Wrap an encoded key.
	 *
	 * @param encodedKey encoding of key to be wrapped
	 */
	public FormattedEncodedKeySpec(byte[] encodedKey)
	{
		// super runs first, so a null key fails there; an empty array then fails on the first-byte
		// check.
		super(encodedKey);
		// 0x30 starts an ASN.1 SEQUENCE
		if (encodedKey[0] == 0x30)
		{
			format = "ASN.1";
		}
		else if (encodedKey[0] == 0x6f)
		{
			format = "OpenSSH";
		}
		else
		{
			// Any other leading byte is rejected, so format is never null.
			throw new IllegalArgumentException("unknown byte encoding");
		}
	}


	/**
	 * @see EncodedKeySpec#getFormat()
	 */
	@Override
	public String getFormat()
	{
		return format;
	}
}
