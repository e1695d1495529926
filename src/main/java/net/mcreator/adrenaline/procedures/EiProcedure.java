/*
 * Reports whether the entity's Adrenaline_count lies strictly between 590 and 600, so 595 gives
 * true while 590 and 600 give false. A null entity gives false, and without the capability the
 * default PlayerVariables value is tested.
 */
package net.mcreator.adrenaline.procedures;

import net.mcreator.adrenaline.network.AdrenalineModVariables;
import net.minecraft.world.entity.Entity;

public class EiProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getCapability(AdrenalineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AdrenalineModVariables.PlayerVariables()))).Adrenaline_count > 590
				&& ((entity.getCapability(AdrenalineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AdrenalineModVariables.PlayerVariables()))).Adrenaline_count < 600) {
			return true;
		}
		return false;
	}
}
