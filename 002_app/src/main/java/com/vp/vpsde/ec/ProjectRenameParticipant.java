/*
 * Adds nothing to RenameParticipantBase, so all its behaviour comes from that base.
 */
package com.vp.vpsde.ec;

import common.RenameParticipantBase;

public class ProjectRenameParticipant extends RenameParticipantBase
{
	
}
