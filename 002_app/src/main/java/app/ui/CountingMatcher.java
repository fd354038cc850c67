/*
 * Runs a lookup between a fixed pattern and each text it is offered, and reports the outcome to a
 * CountMonitor, which decides whether that text counts as a match.
 */
package app.ui;

/**
 * A CountingMatcher counts matches and notifies a CountMonitor.
 */
class CountingMatcher implements TextMatcher {

  protected MatchLookup lookup;

  protected String pattern;

  protected int count;

  protected CountMonitor collector;


  public CountingMatcher(String pattern, MatchLookup lookup, CountMonitor collector) {
    this.pattern = new String(pattern);
    this.lookup = lookup;
    this.collector = collector;
    count = 0;
  }

  /**
   * The count rises only when the monitor's record call returns true. The method returns true for
   * every text, so no text is ever rejected.
   */
  public boolean accept(String aText) {
    int match = lookup.match(pattern, aText);
    if (collector.record(aText, match)) {
      count++;
    }

    return true;
  }
}
