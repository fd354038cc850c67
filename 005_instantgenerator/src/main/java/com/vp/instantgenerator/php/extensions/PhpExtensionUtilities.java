/*
 * Holds an ordered registry of PHP extension descriptions and answers which one owns a given word.
 * The constructor fills the list through init and registerExtensions. Each lookup copies the list
 * with getExtensions, asks the extensions in registration order, and returns the first that claims
 * the word, or null. The register and deregister methods change the list later, filtering
 * duplicates by equality, which for a PhpExtension means an equal getName.
 */
package com.vp.instantgenerator.php.extensions;

import java.util.ArrayList;

public class PhpExtensionUtilities {
	/**
	 * Backing list in registration order; getExtensionList creates it lazily, so it is never null
	 * once read through that accessor.
	 */
	private ArrayList _extensionList;
	
	public PhpExtensionUtilities() {
		super();
		init();
	}
	
	/**
	 * Hook for subclasses; an override that skips registerExtensions leaves the registry empty,
	 * and every lookup then returns null.
	 */
	protected void init() {
		registerExtensions();
	}
	
	/**
	 * The fixed order here doubles as lookup priority, because the finders return the earliest
	 * entry that claims a word. The register method drops any instance whose getName matches one
	 * already added, so reordering lines can change which of two same-named entries survives.
	 */
	protected void registerExtensions() {
		register(new PhpApacheExtension());
		register(new PhpApcExtension());
		register(new PhpApdExtension());
		register(new PhpArraysExtension());
		register(new PhpAspellExtension());
		register(new PhpBbCodeExtension());
		register(new PhpBcMathExtension());
		register(new PhpBcompilerExtension());
		register(new PhpBzip2Extension());
		register(new PhpCalendarExtension());
		register(new PhpCcvsExtension());
		register(new PhpClassesObjectsExtension());
		register(new PhpClasskitExtension());
		register(new PhpClibPdfExtension());
		register(new PhpComExtension());
		register(new PhpCrackExtension());
		register(new PhpCtypeExtension());
		register(new PhpCurlExtension());
		register(new PhpCybercashExtension());
		register(new PhpCyberMutExtension());
		register(new PhpCyrusImapExtension());
		register(new PhpDateTimeExtension());
		register(new PhpDbaExtension());
		register(new PhpDBaseExtension());
		register(new PhpDbmExtension());
		register(new PhpDbPpExtension());
		register(new PhpDbxExtension());
		register(new PhpDirectIoExtension());
		register(new PhpDirectoriesExtension());
		register(new PhpDomExtension());
		register(new PhpDomXmlExtension());
		register(new PhpDotNetExtension());
		register(new PhpEnchantExtension());
		register(new PhpErrorsAndLoggingExtension());
		register(new PhpExifExtension());
		register(new PhpExpectExtension());
		register(new PhpFamExtension());
		register(new PhpFdfExtension());
		register(new PhpFileinfoExtension());
		register(new PhpFileProExtension());
		register(new PhpFilesystemExtension());
		register(new PhpFilterExtension());
		register(new PhpFirebirdInterBaseExtension());
		register(new PhpFirebirdInterBasePdoExtension());
		register(new PhpFriBiDiExtension());
		register(new PhpFrontBaseExtension());
		register(new PhpFtpExtension());
		register(new PhpFunctionHandlingExtension());
		register(new PhpGeoIPExtension());
		register(new PhpGettextExtension());
		register(new PhpGmpExtension());
		register(new PhpGnupgExtension());
		register(new PhpGopherExtension());
		register(new PhpHaruExtension());
		register(new PhpHashExtension());
		register(new PhpHttpExtension());
		register(new PhpHyperwaveExtension());
		register(new PhpHyperwaveApiExtension());
		register(new PhpI18nExtension());
		register(new PhpIbmDb2Extension());
		register(new PhpIbmPdoExtension());
		register(new PhpIconvExtension());
		register(new PhpId3Extension());
		register(new PhpIisFunctionsExtension());
		register(new PhpImageExtension());
		register(new PhpImagickImageLibraryExtension());
		register(new PhpImapExtension());
		register(new PhpInformixExtension());
		register(new PhpInformixPdoExtension());
		register(new PhpIngresIiExtension());
		register(new PhpIrcGatewayExtension());
		register(new PhpJavaExtension());
		register(new PhpJsonExtension());
		register(new PhpKadm5Extension());
		register(new PhpLdapExtension());
		register(new PhpLibxmlExtension());
		register(new PhpLotusNotesExtension());
		register(new PhpLzfExtension());
		register(new PhpMailExtension());
		register(new PhpMailparseExtension());
		register(new PhpMathExtension());
		register(new PhpMaxDbExtension());
		register(new PhpMcalExtension());
		register(new PhpMcryptExtension());
		register(new PhpMcveExtension());
		register(new PhpMemcacheExtension());
		register(new PhpMhashExtension());
		register(new PhpMimetypeExtension());
		register(new PhpMingFlashExtension());
		register(new PhpMiscExtension());
		register(new PhpMnoGoSearchExtension());
		register(new PhpMsSqlServerExtension());
		register(new PhpMsSqlServerPdoExtension());
		register(new PhpMsessionExtension());
		register(new PhpMsqlExtension());
		register(new PhpMultibyteStringExtension());
		register(new PhpMuscatExtension());
		register(new PhpMySqlExtension());
		register(new PhpMySqlPdoExtension());
		register(new PhpMysqliExtension());
		register(new PhpNcursesExtension());
		register(new PhpNetworkExtension());
		register(new PhpNewtExtension());
		register(new PhpNsapiExtension());
		register(new PhpObjectAggregationExtension());
		register(new PhpObjectOverloadingExtension());
		register(new PhpOci8Extension());
		register(new PhpOdbcExtension());
		register(new PhpOdbcAndDb2PdoExtension());
		register(new PhpOggVorbisExtension());
		register(new PhpOpenalExtension());
		register(new PhpOpenSslExtension());
		register(new PhpOracleExtension());
		register(new PhpOraclePdoExtension());
		register(new PhpOutputControlExtension());
		register(new PhpOvrimosSqlExtension());
		register(new PhpParadoxExtension());
		register(new PhpParsekitExtension());
		register(new PhpPcntlExtension());
		register(new PhpPcreExtension());
		register(new PhpPdfExtension());
		register(new PhpPdoExtension());
		register(new PhpPharExtension());
		register(new PhpPhpOptionsInfoExtension());
		register(new PhpPosixExtension());
		register(new PhpPosixRegexExtension());
		register(new PhpPostgreSqlExtension());
		register(new PhpPostgreSqlPdoExtension());
		register(new PhpPrinterExtension());
		register(new PhpProgramExecutionExtension());
		register(new PhpPsExtension());
		register(new PhpPspellExtension());
		register(new PhpQtdomExtension());
		register(new PhpRadiusExtension());
		register(new PhpRarExtension());
		register(new PhpReadlineExtension());
		register(new PhpRecodeExtension());
		register(new PhpRpmReaderExtension());
		register(new PhpRunkitExtension());
		register(new PhpSamExtension());
		register(new PhpSatelliteExtension());
		register(new PhpScaExtension());
		register(new PhpSdoExtension());
		register(new PhpSdoDasXmlExtension());
		register(new PhpSdoDasRelationalExtension());
		register(new PhpSemaphoreExtension());
		register(new PhpSesamExtension());
		register(new PhpSessionPgSqlExtension());
		register(new PhpSessionsExtension());
		register(new PhpShmopExtension());
		register(new PhpSimpleXmlExtension());
		register(new PhpSnmpExtension());
		register(new PhpSoapExtension());
		register(new PhpSocketsExtension());
		register(new PhpSplExtension());
		register(new PhpSqLiteExtension());
		register(new PhpSqLitePdoExtension());
		register(new PhpSsh2Extension());
		register(new PhpStatisticsExtension());
		register(new PhpStreamsExtension());
		register(new PhpStringsExtension());
		register(new PhpSvnExtension());
		register(new PhpSwfExtension());
		register(new PhpSwishExtension());
		register(new PhpSybaseExtension());
		register(new PhpTcpWrappersExtension());
		register(new PhpTidyExtension());
		register(new PhpTokenizerExtension());
		register(new PhpUnicodeExtension());
		register(new PhpUrlsExtension());
		register(new PhpVariablesHandling());
		register(new PhpVerisignPayflowProExtension());
		register(new PhpVpopmailExtension());
		register(new PhpW32ApiExtension());
		register(new PhpWddxExtension());
		register(new PhpWin32PsExtension());
		register(new PhpWin32ServiceExtension());
		register(new PhpXattrExtension());
		register(new PhpXdiffExtension());
		register(new PhpXmlExtension());
		register(new PhpXmlRpcExtension());
		register(new PhpXmlReaderExtension());
		register(new PhpXmlWriterExtension());
		register(new PhpXslExtension());
		register(new PhpXsltExtension());
		register(new PhpYazExtension());
		register(new PhpYpNisExtension());
		register(new PhpZipExtension());
		register(new PhpZlibExtension());
	}
	
