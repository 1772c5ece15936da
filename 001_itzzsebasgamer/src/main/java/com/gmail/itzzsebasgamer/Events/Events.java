/*
 * Listens for join, quit, death and kick events and suppresses the server's default message for
 * each one. When the matching boolean in csmConfig.yml is true, it sends every online player a
 * message fetched through Languages.getString for that recipient, with player names substituted
 * in. The config is read once, when the listener is constructed, so later edits to the file take
 * effect only with a new Events instance.
 */
package com.gmail.itzzsebasgamer.Events;

import com.gmail.itzzsebasgamer.API.Languages;
import com.gmail.itzzsebasgamer.CustomServerMessages;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Events implements Listener{
	
	private CustomServerMessages csm;
	String path = "Langs/CustomServerMessages/";
	
	public Events(CustomServerMessages csm) {
		this.csm = csm;
	}
	
	/**
	 * A missing key reads as false through getBoolean, which turns the matching message off.
	 */
	File config = new File("plugins/CustomServerMessages/csmConfig.yml");
	YamlConfiguration c = YamlConfiguration.loadConfiguration(config);
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		e.setJoinMessage(null);
		if(c.getBoolean("Join-message")) {
			for(Player player : Bukkit.getOnlinePlayers()) {
				// The text is looked up for each recipient, so different players can receive the
				// same join notice in different languages.
				player.sendMessage(Languages.getString("Messages.Join", player, path).replace("{player}", e.getPlayer().getName()));
		}}
		if(c.getBoolean("Motd")) {
			p.sendMessage(Languages.getString("Messages.Motd", p, path).replace("{player}", e.getPlayer().getName()));
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		e.setQuitMessage(null);
		if(c.getBoolean("Leave-message")) {
			for(Player player : Bukkit.getOnlinePlayers()) {
				player.sendMessage(Languages.getString("Messages.Leave", player, path).replace("{player}", e.getPlayer().getName()));
		}} else return;
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		e.setDeathMessage(null);
		Player p = e.getEntity();
		if(c.getBoolean("Death-message")) {
			for(Player player : Bukkit.getOnlinePlayers()) {
				// With no killer, as with fall damage, the Death key is used. Otherwise
				// Death-killer is used, with {player1} as the victim and {player2} as the killer.
				if (p.getKiller() == null) {
					player.sendMessage(Languages.getString("Messages.Death", player, path).replace("{player}", e.getEntity().getName()));
			    } else {
			    	player.sendMessage(Languages.getString("Messages.Death-killer", player, path).replace("{player1}", e.getEntity().getName()).replace("{player2}", e.getEntity().getKiller().getName()));
			    }
		}} else return;
	}
	
	@EventHandler
	public void onKick(PlayerKickEvent e) {
		Player p = e.getPlayer();
		e.setLeaveMessage(null);
		if(c.getBoolean("Kick-message")) {
			for(Player player : Bukkit.getOnlinePlayers()) {
				player.sendMessage(Languages.getString("Messages.Kick", player, path).replace("{player}", e.getPlayer().getName()));
			}} else return;
	}

}
