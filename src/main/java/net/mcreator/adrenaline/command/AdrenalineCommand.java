/*
 * Registers the command adrenaline_false, which clears the shared Adrenaline_use flag through
 * OffProcedure. It runs only for sources that pass the requires check with level 2. The flag
 * change needs no entity or position, so it works from a console as well as from a player.
 */
package net.mcreator.adrenaline.command;

import net.mcreator.adrenaline.procedures.OffProcedure;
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
public class AdrenalineCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("adrenaline_false").requires(s -> s.m_6761_(2)).executes(arguments -> {
					// Position, entity and direction are worked out, but the flag change below uses
					// none of them.
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					// A source with no entity gets a Forge fake player for its server level, so
					// the later direction lookup has an entity to read.
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					// The result is 0 whatever the flag was before.
					OffProcedure.execute();
					return 0;
				}));
	}
}
