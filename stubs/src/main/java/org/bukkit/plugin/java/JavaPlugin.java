// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class JavaPlugin {
	public String name;

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Server getServer() {
		return Bukkit.server;
	}

	public void saveResource(String resourcePath, boolean replace) {
		File file = new File("plugins/" + name, resourcePath);
		// Returns silently, where Bukkit logs a warning that the file already exists.
		if (file.exists() && !replace) return;
		file.getParentFile().mkdirs();
		try {
			Files.copy(getClass().getClassLoader().getResourceAsStream(resourcePath), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
