/*
 * Runs the plugin whose plugin.yml sits in target/classes inside the stub Server, plays console
 * lines through run and checks the captured standard output. Each test wipes the plugins folder
 * first, so both the text and the number of lines are compared.
 */
package com.gmail.itzzsebasgamer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;

public class CustomServerMessagesTest {
	/**
	 * Deletes a folder and everything under it; listFiles gives null for a plain file or a missing
	 * path, which stops the recursion there.
	 */
	static void delete(File file) {
		File[] files = file.listFiles();
		if (files != null) for (File f : files) delete(f);
		file.delete();
	}

	static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server server = new Server(new File("target/classes"));
		for (String line : lines) server.line(line);
		return out.toString("UTF-8");
	}

	@Test
	public void messagesInEachPlayersLanguage() throws Exception {
		delete(new File("plugins"));
		String out = run("join Steve", "join Ana es_ES", "death Ana Steve", "death Steve", "kick Ana", "quit Steve");
		for (String line : new String[] {"§aC.S.M has been enabled!", "[Steve] §6[§b+§6] §7Ana §ejoined the game!", "[Ana] §e¡§6[§b+§6] §7Ana §ese unió al juego!",
				"[Ana] §7Bienvenido §eAna", "[Steve] §7Ana §ehas been killed by §7Steve", "[Ana] §7Steve §eha muerto",
				"[Steve] §7Ana §ehas been kicked from the server", "[Steve] §6[§c-§6] §7Steve §eleaved the game!"})
			assertTrue(line, out.contains(line + "\n"));
		// Counting every line makes an extra or missing message fail even when each expected line
		// is present.
		assertEquals(23, out.split("\n").length);
	}

	@Test
	public void editedFilesAreKeptAndFalseSilences() throws Exception {
		delete(new File("plugins"));
		File config = new File("plugins/CustomServerMessages/csmConfig.yml"), lang = new File("plugins/LanguagesAPI/Langs/CustomServerMessages/en_US.yml");
		config.getParentFile().mkdirs();
		lang.getParentFile().mkdirs();
		Files.write(config.toPath(), "Join-message: false\nMotd: true\n".getBytes());
		Files.write(lang.toPath(), "Messages:\n  Join: Hi\n  Motd: '&7Hello {player}'\n".getBytes());
		// No join line is printed, so the join message ended up null, because Server.fire sends
		// nothing then; the Motd text shows the edited en_US file was kept rather than
		// overwritten.
		assertEquals("§aC.S.M has been enabled!\n[Steve] §7Hello Steve\n", run("join Steve"));
	}
}
