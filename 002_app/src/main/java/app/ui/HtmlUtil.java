package app.ui;

import java.awt.Color;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.html.HTML;

/**
 * Helper functions for HTML documents, wildcards, strings and project paths.
 */
public class HtmlUtil {


	public HtmlUtil() {
	}

	public static CellRange[] getCellRanges( Document aDocument ) {
		ArrayList subRanges = new ArrayList();

		// search for "CR" attributes. If one is found the following cell
		// element is indicated as start of a cell label.
		//
		boolean[] break2cr = new boolean[] { false };
		Element element = aDocument.getDefaultRootElement();
		collectCellRanges( break2cr, subRanges, element );

		// join adjacent cell ranges
		//
		Object[] ranges = subRanges.toArray();
		int n = ranges.length;
		for( int i = 0; i < n; i++ ) {
			CellRange current = (CellRange) ranges[i];
			if( i < n -1 ) {
				CellRange next = (CellRange) ranges[i + 1];
				// A range that ends where the next one starts is merged into the next one, so a
				// run of touching ranges collapses into its last element. For example, [0,5),
				// [5,9) and [9,12) become [0,12).
				if( current.end == next.start ) {
					subRanges.remove( current );
					next.start = current.start;
				}
			}
		}

		// null when no ranges were found
		//
		int size = subRanges.size();
		if( size != 0 ) {
			return (CellRange[]) subRanges.toArray( new CellRange[size] );
		}
		else {
			return null;
		}
	}
	
	/**
	 * aBreak2cr is a one-element array so the "CR" flag persists across recursive calls. Once the
	 * flag is set, only a cell span with no FONT attribute starts a range, and that span clears
	 * the flag.
	 */
	private static void collectCellRanges( boolean[] aBreak2cr, ArrayList aSubRanges, Element aElement ) {
		CellRange clr = null;
		if( "content".equals( aElement.getName() ) ) {
			AttributeSet attrSet = aElement.getAttributes();
			
			Object span = attrSet.getAttribute( HTML.Tag.SPAN );
			if( span instanceof SimpleAttributeSet ) {
				SimpleAttributeSet spanA = (SimpleAttributeSet) span;
				if( spanA.getAttribute( "celltype" ) != null ) {
					boolean addsubrange = false;
					if( !aBreak2cr[0] ) {
						addsubrange = true;
					}
					else if( attrSet.getAttribute( HTML.Tag.FONT ) == null ) {
						addsubrange = true;
						aBreak2cr[0] = false;
					}
					
					if( addsubrange ) {
						clr = new CellRange();
						clr.start = aElement.getStartOffset();
						clr.end = aElement.getEndOffset();
					}
				}
			}
			else {
				// check it does not contain "CR" attribute:
				//
				if( !aBreak2cr[0] ) {
					Enumeration enm = attrSet.getAttributeNames();
					if( enm != null ) {
						String test = "CR";
						while( !aBreak2cr[0] && enm.hasMoreElements() ) {
							if( test.equals( enm.nextElement() ) ) {
								aBreak2cr[0] = true;
							}
						}
					}
				}
			}
		}

		// Children of an element that produced a range are not searched, so ranges never nest.
		if( clr == null ) {
			int child_count = aElement.getElementCount();
			for( int i = 0; i < child_count; i++ ) {
				Element child = aElement.getElement( i );
				collectCellRanges( aBreak2cr, aSubRanges, child );
			}
		}
		else {
			aSubRanges.add( clr );
		}
	}

	/**
	 * Makes from wildcard query regexp.
	 * 
	 * @param aWildcard
	 *            String
	 * @param aCaseSensitive
	 *            boolean
	 * @return Pattern
	 */
	public static Pattern wildcardToPattern( String aWildcard, boolean aCaseSensitive ) {
		// pre-handling of characters which must be escaped:
		String wildcard = aWildcard.replaceAll( "[\\\\]", "\\\\\\\\" );
		// Backslash is escaped first; doing it later would double the backslashes added for the
		// other characters.
		wildcard = wildcard.replaceAll( "[\\$]", "\\\\\\$" );
		wildcard = wildcard.replaceAll( "[\\|]", "\\\\\\|" );
		wildcard = wildcard.replaceAll( "[\\^]", "\\\\^" );

		// the "*" must be removed, but require "start" patter
		// if not stared by *
		if( !wildcard.startsWith( "*" ) ) {
			// A leading "*" drops the start anchor. No end anchor is added, so a trailing part
			// only has to match somewhere after the start.
			wildcard = "^" + wildcard;
		}
		else {
			// remove * from start as is unneccesary:
			wildcard = wildcard.substring( 1 );
		}

		// escape the rest (keep non characters escaped as well):
		wildcard = wildcard.replaceAll( "[\\{]", "\\\\{" );
		wildcard = wildcard.replaceAll( "[\\+]", "\\\\+" );
		wildcard = wildcard.replaceAll( "[\\.]", "\\\\." );
		wildcard = wildcard.replaceAll( "[\\(]", "\\\\(" );
		wildcard = wildcard.replaceAll( "[\\)]", "\\\\)" );
		wildcard = wildcard.replaceAll( "[\\[]", "\\\\[" );

		// "?" matches exactly one character and "*" matches any run. This runs after the dot
		// escaping so the inserted dots stay unescaped.
		wildcard = wildcard.replaceAll( "[?]", "." );
		wildcard = wildcard.replaceAll( "[*]", ".*" );

		// With (?s), the "?" and "*" wildcards also match line breaks.
		wildcard = "(?s)" + wildcard;

		return Pattern.compile( wildcard, aCaseSensitive ? 0 : Pattern.CASE_INSENSITIVE );
	}

