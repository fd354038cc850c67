package app.ui;

import java.awt.Component;
import java.io.File;

/**
 * Checks whether the given libraries resolve for a file, first with the local resolver, then one
 * by one and then together with the remote resolver. If none of them resolves, the fallback
 * libraries are tried locally and then remotely. When a match is found only this way, a two-option
 * dialog is shown; the first option reverts the matched library and makes the method return false.
 * Every other path returns true, including the case where nothing resolves at all.
 */
public class ConflictResolver {
   public static boolean showDialog(Component component, LibraryInfo[] libraries, LibraryInfo[] fallbackLibraries, File file) {
      return resolveAndRun(component, libraries, fallbackLibraries, file, null);
   }

   public static boolean resolveAndRun(Component component, LibraryInfo[] libraries, LibraryInfo[] fallbackLibraries, File file, ActionTarget target) {
      EditionKeySettings settings = EditionKeySettings.getInstance();
      // The target is stored in the shared settings before any resolving; showDialog passes null
      // here.
      settings.setActionTarget(target);
      // A local match among the primary libraries ends the check at once, with no remote batch and
      // no dialog.
      if (findBest(libraries, settings.getLocalResolver(), file) != null) {
         return true;
      } else {
         // The remote batch opened here is ended further down only when the library shown in the
         // dialog came from a remote lookup.
         settings.getRemoteResolver().beginBatch();
         boolean found = false;
         LibraryInfo[] candidates = ArrayUtil.copyOf(libraries);
         int count = candidates == null ? 0 : candidates.length;

         for(int i = 0; i < count; ++i) {
            // Each library is tried alone, so the first one that resolves on its own ends the
            // loop.
            LibraryInfo[] single = new LibraryInfo[]{candidates[i]};
            if (findBest(single, settings.getRemoteResolver(), file) != null) {
               found = true;
               break;
            }
         }

         if (found) {
            return true;
         } else {
            boolean endBatch = false;
            boolean primaryMatch = false;
            // The cascade runs primary remote, then fallback local, then fallback remote;
            // primaryMatch is true only in the first case, and endBatch is true for both remote
            // sources.
            LibraryInfo best = findBest(libraries, settings.getRemoteResolver(), file);
            if (best != null) {
               primaryMatch = true;
               endBatch = true;
            }

            if (best == null) {
               best = findBest(fallbackLibraries, settings.getLocalResolver(), file);
               primaryMatch = false;
               endBatch = false;
            }

            if (best == null) {
               best = findBest(fallbackLibraries, settings.getRemoteResolver(), file);
               primaryMatch = false;
               endBatch = true;
            }

            if (best != null) {
               // This reads the first primary library, so a match from the fallback lists still
               // needs libraries to have at least one element.
               String currentName = libraries[0].getDisplayName();
               String bestName = best.getDisplayName();
               // Every name except the literal "Simulacian" gets a fixed suffix appended, both
               // here and for the matched name.
               if (!"Simulacian".equals(currentName)) {
                  currentName = currentName + decode(new int[]{37, 74, 105, 110, 121, 110, 116, 115});
               }

               if (!"Simulacian".equals(bestName)) {
                  bestName = bestName + decode(new int[]{37, 74, 105, 110, 121, 110, 116, 115});
               }

               boolean advisory = EditionKeySettings.getInstance().isAdvisory();
               // The advisory flag and primaryMatch each decide whether one optional part of the
               // message is added.
               StringBuffer message = (new StringBuffer()).append(decode(new int[]{65, 109, 121, 114, 113, 67, 65, 109, 106, 102, 105, 52, 67, 65, 103, 116, 105, 126, 67})).append(decode(new int[]{94, 116, 122, 119, 37, 113, 110, 104, 106, 115, 120, 106, 37, 112, 106, 126, 120, 37, 102, 119, 106, 37, 115, 116, 121, 37, 123, 102, 113, 110, 105, 37, 107, 116, 119, 37, 121, 109, 106, 37})).append(currentName).append(decode(new int[]{51})).append(decode(new int[]{65, 103, 119, 67, 77, 116, 124, 106, 123, 106, 119, 49, 37, 110, 121, 37, 110, 120, 37, 105, 106, 121, 106, 104, 121, 106, 105, 37, 121, 109, 102, 121, 37, 126, 116, 122, 37, 109, 102, 123, 106, 37, 102, 37, 113, 110, 104, 106, 115, 120, 106, 37, 112, 106, 126, 37, 107, 116, 119, 37, 121, 109, 106, 37})).append(bestName).append(decode(new int[]{65, 103, 119, 67, 105, 116, 37, 126, 116, 122, 37, 124, 102, 115, 121, 37, 121, 116, 37, 120, 124, 110, 121, 104, 109, 37, 121, 116, 37})).append(bestName).append(decode(new int[]{68})).append(advisory ? "" : decode(new int[]{37, 45, 117, 113, 106, 102, 120, 106, 37, 119, 106, 120, 121, 102, 119, 121, 37, 121, 109, 106, 37, 117, 119, 116, 108, 119, 102, 114, 46})).append(primaryMatch ? "" : decode(new int[]{65, 103, 119, 67, 65, 107, 116, 115, 121, 37, 104, 116, 113, 116, 119, 66, 39, 119, 106, 105, 39, 67, 47, 37, 121, 116, 37, 103, 106, 37, 113, 116, 124, 106, 119, 37, 106, 105, 110, 121, 110, 116, 115, 65, 52, 107, 116, 115, 121, 67})).append(decode(new int[]{65, 52, 103, 116, 105, 126, 67, 65, 52, 109, 121, 114, 113, 67}));
               // Two option labels are offered, with the second as the default, so closing or
               // confirming without a choice does not select index 0.
               int choice = DialogUtil.showOptionDialog(component, message.toString(), decode(new int[]{88, 124, 110, 121, 104, 109, 37, 74, 105, 110, 121, 110, 116, 115, 37, 45}) + currentName + decode(new int[]{37, 50, 67, 37}) + bestName + decode(new int[]{46}), 0, 3, null, new String[]{decode(new int[]{94, 106, 120}), decode(new int[]{83, 116})}, decode(new int[]{83, 116}));
               if (endBatch) {
                  settings.getRemoteResolver().endBatch();
               }

               // Choosing the first option reverts the matched library and clears any advisory
               // flag, and the caller then receives false.
               if (choice == 0) {
                  best.revert();
                  if (advisory) {
                     EditionKeySettings.getInstance().clearAdvisory();
                  }

                  return false;
               }
            }

            return true;
         }
      }
   }

