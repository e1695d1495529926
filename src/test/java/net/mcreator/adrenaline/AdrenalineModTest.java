/*
 * Checks each job of the mod end to end through the example's join, command and variables. JUnit
 * builds a new instance for each test, so each gets its own server and a freshly joined player
 * whose client player becomes Minecraft's, while the Minecraft singleton, its key mappings and the
 * static Adrenaline_use flag carry over, and reset puts those back before each test. The helpers
 * boosted, clientTick and draw bundle the checks and events that several tests share.
 */
package net.mcreator.adrenaline;

import static net.mcreator.adrenaline.example.AdrenalineExample.command;
import static net.mcreator.adrenaline.example.AdrenalineExample.join;
import static net.mcreator.adrenaline.example.AdrenalineExample.variables;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.google.common.collect.Iterables;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.adrenaline.init.AdrenalineModKeyMappings;
import net.mcreator.adrenaline.init.AdrenalineModMobEffects;
import net.mcreator.adrenaline.network.AdrenalineModVariables;
import net.mcreator.adrenaline.potion.AdrenalineeffectMobEffect;
import net.mcreator.adrenaline.procedures.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** The mod's jobs through its own code, loaded and joined by the example's host part. */
class AdrenalineModTest {
	final Minecraft minecraft = Minecraft.m_91087_();
	final MinecraftServer server = new MinecraftServer();
	/**
	 * Joining also makes this player's client Minecraft's player, which the next field reads, so
	 * the field order matters.
	 */
	final ServerPlayer player = join(server.overworld(), new CompoundTag());
	final LocalPlayer client = minecraft.f_91074_;
	final int key = AdrenalineModKeyMappings.RUN_ADRENALINE.key;

	@BeforeEach
	void reset() {
		minecraft.f_91080_ = null;
		minecraft.f_91062_.drawn.clear();
		// Releasing the key and calling m_90859_ until it gives false keeps one test's presses
		// from reaching the next.
		minecraft.keyPress(key, false);
		while (AdrenalineModKeyMappings.RUN_ADRENALINE.m_90859_())
			;
		// Static, so a value set by one test would remain for the next.
		AdrenalineModVariables.Adrenaline_use = false;
	}

	static boolean boosted(LivingEntity entity) {
		// True only when all three effects are on the entity; any one missing gives false.
		return List.of(MobEffects.f_19596_, MobEffects.f_19606_, MobEffects.f_19600_).stream().allMatch(entity::m_21023_);
	}

	void clientTick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	void draw(Screen screen) {
		// The overlay test's expected positions are for this 854 by 480 size.
		screen.f_96543_ = 854;
		screen.f_96544_ = 480;
		MinecraftForge.EVENT_BUS.post(new ScreenEvent.Render.Post(screen, new PoseStack()));
	}

