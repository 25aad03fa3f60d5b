/*
 * Decodes and encodes a sequence of issuer names, a serial integer and an optional bit-string
 * issuer UID, always in that order.
 */
package app.asn1;

import asn1.Asn1EncodableVector;
import asn1.Asn1Integer;
import asn1.Asn1Object;
import asn1.Asn1Primitive;
import asn1.Asn1Sequence;
import asn1.Asn1TaggedObject;
import asn1.DerBitString;
import asn1.DerSequence;

import text.MessageBuilders;

public class IssuerSerial
        extends Asn1Object
{
    public GeneralNames issuer;

    public Asn1Integer serial;

    public DerBitString issuerUID;

    public static IssuerSerial getInstance(
            Asn1TaggedObject obj,
            boolean isExplicit)
    {
        // The tagged object is unwrapped with the caller's explicit or implicit choice; an
        // IssuerSerial result is returned directly, and null yields null.
        Object seq = Asn1Sequence.fromTagged(obj, isExplicit);

        if (seq instanceof IssuerSerial)
        {
            return (IssuerSerial)seq;
        }

        if (seq != null)
        {
            return new IssuerSerial(Asn1Sequence.getInstance(seq));
        }

        return null;
    }

    public IssuerSerial(
            Asn1Sequence seq)
    {
        // Two or three elements are required; with two, issuerUID stays null and is left out again
        // on encoding.
        if (seq.size() != 2 && seq.size() != 3)
        {
            throw new IllegalArgumentException(MessageBuilders.appendSize(seq,
                    android.support.v4.media.d_2.a("Bad sequence size: ")));
        }

        this.issuer = GeneralNames.getInstance(seq.getObjectAt(0));
        // Elements are untagged, so position alone identifies them: names at 0, the integer at 1.
        this.serial = Asn1Integer.getInstance(seq.getObjectAt(1));

        if (seq.size() == 3)
        {
            this.issuerUID = DerBitString.getInstance(seq.getObjectAt(2));
        }
    }

    @Override
    public Asn1Primitive toAsn1Primitive()
    {
        Asn1EncodableVector v = new Asn1EncodableVector(3);

        v.add(issuer);
        v.add(serial);

        if (issuerUID != null)
        {
            v.add(issuerUID);
        }

        return new DerSequence(v);
    }
}
