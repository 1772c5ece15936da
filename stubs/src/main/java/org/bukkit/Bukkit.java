// Stand-in for Bukkit's static access to the running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Bukkit {
	public static Server server;

	public static CommandSender getConsoleSender() {
		return server.getConsoleSender();
	}

	/**
	 * Returns the Server stub, unlike Bukkit, whose getPluginManager returns a PluginManager.
	 */
	public static Server getPluginManager() {
		return server.getPluginManager();
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}
}
