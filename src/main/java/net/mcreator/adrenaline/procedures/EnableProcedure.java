/*
 * Sets the static Adrenaline_use flag, one value for all players, then zeroes and syncs the
 * entity's Adrenaline_count. A null entity returns before either change.
 */
package net.mcreator.adrenaline.procedures;

import net.mcreator.adrenaline.network.AdrenalineModVariables;
import net.minecraft.world.entity.Entity;

public class EnableProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		AdrenalineModVariables.Adrenaline_use = true;
		double setValue = 0;
		entity.getCapability(AdrenalineModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Adrenaline_count = setValue;
			capability.syncPlayerVariables(entity);
		});
	}
}
