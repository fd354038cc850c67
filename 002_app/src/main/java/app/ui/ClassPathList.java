/*
 * Keeps a fixed list of class path entries built from raw strings and records which of them have
 * been used. resolveHome and splitEntries parse configuration lines, mark the entries those lines
 * name, and return resolved values. joinAvailable and joinAvailableNames then emit only the
 * entries still unmarked, so they give the leftover entries only when called after the lines have
 * been processed.
 */
package app.ui;

import java.io.File;
import java.util.StringTokenizer;
import java.util.Vector;

class ClassPathList extends AbstractPathList {
   private ClassPathEntry[] entries;
   private File baseDir;
   private String[] rawValues = null;

   ClassPathList(File baseDir, String[] rawValues) {
      this.rawValues = rawValues;
      this.baseDir = baseDir;
      int count = this.rawValues.length;
      this.entries = new ClassPathEntry[count];

      for(int i = 0; i < count; ++i) {
         // Each raw value becomes one entry, and the array length never changes after
         // construction.
         this.entries[i] = new ClassPathEntry(this, this.rawValues[i]);
      }

   }

   // Marks the matching entry as used and returns the value part, with %IDEA_HOME% expanded.
   String resolveHome(String line) {
      int count = this.entries.length;

      for(int i = 0; i < count; ++i) {
         ClassPathEntry entry = this.entries[i];
         // Only the first entry whose path matches the whole line, ignoring case, is marked.
         if (entry.getPath().toLowerCase().equalsIgnoreCase(line.toLowerCase())) {
            entry.setUsed(true);
            break;
         }
      }

      // A semicolon takes precedence over an equals sign as the separator, so in "a=b;c" the value
      // is "c".
      int separatorIndex = line.indexOf(";");
      if (separatorIndex < 0) {
         separatorIndex = line.indexOf("=");
      }

      if (separatorIndex < 0) {
         return line;
      } else {
         String value = line.substring(separatorIndex + 1);
         int homeIndex = value.indexOf("%IDEA_HOME%");
         if (homeIndex < 0) {
            return value;
         } else {
            StringBuffer buffer = new StringBuffer();
            buffer.append(value.substring(0, homeIndex));
            // Only the first %IDEA_HOME% is replaced, by the parent of baseDir; with baseDir
            // /opt/idea/bin, "x=%IDEA_HOME%/lib" becomes "/opt/idea/lib".
            buffer.append(this.baseDir.getParentFile().getAbsolutePath());
            buffer.append(value.substring(homeIndex + "%IDEA_HOME%".length()));
            return buffer.toString();
         }
      }
   }

   String[] splitEntries(String line) {
      Vector paths = new Vector();
      int count = this.entries.length;
      int equalsIndex = line.indexOf("=");
      // An equals sign missing or at index 0 yields an empty array and marks nothing.
      if (equalsIndex > 0) {
         line = line.substring(equalsIndex + 1);
         StringTokenizer tokenizer = new StringTokenizer(line, this.delimiter);

         while(tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken().trim();
            // Every token is resolved against baseDir, whether or not it matches an entry.
            paths.add(new File(this.baseDir, token).getAbsolutePath());

            for(int i = 0; i < count; ++i) {
               ClassPathEntry entry = this.entries[i];
               // Only the first unused entry with a matching name is marked, so a name given twice
               // can mark two entries.
               if (!entry.isUsed() && token.equalsIgnoreCase(entry.getName().toLowerCase())) {
                  entry.setUsed(true);
                  break;
               }
            }
         }
      }

      return (String[])paths.toArray(new String[paths.size()]);
   }

   String joinAvailable() {
      StringBuffer buffer = new StringBuffer();
      int count = this.entries.length;

      for(int i = 0; i < count; ++i) {
         ClassPathEntry entry = this.entries[i];
         if (!entry.isUsed()) {
            // Each path is followed by the separator, so a non-empty result ends with one.
            buffer.append(entry.getPath());
            buffer.append(this.separator);
         }
      }

      return buffer.toString();
   }

   String joinAvailableNames() {
      StringBuffer buffer = new StringBuffer();
      int count = this.entries.length;

      for(int i = 0; i < count; ++i) {
         ClassPathEntry entry = this.entries[i];
         if (!entry.isUsed()) {
            // The delimiter comes before each name, so a non-empty result starts with one.
            buffer.append(this.delimiter);
            buffer.append(entry.getName());
         }
      }

      return buffer.toString();
   }
}
