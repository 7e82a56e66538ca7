/*
 * Wraps an ASN.1 sequence of an object identifier followed by an octet string, using Bouncy Castle
 * types. getInstance accepts an existing instance or anything ASN1Sequence.getInstance can parse,
 * and toASN1Primitive writes the two fields back as a DER sequence in the same order.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;

public class IdentifierPair
    extends ASN1Object {
    ASN1ObjectIdentifier oid;
    ASN1OctetString parameters;

    public IdentifierPair(ASN1Sequence seq) {
        // The casts throw ClassCastException when the elements are not an OID and an octet string,
        // in that order.
        this.oid = (ASN1ObjectIdentifier) seq.getObjectAt(0);
        this.parameters = (ASN1OctetString) seq.getObjectAt(1);
    }

    public static IdentifierPair getInstance(Object obj) {
        if (obj instanceof IdentifierPair) {
            return (IdentifierPair) obj;
        } else if (obj != null) {
            return new IdentifierPair(ASN1Sequence.getInstance(obj));
        }
        // Null input gives null rather than an exception.
        return null;
    }

    public static IdentifierPair getInstanceTagged(ASN1TaggedObject taggedObject, boolean explicit) {
        // explicit tells Bouncy Castle whether the tag wraps the sequence or replaces its own tag.
        return getInstance(ASN1Sequence.getInstance(taggedObject, explicit));
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector(2);
        v.add(oid);
        v.add(parameters);
        return new DERSequence(v);
    }

    public ASN1OctetString getParameters() {
        return parameters;
    }

    public ASN1ObjectIdentifier getOid() {
        return oid;
    }
}
