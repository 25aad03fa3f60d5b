/*
 * Holds a SPHINCS-256 public key read from a PublicKeyInfo and writes it back in X.509 form.
 * populateFrom fills the two transient fields, and getEncoded rebuilds the structure from them.
 * Serialization stores that encoding and, on reading, passes it back through populateFrom.
 */
package app.keys;

import flow.Flows;

import pqc.PqcObjectIdentifiers;
import pqc.SphincsKeyParams;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import app.asn1.PbeParams;
import app.asn1.PublicKeyInfo;

import converters.PublicKeyConverter;

import crypto.SphincsPublicKeyParameters;

import asn1.Asn1Object;
import asn1.Asn1ObjectIdentifier;

public class SphincsPublicKey
        implements PublicKey, Key
{
    private static final long serialVersionUID = 1L;

    /**
     * Digest algorithm OID taken from the algorithm parameters, used in equals, hashCode and
     * encoding.
     */
    public transient Asn1ObjectIdentifier params;
    public transient SphincsPublicKeyParameters key;


    public final void populateFrom(PublicKeyInfo keyInfo)
            throws IOException
    {
        params = SphincsKeyParams.getInstance(keyInfo.algorithmId.parameters).digestAlgorithm.algorithm;
        key = (SphincsPublicKeyParameters) PublicKeyConverter.createKey(keyInfo);
    }

    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (!(o instanceof SphincsPublicKey))
        {
            return false;
        }

        SphincsPublicKey otherKey = (SphincsPublicKey)o;

        // Two keys are equal when their digest OIDs and raw key bytes both match.
        return params.isEqual(otherKey.params)
                && Arrays.equals(key.getKeyData(), otherKey.key.getKeyData());
    }


    public byte[] getEncoded()
    {
        try
        {
            Asn1Object kEnc;
            // With a tree digest, the structure comes from Flows.toPublicKeyInfo; otherwise it is
            // built here from sphincs256, the stored digest OID and the key bytes.
            if(key.getTreeDigest() != null)
            {
                kEnc = Flows.toPublicKeyInfo(key);
            }
            else
            {
                Asn1ObjectIdentifier oid = params;
                PbeParams pbeParams = new PbeParams( PqcObjectIdentifiers.sphincs256, new SphincsKeyParams(
                        new PbeParams(oid)));
                kEnc = new PublicKeyInfo(pbeParams, key.getKeyData());
            }
            return kEnc.getEncoded();
        }
        catch (IOException e)
        {
            // An encoding failure gives null rather than an exception.
            return null;
        }
    }

    public final String getAlgorithm()
    {
        return "SPHINCS-256";
    }

    public String getFormat()
    {
        return "X.509";
    }



    public SphincsPublicKey(PublicKeyInfo keyInfo)
            throws IOException
    {
        populateFrom(keyInfo);
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        // This is the byte array writeObject stored after the default fields, and it must decode
        // as a PublicKeyInfo.
        byte[] enc = (byte[])in.readObject();

        populateFrom(PublicKeyInfo.getInstance(enc));
    }

    /**
     * Save the SphincsPublicKey object.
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
        // Built from the same OID and key bytes as equals: the OID hash plus 37 times the hash of
        // the key bytes.
        return params.hashCode() + org.bouncycastle.util.Arrays.hashCode(key.getKeyData()) * 37;
    }
}