	/*
	 * 	Compares two strings regarding nulls.
	 */
	public static int compareNullable( String aStr1, String aStr2 ) {
		int result = 0;
		

		// A null and an empty string count as equal and sort before any non-empty string;
		// non-empty strings compare ignoring case.
		if( aStr1 == null || aStr1.length() == 0 ) {
			if( aStr2 != null && aStr2.length() > 0 ) {
				result = -1;
			}
		}
		else {
			if( aStr2 == null || aStr2.length() == 0 ) {
				result = 1;
			}
			else {
				result = aStr1.compareToIgnoreCase( aStr2 );
			}
		}
		
		return result;
	}
	
	/*
	 *  images dir in the project dir
	 */
	public static String getImagesPath( String aProjectName ) {
		return getProjectPath( aProjectName ) + "images/"; 
	}

	/*
	 *  modelTypeIcons dir in the project dir
	 */
	public static String getModelTypeIconsPath( String aProjectName ) {
		return getProjectPath( aProjectName ) + "modelTypeIcons/"; 
	}

	/*
	 *  Project info dir, ending with "/"
	 */
	public static String getProjectPath(String aProjectName) {
		return ResourcePaths.resolve( "elaborview_projects/" + aProjectName ) + "/";
	}

	/*
	 *  f-n to mark that two strings (nullable) are equal
	 */
	public static boolean equalsOrBothEmpty( String aFirst, String aSecond ) {
		boolean result = false;
		// Null and empty count as the same value; otherwise the comparison is case-sensitive.
		if( aFirst == null || aFirst.length() == 0 ) {
			result = aSecond == null || aSecond.length() == 0;
		}
		else if( aSecond == null || aSecond.length() == 0 ) {
			result = false;
		}
		else {
			result = aFirst.equals( aSecond );
		}
		return result;
	}


	public static String getCurrentUserName( Integer ownerId ) {
		String lOwnerName = null;
		// The name comes from the current session user's record, not from ownerId; ownerId only
		// has to be non-null.
		if( ownerId != null ) {
			SessionState lSessionState = AppContext.getInstance().getSession();
			UserInfo lCurrentUserInfo = lSessionState.getCurrentUser();
			if( lCurrentUserInfo != null ) {
				UserRecord lOwnerRec = lSessionState.getUserRecords().findRecord( lCurrentUserInfo.getId() );
				if( lOwnerRec != null ) {
					lOwnerName = lOwnerRec.getUser().getName();
				}
			}
		}
		// fall back to the local OS user name
		//
		if( lOwnerName == null ) {
			String osName = System.getProperty( "user.name" );
			lOwnerName = osName;
		}
		return lOwnerName;
	}

	/**
	 * handy to choose set of font colors
	 */
	public static boolean isDarkColor( Color aColor ) {
		// This is weighted luminance on a 0..1 scale. For example, pure red gives 0.3 and counts
		// as dark, while white gives 1.0.
		double Y = 0.3 * toUnit( aColor.getRed() ) +
					0.59 * toUnit( aColor.getGreen() ) +
					0.11 * toUnit( aColor.getBlue() );
		return Y < 0.6;
	}

	private static double toUnit( int i ) {
		return ((double) i) / ((double) 255);
	}

	/**
	 * Formats a timestamp as day, month and year; empty for null.
	 * 
	 * @param aDate
	 * @return
	 */
	public static String formatDate( Timestamp aDate ) {
		String result = ""; //$NON-NLS-1$
		if( aDate != null ) {
			// A new formatter is made on each call; it uses the default locale for month names.
			SimpleDateFormat format = new SimpleDateFormat( "d MMM yyyy" );
			result = format.format( new Date( aDate.getTime() ) );
		}
		return result;
	}

	/**
	 * @param aHtml
	 *            source (might be null)
	 * @param aProjectName
	 * @return fixed source relative path are converted to absolute path
	 */
	public static String fixImagePaths( String aHtml, String aProjectName ) {
		if( aHtml != null ) {
			aHtml = aHtml.replace( "<img src=\"modelTypeIcons/", "<img src=\"file:///" + HtmlUtil.getProjectPath( aProjectName )
								+ "modelTypeIcons/" ); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return aHtml;
	}

	public static Element findElement( ElementMatcher aMatcher, Element aRoot, int aPathIndex, String[] aPath, String aPattern ) {
		Element result = null;
		// aPath must have an entry at aPathIndex. When several siblings match, the last match
		// found wins; a sibling whose recursion finds nothing keeps the earlier result.
		String searchName = aPath[aPathIndex];
		for( int i = 0, N = aRoot.getElementCount(); i < N; i++ ) {
			Element child = aRoot.getElement( i );
			if( searchName.equals( child.getName() ) ) {
				if( aPathIndex == aPath.length - 1 ) {
					if( aMatcher.matches( aPattern, child ) ) {
						result = child;
					}
				}
				else {
					Element found = findElement( aMatcher, child, aPathIndex + 1, aPath, aPattern );
					if( found != null ) {
						result = found;
					}
				}
			}
		}
		return result;
	}

}
