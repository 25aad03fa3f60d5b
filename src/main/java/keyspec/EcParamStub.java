package keyspec;

import java.security.spec.ECParameterSpec;
import java.util.Objects;

/**
 * Stub for ECParameterSpec without values.
 */
public class EcParamStub
	extends ECParameterSpec
{
	/**
	 * Comparison with another stub is not supported and fails with a NullPointerException.
	 *
	 * @param o other object
	 * @return false when the other object is not a stub
	 */
	@Override
	public boolean equals(Object o)
	{
		if (o instanceof EcParamStub)
		{
			Objects.requireNonNull((EcParamStub)o);
			// throw null raises a NullPointerException, so comparing two stubs never returns true.
			throw null;
		}

		// Any non-stub argument, including null, compares unequal.
		return false;
	}


	/**
	 * Hashing is not supported and fails with a NullPointerException.
	 */
	@Override
	public int hashCode()
	{
		throw null;
	}


	protected EcParamStub()
	{
		super(null, null, null, 0);
	}
}
