/*
 * Describes the sockets PHP extension by a display title, a static list of predefined constant
 * names and a static list of function names. The matching accessor override returns each list
 * unchanged.
 */
package com.vp.instantgenerator.php.extensions;

public class PhpSocketsExtension extends PhpExtension {
	/**
	 * The comma after the last name is legal in a Java array initializer and adds no element. The
	 * array therefore holds 34 names, and SOL_UDP sits at index 33.
	 */
	public static String[] PREDEFINED_CONSTANTS = {
		"AF_UNIX", "AF_INET", "AF_INET6", "SOCK_STREAM", "SOCK_DGRAM", "SOCK_RAW", "SOCK_SEQPACKET", 
		"SOCK_RDM", "MSG_OOB", "MSG_WAITALL", "MSG_PEEK", "MSG_DONTROUTE", "MSG_EOR", 
		"MSG_EOF", "SO_DEBUG", "SO_REUSEADDR", "SO_KEEPALIVE", "SO_DONTROUTE", "SO_LINGER", 
		"SO_BROADCAST", "SO_OOBINLINE", "SO_SNDBUF", "SO_RCVBUF", "SO_SNDLOWAT", "SO_RCVLOWAT", 
		"SO_SNDTIMEO", "SO_RCVTIMEO", "SO_TYPE", "SO_ERROR", "SOL_SOCKET", "PHP_NORMAL_READ", 
		"PHP_BINARY_READ", "SOL_TCP", "SOL_UDP",
	};

	public static String[] FUNCTIONS = {
		"socket_accept", "socket_bind", "socket_clear_error", 
		"socket_close", "socket_connect", "socket_create_listen",
		"socket_create_pair", "socket_create", "socket_get_option", 
		"socket_getpeername", "socket_getsockname", "socket_last_error",
		"socket_listen", "socket_read", "socket_recv", 
		"socket_recvfrom", "socket_select", "socket_send", 
		"socket_sendto", "socket_set_block", "socket_set_nonblock",
		"socket_set_option", "socket_shutdown", "socket_strerror", 
		"socket_write"
	};

	public String getName() {
		return "Socket Functions";
	}
	
	protected String[] getPredefinedConstants() {
		return PREDEFINED_CONSTANTS;
	}

	protected String[] getFunctions() {
		return FUNCTIONS;
	}
}
