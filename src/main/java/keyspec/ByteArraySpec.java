package keyspec;

import java.security.spec.AlgorithmParameterSpec;

import org.bouncycastle.util.Arrays;

/**
 * Algorithm parameter specification handing out copied data bytes.
 */
public class ByteArraySpec
	implements AlgorithmParameterSpec
{
	/**
	 * Getter for referenced bytes.
	 *
	 * @return copy of the data bytes (null here)
	 */
	public byte[] copyBytes()
	{
		// Always returns null, because Arrays.clone passes a null array straight through.
		return Arrays.clone((byte[])null);
	}
}
