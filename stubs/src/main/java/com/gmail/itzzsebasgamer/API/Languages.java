// Stand-in for the LanguagesAPI plugin: texts from plugins/LanguagesAPI/PATH + the player's locale + .yml.
package com.gmail.itzzsebasgamer.API;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Languages extends JavaPlugin {
	static JavaPlugin plugin;

	public static void setupPlugin(JavaPlugin plugin) {
		Languages.plugin = plugin;
	}

	/** Falls back to en_US.yml where the player's file is missing; &-codes become §-codes. */
	public static String getString(String key, Player player, String path) {
		File file = new File("plugins/LanguagesAPI/" + path + player.getLocale() + ".yml");
		if (!file.exists()) file = new File("plugins/LanguagesAPI/" + path + "en_US.yml");
		return YamlConfiguration.loadConfiguration(file).getString(key).replaceAll("(?i)&([0-9a-fk-or])", "§$1");
	}
}
