// Stand-in for Minecraft's MinecraftServer: two levels, commands, a tick between the tick events.
package net.minecraft.server;

import java.util.List;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final List<ServerLevel> levels = List.of(new ServerLevel(), new ServerLevel());
	private final Commands commands = new Commands();

	public Iterable<ServerLevel> m_129785_() {
		return levels;
	}

	public ServerLevel overworld() {
		return levels.get(0);
	}

	public Commands getCommands() {
		return commands;
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		// Only players tick here, while Minecraft's tick also runs levels, entities and
		// connections.
		for (ServerLevel level : levels)
			level.m_6907_().forEach(ServerPlayer::m_8119_);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}
}
