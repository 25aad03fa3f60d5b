package keyspec;

import javax.crypto.spec.DHPrivateKeySpec;

/**
 * Stub for DHPrivateKeySpec without values.
 */
public class DhPrivateSpecStub
	extends DHPrivateKeySpec
{
	protected DhPrivateSpecStub()
	{
		// All components are null, so every getter on this stub returns null.
		super(null, null, null);
	}
}
