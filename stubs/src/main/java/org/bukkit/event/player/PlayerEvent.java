// Stand-in for Bukkit's PlayerEvent, with the text the server sends everyone afterwards.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEvent {
	public Player player;
	public String message;

	public Player getPlayer() {
		return player;
	}
}
