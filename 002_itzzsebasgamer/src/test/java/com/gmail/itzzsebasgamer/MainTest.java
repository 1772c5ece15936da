/*
 * Starts the stub Server with the plugin in target/classes, has Steve run /schelp, and checks the
 * start banner and help lines by their position.
 */
package com.gmail.itzzsebasgamer;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	@Test
	public void bannerAtStartAndHelpOfSchelp() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server server = new Server(new File("target/classes"));
		server.line("join Steve");
		server.line("Steve /schelp");
		// \R splits on any line break, so the check holds for both \n and \r\n endings.
		String[] lines = out.toString("UTF-8").split("\\R");
		assertEquals("§aServerCredits By ExampleDev", lines[0]);
		assertEquals("§bVersion descargada: §e1.0-BETA", lines[1]);
		assertEquals("[Steve] §eAyuda §aSC", lines[3]);
		assertEquals("[Steve] §eTambien soy developer de Pocketmine-MP", lines[9]);
		assertEquals(10, lines.length);
	}
}
