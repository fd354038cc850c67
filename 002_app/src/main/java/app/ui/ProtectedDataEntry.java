/*
 * Builds an entry's byte content as the base class's encoded header followed by a block holding
 * the quoted option name, encoded with the schema's bit string type, then overwrites a few fixed
 * bytes. getLabel delegates to the source, which must be a LabelProvider.
 */
package app.ui;

class ProtectedDataEntry extends ProtectedDataBase
        implements LabelProvider {

    private static LogChannel log = LogChannel.forClass(ProtectedDataBase.class);

    public ProtectedDataEntry (EntryHandle h) {
        super(h);
    }

    public String getLabel() {
        return ((LabelProvider) getSource()).getLabel();
    }

    protected byte[] buildContent() {
        byte[] content = null;

        byte[] header = super.getEncodedHeader();

        BitStringType bitStringType =
                getSchema().getBitStringType();

        // encode the quoted option name
        ValueEncoder pdpOption = new ValueEncoder(
                "\"" + getOptionName() + "\"",
                bitStringType, bitStringType, bitStringType.getTag()
        );
        // If encoding fails the error is logged and the quoted text ERROR is encoded instead; a
        // second failure reaches Checks.verify(false).
        try {
            pdpOption.encode();
        } catch (EncodingException e) {
            log.error(e.getMessage());
            pdpOption = new ValueEncoder(
                    "\"ERROR\"",
                    bitStringType, bitStringType, bitStringType.getTag()
            );

            try {
                pdpOption.encode();
            } catch (EncodingException e1) {
                Checks.verify(false);
            }
        }
        byte[] pdpOptionEncoded = pdpOption.getEncoded();
        // The block is 16 prefix bytes plus the encoded option: a 10-byte encoding gives 26 bytes,
        // with its length written at offset 14 and the option copied from offset 16.
        byte[] pdpContentEncoded = 
            new byte[16 + pdpOptionEncoded.length];

        // store the length of the encoded option at offset 14
        ByteUtil.writeLength(
            pdpOptionEncoded.length,
            pdpContentEncoded,
            14
        );

        System.arraycopy(
            pdpOptionEncoded, 
            0,
            pdpContentEncoded, 
            16,
            pdpOptionEncoded.length
        );

        // set flag bit in the content header
        pdpContentEncoded[8] |= 2;

        // The block, with bit value 2 already set in its byte 8, is appended after the header in
        // one new array.
        byte[] footer = new byte[
                header.length +
                pdpContentEncoded.length
        ];
        System.arraycopy(
                header, 0,
                footer, 0,
                header.length
        );
        System.arraycopy(
                pdpContentEncoded, 0,
                footer, header.length,
                pdpContentEncoded.length
        );

        // These offsets count from the start of the combined array, so with a header of at least
        // 14 bytes they overwrite header bytes, not block bytes.
        content = footer;
        content[6] = (byte)0;
        content[12] = (byte)0xff;
        content[13] = (byte)0xff;

        return content;
    }

}
