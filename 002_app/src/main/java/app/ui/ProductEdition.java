/*
 * Reads a properties file once, when the class is initialized, and fills public static fields that
 * describe the active product and edition. The static block finds the properties file by trying
 * paths in a fixed order. It also finds a separate fonts file and passes it to IgnoreFontsLoader.
 * It then loads the properties and reads an edition value and a product value, with keys
 * optionally prefixed by the vpproduct system property. The edition value picks editionCode, and
 * the product value picks one branch that sets productType, the version strings, the long and
 * short names, productCode and the edition name arrays. A failure at any step is logged, and
 * fields not yet reached keep their initializer values.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

/**
 * The purpose of this class is to inspect the active product and edition.  One of the properties
 * points to the actual file, which is used get access to it, if needed.  All options are made public
 * and are only assigned while the class is initialized.
 */
class ProductEdition
{
	/** The file that defines the product and edition. */
	public static String propertiesPath;

	/** The long edition name. */
	public static String productName = "Acme Designer for UML Professional Edition";

	/** The short edition name. */
	public static String shortProductName = "VP-UML PE";

	/** The release version. */
	public static String version = "8.2";

	/** The release version. */
	public static String releaseVersion = "8.2";

	/** The service pack build tag. */
	public static String servicePack = "sp2_20110902";

	/** The current Edition code. */
	public static int editionCode = 12;

	/**
	 * Single-character tag set by whichever product branch matches; it stays 't' when no branch
	 * matches, and all seven branches for database products set the same value, 'a'.
	 */
	public static char productType = 't';
	/**
	 * Numeric code for the product and edition pair; each product branch sets it from the edition
	 * value, and it keeps 2 when the product value matches no branch.
	 */
	public static int productCode = 2;

	/**
	 * The full names of the several editions for indexing purposes.
	 */
	public static String[] editionNames;
	/**
	 * The short names of the several editions for indexing purposes.
	 */
	public static String[] editionShortNames;

	/**
	 * The property key that actually supplied the edition value: either "edition" or the vpproduct
	 * prefix followed by "edition". It stays null if initialization fails before the key is
	 * chosen.
	 */
	public static String editionKey;

	/**
	 * The property key that supplied the product value; it is always chosen together with
	 * editionKey, so both use the prefix or neither does.
	 */
	public static String productKey;

