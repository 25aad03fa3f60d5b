package keys;

import gl.PrivateKeyData;
import kj.PrivateKeyInfo;
import kl.PrivateKeyConverter;
import oi.AlgParams;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

/**
 * NH private key.
 */
public class NhPrivateKey
	implements Key, PrivateKey
{
	private static final long serialVersionUID = 1L;


	/**
	 * Both fields are transient; writeObject stores the encoded form, and readObject rebuilds both
	 * fields from it.
	 */
	public transient AlgParams params;
	public transient PrivateKeyData keyMaterial;


	public NhPrivateKey(PrivateKeyInfo info)
		throws IOException
	{
		params = info.algParams;
		keyMaterial = (PrivateKeyData)PrivateKeyConverter.convert(info);
	}


	/**
	 * Restore the key from its encoded form.
	 *
	 * @param in input stream
	 * @throws IOException passed with stream
	 * @throws ClassNotFoundException sent forward
	 */
	private void readObject(ObjectInputStream in)
		throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		PrivateKeyInfo info;

		// Reads the single byte array that writeObject writes after the default fields; the order
		// must match.
		info = PrivateKeyInfo.fromBytes((byte[]) in.readObject());
		params = info.algParams;
		keyMaterial = (PrivateKeyData)PrivateKeyConverter.convert(info);
	}



	/**
	 * Compare with potentially another key.
	 *
	 * @param o other key object
	 * @return <code>true</code> when compatible and equal value, otherwise <code>false</code>
	 */
	@Override
	public boolean equals(Object o)
	{
		// A null argument fails instanceof, so it returns false here.
		if (!(o instanceof NhPrivateKey))
		{
			return false;
		}

		NhPrivateKey other = (NhPrivateKey)o;
		// Compares only the key bytes and ignores params, which matches hashCode.
		return Arrays.equals(this.keyMaterial.getKeyBytes(), other.keyMaterial.getKeyBytes());
	}


	/**
	 * Write the key in its encoded form.
	 *
	 * @param out output stream
	 * @throws IOException passed with stream
	 */
	private void writeObject(ObjectOutputStream out)
		throws IOException
	{
		out.defaultWriteObject();
		// Writes one encoded byte array after the default fields, for readObject to read back in
		// that position.
		out.writeObject(this.getEncoded());
	}


	/**
	 * @see Key#getAlgorithm()
	 */
	@Override
	public final String getAlgorithm()
	{
		return "NH";
	}


	/**
	 * @see Key#getEncoded()
	 */
	@Override
	public byte[] getEncoded()
	{
		try
		{
			return kotlinx.coroutines.a_2.i(keyMaterial, params).getEncoded();
		}
		catch (IOException e)
		{
			// An encoding failure yields null instead of an exception.
			return null;
		}
	}


	/**
	 * @see Key#getFormat()
	 */
	@Override
	public String getFormat()
	{
		return "PKCS#8";
	}


	/**
	 * @see Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		// Hashes the same key bytes that equals compares, so equal keys hash alike.
		return org.bouncycastle.util.Arrays.hashCode(this.keyMaterial.getKeyBytes());
	}
}
