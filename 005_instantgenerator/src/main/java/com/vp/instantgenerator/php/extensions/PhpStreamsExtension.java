/*
 * Supplies the PHP stream group as a display label plus two fixed string arrays, one of constant
 * names and one of function names. Each is exposed through its own override of a PhpExtension
 * method. Both arrays are public static fields, so other code can read them directly as well as
 * through the protected getters. Either way it sees the same array objects.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpStreamsExtension extends PhpExtension 
{
	/**
	 * Constant names for stream filter modes, filter return codes, client and server flags,
	 * notifications, and socket protocol, family, type and shutdown values. They are kept in a
	 * separate array from FUNCTIONS and returned by their own getter, so the two kinds never mix.
	 */
	public static String[] PREDEFINED_CONSTANTS = new String[] { "STREAM_FILTER_READ", "STREAM_FILTER_WRITE", "STREAM_FILTER_ALL", 
		"PSFS_PASS_ON", "PSFS_FEED_ME", "PSFS_ERR_FATAL", "STREAM_USE_PATH", "STREAM_REPORT_ERRORS", "STREAM_CLIENT_ASYNC_CONNECT", 
		"STREAM_CLIENT_CONNECT", "STREAM_CLIENT_PERSISTENT", "STREAM_SERVER_BIND", "STREAM_SERVER_LISTEN", "STREAM_NOTIFY_RESOLVE", 
		"STREAM_NOTIFY_CONNECT", "STREAM_NOTIFY_AUTH_REQUIRED", "STREAM_NOTIFY_MIME_TYPE_IS", "STREAM_NOTIFY_FILE_SIZE_IS", 
		"STREAM_NOTIFY_REDIRECTED", "STREAM_NOTIFY_PROGRESS", "STREAM_NOTIFY_COMPLETED", "STREAM_NOTIFY_FAILURE", 
		"STREAM_NOTIFY_AUTH_RESULT", "STREAM_NOTIFY_SEVERITY_INFO", "STREAM_NOTIFY_SEVERITY_WARN", "STREAM_NOTIFY_SEVERITY_ERR", 
		"STREAM_IPPROTO_ICMP", "STREAM_IPPROTO_IP", "STREAM_IPPROTO_RAW", "STREAM_IPPROTO_TCP", "STREAM_IPPROTO_UDP", 
		"STREAM_PF_INET", "STREAM_PF_INET6", "STREAM_PF_UNIX", "STREAM_SOCK_DGRAM", "STREAM_SOCK_RAW", "STREAM_SOCK_RDM", 
		"STREAM_SOCK_SEQPACKET", "STREAM_SOCK_STREAM", "STREAM_SHUT_RD", "STREAM_SHUT_WR", "STREAM_SHUT_RDWR" };
	
	public static String[] FUNCTIONS = new String[] { "stream_bucket_append", "stream_bucket_make_writeable", "stream_bucket_new", 
		"stream_bucket_prepend", "stream_context_create", "stream_context_get_default", "stream_context_get_options", 
		"stream_context_set_option", "stream_context_set_params", "stream_copy_to_stream", "stream_encoding", 
		"stream_filter_append", "stream_filter_prepend", "stream_filter_register", "stream_filter_remove", 
		"stream_get_contents", "stream_get_filters", "stream_get_line", "stream_get_meta_data", "stream_get_transports", 
		"stream_get_wrappers", "stream_register_wrapper", "stream_resolve_include_path", "stream_select", 
		"stream_set_blocking", "stream_set_timeout", "stream_set_write_buffer", "stream_socket_accept", "stream_socket_client", 
		"stream_socket_enable_crypto", "stream_socket_get_name", "stream_socket_pair", "stream_socket_recvfrom", 
		"stream_socket_sendto", "stream_socket_server", "stream_socket_shutdown", "stream_wrapper_register", 
		"stream_wrapper_restore", "stream_wrapper_unregister" };
	

	/**
	 * The label is a fixed literal and does not depend on either array.
	 */
	@Override
	public String getName() 
	{
		return "Stream Functions";
	}
	
	/**
	 * Returns the shared array, not a copy, so callers that change it affect everyone.
	 */
	@Override
	protected String[] getPredefinedConstants() 
	{
		return PREDEFINED_CONSTANTS;
	}
	
	@Override
	protected String[] getFunctions() 
	{
		return FUNCTIONS;
	}
}