	/**
	 * Runs once, on the first use of the class. Every assignment after the field initializers
	 * happens here, so readers see the results whenever they touch a field.
	 */
	static
	{
		// One catch of Throwable guards every step. A missing file, an I/O error or an exception
		// from a helper stops the block at that point and leaves the remaining fields as they
		// were.
		try
		{
			// Candidate paths are tried in order and the first one that exists is used; relative
			// paths are resolved against the process working directory.
			File pf = new File ("sde/product_edition.properties");
			if (!pf.exists ())
			{
			    // The install directory string is prefixed with no separator added, so it has to
			    // end with one for the path to point inside that directory.
			    String cto = InstallLocator.getInstallDir();
			    pf = new File(cto + "sde/product_edition.properties");
			}
			// The next two candidates are each checked only if everything before them is missing.
			if (!pf.exists ())
				pf = new File ("../resources/product_edition.properties");
			// If no candidate exists, this last one is kept anyway; opening it later throws, and
			// the outer catch logs the failure.
			if (!pf.exists ())
				pf = new File ("product_edition.properties");
			// The fonts file has its own order: ../resources first, then sde, then the install
			// directory. The last candidate is passed on even if it does not exist.
			File ff = new File ("../resources/ignorefonts.txt");
            if (!ff.exists ())
                ff = new File ("sde/ignorefonts.txt");
            if (!ff.exists ())
            {
                String cto = InstallLocator.getInstallDir();
                ff = new File(cto + "sde/ignorefonts.txt");
            }
            // This runs before the properties file is opened, so an exception thrown here skips
            // all product and edition detection and leaves propertiesPath null.
            IgnoreFontsLoader.load(ff);
			// This is set before the file is opened, so propertiesPath holds the chosen
			// candidate's absolute path even when reading it then fails.
			propertiesPath = pf.getAbsolutePath ();
			Properties pr = new Properties ();
			// The stream is opened outside the inner try, so a FileNotFoundException goes straight
			// to the outer catch and there is no stream to close.
			FileInputStream in = new FileInputStream (pf);
			try
			{
				// A load error is only logged, and execution continues with whatever entries were
				// read. With no entries, edn and prn are null, editionCode becomes 2, no product
				// branch matches, and the single-entry fallback arrays are built.
				pr.load (in);
			}
			catch (Exception ex)
			{
				AppLog.logException (ex);
			}
			finally
			{
				// Closing in finally releases the stream whether or not load succeeded. An
				// exception from close itself reaches the outer catch.
				in.close ();
			}
			// These plain keys are the default lookup; they are replaced only when vpproduct is a
			// non-empty string.
			String edptx = "edition";
			String prodtx = "product";
            String vpProduct = System.getProperty("vpproduct", "");
            if (vpProduct != null && vpProduct.length() > 0)
            {
                // With vpproduct set to, for example, X, the keys looked up become Xedition and
                // Xproduct.
                edptx = vpProduct + edptx;
                prodtx = vpProduct + prodtx;
            }
            String edn = pr.getProperty (edptx);
            String prn = pr.getProperty (prodtx);
            // Only a missing or empty edition value triggers the fallback, and both keys then
            // revert together. If the prefixed edition exists but the prefixed product does not,
            // prn stays null and no product branch matches.
            if (edn == null || edn.length() == 0)
            {
                edptx = "edition";
                prodtx = "product";
                edn = pr.getProperty (edptx);
                prn = pr.getProperty (prodtx);
            }
            // Records which keys supplied edn and prn after any fallback.
            editionKey = edptx;
            productKey = prodtx;

			// Edition values map to editionCode by exact, case-sensitive match, first match wins.
			// Calling equals on the literal tolerates a null edn, and any unlisted or missing
			// value ends at the final else with code 2.
			if ("Enterprise".equals (edn))
				editionCode = 14;
			else if ("Simulacian".equals (edn))
				editionCode = 13;
			else if ("Professional".equals (edn))
				editionCode = 12;
			else if ("Animacian".equals (edn))
				editionCode = 11;
			else if ("Standard".equals (edn))
				editionCode = 7;
			else if ("Analyst".equals (edn))
				editionCode = 6;
			else if ("Modeler".equals (edn))
				editionCode = 5;
			else if ("Personal".equals (edn))
				editionCode = 3;
            else if ("Java".equals (edn))
                editionCode = 8;
            else if (".NET".equals (edn))
                editionCode = 9;
            else if ("PHP".equals (edn))
                editionCode = 10;
			else if ("Viewer".equals (edn))
				editionCode = 1;
			else if ("Workflowmatic".equals (edn))
				editionCode = 4;
			else // Community
				editionCode = 2;
			// The product branches are mutually exclusive. Each sets productType and the version
			// strings first, then chooses the names and productCode from the edition value. An
			// unrecognized edition value falls to the branch's final else.
			if ("VP-UML".equals (prn))
			{
				productType = 'u';
				version = "8.2";
				releaseVersion = "8.2";
				servicePack = "sp2_20110902";
				// In this branch, Enterprise through Personal take productCode 1 to 5, Viewer
				// takes 7, and anything else, including null, takes 6.
				if ("Enterprise".equals (edn))
				{
					productName = "Acme Designer for UML Enterprise Edition";
					shortProductName = "VP-UML EE";
					productCode = 1;
				}
				else if ("Professional".equals (edn))
				{
					productName = "Acme Designer for UML Professional Edition";
					shortProductName = "VP-UML PE";
					productCode = 2;
				}
				else if ("Standard".equals (edn))
				{
					productName = "Acme Designer for UML Standard Edition";
					shortProductName = "VP-UML SE";
					productCode = 3;
				}
				else if ("Modeler".equals (edn))
				{
					productName = "Acme Designer for UML Modeler Edition";
					shortProductName = "VP-UML ME";
					productCode = 4;
				}
				else if ("Personal".equals (edn))
				{
					productName = "Acme Designer for UML Personal Edition";
					shortProductName = "VP-UML LE";
					productCode = 5;
				}
				else if ("Viewer".equals (edn))
				{
					productName = "Acme Designer for UML Viewer Edition";
					shortProductName = "VP-UML VE";
					productCode = 7;
				}
				else
				{
					// This else also catches edition values that gave a distinct editionCode
					// above, such as Analyst, so editionCode and productCode can describe
					// different editions.
					productName = "Acme Designer for UML Community Edition";
					shortProductName = "VP-UML CE";
					productCode = 6;
				}
				// Assigned by reference, so this field and the ProductStrings field point to the
				// same array.
				editionNames = ProductStrings.vpUmlEditionNames;
				editionShortNames = ProductStrings.vpUmlEditionShortNames;
			}
			else if ("SDE-EC".equals (prn))
			{
				// This branch and the six that follow it use one pattern from a base in the tens.
				// Here Enterprise is 11, Professional 12, Standard 13, Modeler 14, Personal 15,
				// Viewer 17 and anything else 16.
				productType = 'e';
				version = "6.2";
				releaseVersion = "6.2";
				servicePack = "sp2_20110902";
				if ("Enterprise".equals (edn))
				{
					productName = "Smart Development Environment Enterprise Edition for Eclipse";
					shortProductName = "SDE EE-EC";
					productCode = 11;
				}
				else if ("Professional".equals (edn))
				{
					productName = "Smart Development Environment Professional Edition for Eclipse";
					shortProductName = "SDE PE-EC";
					productCode = 12;
				}
				else if ("Standard".equals (edn))
				{
					productName = "Smart Development Environment Standard Edition for Eclipse";
					shortProductName = "SDE SE-EC";
					productCode = 13;
				}
				else if ("Modeler".equals (edn))
				{
					productName = "Smart Development Environment Modeler Edition for Eclipse";
					shortProductName = "SDE ME-EC";
					productCode = 14;
				}
				else if ("Personal".equals (edn))
				{
					productName = "Smart Development Environment Personal Edition for Eclipse";
					shortProductName = "SDE LE-EC";
					productCode = 15;
				}
				else if ("Viewer".equals (edn))
				{
					productName = "Smart Development Environment Viewer Edition for Eclipse";
					shortProductName = "SDE VE-EC";
					productCode = 17;
				}
				else
				{
					productName = "Smart Development Environment Community Edition for Eclipse";
					shortProductName = "SDE CE-EC";
					productCode = 16;
				}
				editionNames = ProductStrings.sdeEclipseEditionNames;
				editionShortNames = ProductStrings.sdeEclipseEditionShortNames;
			}
			else if ("SDE-IJ".equals (prn))
			{
				// Same offsets from base 50: for example, a Standard edition gives 53 and an
				// unmatched one gives 56.
				productType = 'i';
				version = "6.2";
				releaseVersion = "6.2";
				servicePack = "sp2_20110902";
				if ("Enterprise".equals (edn))
				{
					productName = "Smart Development Environment Enterprise Edition for IntelliJ";
					shortProductName = "SDE EE-IJ";
					productCode = 51;
				}
				else if ("Professional".equals (edn))
				{
					productName = "Smart Development Environment Professional Edition for IntelliJ";
					shortProductName = "SDE PE-IJ";
					productCode = 52;
				}
				else if ("Standard".equals (edn))
				{
					productName = "Smart Development Environment Standard Edition for IntelliJ";
					shortProductName = "SDE SE-IJ";
					productCode = 53;
				}
				else if ("Modeler".equals (edn))
				{
					productName = "Smart Development Environment Modeler Edition for IntelliJ";
					shortProductName = "SDE ME-IJ";
					productCode = 54;
				}
				else if ("Personal".equals (edn))
				{
					productName = "Smart Development Environment Personal Edition for IntelliJ";
					shortProductName = "SDE LE-IJ";
					productCode = 55;
				}
				else if ("Viewer".equals (edn))
				{
					productName = "Smart Development Environment Viewer Edition for IntelliJ";
					shortProductName = "SDE VE-IJ";
					productCode = 57;
				}
				else
				{
					productName = "Smart Development Environment Community Edition for IntelliJ";
					shortProductName = "SDE CE-IJ";
					productCode = 56;
				}
				editionNames = ProductStrings.sdeIntelliJEditionNames;
				editionShortNames = ProductStrings.sdeIntelliJEditionShortNames;
			}
			else if ("SDE-JB".equals (prn))
			{
				// Same offsets from base 20: Viewer gives 27 and the else case gives 26.
				productType = 'j';
				version = "6.2";
				releaseVersion = "6.2";
				servicePack = "sp2_20110902";
				if ("Enterprise".equals (edn))
				{
					productName = "Smart Development Environment Enterprise Edition for JBuilder";
					shortProductName = "SDE EE-JB";
					productCode = 21;
				}
				else if ("Professional".equals (edn))
				{
					productName = "Smart Development Environment Professional Edition for JBuilder";
					shortProductName = "SDE PE-JB";
					productCode = 22;
				}
				else if ("Standard".equals (edn))
				{
					productName = "Smart Development Environment Standard Edition for JBuilder";
					shortProductName = "SDE SE-JB";
					productCode = 23;
				}
				else if ("Modeler".equals (edn))
				{
					productName = "Smart Development Environment Modeler Edition for JBuilder";
					shortProductName = "SDE ME-JB";
					productCode = 24;
				}
				else if ("Personal".equals (edn))
				{
					productName = "Smart Development Environment Personal Edition for JBuilder";
					shortProductName = "SDE LE-JB";
					productCode = 25;
				}
				else if ("Viewer".equals (edn))
				{
					productName = "Smart Development Environment Viewer Edition for JBuilder";
					shortProductName = "SDE VE-JB";
					productCode = 27;
				}
				else
				{
					productName = "Smart Development Environment Community Edition for JBuilder";
					shortProductName = "SDE CE-JB";
					productCode = 26;
				}
				editionNames = ProductStrings.sdeJBuilderEditionNames;
				editionShortNames = ProductStrings.sdeJBuilderEditionShortNames;
			}
			else if ("SDE-JD".equals (prn))
			{
				// Same offsets from base 60: Enterprise gives 61.
				productType = 'd';
				version = "6.2";
				releaseVersion = "6.2";
				servicePack = "sp2_20110902";
				if ("Enterprise".equals (edn))
				{
					productName = "Smart Development Environment Enterprise Edition for JDeveloper";
					shortProductName = "SDE EE-JD";
					productCode = 61;
				}
				else if ("Professional".equals (edn))
				{
					productName = "Smart Development Environment Professional Edition for JDeveloper";
					shortProductName = "SDE PE-JD";
					productCode = 62;
				}
				else if ("Standard".equals (edn))
				{
					productName = "Smart Development Environment Standard Edition for JDeveloper";
					shortProductName = "SDE SE-JD";
					productCode = 63;
				}
				else if ("Modeler".equals (edn))
				{
					productName = "Smart Development Environment Modeler Edition for JDeveloper";
					shortProductName = "SDE ME-JD";
					productCode = 64;
				}
				else if ("Personal".equals (edn))
				{
					productName = "Smart Development Environment Personal Edition for JDeveloper";
					shortProductName = "SDE LE-JD";
					productCode = 65;
				}
				else if ("Viewer".equals (edn))
				{
					productName = "Smart Development Environment Viewer Edition for JDeveloper";
					shortProductName = "SDE VE-JD";
					productCode = 67;
				}
				else
				{
					productName = "Smart Development Environment Community Edition for JDeveloper";
					shortProductName = "SDE CE-JD";
					productCode = 66;
				}
				editionNames = ProductStrings.sdeJDeveloperEditionNames;
				editionShortNames = ProductStrings.sdeJDeveloperEditionShortNames;
			}
			else if ("SDE-NB".equals (prn))
			{
				// Same offsets from base 30: Personal gives 35.
				productType = 'n';
				version = "6.2";
				releaseVersion = "6.2";
				servicePack = "sp2_20110902";
				if ("Enterprise".equals (edn))
				{
					productName = "Smart Development Environment Enterprise Edition for NetBeans";
					shortProductName = "SDE EE-NB";
					productCode = 31;
				}
				else if ("Professional".equals (edn))
				{
					productName = "Smart Development Environment Professional Edition for NetBeans";
					shortProductName = "SDE PE-NB";
					productCode = 32;
				}
				else if ("Standard".equals (edn))
				{
					productName = "Smart Development Environment Standard Edition for NetBeans";
					shortProductName = "SDE SE-NB";
					productCode = 33;
				}
				else if ("Modeler".equals (edn))
				{
					productName = "Smart Development Environment Modeler Edition for NetBeans";
					shortProductName = "SDE ME-NB";
					productCode = 34;
				}
				else if ("Personal".equals (edn))
				{
					productName = "Smart Development Environment Personal Edition for NetBeans";
					shortProductName = "SDE LE-NB";
					productCode = 35;
				}
				else if ("Viewer".equals (edn))
				{
					productName = "Smart Development Environment Viewer Edition for NetBeans";
					shortProductName = "SDE VE-NB";
					productCode = 37;
				}
				else
				{
					productName = "Smart Development Environment Community Edition for NetBeans";
					shortProductName = "SDE CE-NB";
					productCode = 36;
				}
				editionNames = ProductStrings.sdeNetBeansEditionNames;
				editionShortNames = ProductStrings.sdeNetBeansEditionShortNames;
			}
			else if ("SDE-WW".equals (prn))
			{
				// Same offsets from base 70: Modeler gives 74.
				productType = 'w';
				version = "6.2";
				releaseVersion = "6.2";
				servicePack = "sp2_20110902";
				if ("Enterprise".equals (edn))
				{
					productName = "Smart Development Environment Enterprise Edition for WebLogic Workshop";
					shortProductName = "SDE EE-WW";
					productCode = 71;
				}
				else if ("Professional".equals (edn))
				{
					productName = "Smart Development Environment Professional Edition for WebLogic Workshop";
					shortProductName = "SDE PE-WW";
					productCode = 72;
				}
				else if ("Standard".equals (edn))
				{
					productName = "Smart Development Environment Standard Edition for WebLogic Workshop";
					shortProductName = "SDE SE-WW";
					productCode = 73;
				}
				else if ("Modeler".equals (edn))
				{
					productName = "Smart Development Environment Modeler Edition for WebLogic Workshop";
					shortProductName = "SDE ME-WW";
					productCode = 74;
				}
				else if ("Personal".equals (edn))
				{
					productName = "Smart Development Environment Personal Edition for WebLogic Workshop";
					shortProductName = "SDE LE-WW";
					productCode = 75;
				}
				else if ("Viewer".equals (edn))
				{
					productName = "Smart Development Environment Viewer Edition for WebLogic Workshop";
					shortProductName = "SDE VE-WW";
					productCode = 77;
				}
				else
				{
					productName = "Smart Development Environment Community Edition for WebLogic Workshop";
					shortProductName = "SDE CE-WW";
					productCode = 76;
				}
				editionNames = ProductStrings.sdeWebLogicWorkshopEditionNames;
				editionShortNames = ProductStrings.sdeWebLogicWorkshopEditionShortNames;
			}
			else if ("SDE-VS".equals (prn))
			{
				// Same offsets from base 40: Professional gives 42.
				productType = 'v';
				version = "6.2";
				releaseVersion = "6.2";
				servicePack = "sp2_20110902";
				if ("Enterprise".equals (edn))
				{
					productName = "Smart Development Environment Enterprise Edition for Visual Studio";
					shortProductName = "SDE EE-VS";
					productCode = 41;
				}
				else if ("Professional".equals (edn))
				{
					productName = "Smart Development Environment Professional Edition for Visual Studio";
					shortProductName = "SDE PE-VS";
					productCode = 42;
				}
				else if ("Standard".equals (edn))
				{
					productName = "Smart Development Environment Standard Edition for Visual Studio";
					shortProductName = "SDE SE-VS";
					productCode = 43;
				}
				else if ("Modeler".equals (edn))
				{
					productName = "Smart Development Environment Modeler Edition for Visual Studio";
					shortProductName = "SDE ME-VS";
					productCode = 44;
				}
				else if ("Personal".equals (edn))
				{
					productName = "Smart Development Environment Personal Edition for Visual Studio";
					shortProductName = "SDE LE-VS";
					productCode = 45;
				}
				else if ("Viewer".equals (edn))
				{
					productName = "Smart Development Environment Viewer Edition for Visual Studio";
					shortProductName = "SDE VE-VS";
					productCode = 47;
				}
				else
				{
					productName = "Smart Development Environment Community Edition for Visual Studio";
					shortProductName = "SDE CE-VS";
					productCode = 46;
				}
				editionNames = ProductStrings.sdeVisualStudioEditionNames;
				editionShortNames = ProductStrings.sdeVisualStudioEditionShortNames;
			}
			else if ("SDE-CT".equals (prn))
			{
				// Same offsets from base 80: the else case gives 86.
				productType = 'r';
				version = "6.2";
				releaseVersion = "6.2";
				servicePack = "sp2_20110902";
				if ("Enterprise".equals (edn))
				{
					productName = "Smart Development Environment Enterprise Edition for C++";
					shortProductName = "SDE EE-CT";
					productCode = 81;
				}
				else if ("Professional".equals (edn))
				{
					productName = "Smart Development Environment Professional Edition for C++";
					shortProductName = "SDE PE-CT";
					productCode = 82;
				}
				else if ("Standard".equals (edn))
				{
					productName = "Smart Development Environment Standard Edition for C++";
					shortProductName = "SDE SE-CT";
					productCode = 83;
				}
				else if ("Modeler".equals (edn))
				{
					productName = "Smart Development Environment Modeler Edition for C++";
					shortProductName = "SDE ME-CT";
					productCode = 84;
				}
				else if ("Personal".equals (edn))
				{
					productName = "Smart Development Environment Personal Edition for C++";
					shortProductName = "SDE LE-CT";
					productCode = 85;
				}
				else if ("Viewer".equals (edn))
				{
					productName = "Smart Development Environment Viewer Edition for C++";
					shortProductName = "SDE VE-CT";
					productCode = 87;
				}
				else
				{
					productName = "Smart Development Environment Community Edition for C++";
					shortProductName = "SDE CE-CT";
					productCode = 86;
				}
				editionNames = ProductStrings.sdeCppEditionNames;
				editionShortNames = ProductStrings.sdeCppEditionShortNames;
			}
			else if ("DB-VA".equals (prn))
			{
				// From here on, the branches with productType 'a' build their edition arrays
				// inline for each edition instead of using ProductStrings. A Viewer edition gets
				// one-element arrays.
				productType = 'a';
				version = "6.2";
				releaseVersion = "6.2";
				servicePack = "sp2_20110902";
				// Only Java, .NET, PHP and Viewer are recognized here. Any other value, including
				// null, takes the final else with productCode 91 and the five-entry arrays.
				if ("Java".equals (edn))
				{
					productName = "DB Visual Architect Java Edition";
					shortProductName = "DBVA Java";
					productCode = 92;
					// A new array is created on each assignment, so no array is shared with
					// another branch or with ProductStrings.
					editionNames = new String[] {
						"DB Visual Architect Professional Edition", "DB Visual Architect Java Edition", "DB Visual Architect Viewer Edition" };
					editionShortNames = new String[] { "DBVA PE", "DBVA Java", "DBVA Viewer" };
				}
				else if (".NET".equals (edn))
				{
					productName = "DB Visual Architect .NET Edition";
					shortProductName = "DBVA .NET";
					productCode = 93;
					editionNames = new String[] {
						"DB Visual Architect Professional Edition", "DB Visual Architect .NET Edition", "DB Visual Architect Viewer Edition" };
					editionShortNames = new String[] { "DBVA PE", "DBVA .NET", "DBVA Viewer" };
				}
				else if ("PHP".equals (edn))
				{
					productName = "DB Visual Architect PHP Edition";
					shortProductName = "DBVA PHP";
					productCode = 108;
					editionNames = new String[] {
						"DB Visual Architect Professional Edition", "DB Visual Architect PHP Edition", "DB Visual Architect Viewer Edition" };
					editionShortNames = new String[] { "DBVA PE", "DBVA PHP", "DBVA Viewer" };
				}
				else if ("Viewer".equals (edn))
				{
					productName = "DB Visual Architect Viewer Edition";
					shortProductName = "DBVA Viewer";
					productCode = 120;
					editionNames = new String[] { "DB Visual Architect Viewer Edition" };
					editionShortNames = new String[] { "DBVA Viewer" };
				}
				else
				{
					productName = "DB Visual Architect Professional Edition";
					shortProductName = "DBVA PE";
					productCode = 91;
					editionNames = new String[] {
						"DB Visual Architect Professional Edition", "DB Visual Architect PHP Edition", "DB Visual Architect .NET Edition", "DB Visual Architect Java Edition", "DB Visual Architect Viewer Edition" };
					editionShortNames = new String[] { "DBVA PE", "DBVA PHP", "DBVA .NET", "DBVA Java", "DBVA Viewer" };
				}
			}
			else if ("DBVA-EC".equals (prn))
			{
				// This branch and the five after it recognize only Java and Viewer. The else case
				// gets the even code and Java the next odd one (94 and 95 here), and Viewer gets a
				// code from 121 upward.
				productType = 'a';
				version = "6.2";
				releaseVersion = "6.2";
				servicePack = "sp2_20110902";
				if ("Java".equals (edn))
				{
					productName = "DB Visual Architect Java Edition for Eclipse";
					shortProductName = "DBVA Java-EC";
					productCode = 95;
					editionNames = new String[] {
						"DB Visual Architect Professional Edition for Eclipse", "DB Visual Architect Java Edition for Eclipse", "DB Visual Architect Viewer Edition for Eclipse" };
					editionShortNames = new String[] { "DBVA PE-EC", "DBVA Java-EC", "DBVA Viewer-EC" };
				}
				else if ("Viewer".equals (edn))
				{
					productName = "DB Visual Architect Viewer Edition for Eclipse";
					shortProductName = "DBVA Viewer-EC";
					productCode = 121;
					editionNames = new String[] { "DB Visual Architect Viewer Edition for Eclipse" };
					editionShortNames = new String[] { "DBVA Viewer-EC" };
				}
				else
				{
					productName = "DB Visual Architect Professional Edition for Eclipse";
					shortProductName = "DBVA PE-EC";
					productCode = 94;
					editionNames = new String[] {
						"DB Visual Architect Professional Edition for Eclipse", "DB Visual Architect Java Edition for Eclipse", "DB Visual Architect Viewer Edition for Eclipse" };
					editionShortNames = new String[] { "DBVA PE-EC", "DBVA Java-EC", "DBVA Viewer-EC" };
				}
			}
			else if ("DBVA-JB".equals (prn))
			{
				// Codes here are 96 for the else case, 97 for Java and 122 for Viewer.
				productType = 'a';
				version = "6.2";
				releaseVersion = "6.2";
				servicePack = "sp2_20110902";
				if ("Java".equals (edn))
				{
					productName = "DB Visual Architect Java Edition for JBuilder";
					shortProductName = "DBVA Java-JB";
					productCode = 97;
					editionNames = new String[] {
						"DB Visual Architect Professional Edition for JBuilder", "DB Visual Architect Java Edition for JBuilder", "DB Visual Architect Viewer Edition for JBuilder" };
					editionShortNames = new String[] { "DBVA PE-JB", "DBVA Java-JB", "DBVA Viewer-JB" };
				}
				else if ("Viewer".equals (edn))
				{
					productName = "DB Visual Architect Viewer Edition for JBuilder";
					shortProductName = "DBVA Viewer-JB";
					productCode = 122;
					editionNames = new String[] { "DB Visual Architect Viewer Edition for JBuilder" };
					editionShortNames = new String[] { "DBVA Viewer-JB" };
				}
				else
				{
					productName = "DB Visual Architect Professional Edition for JBuilder";
					shortProductName = "DBVA PE-JB";
					productCode = 96;
					editionNames = new String[] {
						"DB Visual Architect Professional Edition for JBuilder", "DB Visual Architect Java Edition for JBuilder", "DB Visual Architect Viewer Edition for JBuilder" };
					editionShortNames = new String[] { "DBVA PE-JB", "DBVA Java-JB", "DBVA Viewer-JB" };
				}
			}
			else if ("DBVA-IJ".equals (prn))
			{
				// Codes here are 98, 99 and 123 for the else, Java and Viewer cases.
				productType = 'a';
				version = "6.2";
				releaseVersion = "6.2";
				servicePack = "sp2_20110902";
				if ("Java".equals (edn))
				{
					productName = "DB Visual Architect Java Edition for IntelliJ";
					shortProductName = "DBVA Java-IJ";
					productCode = 99;
					editionNames = new String[] {
						"DB Visual Architect Professional Edition for IntelliJ", "DB Visual Architect Java Edition for IntelliJ", "DB Visual Architect Viewer Edition for IntelliJ" };
					editionShortNames = new String[] { "DBVA PE-IJ", "DBVA Java-IJ", "DBVA Viewer-IJ" };
				}
				else if ("Viewer".equals (edn))
				{
					productName = "DB Visual Architect Viewer Edition for IntelliJ";
					shortProductName = "DBVA Viewer-IJ";
					productCode = 123;
					editionNames = new String[] { "DB Visual Architect Viewer Edition for IntelliJ" };
					editionShortNames = new String[] { "DBVA Viewer-IJ" };
				}
				else
				{
					productName = "DB Visual Architect Professional Edition for IntelliJ";
					shortProductName = "DBVA PE-IJ";
					productCode = 98;
					editionNames = new String[] {
						"DB Visual Architect Professional Edition for IntelliJ", "DB Visual Architect Java Edition for IntelliJ", "DB Visual Architect Viewer Edition for IntelliJ" };
					editionShortNames = new String[] { "DBVA PE-IJ", "DBVA Java-IJ", "DBVA Viewer-IJ" };
				}
			}
			else if ("DBVA-NB".equals (prn))
			{
				// Codes here are 100, 101 and 124 for the else, Java and Viewer cases.
				productType = 'a';
				version = "6.2";
				releaseVersion = "6.2";
				servicePack = "sp2_20110902";
				if ("Java".equals (edn))
				{
					productName = "DB Visual Architect Java Edition for NetBeans";
					shortProductName = "DBVA Java-NB";
					productCode = 101;
					editionNames = new String[] {
						"DB Visual Architect Professional Edition for NetBeans", "DB Visual Architect Java Edition for NetBeans", "DB Visual Architect Viewer Edition for NetBeans" };
					editionShortNames = new String[] { "DBVA PE-NB", "DBVA Java-NB", "DBVA Viewer-NB" };
				}
				else if ("Viewer".equals (edn))
				{
					productName = "DB Visual Architect Viewer Edition for NetBeans";
					shortProductName = "DBVA Viewer-NB";
					productCode = 124;
					editionNames = new String[] { "DB Visual Architect Viewer Edition for NetBeans" };
					editionShortNames = new String[] { "DBVA Viewer-NB" };
				}
				else
				{
					productName = "DB Visual Architect Professional Edition for NetBeans";
					shortProductName = "DBVA PE-NB";
					productCode = 100;
					editionNames = new String[] {
						"DB Visual Architect Professional Edition for NetBeans", "DB Visual Architect Java Edition for NetBeans", "DB Visual Architect Viewer Edition for NetBeans" };
					editionShortNames = new String[] { "DBVA PE-NB", "DBVA Java-NB", "DBVA Viewer-NB" };
				}
			}
			else if ("DBVA-JD".equals (prn))
			{
				// Codes here are 102, 103 and 125 for the else, Java and Viewer cases.
				productType = 'a';
				version = "6.2";
				releaseVersion = "6.2";
				servicePack = "sp2_20110902";
				if ("Java".equals (edn))
				{
					productName = "DB Visual Architect Java Edition for JDeveloper";
					shortProductName = "DBVA Java-JD";
					productCode = 103;
					editionNames = new String[] {
						"DB Visual Architect Professional Edition for JDeveloper", "DB Visual Architect Java Edition for JDeveloper", "DB Visual Architect Viewer Edition for JDeveloper" };
					editionShortNames = new String[] { "DBVA PE-JD", "DBVA Java-JD", "DBVA Viewer-JD" };
				}
				else if ("Viewer".equals (edn))
				{
					productName = "DB Visual Architect Viewer Edition for JDeveloper";
					shortProductName = "DBVA Viewer-JD";
					productCode = 125;
					editionNames = new String[] { "DB Visual Architect Viewer Edition for JDeveloper" };
					editionShortNames = new String[] { "DBVA Viewer-JD" };
				}
				else
				{
					productName = "DB Visual Architect Professional Edition for JDeveloper";
					shortProductName = "DBVA PE-JD";
					productCode = 102;
					editionNames = new String[] {
						"DB Visual Architect Professional Edition for JDeveloper", "DB Visual Architect Java Edition for JDeveloper", "DB Visual Architect Viewer Edition for JDeveloper" };
					editionShortNames = new String[] { "DBVA PE-JD", "DBVA Java-JD", "DBVA Viewer-JD" };
				}
			}
			else if ("DBVA-WW".equals (prn))
			{
				// Codes here are 104, 105 and 126 for the else, Java and Viewer cases.
				productType = 'a';
				version = "6.2";
				releaseVersion = "6.2";
				servicePack = "sp2_20110902";
				if ("Java".equals (edn))
				{
					productName = "DB Visual Architect Java Edition for WebLogic Workshop";
					shortProductName = "DBVA Java-WW";
					productCode = 105;
					editionNames = new String[] {
						"DB Visual Architect Professional Edition for WebLogic Workshop", "DB Visual Architect Java Edition for WebLogic Workshop", "DB Visual Architect Viewer Edition for WebLogic Workshop" };
					editionShortNames = new String[] { "DBVA PE-WW", "DBVA Java-WW", "DBVA Viewer-WW" };
				}
				else if ("Viewer".equals (edn))
				{
					productName = "DB Visual Architect Viewer Edition for WebLogic Workshop";
					shortProductName = "DBVA Viewer-WW";
					productCode = 126;
					editionNames = new String[] { "DB Visual Architect Viewer Edition for WebLogic Workshop" };
					editionShortNames = new String[] { "DBVA Viewer-WW" };
				}
				else
				{
					productName = "DB Visual Architect Professional Edition for WebLogic Workshop";
					shortProductName = "DBVA PE-WW";
					productCode = 104;
					editionNames = new String[] { "DB Visual Architect Professional Edition for WebLogic Workshop", "DB Visual Architect Java Edition for WebLogic Workshop", "DB Visual Architect Viewer Edition for WebLogic Workshop" };
					editionShortNames = new String[] { "DBVA PE-WW", "DBVA Java-WW", "DBVA Viewer-WW" };
				}
			}
			else if ("DBVA-VS".equals (prn))
			{
				// This branch checks .NET instead of Java. Its codes are 106 for the else case,
				// 107 for .NET and 127 for Viewer.
				productType = 'a';
				version = "6.2";
				releaseVersion = "6.2";
				servicePack = "sp2_20110902";
				if (".NET".equals (edn))
				{
					productName = "DB Visual Architect .NET Edition for Visual Studio";
					shortProductName = "DBVA .NET-VS ";
					productCode = 107;
					editionNames = new String[] {
						"DB Visual Architect Professional Edition for Visual Studio", "DB Visual Architect .NET Edition for Visual Studio", "DB Visual Architect Viewer Edition for Visual Studio" };
					editionShortNames = new String[] { "DBVA PE-VS", "DBVA .NET-VS ", "DBVA Viewer-VS " };
				}
				else if ("Viewer".equals (edn))
				{
					productName = "DB Visual Architect Viewer Edition for Visual Studio";
					shortProductName = "DBVA Viewer-VS ";
					productCode = 127;
					editionNames = new String[] { "DB Visual Architect Viewer Edition for Visual Studio" };
					editionShortNames = new String[] { "DBVA Viewer-VS " };
				}
				else
				{
					productName = "DB Visual Architect Professional Edition for Visual Studio";
					shortProductName = "DBVA PE-VS";
					productCode = 106;
					editionNames = new String[] {
						"DB Visual Architect Professional Edition for Visual Studio", "DB Visual Architect .NET Edition for Visual Studio", "DB Visual Architect Viewer Edition for Visual Studio" };
					editionShortNames = new String[] { "DBVA PE-VS", "DBVA .NET-VS ", "DBVA Viewer-VS " };
				}
			}
			else if ("BP-VA".equals (prn))
			{
				// Unlike the branches above, the edition arrays are set once before the edition
				// check, so every edition of this product gets the same six-entry arrays.
				productType = 'p';
				version = "4.2";
				releaseVersion = "4.2";
				servicePack = "sp2_20110902";

				editionNames =
					new String[]
					{
						"BP Visual Architect Simulacian", "BP Visual Architect Animacian", "BP Visual Architect Analyst Edition", "BP Visual Architect Modeler Edition", "BP Visual Architect for Workflowmatic", "BP Visual Architect Viewer Edition" };
				editionShortNames = new String[] { "BPVA SN", "BPVA AN", "BPVA AE", "BPVA ME", "BPVA WF", "BPVA VE" };
				// Unmatched edition values, including null, take the final else with productCode
				// 110.
				if ("Analyst".equals (edn))
				{
					productName = "BP Visual Architect Analyst Edition";
					shortProductName = "BPVA AE";
					productCode = 111;
				}
				else if ("Viewer".equals (edn))
				{
					productName = "BP Visual Architect Viewer Edition";
					shortProductName = "BPVA VE";
					productCode = 116;
				}
				else if ("Professional".equals (edn))
				{
					productName = "BP Visual Architect Professional Edition";
					shortProductName = "BPVA PE";
					productCode = 113;
				}
				else if ("Standard".equals (edn))
				{
					productName = "BP Visual Architect Standard Edition";
					shortProductName = "BPVA SE";
					productCode = 112;
				}
				else if ("Animacian".equals (edn))
				{
					editionCode = 13;
					productName = "BP Visual Architect Simulacian";
					shortProductName = "BPVA SN";
					productCode = 118;
				}
				else if ("Simulacian".equals (edn))
				{
					productName = "BP Visual Architect Simulacian";
					shortProductName = "BPVA SN";
					productCode = 118;
				}
				else if ("Workflowmatic".equals (edn))
				{
					// This is the only edition that replaces the version strings set at the top of
					// this branch, changing 4.2 to 1.0.
					version = "1.0";
					releaseVersion = "1.0";
					productName = "BP Visual Architect for Workflowmatic";
					shortProductName = "BPVA WF";
					productCode = 119;
				}
				else
				{
					productName = "BP Visual Architect Modeler Edition";
					shortProductName = "BPVA ME";
					productCode = 110;
				}
			}
			else if ("Agilian".equals (prn))
			{
				// The arrays are again set before the edition check. Viewer gives productCode 130,
				// Simulacian gives 133, and unmatched values give 131.
				productType = 'g';
				version = "3.2";
				releaseVersion = "3.2";
				servicePack = "sp2_20110902";

                editionNames =
                    new String[]
                    {
                        "Agilian Simulacian", "Agilian Professional Edition", "Agilian Standard Edition", "Agilian Viewer Edition" };
                editionShortNames = new String[] { "AG SN", "AG PE", "AG SE", "AG VE" };
                if ("Viewer".equals (edn))
				{
					productName = "Agilian Viewer Edition";
					shortProductName = "AG VE";
					productCode = 130;
				}
                else if ("Professional".equals (edn))
                {
                    editionCode = 13;
                    productName = "Agilian Simulacian";
                    shortProductName = "AG SN";
                    productCode = 133;
                }
                else if ("Simulacian".equals (edn))
                {
                    productName = "Agilian Simulacian";
                    shortProductName = "AG SN";
                    productCode = 133;
                }
				else
				{
					productName = "Agilian Standard Edition";
					shortProductName = "AG SE";
					productCode = 131;
				}
			}
			// This runs when prn matched no branch, including a null product value. The arrays
			// then hold only productName and shortProductName, which still have their initializer
			// values because no branch changed them. Because this check sits inside the try, an
			// earlier failure leaves both arrays null.
			if (editionNames == null)
			{
				// Building one-element arrays keeps editionNames and editionShortNames the same
				// length, as every branch above also does.
				editionNames = new String[] { productName };
				editionShortNames = new String[] { shortProductName };
			}
		}
		catch (Throwable ex)
		{
			// Only this message is logged, not the exception. Class initialization still
			// completes, with the fields as they stood when the failure occurred.
			AppLog.logError ("Cannot read Product and Edition");
		}
	}
}
