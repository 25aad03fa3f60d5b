package keyspec;

import gk.DhKeyHolder;
import gk.DhParameterData;

import java.math.BigInteger;

import javax.crypto.spec.DHParameterSpec;

/**
 * Extension of DH Parameter Specification holding additional
 * params.
 */
public class DhParams
	extends DHParameterSpec
{
	public final BigInteger order;
	public final BigInteger seed;
	public final int securityBits;
	public DhKeyHolder publicSpec;


	/**
	 * Initialize parameters from a data bean.
	 *
	 * @param params parameters data
	 */
	public DhParams(DhParameterData params)
	{
		super(params.prime, params.generator, params.privateValueLength);
		order = params.order;
		seed = params.seed;
		securityBits = params.securityBits;
		// Only this constructor sets publicSpec; the explicit-values constructor leaves it null.
		publicSpec = params.keyHolder;
	}


	/**
	 * see DHParameterSpec constructor
	 */
	public DhParams(
		BigInteger p,
		BigInteger q,
		BigInteger g,
		BigInteger seedBytes,
		int l)
	{
		super(p, g, l);
		order = q;
		seed = seedBytes;
		// securityBits is always zero when built from explicit values.
		securityBits = 0;
	}


	/**
	 * Convert to data bean.
	 *
	 * @return data bean
	 */
	public DhParameterData toParams()
	{
		// Passes every field, including publicSpec, back into a bean by reference, so a bean-built
		// instance round-trips.
		return new DhParameterData(
			getP(),
			getG(),
			order,
			securityBits,
			getL(),
			seed,
			publicSpec);
	}
}
