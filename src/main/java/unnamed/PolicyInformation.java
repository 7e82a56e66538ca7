/*
 * Wraps an encoded structure of one or two elements: a required first element kept as
 * policyIdentifier and an optional second kept as policyQualifiers. getInstance builds it from
 * another object, toPrimitive writes the elements back in the same order, and toString renders the
 * identifier followed by the qualifiers in brackets.
 */
package unnamed;

import org.bouncycastle.asn1.d;
import org.bouncycastle.asn1.k;
import org.bouncycastle.asn1.n;
import org.bouncycastle.asn1.p;
import org.bouncycastle.asn1.w0;

public class PolicyInformation extends EncodableObject {
    private k policyIdentifier;
    private p policyQualifiers;

    private PolicyInformation(p sequence) {
        // A size outside 1 to 2 is refused, so a three-element input fails with "Bad sequence
        // size: 3".
        if (sequence.size() < 1 || sequence.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
        this.policyIdentifier = k.D(sequence.A(0));
        if (sequence.size() > 1) {
            this.policyQualifiers = p.y(sequence.A(1));
        }
    }

    /**
     * Returns the argument itself when it is already a PolicyInformation and null for null;
     * anything else goes through p.y and the size check.
     */
    public static PolicyInformation getInstance(Object obj) {
        if (obj instanceof PolicyInformation) {
            return (PolicyInformation) obj;
        }
        if (obj != null) {
            return new PolicyInformation(p.y(obj));
        }
        return null;
    }

    @Override
    public n toPrimitive() {
        d vector = new d(2);
        vector.a(this.policyIdentifier);
        p qualifiers = this.policyQualifiers;
        if (qualifiers != null) {
            vector.a(qualifiers);
        }
        return new w0(vector);
    }

    public k getPolicyIdentifier() {
        return this.policyIdentifier;
    }

    public p getPolicyQualifiers() {
        return this.policyQualifiers;
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("Policy information: ");
        stringBuffer.append(this.policyIdentifier);
        if (this.policyQualifiers != null) {
            StringBuffer stringBuffer2 = new StringBuffer();
            for (int i = 0; i < this.policyQualifiers.size(); i++) {
                if (stringBuffer2.length() != 0) {
                    stringBuffer2.append(", ");
                }
                // Each qualifier is converted through PolicyQualifier.getInstance and joined with
                // ", ", so two qualifiers give "[q1, q2]" after the identifier.
                stringBuffer2.append(PolicyQualifier.getInstance(this.policyQualifiers.A(i)));
            }
            stringBuffer.append("[");
            stringBuffer.append(stringBuffer2);
            stringBuffer.append("]");
        }
        return stringBuffer.toString();
    }
}