	/**
	 * The passed list is stored as is, not copied, so later changes to it show up in lookups.
	 */
	protected void setExtensionList(ArrayList extensionList) {
		_extensionList = extensionList;
	}
	
	/**
	 * Creates an empty list on first use, so that register, deregister and getExtensions work even
	 * if setExtensionList was never called.
	 */
	protected ArrayList getExtensionList() {
		if (_extensionList == null) {
			setExtensionList(new ArrayList());
		}
		
		return _extensionList;
	}
	
	/**
	 * Null extensions are ignored.
	 */
	public void register(IPhpExtension extension) {
		ArrayList extensionList = getExtensionList();
		// ArrayList.contains calls the argument's equals, so for a PhpExtension an entry with the
		// same getName blocks the add; a second new PhpExifExtension() is not added because both
		// report "Exif Functions".
		if (extension != null && !extensionList.contains(extension)) {
			extensionList.add(extension);
		}
	}
	
	/**
	 * ArrayList.remove also uses equals, so passing a fresh PhpExtension instance removes the
	 * registered one with the same name. Only the first matching entry goes, and an unregistered
	 * argument leaves the list unchanged.
	 */
	public void deregister(IPhpExtension extension) {
		getExtensionList().remove(extension);
	}
	
	/**
	 * Builds a new array on each call, sized to the current list, so callers may modify it without
	 * affecting the registry, and each lookup iterates its own copy.
	 */
	public IPhpExtension[] getExtensions() {
		ArrayList extensionList = getExtensionList();
		IPhpExtension[] extensions = new IPhpExtension[extensionList.size()];
		extensionList.toArray(extensions);
		return extensions;
	}
	
