/*
 * Bukkit plugin entry point that prints a short banner to the server console when enabled and
 * answers the schelp command with a fixed block of help text sent to whoever ran it.
 */
package com.gmail.itzzsebasgamer;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	@Override
	public void onEnable() {
	// The § codes are Minecraft colour codes, so §a, §b and §e set the colour of the text after
	// them.
	Bukkit.getConsoleSender().sendMessage("§aServerCredits By ExampleDev");
	Bukkit.getConsoleSender().sendMessage("§bVersion descargada: §e1.0-BETA");
		// The plugin is passed as both listener and owner, so registration ends when this plugin
		// is disabled.
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	/**
	 * The sender can be a player or the console, despite the parameter name.
	 */
	public boolean onCommand(CommandSender player, Command cmd, String label, String[] args){
		// This matches the registered command name rather than the typed label, so any alias also
		// lands here.
		if(cmd.getName().equalsIgnoreCase("schelp")){
			player.sendMessage("§eAyuda §aSC");
			player.sendMessage("§3 Escribe tus creditos en el archivo config.yml y pon el comando /servcredits");
			player.sendMessage("§e Puedes combinar el comando con ChestCommands en tu menu!");
			player.sendMessage("§e§lProximamente tendre los mensages es mi primer dia asiendo plugins");
			player.sendMessage("§e§lperdon por lo troll pero es un buen comienzo esto!");
			player.sendMessage("§aTrabajo en AdminCommands, curar, quemar etc");
			player.sendMessage("§eTambien soy developer de Pocketmine-MP");
			// Returning true marks the command as handled, so no usage text is shown.
			return true;
		}
		// Returning false makes Bukkit treat the command as failed and send its usage text.
		return false;
	}
}
