// Stand-in for Bukkit's Player: prints each line it is sent as "[NAME] text".
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	final String name, locale;
	public Player killer;

	public Player(String name, String locale) {
		this.name = name;
		this.locale = locale;
	}

	public String getName() {
		return name;
	}

	public String getLocale() {
		return locale;
	}

	public Player getKiller() {
		return killer;
	}

	public void sendMessage(String message) {
		for (String line : message.split("\n")) System.out.println("[" + name + "] " + line);
	}
}
