/*
 * Registers the command adrenaline_true, which sets the shared Adrenaline_use flag and zeroes the
 * caller's Adrenaline_count through EnableProcedure. It uses the same level-2 requires check as
 * adrenaline_false.
 */
package net.mcreator.adrenaline.command;

import net.mcreator.adrenaline.procedures.EnableProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AdtrueCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("adrenaline_true").requires(s -> s.m_6761_(2)).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					// A console source has no entity, so on a server level a fake player is passed
					// instead. If entity is still null, EnableProcedure returns at once and the
					// flag stays unchanged.
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					EnableProcedure.execute(entity);
					return 0;
				}));
	}
}
