package keyspec;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

import lj.GostOids;
import oi.Oid;
import org.bouncycastle.util.Arrays;
import ui.CurveOids;
import zj.StringBytes;

/**
 * Parameter specification identifying a parameter set by OID or by raw key and nonce.
 */
public class CurveParamSpec
	implements AlgorithmParameterSpec
{
	public byte[] nonce = null;
	public byte[] key = null;

	/**
	 * This map is shared and mutable, and lookups depend on Oid equals and hashCode.
	 */
	public static Map curveNameMap = new HashMap();

	static
	{
		curveNameMap.put(CurveOids.E_A, "E-A");
		curveNameMap.put(CurveOids.E_B, "E-B");
		curveNameMap.put(CurveOids.E_C, "E-C");
		curveNameMap.put(CurveOids.E_D, "E-D");
		curveNameMap.put(GostOids.PARAM_Z, "Param-Z");
	}


	/**
	 * Construct specification based on parameter set ID.
	 *
	 * @param id a supported parameter set object identifier
	 * @param nonce parameter nonce (optional)
	 */
	public CurveParamSpec(Oid id, byte[] nonce)
	{
		// Only the five OIDs registered in the static block are accepted; any other OID is
		// rejected below.
		String name = (String)curveNameMap.get(id);

		if (name == null)
		{
			throw new IllegalArgumentException("unknown OID: " + id);
		}

		// For this constructor, key holds the bytes of the parameter set name, not raw key
		// material.
		this.key = StringBytes.toBytes(name);
		// A null nonce stays null, which getNonce reports as unused.
		this.nonce = Arrays.clone(nonce);
	}

	/**
	 * Construct specification based on raw parameter key and nonce.
	 *
	 * @param key parameter key
	 * @param nonce parameter nonce
	 */
	public CurveParamSpec(byte[] key, byte[] nonce)
	{
		// Unlike the OID constructor, both arrays are required here; a null key or nonce throws
		// NullPointerException.
		this.key = new byte[key.length];
		System.arraycopy(key, 0, this.key, 0, key.length);
		this.nonce = new byte[nonce.length];
		System.arraycopy(nonce, 0, this.nonce, 0, nonce.length);
	}

	/**
	 * Obtain referenced nonce.
	 *
	 * @return copy of nonce value or null if unused
	 */
	public byte[] getNonce()
	{
		return Arrays.clone(nonce);
	}

	/**
	 * Obtain referenced key.
	 *
	 * @return copy of key value
	 */
	public byte[] getKey()
	{
		// Returns a fresh copy, so callers cannot change the stored key through the result.
		return Arrays.clone(key);
	}



	/**
	 * Obtain a copy of key material.
	 *
	 * @return key material
	 */
	public byte[] getKeyCopy()
	{
		return Arrays.clone(key);
	}

}
