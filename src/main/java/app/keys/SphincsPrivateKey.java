/*
 * Holds a SPHINCS-256 private key read from a PrivateKeyInfo and writes it back as a PKCS#8
 * encoding. populateFrom fills the three transient fields, and getEncoded rebuilds the structure
 * from them. Because transient fields are not written by default, Java serialization stores that
 * encoding after the default fields and, on reading, passes it back through populateFrom.
 */
package app.keys;

import pqc.PqcObjectIdentifiers;
import pqc.SphincsKeyParams;

import app.asn1.PbeParams;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import pkcs.PrivateKeyInfo;

import converters.PrivateKeyConverter;

import crypto.SphincsPrivateKeyParameters;

import asn1.Asn1Object;
import asn1.Asn1ObjectIdentifier;
import asn1.Asn1Set;
import asn1.DerOctetString;

public class SphincsPrivateKey
        implements PrivateKey, Key
{
    private static final long serialVersionUID = 1L;

    /**
     * Digest algorithm OID taken from the algorithm parameters; compared in equals and reused when
     * encoding.
     */
    public transient Asn1ObjectIdentifier params;
    public transient SphincsPrivateKeyParameters key;
    /**
     * Attribute set copied from the PrivateKeyInfo and written back in the encoding.
     */
    public transient Asn1Set algId;

    public final void populateFrom(PrivateKeyInfo keyInfo)
            throws IOException
    {
        this.algId = keyInfo.attributes;

        params = SphincsKeyParams.getInstance(keyInfo.privateKeyAlgorithm.parameters).digestAlgorithm.algorithm;

        this.key = (SphincsPrivateKeyParameters) PrivateKeyConverter.createKey(keyInfo);
    }

    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (!(o instanceof SphincsPrivateKey))
        {
            return false;
        }

        SphincsPrivateKey otherKey = (SphincsPrivateKey)o;

        // Equality looks only at the digest OID and the raw key bytes; algId is ignored.
        return params.isEqual(otherKey.params)
                && Arrays.equals(key.getKeyData(), otherKey.key.getKeyData());
    }

    public byte[] getEncoded()
    {
        byte[] privEnc = null;

        try
        {
                Asn1Object kEnc;
                if(key.getTreeDigest() != null)
                {
                    kEnc = kotlinx.coroutines.a_2.i(key, algId);
                }
                else
                {
                    // Without a tree digest, the algorithm identifier is sphincs256 with
                    // SphincsKeyParams around the stored digest OID, and the key bytes go in as an
                    // octet string.
                    Asn1ObjectIdentifier oid = params;
                    PbeParams pbeParams = new PbeParams( PqcObjectIdentifiers.sphincs256, new SphincsKeyParams(
                            new PbeParams(oid)));

                    kEnc = new PrivateKeyInfo(pbeParams, new DerOctetString(this.key.getKeyData()), this.algId, null);
                }

                privEnc = kEnc.getEncoded();

        }
        catch (IOException e)
        {
            // an encoding failure leaves the result null
        }

        // Stays null when encoding throws IOException.
        return privEnc;
    }

    public final String getAlgorithm()
    {
        return "SPHINCS-256";
    }

    public String getFormat()
    {
        return "PKCS#8";
    }


    public SphincsPrivateKey(PrivateKeyInfo keyInfo)
            throws IOException
    {
        populateFrom(keyInfo);
    }


    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        // Reads the byte array that writeObject stored after the default fields.
        byte[] enc = (byte[])in.readObject();

        populateFrom(PrivateKeyInfo.getInstance(enc));
    }

    /**
     * Save the SphincsPrivateKey object.
     *
     * @param out the ObjectOutputStream to write the object to.
     * @throws IOException if something goes wrong writing the object.
     */
    private void writeObject(ObjectOutputStream out)
            throws IOException
    {
        out.defaultWriteObject();
        out.writeObject(getEncoded());
    }

    public int hashCode()
    {
        // Uses the same two values as equals, so equal keys hash alike.
        return params.hashCode() + org.bouncycastle.util.Arrays.hashCode(key.getKeyData()) * 37;
    }
}
