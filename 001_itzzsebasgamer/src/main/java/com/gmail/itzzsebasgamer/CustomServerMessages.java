/*
 * Serves as the plugin entry point. On enable it extracts csmConfig.yml, builds the Events
 * listener and registers it, checks for LanguagesAPI, and then writes default English and Spanish
 * message files when they are needed. Both language files are loaded into YamlConfiguration
 * objects when the plugin object is constructed, before onEnable runs, so the later checks see the
 * disk as it was at that moment. setupLang and setupIdioma each fill the same six Messages keys,
 * using {player} placeholders, and save them to the matching file.
 */
package com.gmail.itzzsebasgamer;

import com.gmail.itzzsebasgamer.API.Languages;
import com.gmail.itzzsebasgamer.Events.Events;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomServerMessages extends JavaPlugin implements Listener{
	
	private CustomServerMessages instance;
	private Events events;
	public static Languages languages;
	
	
	/**
	 * This file is loaded at construction. A missing file gives an empty configuration, so the
	 * Messages.Join check in onEnable fails and the English defaults get written.
	 */
	File lang = new File("plugins/LanguagesAPI/Langs/CustomServerMessages/en_US.yml");
	YamlConfiguration l = YamlConfiguration.loadConfiguration(lang);
	
	File idioma = new File("plugins/LanguagesAPI/Langs/CustomServerMessages/es_ES.yml");
	YamlConfiguration i = YamlConfiguration.loadConfiguration(idioma);
	
	
	@Override
	public void onEnable() {
		// Passing false keeps any existing csmConfig.yml. This call must run before new Events,
		// because the Events field initializer reads that file.
		saveResource("csmConfig.yml", false);
		events = new Events(this);
		
		Languages.setupPlugin(Bukkit.getPluginManager().getPlugin("CustomServerMessages"));
		Bukkit.getPluginManager().registerEvents(events, this);
		
		if(getServer().getPluginManager().getPlugin("LanguagesAPI") != null) {
			getServer().getConsoleSender().sendMessage("§aC.S.M has been enabled!");
		}else{
			getServer().getConsoleSender().sendMessage("LanguagesAPI not found! disabling the plugin.");
			// After disabling, execution still continues to the lines below, so the language files
			// are still checked and written.
			getServer().getPluginManager().disablePlugin(this);
		}
		instance = this;
		
		
		// English defaults are written when the Join key is absent, but Spanish ones only when the
		// file itself is missing, so an existing Spanish file that lacks keys is left as it is.
		if(!l.contains("Messages.Join")) setupLang();
		if(!idioma.exists()) setupIdioma();
		
		
	}
	public static Languages getLanguages() {
		return languages;
	}
	public void setupLang() {
		l.set("Messages.Join", "&6[&b+&6] &7{player} &ejoined the game!");
		l.set("Messages.Leave", "&6[&c-&6] &7{player} &eleaved the game!");
		l.set("Messages.Death", "&7{player} &edied");
		l.set("Messages.Death-killer", "&7{player1} &ehas been killed by &7{player2}");
		l.set("Messages.Kick", "&7{player} &ehas been kicked from the server");
		l.set("Messages.Motd", "&6&m---------------------------------------\n"
				+ "&7Welcome &e{player}\n"
				+ "&7You are playing in: &eyourserver.net\n"
				+ "&7Buy awesome ranks in: shop.net\n"
				+ "&7Discord group: &ediscord\n"
				+ "&6&m---------------------------------------");
		try {
			l.save(lang);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public void setupIdioma() {
		i.set("Messages.Join", "&e¡&6[&b+&6] &7{player} &ese unió al juego!");
		i.set("Messages.Leave", "&e¡&6[&c-&6] &7{player} &eabandonó el juego!");
		i.set("Messages.Death", "&7{player} &eha muerto");
		i.set("Messages.Death-killer", "&7{player1} &efue asesinado por &7{player2}");
		i.set("Messages.Kick", "&7{player} &efue echado del servidor");
		i.set("Messages.Motd", "&6&m---------------------------------------\n"
				+ "&7Bienvenido &e{player}\n"
				+ "&7Estás jugando en: &etuservidor.net\n"
				+ "&7Compra rangosi ncreíbles en: tienda.net\n"
				+ "&7Discord: &ediscord\n"
				+ "&6&m---------------------------------------");
		try {
			i.save(idioma);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
}
