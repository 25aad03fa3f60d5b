package keyspec;

import javax.crypto.spec.IvParameterSpec;

import org.bouncycastle.util.Arrays;

/**
 * IV parameter specification carrying a tag length and associated data.
 */
public class IvSpecWithAad
	extends IvParameterSpec
{
	/** length of the tag */
	public final int tagLen;
	/** associated data, always a copy of nothing (null) here */
	public final byte[] aad;


	/**
	 * Construct specification.
	 *
	 * @param iv IV data
	 * @param tagLen length of the tag
	 */
	public IvSpecWithAad(byte[] iv, int tagLen)
	{
		super(iv);
		this.tagLen = tagLen;
		// aad is always null, because Arrays.clone returns null when given a null array.
		this.aad = Arrays.clone((byte[])null);
	}
}
