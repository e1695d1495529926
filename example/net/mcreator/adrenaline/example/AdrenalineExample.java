/*
 * Boots the mod inside a small host and drives each of its jobs once. A static block constructs
 * the mod, finds every class under net/mcreator/adrenaline that carries @Mod.EventBusSubscriber,
 * registers it on the mod bus or the Forge bus, then posts RegisterEvent and
 * RegisterKeyMappingsEvent. join, command and variables are helpers shared by main and the tests:
 * join builds a server player and the one client player tied to it before the login event, command
 * runs a line through the server's dispatcher, and variables reads a player's capability. Calling
 * any static method first runs the static block, so the mod loads once per JVM before anyone
 * joins.
 */
package net.mcreator.adrenaline.example;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.adrenaline.AdrenalineMod;
import net.mcreator.adrenaline.init.AdrenalineModKeyMappings;
import net.mcreator.adrenaline.init.AdrenalineModMobEffects;
import net.mcreator.adrenaline.network.AdrenalineModVariables;
import net.mcreator.adrenaline.procedures.FoProcedure;
import net.mcreator.adrenaline.procedures.FullProcedure;
import net.mcreator.adrenaline.procedures.SeeProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The host's part, on the stand-in in stubs/: loads the mod once, as the game does at start, makes a
 * server level with a player and that player's client, and drives each of the mod's jobs once.
 */
