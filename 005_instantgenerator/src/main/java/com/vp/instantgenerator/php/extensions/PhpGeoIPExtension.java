/*
 * Lists the GeoIP constants and functions for the catalogue. The getters return the public static
 * arrays unchanged, together with a fixed display name.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpGeoIPExtension extends PhpExtension {

	/**
	 * Database edition identifiers come first, then the four connection-speed values. The trailing
	 * comma before the closing brace is legal Java and adds no empty entry.
	 */
	public static String[] PREDEFINED_CONSTANTS = { "GEOIP_COUNTRY_EDITION", "GEOIP_REGION_EDITION_REV0", "GEOIP_CITY_EDITION_REV0", "GEOIP_ORG_EDITION", "GEOIP_ISP_EDITION",
			"GEOIP_CITY_EDITION_REV1", "GEOIP_REGION_EDITION_REV1", "GEOIP_PROXY_EDITION", "GEOIP_ASNUM_EDITION", "GEOIP_NETSPEED_EDITION", "GEOIP_DOMAIN_EDITION", "GEOIP_UNKNOWN_SPEED",
			"GEOIP_DIALUP_SPEED", "GEOIP_CABLEDSL_SPEED", "GEOIP_CORPORATE_SPEED", };
	/**
	 * Every lookup function here ends in _by_name, except geoip_database_info and the geoip_db_
	 * entries.
	 */
	public static String[] FUNCTIONS = { "geoip_country_code_by_name", "geoip_country_code3_by_name", "geoip_country_name_by_name", "geoip_database_info", "geoip_db_avail", "geoip_db_filename",
			"geoip_db_get_all_info", "geoip_id_by_name", "geoip_isp_by_name", "geoip_org_by_name", "geoip_record_by_name", "geoip_region_by_name" };

	@Override
	public String getName() {
		return "GeoIP Functions";
	}

	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}
}
