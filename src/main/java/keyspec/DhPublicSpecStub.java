package keyspec;

import javax.crypto.spec.DHPublicKeySpec;

/**
 * Stub for DHPublicKeySpec without values.
 */
public class DhPublicSpecStub
	extends DHPublicKeySpec
{
	protected DhPublicSpecStub()
	{
		// All components are null, so every getter on this stub returns null.
		super(null, null, null);
	}
}
