// Stand-in for a Bukkit server, its own plugin manager: loads plugins by their plugin.yml and plays console lines.
package org.bukkit;

import com.gmail.itzzsebasgamer.API.Languages;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<String, JavaPlugin> plugins = new LinkedHashMap<>(), commands = new HashMap<>();
	final Map<Listener, JavaPlugin> listeners = new LinkedHashMap<>();
	final Map<String, Player> players = new LinkedHashMap<>();

	public Server(File... roots) throws Exception {
		Bukkit.server = this;
		load("LanguagesAPI", new Languages());
		for (File root : roots) {
			URLClassLoader loader = new URLClassLoader(new URL[] {root.toURI().toURL()});
			Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
			JavaPlugin plugin = load((String) yml.get("name"), (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance());
			for (Object command : ((Map<?, ?>) yml.getOrDefault("commands", new HashMap<>())).keySet()) commands.put((String) command, plugin);
		}
		for (JavaPlugin plugin : plugins.values()) plugin.onEnable();
	}

	JavaPlugin load(String name, JavaPlugin plugin) {
		plugin.name = name;
		plugins.put(name, plugin);
		return plugin;
	}

	public CommandSender getConsoleSender() {
		return System.out::println;
	}

	/**
	 * Returns the server itself, where Bukkit's Server returns a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.put(listener, plugin);
	}

	/**
	 * Only unregisters the plugin's listeners; Bukkit also calls its onDisable and marks it
	 * disabled.
	 */
	public void disablePlugin(JavaPlugin plugin) {
		listeners.values().removeIf(plugin::equals);
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void line(String line) throws Exception {
		String[] w = line.trim().split(" +");
		if (w.length < 2) return;
		Player p = players.get(w[1]);
		switch (w[0]) {
		case "join":
			players.put(w[1], p = new Player(w[1], w.length > 2 ? w[2] : "en_US"));
			fire(new PlayerJoinEvent(), p, " joined the game");
			break;
		case "quit":
		case "kick":
			fire(w[0].equals("quit") ? new PlayerQuitEvent() : new PlayerKickEvent(), p, " left the game");
			players.remove(w[1]);
			break;
		case "death":
			p.killer = w.length > 2 ? players.get(w[2]) : null;
			fire(new PlayerDeathEvent(), p, p.killer == null ? " died" : " was slain by " + w[2]);
			break;
		default:
			p = players.get(w[0]);
			String label = w[1].substring(1), name = label.toLowerCase();
			JavaPlugin plugin = commands.get(name);
			if (plugin == null) p.sendMessage("Unknown command.");
			else if (!plugin.onCommand(p, new Command(name), label, Arrays.copyOfRange(w, 2, w.length))) p.sendMessage("/" + label);
		}
	}

	void fire(PlayerEvent event, Player player, String message) throws Exception {
		event.player = player;
		event.message = "§e" + player.getName() + message;
		// Handlers run in listener registration order, with no sorting by EventPriority as Bukkit
		// does.
		for (Listener listener : listeners.keySet()) for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(listener, event);
		if (event.message != null) for (Player online : players.values()) online.sendMessage(event.message);
	}

	public static void main(String[] jars) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server(Arrays.stream(jars).map(File::new).toArray(File[]::new));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) server.line(line);
	}
}