	@Test
	void startRegistersTheEffectTheKeyAndTheCommands() {
		assertInstanceOf(AdrenalineeffectMobEffect.class,
				ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("adrenaline", "adrenalineeffect")));
		assertTrue(minecraft.keyMappings.contains(AdrenalineModKeyMappings.RUN_ADRENALINE));
		assertEquals(Set.of("adrenaline_true", "adrenaline_false"), server.getCommands().m_82094_().getCommandNames());
	}

	@Test
	void adrenalineTrueSetsTheFlagAndZeroesTheCallersCountOnBothSides() throws Exception {
		// Both sides start at 300, so a 0 on each shows the command changed each side.
		variables(player).Adrenaline_count = variables(client).Adrenaline_count = 300;
		command(server, "adrenaline_true", player, 2);
		assertTrue(SeeProcedure.execute());
		assertEquals(0, variables(player).Adrenaline_count);
		assertEquals(0, variables(client).Adrenaline_count);
	}

	@Test
	void adrenalineTrueIsRefusedBelowLevel2AndRunsFromTheConsole() throws Exception {
		// At level 1 the command throws and the flag stays false; the console, with no entity and
		// level 4, passes.
		assertThrows(CommandSyntaxException.class, () -> command(server, "adrenaline_true", player, 1));
		assertFalse(SeeProcedure.execute());
		command(server, "adrenaline_true", null, 4);
		assertTrue(SeeProcedure.execute());
	}

	@Test
	void adrenalineFalseClearsTheFlagForLevel2Only() throws Exception {
		AdrenalineModVariables.Adrenaline_use = true;
		assertThrows(CommandSyntaxException.class, () -> command(server, "adrenaline_false", player, 1));
		assertTrue(SeeProcedure.execute());
		command(server, "adrenaline_false", player, 2);
		assertFalse(SeeProcedure.execute());
	}

	@Test
	void theEffectZeroesTheWearersCountOnEveryTick() {
		variables(player).Adrenaline_count = variables(client).Adrenaline_count = 350;
		player.m_7292_(new MobEffectInstance(AdrenalineModMobEffects.ADRENALINEEFFECT.get(), 20, 0, false, true, true));
		// One tick zeroes the server value and sends 0 to the client.
		server.tick();
		assertEquals(0, variables(client).Adrenaline_count);
		// Only the server value is raised again; the second tick zeroes it once more, so the
		// effect acts on every tick, not only when added.
		variables(player).Adrenaline_count = 350;
		server.tick();
		assertEquals(0, variables(player).Adrenaline_count);
	}

	@Test
	void gaugesHoldStrictlyBetweenTheirThresholdAnd600AndFullAtExactly600() {
		Map<Predicate<Entity>, Integer> gauges = Map.of(OProcedure::execute, 80, TProcedure::execute, 160,
				ThProcedure::execute, 240, FoProcedure::execute, 340, FiProcedure::execute, 420, SiProcedure::execute, 490,
				SeProcedure::execute, 560, EiProcedure::execute, 590);
		gauges.forEach((gauge, threshold) -> {
			// Each gauge is probed at its threshold, one above, 599 and 600; for Fo at 340 that
			// gives false, true, true, false, so both bounds are strict.
			for (double count : new double[] { threshold, threshold + 1, 599, 600 }) {
				variables(player).Adrenaline_count = count;
				assertEquals(count > threshold && count < 600, gauge.test(player), threshold + " at " + count);
			}
			assertFalse(gauge.test(null));
		});
		// The loop leaves the count at 600, the last value probed, which is what Full needs.
		assertTrue(FullProcedure.execute(player));
		assertFalse(FullProcedure.execute(null));
		// 599.5 gives false, so a count that would round to 600 does not fill the gauge.
		variables(player).Adrenaline_count = 599.5;
		assertFalse(FullProcedure.execute(player));
	}

	@Test
	void variablesAreSavedLoadedAndSentToTheClientAtLogin() {
		variables(player).Adrenaline_count = 350;
		variables(player).AdrenalineDelay = 35;
		// Joining with the saved tag replaces Minecraft's client player, so the loop reads that
		// field rather than client.
		ServerPlayer loaded = join(server.overworld(), player.m_20240_(new CompoundTag()));
		for (Entity entity : List.of(loaded, minecraft.f_91074_)) {
			assertEquals(350, variables(entity).Adrenaline_count);
			assertEquals(35, variables(entity).AdrenalineDelay);
		}
	}

	@Test
	void theKeyRunsTheActionOnTheServerAndTheClientAtLowHealth() {
		minecraft.keyPress(key, true);
		// At full health the press boosts neither side; the key is released before the next press
		// because a held key sends nothing more.
		assertFalse(boosted(player) || boosted(client));
		minecraft.keyPress(key, false);
		player.m_21153_(4);
		client.m_21153_(4);
		minecraft.keyPress(key, true);
		for (LivingEntity entity : List.of(player, client)) {
			MobEffectInstance strength = entity.m_21124_(MobEffects.f_19600_);
			assertTrue(boosted(entity));
			// The strength instance is compared field by field: duration 40, amplifier 0, then
			// three flags in the order listed.
			assertEquals(List.of(40, 0, true, false, true), List.of(strength.m_19557_(), strength.m_19564_(),
					strength.m_19571_(), strength.m_19572_(), strength.m_19575_()));
		}
	}

	@Test
	void aHeldKeySendsNothingMoreUntilReleasedAndPressedAgain() {
		minecraft.keyPress(key, true);
		// Health drops while the key is still down, so the second down event must send nothing;
		// only a release and a new press boost.
		player.m_21153_(4);
		minecraft.keyPress(key, true);
		assertFalse(boosted(player));
		minecraft.keyPress(key, false);
		minecraft.keyPress(key, true);
		assertTrue(boosted(player));
	}

	@Test
	void theClientTickPollsTheKeyOnlyWhileNoScreenIsOpen() {
		minecraft.keyPress(key, true);
		// With a screen open the tick leaves the click pending and the assert takes it; the next
		// press adds one, and the tick with no screen consumes it.
		minecraft.f_91080_ = new PauseScreen();
		clientTick();
		assertTrue(AdrenalineModKeyMappings.RUN_ADRENALINE.m_90859_());
		minecraft.keyPress(key, true);
		minecraft.f_91080_ = null;
		clientTick();
		assertFalse(AdrenalineModKeyMappings.RUN_ADRENALINE.m_90859_());
	}

	@Test
	void eachServerTickBoostsEveryPlayerOfEveryLevelAtHealth6OrLess() {
		// low and above join the level at index 1 of m_129785_ while player stays in the
		// overworld; 6 and 3 are boosted, 6.5 is not.
		ServerPlayer low = join(Iterables.get(server.m_129785_(), 1), new CompoundTag());
		ServerPlayer above = join(Iterables.get(server.m_129785_(), 1), new CompoundTag());
		player.m_21153_(6);
		low.m_21153_(3);
		above.m_21153_(6.5f);
		server.tick();
		assertTrue(boosted(player) && boosted(low));
		assertFalse(boosted(above));
		// Given at the end of the tick, after the players' own ticks: the full 40 ticks are left.
		assertEquals(40, low.m_21124_(MobEffects.f_19596_).m_19557_());
	}

	@Test
	void theOverlayDrawsTheDelayOnThePauseScreen() {
		variables(client).AdrenalineDelay = 35.7;
		draw(new PauseScreen());
		// The delay 35.7 is drawn as 35 after the label, both at height 350 and in colour -12227.
		assertEquals(List.of("Adrenaline Delay: at 214.0,350.0 colour -12227", "35 at 303.0,350.0 colour -12227"),
				minecraft.f_91062_.drawn);
	}

	@Test
	void theOverlayDrawsNothingWithNoDelayOnAnotherScreenOrWithNoPlayer() {
		// Three cases draw nothing: a zero delay, a screen that is not a pause screen, and no
		// client player; the null player does not leak, since the next test's join sets it again.
		draw(new PauseScreen());
		variables(client).AdrenalineDelay = 35.7;
		draw(new Screen());
		minecraft.f_91074_ = null;
		draw(new PauseScreen());
		assertEquals(List.of(), minecraft.f_91062_.drawn);
	}
}
