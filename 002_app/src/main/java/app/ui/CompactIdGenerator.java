package app.ui;

import java.net.InetAddress;
import java.text.DecimalFormat;
import java.util.Vector;

/**
 * Creates ids from the local host address, the current time and a sequence number.
 */
class CompactIdGenerator {
  /**
   * Shared static format; it is changed by applyPattern, which is only safe because the methods
   * are synchronized.
   */
  private static DecimalFormat DECIMAL_FORMAT = new DecimalFormat();
  private static String hostPrefix = null;

  // Sequence number shared by both generators, wraps after 60000
  private static int sequence = 0;

  // Characters used to encode each group of 6 bits
  private static final int[] ALPHABET = {
    'A','B','C','D','E','F','G','H','I','J','K','L','M',
    'N','O','P','Q','R','S','T','U','V','W','X','Y','Z',
    'a','b','c','d','e','f','g','h','i','j','k','l','m',
    'n','o','p','q','r','s','t','u','v','w','x','y','z',
    '0','1','2','3','4','5','6','7','8','9','.','_', };

  private static final int ALPHABET_SIZE = ALPHABET.length;
  private static StringBuffer hostBits;

  /**
   * No construction
   */
  private CompactIdGenerator() {}

  /**
   * Returns "V" followed by the host address, the current time and the
   * sequence number, all as upper case hex digits.
   */
  public static synchronized String nextId() {
    String result = null;

    // Local variables
    String sVal;

    try {
      // Hex digits of the host address, computed once
      if (hostPrefix == null) {
        byte[] addr = InetAddress.getLocalHost().getAddress();
        hostPrefix = new String();
        // Uses the last four raw address bytes, so IPv4 and IPv6 addresses give ids of one width.
        DECIMAL_FORMAT.applyPattern("00");
        for (int b = addr.length - 4; b < addr.length; b++) {
          String pad;
          String octet = Integer.toHexString(addr[b] & 0xFF).toUpperCase();
          if (octet.length()<2) {
            // zero pad left to two hex digits
            pad = "0"+octet;
          } else {
            pad = octet;
          }

          // hostPrefix was just set to an empty string, so this always appends.
          if (hostPrefix == null) {
            hostPrefix = pad;
          } else {
            hostPrefix += pad;
          }
        }
      }
      result = hostPrefix;

      // Append the current time, zero padded on the left
      long time = System.currentTimeMillis(); // in milliseconds
      sVal = Long.toHexString(time).toUpperCase();
      // The time is padded to 11 hex digits, so 1A2B becomes 00000001A2B.
      while (sVal.length()<11) {  // 11 Hex is 44 bits.
        sVal = "0"+sVal;
      }
      result += sVal;

      // Appends the incrementing number to the string.
      if (sequence>=60000) sequence = 0;
      sequence++;
      sVal = Long.toHexString((long)sequence).toUpperCase();
      while (sVal.length()<5) {
        sVal = "0"+sVal;  // 5 Hex is 20 bits.
      }
      result += sVal;

    } catch (Exception ex) {
      ex.printStackTrace();
    }

    // If an exception hits before result is set, the return value is "Vnull".
    return "V"+result;
  }

  /**
   * Builds a bit string from the reversed time bits, the host address bits and
   * the sequence number, and encodes it with ALPHABET, 6 bits per character.
   */
  public static synchronized String nextCompactId() {
    StringBuffer result = new StringBuffer();

    try {
      // Local variables
      StringBuffer idBits = new StringBuffer();
      String sVal;

      // Binary digits of the host address, computed once
      if (hostBits == null) {
        byte[] addr = InetAddress.getLocalHost().getAddress();
        hostBits = new StringBuffer();
        for (int b = addr.length - 4; b < addr.length; b++) {
          String octet = Integer.toBinaryString(addr[b] & 0xFF);
          // pad to nine characters
          for (int i = 8-octet.length(); i >= 0; i--) {
            hostBits.append("0");
          }
          hostBits.append(octet);
        }
      }

      long time = System.currentTimeMillis(); // in milliseconds
      sVal = Long.toBinaryString(time);

      // reverse characters of whatever we got
      StringBuffer sp = new StringBuffer(sVal.length());
      // Low order time bits come first, so ids made close together differ at the start.
      for (int i = sVal.length() - 1; i >= 0; i--) {
        sp.append(sVal.charAt(i));
      }
      idBits.append(sp.toString());
      // pad the time to 44 bits
      for (int i = 44-sVal.length(); i > 0; i--) {
        idBits.append("0");
      }

      idBits.append(hostBits);

      // Append the sequence number, padded to 16 bits
      if (sequence>=60000) sequence = 0;
      sequence++;
      sVal = Integer.toBinaryString(sequence);
      for (int i = 16-sVal.length(); i > 0; i--) {
        idBits.append("0");
      }
      idBits.append(sVal);

      int key;
      char digit;
      int insLen = idBits.length();
      // encode 6 bits per character
      for (int i = 0; i < insLen; i+=6) {
        key = Integer.parseInt(idBits.substring(i, i+6), 2);
        digit = ((char)ALPHABET[key]);
        result.append(digit);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return result.toString();
  }

  /**
   * Manual check of IdGenerator.nextId; Vector.contains is a linear search, so this runs in
   * quadratic time.
   */
  public static void checkDuplicates(String[] args) {
    Vector ids = new Vector(10000);
    String id;
    for (int i = 0; i < 6852998; i++) {
      id = IdGenerator.nextId();
      if (ids.contains(id)) {
        System.out.println("duplicate: "+id);
      }
      ids.add(id);
    }
  }
}