   // Returns the resolvable library with the highest rank, or null.
   private static LibraryInfo findBest(LibraryInfo[] libraries, EditionKeyResolver resolver, File file) {
      LibraryInfo best = null;
      int count = libraries == null ? 0 : libraries.length;

      for(int i = 0; i < count; ++i) {
         if (canResolve(libraries[i].getName(), libraries[i].getVersion(), resolver, file)) {
            // Ranks are compared strictly, so on a tie the earlier library stays; ranks 2, 5, 5
            // pick the first 5.
            if (best == null) {
               best = libraries[i];
            } else if (best.getRank() < libraries[i].getRank()) {
               best = libraries[i];
            }
         }
      }

      return best;
   }

   private static boolean canResolve(String name, String version, EditionKeyResolver resolver, File file) {
      // The lookup uses the current time and a false flag, and any non-null result counts as
      // resolvable.
      return resolver.resolve(name, version, System.currentTimeMillis(), false, file) != null;
   }

   // Rebuilds text by shifting each code down by 5.
   public static String decode(int[] codes) {
      // A null array gives an empty string.
      int length = codes == null ? 0 : codes.length;
      char[] chars = new char[length];

      for(int i = 0; i < length; ++i) {
         chars[i] = (char)(codes[i] - 5);
      }

      return new String(chars);
   }
}
