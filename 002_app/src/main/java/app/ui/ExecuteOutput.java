/*
 * Collects normal and error text, joining entries with newlines by default. Once any error has
 * been recorded, normal output is withheld unless the caller asks to ignore errors.
 */
package app.ui;

public class ExecuteOutput implements OutputHandler {
  private StringBuffer output;
  private StringBuffer errorOutput;
  private boolean hasError;
  private boolean appendNewlines;

  public ExecuteOutput() {
    this(true);
  }

  public ExecuteOutput(boolean appendNewlines) {
    this.appendNewlines = appendNewlines;
    output = new StringBuffer();
  }

  public void appendOutput(String text) {
    // A newline goes only between entries: appending "a" then "b" yields "a\nb", or "ab" with
    // newlines off.
    if (output.length() > 0 && appendNewlines)
      output.append("\n");

    output.append(text);
    AppLog.debug("ExecuteOutput in " + text);
  }

  public void appendError(String text) {
    AppLog.error("ExecuteOutput err " + text);
    // The error buffer is created on the first error, so it never starts with a newline and stays
    // null until then.
    if (errorOutput == null) {
      errorOutput = new StringBuffer();
    } else if (appendNewlines) {
      errorOutput.append("\n");
    }
    errorOutput.append(text);
    hasError = true;
  }

  public String getOutput() {
    return getOutput(false);
  }

  public String getOutput(boolean ignoreError) {
    // After any error this returns null unless ignoreError is true; reset clears the error flag
    // again.
    if (ignoreError || !hasError)  {
      return output.toString();
    }
    return null;
  }

  public boolean hasErrorOutput() {
    return hasError;
  }

  public String getErrorOutput() {
    return errorOutput != null ? errorOutput.toString() : null;
  }

  public boolean isAppendNewlines() {
    return appendNewlines;
  }

  public void setAppendNewlines(boolean appendNewlines) {
    this.appendNewlines = appendNewlines;
  }

  public void reset() {
    output = new StringBuffer();
    errorOutput = null;
    hasError = false;
  }
}