public class AdrenalineExample {
	static {
		// Constructing the mod hooks its effect registry to the mod bus and fills the network
		// channel, so it comes before the RegisterEvent posted below.
		new AdrenalineMod();
		// Like the loader, finds the mod's @Mod.EventBusSubscriber classes and registers each on its bus.
		Path classes;
		// The walk starts at the directory holding AdrenalineMod's compiled classes, resolved to
		// the mod's package folder; that location must be a directory, since a jar file has no
		// such folder and the walk would throw.
		try (Stream<Path> files = Files.walk((classes = Path.of(AdrenalineMod.class.getProtectionDomain().getCodeSource()
				.getLocation().toURI())).resolve("net/mcreator/adrenaline"))) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				// The class name comes from the path relative to that root, e.g.
				// net/mcreator/adrenaline/network/AdrenalineModVariables.class becomes
				// net.mcreator.adrenaline.network.AdrenalineModVariables once .class is cut;
				// nested classes keep their $ and still load.
				String name = classes.relativize(file).toString().replace(File.separatorChar, '.');
				// One-argument Class.forName also initializes each class, so every static field in
				// the package is set up during this scan.
				Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()));
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				// Only annotated classes are registered: MOD goes to the mod bus, any other
				// setting to MinecraftForge.EVENT_BUS, which is where AdrenalineModVariables'
				// handlers land because its annotation names no bus.
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? FMLJavaModLoadingContext.get().getModEventBus()
							: MinecraftForge.EVENT_BUS).register(type);
			}
		} catch (Exception e) {
			// Any failure here, from the URI to a missing class, ends the static block, so Java
			// reports ExceptionInInitializerError and the class stays unusable for the rest of the
			// run.
			throw new IllegalStateException(e);
		}
		// Posted only after the scan, so handlers registered above receive both events.
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterKeyMappingsEvent());
	}

	/** A player joins the level from its saved data; its client is made, then the server logs it in. */
	public static ServerPlayer join(ServerLevel level, CompoundTag saved) {
		ServerPlayer player = new ServerPlayer(level);
		player.m_20258_(saved);
		// Minecraft holds a single client player, so each join replaces it; it must be set before
		// the login event, whose sync handler writes into the player held by this field.
		Minecraft.m_91087_().f_91074_ = new LocalPlayer(new Level(), player);
		level.m_6907_().add(player);
		// Posted last, so AdrenalineModVariables' login handler sends the values just loaded into
		// the player to the client player set above.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** Runs a command as the entity (the console when null) at that permission level. */
	public static int command(MinecraftServer server, String command, Entity entity, int permissionLevel) throws Exception {
		// The source sits at the origin of the overworld whatever entity is given; an unknown name
		// or a source the command refuses throws CommandSyntaxException, as the tests check at
		// level 1.
		return server.getCommands().m_82094_()
				.execute(command, new CommandSourceStack(server.overworld(), new Vec3(0, 0, 0), entity, permissionLevel));
	}

	public static AdrenalineModVariables.PlayerVariables variables(Entity entity) {
		// Gives null for an entity with no player-variables capability, which only players get, so
		// main and the tests call it only on players.
		return entity.getCapability(AdrenalineModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	public static void main(String[] args) throws Exception {
		Minecraft minecraft = Minecraft.m_91087_();
		MinecraftServer server = new MinecraftServer();
		System.out.println("effects: " + ForgeRegistries.MOB_EFFECTS.getKeys() + "; keys: "
				+ minecraft.keyMappings.stream().map(key -> key.name).toList() + "; commands: "
				+ server.getCommands().m_82094_().getCommandNames());

		ServerPlayer first = join(server.overworld(), new CompoundTag());
		variables(first).Adrenaline_count = 350;
		variables(first).AdrenalineDelay = 35.7;
		CompoundTag saved = first.m_20240_(new CompoundTag());
		// The first copy leaves the level so the reloaded player is the only one the later server
		// ticks act on.
		server.overworld().m_6907_().remove(first);
		ServerPlayer player = join(server.overworld(), saved);
		// Captured after the second join replaced Minecraft's client player; it keeps this
		// player's client even after a later join replaces that field again.
		LocalPlayer client = minecraft.f_91074_;
		// The login sync copied 350 and 35.7 to the client; the tests expect Fo to hold strictly
		// between 340 and 600 and Full only at 600, so this prints true and false.
		System.out.println("saved, loaded, logged in; the client has count " + variables(client).Adrenaline_count
				+ ", delay " + variables(client).AdrenalineDelay + "; gauge Fo " + FoProcedure.execute(client) + ", Full "
				+ FullProcedure.execute(client));

		// The pause screen is set only around the render post and cleared after it, because the
		// client tick below polls the key only while no screen is open.
		minecraft.f_91080_ = new PauseScreen();
		// The same 854 by 480 size the overlay test uses, where delay 35.7 draws the label and
		// then "35".
		minecraft.f_91080_.f_96543_ = 854;
		minecraft.f_91080_.f_96544_ = 480;
		MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(minecraft.f_91080_, new PoseStack()));
		minecraft.f_91080_ = null;
		// drawn is the font's record of each text drawn, with its position and colour.
		System.out.println("pause screen overlay: " + minecraft.f_91062_.drawn);

		// As the player at level 2: the tests expect Adrenaline_use set and the caller's count
		// zeroed on both sides, so the client shows 0 here instead of 350.
		command(server, "adrenaline_true", player, 2);
		System.out.println("/adrenaline_true: Adrenaline_use " + SeeProcedure.execute() + ", count on the client "
				+ variables(client).Adrenaline_count);
		// From the console, with no entity, at level 4 the flag is cleared, so SeeProcedure gives
		// false.
		command(server, "adrenaline_false", null, 4);
		System.out.println("/adrenaline_false from the console: Adrenaline_use " + SeeProcedure.execute());

		// The effect lasts 20 ticks; the one server tick zeroes the wearer's count and the client
		// receives the 0 in place of 120.
		variables(player).Adrenaline_count = 120;
		player.m_7292_(new MobEffectInstance(AdrenalineModMobEffects.ADRENALINEEFFECT.get(), 20, 0, false, true, true));
		server.tick();
		System.out.println("adrenaline effect ticked: count on the client " + variables(client).Adrenaline_count);

		// Health is set on both players because the key's action runs on the server through the
		// message and on the client as well; the tests find no boost at full health.
		player.m_21153_(4);
		client.m_21153_(4);
		// The press both clicks the mapping and runs the action, so the line prints the remaining
		// duration of the effect labelled speed on each side.
		minecraft.keyPress(AdrenalineModKeyMappings.RUN_ADRENALINE.key, true);
		System.out.println("key pressed at health 4: speed on the server " + player.m_21124_(MobEffects.f_19596_).m_19557_()
				+ " ticks, on the client " + client.m_21124_(MobEffects.f_19596_).m_19557_() + " ticks");
		// With no screen open the client tick consumes the click the press left, so this prints
		// false.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		System.out.println("a click left after the client tick: " + AdrenalineModKeyMappings.RUN_ADRENALINE.m_90859_());

		// This join replaces Minecraft's client player, though client above still holds the
		// earlier one.
		ServerPlayer other = join(server.overworld(), new CompoundTag());
		other.m_21153_(6);
		// The server tick boosts players at health 6 or below, so other gains strength; 6 is the
		// inclusive edge, as the tests boost at 6 but not at 6.5.
		server.tick();
		System.out.println("server tick at health 6: strength " + other.m_21023_(MobEffects.f_19600_));
	}
}
