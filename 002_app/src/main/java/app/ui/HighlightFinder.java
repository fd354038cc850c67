package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Finds where search terms occur in a text segment, ignoring case. */
public final class HighlightFinder {

    private HighlightFinder() {
    }

    /**
     * The segment cut into runs, matching and not, in order (the earliest, then longest term wins
     * at each place); no runs when nothing matches.
     */
    public static MatchRange[] findMatches(String segment, SearchHighlights highlights) {
        List<MatchRange> runs = new ArrayList<MatchRange>();
        // Both the segment and the terms are lower-cased in the English locale, so matching does
        // not vary with the default locale.
        String lower = segment.toLowerCase(Locale.ENGLISH);
        int from = 0;
        boolean matched = false;
        while (from < segment.length()) {
            int best = -1;
            int bestLength = 0;
            for (String term : highlights.getTerms()) {
                // An empty term would match everywhere with zero length and the loop would never
                // advance, so empty terms are skipped.
                if (term == null || term.length() == 0) {
                    continue;
                }
                int at = lower.indexOf(term.toLowerCase(Locale.ENGLISH), from);
                // Example: terms "ab" and "abc" in "xabcd" both start at 1; "abc" is longer and
                // wins, giving the runs "x", "abc" and "d".
                if (at >= 0 && (best < 0 || at < best || (at == best && term.length() > bestLength))) {
                    best = at;
                    bestLength = term.length();
                }
            }
            if (best < 0) {
                runs.add(new MatchRange(segment.substring(from), false));
                break;
            }
            if (best > from) {
                runs.add(new MatchRange(segment.substring(from, best), false));
            }
            runs.add(new MatchRange(segment.substring(best, best + bestLength), true));
            matched = true;
            // The search resumes after the match, so matches never overlap.
            from = best + bestLength;
        }
        // Only plain text means there is nothing to highlight, so the result is an empty array
        // rather than one plain run.
        return matched ? runs.toArray(new MatchRange[runs.size()]) : new MatchRange[0];
    }
}
