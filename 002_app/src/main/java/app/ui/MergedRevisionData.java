package app.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Which revisions of a project were merged in from where: for each source ("from", a branch or
 * trunk path), the list of its merged revision numbers and the last one merged.
 */
public class MergedRevisionData {

    /** The merged revisions (a List of Integer, ascending) by source. */
    protected final Map revisionsByFrom = new LinkedHashMap();

    /** The last revision merged (an Integer) by source. */
    protected final Map lastMergedRevisionByFrom = new LinkedHashMap();

    /** The source as it is kept: trimmed, with "/" for "\\" and no "/" at its end. */
    protected String normalizeFrom(String from) {
        // A null source is kept as the empty string.
        if (from == null) {
            return "";
        }
        String normalized = from.trim().replace('\\', '/');
        // A lone "/" survives, so "/trunk//" becomes "/trunk" while "/" stays "/".
        while (normalized.length() > 1 && normalized.endsWith("/")) {
            normalized = normalized.substring(0, normalized.length() - 1);
        }
        return normalized;
    }

    /** The revisions of a text such as "1,3,5-8" (ascending, each once); a part that is not a number is left out. */
    protected List parseRevisions(String text) {
        List revisions = new ArrayList();
        if (text == null) {
            return revisions;
        }
        for (StringTokenizer parts = new StringTokenizer(text, ","); parts.hasMoreTokens();) {
            String part = parts.nextToken().trim();
            try {
                // The search starts at index 1, so a leading minus is read as a sign: "-3" parses
                // as -3, not as a range. "5-8" gives 5 through 8.
                int dash = part.indexOf('-', 1);
                int first = Integer.parseInt(dash < 0 ? part : part.substring(0, dash).trim());
                int last = dash < 0 ? first : Integer.parseInt(part.substring(dash + 1).trim());
                // A reversed range such as "8-5" adds nothing.
                for (int r = first; r <= last; r++) {
                    Integer revision = Integer.valueOf(r);
                    if (!revisions.contains(revision)) {
                        revisions.add(revision);
                    }
                }
            } catch (NumberFormatException e) {
                // A part that fails to parse is logged and skipped as a whole. The other parts are
                // still read.
                ErrorLog.log(e);
            }
        }
        // Sorting makes the order independent of the input: "8,3" gives [3, 8].
        Collections.sort(revisions);
        return revisions;
    }

    /**
     * The revisions as text, comma-separated; with reduceFormat, runs of consecutive revisions
     * are written as ranges ("1,3,5-8").
     */
    protected String formatRevisions(List revisions, boolean reduceFormat) {
        StringBuffer text = new StringBuffer();
        if (revisions == null) {
            return "";
        }
        for (int i = 0; i < revisions.size(); i++) {
            int first = ((Integer) revisions.get(i)).intValue();
            int last = first;
            if (reduceFormat) {
                // This assumes an ascending list. For [1,3,5,6,7,8] it writes "1,3,5-8", and
                // without reduceFormat it writes "1,3,5,6,7,8".
                while (i + 1 < revisions.size() && ((Integer) revisions.get(i + 1)).intValue() == last + 1) {
                    last++;
                    // Moves i past the run, so the outer loop continues after its last member.
                    i++;
                }
            }
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(first);
            if (last > first) {
                text.append('-').append(last);
            }
        }
        return text.toString();
    }
}
