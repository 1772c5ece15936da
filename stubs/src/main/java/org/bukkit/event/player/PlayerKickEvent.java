// Stand-in for Bukkit's PlayerKickEvent.
package org.bukkit.event.player;

public class PlayerKickEvent extends PlayerEvent {
	public void setLeaveMessage(String message) {
		this.message = message;
	}
}