	/**
	 * Within one extension the constant check runs first. Extensions are visited in order, though,
	 * so an earlier extension's function beats a later extension's constant. Under PhpExtension's
	 * default the match ignores case, so "E_all" resolves to the error-handling extension unless
	 * an earlier registered one claims it.
	 */
	public IPhpExtension getExtensionForReservedWord(String word) {
		IPhpExtension[] extensions = getExtensions();
		for (int i = 0; i < extensions.length; i++) {
			if (extensions[i].isPredefinedConstant(word)) {
				return extensions[i];
			}
			
			if (extensions[i].isFunction(word)) {
				return extensions[i];
			}
		}
		
		// Null also results for a null word, since the base contains returns false when the word
		// is null.
		return null;
	}
	
	/**
	 * Checks only constant lists; under PhpExtension's default, an extension without one has
	 * isPredefinedConstant false and is passed over. Returns the first registered owner or null.
	 */
	public IPhpExtension getExtensionForPredefinedConstant(String predefinedConst) {
		IPhpExtension[] extensions = getExtensions();
		for (int i = 0; i < extensions.length; i++) {
			if (extensions[i].isPredefinedConstant(predefinedConst)) {
				return extensions[i];
			}
		}
		
		return null;
	}
	
	/**
	 * Runs the same scan over function lists only; "finfo_open" returns the Fileinfo extension
	 * unless an earlier registered entry also lists it.
	 */
	public IPhpExtension getExtensionForFunction(String functionName) {
		IPhpExtension[] extensions = getExtensions();
		for (int i = 0; i < extensions.length; i++) {
			if (extensions[i].isFunction(functionName)) {
				return extensions[i];
			}
		}
		
		return null;
	}
}
