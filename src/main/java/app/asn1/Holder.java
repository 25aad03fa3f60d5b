/*
 * Holds a holder value decoded from one of two ASN.1 shapes: an explicitly tagged choice, where
 * tag 0 carries an IssuerSerial and tag 1 carries GeneralNames, or a sequence of up to three
 * implicitly tagged fields numbered 0 to 2. Each constructor records its shape in explicit, and
 * toAsn1Primitive encodes the value back in that same shape.
 */
package app.asn1;

import asn1.Asn1EncodableVector;
import asn1.Asn1Object;
import asn1.Asn1Primitive;
import asn1.Asn1Sequence;
import asn1.Asn1TaggedObject;
import asn1.DerSequence;
import asn1.DerTaggedObject;

import text.MessageBuilders;

public class Holder
        extends Asn1Object
{
    public GeneralNames entityName;

    public IssuerSerial baseCertificateID;

    /**
     * Only the sequence shape reads or writes tag 2; the tagged shape ignores this field.
     */
    public ObjectDigestInfo objectDigestInfo;

    /**
     * 1 means the sequence shape and 0 the tagged shape; both constructors overwrite this initial
     * value.
     */
    public int explicit = 1;

    public static Holder getInstance(
            Object obj)
    {
        // An existing Holder is returned as is, a tagged object goes to the choice constructor,
        // any other non-null input is read as a sequence, and null yields null.
        if (obj instanceof Holder)
        {
            return (Holder)obj;
        }

        if (obj instanceof Asn1TaggedObject)
        {
            return new Holder(Asn1TaggedObject.getInstance(obj));
        }

        if (obj != null)
        {
            return new Holder(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    public Holder(
            Asn1TaggedObject tagObj)
    {
        // Exactly one field is set here; tag 0 and tag 1 are both unwrapped as explicit tags, and
        // any other tag throws.
        switch (tagObj.tagNo)
        {
            case 0:
                baseCertificateID = IssuerSerial.getInstance(tagObj, true);
                break;
            case 1:
                entityName = new GeneralNames(Asn1Sequence.fromTagged(tagObj, true));
                break;
            default:
                throw new IllegalArgumentException("unknown tag in Holder");
        }
        explicit = 0;
    }

    public Holder(
            Asn1Sequence seq)
    {
        // Up to three elements are accepted; an empty sequence leaves all three fields null.
        if (seq.size() > 3)
        {
            throw new IllegalArgumentException(MessageBuilders.appendSize(seq,
                    android.support.v4.media.d_2.a("Bad sequence size: ")));
        }

        // Elements may arrive in any tag order, and a repeated tag overwrites the field set
        // earlier.
        for (int i = 0; i != seq.size(); i++)
        {
            Asn1TaggedObject tObj = Asn1TaggedObject.getInstance(seq.getObjectAt(i));

            switch (tObj.tagNo)
            {
                case 0:
                    baseCertificateID = IssuerSerial.getInstance(tObj, false);
                    break;
                case 1:
                    entityName = new GeneralNames(Asn1Sequence.fromTagged(tObj, false));
                    break;
                case 2:
                    objectDigestInfo = ObjectDigestInfo.getInstance(tObj, false);
                    break;
                default:
                    throw new IllegalArgumentException("unknown tag in Holder");
            }
        }
        explicit = 1;

    }

    @Override
    public Asn1Primitive toAsn1Primitive()
    {
        // Non-null fields are written in tag order 0, 1, 2 with implicit tags, so a sequence read
        // as tag 1 then tag 0 is written back as tag 0 then tag 1.
        if (explicit == 1)
        {
            Asn1EncodableVector v = new Asn1EncodableVector(3);
            if (baseCertificateID != null)
            {
                v.add(new DerTaggedObject(false, 0, baseCertificateID, 0));
            }
            if (entityName != null)
            {
                v.add(new DerTaggedObject(false, 1, entityName, 0));
            }
            if (objectDigestInfo != null)
            {
                v.add(new DerTaggedObject(false, 2, objectDigestInfo, 0));
            }
            return new DerSequence(v);
        }

        // In the tagged shape a non-null entityName is encoded as tag 1; otherwise
        // baseCertificateID is encoded as tag 0.
        if (entityName != null)
        {
            return new DerTaggedObject(true, 1, entityName, 0);
        }

        return new DerTaggedObject(true, 0, baseCertificateID, 0);
    }
}
