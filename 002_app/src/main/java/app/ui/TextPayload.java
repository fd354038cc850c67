/*
 * Text message whose encode method builds a byte payload from the text and keeps it in a field.
 */
package app.ui;

class TextPayload extends Message
    {
        private byte[] payload;
        private String text;

        public TextPayload(String text)
        {
            super(MessageTypes.TEXT);
            this.text = text;
        }

        public TextPayload(TextPayload impl)
        {
            super(MessageTypes.TEXT);
            this.text = impl.text;
        }

        @Override
        public byte[] encode()
        {
            // Null or empty text gives an empty array, with no length or flag bytes.
            if (text == null || text.length() == 0)
            {
                payload = new byte[0];
                return payload;
            }

            // Two bytes for each char follow the three header bytes; for example "abc" gives 3 + 3
            // * 2 = 9 bytes.
            payload = new byte[3 + text.length() * 2]; // 2 bytes length, 1 byte coding

            ByteUtil.writeLength(text.length(), payload, 0); // 2 length
            payload[2] = 1; // coding flag

            StringCodec.writeChars(text, payload, 3);
            return payload;
        }
    }
