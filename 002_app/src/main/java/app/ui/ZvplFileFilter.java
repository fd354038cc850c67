/*
 * Accepts file names ending in "zvpl" when listing a directory. The directory argument and the
 * owner are not read by the test.
 */
package app.ui;

import java.io.File;
import java.io.FilenameFilter;

class ZvplFileFilter implements FilenameFilter {

//...............................................................................
// section: Members
//...............................................................................

   final ServerCheckStep owner;
   
//...............................................................................
// section: Construction
//...............................................................................
   
   ZvplFileFilter(ServerCheckStep owner) {
      this.owner = owner;
   }
   
//...............................................................................
// section: Instance Methods
//...............................................................................
   
   public boolean accept(File dir, String name) {
      // The test is a case-sensitive suffix match with no dot required: "key.zvpl" passes,
      // "key.ZVPL" does not.
      return name.endsWith("zvpl");
   }

}
