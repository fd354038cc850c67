/*
 * Orders objects by their toString text so that runs of digits compare by numeric value rather
 * than character by character. compare turns each object into text and, when both are strings,
 * calls compareNatural. That method splits each string into alternating number and text tokens,
 * zero-pads each pair to a common width and compares the pairs with String.compareTo. Null text
 * sorts before any string.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.StringTokenizer;

public class NaturalOrderComparator
    implements Comparator {

  public int compare( final Object o1, final Object o2) {
    // toText yields null for null and the toString result otherwise, so each text is either a
    // String or null.
    final Object o1_text = this.toText(o1);
    final Object o2_text = this.toText(o2);

    final boolean text_is_string = ((o1_text instanceof String) && (o2_text instanceof String));

    if (text_is_string) {
      return this.compareNatural((String) o1_text, (String) o2_text);
    }
    else {
      // Reached only when at least one text is null: two nulls are equal, and null sorts before a
      // string.
      if (o1_text == null && o2_text == null) {
        return 0;
      }
      else if (o1_text == null && o2_text != null) {
        return -1;
      }
      else if (o1_text != null && o2_text == null) {
        return 1;
      }
    }

    return 0;
  }

  protected String toText( final Object object) {
    String text = null;
    if (object != null) {
      text = object.toString();
    }
    return text;
  }

  protected int compareNatural( final String string1, final String string2) {
    final String[] string1_tokens = this.tokenize(string1);
    final String[] string2_tokens = this.tokenize(string2);

    final int length1 = string1_tokens.length;
    final int length2 = string2_tokens.length;

    int compare_result = 0;

    // Only the first min(length1, length2) token pairs are compared; the first unequal pair
    // decides, and its raw compareTo value is returned, so the result is not limited to -1 and 1.
    final int length = Math.min(length1, length2);

    for (int i = 0; i < length; i++) {
      final String token1 = string1_tokens[i];
      final String token2 = string2_tokens[i];

      int length12 = token1.length();
      int length22 = token2.length();
      final int max_length = Math.max(length12, length22);

      // Both tokens are padded to the longer one's length so numbers compare by value: "9" against
      // "10" becomes "09" against "10", which puts "a9" before "a10". Text tokens pass through pad
      // unchanged.
      string1_tokens[i] = this.pad(token1, max_length);
      string2_tokens[i] = this.pad(token2, max_length);

      compare_result = string1_tokens[i].compareTo(string2_tokens[i]);

      if (compare_result != 0) {
        return compare_result;
      }
    }

    // All shared tokens equal: the string with fewer tokens sorts first, so "a" precedes "a1";
    // equal counts give 0.
    if (length1 < length2) {
      compare_result = -1;
    }
    else if (length1 > length2) {
      compare_result = 1;
    }

    return compare_result;
  }

  protected String[] tokenize(String string) {
    // Digits and space, newline, carriage return and form feed are delimiters, each returned as a
    // one-character token, so "file12b" first splits into file, 1, 2, b.
    final String delimiters = "0123456789 \n\r\f";
    final StringTokenizer tokenizer = new StringTokenizer(string, delimiters, true);

    final List list = new ArrayList();
    while (tokenizer.hasMoreTokens()) {
      list.add(tokenizer.nextToken());
    }

    // Reassemble string pieces
    for (int current = list.size() - 1; current > 0; current--) {
      final String current_string = (String) list.get(current);
      final String previous_string = (String) list.get(current - 1);
      // Walking backwards means a merged token is compared with its own predecessor on the next
      // step, so 1 and 2 fuse into 12 and "file12b" ends as file, 12, b.
      if (this.isNumeric(current_string) == this.isNumeric(previous_string)) {
        // Bring strings together again if only numeric or only text
        list.remove(current);
        list.remove(current - 1);
        list.add(current - 1, previous_string + current_string);
      }
    }

    final String[] result = new String[list.size()];
    list.toArray(result);

    return result;
  }

  protected boolean isNumeric(String string) {
    final String number_delimiters = "0123456789 \n\r\f";

    // True only for a non-empty string whose every character is a digit or one of the delimiter
    // whitespace characters; an empty string gives false.
    boolean contains_number = false;
    for (int i = 0; i < string.length(); i++) {
      String current_string = String.valueOf(string.charAt(i));

      if (number_delimiters.indexOf(current_string) >= 0) {
        if (i == 0) {
          contains_number = true;
        }
        else {
          contains_number &= true;
        }
      }
      else {
        if (i == 0) {
          contains_number = false;
        }
        else {
          contains_number &= false;
        }
      }
    }

    return contains_number;
  }

  protected String pad(String string1, int length) {
    String result = string1;

    // Padding applies only when parseInt accepts the token without its surrounding whitespace,
    // which is dropped; tokens with inner whitespace or values beyond int range are left unchanged.
    try {
      Integer.parseInt(string1.trim());
      result = string1.trim();
      final int length1 = result.length();

      // Left-pads with zeros to the target width, so "7" at width 3 becomes "007"; " 1" against
      // "1" at width 2 both become "01", so whitespace before a number does not change the order.
      for (int i = length1; i < length; i++) {
        result = "0" + result;
      }
    }
    catch (Exception e) {
    }

    return result;
  }
}
