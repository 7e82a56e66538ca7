/*
 * Reads and writes an ASN.1 SEQUENCE of six to nine elements: an optional leading INTEGER version,
 * six required elements in fixed order, and up to two optional trailing elements. fromObject turns
 * an encoded object into a SignedRecord, and the private constructor checks the size and decodes
 * each position. toASN1Primitive emits the elements back in the same order. Getters go by element
 * type, not by field name.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.j0;
import org.bouncycastle.asn1.w0;

public class SignedRecord extends ASN1Object {
  private ASN1Integer version;
  private IssuerName issuer;
  /**
   * Holds the AlgorithmId element, the second required one; getSubjectKey returns it.
   */
  private AlgorithmId validity;
  private ExtensionList algorithmId;
  private ASN1Integer serialNumber;
  /**
   * Holds the Validity element, the fifth required one; getValidity returns it.
   */
  private Validity subjectKey;
  private ASN1Sequence entries;
  private j0 issuerUniqueId;
  private IssuerUniqueId extensions;

  /**
   * An existing SignedRecord comes back as is and null gives null. Anything else goes through
   * ASN1Sequence.getInstance, which throws IllegalArgumentException if it cannot be read as a
   * sequence.
   */
  public static SignedRecord fromObject(Object obj) {
    if (obj instanceof SignedRecord) {
      return (SignedRecord) obj;
    }

    if (obj != null) {
      return new SignedRecord(ASN1Sequence.getInstance(obj));
    }

    return null;
  }


  private SignedRecord(ASN1Sequence seq) {
    // Six is the minimum with no version: size 6 with a non-INTEGER first element puts the
    // required fields at 0 to 5 and leaves no trailing elements.
    if (seq.size() < 6 || seq.size() > 9) {
      throw new IllegalArgumentException("Bad sequence size: " + seq.size());
    }

    int seqStart = 0;

    // An INTEGER at position 0 is taken as the version and shifts every later index by one;
    // otherwise the version defaults to 0.
    if (seq.getObjectAt(0) instanceof ASN1Integer) {
      version = ASN1Integer.getInstance(seq.getObjectAt(0));
      seqStart++;
    } else {
      version = new ASN1Integer(0L);
    }

    issuer = IssuerName.getInstance(seq.getObjectAt(seqStart));

    validity = AlgorithmId.getInstance(seq.getObjectAt(seqStart + 1));

    algorithmId = ExtensionList.getInstance(seq.getObjectAt(seqStart + 2));

    serialNumber = ASN1Integer.getInstance(seq.getObjectAt(seqStart + 3));

    subjectKey = Validity.getInstance(seq.getObjectAt(seqStart + 4));

    entries = ASN1Sequence.getInstance(seq.getObjectAt(seqStart + 5));

    // Each trailing element is sorted by its type. A later match overwrites an earlier one, and
    // elements of other types are ignored.
    for (int i = seqStart + 6; i < seq.size(); i++) {
      ASN1Encodable obj = seq.getObjectAt(i);

      if (obj instanceof j0) {
        issuerUniqueId = j0.E(seq.getObjectAt(i));
      } else if (obj instanceof ASN1Sequence
          || obj instanceof IssuerUniqueId) {
        extensions = IssuerUniqueId.getInstance(seq.getObjectAt(i));
      }
    }
  }

  @Override
  public ASN1Primitive toASN1Primitive() {
    // Capacity 9 fits the version, the six required elements and both optional ones.
    ASN1EncodableVector v = new ASN1EncodableVector(9);

    // a version of 0 is the default and is left out of the encoding
    if (!version.hasValue(0)) {
      v.add(version);
    }

    v.add(issuer);
    v.add(validity);
    v.add(algorithmId);
    v.add(serialNumber);
    v.add(subjectKey);
    v.add(entries);

    // Optional trailing elements are written only when set and after the required ones, matching
    // the order the constructor reads.
    if (issuerUniqueId != null) {
      v.add(issuerUniqueId);
    }

    if (extensions != null) {
      v.add(extensions);
    }

    return new w0(v);
  }

  public Validity getValidity() {
    return subjectKey;
  }

  public ASN1Sequence getEntries() {
    return entries;
  }

  public IssuerUniqueId getExtensions() {
    return extensions;
  }

  public IssuerName getIssuer() {
    return issuer;
  }

  public AlgorithmId getSubjectKey() {
    return validity;
  }

  public ASN1Integer getSerialNumber() {
    return serialNumber;
  }
}
