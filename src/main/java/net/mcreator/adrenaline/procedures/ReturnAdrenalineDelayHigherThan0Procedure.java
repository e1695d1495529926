/*
 * Reads a player's AdrenalineDelay from the mod's per-player variables as a yes-or-no test.
 */
package net.mcreator.adrenaline.procedures;

import net.mcreator.adrenaline.network.AdrenalineModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnAdrenalineDelayHigherThan0Procedure {
	/**
	 * True while the player's AdrenalineDelay is above 0.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A player with no capability reads fresh variables with delay 0, giving false; a delay of
		// 0.5 gives true.
		if (((entity.getCapability(AdrenalineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AdrenalineModVariables.PlayerVariables()))).AdrenalineDelay > 0) {
			return true;
		}
		return false;
	}
}
