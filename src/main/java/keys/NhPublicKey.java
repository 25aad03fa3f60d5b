package keys;

import ai.Flows;
import gl.PublicKeyData;
import kl.PublicKeyConverter;
import app.asn1.PublicKeyInfo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

/**
 * NH public key.
 */
public class NhPublicKey
	implements Key, PublicKey
{
	private static final long serialVersionUID = 1L;


	/** wrapped public component */
	public transient PublicKeyData keyMaterial;


	/**
	 * Initialize wrapper for a public key.
	 *
	 * @param info public key data
	 * @throws IOException
	 */
	public NhPublicKey(PublicKeyInfo info)
		throws IOException
	{
		// keyMaterial is the only state; equals, hashCode and getEncoded all derive from it.
		keyMaterial = (PublicKeyData)PublicKeyConverter.convert(info);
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
		// Reads back the single encoded array that writeObject writes after the default fields;
		// the order must match.
		keyMaterial = (PublicKeyData)PublicKeyConverter.convert(
			PublicKeyInfo.fromBytes((byte[]) in.readObject()));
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
		if (o == null)
		{
			return false;
		}

		if (!(o instanceof NhPublicKey))
		{
			return false;
		}

		NhPublicKey other = (NhPublicKey)o;
		// Compares only the key bytes, which matches hashCode.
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
			return Flows.encodePublicKey(keyMaterial).getEncoded();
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
		return "X.509";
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
