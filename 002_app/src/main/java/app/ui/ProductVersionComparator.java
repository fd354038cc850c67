package app.ui;

import java.util.Comparator;

/**
 * Compares two product versions by major and then minor number.
 */
final class ProductVersionComparator implements Comparator {

    /**
     * Non-version arguments give -1; equal versions give 0.
     */
    public int compare(Object o1, Object o2) {
        if (o1 instanceof ProductVersion && o2 instanceof ProductVersion) {
            ProductVersion pv1 = (ProductVersion)o1;
            ProductVersion pv2 = (ProductVersion)o2;

            int mayor1 = VersionParser.parseMajor(pv1.getMajor());
            int mayor2 = VersionParser.parseMajor(pv2.getMajor());

            // When the second major version cannot be parsed (-1), the first one always sorts
            // first.
            if (mayor2 == -1) return -1;
            // The difference decides the order: majors 5 and 3 give 2. Minor numbers are compared
            // only when majors are equal.
            if (mayor1 != mayor2) return mayor1 - mayor2;

            int minor1 = VersionParser.parseMinor(pv1.getMinor());
            int minor2 = VersionParser.parseMinor(pv2.getMinor());

            // As with majors, an unparseable second minor (-1) sorts the first version first, even
            // when the first minor is -1 too.
            if (minor2 == -1) return -1;
            // Minors 2 and 5 give -3; equal minors give 0.
            return minor1 - minor2;

        }

        return -1;
    }
}
