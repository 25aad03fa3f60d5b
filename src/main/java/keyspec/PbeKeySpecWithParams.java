package keyspec;

import javax.crypto.spec.PBEKeySpec;

import kj.PbeOids;
import oi.Oid;
import app.asn1.PbeParams;

/**
 * Extension of PBE key specification for JCA. Holds additional
 * parameters.
 */
public class PbeKeySpecWithParams
	extends PBEKeySpec
{
	/** additional parameters */
	public PbeParams params;

	static
	{
		Oid defaultOid = PbeOids.PBE_DEFAULT;
	}


	/**
	 * Initialize password-based specification with explicit length.
	 *
	 * @param password password
	 * @param salt salt bytes
	 * @param iterationCount iteration count
	 * @param length derived key length in bits
	 * @param params additional parameters
	 */
	public PbeKeySpecWithParams(char[] password, byte[] salt, int iterationCount, int length, PbeParams params)
	{
		// PBEKeySpec keeps its own copies of password and salt, and checks salt, iteration count
		// and length.
		super(password, salt, iterationCount, length);
		// params is stored by reference and may be null.
		this.params = params;
	}
}
