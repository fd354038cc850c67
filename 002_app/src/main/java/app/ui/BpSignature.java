/*
 * Signature provider for the BP type that returns a freshly allocated two-byte signature on each
 * call.
 */
package app.ui;

class BpSignature extends SignatureProviderBase {

    public BpSignature() {
        super(SignatureTypes.BP);
    }

    public byte[] getSignature() {
        byte[] result;
        byte[] bpSignature = { (byte) 0xb0, (byte) 0x04, };
        result = bpSignature;
        return result;
    }

}
