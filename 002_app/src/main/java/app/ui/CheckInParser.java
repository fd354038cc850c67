package app.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

/**
 * Reads the "result" of a teamwork check-in reply (TeamworkCommitter): lines "version:N" (the
 * server's new version) and "error:code:title:message" (a reason the check-in failed); with the
 * reply's models, conflicting models and files it makes the CommitResult. No result, no
 * CommitResult.
 */
public class CheckInParser {

    public CommitResult parse(InputStream result, int formatVersion, Map models, Map conflictModels, Map inputStreams)
            throws IOException {
        if (result == null) {
            // No result stream gives null, not an empty CommitResult.
            return null;
        }
        CommitResult commit = new CommitResult();
        commit.setContents(models, conflictModels, inputStreams);
        // The reply is read as UTF-8; closing the reader also closes the result stream.
        BufferedReader reader = new BufferedReader(new InputStreamReader(result, "UTF-8"));
        try {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (line.startsWith("version:")) {
                    // A version or error code that is not a number throws NumberFormatException.
                    commit.setVersion(Integer.parseInt(line.substring("version:".length()).trim()));
                } else if (line.startsWith("error:")) {
                    // Splits into at most three parts, so a message holding ':' stays whole:
                    // "error:5:Title:a:b" gives code 5, title "Title" and message "a:b".
                    String[] parts = line.substring("error:".length()).split(":", 3);
                    commit.addError(new CommitError(Integer.parseInt(parts[0].trim()), parts.length > 1 ? parts[1] : "",
                            parts.length > 2 ? parts[2] : ""));
                }
            }
        } finally {
            reader.close();
        }
        return commit;
    }
}
