/*
 * True only when the entity's Adrenaline_count equals exactly 600, the value every range check
 * here excludes, so 599.5 gives false. A null entity gives false.
 */
package net.mcreator.adrenaline.procedures;

import net.mcreator.adrenaline.network.AdrenalineModVariables;
import net.minecraft.world.entity.Entity;

public class FullProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity.getCapability(AdrenalineModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AdrenalineModVariables.PlayerVariables()))).Adrenaline_count == 600) {
			return true;
		}
		return false;
	}
}
