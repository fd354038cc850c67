package com.vp.instantgenerator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.vp.instantgenerator.php.extensions.IPhpExtension;
import com.vp.instantgenerator.php.extensions.PhpExtensionUtilities;

/**
 * The registry of PHP extensions tells which extension a built-in function or constant name
 * belongs to, in any letter case; every registered extension has a name of its own.
 */
class PhpExtensionUtilitiesTest {

	@Test
	void namesResolveToTheirExtension() {
		PhpExtensionUtilities utilities = new PhpExtensionUtilities();
		IPhpExtension[] extensions = utilities.getExtensions();
		Set<String> names = new HashSet<>();
		for (int i = 0; i < extensions.length; i++) {
			names.add(extensions[i].getName());
		}
		// 189 extensions and 189 distinct names: no two share a name.
		assertEquals(189, extensions.length);
		assertEquals(189, names.size());

		assertEquals("BCMath Arbitrary Precision Mathematics Functions", utilities.getExtensionForFunction("bcadd").getName());
		// StrLen shows that lookups ignore letter case.
		assertEquals("String Functions", utilities.getExtensionForFunction("StrLen").getName());
		assertEquals("MySQL Functions", utilities.getExtensionForPredefinedConstant("MYSQL_ASSOC").getName());
		// Reserved-word lookup covers both functions (gzopen) and constants (PGSQL_ASSOC).
		assertEquals("Zlib Compression Functions", utilities.getExtensionForReservedWord("gzopen").getName());
		assertEquals("PostgreSQL Functions", utilities.getExtensionForReservedWord("PGSQL_ASSOC").getName());
		assertEquals("Mathematical Functions", utilities.getExtensionForFunction("sqrt").getName());
		// A name that is neither a function nor a constant gives null.
		assertNull(utilities.getExtensionForReservedWord("placeOrder"));
	}
}
